/*
 * Passes a started debugger activity to q together with the stored ad unit and SDK objects,
 * choosing the activity type and the q method by mode.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.n;
import com.applovin.impl.q;
import com.applovin.impl.sdk.l;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.d.b {
    public final byte mode;
    public final n adUnit;
    public final l sdk;

    public DebuggerActivityCallback(n adUnit, l sdk, byte b) {
        this.mode = b;
        this.adUnit = adUnit;
        this.sdk = sdk;
    }

    @Override // com.applovin.impl.d.b
    public final void a(Activity activity) {
        // Mode 0 expects a MaxDebuggerAdUnitDetailActivity and calls q.j; any other mode expects a
        // MaxDebuggerAdUnitWaterfallsListActivity and calls q.i, and a mismatched activity throws
        // ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                q.j(this.adUnit, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                q.i(this.adUnit, this.sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                return;
        }
    }
}
