/*
 * Shows a title-less dialog for the auto-move default setting. The value is loaded from
 * AdditionSettingsHelper when the dialog is constructed, kept in autoMoveState while the user
 * edits it, and written back only when Save is tapped. Cancel dismisses without writing anything.
 * Subclasses extend initUi and must call super so that all three blocks stay wired.
 */
package com.evvolin.my_daily_planner.presentation.view.elem

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.AdditionSettingsDialogBinding

open class AdditionSettingsDialog(context: Context) : Dialog(context) {
	private lateinit var ui: AdditionSettingsDialogBinding
	
	/**
	 * Holds the pending value; it changes with the checkbox but is saved only by the Save button.
	 */
	var autoMoveState = false
	
	init {
		autoMoveState = AdditionSettingsHelper.getAutoMoveDefaultState(context)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		ui = DataBindingUtil.inflate(layoutInflater, R.layout.addition_settings_dialog, null, false)
		setContentView(ui.root)
		initUi()
		super.onCreate(savedInstanceState)
	}
	
	@CallSuper
	protected open fun initUi() {
		initAutoMoveBlock()
		initSaveButton()
		initCancelButton()
	}
	
	private fun initAutoMoveBlock() {
		ui.checkBoxAutoMove.isChecked = autoMoveState
		
		// Tapping the whole row flips the checkbox, which fires the checked-change listener below,
		// so autoMoveState stays in step.
		ui.linearLayoutAutoMove.setOnClickListener {
			ui.checkBoxAutoMove.isChecked = !ui.checkBoxAutoMove.isChecked
		}
		
		ui.checkBoxAutoMove.setOnCheckedChangeListener { button, isChecked ->
			autoMoveState = isChecked
		}
	}
	
	private fun initSaveButton() {
		ui.saveButton.setOnClickListener {
			AdditionSettingsHelper.setAutoMoveDefaultState(context, autoMoveState)
			dismiss()
		}
	}
	
	private fun initCancelButton() {
		ui.cancelButton.setOnClickListener {
			dismiss()
		}
	}
	
}
