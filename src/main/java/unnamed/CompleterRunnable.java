/*
 * Runs a block and completes a CallbackToFutureAdapter completer with its outcome, unless a shared
 * cancellation flag was set first. Both kind branches take the same steps, so the kind byte does
 * not change the behavior.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CompleterRunnable implements Runnable {
    public final byte kind;
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public CompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 function0, byte kind) {
        this.kind = kind;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.block = function0;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Function0 function0 = this.block;
        CallbackToFutureAdapter.Completer completer = this.completer;
        AtomicBoolean atomicBoolean = this.cancelled;
        switch (kind) {
            case 0:
                // The flag is read once, just before invoking, so setting it after this check does
                // not stop a block that is already running. When the flag is set, run returns
                // without touching the completer, and other code has to settle the future.
                if (!atomicBoolean.get()) {
                    try {
                        completer.set(function0.invoke());
                        return;
                    } catch (Throwable throwable) {
                        completer.setException(throwable);
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (!atomicBoolean.get()) {
                    try {
                        completer.set(function0.invoke());
                        return;
                    } catch (Throwable throwable) {
                        completer.setException(throwable);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
