/*
 * Hosts SearchFragment and sends it the whole field text after every change. A spoken phrase is
 * written into the field, so it takes the same path. The toolbar is driven by
 * ToolbarElemListViewModel through ElemListFragmentToolbarHelper and is set to its no-parent
 * state, with the search title and a back button. The order in onCreate matters: injection, then
 * binding, then the fragment, then toolbar and field, because the latter two use all of them.
 */
package com.evvolin.my_daily_planner.presentation.view.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.SearchActivityBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.ElemListFragmentToolbarHelper
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel

import javax.inject.Inject

/**
 * Searches tasks, folders and recurring elements by a word of their name or description while the
 * text is typed or spoken; the toolbar acts on the selected results.
 */
class SearchActivity : ToDoListCoreActivity() {

    @Inject
    lateinit var toolbarViewModel: ToolbarElemListViewModel

    private lateinit var ui: SearchActivityBinding
    private lateinit var searchFragment: SearchFragment

    /**
     * The results have no common parent, so nothing is pasted or moved into one.
     */
    private val toolbarHelper = ElemListFragmentToolbarHelper(object : ElemListFragmentToolbarHelper.Listener {
        override val currentFragment: ElemListRecyclerViewFragment get() = searchFragment
        override val parentIdForAdd: Long? get() = null
        override val parent: ElemWithFullChildren? get() = null
        override val toolbarViewModel get() = this@SearchActivity.toolbarViewModel
        override val activity: Activity get() = this@SearchActivity

        override fun startActivity(intent: Intent) {
            this@SearchActivity.startActivity(intent)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.appComponent.inject(this)
        ui = DataBindingUtil.setContentView(this, R.layout.search_activity)
        observeToMessageEvent(toolbarViewModel)

        // A lookup by tag finds the fragment restored after a recreation, so a second fragment is
        // not added on top.
        searchFragment = findFragmentByTag(SearchFragment.TAG) as SearchFragment?
            ?: SearchFragment().also { addFragment(R.id.searchFragmentContainer, it, SearchFragment.TAG) }
        initToolbar()
        initSearchBlock()
    }

    private fun initToolbar() {
        toolbarViewModel.titleWhenNoParent = getString(R.string.search)
        toolbarViewModel.visibleBackButtonWhenNoParent = true
        toolbarViewModel.processNoParent()
        toolbarHelper.attachToToolbar(this, ui.toolbar)
        toolbarHelper.initToolbar(this, ui.toolbar)
    }

    private fun initSearchBlock() {
        ui.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs on every edit, including when the field is cleared, which sends an empty
                // string. Waiting for typing to pause is left to the fragment's view model.
                searchFragment.search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        ui.imageViewMic.setOnClickListener {
            // The recognised text comes back through processMicInputtedText below.
            startMicInput(RequestCodes.SEARCH_ACTIVITY_MIC_INPUT.ordinal)
        }
    }

    /**
     * The spoken text replaces the typed one, which starts its search.
     */
    override fun processMicInputtedText(inputterRequestCode: Int, inputtedStr: String) {
        ui.editTextSearch.setText(inputtedStr)
        // setText fires afterTextChanged, which starts the search; the cursor is then moved behind
        // the last character.
        ui.editTextSearch.setSelection(inputtedStr.length)
    }
}
