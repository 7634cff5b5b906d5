/*
 * Draws the two pill-shaped dialog buttons and a round pause icon button, all coloured from
 * currentPalette() on each composition. The outlined pill shows accent text inside an accent
 * border, while the filled pill shows onAccent text and can put a back arrow before it. Each takes
 * the caller's modifier first, so a size the caller sets wins over the button's own size.
 */
package com.aldatra.mathsprint.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.theme.currentPalette

/**
 * Registers only the bold face, which matches the FontWeight.Bold that outlinedButton requests.
 */
val primaryButtonFontFamily = FontFamily(
    Font(R.font.pp_neue_montreal_bold, weight = FontWeight.Bold)
)

/**
 * Medium face for textButtonWithIcon, matching the weight its text style asks for.
 */
val secondaryButtonFontFamily = FontFamily(
    Font(R.font.outfit_medium, weight = FontWeight.Medium)
)

/**
 * Shared by both pill buttons, so the outlined and filled variants have the same height.
 */
val buttonHeight = 58.dp
val iconButtonSize = 48.dp
val iconSize = 24.dp
/**
 * Inside the 48 dp box, a 20 dp radius gives a 40 dp ripple circle centred on the icon.
 */
val rippleRadius = 20.dp

@Composable
fun iconButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    val palette = currentPalette()
    // Remembered so the same source, and any press ripple in progress, survives recomposition.
    val interactionSource = remember(::MutableInteractionSource)

    // The ripple is unbounded, so it is not clipped to the box and is drawn as a circle of
    // rippleRadius.
    Box(
        modifier = modifier
            .size(iconButtonSize)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = rippleRadius),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Decorative pause glyph tinted with palette.body; contentDescription is null, so screen
        // readers get no label from it.
        Image(
            painter = painterResource(id = R.drawable.ic_pause),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(palette.body)
        )
    }
}

@Composable
fun outlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val palette = currentPalette()

    // Clipping before clickable keeps the press ripple inside the pill, and the border uses the
    // same 100 dp corners, which give fully round ends at 58 dp.
    Box(
        modifier = modifier
            .height(buttonHeight)
            .clip(RoundedCornerShape(100.dp))
            .border(2.dp, SolidColor(palette.accent), shape = RoundedCornerShape(100.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        BasicText(
            text = text,
            style = TextStyle(
                color = palette.accent,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = primaryButtonFontFamily
            )
        )
    }
}

@Composable
fun textButtonWithIcon(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    withIcon: Boolean
) {
    val palette = currentPalette()

    Box(
        modifier = modifier
            .height(buttonHeight)
            .clip(RoundedCornerShape(100.dp))
            .background(palette.accent)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The optional arrow is a 22 dp glyph centred in a 28 dp box, followed by a 4 dp gap,
            // so it adds 32 dp before the text in the centred row.
            if (withIcon) {
                Box(
                    modifier = Modifier.size(28.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_back_icon),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        colorFilter = ColorFilter.tint(palette.onAccent),
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))
            }

            BasicText(
                text = text,
                style = TextStyle(
                    color = palette.onAccent,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = secondaryButtonFontFamily
                )
            )
        }
    }
}
