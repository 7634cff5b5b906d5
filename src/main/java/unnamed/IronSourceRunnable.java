/*
 * Runnable that passes its stored A instance and Map to a static method of A chosen by kind: U for
 * kind 0, and g0 for any other value, negative bytes included.
 */
package unnamed;

import com.ironsource.A;

import java.util.Map;

public final class IronSourceRunnable implements Runnable {
    public final byte kind;

    public IronSourceRunnable(A adapter, Map params, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.params = params;
    }

    public final A adapter;
    public final Map params;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                A.U(this.adapter, this.params);
                break;
            }
            default: {
                A.g0(this.adapter, this.params);
            }
        }

    }
}
