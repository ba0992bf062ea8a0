/*
 * Shows a fixed set of colour swatches in an untitled dialog and reports the chosen colour to an
 * optional listener. onCreate inflates the view binding and attaches one click handler per swatch.
 * Each handler resolves its colour resource through ContextCompat, except the theme swatch, which
 * passes -1. All handlers go through a single method that notifies the listener and then dismisses
 * the dialog.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import androidx.core.content.ContextCompat

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.ColorPickerViewDialogBinding

class ColorPickerViewDialog(context: Context) : Dialog(context) {

    private lateinit var ui: ColorPickerViewDialogBinding

    /**
     * Assign before a swatch is clicked to receive the colour; when null, a click only closes the
     * dialog.
     */
    var listener: Listener? = null

    interface Listener {
        fun onColorSelected(color: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // ui is assigned here, so every init call below that reads it has to stay after this line.
        ui = ColorPickerViewDialogBinding.inflate(layoutInflater)
        setContentView(ui.root)

        initThemeColor()
        initStandardThemeColor()
        initDarkThemeColor()
        initGreenThemeColor()
        initLightGreenColor()
        initGraphiteThemeColor()
        initPurpureThemeColor()
        initYellowColor()
        initOrangeThemeColor()
        initPinkThemeColor()
        // super.onCreate runs only after the content view and all swatch listeners are in place.
        super.onCreate(savedInstanceState)
    }

    private fun initThemeColor() {
        ui.imageViewThemeColor.setOnClickListener() {
            // -1 stands for "use the theme color"
            colorSelecetd(-1)
        }
    }

    private fun initStandardThemeColor() {
        // The colour is resolved at click time with the dialog's context, not cached when the
        // listener is attached.
        ui.imageViewStandardTheme.setOnClickListener() {
            colorSelecetd(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        }
    }

    private fun initDarkThemeColor() {
        ui.imageViewDarkTheme.setOnClickListener() {
            colorSelecetd(
                ContextCompat.getColor(
                    context,
                    R.color.darkThemeColorAccent
                )
            )
        }
    }

    private fun initGreenThemeColor() {
        ui.imageViewGreenTheme.setOnClickListener() {
            colorSelecetd(
                ContextCompat.getColor(
                    context,
                    R.color.greenThemeColorPrimary
                )
            )
        }
    }

    private fun initLightGreenColor() {
        ui.imageViewLightGreen.setOnClickListener() {
            // Same pattern as the other swatches; the resource is looked up on each click.
            colorSelecetd(ContextCompat.getColor(context, R.color.lightGreen))
        }
    }

    private fun initGraphiteThemeColor() {
        ui.imageViewGraphiteTheme.setOnClickListener() {
            colorSelecetd(
                ContextCompat.getColor(
                    context,
                    R.color.graphiteThemeColorPrimary
                )
            )
        }
    }

    private fun initPurpureThemeColor() {
        ui.imageViewPurpureTheme.setOnClickListener() {
            colorSelecetd(
                ContextCompat.getColor(
                    context,
                    R.color.purpureThemeColorPrimary
                )
            )
        }
    }

    private fun initYellowColor() {
        ui.imageViewYellow.setOnClickListener() {
            colorSelecetd(ContextCompat.getColor(context, R.color.yellowColor))
        }
    }

    private fun initOrangeThemeColor() {
        ui.imageViewOrangeTheme.setOnClickListener() {
            colorSelecetd(
                ContextCompat.getColor(
                    context,
                    R.color.orangeThemeColorPrimary
                )
            )
        }
    }

    private fun initPinkThemeColor() {
        ui.imageViewPinkTheme.setOnClickListener() {
            colorSelecetd(
                ContextCompat.getColor(
                    context,
                    R.color.pinkThemeColorPrimary
                )
            )
        }
    }

    /**
     * The listener is called first and the dialog dismissed afterwards, so the callback runs while
     * the dialog is still showing. Each click delivers one colour and closes the dialog.
     */
    private fun colorSelecetd(color: Int) {
        listener?.onColorSelected(color)
        dismiss()
    }
}
