/*
 * Shows a modal list of task notifications that the user can add to, edit or delete before handing
 * the result back. The dialog owns one mutable `notifications` list, which the adapter and every
 * row holder read and change directly. Each change is followed by `updateRecyclerView`, which
 * refreshes the empty message and redraws all rows. Adding and editing both open a
 * `NotificationDialog` and copy its values back through `initNotification`. Save passes the list
 * to `listener` and then dismisses, while Cancel only dismisses. `onCreate` must run before any
 * refresh, because the binding and adapter are created there.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.notifications

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.NotificationDialogHolderBinding
import com.evvolin.my_daily_planner.databinding.NotificationsDialogBinding
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.presentation.notifications.NotificationSettings
import java.util.Date
import java.util.LinkedList

open class NotificationsDialog(context: Context) : Dialog(context) {
    /**
     * Late-initialised in `onCreate`; touching it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var ui: NotificationsDialogBinding
    /**
     * Created in `initRecyclerView`, so calling `updateRecyclerView` before `initUi` would fail on
     * this lateinit property.
     */
    private lateinit var adapter : RecyclerViewAdapter

    interface Listener {
        fun onSaveClicked(notifications: LinkedList<TaskNotification>)
    }

    var listener   : Listener?  = null
    /**
     * Prefills the date and time of the editor that the Add button opens. `defaultDate` also
     * decides whether rows show a date at all.
     */
    var defaultDate: Date       = Date()
    var defaultTime: Date       = Date()

    var defaultSoundState  : Boolean = false
    var defaultVibrationState: Boolean = false
    var defaultContinuousState : Boolean = false

    /**
     * The backing list instance never changes. Assigned elements are copied into it by reference,
     * so later edits still mutate the caller's `TaskNotification` objects.
     */
    var notifications : LinkedList<TaskNotification> = LinkedList()
        set(value) {
            field.clear()
            field.addAll(value)
        }

    /**
     * Stays false until the first refresh. Only rows inflated after that get an explicit width
     * taken from the RecyclerView.
     */
    private var widthFromRecyclerView : Boolean = false

    //-------------------------------------------------- Initialize --------------------------------------------------

    init {
        // Read once at construction. A caller can still overwrite these three values before the
        // user presses Add.
        defaultSoundState       = NotificationSettings.getRemiderDefaultSoundState          (context)
        defaultVibrationState   = NotificationSettings.getRemiderDefaultVibrationState      (context)
        defaultContinuousState  = NotificationSettings.getRemiderDefaultContinuousState     (context)
    }

    //-------------------------------------------------- UI Initialize --------------------------------------------------

    protected open fun initUi() {
        initCancelButton()
        initSaveButton()
        initAddButton()
        initRecyclerView()
    }

    private fun initCancelButton() {
        ui.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initSaveButton() {
        ui.saveButton.setOnClickListener {
            // The listener receives the dialog's own list instance, not a copy.
            listener?.onSaveClicked(notifications)
            dismiss()
        }
    }

    private fun initAddButton() {
        ui.addButton.setOnClickListener {
            // A new notification is built and appended only when the editor reports Save. If the
            // editor is dismissed, the list stays unchanged.
            val dialog = NotificationDialog(context)
            dialog.date = defaultDate
            dialog.time = defaultTime
            dialog.soundState = defaultSoundState
            dialog.vibrationState = defaultVibrationState
            dialog.continuousState = defaultContinuousState

            dialog.listener = object : NotificationDialog.Listener {
                override fun onSaveClicked() {
                    val notification = TaskNotification(dateCode = DateCodeHelper.dateToDateCode(dialog.date), time = dialog.time.time)
                    initNotification(notification, dialog)

                    notifications.add(notification)
                    updateRecyclerView()
                }
            }

            dialog.show()
        }
    }

    /**
     * Used by both the add and edit paths to copy the editor's date, time and three flags onto a
     * notification. Time is stored as epoch milliseconds from `Date.time`.
     */
    internal fun initNotification(notification: TaskNotification, dialog: NotificationDialog) {
        notification.date = Sf.dateResetTime   (dialog.date)
        notification.time = Sf.dateResetSeconds(dialog.time).time

        notification.soundState      = dialog.soundState
        notification.vibrationState  = dialog.vibrationState
        notification.continuousState = dialog.continuousState
    }

    private fun initRecyclerView() {
        // Called before the adapter exists, so a list assigned before `show()` decides the first
        // state of the empty message.
        updateMessageVisibility()

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        ui.recyclerView.layoutManager = layoutManager
        adapter = RecyclerViewAdapter()
        ui.recyclerView.adapter = adapter
    }

    private fun updateMessageVisibility() {
        // For example, deleting the last row leaves size 0, so the message becomes visible again
        // on the next refresh.
        if (notifications.isEmpty()) {
            ui.emptyMessage.visibility = View.VISIBLE
        } else {
            ui.emptyMessage.visibility = View.GONE
        }
    }

    internal fun updateRecyclerView() {
        updateMessageVisibility()

        widthFromRecyclerView = true
        // Redraws every row rather than only the changed position. This keeps adapter positions
        // matched to list indices after a removal.
        adapter.notifyDataSetChanged()
    }

    //-------------------------------------------------- Ui Components --------------------------------------------------

    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var ui: NotificationDialogHolderBinding

        /**
         * The date check uses the dialog-wide `defaultDate`, not each row's own date, so either
         * every row hides its date field or none does.
         */
        init {
            ui = NotificationDialogHolderBinding.bind(itemView)
            initOnClicked()
            initDeleteButton()

            //Если дата не задана, то убираем поле даты.
            if (defaultDate.time == Sf.invalidDate.time) {
                ui.linearLayoutDate.visibility = View.GONE
            }
        }

        private fun initDeleteButton() {
            ui.imageViewDelete.setOnClickListener {
                val position = adapterPosition
                // `adapterPosition` is `NO_POSITION` while the holder is detached or a change is
                // pending, and indexing the list with it would throw.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                notifications.removeAt(position)
                updateRecyclerView()
            }
        }

        private fun initOnClicked() {
            itemView.setOnClickListener {
                showNotificationChangeDialog()
            }
        }

        /**
         * `position` indexes `notifications` directly, so it is only valid while the list and the
         * adapter agree, which the full refresh guarantees.
         */
        fun bind(position: Int) {
            val context      = itemView.context
            val notification = notifications[position]

            //Дата, время.
            ui.textViewDate.text = Sf.toLongStrDate(context, notification.date)
            ui.textViewTime.text = Sf.toStrTime(context, Date(notification.time))

            //Описание.
            val sound        = if (notification.soundCode != -1) {
                context.getString(R.string.notificationSound)
            } else {""}

            var vibration    = if (notification.vibrationState) {
                if (notification.soundCode != -1) {", "} else {""} + context.getString(R.string.vibration)
            } else {""}

            val continuously = if (notification.continuousState) {
                if (notification.soundCode != -1 || notification.vibrationState) {", "} else {""} + context.getString(R.string.continuousNotification)
            } else {""}

            // If `soundCode` is -1 and both flags are false, all three parts are empty, the text
            // has length 0 and the view below is hidden.
            ui.textViewDescription.text = sound + vibration + continuously

            //Если само описание пустое, то убираем textView, в противном случае выставляем visibility на VISIBLE.
            if (ui.textViewDescription.text.length == 0) {
                ui.textViewDescription.visibility = View.GONE
            } else {
                ui.textViewDescription.visibility = View.VISIBLE
            }
        }

        /**
         * Edits happen in place: on Save the same `TaskNotification` object is overwritten, so its
         * index in the list never changes.
         */
        fun showNotificationChangeDialog() {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val notification    = notifications[position]

            val dialog          = NotificationDialog(context)
            // A new `Date` is passed so that the editor does not share the stored date object.
            dialog.date         = Date(notification.date.time)
            dialog.time         = Date(notification.time)

            dialog.soundState      = notification.soundState
            dialog.vibrationState  = notification.vibrationState
            dialog.continuousState = notification.continuousState

            dialog.listener = object : NotificationDialog.Listener {
                override fun onSaveClicked() {
                    initNotification(notification, dialog)
                    updateRecyclerView()
                }
            }

            dialog.show()
        }
    }

    private inner class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewHolder>() {
        override fun getItemCount(): Int {
            return notifications.size
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view     = inflater.inflate(R.layout.notification_dialog_holder, parent, false)

            // Each row is given the RecyclerView's current pixel width. That width is 0 if the
            // RecyclerView has not been laid out yet.
            if (widthFromRecyclerView) {
                val width            = ui.recyclerView.width
                view.layoutParams    = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            return RecyclerViewHolder(view)
        }
    }

    //-------------------------------------------------- Handlers --------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before `setContentView`, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps are ignored, so the Cancel and Save buttons are the only
        // ways to close the dialog.
        this.setCancelable(false)

        ui = DataBindingUtil.inflate(layoutInflater, R.layout.notifications_dialog, null, false)
        setContentView(ui.root)

        // Runs after the binding is set, because every init step reads `ui`.
        initUi()
        super.onCreate(savedInstanceState)
    }
}
