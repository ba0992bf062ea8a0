/*
 * Shows a dialog with two on/off options backed by PreferenceStore. The switches start from the
 * stored values, and tapping a row flips its switch only on screen. Save writes both values and
 * closes the dialog, while close discards the changes. Subclasses can extend setupViews.
 */
package app.menu

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.OptionsDialogBinding
import holder.item.PreferenceStore

open class OptionsDialog : Dialog {

    private lateinit var binding: OptionsDialogBinding

    constructor(context: Context) : super(context)

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun initFirstSwitch() {
        // The current stored value seeds the switch; the row, not the switch, receives the click.
        binding.firstSwitch.isChecked = PreferenceStore.isFirstOptionEnabled(context)
        binding.firstSwitchRow.setOnClickListener { onFirstSwitchClick(it) }
    }

    private fun initSecondSwitch() {
        binding.secondSwitch.isChecked = PreferenceStore.isSecondOptionEnabled(context)
        binding.secondSwitchRow.setOnClickListener { onSecondSwitchClick(it) }
    }

    private fun setupSaveButton() {
        binding.saveButton.setOnClickListener { onSaveClick(it) }
    }

    /**
     * When overriding, call super or repeat these steps; otherwise the switches and buttons stay
     * unwired.
     */
    protected open fun setupViews() {
        initFirstSwitch()
        initSecondSwitch()
        setupSaveButton()
        setupCloseButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.options_dialog, null, false)
        setContentView(binding.root)
        setupViews()

        super.onCreate(savedInstanceState)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onFirstSwitchClick(view: View) {
        // Only the on-screen state changes; PreferenceStore is untouched until save.
        binding.firstSwitch.isChecked = !binding.firstSwitch.isChecked
    }

    private fun onSecondSwitchClick(view: View) {
        binding.secondSwitch.isChecked = !binding.secondSwitch.isChecked
    }

    private fun onSaveClick(view: View) {
        // Both options are written from the current switch states, even if unchanged, before the
        // dialog is dismissed.
        PreferenceStore.setFirstOptionEnabled(context, binding.firstSwitch.isChecked)
        PreferenceStore.setSecondOptionEnabled(context, binding.secondSwitch.isChecked)
        dismiss()
    }
}
