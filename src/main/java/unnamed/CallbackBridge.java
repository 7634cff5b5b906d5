/*
 * Receives callbacks through several SDK listener interfaces and forwards each one to a static
 * helper or method, passing the stored delegate cast to the type that target expects. Only three
 * methods read variant: the three-argument a picks by 9, the Function0 overload picks by 2 and
 * a(B, H) picks by 4. Each of them sends any other value to a default target. The remaining
 * methods ignore variant, so a delegate of the wrong type shows up as ClassCastException at the
 * call.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.H;
import com.ironsource.Pc;
import com.ironsource.x6;

import kotlin.jvm.functions.Function0;

public final class CallbackBridge implements OnApplyWindowInsetsListener, com.vungle.ads.internal.ui.view.b, com.ironsource.ng, D,
        Pc, com.applovin.impl.c4.a_2, com.applovin.impl.v0.c, Function, com.applovin.impl.x4.b, com.applovin.impl.w3.b {
    public final byte variant;
    public final Object delegate;

    public CallbackBridge(Object delegate, byte variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    /**
     * Variant 9 forwards to x4.f. Any other value calls y1.g0 with first and second cast to Void,
     * so on that path both must be null, since Void has no instances.
     */
    @Override
    public final void a(boolean flag, Object first, Object second) {
        byte variant = this.variant;
        Object target = delegate;
        switch (variant) {
            case 9:
                com.applovin.impl.x4.f((com.applovin.impl.x4.a_2) target, flag, first, second);
                return;
            default:
                com.applovin.impl.y1.g0((com.applovin.impl.y1) target, flag, (Void) first, (Void) second);
                return;
        }
    }
    @Override
    public final Object apply(Object input) {
        return com.applovin.impl.w7.S1((com.applovin.impl.w7) delegate, (com.applovin.impl.n5) input);
    }
    @Override
    public final WindowInsetsCompat f(View view, WindowInsetsCompat insets) {
        return com.vungle.ads.internal.ui.l.a((com.vungle.ads.internal.ui.l) delegate, view, insets);
    }

    /**
     * Both the delegate and the argument are cast to Long, so this overload works only on an
     * instance created with a Long delegate.
     */
    @Override
    public final Object a(Object other) {
        return com.applovin.impl.y3.e((Long)delegate, (Long)other);
    }

    @Override
    public final void a(float x, float y) {
        com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m) delegate, x, y);
    }

    @Override
    public final void a(int i) {
        ((com.applovin.impl.s5) this.delegate).a(i);
    }

    @Override
    public final void a(com.applovin.impl.v0.b value) {
        com.applovin.impl.v0.n((com.applovin.impl.v0) this.delegate, value);
    }

    /**
     * Variant 2 treats the delegate as a com.ironsource.environment.thread.b and calls og.f; any
     * other value requires a Handler and calls og.c.
     */
    @Override
    public final void a(Function0 callback) {
        byte variant = this.variant;
        Object target = delegate;
        switch (variant) {
            case 2:
                com.ironsource.og.f((com.ironsource.environment.thread.b) target, callback);
                return;
            default:
                com.ironsource.og.c((Handler) target, callback);
                return;
        }

    }

    @Override
    public final void a(boolean z) {
        com.ironsource.r9.i((com.ironsource.r9) this.delegate, z);
    }

    @Override
    public final A a(B b, H h) {
        byte variant = this.variant;
        Object target = delegate;
        switch (variant) {
            case 4:
                return com.ironsource.qc.m((com.ironsource.qc) target, b, h);
            default:
                return x6.j((x6) target, b, h);
        }
    }
}
