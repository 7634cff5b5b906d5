package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import com.aldatra.remoteconfig.FeatureFlagManager;
import com.ironsource.Ag;
import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver;
import com.unity3d.ads.core.data.repository.AccelerometerRepository;

import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.ui.other_games.core.adapter.OtherGamesLivesAdapter;
import de.dralelia.multiplication.table.utils.AppUtils;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Supplies one value per variant. The variant is fixed at construction, so one instance always
 * yields the same kind of value.
 */
public final class DefaultValueProvider2 implements Function0 {
    // Selects which value invoke produces.
    public final byte variant;

    public DefaultValueProvider2(byte variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.a;
        // The unused locals below read static fields so that their owner classes get initialized.
        switch (variant) {
            case 0:
                return AccelerometerRepository.a();
            case 1:
                // If l returns a value below its argument, the sum stays in int range. The largest
                // result is 2147418111 + 65536 = 2147483647, and the smallest is 65536.
                return Integer.valueOf(Random.b.l(2147418112) + 65536);
            case 2:
                return Ag.c();
            case 3: {
                PaddingValuesImpl dialogPadding = AlertDialogKt.a;
                return DefaultBasicAlertDialogOverride.a;
            }
            // Cases 4 to 8 never return normally: the throw null after each call raises a
            // NullPointerException.
            case 4:
                AndroidCompositionLocals_androidKt.a("LocalConfiguration");
                throw null;
            case 5:
                AndroidCompositionLocals_androidKt.a("LocalContext");
                throw null;
            case 6:
                AndroidCompositionLocals_androidKt.a("LocalImageVectorCache");
                throw null;
            case 7:
                AndroidCompositionLocals_androidKt.a("LocalResourceIdCache");
                throw null;
            case 8:
                AndroidCompositionLocals_androidKt.a("LocalView");
                throw null;
            // Each invoke yields a different UUID, and so does case 12. A caller that needs a
            // stable id must keep the first result.
            case 9:
                return UUID.randomUUID();
            case 10: {
                DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
                return "DEFAULT_TEST_TAG";
            }
            case 11: {
                DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
                return Boolean.FALSE;
            }
            case 12: {
                DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
                return UUID.randomUUID();
            }
            // Cases 13 to 15 only read the view holder field and return Unit.
            case 13: {
                Object viewHolderConstant = AndroidViewHolder.A;
                return unit;
            }
            case 14: {
                Object viewHolderConstant = AndroidViewHolder.A;
                return unit;
            }
            case 15: {
                Object viewHolderConstant = AndroidViewHolder.A;
                return unit;
            }
            case 16: {
                int appBarValue = AppBarKt.a;
                return DefaultSingleRowTopAppBarOverride.a;
            }
            case 17: {
                int appBarValue = AppBarKt.a;
                return DefaultTwoRowsTopAppBarOverride.a;
            }
            case 18:
                return AppForegroundDurationObserver.a();
            case 19:
                return AppForegroundDurationObserver.b();
            // Variants 20, 24 and 26 return the same call, and so do variants 25, 27 and 28.
            case 20:
                return AppUtils.a();
            case 21: {
                DynamicProvidableCompositionLocal autofillLocal = AutofillHighlightKt.a;
                // A new SolidColor object is built on every invoke.
                return new SolidColor(ColorKt.b(1308617531));
            }
            case 22: {
                FeatureFlagManager featureFlags = ConfigRepository.a;
                return ConfigRepository.e0();
            }
            case 23:
                // Each invoke creates a new adapter, so two callers never share one.
                return new OtherGamesLivesAdapter();
            case 24:
                return AppUtils.a();
            case 25: {
                FeatureFlagManager featureFlags = ConfigRepository.a;
                return ConfigRepository.a0();
            }
            case 26:
                return AppUtils.a();
            case 27: {
                FeatureFlagManager featureFlags = ConfigRepository.a;
                return ConfigRepository.a0();
            }
            case 28: {
                FeatureFlagManager featureFlags = ConfigRepository.a;
                return ConfigRepository.a0();
            }
            // Any variant outside 0 to 28, including a negative byte, returns null.
            default: {
                int secureFieldValue = BasicSecureTextField_androidKt.a;
                return null;
            }
        }
    }
}
