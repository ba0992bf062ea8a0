/*
 * Base AndroidViewModel that lets subclasses push one-off text messages, given as strings or
 * string resource ids, to observers of messageManager.
 */
package com.evvolin.common_library.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evvolin.common_library.live_event.LiveEvent

open class CoreViewModel(application: Application) :
    AndroidViewModel(application) {
    var messageManager = LiveEvent<String>()

    open fun initFields() {

    }

    protected fun showMessage(strResId: Int) {
        // Resolves the id with the application context, so no activity is needed.
        showMessage(getApplication<Application>().getString(strResId))
    }

    protected fun showMessage(message: String) {
        messageManager.setValue(message)
    }

}
