/*
 * Builds a plain white oval view of a fixed dimension, placed by its x and y so that its centre
 * sits on the given point.
 */
package com.aldatra.jscore.fdtutorial

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import de.dralelia.multiplication.table.R

object FDTutorialViewsUtils {

    /** A round white marker centred on (x, y). */
    fun createMarkerView(context: Context, x: Float, y: Float): View {
        val size = context.resources.getDimensionPixelSize(R.dimen.fd_tutorial_view_size)
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            // Half the size is subtracted to centre the view; with size 48 and x 100, the left
            // edge lands at 76.
            this.x = x - size / 2f
            this.y = y - size / 2f
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.WHITE) }
        }
    }
}
