/*
 * A dialog for three settings: a default auto-move flag and the maximum line counts for names and
 * descriptions. onCreate inflates the binding and then calls initUi, so every init function can
 * rely on ui being set. Checkbox changes are held in autoMoveState until Save stores them. The
 * line counts are read from their edit texts only on Save, and the listener's restart runs only
 * when a stored line count actually changed.
 */
package com.evvolin.my_daily_planner.presentation.view.menu

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.evvolin.common_library.view.widgets.InputFilterMinMax
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.AdditionSettingsDialogBinding
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.HoldersSettings

open class AdditionSettingsDialog(context: Context) : Dialog(context) {
    var autoMoveState: Boolean = false

    private lateinit var ui: AdditionSettingsDialogBinding

    var listener: Listener? = null

    init {
        // Starts from the stored flag, so reopening the dialog shows the last saved choice rather
        // than the unsaved toggles of an earlier dialog.
        autoMoveState = AdditionSettingsHelper.getAutoMoveDefaultState(context)
    }

    private fun initAutoMoveBlock() {
        ui.checkBoxAutoMove.isChecked = autoMoveState

        // Tapping the whole row toggles the checkbox, which fires the change listener below, so
        // autoMoveState is updated in one place only.
        ui.linearLayoutAutoMove.setOnClickListener {
            ui.checkBoxAutoMove.isChecked = !ui.checkBoxAutoMove.isChecked
        }
        ui.checkBoxAutoMove.setOnCheckedChangeListener { _, isChecked ->
            autoMoveState = isChecked
        }
    }

    private fun initCancelButton() {
        ui.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initDescriptionMaxLines() {
        initEditTextMaxLines(ui.linearLayoutDescriptionMaxLines, ui.editTextDescriptionMaxLines)
        ui.editTextDescriptionMaxLines.setText(HoldersSettings.getHolderDescriptionMaxLines(context).toString())
    }

    private fun initEditTextMaxLines(linearLayout: LinearLayout, editText: EditText) {
        linearLayout.setOnClickListener {
            // Posting defers focus and caret placement until the current click has been handled;
            // the caret goes to the end so typing appends to the shown number.
            Handler().post {
                editText.requestFocus()
                editText.setSelection(editText.length())
            }
        }

        // Assigning the array replaces any filters already set on this edit text with the single 1
        // to 99 bound filter.
        editText.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 99))
    }

    private fun initNameMaxLines() {
        initEditTextMaxLines(ui.linearLayoutNameMaxLines, ui.editTextNameMaxLines)
        ui.editTextNameMaxLines.setText(HoldersSettings.getHolderNameMaxLines(context).toString())
    }

    private fun initSaveButton() {
        ui.saveButton.setOnClickListener {
            AdditionSettingsHelper.setAutoMoveDefaultState(context, autoMoveState)

            // Both values are saved before deciding whether a restart is needed
            val nameChanged = if (ui.editTextNameMaxLines.length() > 0) {
                // An empty field leaves the stored value alone and counts as unchanged; for
                // example, text "5" with 3 stored saves 5 and yields true, while "3" yields false.
                val nameMaxLines = ui.editTextNameMaxLines.text.toString().toInt()
                if (HoldersSettings.getHolderNameMaxLines(context) != nameMaxLines) {
                    HoldersSettings.setHolderNameMaxLines(context, nameMaxLines)
                    true
                }
                else {
                    false
                }
            }
            else {
                false
            }
            val descriptionChanged = if (ui.editTextDescriptionMaxLines.length() > 0) {
                val descriptionMaxLines = ui.editTextDescriptionMaxLines.text.toString().toInt()
                if (HoldersSettings.getHolderDescriptionMaxLines(context) != descriptionMaxLines) {
                    HoldersSettings.setHolderDescriptionMaxLines(context, descriptionMaxLines)
                    true
                }
                else {
                    false
                }
            }
            else {
                false
            }
            val needToRestart = nameChanged || descriptionChanged

            // The dialog closes before the restart request is made, and no restart happens when no
            // listener is set.
            dismiss()

            if (needToRestart) {
                listener?.restart()
            }
        }
    }



    /**
     * Open so that subclasses can change which blocks are set up.
     */
    protected open fun initUi() {
        initAutoMoveBlock()
        initNameMaxLines()
        initDescriptionMaxLines()
        initSaveButton()
        initCancelButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The binding is inflated with no parent and is not attached, because setContentView
        // attaches its root next.
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.addition_settings_dialog, null, false)
        setContentView(ui.root)
        initUi()

        super.onCreate(savedInstanceState)
    }

    /**
     * The dialog asks for a restart only after Save has stored a different name or description
     * line count.
     */
    interface Listener {
        fun restart()
    }
}
