/*
 * Supplies a value on demand as a Function0; the variant code chosen at construction decides
 * whether the result is an ads-enabled flag, a new OtherGamesLivesAdapter or the hint limit.
 */
package unnamed;

import com.aldatra.remoteconfig.FeatureFlagManager;

import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.ui.other_games.core.adapter.OtherGamesLivesAdapter;
import de.dralelia.multiplication.table.utils.AppUtils;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider2 implements Function0 {
    // Selects which value invoke produces.
    public final byte variant;

    public DefaultValueProvider2(byte variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        // The unused locals below read static fields so that their owner classes get initialized.
        switch (variant) {
            // Codes 20, 24 and 26 all read isAdsEnabled afresh on each invoke, so the result is
            // never cached here.
            case 20:
                return AppUtils.isAdsEnabled();
            case 23:
                // Each invoke builds a fresh adapter, so callers never share one instance through
                // this provider.
                return new OtherGamesLivesAdapter();
            case 24:
                return AppUtils.isAdsEnabled();
            // Codes 25, 27 and 28 give the same result; the manager is fetched and discarded
            // before the hint limit is read.
            case 25: {
                FeatureFlagManager featureFlags = ConfigRepository.getFeatureFlagManager();
                return ConfigRepository.getHintLimit();
            }
            case 26:
                return AppUtils.isAdsEnabled();
            case 27: {
                FeatureFlagManager featureFlags = ConfigRepository.getFeatureFlagManager();
                return ConfigRepository.getHintLimit();
            }
            case 28: {
                FeatureFlagManager featureFlags = ConfigRepository.getFeatureFlagManager();
                return ConfigRepository.getHintLimit();
            }
            // Any other variant returns null.
            default:
                return null;
        }
    }
}
