/*
 * A clickable widget that inflates a data-bound layout showing a title, an icon, a path text and a
 * bottom line, and switches them between an active and an inactive look. A tap applies the active
 * look first and then notifies the optional listener. The path text comes from the layout
 * attributes, a plain string or the current value of a LiveData.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.PathBlockBinding

class PathBlock
    : CustomLinearLayout {


    // Every method that touches ui requires initLayout to have run first, or the lateinit access
    // throws; processAttrs depends on this too.
    private lateinit var ui: PathBlockBinding

    var listener: Listener? = null


    constructor(context: Context)
        : super(context)


    constructor(context: Context, attrs: AttributeSet?)
        : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
        : super(context, attrs, defStyle)


    constructor(context: Context,
                attrs: AttributeSet,
                defStyleAttr: Int,
                defStyleRes: Int)
        : super(context, attrs, defStyleAttr, defStyleRes)



    override fun initLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Throws if the inflated root has no data binding.
        ui = DataBindingUtil.bind(inflater.inflate(R.layout.path_block, this, false))!!
        addView(ui.root)

        ui.linearLayoutPath.setOnClickListener {
            activate()
            listener?.onActivated()
        }
    }


    override fun processAttrs(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PathBlock)
        // A missing attribute becomes an empty string, so the path text is cleared rather than
        // left unset.
        val pathTitle = attributes.getString(0) ?: ""
        setPathBlockPath(pathTitle)

        attributes.recycle()
    }



    fun activate() {
        val accentColor = Sf.getColorFromAttr(context,
                R.attr.text_color_accent)

        ui.apply {
            textViewPathTitle.setTextColor(accentColor)
            imageViewPath.setColorFilter(accentColor)
            bottomLinePath.setBackgroundColor(accentColor)

            // With the accent color the line grows to 2dp; deactivate sets it back to 1dp.
            bottomLinePath.layoutParams.height =
                    Sf.dpToPx(context,2F)
            // Assigning the same params back requests a new layout, so the height change is
            // applied.
            bottomLinePath.layoutParams = bottomLinePath.layoutParams
        }
    }


    fun deactivate() {
        val baseColor = Sf.getColorFromAttr(context,
                R.attr.text_color_secondary)

        ui.apply {
            textViewPathTitle.setTextColor(baseColor)
            imageViewPath.setColorFilter(baseColor)
            bottomLinePath.setBackgroundColor(baseColor)

            bottomLinePath.layoutParams.height =
                    Sf.dpToPx(context,1F)
            bottomLinePath.layoutParams = bottomLinePath.layoutParams
        }
    }



    fun setPathBlockPath(path: LiveData<String>) {
        // Only the value held at call time is shown, or null if none is set; later changes are not
        // observed.
        ui.textViewPath.text = path.value
    }


    fun setPathBlockPath(path: String?) {
        ui.textViewPath.text = path
    }



    interface Listener {
        fun onActivated()
    }

}
