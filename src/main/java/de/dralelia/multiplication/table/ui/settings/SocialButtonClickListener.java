/*
 * Handles taps on a social button in the settings screen, with the target network chosen by the
 * byte given at construction. A tap logs the matching click event and posts an open command,
 * wrapped in an Event, to the view model's commands. The network's onFacebookClick or
 * onInstagramClick job then starts only when the user is not premium and the settings socials mode
 * is VISIBLE_HINTS. In every other case the tap ends once the command is posted.
 */
package de.dralelia.multiplication.table.ui.settings;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.aldatra.remoteconfig.FeatureFlagManager;
import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.config.SettingsSocialsMode;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

public final class SocialButtonClickListener implements View.OnClickListener {
    /**
     * Fixed per listener, so one instance always serves the same button.
     */
    public final byte socialNetwork;
    public final SettingsFragment fragment;

    public SocialButtonClickListener(SettingsFragment fragment, byte b) {
        this.socialNetwork = b;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.socialNetwork;
        SettingsFragment settingsFragment = this.fragment;
        // 0 is Facebook, anything else Instagram
        switch (b) {
            case 0:
                KProperty[] delegatedProperties = SettingsFragment.delegatedProperties;
                // The view model is fetched on each tap rather than held by the listener.
                SettingsViewModel facebookViewModel = settingsFragment.getViewModel();
                facebookViewModel.logEvent(MonitoringEvent.ClickFacebook.INSTANCE);
                facebookViewModel.commands.j(new Event(new SettingsViewModel.Command.OpenFacebook()));
                // Example: a non-premium user taps Facebook while the mode is VISIBLE_HINTS, so
                // ClickFacebook is logged, OpenFacebook is posted and then
                // SettingsViewModel$onFacebookClick$1 starts; a premium user, or any other mode,
                // gets only the log and the command.
                if (!PreferenceUtils.isPremium()) {
                    FeatureFlagManager featureFlagManager = ConfigRepository.featureFlagManager;
                    if (ConfigRepository.getSettingsSocialsMode() == SettingsSocialsMode.VISIBLE_HINTS) {
                        BuildersKt.d(ViewModelKt.a(facebookViewModel), null, null, new SettingsViewModel$onFacebookClick$1(facebookViewModel, null), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                KProperty[] delegatedProperties2 = SettingsFragment.delegatedProperties;
                SettingsViewModel instagramViewModel = settingsFragment.getViewModel();
                instagramViewModel.logEvent(MonitoringEvent.ClickInstagram.INSTANCE);
                instagramViewModel.commands.j(new Event(new SettingsViewModel.Command.OpenInstagram()));
                // The same premium and mode rule gates the Instagram job.
                if (!PreferenceUtils.isPremium()) {
                    FeatureFlagManager featureFlagManager2 = ConfigRepository.featureFlagManager;
                    if (ConfigRepository.getSettingsSocialsMode() == SettingsSocialsMode.VISIBLE_HINTS) {
                        BuildersKt.d(ViewModelKt.a(instagramViewModel), null, null, new SettingsViewModel$onInstagramClick$1(instagramViewModel, null), 3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
