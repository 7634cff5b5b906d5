/*
 * Its a() calls sy3.a with the owner's c field, null, a new pg2 built from the owner and the int
 * 3.
 */
package unnamed;

import ads_mobile_sdk.hs1;
import ads_mobile_sdk.pg2;
import ads_mobile_sdk.sy3;
import ads_mobile_sdk.yg2;

public final class CoroutineLaunchCallback implements hs1 {
    public final yg2 owner;

    public CoroutineLaunchCallback(yg2 yg2Var) {
        this.owner = yg2Var;
    }

    @Override 
    public final void a() {
        yg2 yg2Var = this.owner;
        sy3.a(yg2Var.c, null, new pg2(yg2Var, null), 3);
    }
}
