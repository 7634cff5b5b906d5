/*
 * Runs one of two static Oe calls with a stored context, He and Fe when executed. caseId 0 calls
 * Oe.g, and any other value calls Oe.j.
 */
package unnamed;

import android.content.Context;

import com.ironsource.Fe;
import com.ironsource.He;
import com.ironsource.Oe;

public final class OeRunnable implements Runnable {
    public final Context context;
    /**
     * Fixed at construction, so every run of an instance makes the same call.
     */
    public final byte caseId;
    public final Fe fe;
    public final He he;

    public OeRunnable(Context context, He he, Fe fe, byte b) {
        this.caseId = b;
        this.context = context;
        this.he = he;
        this.fe = fe;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.caseId;
        Fe fe = this.fe;
        He he = this.he;
        Context context = this.context;
        // The arguments are passed in the same order, context then he then fe, in both branches.
        switch (b) {
            case 0:
                Oe.g(context, he, fe);
                return;
            default:
                Oe.j(context, he, fe);
                return;
        }
    }
}
