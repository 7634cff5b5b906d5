/*
 * Turns one View.OnClickListener into four click actions on a mediation test-mode screen by
 * choosing with the type byte which static handler gets the owner and the clicked view. Type 0
 * goes to k, 1 to j and 2 to i.
 */
package unnamed;

import android.view.View;

public final class MediationTestModeClickListener implements View.OnClickListener {
    public final byte type;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 owner;

    public MediationTestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a_2 testMode, byte b) {
        this.type = b;
        this.owner = testMode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.type;
        com.applovin.impl.mediation.debugger.ui.testmode.a_2 testMode = this.owner;
        switch (b) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.k(testMode, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.j(testMode, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.i(testMode, view);
                return;
            // Every other byte goes to h, including 3, any larger value and any negative value.
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.h(testMode, view);
                return;
        }
    }
}
