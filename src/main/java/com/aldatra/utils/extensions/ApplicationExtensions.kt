package com.aldatra.utils.extensions

import android.annotation.SuppressLint
import android.content.Context

fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

fun Context.pxToDp(px: Float): Float = px / resources.displayMetrics.density

/** The string resource named [name], or an empty string if there is none. */
@SuppressLint("DiscouragedApi")
fun Context.getStringByName(name: String): String {
    val id = resources.getIdentifier(name, "string", packageName)
    return if (id != 0) getString(id) else ""
}

/** The id of the drawable named [name], or 0 if there is none. */
@SuppressLint("DiscouragedApi")
fun Context.getDrawableIdByName(name: String): Int =
    resources.getIdentifier(name, "drawable", packageName)
