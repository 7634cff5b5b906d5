package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.R

@Composable
private fun RowScope.renderIconAndLabel() {
    Image(
        painter = painterResource(R.drawable.ic_infinite),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.size(8.dp))
    Text(
        text = stringResource(R.string.text_info_infinite_attempts),
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun RowScope.renderLabel() {
    Text(
        text = stringResource(R.string.text_watch_ads_to_gain_attempts),
        color = MaterialTheme.colorScheme.outline,
        fontWeight = FontWeight.Bold,
    )
}
