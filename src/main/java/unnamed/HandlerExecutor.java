/*
 * Adapts a HandlerWrapper to Executor: every execute call posts the runnable to the wrapped
 * handler, and the kind byte does not change this.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final byte kind;
    public final HandlerWrapper handler;

    public HandlerExecutor(HandlerWrapper handlerWrapper, byte kind) {
        this.kind = kind;
        this.handler = handlerWrapper;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        this.handler.post(runnable);
    }
}
