/*
 * Carries a LevelPlay ad error and an fb handler into a Runnable; run passes both to one of two
 * static fb methods.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdError;

public final class LevelPlayErrorRunnable implements Runnable {

    public final byte opcode;

    public final com.ironsource.fb adHandler;
    public final LevelPlayAdError error;

    /**
     * The two constructors differ only in argument order: error first sets opcode 0 and leads to
     * fb.y, while handler first sets opcode 1 and leads to fb.C.
     */
    public LevelPlayErrorRunnable(LevelPlayAdError error, com.ironsource.fb adHandler) {
        this.opcode = 0;

        this.error = error;
        this.adHandler = adHandler;
    }

    public LevelPlayErrorRunnable(com.ironsource.fb adHandler, LevelPlayAdError error) {
        this.opcode = 1;

        this.adHandler = adHandler;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (opcode){
            case 0:
                com.ironsource.fb.y(adHandler, error);
                return;
            default:
                com.ironsource.fb.C(adHandler, error);
                return;
        }
    }

}
