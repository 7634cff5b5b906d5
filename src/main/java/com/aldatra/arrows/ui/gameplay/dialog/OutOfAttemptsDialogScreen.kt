/*
 * Builds the body of the dialog shown when attempts run out: a full-width centered column with a
 * title, a round badge reading "+3", an explanatory line and then the action buttons. The public
 * OutOfAttemptsDialogScreen holds no state; it takes the ad-availability flag and two callbacks
 * and hands button clicks straight to them. The file also defines two private RowScope helpers
 * that build label rows.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Lays out an icon, an 8 dp gap and a bold label one after another; as a RowScope extension it can
 * only be called from inside a Row.
 */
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

/**
 * Bold label tinted with the theme's outline color; like the helper above, it needs a RowScope
 * receiver.
 */
@Composable
private fun RowScope.renderLabel() {
    Text(
        text = stringResource(R.string.text_watch_ads_to_gain_attempts),
        color = MaterialTheme.colorScheme.outline,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Содержимое диалога об окончании попыток: при [rewardedAvailable] дополнительно показывает
 * кнопку [onWatchAd]; кнопка [onClose] показывается всегда.
 */
@Composable
fun OutOfAttemptsDialogScreen(
    rewardedAvailable: Boolean,
    onWatchAd: () -> Unit,
    onClose: () -> Unit,
) {
    // Centering horizontally here keeps the fixed-size badge in the middle, while the title and
    // buttons stretch to full width on their own.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 24 dp vertical padding spaces the title from the top of the dialog and from the
        // badge below it.
        Text(
            text = stringResource(R.string.title_out_of_attempts),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // The clip comes before the background, so the RectangleShape fill is cut to the 70 dp
        // circle; reversing the two modifiers would draw a green square.
        Box(
            modifier = Modifier
                .size(70.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.green_light), shape = RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Fixed text, centered inside the circle by the Box's contentAlignment and drawn in
            // the theme's primary color.
            Text(
                text = "+3",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.text_continue_playing),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // When the flag is false, both the watch button and its 8 dp spacer are left out, so the
        // close button follows the 24 dp spacer directly.
        if (rewardedAvailable) {
            Button(
                onClick = onWatchAd,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(50.dp),
                content = { Text(text = stringResource(R.string.button_watch_video)) },
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Shown in every case and always last; it shares the full width and 50 dp corner radius of
        // the watch button, so both look the same when stacked.
        Button(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50.dp),
        ) {
            Text(text = stringResource(R.string.button_close))
        }
    }
}
