/*
 * Starts Koin for the process with the app's module and WorkManager support, and makes WorkManager
 * build its workers through Koin's factory.
 */
package com.live.caption.live.subtitle

import android.app.Application
import androidx.work.Configuration
import app.di.DispatchLambda
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** The app: starts Koin with the app's module (unless one runs already); workers come from it too. */
class CaptionApp : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        // startKoin throws if a Koin app is already running, so this check turns a repeat call
        // into a no-op.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@CaptionApp)
                workManagerFactory()
                modules(module { DispatchLambda(4)(this) })
            }
        }
    }

    /**
     * KoinWorkerFactory resolves each worker from Koin, so it relies on onCreate having started
     * Koin.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build()
}
