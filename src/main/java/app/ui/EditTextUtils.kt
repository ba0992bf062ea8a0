/*
 * Appends text to an EditText's current content, then places the cursor at the end.
 */
package app.ui

import android.widget.EditText
import util.CalendarUtils

object EditTextUtils {
    fun appendText(editText: EditText, inputtedStr: String) {
        val currentText = editText.text.toString()
        // An empty field takes the input through CalendarUtils.formatFirstWord. Otherwise a space
        // is put in front, so "buy" then "milk" gives "buy milk".
        val str = (if (currentText.isEmpty()) CalendarUtils.formatFirstWord(inputtedStr) else " $inputtedStr")
        editText.setText(currentText + str)
        // Setting the text again means the cursor must be moved back after the appended text.
        editText.setSelection(editText.text.length)
    }
}
