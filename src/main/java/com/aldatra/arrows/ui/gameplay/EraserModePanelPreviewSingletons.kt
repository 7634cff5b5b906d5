/*
 * Previews the eraser mode panel filling the screen on the regular background, pushed down by 24
 * dp of top padding.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.R

internal val eraserModePanelPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background))
            .padding(top = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The panel also takes fillMaxSize, so it spans all the space left inside the padded Box;
        // its onClick does nothing.
        EraserModePanel(
            onClick = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
