/*
 * Runs at app startup as an androidx.startup initializer. It first stores the application context,
 * the Application object and a start timestamp, all on the calling thread. It then looks up the
 * current-activity data source in the service registry. Finally it launches a background coroutine
 * that resolves and invokes the orientation repository and then installs the Cronet provider.
 * Failures in the registry lookups and in the coroutine are discarded, so they never stop startup.
 */
package com.unity3d.services.core.configuration

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.net.CronetProviderInstaller
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.properties.ClientProperties
import com.unity3d.services.core.properties.SdkProperties
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdsSdkInitializer @JvmOverloads constructor(
    private val startupDispatcher: CoroutineDispatcher = Dispatchers.Default
) : Initializer<Unit> {
    override fun create(context: Context) {
        (ClientProperties.setApplicationContext(context.applicationContext))
        // The passed context is used when it is itself the Application; otherwise its application
        // context is tried. If neither is an Application, no Application is set.
        if (context is Application) {
            ClientProperties.setApplication(context)
        } else if (context.applicationContext is Application) {
            ClientProperties.setApplication(context.applicationContext as Application?)
        }
        SdkProperties.setAppInitializationTimeSinceEpoch(System.currentTimeMillis())

        try {
            // The returned service is dropped, so this call matters only for what the registry
            // does while resolving it. A failing lookup is ignored so the rest of create still
            // runs.
            ServiceProvider.getRegistry().getService("", CurrentActivityDataSource::class)
        } catch (ignored: Throwable) {}
        // Exceptions thrown by the startup coroutine are swallowed here
        val handler = CoroutineExceptionHandler { _, _ -> }
        // The scope is not kept, so this job cannot be cancelled here, and create returns without
        // waiting for it.
        CoroutineScope(startupDispatcher + handler).launch {
            val orientationRepository: OrientationRepository =
                ServiceProvider.getRegistry().getService("", OrientationRepository::class)
            orientationRepository.invoke()

            // This has its own catch so that a failed install is dropped quietly; the orientation
            // call above always runs first.
            try {
                CronetProviderInstaller.installProvider(context)
            } catch (ignored: Throwable) {}
        }
    }

    /**
     * An empty list means this initializer is not ordered after any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
