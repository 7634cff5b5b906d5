/*
 * Builds the settings screen in Jetpack Compose in two layers. SettingsScreen reads three toggle
 * flags and a language name from SettingsViewModel as lifecycle-aware state. It passes them to
 * SettingsScreenContent along with the model's handlers as method references.
 * SettingsScreenContent keeps no state of its own: it draws what it is given and reports taps
 * through callbacks, so it can be rendered with plain values and lambdas and no view model. The
 * layout is a toolbar over a width-limited scrolling column of toggles, a language row, a
 * separator and link rows, three of which appear only when their show flags are true.
 */
package com.aldatra.arrows.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.base.WidthLimitedContentColumn
import java.util.Locale

@Composable
fun SettingsScreen(
    model: SettingsViewModel,
    modifier: Modifier = Modifier,
) {
    // Each delegate collects its flow only while the lifecycle is at least STARTED, and every new
    // value recomposes this function with the updated state.
    val musicEnabled: Boolean by model.musicEnabled.collectAsStateWithLifecycle()
    val soundEnabled: Boolean by model.soundEnabled.collectAsStateWithLifecycle()
    val vibrationEnabled: Boolean by model.vibrationEnabled.collectAsStateWithLifecycle()
    val languageName: String by model.languageName.collectAsStateWithLifecycle()
    // The three show flags are fixed to false here, so the IronSource, local config and demo rows
    // never appear from this entry point, even though their handlers are still passed through.
    SettingsScreenContent(
        musicEnabled = musicEnabled,
        soundEnabled = soundEnabled,
        vibrationEnabled = vibrationEnabled,
        languageName = languageName,
        showIronSource = false,
        showLocalConfig = false,
        showDemo = false,
        onBackClick = model::onBackClick,
        onMusicToggleClick = model::onMusicToggleClick,
        onSoundToggleClick = model::onSoundToggleClick,
        onVibrationToggleClick = model::onVibrationToggleClick,
        onLanguageClick = model::onLanguageClick,
        onPrivacyPolicyClick = model::onPrivacyPolicyClick,
        onTermsOfUseClick = model::onTermsOfUseClick,
        onRateUsClick = model::onRateUsClick,
        onIronSourceClick = model::onIronSourceClick,
        onLocalConfigClick = model::onLocalConfigClick,
        onDemoClick = model::onDemoClick,
        modifier = modifier,
    )
}

/**
 * Every value shown comes from the parameters, so a tap changes nothing on screen until the caller
 * recomposes this with new values.
 */
@Composable
fun SettingsScreenContent(
    musicEnabled: Boolean,
    soundEnabled: Boolean,
    vibrationEnabled: Boolean,
    languageName: String,
    showIronSource: Boolean,
    showLocalConfig: Boolean,
    showDemo: Boolean,
    onBackClick: () -> Unit,
    onMusicToggleClick: () -> Unit,
    onSoundToggleClick: () -> Unit,
    onVibrationToggleClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onRateUsClick: () -> Unit,
    onIronSourceClick: () -> Unit,
    onLocalConfigClick: () -> Unit,
    onDemoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same color is read once and given to both the outer column and the width-limited column,
    // so both layers draw the same background.
    val backgroundColor = colorResource(R.color.defaultBackground)
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Locale.ROOT makes the uppercase mapping independent of the device locale, so letters
        // such as i keep the same uppercase form under a Turkish locale.
        SettingsToolbar(
            title = stringResource(R.string.settings).uppercase(Locale.ROOT),
            onNavigationClick = onBackClick,
        )
        // weight(1f) gives this column all the height left under the toolbar, so the toolbar stays
        // fixed and only the inner column scrolls.
        WidthLimitedContentColumn(
            backgroundColor = backgroundColor,
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The padding comes after verticalScroll, so it is applied inside the scrolled
            // content: the top spacingCard gap and the 24dp bottom gap scroll with the items
            // rather than staying fixed at the viewport edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = dimensionResource(R.dimen.spacing))
                    .padding(
                        top = dimensionResource(R.dimen.spacingCard),
                        bottom = 24.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // spacedBy puts spacingBig only between the three buttons, not before the first or
                // after the last, and spacingHuge below the row separates it from the language
                // item.
                Row(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.spacingHuge)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacingBig)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The enabled value is only displayed here. After onClick, the icon changes
                    // only when the caller passes the updated flag back in.
                    SettingsToggleButton(
                        iconRes = R.drawable.ic_music_note_filled_32,
                        enabled = musicEnabled,
                        onClick = onMusicToggleClick,
                    )
                    SettingsToggleButton(
                        iconRes = R.drawable.ic_volume_up_filled_32,
                        enabled = soundEnabled,
                        onClick = onSoundToggleClick,
                    )
                    SettingsToggleButton(
                        iconRes = R.drawable.ic_vibration_filled_32,
                        enabled = vibrationEnabled,
                        onClick = onVibrationToggleClick,
                    )
                }
                // This is the only list item with a subtitle, which shows the current language
                // name exactly as the caller supplies it.
                SettingsListItem(
                    title = stringResource(R.string.settings_language),
                    icon = R.drawable.ic_language_24,
                    onClick = onLanguageClick,
                    subtitle = languageName,
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.spacingLarge)))
                // This empty Box is a decorative bar whose size comes from the two separator
                // dimensions. The 24dp corner radius rounds its ends, and it sits centered between
                // two spacingLarge spacers.
                Box(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.settingsSeparatorWidth))
                        .height(dimensionResource(R.dimen.settingsSeparatorHeight))
                        .background(
                            color = colorResource(R.color.settingsDragIndicator),
                            shape = RoundedCornerShape(24.dp),
                        ),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.spacingLarge)))
                // spacedBy adds spacingSmall only between rows that are actually emitted, so rows
                // skipped by the conditions below leave no extra gap.
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.spacingSmall)
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    SettingsListItem(
                        title = stringResource(R.string.rate_our_game),
                        icon = R.drawable.ic_star_rate_24,
                        onClick = onRateUsClick,
                    )
                    SettingsListItem(
                        title = stringResource(R.string.privacy_policy),
                        icon = R.drawable.ic_policy_24,
                        onClick = onPrivacyPolicyClick,
                    )
                    SettingsListItem(
                        title = stringResource(R.string.terms_of_use),
                        icon = R.drawable.ic_description_24,
                        onClick = onTermsOfUseClick,
                    )
                    // The three conditional rows have no icon and are shown only when a caller
                    // passes true for their flag.
                    if (showIronSource) {
                        SettingsListItem(
                            title = stringResource(R.string.settings_iron_source),
                            onClick = onIronSourceClick,
                        )
                    }
                    if (showLocalConfig) {
                        SettingsListItem(
                            title = stringResource(R.string.settings_local_json),
                            onClick = onLocalConfigClick,
                        )
                    }
                    if (showDemo) {
                        SettingsListItem(
                            title = stringResource(R.string.settings_demo),
                            onClick = onDemoClick,
                        )
                    }
                }
            }
        }
    }
}
