/*
 * Runnable that hands a stored name to one of two static methods on a host object, picked by kind.
 */
package unnamed;

import com.applovin.impl.y1;

public final class StringActionRunnable implements Runnable {
    public final byte kind;
    public final y1 host;
    public final String name;

    public StringActionRunnable(y1 host, String name, byte kind) {
        this.kind = kind;
        this.host = host;
        this.name = name;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        String eventName = this.name;
        y1 adEventHost = this.host;
        // Kind 0 calls h0, and every other value calls a0, both with the same host and name.
        switch (kind) {
            case 0:
                y1.h0(adEventHost, eventName);
                return;
            default:
                y1.a0(adEventHost, eventName);
                return;
        }
    }
}
