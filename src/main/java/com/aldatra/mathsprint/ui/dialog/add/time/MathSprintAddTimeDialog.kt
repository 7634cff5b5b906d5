/*
 * Builds the continue-playing dialog that offers extra time, given as amount, and reports confirm,
 * dismiss or cancel to the caller. MathSprintAddTimeDialog is the entry point. It resets the view
 * model's screenTracked flag when it leaves composition and hands everything to the window. The
 * window puts the content in a platform Dialog that back press and outside taps cannot close. The
 * content fills a ContinueDialogCard, formats amount into its strings and picks the subtitle by
 * enabled.
 */
package com.aldatra.mathsprint.ui.dialog.add.time

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.dialog.add.ContinueDialogCard

@Composable
fun MathSprintAddTimeDialog(
    amount: Int,
    viewModel: MathSprintAddTimeDialogViewModel,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    enabled: Boolean,
) {
    // Clear the screen tracking flag once the dialog leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.screenTracked = false
        }
    }
    MathSprintAddTimeDialogWindow(
        amount = amount,
        onConfirm = { onConfirm.invoke() },
        onDismiss = { onDismiss.invoke() },
        onCancel = { onCancel.invoke() },
        enabled = enabled,
    )
}

@Composable
fun MathSprintAddTimeDialogContent(
    amount: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    enabled: Boolean,
) {
    // The subtitle switches on enabled, and both versions get amount as their format argument, so
    // with amount 15 either string receives 15.
    ContinueDialogCard(
        title = stringResource(R.string.continue_playing),
        subtitle = stringResource(
            if (enabled) R.string.watch_ad_consent_time else R.string.watch_ad_consent_time_disabled,
            amount,
        ),
        icon = painterResource(R.drawable.time),
        primaryText = stringResource(R.string.watch_ad_time, amount),
        secondaryText = stringResource(R.string.button_close),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onCancel = onCancel,
        enabled = enabled,
    )
}

@Composable
fun MathSprintAddTimeDialogWindow(
    amount: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    enabled: Boolean,
) {
    // The dismiss request does nothing and both dismiss flags are off, so the dialog leaves only
    // when the caller acts on a card callback. usePlatformDefaultWidth false leaves the sizing to
    // the card.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        MathSprintAddTimeDialogContent(
            amount = amount,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            onCancel = onCancel,
            enabled = enabled,
        )
    }
}
