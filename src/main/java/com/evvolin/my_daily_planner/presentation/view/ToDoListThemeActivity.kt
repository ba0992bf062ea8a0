/*
 * A settings screen built in code that adds one ActionBlock row per app theme, plus a row that
 * toggles a dark theme at night. Each row reads and writes its state through ThemeManager. Any
 * change ends with finishWithRestartFlag, so the screen never applies a theme itself.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.evvolin.common_library.themes.ThemeManager
import com.evvolin.common_library.view.widgets.ActionBlock
import com.evvolin.my_daily_planner.R

/**
 * Lists the app themes. A choice is saved and the screen finishes with the restart flag, so the
 * screens below are recreated in the new theme.
 */
class ToDoListThemeActivity : ToDoListCoreActivity() {
    companion object {
        fun newIntent(context: Context) = Intent(context, ToDoListThemeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.todolist_theme_activity)
        findViewById<View>(R.id.backButtonItem).setOnClickListener { onBackPressed() }

        val list = findViewById<LinearLayout>(R.id.actionBlockList)
        // Every integer between the two constants is treated as a theme code, so the list depends
        // on the codes being consecutive.
        for (themeCode in ThemeManager.STANDARD_THEME..ThemeManager.PINK_THEME) {
            list.addView(ActionBlock(this).apply {
                setActionBlockTitleText(ThemeManager.getAppThemeName(context, themeCode))
                // Only the current theme gets a subtitle, and a null subtitle is passed for the
                // others.
                setActionBlockSubtitleText(if (ThemeManager.isAppTheme(context, themeCode)) getString(R.string.current_theme) else null)
                setOnClickListener { processThemeClicked(themeCode) }
            })
        }
        list.addView(ActionBlock(this).apply {
            setActionBlockTitleText(getString(R.string.dark_theme_at_night))
            setActionBlockSubtitleText(getString(if (ThemeManager.getAutoDarkThemeState(context)) R.string.on else R.string.off))
            setOnClickListener {
                // The stored state is flipped, and the restart makes the screens below pick it up.
                ThemeManager.setAutoDarkThemeState(context, !ThemeManager.getAutoDarkThemeState(context))
                finishWithRestartFlag()
            }
        })
    }

    private fun processThemeClicked(themeCode: Int) {
        // Tapping the current theme closes the screen without a restart.
        if (ThemeManager.isAppTheme(this, themeCode)) {
            finish()
        } else {
            ThemeManager.saveAppTheme(this, themeCode)
            finishWithRestartFlag()
        }
    }
}
