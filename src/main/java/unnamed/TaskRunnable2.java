/*
 * Defers a call on a captured com.applovin.impl.t3 until run(): mode 0 calls its instance method
 * h, and any other mode calls the static i with the task.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final byte mode;
    public final com.applovin.impl.t3 task;

    public TaskRunnable2(com.applovin.impl.t3 task, byte mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        com.applovin.impl.t3 task = this.task;
        switch (mode) {
            case 0:
                task.h();
                return;
            default:
                com.applovin.impl.t3.i(task);
                return;
        }
    }
}
