/*
 * Base for single-view dialogs: subclasses supply the view and its OK button, and the base shows
 * it untitled and non-cancelable, dismissing it on OK.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

abstract class ContentDialog(context: Context) : Dialog(context) {
    abstract fun createView(): View
    abstract fun getOkButton(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        // createView must run before setupListeners, because getOkButton reads the binding that
        // createView assigns.
        setContentView(createView())
        setupListeners()
        super.onCreate(savedInstanceState)
    }

    protected open fun setupListeners() {
        setOkClickListener()
    }

    private fun setOkClickListener() {
        getOkButton().setOnClickListener { onOkClicked(it) }
    }

    private fun onOkClicked(it: View) {
        dismiss()
    }

}
