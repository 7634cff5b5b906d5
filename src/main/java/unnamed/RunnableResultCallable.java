/*
 * Adapts a Runnable into a Callable that runs it and then returns the result object captured at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableResultCallable implements Callable {
    public final byte kind;
    public final Runnable runnable;
    public final Object result;

    public RunnableResultCallable(Runnable runnable, Object result, byte kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.result = result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each kind runs the runnable and then returns result; an exception from run propagates
        // and no result is returned.
        switch (this.kind) {
            case 0:
                this.runnable.run();
                return this.result;
            default:
                this.runnable.run();
                return this.result;
        }
    }
}
