/*
 * Adapts a Runnable to Callable: call runs the task on the calling thread and returns null. Both
 * mode branches behave the same, and any exception from run reaches the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final byte mode;
    public final Runnable task;

    public RunnableCallable(Runnable task, byte mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final Object call() {
        byte mode = this.mode;
        Runnable runnable = this.task;
        switch (mode) {
            case 0:
                runnable.run();
                return null;
            default:
                runnable.run();
                return null;
        }
    }
}
