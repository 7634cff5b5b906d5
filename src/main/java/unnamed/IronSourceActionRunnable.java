/*
 * Defers one of four static f3$a calls, each passed the captured T0 listener and time, until run
 * is called. kind 0, 1 and 2 select e, f and j.
 */
package unnamed;

import com.ironsource.T0;
import com.ironsource.f3$a;

public final class IronSourceActionRunnable implements Runnable {

    public final byte kind;
    public final long time;
    public final T0 timerListener;

    public IronSourceActionRunnable(T0 timerListener, long time, byte b) {
        this.kind = b;
        this.timerListener = timerListener;
        this.time = time;
    }

    @Override
    public final void run() {
        byte b = kind;
        long time = this.time;
        T0 timerListener = this.timerListener;
        switch (b) {
            case 0: {
                f3$a.e(timerListener, time);
                return;
            }
            case 1: {
                f3$a.f(timerListener, time);
                return;
            }
            case 2: {
                f3$a.j(timerListener, time);
                return;
            }
            // Every kind other than 0, 1 and 2 ends up here, so an unexpected value still calls g
            // rather than doing nothing.
            default: {
                f3$a.g(timerListener, time);
            }
        }
    }
}
