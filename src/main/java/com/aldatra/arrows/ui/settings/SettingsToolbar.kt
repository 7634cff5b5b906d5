/*
 * Draws a settings screen top bar with a circular back button on the left, a centered one-line
 * title, and a right-hand spacer as wide as the button slot. The back click builds a
 * SoundActionRunner from the context, the caller's callback and 0, then invokes it. Spacing comes
 * from dimension resources, and the top offset comes from the status bar padding.
 */
package com.aldatra.arrows.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.base.rememberStableStatusBarTopPadding
import unnamed.SoundActionRunner

@Composable
fun SettingsToolbar(
    title: String,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // The offset is three quarters of the stable status bar padding, so a value of 32 gives 24 dp.
    val toolbarTopSpace = (rememberStableStatusBarTopPadding() / 4f * 3f).dp
    val toolbarHeight = dimensionResource(R.dimen.toolbar_height)
    val toolbarButtonDimension = dimensionResource(R.dimen.btn_toolbar_dimension)
    val toolbarIconSize = dimensionResource(R.dimen.btn_toolbar_icon_size)
    val horizontalPadding = dimensionResource(R.dimen.padding_horizontal)
    val actionSquareSize = dimensionResource(R.dimen.toolbar_square_size)
    val buttonBackgroundColor = Color.Transparent
    val buttonTintColor = colorResource(R.color.lightGray)

    // Top padding is applied before height, so the row is toolbarTopSpace plus toolbarHeight tall,
    // and the horizontal padding sits inside that height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = toolbarTopSpace)
            .height(toolbarHeight)
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This fixed-width slot pairs with the equal-width Spacer at the end, so the weighted
        // title is centered on the whole row and not just on the space after the button.
        Box(
            modifier = Modifier.width(actionSquareSize),
            contentAlignment = Alignment.CenterStart
        ) {
            // The click lambda is remembered against context and onNavigationClick, so it is
            // rebuilt only when one of them changes. Each click creates a fresh SoundActionRunner.
            Surface(
                onClick = remember(context, onNavigationClick) {
                    { SoundActionRunner(context, onNavigationClick, 0).invoke() }
                },
                modifier = Modifier.size(toolbarButtonDimension),
                shape = CircleShape,
                color = buttonBackgroundColor,
                contentColor = buttonTintColor
            ) {
                // The icon box fills the button's circle and centers the icon inside it.
                drawToolbarIcon(iconSize = toolbarIconSize)
            }
        }

        // weight(1f) gives the title all the width left between the two side slots, and maxLines
        // caps it at one line.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                platformStyle = PlatformTextStyle()
            ),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.width(actionSquareSize))
    }
}

@Composable
private fun drawToolbarIcon(
    iconSize: Dp,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A tint of Color.Unspecified draws the drawable in its own colors, so the Surface's
        // lightGray contentColor does not recolor it.
        Icon(
            painter = painterResource(id = R.drawable.ic_btn_return),
            contentDescription = stringResource(R.string.content_desc_back),
            modifier = Modifier.size(iconSize),
            tint = Color.Unspecified
        )
    }
}
