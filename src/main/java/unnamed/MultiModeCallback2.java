/*
 * Serves three callback interfaces with two untyped captured objects, whose real types depend on
 * which callback is used. Only the com.applovin.impl.w2.a_2 callback reads the mode byte; the
 * Resolver and v0.c callbacks ignore it and cast target and argument the same way every time.
 */
package unnamed;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class MultiModeCallback2 implements com.applovin.impl.w2.a_2, CallbackToFutureAdapter.Resolver, com.applovin.impl.v0.c {
    public final byte mode;
    /**
     * target is cast to g0 or k7 in the w2 callback, to Context in g, and to v0 in the v0.c
     * callback.
     */
    public final Object target;
    public final Object argument;

    public MultiModeCallback2(Object target, Object argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.applovin.impl.w2.a_2
    public void a(com.applovin.impl.n2 entry, com.applovin.impl.v2 status) {
        byte mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Mode 0 expects target to be a g0 and argument to be a List.
                com.applovin.impl.g0.h((com.applovin.impl.g0) target, (List) argument, entry, status);
                return;
            default:
                // Any other mode expects a k7 target and a com.applovin.impl.sdk.l argument.
                com.applovin.impl.k7.h((com.applovin.impl.k7) target, (com.applovin.impl.sdk.l) argument, entry, status);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object g(CallbackToFutureAdapter.Completer completer) {
        // The completer is passed along as is; if target and argument are the wrong types, this
        // fails with ClassCastException.
        ads_mobile_sdk.rk.a((Context) this.target, (ads_mobile_sdk.za) this.argument, completer);
        return "";
    }

    @Override // com.applovin.impl.v0.c
    public void a(com.applovin.impl.v0.b value) {
        // Here argument must itself be a v0.c callback.
        com.applovin.impl.v0.r((com.applovin.impl.v0) this.target, (com.applovin.impl.v0.c) this.argument, value);
    }
}
