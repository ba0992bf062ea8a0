/*
 * Abstract base for a tab fragment that shows an element list (an
 * ElemWithChildrenRecyclerViewFragment) and connects it to a toolbar through
 * ElemListFragmentToolbarHelper. Subclasses supply the toolbar, the fragment tag, the root parent
 * id, the container id and the inflated view. onCreate injects toolbarViewModel. onCreateView then
 * builds the subclass view, sets up the toolbar and creates the list, in that order. The list is
 * added to the activity's fragment manager, and onDestroy removes it again when this fragment is
 * being removed.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvolin.common_library.helpers.FragmentManagerHelper
import com.evvolin.common_library.viewmodel.CoreViewModel
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemWithChildrenRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel

import javax.inject.Inject

abstract class CommonElemFragment : ToDoListFragmentWithAddButtonBlock() {

    /**
     * Set by inject in onCreate, so it is ready before initToolbar runs from onCreateView.
     */
    @Inject
    lateinit var toolbarViewModel: ToolbarElemListViewModel
    private lateinit var elemWithChildrenFragment: ElemWithChildrenRecyclerViewFragment
    /**
     * Each listener getter reads elemWithChildrenFragment when it is called, so any call made
     * before initElemRecyclerViewFragment assigns that lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private val toolbarHelper = ElemListFragmentToolbarHelper(object : ElemListFragmentToolbarHelper.Listener {
        override fun startActivity(intent: Intent) {
            this@CommonElemFragment.startActivity(intent)
        }

        // Throws if this fragment is not attached to an activity.
        override val activity get() = this@CommonElemFragment.activity ?: throw NullPointerException()

        override val parentIdForAdd get() = elemWithChildrenFragment.parentIdForAdd

        override val parent get() = elemWithChildrenFragment.parent

        override val currentFragment get() = elemWithChildrenFragment as ElemListRecyclerViewFragment

        override val toolbarViewModel get() = this@CommonElemFragment.toolbarViewModel
    })

    override val parentForAdd get() = elemWithChildrenFragment.parent

    abstract fun getToolbar(): ToDoListToolbar

    abstract fun getFragmentTag(): String

    /**
     * Root parent id passed to ElemWithChildrenRecyclerViewFragment.newInstance when the list is
     * created.
     */
    abstract fun getCoreParentId(): Long

    abstract fun getFragmentContainer(): Int

    abstract fun createFragmentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    protected open fun initToolbar() {
        observeToMessageEvent(toolbarViewModel as CoreViewModel)

        toolbarHelper.attachToToolbar(viewLifecycleOwner, getToolbar())
        toolbarHelper.initToolbar(activity ?: throw NullPointerException(), getToolbar())
    }

    /**
     * Back is consumed only when the list consumes it; otherwise false lets the caller handle it.
     */
    override fun onBackPressed(): Boolean {
        if (elemWithChildrenFragment.onBackPressed()) {
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApp.appComponent.inject(this)
    }

    /**
     * createFragmentView must come first, because getToolbar in subclasses reads the binding that
     * it assigns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = createFragmentView(inflater, container, savedInstanceState)

        initToolbar()
        initElemRecyclerViewFragment()

        return view
    }

    override fun onDestroy() {
        // The list lives in the activity's fragment manager, so a tab fragment that is removed
        // takes it along.
        if (isRemoving && ::elemWithChildrenFragment.isInitialized) {
            FragmentManagerHelper.removeFragment(activity?.supportFragmentManager ?: throw NullPointerException(), elemWithChildrenFragment)
        }
        super.onDestroy()
    }

    private fun initElemRecyclerViewFragment() {
        elemWithChildrenFragment = ElemWithChildrenRecyclerViewFragment.newInstance(getCoreParentId(), true)
                .also {
                    // The toolbar helper's listener is attached before the list is added to the
                    // fragment manager.
                    toolbarHelper.initElemWithChildrenFragmentListener(it)
                }
        // The child goes into the activity's supportFragmentManager rather than
        // childFragmentManager, keyed by getFragmentTag(). One restored there with a recreated
        // activity lost its container with the old tab fragment, so it is removed first.
        FragmentManagerHelper.hideAndRemoveFragmentIfExists(activity?.supportFragmentManager ?: throw NullPointerException(), getFragmentTag())
        FragmentManagerHelper.addFragment(activity?.supportFragmentManager ?: throw NullPointerException(), getFragmentContainer(), elemWithChildrenFragment,
                getFragmentTag())
    }

    /**
     * For example, a path of [A, B] gives A, and an empty path gives null.
     */
    override val coreParent: ElemWithFullChildren? get() {
        val path = elemWithChildrenFragment.path
        return if (path.isNotEmpty()) {
            path.first()
        } else {
            null
        }
    }
}
