/*
 * Builds the tappable rows of the settings screen on top of PressableUnderlayButton.
 * SettingsListItem reads its sizes and secondary colors from resources and hands the inner layout
 * to the private SettingsListItemRow. SettingsLanguageListItem builds its own row and switches to
 * the primary colors when selected. Both give the button a face height of settings_item_height
 * minus settings_underlay_max_offset and pass that same offset as pressOffset, so face plus offset
 * add up to the item height.
 */
package com.aldatra.arrows.ui.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.gameplay.tutorial.PressableUnderlayButton
import com.aldatra.arrows.ui.theme.subtitleStyle

@Composable
fun SettingsListItem(
    title: String,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    // Resolved from resources on each composition. Inside SettingsListItemRow, paddingStart sets
    // the leading icon's size, paddingTop sets the chevron's size, and startButtonTextPx sets the
    // gap between the subtitle and the chevron.
    val itemHeight = dimensionResource(R.dimen.settings_item_height)
    val cornerRadius = dimensionResource(R.dimen.settings_item_corner_radius)
    val underlayInset = dimensionResource(R.dimen.start_button_underlay_inset)
    val underlayMaxOffset = dimensionResource(R.dimen.settings_underlay_max_offset)
    val paddingStart = dimensionResource(R.dimen.settings_item_padding_start)
    val paddingTop = dimensionResource(R.dimen.settings_item_padding_top)
    val startButtonTextPx = dimensionResource(R.dimen.settings_item_end_padding)
    val bgColor = colorResource(R.color.btn_secondary_base_color)
    val underlayColor = colorResource(R.color.btn_secondary_underlay_base_color)
    val textColor = colorResource(R.color.btn_secondary_text_color)
    // With infix then, the caller's modifier comes first and fillMaxWidth is chained after it, so
    // the row always spans the full width.
    PressableUnderlayButton(
        onClick = onClick,
        modifier = modifier then Modifier.fillMaxWidth(),
        backgroundColor = bgColor,
        underlayColor = underlayColor,
        // the visible face is shorter than the item by the underlay offset
        height = itemHeight - underlayMaxOffset,
        pressOffset = underlayMaxOffset,
        cornerRadius = cornerRadius
    ) {
        SettingsListItemRow(
            title,
            icon,
            paddingStart,
            paddingTop,
            startButtonTextPx,
            textColor,
            subtitle
        )
    }
}

/**
 * Splits the row into a weighted leading group (icon and title) and a trailing group (optional
 * subtitle plus chevron), both centered vertically in the full button height.
 */
@Composable
private fun SettingsListItemRow(
    title: String,
    @DrawableRes icon: Int?,
    paddingStart: Dp,
    paddingTop: Dp,
    startButtonTextPx: Dp,
    textColor: Color,
    subtitle: String?
) {
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because of weight(1f), the unweighted trailing group is measured first and this group
        // takes whatever width is left. That pushes the chevron to the end edge however short the
        // title is.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null icon the group has only the title, so spacedBy(12.dp) adds no gap.
            if (icon != null) {
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(paddingStart)
                )
            }
            Text(
                text = title,
                color = textColor,
                style = MaterialTheme.typography.subtitleStyle
            )
        }
        // A non-null subtitle adds its text before the chevron, separated by startButtonTextPx.
        // Otherwise the chevron appears alone. In both branches the chevron is sized by
        // paddingTop.
        if (subtitle != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(startButtonTextPx),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = subtitle,
                    color = textColor,
                    style = MaterialTheme.typography.subtitleStyle
                )
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(paddingTop)
                )
            }
        } else {
            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(paddingTop)
            )
        }
    }
}

/**
 * Shows a language choice whose look depends only on the selected flag passed in. The caller owns
 * that state, and onClick is just forwarded to the button.
 */
@Composable
fun SettingsLanguageListItem(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val itemHeight = dimensionResource(R.dimen.settings_item_height)
    val cornerRadius = dimensionResource(R.dimen.settings_item_corner_radius)
    val underlayInset = dimensionResource(R.dimen.start_button_underlay_inset)
    val underlayMaxOffset = dimensionResource(R.dimen.settings_underlay_max_offset)
    val iconSize = dimensionResource(R.dimen.settings_back_icon_size)

    // Declared without values so that each branch of the if assigns both exactly once, as Kotlin's
    // definite-assignment rule requires.
    val bgColor: Color
    val underlayColor: Color
    if (selected) {
        bgColor = colorResource(R.color.btn_primary_base_color)
        underlayColor = colorResource(R.color.btn_primary_underlay_base_color)
    } else {
        bgColor = colorResource(R.color.btn_secondary_base_color)
        underlayColor = colorResource(R.color.btn_secondary_underlay_base_color)
    }
    // The text color stays the secondary one whether or not the row is selected; only the face and
    // underlay colors change.
    val textColor = colorResource(R.color.btn_secondary_text_color)
    // Same sizing rule as SettingsListItem. For example, a 56dp item height with a 4dp offset
    // gives a 52dp face and a 4dp pressOffset.
    PressableUnderlayButton(
        onClick = onClick,
        modifier = modifier then Modifier.fillMaxWidth(),
        backgroundColor = bgColor,
        underlayColor = underlayColor,
        height = itemHeight - underlayMaxOffset,
        pressOffset = underlayMaxOffset,
        cornerRadius = cornerRadius
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = textColor,
                style = MaterialTheme.typography.subtitleStyle
            )
            // Only a selected row shows the check icon, sized by settings_back_icon_size. An
            // unselected row shows the title alone.
            if (selected) {
                Image(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
            }
        }
    }
}
