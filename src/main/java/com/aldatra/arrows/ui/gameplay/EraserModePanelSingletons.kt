/*
 * Provides the eraser mode panel's icon as a composable lambda that centers a placeholder drawable
 * in all available space.
 */
package com.aldatra.arrows.ui.gameplay

import com.aldatra.arrows.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

internal val eraserModePanelIcon: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // do not announce it.
        Image(
            painter = painterResource(R.drawable.ic_eraser_mode_placeholder),
            contentDescription = null
        )
    }
}
