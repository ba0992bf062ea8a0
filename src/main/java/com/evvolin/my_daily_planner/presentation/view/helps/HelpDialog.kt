/*
 * Base for the single-screen help dialogs: onCreate asks the subclass for its content view, then
 * makes the subclass's OK button close the dialog.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

abstract class HelpDialog(context: Context) : Dialog(context) {

    abstract fun createView(): View
    abstract fun getOkButton(): View

    protected open fun initUi() {
        initOkButton()
    }

    private fun initOkButton() {
        getOkButton().setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        // createView runs before initUi, so subclass bindings are assigned before getOkButton
        // reads them. Because setCancelable(false) stops back presses and outside touches from
        // cancelling, the OK button is what closes the dialog.
        setContentView(createView())
        initUi()
        super.onCreate(savedInstanceState)
    }
}
