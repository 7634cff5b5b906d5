/*
 * Renders AddBoosterScreen inside a CloseableDialogShell once for each of the BoosterType values
 * HINT, REMOVE and MAGIC, so each booster's dialog can be checked in the preview tooling. All
 * callbacks are no-ops and every shell takes its width from the same dimension resource, so the
 * three previews differ only in the type passed.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.base.CloseableDialogShell
import com.aldatra.arrows.ui.gameplay.BoosterType

@AdaptivePreview
@Composable
private fun renderHintDialog() {
    // The width is read through dimensionResource, so these previews follow whatever value the
    // resource resolves to for the previewed configuration.
    CloseableDialogShell(
        onDismissRequest = {},
        contentWidth = dimensionResource(R.dimen.add_booster_dialog_width),
    ) {
        AddBoosterScreen(
            type = BoosterType.HINT,
            onConfirmClick = {},
            onCancelClick = {}
        )
    }
}

@AdaptivePreview
@Composable
private fun renderRemoveDialog() {
    CloseableDialogShell(
        onDismissRequest = {},
        contentWidth = dimensionResource(R.dimen.add_booster_dialog_width),
    ) {
        AddBoosterScreen(
            type = BoosterType.REMOVE,
            onConfirmClick = {},
            onCancelClick = {}
        )
    }
}

@AdaptivePreview
@Composable
private fun renderMagicDialog() {
    CloseableDialogShell(
        onDismissRequest = {},
        contentWidth = dimensionResource(R.dimen.add_booster_dialog_width),
    ) {
        AddBoosterScreen(
            type = BoosterType.MAGIC,
            onConfirmClick = {},
            onCancelClick = {}
        )
    }
}
