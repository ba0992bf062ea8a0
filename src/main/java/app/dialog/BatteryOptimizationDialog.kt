/*
 * Shows a dialog with a button that opens the system battery optimization settings; the
 * ContentDialog base installs the view and dismisses it on okButton.
 */
package app.dialog

import app.databinding.BatteryOptimizationDialogBinding
import app.navigation.Navigator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import app.util.BatteryOptimizationUtils

class BatteryOptimizationDialog(context: Context) : ContentDialog(context) {
    private lateinit var ui: BatteryOptimizationDialogBinding

    override fun getOkButton(): View {
        return ui.okButton
    }

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.battery_optimization_dialog, null, false)
        ui.apply {
            // Evaluated only at view creation, so the button keeps this visibility even if the
            // setting changes while the dialog is open.
            batteryOptimizationButton.visibility = if (BatteryOptimizationUtils.isIgnoringBatteryOptimizations(context)) View.GONE else View.VISIBLE
            batteryOptimizationButton.setOnClickListener { onBatteryButtonClicked(it) }
        }
        return ui.root
    }

    private fun onBatteryButtonClicked(it: View) {
        // The settings action exists from API 23 on, so below that the click does nothing; the
        // dialog is not dismissed in either case.
        if (Build.VERSION.SDK_INT >= 23) {
            Navigator.markBatteryOptimizationPrompt()
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            context.startActivity(intent)
        }
    }

}
