/*
 * Defers one of four static calls on h to a later run, each taking the same adapter, response
 * parameters and activity captured at construction; the byte kind picks which call is made.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseRunnable implements Runnable {
    public final byte kind;
    public final com.applovin.impl.mediation.h adapter;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public AdapterResponseRunnable(com.applovin.impl.mediation.h adapter, MaxAdapterResponseParameters parameters, Activity activity, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case (byte) 0:
                com.applovin.impl.mediation.h.B(this.adapter, this.parameters, this.activity);
                return;
            case (byte) 1:
                com.applovin.impl.mediation.h.u(this.adapter, this.parameters, this.activity);
                return;
            case (byte) 2:
                com.applovin.impl.mediation.h.n(this.adapter, this.parameters, this.activity);
                return;
            // Any kind other than 0, 1 or 2, including negative bytes, calls v, so an unknown kind
            // still makes a call rather than doing nothing.
            default:
                com.applovin.impl.mediation.h.v(this.adapter, this.parameters, this.activity);
                return;
        }
    }
}
