/*
 * Static Android helpers: a connectivity check, the premium flag from stored preferences, a short
 * toast, opening a link or a package's store details page, and queuing a download. openMarketUrl
 * and MOREGAMES.canBeLoaded build the same view intent from one store prefix, so canBeLoaded can
 * tell beforehand whether opening that page will find an app. Each call works through the context
 * it is given and keeps no state of its own.
 */
package com.aldatra.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.ContextCompat
import de.dralelia.multiplication.table.utils.PreferenceUtils

object AppUtils {

    private const val MARKET_DETAILS_URL = "https://play.google.com/store/apps/details?id="

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // INTERNET only means the network claims internet access; it does not prove the connection
        // actually works.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** True once the user bought the ad-free version. */
    @JvmStatic
    fun isPremium(context: Context): Boolean = PreferenceUtils.isNoAdsPurchased()

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Opens the store page of [packageName]; throws ActivityNotFoundException if nothing can. */
    @JvmStatic
    fun openMarketUrl(context: Context, packageName: String) {
        openUrl(context, MARKET_DETAILS_URL + packageName)
    }

    /** Saves [url] into the public Downloads folder through the system DownloadManager. */
    @JvmStatic
    fun downloadFile(context: Context, url: String) {
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: "download")
        // When the service cannot be obtained nothing is queued and no error is raised.
        ContextCompat.getSystemService(context, DownloadManager::class.java)?.enqueue(request)
    }

    /** The store link of other games: usable when some app can open a store page. */
    object MOREGAMES {
        @JvmStatic
        fun canBeLoaded(context: Context, packageName: String): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS_URL + packageName))
            return intent.resolveActivity(context.packageManager) != null
        }
    }
}
