/*
 * Implements a zero-argument Kotlin function whose result depends on the kind byte fixed at
 * construction, so one class serves many unrelated suppliers. invoke() switches on that byte. Some
 * kinds build a value on each call (the prime list, the reflection-based cleaner, the Dp), some
 * read config or singletons, and kind 6 writes a timestamp as a side effect. Nothing but the kind
 * is kept between calls, so every invocation recomputes its result.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.unit.Dp;
import androidx.room.InvalidationTracker;

import com.aldatra.ads.fullscreen.InterstitialPacingManager;
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager;
import com.aldatra.base.math.v2.HardMathKt;
import com.aldatra.remoteconfig.FeatureFlagManager;
import com.ironsource.J9;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.ui.brainover.hint.HintDialogFragment;
import de.dralelia.multiplication.table.ui.home.HomeGameTypeModelsConverter;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class DispatchFunction0 implements Function0 {
    // selects which lambda body invoke() runs
    public final byte kind;

    public DispatchFunction0(byte b) {
        this.kind = b;
    }

    public DispatchFunction0(InvalidationTracker invalidationTracker, byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InterstitialPacingManager.Companion companion = InterstitialPacingManager.Companion;
        // Any byte outside 0 to 28, negative values included, reaches the default branch and
        // returns the array serializer field.
        switch (this.kind) {
            case 0:
                return HandleInvocationsFromAdViewer.r();
            case 1:
                Lazy lazy = HardMathKt.primeNumbers;
                // Cases 1 and 2 run the same scan. Every integer from 2 to 9999 inclusive is
                // tested by trial division, and the primes are collected in ascending order and
                // handed to CollectionsKt.k0 for the returned value.
                IntProgression ints = new IntRange(2, 9999, 1);
                ArrayList arrayList = new ArrayList();
                IntProgressionIterator it = ints.iterator();
                while (it.c) {
                    Object next = it.next();
                    int intValue = ((Number) next).intValue();
                    int sqrt = (int) Math.sqrt(intValue);
                    // trial division up to the square root
                    boolean isPrime = true;
                    // Numbers whose integer square root is below 2, that is 2 and 3, skip the loop
                    // and stay prime. Otherwise the loop stops at the first divisor that divides
                    // evenly, leaving isPrime false, or marks the number prime once it reaches
                    // sqrt without a hit. For 7, sqrt is 2 and 7 % 2 is 1, so it is prime. For 9,
                    // sqrt is 3: 2 fails and 3 divides, so it is not.
                    if (2 <= sqrt) {
                        isPrime = false;
                        // The modulus test runs before the sqrt comparison. A divisor equal to
                        // sqrt that divides evenly, such as 2 for 4, therefore ends the loop as
                        // not prime.
                        for (int divisor = 2; intValue % divisor != 0; divisor++) {
                            if (divisor == sqrt) {
                                isPrime = true;
                                break;
                            }
                        }
                    }
                    if (isPrime) {
                        arrayList.add(next);
                    }
                }
                return CollectionsKt.k0(arrayList);
            case 2:
                Lazy lazy2 = com.aldatra.base.math.HardMathKt.primeNumbers;
                IntProgression ints2 = new IntRange(2, 9999, 1);
                ArrayList arrayList2 = new ArrayList();
                IntProgressionIterator it2 = ints2.iterator();
                while (it2.c) {
                    Object next2 = it2.next();
                    int intValue2 = ((Number) next2).intValue();
                    int sqrt2 = (int) Math.sqrt(intValue2);
                    boolean isPrime2 = true;
                    if (2 <= sqrt2) {
                        isPrime2 = false;
                        for (int divisor2 = 2; intValue2 % divisor2 != 0; divisor2++) {
                            if (divisor2 == sqrt2) {
                                isPrime2 = true;
                                break;
                            }
                        }
                    }
                    if (isPrime2) {
                        arrayList2.add(next2);
                    }
                }
                return CollectionsKt.k0(arrayList2);
            // Cases 3 to 5 call a ConfigRepository getter on every invocation rather than holding
            // a result in this object.
            case 3:
                KProperty[] kPropertyArr = HintDialogFragment.delegatedProperties;
                FeatureFlagManager featureFlagManager = ConfigRepository.featureFlagManager;
                return ConfigRepository.getHintConfig();
            case 4:
                Lazy lazy3 = HomeGameTypeModelsConverter.gameTypesConfig;
                FeatureFlagManager featureFlagManager2 = ConfigRepository.featureFlagManager;
                return ConfigRepository.getHomeGameTypesConfig();
            case 5:
                FeatureFlagManager featureFlagManager3 = ConfigRepository.featureFlagManager;
                return ConfigRepository.getRemoteConfigValue();
            case 6:
                // Records the current wall-clock time in milliseconds through PreferenceUtils,
                // then returns Unit.
                PreferenceUtils.saveTimestamp(System.currentTimeMillis());
                return Unit.INSTANCE;
            case 7:
                DynamicProvidableCompositionLocal hostDefaultProvider = HostDefaultProviderKt.a;
                // This kind never returns a value. It always throws IllegalStateException with the
                // message below.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 8:
                Lazy lazy4 = ImmLeaksCleaner.a;
                Class<InputMethodManager> cls = InputMethodManager.class;
                // All three InputMethodManager fields must exist. If getDeclaredField cannot find
                // any one of them, NoSuchFieldException makes the result FailedInitialization
                // instead of a ValidCleaner. Other reflection exceptions, such as
                // SecurityException, are not caught and reach the caller.
                try {
                    cls.getDeclaredField("mServedView").setAccessible(true);
                    cls.getDeclaredField("mNextServedView").setAccessible(true);
                    cls.getDeclaredField("mH").setAccessible(true);
                    return new ImmLeaksCleaner.ValidCleaner();
                } catch (NoSuchFieldException unused) {
                    return ImmLeaksCleaner.FailedInitialization.INSTANCE;
                }
            case 9:
                StaticProvidableCompositionLocal inspectionMode = InspectionModeKt.a;
                // Cases 9 to 12 return fixed values: false, null, true, and a 48 dp Dp built fresh
                // on each call.
                return Boolean.FALSE;
            case 10:
                StaticProvidableCompositionLocal inspectionTables = InspectionTablesKt.a;
                return null;
            case 11:
                HorizontalAlignmentLine horizontalAlignmentLine = InteractiveComponentSizeKt.a;
                return Boolean.TRUE;
            case 12:
                HorizontalAlignmentLine horizontalAlignmentLine2 = InteractiveComponentSizeKt.a;
                return new Dp(48.0F);
            case 13:
            // Kinds 13 and 14 share this branch and only return Unit.
            case 14:
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 both return the InterstitialPacingManager companion's
                // getInstance() result.
                return companion.getInstance();
            case 16:
                IronSourceRewardedVideoManager.Companion rewardedCompanion = IronSourceRewardedVideoManager.Companion;
                return companion.getInstance();
            case 17:
                // Kinds 17 through 24 each return the result of a different static
                // IronSourceThreadManager method, and kind 25 returns J9.c().
                return IronSourceThreadManager.q();
            case 18:
                return IronSourceThreadManager.n();
            case 19:
                return IronSourceThreadManager.s();
            case 20:
                return IronSourceThreadManager.p();
            case 21:
                return IronSourceThreadManager.r();
            case 22:
                return IronSourceThreadManager.u();
            case 23:
                return IronSourceThreadManager.v();
            case 24:
                return IronSourceThreadManager.t();
            case 25:
                return J9.c();
            case 26:
                // Kinds 26 to 28 and the default return the static b field of the primitive, null,
                // object and array JSON serializer classes respectively.
                JsonElementSerializer elementSerializer = JsonElementSerializer.a;
                return JsonPrimitiveSerializer.b;
            case 27:
                JsonElementSerializer elementSerializer2 = JsonElementSerializer.a;
                return JsonNullSerializer.b;
            case 28:
                JsonElementSerializer elementSerializer3 = JsonElementSerializer.a;
                return JsonObjectSerializer.b;
            default:
                JsonElementSerializer elementSerializer4 = JsonElementSerializer.a;
                return JsonArraySerializer.b;
        }
    }
}
