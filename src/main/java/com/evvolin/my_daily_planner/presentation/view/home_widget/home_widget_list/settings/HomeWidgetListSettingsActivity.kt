/*
 * Edits one widget's theme and transparency. onCreate reads the widget id from the intent, builds
 * the theme radio buttons with the stored theme checked, and primes the seek bar from the stored
 * percent. Nothing is written until the save button is pressed. Save stores both values, redraws
 * only that widget and closes the screen.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import com.evvolin.common_library.themes.ThemeManager
import com.evvolin.common_library.view.CoreActivityWithTheme
import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper

/**
 * One widget's theme and transparency; saving redraws that widget.
 */
class HomeWidgetListSettingsActivity : CoreActivityWithTheme() {

    /**
     * Set from the intent extra in onCreate, before any setting is read or written with it.
     */
    private var widgetId = -1
    private lateinit var radioGroupTheme: RadioGroup
    private lateinit var seekBarTransparency: SeekBar
    private lateinit var textViewTransparency: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_widget_list_settings_activity)
        widgetId = getIntFromIntent(HomeWidgetUtil.HOME_WIDGET_ID_EXTRA)
        initThemes()
        initTransparency()
        findViewById<TextView>(R.id.saveButton).setOnClickListener { save() }
    }

    /**
     * One radio button per theme code; a button's id is its theme code + 1.
     */
    private fun initThemes() {
        radioGroupTheme = findViewById(R.id.radioGroupTheme)
        val theme = HomeWidgetListSettings.getTheme(this, widgetId, 0)
        for (code in ThemeManager.STANDARD_THEME..ThemeManager.PINK_THEME) {
            val button = RadioButton(this)
            // Every integer from STANDARD_THEME to PINK_THEME gets a button. The offset is undone
            // in save: theme code 2 gets button id 3, and save stores 3 - 1 = 2.
            button.id = code + 1
            button.text = ThemeManager.getAppThemeName(this, code)
            radioGroupTheme.addView(button)
        }
        radioGroupTheme.check(theme + 1)
    }

    private fun initTransparency() {
        seekBarTransparency = findViewById(R.id.seekBarTransparency)
        textViewTransparency = findViewById(R.id.textViewTransparency)
        seekBarTransparency.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the label follows the bar while it moves; the value is written in save.
                textViewTransparency.text = getString(R.string.home_widget_transparency, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // SeekBar calls onProgressChanged only when the value actually changes, so the label is
        // also set explicitly on the next line.
        seekBarTransparency.progress = HomeWidgetListHelper.getTransparencyPercent(this, widgetId)
        textViewTransparency.text = getString(R.string.home_widget_transparency, seekBarTransparency.progress)
    }

    private fun save() {
        HomeWidgetListSettings.setTheme(this, widgetId, radioGroupTheme.checkedRadioButtonId - 1)
        HomeWidgetListHelper.setTransparencyPercent(this, widgetId, seekBarTransparency.progress)
        // Only this widget is redrawn; other widgets keep their own theme and transparency.
        HomeWidgetListHelper.updateWidget(applicationContext, widgetId)
        finish()
    }

    companion object {
        fun newIntent(context: Context, widgetId: Int): Intent =
            Intent(context, HomeWidgetListSettingsActivity::class.java)
                .putExtra(HomeWidgetUtil.HOME_WIDGET_ID_EXTRA, widgetId)
    }
}
