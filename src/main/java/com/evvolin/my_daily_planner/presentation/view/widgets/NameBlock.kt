/*
 * A compound view for entering a name. initLayout inflates and binds the layout, and processAttrs
 * sets the starting text from the NameBlock styleable. Both read ui, so initLayout must run before
 * processAttrs. Clicking or focusing the text field tints the title and both icons with the accent
 * color and calls onActivated. Every text change reports the whole current text, while the mic and
 * contact areas only forward their clicks. The host passes the results back through
 * processMicInputted and processGetContactResult, and calls deactivate to restore the secondary
 * color.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.helpers.MicInputHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.NameBlockBinding

class NameBlock : CustomLinearLayout {

    var listener: Listener? = null
    private lateinit var ui: NameBlockBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) :
            super(context, attrs, defStyle, defStyleRes)

    override fun processAttrs(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NameBlock)
        // Index 0 is the first attribute declared in the NameBlock styleable; a missing value is
        // replaced with an empty string.
        setNameBlockName(a.getString(0) ?: "")
        a.recycle()
    }

    override fun initLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without attaching and then added by hand; a null binding from
        // bind fails right away through the non-null assertion.
        ui = DataBindingUtil.bind(inflater.inflate(R.layout.name_block, this, false))!!
        addView(ui.root)

        ui.editTextName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                processActivate()
                listener?.onActivated()
            }
        })
        // Focus that comes from keyboard navigation or from requestFocus in activate also turns on
        // the accent colors, not just a tap.
        ui.editTextName.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        processActivate()
                        listener?.onActivated()
                    }
                }
        ui.editTextName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int) {
                // This also runs on programmatic setText calls, such as the initial attribute,
                // setNameBlockName and contact results, so the listener sees those changes too.
                listener?.onNameChanged(ui.editTextName.text.toString())
            }
        })
        ui.linearLayoutNameMic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onMicInputClicked()
            }
        })
        ui.linearLayoutContactPhone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onContactClicked()
            }
        })
    }

    fun activate() {
        cursorToEnd()
        // The caret is moved first, so if the field gains focus it is placed at the end; the focus
        // listener then applies the accent colors.
        ui.editTextName.requestFocus()
    }

    private fun processActivate() {
        val colorAccent = Sf.getColorFromAttr(context, R.attr.text_color_accent)
        ui.textViewNameTitle.setTextColor(colorAccent)
        ui.imageViewNameMic.setColorFilter(colorAccent)
        ui.imageViewContactPhone.setColorFilter(colorAccent)
    }

    fun deactivate() {
        ui.editTextName.clearFocus()

        val colorDefault = Sf.getColorFromAttr(context, R.attr.text_color_secondary)
        ui.textViewNameTitle.setTextColor(colorDefault)
        ui.imageViewNameMic.setColorFilter(colorDefault)
        ui.imageViewContactPhone.setColorFilter(colorDefault)
    }

    fun setNameBlockName(name: String?) {
        // Text equal to the current text is not set again, so no extra onNameChanged is sent. A
        // null name never matches and is passed to setText as is.
        if (name != ui.editTextName.text.toString()) {
            ui.editTextName.setText(name)
        }
    }

    fun processMicInputted(inputtedStr: String) {
        MicInputHelper.editTextSetMicInputtedText(ui.editTextName, inputtedStr)
    }

    fun processGetContactResult(data: Intent?) {
        if (data != null) {
            // A result intent with no URI is ignored.
            val contactUri = data.data ?: return
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER)
            val cursor = context.contentResolver.query(
                contactUri, projection, null, null, null)
            if (cursor != null) {
                // Only the first row of the query is used; an empty result changes nothing.
                if (cursor.moveToFirst()) {
                    val nameChunk = cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val phoneChunk = cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // Existing text "Call" becomes "Call NAME NUMBER", while an empty field
                    // becomes just "NAME NUMBER".
                    val spaceStr = if (ui.editTextName.text.length == 0) "" else " "
                    ui.editTextName.setText(ui.editTextName.text.toString() + spaceStr + "$nameChunk $phoneChunk")
                    // After setText the caret is moved past the appended contact so typing can
                    // continue.
                    cursorToEnd()
                }
                cursor.close()
            }
        }
    }

    fun cursorToEnd() {
        ui.editTextName.setSelection(ui.editTextName.text.length)
    }

    fun removeFocus() {
        ui.editTextName.clearFocus()
    }

    /**
     * Callbacks go to the optional listener field; if no listener is set, the events are dropped.
     */
    interface Listener {

        fun onActivated()
        fun onMicInputClicked()
        fun onContactClicked()
        fun onNameChanged(value: String)
    }
}
