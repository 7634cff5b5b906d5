/*
 * Packs many unrelated three-argument callbacks behind one Function3, where the type byte fixed at
 * construction picks the branch and also fixes how the three untyped arguments are cast. Branches
 * 0, 1 and 13 are layout measure lambdas that measure one child and report a size and a placement
 * lambda. Branches 2, 4, 11 and 12 show a promo banner, branch 3 reports a failed response to
 * Crashlytics, and 5 to 8 are composable wrappers driven by a changed-flags int. The argument
 * types must match the branch the byte selects, or the casts throw ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import com.aldatra.arrows.ui.gameplay.dialog.ComposableSingletons$OutOfAttemptsDialogScreenKt;
import com.aldatra.crosspromo.banner.PromoBannerView;
import com.aldatra.remoteconfig.FeatureFlagManager;
import com.aldatra.utils.games.PromoGame;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.unity3d.mediation.LevelPlay;

import de.dralelia.multiplication.table.base.activities.BaseActivity;
import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment;

import java.io.IOException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

public final class ComposableLambdaDispatcher implements Function3 {
    public final byte type;

    public ComposableLambdaDispatcher(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.type;
        Unit unit2 = Unit.INSTANCE;
        switch (b) {
            case 0:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Modifier touchTarget = AccessibilityUtilKt.a;
                // The inset is whatever measureScope.O0 gives for 10f, and doublePadding is that
                // value shifted left by one; an inset of 12 gives 24.
                int padding = measureScope.O0(10.0f);
                long j = ((Constraints) obj3).a;
                int doublePadding = padding << 1;
                // doublePadding goes in the first argument of ConstraintsKt.i here, while case 1
                // puts it in the second, so the two cases differ only in which dimension is
                // adjusted.
                Placeable placeable = measurable.T(ConstraintsKt.i(doublePadding, 0, j));
                // The reported first dimension is placeable.a minus doublePadding, so a child with
                // a = 100 and inset 12 reports 76, and PlaceableOffsetLambda is given the single
                // inset with mode 1.
                return measureScope.i1(placeable.a - doublePadding, placeable.b, MapsKt.emptyMap(), new PlaceableOffsetLambda(placeable, padding, (byte) 1));
            case 1:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Modifier touchTarget2 = AccessibilityUtilKt.a;
                int padding2 = measureScope2.O0(10.0f);
                long j2 = ((Constraints) obj3).a;
                int doublePadding2 = padding2 << 1;
                Placeable placeable2 = measurable2.T(ConstraintsKt.i(0, doublePadding2, j2));
                // Same arithmetic on the second dimension: b = 100 with inset 12 reports 76, and
                // PlaceableOffsetLambda gets mode 0.
                return measureScope2.i1(placeable2.a, placeable2.b - doublePadding2, MapsKt.emptyMap(), new PlaceableOffsetLambda(placeable2, padding2, (byte) 0));
            case 2:
                ViewGroup layout = (ViewGroup) obj;
                int intValue = ((Number) obj2).intValue();
                PromoGame game = (PromoGame) obj3;
                int activityStable = BaseActivity.$stable;
                int bannerStable = PromoBannerView.$stable;
                FeatureFlagManager featureFlagManager = ConfigRepository.featureFlagManager;
                // Cases 2, 4, 11 and 12 all end in this same call, passing the layout, index and
                // game unchanged with the banner config read from ConfigRepository at call time.
                PromoBannerView.Companion.show(layout, intValue, game, ConfigRepository.getPromoBannerConfig());
                return unit2;
            case 3:
                String str = (String) obj;
                int intValue2 = ((Number) obj2).intValue();
                String response = (String) obj3;
                // The message joins all three arguments, so ("fetch", 404, "Not Found") records an
                // IOException reading "fetch: responseCode = 404, message = Not Found".
                FirebaseCrashlytics.getInstance().recordException(new IOException(str + ": responseCode = " + intValue2 + ", message = " + response));
                return unit2;
            case 4:
                ViewGroup layout2 = (ViewGroup) obj;
                int intValue3 = ((Number) obj2).intValue();
                PromoGame game2 = (PromoGame) obj3;
                int bannerStable2 = PromoBannerView.$stable;
                FeatureFlagManager featureFlagManager2 = ConfigRepository.featureFlagManager;
                PromoBannerView.Companion.show(layout2, intValue3, game2, ConfigRepository.getPromoBannerConfig());
                return unit2;
            case 5:
                Function2 invoke = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Bits 1 and 2 (mask 6) are filled only when both are clear: a result of true from
                // composer.E sets 4, false sets 2, so an incoming 0 becomes 4 or 2.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer.E(invoke) ? 4 : 2;
                }
                // The second argument is false only when bits 1, 2 and 16 together equal 18; flags
                // 4 give 4 & 19 = 4, so the lambda runs, while flags 18 give 18 and take the L
                // branch.
                if (composer.s(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // Only bits 2, 4 and 8 (mask 14) are passed on, so flags 21 reach the lambda
                    // as 4.
                    invoke.invoke(composer, Integer.valueOf(intValue4 & 14));
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            case 6:
                Function2 invoke2 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer2.E(invoke2) ? 4 : 2;
                }
                if (composer2.s(intValue5 & 1, (intValue5 & 19) != 18)) {
                    invoke2.invoke(composer2, Integer.valueOf(intValue5 & 14));
                } else {
                    composer2.L();
                }
                return Unit.INSTANCE;
            case 7:
                ContextMenuColors colors = (ContextMenuColors) obj;
                Composer composer3 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    // The same flag scheme as case 5, but the colors argument is checked through
                    // composer.U instead of composer.E.
                    intValue6 |= composer3.U(colors) ? 4 : 2;
                }
                if (composer3.s(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // The box's background uses the colors' c value with a rectangle shape, and
                    // its padding and size come from ContextMenuSpec.g and ContextMenuSpec.f.
                    BoxKt.a(BackgroundKt.b(SizeKt.d(PaddingKt.h(Modifier.Companion.a, 0.0f, ContextMenuSpec.g, 1).then(SizeKt.a), ContextMenuSpec.f), colors.c, RectangleShapeKt.a), composer3, 0);
                } else {
                    composer3.L();
                }
                return Unit.INSTANCE;
            case 8:
                Function2 invoke3 = (Function2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer4.E(invoke3) ? 4 : 2;
                }
                if (composer4.s(intValue7 & 1, (intValue7 & 19) != 18)) {
                    invoke3.invoke(composer4, Integer.valueOf(intValue7 & 14));
                } else {
                    composer4.L();
                }
                return Unit.INSTANCE;
            case 9:
                return ComposableSingletons$OutOfAttemptsDialogScreenKt.iconAndLabelContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$OutOfAttemptsDialogScreenKt.extendLifeLabelContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                ViewGroup root = (ViewGroup) obj;
                int intValue10 = ((Number) obj2).intValue();
                PromoGame promoGame = (PromoGame) obj3;
                KProperty[] kPropertyArr = GamePlayFragment.$$delegatedProperties;
                int bannerStable3 = PromoBannerView.$stable;
                FeatureFlagManager objInstance = ConfigRepository.featureFlagManager;
                PromoBannerView.Companion.show(root, intValue10, promoGame, ConfigRepository.getPromoBannerConfig());
                return unit2;
            case 12:
                ViewGroup root2 = (ViewGroup) obj;
                int intValue11 = ((Number) obj2).intValue();
                PromoGame promoGame2 = (PromoGame) obj3;
                int bannerStable4 = PromoBannerView.$stable;
                FeatureFlagManager objInstance2 = ConfigRepository.featureFlagManager;
                PromoBannerView.Companion.show(root2, intValue11, promoGame2, ConfigRepository.getPromoBannerConfig());
                return unit2;
            case 13:
                MeasureScope layout3 = (MeasureScope) obj;
                Measurable measurable3 = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                SliderDefaults.INSTANCE.getClass();
                // The child is measured with the incoming constraints unchanged, unlike cases 0
                // and 1.
                Placeable placeable3 = measurable3.T(constraints.a);
                // The single map entry keys SliderKt.f to half of placeable.b using integer
                // division, so b = 48 gives 24 and b = 47 gives 23.
                return layout3.i1(placeable3.a, placeable3.b, MapsKt.h(new Pair(SliderKt.f, Integer.valueOf(placeable3.b / 2))), new PlaceablePlacer(placeable3, (byte) 15));
            default:
                // Every byte not listed above, including negatives, lands here and casts the
                // arguments to an ad format, an Integer and a String.
                return com.ironsource.mediationsdk.s.b((LevelPlay.AdFormat) obj, (Integer) obj2, (String) obj3);
        }
    }
}
