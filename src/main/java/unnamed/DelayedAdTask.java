/*
 * Runnable that forwards its stored owner, request and boxed Long to a static method chosen by
 * kind: Ma.s for kind 0 and Ma$d.c for any other kind. Nothing is computed here; each value is
 * passed on exactly as it was stored.
 */
package unnamed;

import com.ironsource.Ma;
import com.ironsource.Ma$d;
import com.ironsource.U2;

public final class DelayedAdTask implements Runnable {
    public final byte kind;
    public final Ma owner;
    public final U2 request;
    public final Long delayMillis;

    public DelayedAdTask(Ma owner, U2 request, Long delayMillis, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ma.s(this.owner, this.request, this.delayMillis);
                break;
            default:
                Ma$d.c(this.owner, this.request, this.delayMillis);
                break;
        }
    }
}
