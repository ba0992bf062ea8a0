/*
 * Binds the Application passed to the constructor as both Application and Context, so both
 * requests return that same object.
 */
package com.evvolin.my_daily_planner.dagger

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class ContextModule(private val application: Application){

    @Provides
    fun provideApplication(): Application {
        return application
    }

    @Provides
    fun provideContext(): Context {
        return application
    }
}
