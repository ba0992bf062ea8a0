/*
 * Base screen for creating or editing one element. It holds the name, the color and the parent in
 * elemViewModel, and wires the name block, the toolbar path and the save panel to it. onCreate
 * restores the parent id from the saved state or the intent. Subclasses then call the init and
 * set…Listener helpers; initViewModel hands that parent id to the view model, so it must run after
 * onCreate. Picked parents and contacts return through onActivityResult, and a back press asks
 * whether to save when isNeedSave reports pending changes.
 */
package com.evvolin.my_daily_planner.presentation.view.elem

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.Observer
import com.evvolin.common_library.helpers.KeyboardHelper
import com.evvolin.common_library.themes.ThemeManager
import com.evvolin.common_library.view.widgets.YesNoDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity
import com.evvolin.my_daily_planner.presentation.view.parent_id_selector.ParentIdSelectorActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.ColorPickerViewDialog
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.ElemViewModel

abstract class ElemActivity : ToDoListCoreActivity() {
    companion object {
        const val ELEM_NAME_EXTRA = "ELEM_NAME_EXTRA"
        const val PARENT_ID_EXTRA = "PARENT_ID_EXTRA"
        const val COLOR_EXTRA = "COLOR_EXTRA"

        /**
         * Writes the parent id under the same key that initParentIdFromIntent reads back when the
         * screen opens.
         */
        fun addParentIdInIntent(intent: Intent, parentId: Long) {
            intent.putExtra(PARENT_ID_EXTRA, parentId)
        }
    }

    protected abstract fun isNeedSave(): Boolean
    abstract val nameBlock: NameBlock
    abstract val toolbar: ToDoListElemActivityToolbar
    abstract val savePanel: ElemSavePanel
    abstract val micButton: View
    abstract val elemViewModel: ElemViewModel

    /**
     * Placeholder value that onCreate overwrites before initViewModel passes it on.
     */
    var parentIdFromIntent = -1000L

    protected abstract fun processSaveClicked()

    private fun initParentIdFromIntent(savedInstanceState: Bundle?) {
        // A saved bundle takes priority over the launching intent. onSaveInstanceState stores the
        // view model's current parent, so a parent picked in the selector survives recreation.
        parentIdFromIntent = savedInstanceState?.getLong(PARENT_ID_EXTRA)
            ?: getLongFromIntent(PARENT_ID_EXTRA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both branches require RESULT_OK, so a cancelled selector or contact pick changes
        // nothing.
        if (requestCode == RequestCodes.PARENT_ID_SELECTOR_ACTIVITY.ordinal && resultCode == Activity.RESULT_OK)
            processNewParentId(data)
        else if (requestCode == RequestCodes.ELEM_ACTIVITY_NAME_BLOCK_GET_CONTACT.ordinal && resultCode == Activity.RESULT_OK)
            nameBlock.processGetContactResult(data)
    }

    /**
     * Before the view model is initialized, back always exits. After that, it exits directly only
     * when isNeedSave is false; otherwise the save dialog decides.
     */
    override fun onBackPressed() = if (!elemViewModel.isInited()) super.onBackPressed()
    else if (isNeedSave()) showSaveYesNoDialog() else super.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParentIdFromIntent(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Falls back to the intent value while the view model has no parent yet.
        outState.putLong(PARENT_ID_EXTRA, elemViewModel.parentId ?: parentIdFromIntent)
        outState.putString(ELEM_NAME_EXTRA, elemViewModel.name.value)
        // Expects color to hold a value by now, since the `!!` throws on null.
        outState.putInt(COLOR_EXTRA, elemViewModel.color.value!!)
        super.onSaveInstanceState(outState)
    }

    protected fun initNameBlock() {
        // Typed text goes straight into elemViewModel.name. Tapping the contact icon first
        // activates the block, which shows the mic button, and then opens the picker.
        nameBlock.setListener(object : NameBlock.Listener {
            override fun onNameChanged(value: String) {
                elemViewModel.name.value = value
            }

            override fun onContactClicked() {
                processOnActivateNameBlock()
                processContactIconClicked(RequestCodes.ELEM_ACTIVITY_NAME_BLOCK_GET_CONTACT.ordinal)
            }

            override fun onActivated() = processOnActivateNameBlock()
        })
    }

    protected open fun initToolbar() {
        toolbar.backItemSetOnClickListener(View.OnClickListener { t -> onBackPressed() })
        toolbar.pathSetOnClickListener(View.OnClickListener { t -> startParentIdSelectorActivity() })

        elemViewModel.strPath.observe(this, Observer { path ->
            toolbar.setPath(path)
        })
    }

    protected open fun initViewModel() {
        observeToMessageEvent(elemViewModel)

        elemViewModel.saveCompletedEvent.observe(this, Observer { finishWithResultOk() })

        // Only the save panel swatch is remapped. The view model keeps Color.WHITE, so the stored
        // value is unchanged.
        elemViewModel.color.observe(this, Observer { color ->
            var colorPanelSelector: Int? = color
            // White stands for the default color, shown as the theme's icon color
            if (colorPanelSelector != null && colorPanelSelector == Color.WHITE)
                colorPanelSelector = ThemeManager.getIconColor(application, ThemeManager.getAppThemeCode(application))

            savePanel.setColor(colorPanelSelector!!)
        })

        // Uses the id chosen in onCreate, which may be the restored one rather than the intent's.
        elemViewModel.setParentId(parentIdFromIntent)
    }

    /**
     * Restores the name and color written by onSaveInstanceState; the parent id is restored
     * separately in onCreate. A null bundle means a fresh start, and the view model's own defaults
     * stand.
     */
    protected open fun processSavedInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null)
            return

        elemViewModel.apply {
            name.value = savedInstanceState.getString(ELEM_NAME_EXTRA)
            color.value = savedInstanceState.getInt(COLOR_EXTRA)
        }
    }

    protected open fun processOnActivateNameBlock() {
        micButton.visibility = View.VISIBLE
        // The spoken text comes back through processMicInputtedText, which matches this request
        // code.
        setMicButtonOnClickListener(RequestCodes.ELEM_ACTIVITY_MIC_INPUT_NAME.ordinal)
    }

    /**
     * Expects the result intent to be present on RESULT_OK.
     */
    private fun processNewParentId(data: Intent?) = elemViewModel.setParentId(ParentIdSelectorActivity.getParentIdFromIntent(data!!))

    override fun processMicInputtedText(requestCode: Int, inputtedStr: String) {
        if (requestCode == RequestCodes.ELEM_ACTIVITY_MIC_INPUT_NAME.ordinal)
            nameBlock.processMicInputted(inputtedStr)
    }

    private fun showColorPickerDialog() {
        val colorPickerViewDialog = ColorPickerViewDialog(this)

        colorPickerViewDialog.listener = object : ColorPickerViewDialog.Listener {
            override fun onColorSelected(color: Int) {
                elemViewModel.color.value = color
            }
        }

        colorPickerViewDialog.show()
    }

    protected fun setMicButtonOnClickListener(requestCode: Int) =
            micButton.setOnClickListener(View.OnClickListener { t -> startMicInput(requestCode) })

    protected fun setOnSaveButtonClickListener() {
        // Saving stays disabled until strPath is non-empty, that is, until a parent path has been
        // loaded.
        savePanel.setSaveButtonEnable(false)

        elemViewModel.strPath.observe(this, Observer { strPath ->
            savePanel.setSaveButtonEnable(strPath.isNotEmpty())
        })

        savePanel.saveButtonSetOnClickedListener(View.OnClickListener { v ->
            v.isEnabled = false

            // An empty name shows a prompt instead of saving; name is expected to be non-null
            // here.
            if (elemViewModel.name.value!!.isEmpty())
                showBottomMessage(R.string.input_name_elem_save)
            else
                processSaveClicked()

            Handler().postDelayed({
                v.isEnabled = true
            }, 500)
        })
    }

    protected fun setOnCancelButtonClickListener() =
            savePanel.cancelButtonSetOnClickedListener(View.OnClickListener { t -> onBackPressed() })

    protected fun setOnColorButtonOnClickListener() =
            savePanel.colorButtonSetOnClickListener(View.OnClickListener { t -> showColorPickerDialog() })

    private fun startParentIdSelectorActivity() {
        // The selector opens only once a path is loaded; parentId is then assumed to be set.
        if (elemViewModel.path.isEmpty())
            return

        startActivityForResult(
                ParentIdSelectorActivity.newIntent(this, elemViewModel.parentId!!),
                RequestCodes.PARENT_ID_SELECTOR_ACTIVITY.ordinal)
    }

    /**
     * Limits the pick to phone-number entries. The result reaches
     * nameBlock.processGetContactResult through onActivityResult.
     */
    protected fun processContactIconClicked(requestCode: Int) =
            startActivityForResult(
                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE),
                    requestCode)

    protected fun showSaveYesNoDialog() =
            YesNoDialog(this, getString(R.string.save_before_exit), object : YesNoDialog.Listener {
                // Yes only starts the save; the screen finishes later through saveCompletedEvent.
                // No finishes at once and discards the edits.
                override fun yesClicked() = processSaveClicked()
                override fun noClicked() = finish()
            }).show()

    protected fun deactivateNameBlock() {
        // Hides the mic button and ends editing, then also closes the soft keyboard.
        deactivateNameBlockWithoutHideKeyboard()
        KeyboardHelper.hideKeyboard(this)
    }

    protected fun deactivateNameBlockWithoutHideKeyboard() {
        micButton.visibility = View.GONE
        nameBlock.deactivate()
    }
}
