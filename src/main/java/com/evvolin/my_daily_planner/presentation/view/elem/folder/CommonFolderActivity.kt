/*
 * Builds the shared editing screen for folder elements on top of ElemActivity. onCreate inflates
 * the folder layout through data binding, and the name block, save panel, mic button and toolbar
 * that the base class works with are all read from that binding. Subclasses supply the view model,
 * which also serves as elemViewModel. The auto-move flag is written to the instance-state bundle
 * and restored from it. initUi wires the toolbar, name block, auto-move row and buttons, so it
 * must run after onCreate has set ui.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.FolderActivityBinding
import com.evvolin.my_daily_planner.presentation.view.elem.ElemActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.ElemViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel

abstract class CommonFolderActivity : ElemActivity() {
    companion object {
        const val AUTO_MOVE_EXTRA = "AUTO_MOVE_EXTRA"
    }

    protected abstract fun getCommonFolderViewModel(): CommonFolderViewModel
    /**
     * Re-reads the subclass getter on every access, so the base class always works with whatever
     * view model the subclass currently returns.
     */
    override val elemViewModel: ElemViewModel get() = getCommonFolderViewModel()

    /**
     * Assigned in onCreate; the view getters below throw UninitializedPropertyAccessException if
     * they are read before that.
     */
    lateinit var ui: FolderActivityBinding
        protected set

    override val nameBlock: NameBlock get() = ui.nameBlock
    override val savePanel: ElemSavePanel get() = ui.savePanel
    override val micButton: View get() = ui.micButton
    override val toolbar: ToDoListElemActivityToolbar get() = ui.topToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = DataBindingUtil.setContentView(this, R.layout.folder_activity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Requires autoMove to hold a value when state is saved; a null value throws
        // NullPointerException here.
        val autoMove = getCommonFolderViewModel().autoMove.value!!
        outState.putBoolean(AUTO_MOVE_EXTRA, autoMove)
        super.onSaveInstanceState(outState)
    }

    override fun processSavedInstanceState(savedInstanceState: Bundle?) {
        // The bundle is null on first creation, so this returns before the base class processes
        // anything.
        if (savedInstanceState == null) { return }
        super.processSavedInstanceState(savedInstanceState)
        // Falls back to false when the key is absent.
        val autoMove: Boolean = savedInstanceState.getBoolean(AUTO_MOVE_EXTRA, false)
        getCommonFolderViewModel().autoMove.value = autoMove
    }

    protected open fun initUi() {
        initToolbar()
        initNameBlock()
        initCheckBoxAutoMove()
        setOnColorButtonOnClickListener()
        setOnSaveButtonClickListener()
        setOnCancelButtonClickListener()
    }

    private fun initCheckBoxAutoMove() {
        // A tap anywhere in the row flips the checkbox, so the whole row acts as its label.
        ui.linearLayoutAutoMove.setOnClickListener {
            ui.checkBoxAutoSave.isChecked = !ui.checkBoxAutoSave.isChecked
        }
    }
}
