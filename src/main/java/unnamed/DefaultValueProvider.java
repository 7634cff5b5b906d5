package unnamed;

import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.ironsource.Ub;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.WebViewScreenCapture;

import de.dralelia.multiplication.table.ui.other_games.game2048.Tutorial2048Adapter;
import de.dralelia.multiplication.table.ui.other_games.game2048.Tutorial2048GameActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Parameterless provider whose result depends only on the variant. Any value other than 0 to 28,
 * including negative bytes, falls to the default branch.
 */
public final class DefaultValueProvider implements Function0 {
    public final byte variant;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return Boolean.TRUE;
            case 1:
                Tutorial2048GameActivity.Companion companion = Tutorial2048GameActivity.Companion;
                // Each call builds a new adapter with its own diff utility.
                return new Tutorial2048Adapter(new Tutorial2048Adapter.Tutorial2048DiffUtil());
            case 2:
                // Variants 2 and 26 both return Unit.
                return unit;
            case 3:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = TypographyKt.LocalTypography;
                // Returns a newly constructed default Typography on every call.
                return new Typography();
            case 4:
                // Variants 4 to 25 each forward to a different static method on Ub and return its
                // result as is.
                return Ub.M0();
            case 5:
                return Ub.J0();
            case 6:
                return Ub.U0();
            case 7:
                return Ub.W0();
            case 8:
                return Ub.Y0();
            case 9:
                return Ub.I0();
            case 10:
                return Ub.L0();
            case 11:
                return Ub.G0();
            case 12:
                return Ub.K0();
            case 13:
                return Ub.Z0();
            case 14:
                return Ub.V0();
            case 15:
                return Ub.Q0();
            case 16:
                return Ub.b1();
            case 17:
                return Ub.H0();
            case 18:
                return Ub.T0();
            case 19:
                return Ub.R0();
            case 20:
                return Ub.X0();
            case 21:
                return Ub.c1();
            case 22:
                return Ub.P0();
            case 23:
                return Ub.N0();
            case 24:
                return Ub.S0();
            case 25:
                return Ub.O0();
            case 26:
                return unit;
            case 27:
                return WebViewAdPlayer.g();
            case 28:
                return WebViewScreenCapture.a();
            default:
                int railConstant = WideNavigationRailKt.a;
                // Every unmatched variant returns the same shared override instance.
                return DefaultWideNavigationRailOverride.INSTANCE;
        }
    }

    public DefaultValueProvider(byte variant) {
        this.variant = variant;
    }
}
