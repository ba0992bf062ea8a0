/*
 * Reuses RadioButtonListDialog with its own layout and adds two buttons: one asks the optional
 * SelectLanguageDialogListener to add a language, the other cancels. Both close the dialog.
 */
package com.evvolin.common_library.language

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.evvolin.common_library.R
import com.evvolin.common_library.view.widgets.ListDialog
import com.evvolin.common_library.view.widgets.RadioButtonListDialog

class SelectLanguageDialog(
    context: Context,
    items: List<String>,
    selectedItem: String,
    listener: ListDialog.Listener
) : RadioButtonListDialog(context, items, selectedItem, listener) {

    override fun getDialogLayoutResId(): Int {
        return R.layout.select_app_lang_dialog
    }

    var selectLanguageDialogListener: SelectLanguageDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must contain addLanguage and cancelButton TextViews, which are looked up only
        // after super.onCreate.
        initAddLangButton()
        initCancelButton()
    }


    private fun initAddLangButton() {
        findViewById<TextView>(R.id.addLanguage).setOnClickListener {
            // The listener is notified before dismissing; with no listener set, the button only
            // closes the dialog.
            selectLanguageDialogListener?.onAddLang()
            this.dismiss()
        }
    }

    private fun initCancelButton() {
        findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            this.dismiss()
        }
    }



    interface SelectLanguageDialogListener {
        fun onAddLang()
    }
}
