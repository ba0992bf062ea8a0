/*
 * Lets subclasses post text messages to observers of the messages list, either as plain strings or
 * as string resources resolved through the application.
 */
package app.viewmodels

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import app.liveevent.EventObserverList

open class MessageViewModel(application: Application) : AndroidViewModel(application) {
    val messages = EventObserverList<String>()

    protected fun postMessageResource(
        @StringRes resId: Int
    ) = postMessage(
        getApplication<Application>().getString(resId)
    )

    protected fun postMessage(message: String) =
        messages.dispatch(message)
}
