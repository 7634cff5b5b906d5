package de.dralelia.multiplication.table.utils

import android.content.Context
import androidx.annotation.ColorRes

object HtmlUtils {

    /** The colour as "#RRGGBB", for font tags in HTML text. */
    @JvmStatic
    fun getColorHex(context: Context, @ColorRes colorResId: Int): String =
        String.format("#%06X", 0xFFFFFF and context.getColor(colorResId))
}
