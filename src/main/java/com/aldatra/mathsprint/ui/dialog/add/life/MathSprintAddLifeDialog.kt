/*
 * Shows the add-life prompt as a modal dialog that neither back press nor outside taps can close.
 * AddLifeDialog wraps each caller action in viewModel.sendClick and passes the wrapped callbacks
 * through AddLifeDialogWindow to AddLifeDialogCard. The card fills ContinueDialogCard with the
 * add-life strings and heart icon. canAddLife picks the subtitle text and the primary button's
 * icon flag.
 */
package com.aldatra.mathsprint.ui.dialog.add.life

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.dialog.add.ContinueDialogCard

@Composable
fun AddLifeDialog(
    viewModel: MathSprintAddLifeDialogViewModel,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    canAddLife: Boolean
) {
    // Keyed on Unit, so it runs once each time the dialog enters composition; when the dialog
    // leaves, screenTracked on the view model is reset to false.
    DisposableEffect(Unit) {
        onDispose { viewModel.screenTracked = false }
    }

    // Remembered per view model and action, so recomposition hands the card the same lambda unless
    // one of those changes. The first action becomes the primary confirm button.
    val onConfirm: () -> Unit = remember(viewModel, onFirstAction) {
        { viewModel.sendClick(onFirstAction) }
    }
    // The second action becomes the outlined cancel button.
    val onDismiss: () -> Unit = remember(viewModel, onSecondAction) {
        { viewModel.sendClick(onSecondAction) }
    }
    // The third action becomes the close icon in the card's corner.
    val onCancel: () -> Unit = remember(viewModel, onThirdAction) {
        { viewModel.sendClick(onThirdAction) }
    }

    AddLifeDialogWindow(
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onCancel = onCancel,
        canAddLife = canAddLife
    )
}

@Composable
fun AddLifeDialogCard(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    canAddLife: Boolean,
) {
    ContinueDialogCard(
        title = stringResource(R.string.add_life_window_title),
        enabled = canAddLife,
        subtitle = stringResource(
            id = if (canAddLife) {
                R.string.add_life_window_description_left
            } else {
                R.string.add_life_window_description_right
            }
        ),
        icon = painterResource(id = R.drawable.ic_heart_emoji),
        primaryText = stringResource(id = R.string.add_life_window_confirm),
        secondaryText = stringResource(id = R.string.dialog_cancel),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onCancel = onCancel
    )
}

@Composable
fun AddLifeDialogWindow(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    canAddLife: Boolean,
) {
    // onDismissRequest does nothing and both dismiss properties are off, so the dialog stays until
    // the caller stops composing it. Turning off usePlatformDefaultWidth lets dialogWidthModifier
    // set the width.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        AddLifeDialogCard(onConfirm, onDismiss, onCancel, canAddLife)
    }
}
