/*
 * Concrete "other tasks" tab of CommonElemFragment, which inflates other_fragment with data
 * binding and supplies its toolbar, container and tag. The root parent id comes from the arguments
 * written by newInstance, and getCoreParentId turns a missing id into -101.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.OtherFragmentBinding

class OtherFragment : CommonElemFragment() {
    override fun getToolbar() = ui.otherFragmentToolbar

    /**
     * A bundle without the key yields the default -101, and null arguments or a stored -1000 also
     * give -101; a stored 42 gives 42.
     */
    override fun getCoreParentId(): Long {
        val parentId = arguments?.getLong(PARENT_ID_ARG, -101L)

        // -1000 marks a missing parent id; fall back to -101 in that case
        return if (parentId == null || parentId == -1000L) {
            -101L
        } else {
            parentId
        }
    }

    override fun getFragmentContainer(): Int {
        return R.id.otherTasksFragmentContainer
    }

    override fun getFragmentTag() = ELEM_WITH_CHILDREN_FRAGMENT_OTHER_TASKS_FRAGMENT

    companion object {
        /**
         * The base class uses this tag to find and remove a list already in the activity's
         * fragment manager before adding a new one.
         */
        const val ELEM_WITH_CHILDREN_FRAGMENT_OTHER_TASKS_FRAGMENT = "ELEM_WITH_CHILDREN_FRAGMENT_OTHER_TASKS_FRAGMENT"

        fun newInstance(parentId: Long?): OtherFragment {
            val fragment = OtherFragment()

            val args = Bundle()
            addParentId(args, parentId)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Assigned in createFragmentView, so getToolbar throws if it is called before the view is
     * inflated.
     */
    private lateinit var ui: OtherFragmentBinding

    override fun createFragmentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ui = DataBindingUtil.inflate(
                inflater, R.layout.other_fragment, container, false)

        return ui.root
    }
}
