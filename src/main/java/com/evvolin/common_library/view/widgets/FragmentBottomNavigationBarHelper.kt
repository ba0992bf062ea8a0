/*
 * Connects a BottomNavigationView to a set of fragments so each menu item shows one fragment
 * inside a container of the CoreActivity supplied by the Listener. Item selections from the view
 * go to processSelectedItem. It creates and caches the item's fragment through getFragment, asks
 * the activity to swap the old fragment for the new one, and recolors the tabs. Tapping the tab
 * whose fragment is already active only reports onSelectedItemClicked. The shared state is the
 * fragments map, with one fragment per item id ever selected, and activateFragment, the one
 * currently shown. setItemColor only finds views in items whose content was rebuilt by
 * updateItemImageView.
 */
package com.evvolin.common_library.view.widgets

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evvolin.common_library.R
import com.evvolin.common_library.helpers.MyDrawableCompat
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.CoreActivity

/**
 * Помощник для работы с BottomNavigationView и Fragment вместе
 */

class FragmentBottomNavigationBarHelper(
    private var navigationView: BottomNavigationView,
    private var listener: Listener
) {

    /**
     * Supplies the fragments, their tags, the container id and the activity that runs the
     * transactions; the three default methods are optional notifications.
     */
    interface Listener {
        fun createFragment(itemId: Int): Fragment
        fun getFragmentTag(itemId: Int): String
        val fragmentContainer: Int
        val activity: CoreActivity

        /**
         * Этот метод срабатывает при инициализации фрагмента, можно
         * получить доступ к инициализации без создания переменной
         * */
        fun onItemInitialized(fragment: Fragment) {}

        /**
         * Событие при выбранном элементе
         */
        fun onItemClicked(itemId: Int) {}

        /**
         * Событие при щелчке на выбранном элменте
         */
        fun onSelectedItemClicked(itemId: Int) {}
    }

    /**
     * Cache of created fragments keyed by menu item id. An entry is added on first selection and
     * nothing in this class removes it, so each item's fragment is created once per helper.
     */
    private val fragments = mutableMapOf<Int, Fragment>()
    /**
     * Fragment currently shown. It is null until the first selection, so that first selection
     * always takes the switching branch in processSelectedItem.
     */
    private var activateFragment: Fragment? = null

    init {
        navigationView.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                processSelectedItem(item.itemId)

                // Returning true lets the view mark the tapped item as selected.
                return true
            }
        })
    }

    /**
     * Возвращает фрагмент по itemId
     */
    private fun getFragment(itemId: Int, activity: CoreActivity): Fragment {
        // On a cache miss, any fragment already registered under the item's tag is removed first,
        // so the tag refers to one fragment. The new one is then added hidden, reported through
        // onItemInitialized and cached. Later calls return the cached instance.
        return if (fragments.containsKey(itemId)) {
            fragments.getValue(itemId)
        } else {
            val tag = listener.getFragmentTag(itemId)
            activity.hideAndRemoveFragmentIfExists(tag)
            val fragment = listener.createFragment(itemId)
            activity.addHideFragment(listener.fragmentContainer, fragment, tag)
            listener.onItemInitialized(fragment)
            fragments[itemId] = fragment
            fragment
        }

    }

    /**
     * Возвращает View UI элемента  по ID элемента UI
     */
    private fun getItemView(itemId: Int): View? {
        // Assumes the first child of the navigation view is its menu view. Item views are matched
        // by comparing their view id with the menu item id, and null is returned when none
        // matches.
        val bottomNavigationMenuView = navigationView.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until bottomNavigationMenuView.childCount) {
            val v = bottomNavigationMenuView.getChildAt(i)
            if (v.id == itemId) {
                return v as View
            }
        }
        return null
    }

    private fun itemSetSelectedState(itemId: Int) {
        setItemColor(itemId, R.attr.bottom_navigation_bar_text_selected_color)
    }

    private fun itemSetUnselectedState(itemId: Int) {
        setItemColor(itemId, R.attr.bottom_navigation_bar_text_color)
    }

    /**
     * Выделить выбранное вкладку
     */
    private fun processSelectedItem(itemId: Int) {
        var activity = listener.activity
        var oldFragment = activateFragment
        var newFragment = getFragment(itemId, activity)

        // The same instance means the active tab was tapped again. Nothing is swapped and only
        // onSelectedItemClicked fires.
        if (oldFragment == newFragment) {
            listener.onSelectedItemClicked(itemId)
        } else {
            activateFragment = newFragment
            // oldFragment is null on the first switch and is passed to replaceFragment as it is.
            activity.replaceFragment(newFragment, oldFragment)
            // Only items present in fragments are reset, that is, tabs opened at least once. The
            // new item was just cached by getFragment, so it is reset too and then given the
            // selected color.
            unselectedAllFragments()
            itemSetSelectedState(itemId)
            listener.onItemClicked(itemId)
        }
    }
    /**
     * Установка цвета элемента
     */
    private fun setItemColor(itemId: Int, attrColor: Int) {
        val context = navigationView.context
        val itemView = getItemView(itemId)

        // Both lookups use ids from bottom_navigation_bar_custom_item, so items not rebuilt by
        // updateItemImageView keep their colors. The title is recolored only when the image view
        // exists.
        if (itemView != null) {
            val color = Sf.getColorFromAttr(context, attrColor)
            val imageView = itemView.findViewById<ImageView?>(R.id.itemImageView)
            if (imageView != null) {
                var drawable = imageView.drawable
                MyDrawableCompat.setColorFilter(drawable, color)
                imageView.setImageDrawable(imageView.drawable)
                val textView = itemView.findViewById<TextView?>(R.id.textViewTitle)
                if (textView != null) {
                    textView.setTextColor(color)
                }
            }
        }
    }

    /**
     * Делает все вкладки не выделенными
     */
    private fun unselectedAllFragments() {
        for(itemId in fragments.keys){
            itemSetUnselectedState(itemId)
        }
    }

    //====================ПУБЛИЧНЫЕ===========================
    /**
     * Выбрать пункт бар
     */
    fun selectItem(itemId: Int) {
        // Setting selectedItemId goes through the listener registered in init, so switching tabs
        // from code follows the same path as a tap.
        navigationView.selectedItemId = itemId
    }

    /**
     *
     * @param drawableId - id иконки
     * @param titleResId - id названия
     * @param itemId - id элемента
     * @param newWidth - ширина изображения в dp
     * @param newHeight - высота изображения в dp
     * @param marginBottom - нижний отступ изображения в dp
     * */

    @JvmOverloads
    fun updateItemImageView(
        drawableId: Int,
        titleResId: Int,
        itemId: Int,
        newWidth: Int,
        newHeight: Int,
        marginBottom: Int = 0
    ){
        val context = navigationView.context
        val itemView = getItemView(itemId)

        if (itemView != null) {
            val bottomNavigationItemView = itemView as BottomNavigationItemView

            // The default icon and label views are removed, so the inflated layout becomes the
            // item's only content.
            bottomNavigationItemView.removeAllViews()
            // Inflating against navigationView without attaching lets the root's layout attributes
            // be resolved, while addView below does the attaching.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.bottom_navigation_bar_custom_item, navigationView, false)

            val imageView = view.findViewById<ImageView>(R.id.itemImageView)

            //Setup parameters
            imageView.layoutParams.width = Sf.dpToPx(context, newWidth)
            imageView.layoutParams.height = Sf.dpToPx(context, newHeight)
            // Reassigning the same params object makes the view apply the new width and height.
            imageView.layoutParams = imageView.layoutParams

            imageView.setImageDrawable(context.getDrawable(drawableId))

            var itemTitle = view.findViewById<TextView>(R.id.textViewTitle)
            itemTitle.setText(titleResId)

            val imageLinearLayout = view.findViewById<LinearLayout>(R.id.itemImageLinearLayout)
            val params = imageLinearLayout.layoutParams as LinearLayout.LayoutParams
            // Only the bottom margin is set, converted from dp to pixels; the other three margins
            // become zero.
            params.setMargins(0, 0, 0, Sf.dpToPx(context, marginBottom))

            bottomNavigationItemView.addView(view)
        }
    }
}
