/*
 * Defers a call that hands one Fe and one ye object to a static method of Ne, Oe or Oe$a, chosen
 * by variant when run executes.
 */
package unnamed;

import com.ironsource.Fe;
import com.ironsource.Ne;
import com.ironsource.Oe;
import com.ironsource.Oe$a;

public final class IronSourceDispatchRunnable implements Runnable {
    // selects which handler receives the pair
    public final byte variant;
    public final Fe target;
    public final com.ironsource.ye argument;

    /**
     * The two-argument form fixes variant 2, which run sends to the default branch and so to
     * Oe$a.c.
     */
    public IronSourceDispatchRunnable(Fe fe, com.ironsource.ye yeVar) {
        this.variant = 2;
        this.argument = yeVar;
        this.target = fe;
    }

    public IronSourceDispatchRunnable(Fe fe, com.ironsource.ye yeVar, byte variant) {
        this.variant = variant;
        this.target = fe;
        this.argument = yeVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        Fe fe = this.target;
        com.ironsource.ye yeVar = this.argument;
        switch (variant) {
            case 0:
                Ne.i(fe, yeVar);
                return;
            case 1:
                Oe.i(fe, yeVar);
                return;
            // Variant 2, and any value other than 0 or 1, ends here.
            default:
                Oe$a.c(fe, yeVar);
                return;
        }
    }
}
