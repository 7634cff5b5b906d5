package com.aldatra.utils

object ColorUtils {

    /** True when [color] is light enough that dark text reads better on it. */
    @JvmStatic
    fun isLightColor(color: Int): Boolean =
        androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5
}
