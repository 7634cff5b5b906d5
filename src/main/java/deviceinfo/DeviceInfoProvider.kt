/*
 * Builds three text lines: maker and model, Android release with its API level, and package name
 * with version name.
 */
package deviceinfo

import android.content.Context
import android.os.Build

/**
 * The device and app facts a feedback message carries.
 */
object DeviceInfoProvider {

    fun getInfo(context: Context): String {
        // A failed package lookup becomes null, which then prints as "null" after the package
        // name.
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        return "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
            "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
            "App: ${context.packageName} $version"
    }
}
