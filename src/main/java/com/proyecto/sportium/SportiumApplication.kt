/*
 * Sets up dependency injection for each Application instance. Koin is stopped and then started
 * with this Application as its Android context and appModules as its definitions, so injected
 * classes can resolve them once onCreate has run.
 */
package com.proyecto.sportium

import android.app.Application
import app.injection.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin with every definition of the app.
 */
class SportiumApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A new Application may be created in the same process (tests): the earlier Koin goes first
        stopKoin()
        startKoin {
            androidContext(this@SportiumApplication)
            modules(appModules)
        }
    }
}
