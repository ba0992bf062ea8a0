/*
 * Base screen for editing an element that sits under a parent. It reads a parent id from the
 * launch intent or saved state, has the subclass's view model open it, and keeps the toolbar path,
 * the save-panel color and the save button in step with the view model's LiveData. Subclasses
 * supply the view model and widgets and call the bind methods; bindViewModel must run after
 * onCreate has read parentId. A contact pick that waits on permission is kept in
 * pendingRequestCode and replayed later, and all sub-screen results come back through
 * onActivityResult, keyed by RequestCode ordinals.
 */
package app.solnorex

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.path.PathViewModel
import app.ui.KeyboardUtils
import app.requestcode.RequestCode
import com.evvolin.common_library.themes.ThemeManager
import com.evvolin.common_library.view.widgets.ConfirmDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.view.BaseActivity
import com.evvolin.my_daily_planner.presentation.view.parent_id_selector.ParentIdSelectorActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.ColorPickerDialog
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock
import com.zipoapps.permissions.PermissionRequester
import com.zipoapps.permissions.a_2
import app.navigation.Navigator

abstract class SolnoRexActivity : BaseActivity() {
    private var permissionRequester: PermissionRequester? = null
    /**
     * Holds -1000 only until onCreate replaces it with the intent extra or the saved value;
     * bindViewModel passes it to openElem.
     */
    private var parentId: Long = -1000L
    /**
     * Request code of a contact pick held back by the permission check; requestContactsPermission
     * sets it and the grant and result handlers use it to open the picker.
     */
    private var pendingRequestCode: Int? = null

    companion object {
        /**
         * Same key as readParentIdExtra and onSaveInstanceState use, so the id put here is what
         * this screen reads back.
         */
        fun putParentId(intent: Intent, parentId: Long) {
            intent.putExtra("PARENT_ID_EXTRA", parentId)
        }
    }

    /**
     * The phone content type limits the picker to contacts' phone entries; the chosen entry comes
     * back in onActivityResult under requestCode.
     */
    private fun pickContact(requestCode: Int) {
        // Define the contact URI
        val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Set the MIME type to get a phone number
        pickContactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(pickContactIntent, requestCode)
    }

    /*************************************************************************************************
     *
     * Инициализация
     *
     *************************************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first handler opens the picker for a waiting request code, if one is stored; with
        // none it does nothing.
        permissionRequester = PermissionRequester(this, android.Manifest.permission.READ_CONTACTS).apply {
            r { pendingRequestCode?.let { code -> pickContact(code) } }
            // The positive button calls x on the requester passed to this block, while the
            // negative button only dismisses the dialog.
            p { requester ->
                AlertDialog.Builder(this@SolnoRexActivity).apply {
                    setTitle(getString(R.string.request_read_contact_permission_title))
                    setMessage(getString(R.string.request_read_contact_permission_message))
                    setPositiveButton(getString(R.string.agree)) { _, _ ->
                        requester?.x()
                    }
                    setNegativeButton(getString(R.string.cancel)) { di, _ ->
                        di.dismiss()
                    }
                    create().show()
                }
            }
            v { it?.x() }
            t { _, _ ->
                a_2.d(this@SolnoRexActivity, R.string.request_read_contact_permission_title,
                            R.string.request_read_contact_permission_wrong, R.string.go_settings_title, 2131952164)
            }
        }

        // Runs after super.onCreate; on recreation the saved bundle is read instead of the launch
        // intent.
        readParentIdExtra(savedInstanceState)
    }

    abstract fun getViewModel(): PathViewModel
    abstract fun getToolbar(): ToDoListElemActivityToolbar
    abstract fun getSavePanel(): ElemSavePanel

    private fun onPathChanged(path: String) {
        getToolbar().path = path
    }

    private fun handleFinishRequested() {
        closeScreen()
    }

    private fun handleColorChanged(depth: Int) {
        // A depth of -1 is swapped for the color resolved from the current theme; any other value
        // goes to the save panel unchanged, e.g. 0xFF00FF00 stays 0xFF00FF00.
        var color = depth
        if (depth == -1) {
            color = ThemeManager.resolveColor(application, ThemeManager.currentThemeColor(application))
        }
        getSavePanel().color = color
    }

    private fun readParentIdExtra(savedInstanceState: Bundle?) {
        // The saved value comes from onSaveInstanceState, which may store the last path id instead
        // of the first extra.
        parentId = if (savedInstanceState == null) readLongExtra("PARENT_ID_EXTRA")
                   else savedInstanceState.getLong("PARENT_ID_EXTRA")
    }

    protected open fun bindToolbarEvents() {
        getToolbar().onBackClickListener = View.OnClickListener { onBackClicked() }

        getToolbar().onParentClickListener = View.OnClickListener { onParentClicked() }

        // bindSaveButton observes the same pathText to drive the save button.
        getViewModel().pathText.observe(this, Observer(::onPathChanged))
    }

    private fun onParentClicked() {
        openParentSelector()
    }

    private fun onBackClicked() {
        handleBack()
    }

    protected open fun bindViewModel() {
        setupPathBinding(getViewModel())

        // The emitted value is ignored; any emission closes the screen.
        getViewModel().navigateEvent.observe(this, Observer { handleFinishRequested() })

        getViewModel().depth.observe(this, Observer(::handleColorChanged))

        // Uses the parentId read in onCreate, so calling this earlier would open -1000.
        getViewModel().openElem(parentId)
    }

    abstract fun getContactButton(): View
    abstract fun getNameBlock(): NameBlock
    protected abstract fun hasUnsavedChanges(): Boolean

    /**
     * Обработка результата ввода текста.
     * @param requestCode - код запроса..
     * @param inputtedStr - введённый текст
     */
    override fun onTextInput(requestCode: Int, inputtedStr: String) {
        // Only the name voice-input code is handled; other codes are ignored.
        if (requestCode == RequestCode.ELEM_ACTIVITY_MIC_INPUT_NAME.ordinal) {
            getNameBlock().insertText(inputtedStr)
        }
    }

    protected fun requestContactsPermission(contactsRequestCode: Int) {
        // If m() is true the picker opens at once; otherwise the code is stored so a later grant
        // or result can open it.
        if (permissionRequester?.m() == true) {
            pickContact(contactsRequestCode)
        }
        else {
            permissionRequester?.x()

            pendingRequestCode = contactsRequestCode
        }
    }

    protected open fun showNameInput() {
        getContactButton().visibility = View.VISIBLE
        bindContactButton(RequestCode.ELEM_ACTIVITY_MIC_INPUT_NAME.ordinal)
    }

    protected fun bindContactButton(requestCode: Int) {
        getContactButton().setOnClickListener {
            val requester = getVoiceInputPermissionRequester()
            // A null requester goes the same way as a failed check and asks for permission.
            if (requester != null && requester.m()) {
                startVoiceInput(requestCode);
            }
            else {
                requestVoiceInputPermission()
            }
        }
    }

    protected fun dismissNameInput() {
        hideNameInput()
        KeyboardUtils.hideKeyboard(this)
    }

    protected fun hideNameInput() {
        getContactButton().visibility = View.GONE
        getNameBlock().reset()
    }

    protected fun bindNameBlock() {
        getNameBlock().setListener(object : NameBlock.Listener {
            override fun onFocus() {
                showNameInput()
            }
            override fun onTextChanged(text: String) {
                getViewModel().title.o(text)
            }
            override fun onContactRequested() {
                showNameInput();
                requestContactsPermission(RequestCode.ELEM_ACTIVITY_NAME_BLOCK_GET_CONTACT.ordinal);
            }
        })
    }

    private fun openParentSelector() {
        // With an empty path there is no id for the selector, so the click does nothing.
        if (getViewModel().path.isEmpty()) {
            return
        }
        val id = getViewModel().getLastPathId()
        val intent = ParentIdSelectorActivity.createIntent(this, id!!)
        startActivityForResult(intent, RequestCode.PARENT_ID_SELECTOR_ACTIVITY.ordinal)
    }

    private fun onParentSelected(data: Intent?) {
        // Reached only on RESULT_OK from onActivityResult, where the selector's result intent is
        // expected.
        getViewModel().openElem(ParentIdSelectorActivity.parseResult(data!!))
    }

    protected abstract fun saveAndFinish()

    protected fun showDiscardDialog() {
        val listener = object : ConfirmDialog.Listener {
            override fun onSave() {
                saveAndFinish()
            }

            override fun onDiscard() {
                finish()
            }
        }

        ConfirmDialog(this, this.getString(R.string.save_edit_elem_message), listener).show()
    }

    override fun handleBack() {
        // Without a path the screen closes at once, without asking about unsaved changes.
        if (!getViewModel().hasPath) {
            finish()
            return
        }

        // With changes the dialog lets the user save or discard; otherwise the screen just closes.
        if (hasUnsavedChanges()) {
            showDiscardDialog()
        }
        else {
            finish()
        }
    }

    protected fun bindCloseButton() {
        getSavePanel().setOnColorClickListener { handleColorButtonClicked() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK; a cancelled result leaves pendingRequestCode as it
        // was.
        if (requestCode == RequestCode.PARENT_ID_SELECTOR_ACTIVITY.ordinal) {
            if(resultCode == RESULT_OK) {
                onParentSelected(data)
            }
        } else if (requestCode == RequestCode.ELEM_ACTIVITY_NAME_BLOCK_GET_CONTACT.ordinal) {
            if (resultCode == RESULT_OK) {
                getNameBlock().handleContactResult(data)
            }
        } else if (requestCode == RequestCode.GET_CONTACT_PERMISSION.ordinal) {
            if (resultCode == RESULT_OK) {
                pendingRequestCode?.let { pickContact(it) }
                // Cleared after use so a later result cannot open the picker a second time.
                pendingRequestCode = null
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The array is checked for emptiness first so that reading index 0 cannot fail.
        if (requestCode == RequestCode.GET_CONTACT_PERMISSION.ordinal) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted. Continue the action or workflow in your
                // app.
                pendingRequestCode?.let { pickContact(it) }
            }
        }
        // super is called after the local handling for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    protected fun bindSaveButton() {
        // Off until pathText emits: an empty string keeps it off, while "Home" turns it on.
        getSavePanel().setSaveButtonEnable(false)
        getViewModel().pathText.observe(this, Observer {
            getSavePanel().setSaveButtonEnable(it.isNotEmpty())

        })
        getSavePanel().setOnSaveClickListener {
            // The button stays disabled for 500 ms (see the postDelayed below), so a quick second
            // tap cannot start a second save.
            it.isEnabled = false;
            //Если не введено имя - показываем сообщение...
            if (getViewModel().title.value!!.isEmpty()) {
                showMessage(R.string.input_name_elem_save)
            }
            else {
                //Сохранение...
                saveAndFinish()
                Navigator.navigateUp(this)
            }

            // Handler() with no looper posts to the current thread's looper, here the main thread,
            // so the button is re-enabled there.
            Handler().postDelayed({ it.isEnabled = true }, 500)
        }
    }

    protected fun bindCancelButton() {
        getSavePanel().setOnCancelClickListener { handleBack() }
    }

    private fun handleColorButtonClicked() {
        showColorPicker();
    }

    private fun showColorPicker() {
        val colorPickerDialog = ColorPickerDialog(this)
        colorPickerDialog.setListener(object : ColorPickerDialog.Listener {
            override fun onColorSelected(color: Int) {
                // Writing depth makes handleColorChanged repaint the save panel with the chosen
                // color.
                getViewModel().depth.o(color)
            }
        })
        colorPickerDialog.show()
    }

    open protected fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            return
        }

        // Reads the keys that onSaveInstanceState writes; a missing int comes back as 0 from
        // Bundle.getInt.
        getViewModel().title.o(savedInstanceState.getString("ELEM_NAME_EXTRA"))

        getViewModel().depth.o(savedInstanceState.getInt("COLOR_EXTRA"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The last path id takes precedence, so a parent chosen in the selector survives
        // recreation; the field is used only when it is null.
        val parentId: Long =
                getViewModel().getLastPathId() ?: parentId

        val nameBlockText: String? = getViewModel().title.value
        // depth must already hold a value when state is saved.
        val color: Int = getViewModel().depth.value!!

        outState.putLong("PARENT_ID_EXTRA", parentId)
        outState.putString("ELEM_NAME_EXTRA", nameBlockText)
        outState.putInt("COLOR_EXTRA", color)

        super.onSaveInstanceState(outState)
    }
}
