/*
 * Sets the shared AtomicBoolean to true when run; both mode branches do the same thing, so the
 * mode byte makes no difference and running it again leaves the flag true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable {
    public final byte mode;
    public final AtomicBoolean flag;

    public FlagSetterRunnable(AtomicBoolean atomicBoolean, byte b) {
        this.mode = b;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                this.flag.set(true);
            }
            default -> {
                this.flag.set(true);
            }
        }
    }
}
