/*
 * Appends dictated text to an EditText and moves the cursor to the end so the next dictation
 * continues after it.
 */
package com.evvolin.common_library.helpers

import android.widget.EditText
import com.evvolin.common_library.util.Sf

object MicInputHelper {


    fun editTextSetMicInputtedText(
        editText: EditText,
        inputtedStr: String
    ) {

        val curText = editText.text.toString()

        // A non-empty field gets a separating space, e.g. "buy milk" plus "now" becomes "buy milk
        // now".
        val processedStr =
            if (curText.isEmpty()) // if empty, then upper case first letter
                Sf.toUpperCaseFirstLetter(inputtedStr)
            else // not empty
                " $inputtedStr"

        editText.setText(curText + processedStr)
        editText.setSelection(editText.text.length)
    }

}
