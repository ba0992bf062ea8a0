/*
 * Builds the RemoteViews row for one recurring subtask in a home-screen list widget.
 * createRemoteViews inflates the row layout and hands the task to a RecurringSubtaskHolderHelper.
 * That helper's listener is an anonymous object that turns each styling callback into a write on
 * the same RemoteViews, taking colours for this widget id from HomeWidgetListHelper. After the
 * helper has run, the row gets a click on its data area, a tint on the recurring icon and a
 * fill-in intent on the checkbox area. Each call builds a new RemoteViews.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.evvolin.common_library.view.home_widget.HomeWidgetCircularProgressBar
import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.BasicTaskHolderHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.RecurringSubtaskHolderHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper

import java.io.Serializable

/**
 * The context and widget id go to the parent class; the widget id picks the colour set that this
 * row is drawn with.
 */
class HomeWidgetListRecurringSubtaskItem constructor(
    context: Context,
    widgetId: Int
) : HomeWidgetListElemItem(
    context,
    widgetId
) {
    /**
     * Attaches a fill-in intent, not a PendingIntent, because in a collection widget Android
     * merges a row's fill-in intent into the pending-intent template set on the list, so the row
     * adds only its own extras.
     */
    private fun checkBoxLayoutSetOnClickListener(
        remoteViews: RemoteViews,
        task: RecurringSubtaskWithFullChildren
    ) {
        val checkBoxLayoutOnClickIntent = Intent()
        // The action-type extra marks this tap as a check action, so whatever handles the merged
        // intent can tell it from other row taps.
        checkBoxLayoutOnClickIntent.putExtra(
            "ITEM_ACTION_TYPE",
            "CHECK_ELEM_ACTION"
        )
        // Casting the id to Serializable? makes Kotlin pick the putExtra(String, Serializable)
        // overload, so the id is stored as a serializable extra whatever its declared type; a null
        // id is stored as null.
        checkBoxLayoutOnClickIntent.putExtra(
            "ELEM_ID_EXTRA",
            task.id as Serializable?
        )
        // The target is the whole linearLayoutCheckbox container, so a tap anywhere in it fires;
        // when the helper hides that container through linearLayoutCheckboxSetVisibility, the tap
        // target is hidden with it.
        remoteViews.setOnClickFillInIntent(
            R.id.linearLayoutCheckbox,
            checkBoxLayoutOnClickIntent
        )
    }

    /**
     * Tints the recurring marker with the widget's secondary text colour, the same colour
     * getTextColorSecondary returns to the helper.
     */
    private fun initRecurringIconColor(remoteViews: RemoteViews) {
        val recurringIconColor =
            HomeWidgetListHelper.getSecondaryTextColor(context, widgetId)
        HomeWidgetUtil.imageViewSetColorFilter(remoteViews, R.id.imageViewRecurringIcon, recurringIconColor)
    }

    fun createRemoteViews(task: RecurringSubtaskWithFullChildren): RemoteViews {
        //Create View from layout
        val remoteViews = RemoteViews(context.packageName, R.layout.home_widget_list_recurring_subtask_item)

        //Init Holder Helper
        val holderHelper = RecurringSubtaskHolderHelper(context)
        holderHelper.basicTaskListener = (object : BasicTaskHolderHelper.BasicTaskListener {
            // The drawable is chosen first and the tint applied after it, so the colour passed in
            // reaches both the checked and the unchecked image.
            override fun checkBoxSetChecked(checked: Boolean, checkBoxColor: Int) {
                when (checked) {
                    true -> remoteViews.setImageViewResource(R.id.imageViewCheckBox, R.drawable.ic_check_box)
                    false -> remoteViews.setImageViewResource(R.id.imageViewCheckBox, R.drawable.ic_check_box_unchecked)
                }
                HomeWidgetUtil.imageViewSetColorFilter(
                    remoteViews,
                    R.id.imageViewCheckBox,
                    checkBoxColor
                )
            }

            override fun getColorAccent(context: Context): Int {
                return HomeWidgetListHelper.getColorAccent(context, widgetId)
            }

            // Unlike the other colour getters, this one ignores widgetId and reads the fixed
            // disableColor resource, so the disabled colour is the same in every widget.
            override fun getDisableColor(context: Context): Int {
                return ContextCompat.getColor(
                    context,
                    R.color.disableColor
                )
            }

            override fun getTextColorPrimary(context: Context): Int {
                return HomeWidgetListHelper.getPrimaryTextColor(context, widgetId)
            }

            // Uses this widget's secondary text colour, like the other per-widget colour getters
            // here.
            override fun getTextColorSecondary(context: Context): Int {
                return HomeWidgetListHelper.getSecondaryTextColor(context, widgetId)
            }

            override fun linearLayoutCheckboxSetVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutCheckbox, visibility)
            }

            override fun linearLayoutProgressBarSetVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutProgressBar, visibility)
            }

            // Progress, text and colour each go through their own HomeWidgetCircularProgressBar
            // call on this row's RemoteViews; nothing here checks progress against a range.
            override fun progressBarSetProgress(progress: Int, progressText: String, progressColor: Int) {
                HomeWidgetCircularProgressBar.setProgress(
                    remoteViews,
                    progress
                )
                HomeWidgetCircularProgressBar.setProgressText(
                    remoteViews,
                    progressText
                )
                HomeWidgetCircularProgressBar.setProgressColor(
                    remoteViews,
                    progressColor
                )
            }

            override fun setName(text: String) {
                remoteViews.setTextViewText(R.id.textViewName, text)
            }

            override fun setNameMaxLines(maxLines: Int) {
                HomeWidgetUtil.textViewSetMaxLines(remoteViews, R.id.textViewName, maxLines)
            }

            // Strike-through and colour are set in one callback, so the name's two style
            // properties change together.
            override fun setNameTextStyle(isStrike: Boolean, color: Int) {
                HomeWidgetUtil.textViewSetStrikeText(remoteViews, R.id.textViewName, isStrike)
                HomeWidgetUtil.textViewSetTextColor(remoteViews, R.id.textViewName, color)
            }

            override fun setPositionTextStyle(isStrike: Boolean, color: Int) {
                HomeWidgetUtil.textViewSetStrikeText(remoteViews, R.id.textViewPosition, isStrike)
                HomeWidgetUtil.textViewSetTextColor(remoteViews, R.id.textViewPosition, color)
            }

            override fun setPositions(text: String) {
                remoteViews.setTextViewText(R.id.textViewPosition, text)
            }

            override fun setTime(text: String) {
                remoteViews.setTextViewText(R.id.textViewTime, text)
            }

            // Visibility goes to the linearLayoutTime container rather than to textViewTime, so
            // whatever that container holds is shown or hidden as one.
            override fun setTimeVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutTime, visibility)
            }
        })
        // The listener has to be in place before init, because remoteViews is local to this method
        // and the helper, built with only a context, can reach it only through these callbacks.
        // The positions array holds just this item's own position, so position 2 becomes [2].
        holderHelper.init(task, intArrayOf(task.position))

        //Set LinearLayout(Data) OnClickListener
        linearLayoutDataSetOnClickListener(remoteViews, task)

        //Init Recurring Icon Color
        initRecurringIconColor(remoteViews)

        //Set Checkbox OnClickListener
        checkBoxLayoutSetOnClickListener(remoteViews, task)

        return remoteViews
    }
}
