/*
 * Renders design-time Compose previews of the booster unlock intro overlay and of the pressable
 * underlay button, each wrapped in ArrowEscapeTheme so theme colours and typography resolve as
 * they do at runtime. Every preview passes an empty lambda as its callback, so tapping does
 * nothing, and nothing in this file calls these private functions.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme
import com.aldatra.arrows.ui.theme.displayShadowStyle

@Preview
@Composable
private fun HintBoosterUnlockIntroOverlayPreview() {
    ArrowEscapeTheme {
        // A full-size Box gives the overlay the whole preview surface to lay itself out against.
        Box(modifier = Modifier.fillMaxSize()) {
            // Three resource ids and a no-op callback are passed positionally; both Remove
            // previews below reuse the same three ids.
            BoosterUnlockIntroOverlay(2132018269, 2132018268, 2131231768, {})
        }
    }
}

@Preview
@Composable
private fun MagicBoosterUnlockIntroOverlayPreview() {
    ArrowEscapeTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            BoosterUnlockIntroOverlay(2132018272, 2132018271, 2131231774, {})
        }
    }
}

@Preview
@Composable
private fun RemoveBoosterUnlockIntroOverlayNarrowShortPreview() {
    ArrowEscapeTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            BoosterUnlockIntroOverlay(2132018276, 2132018275, 2131231769, {})
        }
    }
}

@Preview
@Composable
private fun RemoveBoosterUnlockIntroOverlayPreview() {
    ArrowEscapeTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            BoosterUnlockIntroOverlay(2132018276, 2132018275, 2131231769, {})
        }
    }
}

@Preview
@Composable
private fun PressableUnderlayUnlockButtonPreview() {
    ArrowEscapeTheme {
        // The background colour and 24dp padding give the button a contrasting backdrop and
        // margin, and the centred alignment places it mid-preview.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(2131100939))
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // Arguments are positional: an empty click handler, a bare Modifier, two colours and
            // five dimensions, all read from resources, then the trailing content lambda.
            PressableUnderlayButton(
                {},
                Modifier,
                colorResource(2131100955),
                colorResource(2131100956),
                dimensionResource(2131166494),
                dimensionResource(2131166498),
                dimensionResource(2131166493),
                dimensionResource(2131166497),
                dimensionResource(2131166495)
            ) {
                // The label copies the display shadow style but overrides its colour and font
                // family, so the shadow is kept while the font matches typography j.
                Text(
                    "UNLOCK",
                    style = displayShadowStyle(MaterialTheme.typography).copy(
                        color = colorResource(2131100981),
                        fontFamily = MaterialTheme.typography.j.fontFamily
                    )
                )
            }
        }
    }
}
