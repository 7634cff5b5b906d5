/*
 * Draws a square settings toggle as stacked layers in one Box: a grey shadow surface, then the
 * clickable button surface with its centred icon, and, when the toggle is disabled, a forbidden
 * overlay image on top. Clicks go through a SoundActionRunner built from the context and the
 * caller's handler. All sizes and colours come from resources.
 */
package com.aldatra.arrows.ui.settings

import androidx.compose.runtime.Composable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.aldatra.arrows.R
import unnamed.SoundActionRunner

private val toggleButtonLambda = @Composable {
}

@Composable
fun SettingsToggleButton(
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val buttonDimension = dimensionResource(R.dimen.btn_settings_dimension)
    val iconSize = dimensionResource(R.dimen.btn_settings_icon_size)
    // buttonPadding holds the corner radius dimension, and both shapes are built from it.
    val buttonPadding = dimensionResource(R.dimen.btn_settings_corner_radius)
    val shadowOffset = dimensionResource(R.dimen.btn_settings_shadow_offset)
    val forbiddenOverlayWidth = dimensionResource(R.dimen.btn_sound_forbidden_overlay_width)
    val forbiddenOverlayHeight = dimensionResource(R.dimen.btn_sound_forbidden_overlay_height)
    val shadowColor = colorResource(R.color.shadowGray)
    val buttonColor = colorResource(R.color.lightGray)
    val shape = RoundedCornerShape(buttonPadding)
    val buttonShape = RoundedCornerShape(buttonPadding)
    val context = LocalContext.current

    // Children draw in declaration order, so the shadow sits underneath and the overlay on top.
    // Both surfaces are buttonDimension - shadowOffset tall, and the shadow is pushed down by
    // shadowOffset. With 60dp and 4dp, the button spans 0–56dp and the shadow 4–60dp, which leaves
    // a 4dp band of shadow visible below the button.
    Box(modifier = modifier.size(buttonDimension)) {
        // Shadow layer, shifted down beneath the button
        Surface(
            modifier = Modifier
                .size(buttonDimension, buttonDimension - shadowOffset)
                .align(Alignment.TopCenter)
                .offset(y = shadowOffset),
            shape = shape,
            color = shadowColor
        ) {}
        // remember is keyed on context and onClick, so the wrapper lambda is rebuilt only when
        // either one changes. Each click creates a new SoundActionRunner with the handler and 0,
        // then invokes it.
        Surface(
            onClick = remember(context, onClick) {
                { SoundActionRunner(context, onClick, 0).invoke() }
            },
            color = buttonColor,
            shape = buttonShape,
            modifier = Modifier
                .size(buttonDimension, buttonDimension - shadowOffset)
                .align(Alignment.TopCenter),
        ) {
            drawToggleIcon(iconRes, iconSize)
        }
        // enabled only adds the overlay; the surface above stays clickable either way.
        if (!enabled) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(buttonDimension, buttonDimension - shadowOffset)
                    .align(Alignment.TopCenter),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_sound_not_allow),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = forbiddenOverlayWidth, height = forbiddenOverlayHeight),
                )
            }
        }
    }
}

/**
 * Fills the enclosing button surface and centres the icon at the given size. The null
 * contentDescription leaves the image out of accessibility announcements.
 */
@Composable
private fun drawToggleIcon(
    @DrawableRes icon: Int,
    size: Dp,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(size),
        )
    }
}
