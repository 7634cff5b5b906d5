package com.aldatra.mathsprint.ui.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Dialog width: 24dp side padding, at most 400dp wide, otherwise filling the available width.
fun dialogWidthModifier(): Modifier =
    Modifier
        .padding(horizontal = 24.dp)
        .widthIn(max = 400.dp)
        .fillMaxWidth()
