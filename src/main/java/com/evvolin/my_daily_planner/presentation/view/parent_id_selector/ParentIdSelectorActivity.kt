/*
 * A picker that returns an element id as its result. The day list fragment is added first and
 * kept, while opening an element adds a tree fragment on top and hides the day list. The parent
 * property and the ElemListFragmentHelper listener both resolve to the tree fragment when one is
 * open, and to the day list otherwise. The select button returns that parent's id under
 * PARENT_ID_EXTRA, which callers read back with getParentIdFromIntent.
 */
package com.evvolin.my_daily_planner.presentation.view.parent_id_selector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.helpers.FragmentManagerHelper
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.ParentIdSelectorActivityBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.ElemListFragmentHelper
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity
import com.evvolin.my_daily_planner.presentation.view.calendar.CoreCalendarListFragment
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemWithChildrenRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.viewmodel.ParentIdSelectorViewModel

import javax.inject.Inject

/**
 * The location picker: the day list and the element tree as on the Home tab; "move here" returns
 * the element on screen (today on the day list).
 */
class ParentIdSelectorActivity : ToDoListCoreActivity() {
    companion object {
        private const val PARENT_ID_EXTRA = "PARENT_ID_EXTRA"
        private const val CORE_CALENDAR_LIST_FRAGMENT = "CORE_CALENDAR_LIST_FRAGMENT"
        private const val ELEM_WITH_CHILDREN_FRAGMENT = "ELEM_WITH_CHILDREN_FRAGMENT"

        fun newIntent(context: Context, parentId: Long): Intent =
            Intent(context, ParentIdSelectorActivity::class.java).putExtra(PARENT_ID_EXTRA, parentId)

        fun getParentIdFromIntent(intent: Intent): Long = intent.getLongExtra(PARENT_ID_EXTRA, 0)
    }

    @Inject
    lateinit var viewModel: ParentIdSelectorViewModel
    private lateinit var ui: ParentIdSelectorActivityBinding
    private lateinit var coreCalendarListFragment: CoreCalendarListFragment
    private var elemWithChildrenFragment: ElemWithChildrenRecyclerViewFragment? = null

    /**
     * elemWithChildrenFragment is null when only the day list is shown, and then the day list's
     * parent is used.
     */
    private val parent: ElemWithFullChildren?
        get() = elemWithChildrenFragment.let { if (it != null) it.parent else coreCalendarListFragment.parent }

    /**
     * Built with the property, before onCreate. Its getters are evaluated on each access, so they
     * see the fragments assigned later.
     */
    private val helper = ElemListFragmentHelper(object : ElemListFragmentHelper.Listener {
        override val activity: Activity get() = this@ParentIdSelectorActivity
        override val viewModel get() = this@ParentIdSelectorActivity.viewModel
        override val currentFragment: ElemListRecyclerViewFragment
            get() = elemWithChildrenFragment ?: coreCalendarListFragment
        override val parent get() = this@ParentIdSelectorActivity.parent
        override val parentIdForAdd get() = this@ParentIdSelectorActivity.parent?.id

        override fun startActivity(intent: Intent) = this@ParentIdSelectorActivity.startActivity(intent)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.appComponent.inject(this)
        ui = DataBindingUtil.setContentView(this, R.layout.parent_id_selector_activity)
        observeToMessageEvent(viewModel)
        helper.attachToToolbar(this, ui.toolbar)
        helper.initToolbar(this, ui.toolbar)
        ui.cancelButton.setOnClickListener { finish() }
        ui.selectButton.setOnClickListener {
            // Nothing happens if no parent is loaded or it has no id, so this button never returns
            // without an id.
            parent?.id?.let { finishWithResultOk(Intent().putExtra(PARENT_ID_EXTRA, it)) }
        }

        coreCalendarListFragment = CoreCalendarListFragment()
        // The day list is added once and afterwards only hidden or shown, so its fragment survives
        // while the tree is open.
        addFragment(R.id.parentIdSelectorContainer, coreCalendarListFragment, CORE_CALENDAR_LIST_FRAGMENT)
        coreCalendarListFragment.listener = object : CoreCalendarListFragment.Listener {
            override fun onClickedHolder(elem: ElemWithFullChildren) = openElemWithChildren(elem.id!!, false)
        }
        viewModel.processCoreCalendarList()
        // Starts on the tree at the id given to newIntent with loadPathToParent true, whereas taps
        // on the day list pass false.
        openElemWithChildren(getLongFromIntent(PARENT_ID_EXTRA), true)
    }

    private fun openElemWithChildren(parentId: Long, loadPathToParent: Boolean) {
        val fragment = ElemWithChildrenRecyclerViewFragment.newInstance(parentId, loadPathToParent)
        // Assigned before the fragment is added, so parent and the helper's currentFragment
        // already point at it.
        elemWithChildrenFragment = fragment
        helper.initElemWithChildrenFragmentListener(fragment)
        addFragment(R.id.parentIdSelectorContainer, fragment, ELEM_WITH_CHILDREN_FRAGMENT)
        hideFragment(coreCalendarListFragment)
    }

    /**
     * Back goes up the tree, then to the day list, then out without a location.
     */
    override fun onBackPressed() {
        val fragment = elemWithChildrenFragment ?: return super.onBackPressed()
        if (fragment.onBackPressed()) return
        FragmentManagerHelper.showFragment(supportFragmentManager, coreCalendarListFragment)
        // Removed rather than hidden, so opening again builds a new fragment. Clearing the field
        // makes parent fall back to the day list.
        FragmentManagerHelper.removeFragment(supportFragmentManager, fragment)
        elemWithChildrenFragment = null
        // The day list is reloaded each time it becomes visible again, as in onCreate.
        viewModel.processCoreCalendarList()
    }
}
