/*
 * Text field with a title and a contact button, whose colour shows whether it is active. Clicking
 * or focusing the field calls activate, which tints the title and icon with the accent colour and
 * tells the listener. deactivate clears focus and restores the secondary colour. Every text
 * change, whether typed or set in code, reaches the listener as the full text. The block only
 * reports a click on the contact button, and the resulting Intent must be passed back through
 * processGetContactResult.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.evvolin.common_library.helpers.MicInputHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.NameBlockBinding

/**
 * Titled text field of the element screens with a contact button; the mic button belongs to the
 * screen.
 */
open class NameBlock(context: Context, attrs: AttributeSet?) : CustomLinearLayout(context, attrs) {

    /**
     * Set through setListener; while it is null, changes and clicks are simply not reported.
     */
    private var listener: Listener? = null
    protected lateinit var ui: NameBlockBinding

    override fun initLayout() {
        ui = NameBlockBinding.inflate(LayoutInflater.from(context), this, true)

        // A click on a field that already has focus brings no focus change, so clicks activate the
        // block too.
        ui.editTextName.setOnClickListener { activate() }
        ui.editTextName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) activate()
        }
        ui.editTextName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field rather than the changed range, and also fires for setText
                // calls made in code.
                listener?.onNameChanged(ui.editTextName.text.toString())
            }
        })
        ui.linearLayoutContactPhone.setOnClickListener { listener?.onContactClicked() }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private fun activate() {
        setColor(Sf.getColorFromAttr(context, R.attr.text_color_accent))
        listener?.onActivated()
    }

    fun deactivate() {
        // Focus is cleared so that a later tap focuses the field again and re-activates it.
        ui.editTextName.clearFocus()
        setColor(Sf.getColorFromAttr(context, R.attr.text_color_secondary))
    }

    private fun setColor(color: Int) {
        ui.textViewNameTitle.setTextColor(color)
        ui.imageViewContactPhone.setColorFilter(color)
    }

    fun setNameBlockText(text: String?) {
        // An unchanged value is skipped, so a listener writing the text back does not loop
        if (text != ui.editTextName.text.toString()) {
            ui.editTextName.setText(text)
        }
    }

    fun processMicInputted(inputtedStr: String) =
        MicInputHelper.editTextSetMicInputtedText(ui.editTextName, inputtedStr)

    /**
     * Appends the picked contact's name and number to the text.
     */
    fun processGetContactResult(data: Intent?) {
        // A cancelled pick with no Intent or no URI leaves the text unchanged.
        val contactUri = data?.data ?: return
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER)
        // use closes the cursor; a null cursor or an empty result also leaves the text alone.
        context.contentResolver.query(contactUri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val text = ui.editTextName.text.toString()
                // The contact is appended after a space unless the field is empty: "Call" becomes
                // "Call <name> <number>", and an empty field becomes "<name> <number>".
                val spaceStr = if (text.isEmpty()) "" else " "
                ui.editTextName.setText("$text$spaceStr${cursor.getString(0)} ${cursor.getString(1)}")
                // Moves the caret to the end, after the appended contact.
                ui.editTextName.setSelection(ui.editTextName.text.length)
            }
        }
    }

    interface Listener {
        fun onActivated()
        fun onContactClicked()
        fun onNameChanged(value: String)
    }
}
