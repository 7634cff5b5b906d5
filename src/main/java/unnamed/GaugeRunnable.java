/*
 * Runnable that hands a stored session id and process state to one of two static GaugeManager
 * methods. All three values are fixed at construction, so when the task runs it uses the state
 * captured then. Byte 0 calls d, and any other byte calls a.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeRunnable implements Runnable {
    /**
     * 0 selects GaugeManager.d, and every other value selects GaugeManager.a.
     */
    public final byte variant;
    public final GaugeManager gaugeManager;
    public final String sessionId;
    public final ApplicationProcessState applicationProcessState;

    /**
     * The byte comes last here but is stored first, and it never changes after construction.
     */
    public GaugeRunnable(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, byte b) {
        this.variant = b;
        this.gaugeManager = gaugeManager;
        this.sessionId = str;
        this.applicationProcessState = applicationProcessState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.variant;
        ApplicationProcessState applicationProcessState = this.applicationProcessState;
        String str = this.sessionId;
        GaugeManager gaugeManager = this.gaugeManager;
        switch (b) {
            case 0:
                GaugeManager.d(gaugeManager, str, applicationProcessState);
                return;
            default:
                GaugeManager.a(gaugeManager, str, applicationProcessState);
                return;
        }
    }
}
