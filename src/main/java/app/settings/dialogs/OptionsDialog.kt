/*
 * Lets the user turn three stored preferences on or off (sound, vibration and notification) in a
 * dialog with no title. The values are read from SettingsStore once, when the dialog is
 * constructed, and kept in private fields. They are put on the switches when the layout is built,
 * and switch changes update only those fields. Save writes all three back and dismisses. Close
 * dismisses without writing, so any edits are dropped.
 */
package app.settings.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import databinding.OptionsDialogBinding
import settings.SettingsStore

open class OptionsDialog(context: Context) : Dialog(context)
{
	// ==== VARIABLES ==================================================================================================
	private lateinit var ui: OptionsDialogBinding

	/**
	 * These are working copies of the stored flags; the switches change them and only saveSettings
	 * persists them.
	 */
	private var sound = false
	private var vibration = false
	private var notification = false
	// ==== INIT =======================================================================================================
	init
	{
		// Read at construction, before onCreate, so bindViews finds the stored values ready to
		// show on the switches.
		sound = SettingsStore.isSoundEnabled(context)
		vibration = SettingsStore.isVibrationEnabled(context)
		notification = SettingsStore.isNotificationEnabled(context)
	}
	// ==== METHODS ====================================================================================================
	protected open fun bindViews()
	{
		// Each bind call uses ui, so this must run only after onCreate has inflated the layout, or
		// the lateinit field throws.
		bindSoundToggle()
		bindVibrationToggle()
		bindNotificationToggle()
		bindSaveButton()
		bindCloseButton()
	}

	private fun bindCloseButton()
	{
		ui.closeButton.setOnClickListener { dismissOnClick(it) }
	}

	private fun dismissOnClick(clickedView: View)
	{
		dismiss()
	}

	private fun bindSaveButton()
	{
		ui.saveButton.setOnClickListener { saveSettings(it) }
	}

	private fun saveSettings(clickedView: View)
	{
		// All three flags are written together, including ones the user never touched.
		SettingsStore.setSoundEnabled(context, sound)
		SettingsStore.setVibrationEnabled(context, vibration)
		SettingsStore.setNotificationEnabled(context, notification)

		dismiss()
	}

// ==== SOUND ======================================================================================================
	private fun bindSoundToggle()
	{
		// The switch is set before its change listener is attached, so this initial value does not
		// call onSoundChanged.
		ui.soundSwitch.isChecked = sound
		ui.soundRow.setOnClickListener { toggleSound(it) }
		ui.soundSwitch.setOnCheckedChangeListener { button, checked -> onSoundChanged(button, checked) }
	}

	private fun toggleSound(clickedView: View)
	{
		// A tap anywhere on the row flips the switch, which then fires onSoundChanged. For
		// example, with sound false, a row tap checks the switch and sets sound to true, still
		// unsaved.
		ui.soundSwitch.isChecked = !ui.soundSwitch.isChecked
	}

	private fun onSoundChanged(button: CompoundButton, checked: Boolean)
	{
		sound = checked
	}

// ==== VIBRATION ==================================================================================================
	private fun bindVibrationToggle()
	{
		ui.vibrationSwitch.isChecked = vibration
		ui.vibrationRow.setOnClickListener { toggleVibration(it) }
		ui.vibrationSwitch.setOnCheckedChangeListener { button, checked -> onVibrationChanged(button, checked) }
	}

	private fun toggleVibration(clickedView: View)
	{
		ui.vibrationSwitch.isChecked = !ui.vibrationSwitch.isChecked
	}

	private fun onVibrationChanged(button: CompoundButton, checked: Boolean)
	{
		vibration = checked
	}

// ==== NOTIFICATION ===============================================================================================
	private fun bindNotificationToggle()
	{
		ui.notificationSwitch.isChecked = notification
		ui.notificationRow.setOnClickListener { toggleNotification(it) }
		ui.notificationSwitch.setOnCheckedChangeListener { button, checked -> onNotificationChanged(button, checked) }
	}

	private fun toggleNotification(clickedView: View)
	{
		ui.notificationSwitch.isChecked = !ui.notificationSwitch.isChecked
	}

	private fun onNotificationChanged(button: CompoundButton, checked: Boolean)
	{
		notification = checked
	}

// ==== HANDLERS ===================================================================================================
	override fun onCreate(savedInstanceState: Bundle?)
	{
		// Must run before setContentView, because requesting a window feature after content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE)

		val inflater = layoutInflater
		// options dialog layout resource
		ui = DataBindingUtil.inflate(inflater, 2131558662, null, false)

		setContentView(ui.root)
		bindViews()

		// super.onCreate runs last, after the content and listeners are in place.
		super.onCreate(savedInstanceState)
	}
}
