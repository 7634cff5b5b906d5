/*
 * Paints a drawable resource behind a composable's content, with the drawable stretched to the
 * composable's full drawn size.
 */
package com.aldatra.arrows.ui.base

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext

@Composable
fun Modifier.draw9Patch(@DrawableRes id: Int): Modifier {
    val context = LocalContext.current
    // The drawable is loaded once for each context and id. requireNotNull throws if the resource
    // yields null. mutate keeps state changes on this drawable from reaching others loaded from
    // the same resource.
    val drawable = remember(context, id) {
        requireNotNull(context.getDrawable(id)).mutate()
    }
    return this.drawBehind {
        drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            // Bounds are reset on every draw to the current size, truncated to whole pixels, so
            // the drawable follows resizes.
            drawable.draw(canvas.nativeCanvas)
        }
    }
}
