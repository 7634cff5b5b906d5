/*
 * A Runnable that passes the stored monitor to one of two static methods on a_2: l for mode 0, and
 * m for any other mode value.
 */
package unnamed;

import com.mbridge.msdk.config.component.midi.monitor.a_2;

public final class MonitorRunnable implements Runnable {
    public final byte mode;
    public final a_2 monitor;

    public MonitorRunnable(a_2 monitor, byte mode) {
        this.mode = mode;
        this.monitor = monitor;
    }

    @Override 
    public final void run() {
        switch (this.mode) {
            case 0:
                a_2.l(this.monitor);
                return;
            default:
                a_2.m(this.monitor);
                return;
        }
    }
}
