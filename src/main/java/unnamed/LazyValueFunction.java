/*
 * Function0 whose return value caseId picks from a fixed set. Cases 0 and 1 return null. Case 2
 * returns a Firebase Performance trace named billing_init_trace. Cases 7 and 8 return the results
 * of CharDirectionality.d() and ColorSchemeKt.d(...). Case 9 returns Boolean.TRUE. Values outside
 * 0 to 9 return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class LazyValueFunction implements Function0 {
    // Selects which of the merged value factories this instance acts as.
    public final byte caseId;

    public LazyValueFunction(byte b) {
        this.caseId = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                StaticProvidableCompositionLocal local = BasicText_androidKt.a;
                return null;
            case 1:
                return null;
            case 2:
                FirebasePerformance.a().getClass();
                // FirebasePerformance.a() is called before the trace is requested, and its
                // getClass result is discarded. The returned object is whatever Trace.b builds for
                // this name.
                return Trace.b("billing_init_trace");
            case 3:
                throw null;
            case 4:
                throw null;
            case 5:
                throw null;
            case 6:
                throw null;
            case 7:
                return CharDirectionality.d();
            case 8:
                // The four zero longs and -1 are passed to ColorSchemeKt.d exactly as written; the
                // result is returned without change.
                return ColorSchemeKt.d(0L, 0L, 0L, 0L, -1);
            case 9:
                StaticProvidableCompositionLocal local2 = ColorSchemeKt.a;
                return Boolean.TRUE;
            default:
                return unit;
        }
    }

    /**
     * The Modifier.Node argument is not stored. Only caseId is kept, so this behaves the same as
     * the one-argument constructor.
     */
    public LazyValueFunction(Modifier.Node node, byte b) {
        this.caseId = b;
    }
}
