/*
 * Builds the RemoteViews row for one plain task in a home-screen list widget. A TaskHolderHelper
 * fills the row, and its listener maps each callback, including the description text, lines, style
 * and visibility, onto one local RemoteViews. Colours come per widget id from
 * HomeWidgetListHelper, apart from the fixed disable colour. After the helper has run, the row
 * gets its data-area click and a fill-in intent on the checkbox area; unlike the recurring rows,
 * no recurring icon is tinted.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.evvolin.common_library.view.home_widget.HomeWidgetCircularProgressBar
import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.TaskHolderHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper

import java.io.Serializable

/**
 * The context and widget id go to the parent class; widgetId is read here only for the per-widget
 * colour lookups.
 */
class HomeWidgetListTaskItem constructor(
    context: Context,
    widgetId: Int
) : HomeWidgetListElemItem(
    context,
    widgetId
) {
    /**
     * Only extras are set here; Android merges this fill-in intent into the pending-intent
     * template of the list when the checkbox area is tapped.
     */
    private fun checkBoxLayoutSetOnClickListener(
        remoteViews: RemoteViews,
        task: TaskWithFullChildren
    ) {
        val checkBoxLayoutOnClickIntent = Intent()
        // Marks the tap as a check action, so the handler of the merged intent can tell it from
        // other row clicks.
        checkBoxLayoutOnClickIntent.putExtra(
            "ITEM_ACTION_TYPE",
            "CHECK_ELEM_ACTION"
        )
        // The Serializable? cast makes Kotlin choose putExtra(String, Serializable), so the id is
        // put in as a serializable extra; a null id goes in as null.
        checkBoxLayoutOnClickIntent.putExtra(
            "ELEM_ID_EXTRA",
            task.id as Serializable?
        )
        // Bound to the linearLayoutCheckbox container, so the tap target disappears whenever the
        // helper hides that container.
        remoteViews.setOnClickFillInIntent(R.id.linearLayoutCheckbox, checkBoxLayoutOnClickIntent)
    }

    /**
     * Returns a new RemoteViews each call: inflate, let the helper style the row, then attach the
     * two click intents.
     */
    fun createRemoteViews(task: TaskWithFullChildren): RemoteViews {
        //Create View from layout
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.home_widget_list_task_item
        )

        //Init Holder Helper
        val holderHelper = TaskHolderHelper(context)
        holderHelper.listener = (object : TaskHolderHelper.Listener {
            // The drawable is chosen first and tinted after it, so the passed colour applies to
            // both checkbox states.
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

            // Ignores widgetId and reads the fixed disableColor resource, so the disabled colour
            // is the same in every widget.
            override fun getDisableColor(context: Context): Int {
                return ContextCompat.getColor(
                    context,
                    R.color.disableColor
                )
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

            // The three values reach the circular progress bar through three separate calls on the
            // same RemoteViews; no range check is made here.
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

            override fun setDescription(text: String) {
                remoteViews.setTextViewText(R.id.textViewDescription, text)
            }

            // Line limits go through HomeWidgetUtil, the same way as the name's max lines.
            override fun setDescriptionMaxLines(maxLines: Int) {
                HomeWidgetUtil.textViewSetMaxLines(remoteViews, R.id.textViewDescription, maxLines)
            }

            // Strike-through and colour are set in one callback, so the description's style
            // changes as a pair.
            override fun setDescriptionStyle(isStrike: Boolean, color: Int) {
                HomeWidgetUtil.textViewSetStrikeText(
                    remoteViews,
                    R.id.textViewDescription,
                    isStrike
                )
                HomeWidgetUtil.textViewSetTextColor(remoteViews, R.id.textViewDescription, color)
            }

            // Unlike the time, whose container is toggled, the description is hidden or shown on
            // the TextView itself.
            override fun setDescriptionVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.textViewDescription, visibility)
            }

            override fun setName(text: String) {
                remoteViews.setTextViewText(R.id.textViewName, text)
            }

            override fun setNameMaxLines(maxLines: Int) {
                HomeWidgetUtil.textViewSetMaxLines(remoteViews, R.id.textViewName, maxLines)
            }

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

            // Toggles the linearLayoutTime container rather than textViewTime, so the whole time
            // block is shown or hidden as one.
            override fun setTimeVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutTime, visibility)
            }
        })
        // The listener must be set first: remoteViews is local here, and the helper, built with
        // only a context, reaches it only through these callbacks. The positions array holds only
        // this task's own position, so position 0 becomes [0].
        holderHelper.init(task, intArrayOf(task.position))

        //Set LinearLayout(Data) OnClickListener
        linearLayoutDataSetOnClickListener(remoteViews, task)

        //Set Checkbox OnClickListener
        checkBoxLayoutSetOnClickListener(remoteViews, task)

        return remoteViews
    }
}
