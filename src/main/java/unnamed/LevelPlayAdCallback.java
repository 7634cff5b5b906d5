/*
 * Runnable that, when run, passes a LevelPlayAdInfo and a Ka instance to one of five static Ka
 * methods chosen by variant. Values 0 to 3 map to u, w, A and q, and any other value maps to m.
 * Both fields are final, so every run uses the pair given at construction.
 */
package unnamed;

import com.ironsource.Ka;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayAdCallback implements Runnable {
    public final byte variant;

    public final LevelPlayAdInfo info;
    public final Ka helper;

    public LevelPlayAdCallback(LevelPlayAdInfo levelPlayAdInfo, Ka helper, byte variant) {
        this.variant = variant;
        this.info = levelPlayAdInfo;
        this.helper = helper;
    }
    @Override
    public final void run() {

        Ka helper = this.helper;
        LevelPlayAdInfo adInfo = this.info;
        switch (this.variant) {
            case 0:
                Ka.u(adInfo, helper);
                break;
            case 1:
                Ka.w(adInfo, helper);
                break;
            case 2:
                Ka.A(adInfo, helper);
                break;
            case 3:
                Ka.q(adInfo, helper);
                break;
            default:
                Ka.m(adInfo, helper);
                break;
        }
    }
}
