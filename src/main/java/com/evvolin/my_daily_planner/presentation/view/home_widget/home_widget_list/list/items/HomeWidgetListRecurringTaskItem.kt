/*
 * Builds the RemoteViews row for one recurring task in a home-screen list widget, following the
 * same steps as the subtask row but through RecurringTaskHolderHelper and its own Listener type.
 * The listener writes every callback into one local RemoteViews, and the holder helper decides the
 * row's text, styles, visibilities, checkbox state, progress and canceled icon. Colours come per
 * widget id from HomeWidgetListHelper, except the disable colour, which is a fixed resource. Once
 * the helper is done, the row gets its data-area click, the recurring-icon tint and the checkbox
 * fill-in intent.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.evvolin.common_library.view.home_widget.HomeWidgetCircularProgressBar
import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.RecurringTaskHolderHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper

import java.io.Serializable

/**
 * widgetId is passed to the parent class and is read in this class only to look up colours for
 * this widget instance.
 */
class HomeWidgetListRecurringTaskItem constructor(
    context: Context,
    widgetId: Int
) : HomeWidgetListElemItem(context, widgetId) {
    /**
     * Adds extras only; Android merges this fill-in intent into the list's pending-intent template
     * when the checkbox area is tapped.
     */
    private fun checkBoxLayoutSetOnClickListener(remoteViews: RemoteViews, task: RecurringTaskWithFullChildren) {
        val checkBoxLayoutOnClickIntent = Intent()
        checkBoxLayoutOnClickIntent.putExtra(
            "ITEM_ACTION_TYPE",
            "CHECK_ELEM_ACTION"
        )
        // The cast to Serializable? selects the putExtra(String, Serializable) overload, so the id
        // travels as a serializable extra; a null id is written as null.
        checkBoxLayoutOnClickIntent.putExtra(
            "ELEM_ID_EXTRA",
            task.id as Serializable?
        )
        // The click is bound to the container linearLayoutCheckbox, so hiding that container also
        // removes the tap target.
        remoteViews.setOnClickFillInIntent(R.id.linearLayoutCheckbox, checkBoxLayoutOnClickIntent)
    }

    /**
     * The icon uses the secondary text colour of this widget, so it follows the same per-widget
     * colour set as the secondary text.
     */
    private fun initRecurringIconColor(remoteViews: RemoteViews) {
        val recurringIconColor =
            HomeWidgetListHelper.getSecondaryTextColor(context, widgetId)
        HomeWidgetUtil.imageViewSetColorFilter(
            remoteViews,
            R.id.imageViewRecurringIcon,
            recurringIconColor
        )
    }

    /**
     * Returns a new RemoteViews on every call; the order is inflate, let the helper style the row
     * through the listener, then attach clicks and the icon tint.
     */
    fun createRemoteViews(task: RecurringTaskWithFullChildren): RemoteViews {
        //Create View from layout
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.home_widget_list_recurring_task_item
        )

        //Init Holder Helper
        val holderHelper = RecurringTaskHolderHelper(context)
        // This Listener also receives the canceled-icon callbacks, which the recurring subtask row
        // does not implement.
        holderHelper.listener = (object : RecurringTaskHolderHelper.Listener {
            // The tint is applied after the drawable is swapped in, so the given colour covers the
            // checked and the unchecked image alike.
            override fun checkBoxSetChecked(checked: Boolean, checkBoxColor: Int) {
                when (checked) {
                    true -> remoteViews.setImageViewResource(
                        R.id.imageViewCheckBox,
                        R.drawable.ic_check_box
                    )
                    false -> remoteViews.setImageViewResource(
                        R.id.imageViewCheckBox,
                        R.drawable.ic_check_box_unchecked
                    )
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

            // The only colour getter that does not use widgetId: it returns the fixed disableColor
            // resource, so it is the same in every widget.
            override fun getDisableColor(context: Context): Int {
                return ContextCompat.getColor(context, R.color.disableColor)
            }

            override fun getTextColorPrimary(context: Context): Int {
                return HomeWidgetListHelper.getPrimaryTextColor(context, widgetId)
            }

            override fun getTextColorSecondary(context: Context): Int {
                return HomeWidgetListHelper.getSecondaryTextColor(context, widgetId)
            }

            override fun linearLayoutCheckboxSetVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutCheckbox, visibility)
            }

            override fun linearLayoutProgressBarSetVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutProgressBar, visibility)
            }

            // Each of the three values is pushed through a separate HomeWidgetCircularProgressBar
            // call on the same RemoteViews; the values arrive already computed and are not
            // range-checked here.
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

            // Tints imageViewCanceledIcon, while the visibility callback below toggles its
            // container linearLayoutCanceledIcon; the helper sets colour and visibility through
            // separate calls.
            override fun setCanceledIconColor(color: Int) {
                HomeWidgetUtil.imageViewSetColorFilter(
                    remoteViews,
                    R.id.imageViewCanceledIcon,
                    color
                )
            }

            override fun setCanceledIconVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutCanceledIcon, visibility)
            }

            override fun setName(text: String) {
                remoteViews.setTextViewText(R.id.textViewName, text)
            }

            override fun setNameMaxLines(maxLines: Int) {
                HomeWidgetUtil.textViewSetMaxLines(remoteViews, R.id.textViewName, maxLines)
            }

            // The strike flag and colour are applied together, so the name's style comes from one
            // callback.
            override fun setNameTextStyle(isStrike: Boolean, color: Int) {
                HomeWidgetUtil.textViewSetStrikeText(remoteViews, R.id.textViewName, isStrike)
                HomeWidgetUtil.textViewSetTextColor(remoteViews, R.id.textViewName, color)
            }

            // The position text has its own style callback, so the helper can style it apart from
            // the name.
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

            // Acts on the linearLayoutTime container, not on textViewTime, so the whole time block
            // is shown or hidden as one.
            override fun setTimeVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutTime, visibility)
            }
        })
        // The listener is set before this call because the helper, given only a context, can touch
        // remoteViews only through it. Only this task's own position is passed, as a one-element
        // array: position 5 becomes [5].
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
