/*
 * Keeps typed getters and setters for element-list row preferences, each pair built on the boolean
 * or int accessors of AppSettings under a string key. A setter and its getter use the same
 * constant, so a value that was written is read back by the matching getter. Each getter passes
 * its own default, which it returns when nothing has been stored for that key. Every call takes a
 * Context and passes it on to the AppSettings accessors.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.content.Context

import com.evvolin.common_library.settings.AppSettings

object HoldersSettings : AppSettings() {

    //SHOW ALL ELEMS AFTER CLICK ON HOLDER SHOW ICON
    const val SHOW_ALL_AFTER_CLICK_ON_HOLDER_SHOW_ICON = "SHOW_ALL_AFTER_CLICK_ON_HOLDER_SHOW_ICON"
    /**
     * Stores the short-click flag under the key above; the matching getter defaults to false.
     */
    fun setShowAllAfterClickOnHolderShowIcon(context: Context, value: Boolean) {
        setBoolean(context, SHOW_ALL_AFTER_CLICK_ON_HOLDER_SHOW_ICON, value)
    }

    fun getShowAllAfterClickOnHolderShowIcon(context: Context): Boolean {
        return getBoolean(context, SHOW_ALL_AFTER_CLICK_ON_HOLDER_SHOW_ICON, false)
    }

    //SHOW ALL ELEMS AFTER LONG CLICK ON HOLDER SHOW ICON
    const val SHOW_ALL_AFTER_LONG_CLICK_ON_HOLDER_SHOW_ICON = "SHOW_ALL_AFTER_LONG_CLICK_ON_HOLDER_SHOW_ICON"
    fun setShowAllAfterLongClickOnHolderShowIcon(context: Context, value: Boolean) {
        setBoolean(context, SHOW_ALL_AFTER_LONG_CLICK_ON_HOLDER_SHOW_ICON, value)
    }

    fun getShowAllAfterLongClickOnHolderShowIcon(context: Context): Boolean {
        // Defaults to true, while the short-click flag defaults to false, so with nothing stored
        // only the long-click variant is on.
        return getBoolean(context, SHOW_ALL_AFTER_LONG_CLICK_ON_HOLDER_SHOW_ICON, true)
    }

    //HOLDER SHOW ICON FIRST CLICKED
    const val HOLDER_SHOW_ICON_FIRST_CLICKED = "HOLDER_SHOW_ICON_FIRST_CLICKED"
    fun setHolderShowIconFirstClicked(context: Context, value: Boolean) {
        setBoolean(context, HOLDER_SHOW_ICON_FIRST_CLICKED, value)
    }

    fun getHolderShowIconFirstClicked(context: Context): Boolean {
        // Reads false until the setter has stored true under this key.
        return getBoolean(context, HOLDER_SHOW_ICON_FIRST_CLICKED, false)
    }

    //HOLDER DESCRIPTION MAX LINES
    const val HOLDER_DESCRIPTION_MAX_LINES = "HOLDER_DESCRIPTION_MAX_LINES"
    /**
     * Stores any Int as given, with no range check here, so zero or negative values reach callers
     * unchanged.
     */
    fun setHolderDescriptionMaxLines(context: Context, value: Int) {
        setInt(context, HOLDER_DESCRIPTION_MAX_LINES, value)
    }

    fun getHolderDescriptionMaxLines(context: Context): Int {
        // Defaults to 5 lines when no value has been stored.
        return getInt(context, HOLDER_DESCRIPTION_MAX_LINES, 5)
    }

    //HOLDER NAME MAX LINES
    const val HOLDER_NAME_MAX_LINES = "HOLDER_NAME_MAX_LINES"
    fun setHolderNameMaxLines(context: Context, value: Int) {
        setInt(context, HOLDER_NAME_MAX_LINES, value)
    }

    fun getHolderNameMaxLines(context: Context): Int {
        // Uses the same 5-line default as the description limit, but under its own key, so the two
        // limits can differ.
        return getInt(context, HOLDER_NAME_MAX_LINES, 5)
    }

    //HOLDER SHOW ICON HELP DIALOG SHOWED
    const val HOLDER_SHOW_ICON_HELP_DIALOG_SHOWED = "HOLDER_SHOW_ICON_HELP_DIALOG_SHOWED"
    fun setHolderShowIconHelpDialogShowed(context: Context, value: Boolean) {
        setBoolean(context, HOLDER_SHOW_ICON_HELP_DIALOG_SHOWED, value)
    }

    fun getHolderShowIconHelpDialogShowed(context: Context): Boolean {
        // False until the setter stores true, which lets callers treat it as a one-time flag.
        return getBoolean(context, HOLDER_SHOW_ICON_HELP_DIALOG_SHOWED, false)
    }
}
