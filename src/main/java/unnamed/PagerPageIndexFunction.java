/*
 * Computes a page number from one PagerState on demand, as a Kotlin no-argument function whose
 * byte action picks the rule. Actions 0 and 1 both test k.a() first and use h() when it is false.
 * Otherwise action 0 reads the int state r, while action 1 prefers the int state q and, when q
 * holds -1, compares the absolute value of i() against a threshold. Every other action value
 * returns k().
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class PagerPageIndexFunction implements Function0 {
    public final byte action;
    public final PagerState state;

    public PagerPageIndexFunction(PagerState pagerState, byte b) {
        this.action = b;
        this.state = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer num;
        int page;
        switch (this.action) {
            case 0:
                PagerState pagerState = this.state;
                // When k.a() is true the page comes from the snapshot int state r; otherwise h()
                // supplies it, and either result is boxed as an Integer.
                num = Integer.valueOf(pagerState.k.a() ? ((SnapshotMutableIntStateImpl) pagerState.r).getIntValue() : pagerState.h());
                break;
            case 1:
                PagerState pagerState2 = this.state;
                MutableState mutableState = pagerState2.m;
                ScrollableState scrollableState = pagerState2.k;
                MutableIntState mutableIntState = pagerState2.q;
                if (!scrollableState.a()) {
                    page = pagerState2.h();
                } else if (((SnapshotMutableIntStateImpl) mutableIntState).getIntValue() != -1) {
                    page = ((SnapshotMutableIntStateImpl) mutableIntState).getIntValue();
                } else {
                    float offset = Math.abs(pagerState2.i());
                    Density density = pagerState2.n;
                    Density defaultDensity = PagerStateKt.a;
                    // These getClass() calls only throw NullPointerException when the density or
                    // the current PagerMeasureResult is null.
                    density.getClass();
                    ((PagerMeasureResult) ((SnapshotMutableStateImpl) mutableState).getValue()).getClass();
                    float threshold = Math.min(56.0f, 0.0f);
                    ((PagerMeasureResult) ((SnapshotMutableStateImpl) mutableState).getValue()).getClass();
                    if (offset < Math.abs(threshold / 0.0f)) {
                        page = pagerState2.h();
                    } else {
                        // When the Boolean state C is true the page is e + 1, else e; with e = 4
                        // that gives 5 or 4.
                        page = ((Boolean) ((SnapshotMutableStateImpl) pagerState2.C).getValue()).booleanValue() ? pagerState2.e + 1 : pagerState2.e;
                    }
                }
                // Every path of this case passes its chosen page through g() before boxing, so the
                // raw choice above is never returned directly.
                num = Integer.valueOf(pagerState2.g(page));
                break;
            default:
                num = Integer.valueOf(this.state.k());
                break;
        }
        return num;
    }
}
