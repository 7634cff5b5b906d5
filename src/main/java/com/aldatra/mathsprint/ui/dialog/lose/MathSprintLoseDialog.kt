/*
 * Builds the dialog shown when a game is lost. It has a title, a message, a restart button, a
 * close button and a corner close icon. MathSprintLoseDialog is the entry point. It resets the
 * view model's screenTracked flag when it leaves composition and passes its three callbacks to the
 * window. The window hosts the content in a platform Dialog that ignores back press and outside
 * taps. The content lays out a rounded card in the current palette and wires each callback to
 * exactly one control.
 */
package com.aldatra.mathsprint.ui.dialog.lose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.components.iconButton
import com.aldatra.mathsprint.ui.components.outlinedButton
import com.aldatra.mathsprint.ui.components.primaryButton
import com.aldatra.mathsprint.ui.dialog.dialogWidthModifier
import com.aldatra.mathsprint.ui.theme.currentPalette

/**
 * These are built once at file level, so every recomposition reuses the same bold and regular font
 * families.
 */
private val titleFontFamily = FontFamily(Font(R.font.poppins_bold, FontWeight.Bold))
private val messageFontFamily = FontFamily(Font(R.font.poppins_regular, FontWeight.Normal))

/**
 * onConfirm goes to the close-labelled primary button, onRestart to the outlined button and
 * onClose to the corner icon.
 */
@Composable
fun MathSprintLoseDialog(
    viewModel: MathSprintLoseDialogViewModel,
    onConfirm: () -> Unit,
    onRestart: () -> Unit,
    onClose: () -> Unit,
) {
    // Clear the screen tracking flag once the dialog leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.screenTracked = false
        }
    }
    // These arguments are positional, so their order alone decides which control each callback
    // reaches. Reordering them here or in the window's parameters would swap the buttons.
    MathSprintLoseDialogWindow(
        { onConfirm.invoke() },
        { onRestart() },
        { onClose() },
    )
}

@Composable
fun MathSprintLoseDialogContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val palette = currentPalette()
    // Clipping before the background makes the rectangular fill take the 20 dp rounded corners.
    // The bottom padding sits inside that fill, leaving 24 dp of card below the last button.
    Box(
        modifier = dialogWidthModifier()
            .clip(RoundedCornerShape(20.dp))
            .background(palette.surface, RectangleShape)
            .padding(bottom = 24.dp),
    ) {
        // The close icon is pinned 4 dp in from the top-right corner of the card.
        iconButton(
            onCloseClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 4.dp, end = 4.dp),
        )
        // The 34 dp padding on each side narrows the text and buttons against the card, and the 24
        // dp top padding starts the title below the card edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 34.dp, top = 24.dp, end = 34.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BasicText(
                text = stringResource(R.string.lose_title),
                style = TextStyle(
                    color = palette.title,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = titleFontFamily,
                    textAlign = TextAlign.Center,
                ),
            )
            BasicText(
                text = stringResource(R.string.lose_text),
                modifier = Modifier.padding(top = 24.dp),
                style = TextStyle(
                    color = palette.body,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = messageFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                ),
            )
            // Restart comes first, 32 dp below the message, and the close button sits 10 dp
            // beneath it.
            outlinedButton(
                onClick = onSecondaryClick,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.restart),
            )
            primaryButton(
                onClick = onPrimaryClick,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.button_close),
            )
        }
    }
}

@Composable
fun MathSprintLoseDialogWindow(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Only the three controls can end the dialog, because the dismiss request does nothing and
    // back press and outside taps are turned off. usePlatformDefaultWidth false lets
    // dialogWidthModifier set the width.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        MathSprintLoseDialogContent(onPrimaryClick, onSecondaryClick, onCloseClick)
    }
}
