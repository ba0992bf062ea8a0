/*
 * Edits a task's date settings in a dialog with no title that the user cannot cancel: a start
 * date, an end date-time, and all-day, repeat and reminder flags. The caller sets the public
 * properties and listener before showing it. onCreate inflates the layout and bindViews copies the
 * properties onto the rows and switches. The start date changes through DatePickerDialog and the
 * end through TimePickerDialog, while the switches write straight back into the properties. Save
 * and cancel only notify the listener and dismiss, so the caller reads the results from the
 * properties.
 */
package app.settings.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.evvolin.common_library.view.widgets.DatePickerDialog
import com.evvolin.common_library.view.widgets.TimePickerDialog
import databinding.TaskDateDialogBinding
import utils.CalendarUtils
import java.util.Date

open class TaskDateDialog(context: Context) : Dialog(context)
{
	// ==== PROPERTIES =================================================================================================
	var startDate: Date = Date()
	var endDate: Date = Date()
	/**
	 * These flags are copied onto the switches when onCreate binds the views.
	 */
	var allDay = false
	var repeat = false
	var reminder = false
	// ==== VARIABLES ==================================================================================================
	private lateinit var ui: TaskDateDialogBinding
	/**
	 * Called on save or cancel with no arguments; if it is null, the buttons just dismiss.
	 */
	var listener: ActionListener? = null
	// ==== METHODS ====================================================================================================
	protected open fun bindViews()
	{
		bindStartDateView()
		bindStartDateRow()
		bindAllDayToggle()
		bindRepeatToggle()
		bindReminderToggle()
		bindSaveButton()
		bindCancelButton()
	}

	private fun bindCancelButton()
	{
		ui.cancelButton.setOnClickListener { onCancel(it) }
	}

	private fun onCancel(clickedView: View)
	{
		// Cancel does not restore the starting values, so any edits already made stay in the
		// properties.
		listener?.onCancelled()

		dismiss()
	}

	private fun bindSaveButton()
	{
		ui.saveButton.setOnClickListener { onSave(it) }
	}

	private fun onSave(clickedView: View)
	{
		listener?.onSaved()

		dismiss()
	}

	private fun bindStartDateView()
	{
		// This compares exact millisecond values, so the row is hidden only when startDate and
		// CalendarUtils.today() hold the same instant; one millisecond apart keeps it visible.
		val simpleStartDate = startDate.time
		val simpleToday = CalendarUtils.today().time

		val isToday = simpleStartDate == simpleToday

		if (isToday) ui.startDateRow.visibility = View.GONE
		updateStartDateText()

		// The click listener is attached even when the row is hidden.
		ui.startDateRow.setOnClickListener { onStartDateClick(it) }
	}

	private fun onStartDateClick(clickedView: View)
	{
		showStartDatePicker()
	}

	private fun bindStartDateRow()
	{
		// Sets up the end-date row: it shows the formatted end date-time and opens the time picker
		// on tap.
		updateEndDateText()
		ui.endDateRow.setOnClickListener { onPickEndDate(it) }
	}

	private fun onPickEndDate(clickedView: View)
	{
		showEndDatePicker()
	}

	private fun showStartDatePicker()
	{
		val context = context
		val picker = DatePickerDialog(context)

		picker.selectedDate = startDate
		picker.pickerVisible = false
		picker.listener = object : DatePickerDialog.Listener
		{
			override fun onDateChanged(date: Date)
			{
				// The chosen date replaces startDate at once and only the picker is dismissed;
				// this dialog stays open.
				startDate = date
				updateStartDateText()

				picker.dismiss()
			}
		}

		picker.show()
	}

	private fun showEndDatePicker()
	{
		val context = context
		val picker = TimePickerDialog(context)

		picker.selectedTime = endDate
		picker.listener = object : TimePickerDialog.Listener
		{
			override fun onConfirm()
			{
				// Only a confirm changes endDate; onCancel leaves it as it was.
				endDate = picker.readPickerTime()
				updateEndDateText()
			}

			override fun onCancel()
			{
			}
		}

		picker.show()
	}

	private fun updateStartDateText()
	{
		val context = context

		val date = startDate
		val normalizedDate = CalendarUtils.formatDate(context, date)
		ui.startDateText.text = normalizedDate
	}

	private fun updateEndDateText()
	{
		val context = context

		val date = endDate
		val time = CalendarUtils.formatDateTime(context, date)
		ui.endDateText.text = time
	}

// ==== ALL DAY ====================================================================================================
	private fun bindAllDayToggle()
	{
		// As with the other toggles, the value is set before the listener so binding fires no
		// callback; a row tap flips the switch, which then updates allDay.
		ui.allDaySwitch.isChecked = allDay
		ui.allDayRow.setOnClickListener { toggleAllDay(it) }
		ui.allDaySwitch.setOnCheckedChangeListener { button, isChecked -> onAllDayChanged(button, isChecked) }
	}

	private fun toggleAllDay(clickedView: View)
	{
		ui.allDaySwitch.isChecked = !ui.allDaySwitch.isChecked
	}

	private fun onAllDayChanged(button: CompoundButton, isChecked: Boolean)
	{
		allDay = isChecked
	}

// ==== REPEAT =====================================================================================================
	private fun bindRepeatToggle()
	{
		ui.repeatSwitch.isChecked = repeat
		ui.repeatRow.setOnClickListener { toggleRepeat(it) }
		ui.repeatSwitch.setOnCheckedChangeListener { button, isChecked -> onRepeatChanged(button, isChecked) }
	}

	private fun toggleRepeat(clickedView: View)
	{
		ui.repeatSwitch.isChecked = !ui.repeatSwitch.isChecked
	}

	private fun onRepeatChanged(button: CompoundButton, isChecked: Boolean)
	{
		repeat = isChecked
	}

// ==== REMINDER ===================================================================================================
	private fun bindReminderToggle()
	{
		ui.reminderSwitch.isChecked = reminder
		ui.reminderRow.setOnClickListener { toggleReminder(it) }
		ui.reminderSwitch.setOnCheckedChangeListener { button, isChecked -> onReminderChanged(button, isChecked) }
	}

	private fun toggleReminder(clickedView: View)
	{
		ui.reminderSwitch.isChecked = !ui.reminderSwitch.isChecked
	}

	private fun onReminderChanged(button: CompoundButton, isChecked: Boolean)
	{
		reminder = isChecked
	}
// ==== HANDLERS ===================================================================================================
	override fun onCreate(savedInstanceState: Bundle?)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		// Back presses and outside touches cannot close it, so the user leaves through save or
		// cancel and the listener is told.
		setCancelable(false)

		val inflater = layoutInflater
		// task date dialog layout resource
		ui = DataBindingUtil.inflate(inflater, 2131558663, null, false)

		setContentView(ui.root)
		bindViews()

		super.onCreate(savedInstanceState)
	}
// ==== NESTED TYPES ===============================================================================================
	interface ActionListener
	{
		// It has an empty default body, so implementers need only override onCancelled.
		fun onSaved()
		{
		}

		fun onCancelled()
	}
}
