/*
 * Builds the rounded card used by continue-style dialogs. It shows an icon and title row, a
 * centred subtitle and two full-width buttons, with a close icon button pinned to the top-end
 * corner. Callers supply every text and the icon, plus three callbacks that go straight to the
 * three buttons; the card keeps no state of its own. The card sizes itself through
 * dialogWidthModifier, so it suits a host that leaves width to its content, as AddLifeDialogWindow
 * does.
 */
package com.aldatra.mathsprint.ui.dialog.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.components.iconButton
import com.aldatra.mathsprint.ui.components.outlinedButton
import com.aldatra.mathsprint.ui.components.textButtonWithIcon
import com.aldatra.mathsprint.ui.dialog.dialogWidthModifier
import com.aldatra.mathsprint.ui.theme.currentPalette

/**
 * Single-face families built once at top level. Each text style below asks for the weight its face
 * is registered with, so the style resolves to that one font file.
 */
val titleFontFamily =
    FontFamily(
        Font(
            resId = R.font.inter_bold,
            weight = FontWeight.Bold,
        )
    )
val messageFontFamily =
    FontFamily(
        Font(
            resId = R.font.inter_regular,
            weight = FontWeight.Normal,
        )
    )

/**
 * onCancel drives the corner icon button, onDismiss the outlined button showing secondaryText, and
 * onConfirm the lower button showing primaryText.
 */
@Composable
fun ContinueDialogCard(
    title: String,
    subtitle: String,
    icon: Painter,
    primaryText: String,
    secondaryText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    enabled: Boolean,
) {
    val palette = currentPalette()
    // Modifier order matters: the 24dp outer padding and the 400dp cap come before clip and
    // background, so the rounded surface is inset from the window. On a 360dp screen it is 312dp
    // wide, and on a 600dp one it stops at 400dp. The trailing padding adds 24dp inside the
    // surface, below the buttons.
    Box(
        modifier = dialogWidthModifier()
            .clip(RoundedCornerShape(20.dp))
            .background(color = palette.surface)
            .padding(bottom = 24.dp)
    ) {
        // Declared first in the Box, so it draws beneath the Column. It is placed by alignment
        // rather than taking layout space.
        iconButton(
            onClick = onCancel,
            modifier = Modifier
                .align(alignment = Alignment.TopEnd)
                .padding(top = 4.dp, end = 4.dp),
        )
        // The 34dp side padding narrows every child, the full-width buttons included, relative to
        // the card edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 34.dp,
                    top = 24.dp,
                    end = 34.dp,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With contentDescription null, the title text is the only label this row gives to
                // accessibility services.
                Image(
                    modifier = Modifier.size(size = 32.dp),
                    painter = icon,
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(4.dp))
                BasicText(
                    text = title,
                    style = TextStyle(
                        color = palette.title,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = titleFontFamily,
                        textAlign = TextAlign.Center,
                    )
                )
            }
            BasicText(
                text = subtitle,
                modifier = Modifier.padding(top = 24.dp),
                style = TextStyle(
                    color = palette.body,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = messageFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
            )
            outlinedButton(
                text = secondaryText,
                onClick = onDismiss,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
            )
            // enabled is used here only as withIcon; onConfirm is passed whatever its value.
            textButtonWithIcon(
                text = primaryText,
                onClick = onConfirm,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                withIcon = enabled
            )
        }
    }
}
