/*
 * Provides a helper that reads an SVG root's viewBox size from an XmlPullParser.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.data

import android.app.Application
import javax.inject.Inject
import org.xmlpull.v1.XmlPullParser

class ContourSvgParser @Inject constructor(val application: Application) {

    companion object {
        val whitespaceRegex = Regex("\\s+")

        /**
         * Returns only the width and height parts, so "0 0 24 32" gives (24f, 32f). It returns
         * null if the attribute is missing, does not have exactly four parts, or has a non-numeric
         * size.
         */
        fun parseViewBox(parser: XmlPullParser): Pair<Float, Float>? {
            val viewBox = parser.getAttributeValue(null, "viewBox")?.trim() ?: return null
            val parts = viewBox.split(whitespaceRegex)
            if (parts.size != 4) return null
            val w = parts[2].toFloatOrNull() ?: return null
            val h = parts[3].toFloatOrNull() ?: return null
            return w to h
        }
    }
}
