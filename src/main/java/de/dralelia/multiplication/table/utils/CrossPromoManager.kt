package de.dralelia.multiplication.table.utils

import android.content.Context
import com.aldatra.utils.AppUtils

object CrossPromoManager {

    /** Opens the promoted app if it is installed, else its store page. */
    @JvmStatic
    fun handle(context: Context, packageName: String) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            context.startActivity(launch)
        } else {
            AppUtils.openMarketUrl(context, packageName)
        }
    }
}
