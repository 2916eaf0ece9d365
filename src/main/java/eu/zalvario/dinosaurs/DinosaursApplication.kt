package eu.zalvario.dinosaurs

import android.app.Application
import app.di.nav.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin with the app's module, once per process.
 */
class DinosaursApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A process has one application; a test host may create several, so the last one wins.
        stopKoin()
        startKoin {
            androidContext(this@DinosaursApplication)
            modules(AppModule.appModule)
        }
    }
}
