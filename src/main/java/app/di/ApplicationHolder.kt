/*
 * Holds one Application, returning it as Application or as plain Context.
 */
package app.di

import android.app.Application
import android.content.Context

class ApplicationHolder(private val application: Application) {
    fun getApplication(): Application = application

    fun getContext(): Context = application
}
