/*
 * Shows a full-width banner slot of the given height. In inspection mode it only draws a box in
 * the ad background color. Otherwise it embeds a FrameLayout through AndroidView and passes it to
 * onViewCreated during the first update pass, so the caller can fill the container itself.
 */
package com.aldatra.arrows.ui.gameplay

import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.aldatra.arrows.R

@Composable
fun GamePlayBannerAdContainer(
    height: Dp,
    onViewCreated: (FrameLayout) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (LocalInspectionMode.current) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height)
                .background(colorResource(R.color.promo_app_ad_bg), RectangleShape)
        )
        return
    }

    // The flag is remembered state, so it survives recomposition. Without it, every update pass
    // would call onViewCreated again with the same container.
    val adContainerAttachedRef = remember { mutableStateOf(false) }

    AndroidView(
        factory = { context -> FrameLayout(context) },
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RectangleShape),
        update = { container ->
            // Hand the container to the caller only once
            if (!adContainerAttachedRef.value) {
                adContainerAttachedRef.value = true
                onViewCreated(container)
            }
        }
    )
}
