/*
 * Finds its child views once in initLayout and offers a setter for each part, so a screen can
 * drive each piece on its own. The popup menu is rebuilt on every tap of the more icon from the
 * stored menu resource and listener. setMenuRes and setOnMenuItemClickListener can therefore be
 * called any time before the tap. Every visibility setter maps true to VISIBLE and false to GONE.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.util.TextStrikeHelper
import com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar
import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.my_daily_planner.R

/**
 * Toolbar of the list screens: back button, logo, title, subtitle, path, progress, an addition
 * icon and the "more" icon that opens the popup menu set with setMenuRes.
 */
class ToDoListToolbar : CustomLinearLayout {
    /**
     * All of these are set in initLayout; any setter called before it would throw on the
     * uninitialised field.
     */
    private lateinit var backButtonItem: ImageView
    private lateinit var imageViewLogo: ImageView
    private lateinit var contentLinearLayout: LinearLayout
    private lateinit var textViewTitle: TextView
    private lateinit var textViewSubtitle: TextView
    private lateinit var textViewPath: TextView
    private lateinit var progressBar: CustomHorizontalProgressBar
    private lateinit var additionItem: ImageView
    private lateinit var moreItem: ImageView

    /**
     * 0 means no menu; showMenu then returns without showing anything.
     */
    private var menuResId = 0
    /**
     * While null, the menu still opens but nothing happens when an item is chosen.
     */
    private var menuItemClickListener: PopupMenu.OnMenuItemClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initLayout() {
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = Sf.dpToPx(context, 56)
        setBackgroundColor(Sf.getColorFromAttr(context, R.attr.colorPrimary))
        LayoutInflater.from(context).inflate(R.layout.todolist_toolbar, this, true)
        backButtonItem = findViewById(R.id.backButtonItem)
        imageViewLogo = findViewById(R.id.imageViewLogo)
        contentLinearLayout = findViewById(R.id.contentLinearLayout)
        textViewTitle = findViewById(R.id.textViewTitle)
        textViewSubtitle = findViewById(R.id.textViewSubtitle)
        textViewPath = findViewById(R.id.textViewPath)
        progressBar = findViewById(R.id.toolbarProgressBar)
        additionItem = findViewById(R.id.additionItem)
        moreItem = findViewById(R.id.moreItem)
        // Installed once; the resource and listener are read when the tap happens, not now.
        moreItem.setOnClickListener { showMenu() }
    }

    private fun showMenu() {
        if (menuResId == 0) return
        // Anchored to the more icon, so the popup opens next to it.
        val popupMenu = PopupMenu(context, moreItem)
        popupMenu.inflate(menuResId)
        popupMenu.setOnMenuItemClickListener(menuItemClickListener)
        popupMenu.show()
    }

    /**
     * GONE rather than INVISIBLE, so a hidden item also gives up its space.
     */
    private fun visibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    fun setTitleText(text: String?) {
        textViewTitle.text = text
    }

    fun setTitleStrikeState(isStrike: Boolean) {
        // The strike state is separate from the text, so it stays the same when the title text
        // changes.
        TextStrikeHelper.setStrike(textViewTitle, isStrike)
    }

    fun setSubTitleText(text: String?) {
        textViewSubtitle.text = text
    }

    fun setSubtitleStrikeState(isStrike: Boolean) {
        TextStrikeHelper.setStrike(textViewSubtitle, isStrike)
    }

    fun setSubTitleVisibility(visible: Boolean) {
        // Text and visibility are set separately; setting subtitle text does not make it visible.
        textViewSubtitle.visibility = visibility(visible)
    }

    fun setPath(path: String?) {
        textViewPath.text = path
    }

    fun setPathVisibility(visible: Boolean) {
        textViewPath.visibility = visibility(visible)
    }

    fun backItemSetVisibility(visible: Boolean) {
        backButtonItem.visibility = visibility(visible)
    }

    fun backItemSetOnClickListener(listener: View.OnClickListener) {
        backButtonItem.setOnClickListener(listener)
    }

    fun setLogoVisibility(visible: Boolean) {
        imageViewLogo.visibility = visibility(visible)
    }

    fun setProgressVisibility(visible: Boolean) {
        progressBar.visibility = visibility(visible)
    }

    fun setProgress(progress: Int, text: String) {
        // The bar's value and its text are set in one call, so they stay in step.
        progressBar.setProgressWithText(progress, text)
    }

    fun moreItemSetVisibility(visible: Boolean) {
        moreItem.visibility = visibility(visible)
    }

    fun additionItemSetVisibility(visible: Boolean) {
        additionItem.visibility = visibility(visible)
    }

    fun additionItemSetImageResource(resId: Int) {
        additionItem.setImageResource(resId)
    }

    /**
     * The icon's size in dp; the item keeps its 48dp touch area.
     */
    fun additionItemSetSize(sizeDp: Int) {
        // Example: with 2 px per dp, sizeDp 24 gives (96 - 48) / 2 = 24 px on each side. sizeDp
        // from 0 to 48 keeps the padding non-negative.
        val padding = (Sf.dpToPx(context, 48) - Sf.dpToPx(context, sizeDp)) / 2
        additionItem.setPadding(padding, padding, padding, padding)
    }

    fun additionItemSetOnClickListener(listener: View.OnClickListener) {
        additionItem.setOnClickListener(listener)
    }

    fun setMenuRes(resId: Int) {
        // Only stored; it takes effect on the next tap of the more icon.
        menuResId = resId
    }

    fun setOnMenuItemClickListener(listener: PopupMenu.OnMenuItemClickListener) {
        // Only stored; it is attached to each popup when the popup is built.
        menuItemClickListener = listener
    }

    fun setContentOnClickListener(listener: View.OnClickListener) {
        contentLinearLayout.setOnClickListener(listener)
    }
}
