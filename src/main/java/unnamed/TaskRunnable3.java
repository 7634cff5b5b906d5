/*
 * Runs one of two static w1 handlers on the stored task: variant 0 calls w1.e, and every other
 * value calls w1.f.
 */
package unnamed;

import com.ironsource.ta;
import com.ironsource.w1;

public final class TaskRunnable3 implements Runnable {
    public final byte variant;
    public final ta task;

    public TaskRunnable3(ta task, byte variant) {
        this.variant = variant;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        ta task = this.task;
        switch (variant) {
            case 0:
                w1.e(task);
                return;
            default:
                w1.f(task);
                return;
        }
    }
}
