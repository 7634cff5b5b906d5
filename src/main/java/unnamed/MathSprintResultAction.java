/*
 * Function0 whose kind 0 ends a round as won on a MathSprintViewModel, possibly showing an
 * interstitial first; every other kind returns Unit and leaves target alone.
 */
package unnamed;

import com.aldatra.ads.IronSourceInterstitialAndActivityBannerManager;
import com.aldatra.ads.fullscreen.base.BaseAdsInterstitialManager;
import com.aldatra.mathsprint.MathSprint;
import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel;
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintResult;

import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintAdsDelegateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 shows the won round on a MathSprintViewModel, after an interstitial from level
 * MathSprint.lives on. A target that does not match the kind throws ClassCastException.
 */
public final class MathSprintResultAction implements Function0 {
    public final byte kind;
    public final Object target;
    /**
     * Compared with getLives() of the singleton; e.g. with 3 lives, index 3 or 4 tries an ad and
     * index 2 does not.
     */
    public final int index;

    public MathSprintResultAction(byte b, int i, Object obj) {
        this.kind = b;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        int i = this.index;
        Object obj = target;
        switch (b) {
            case 0:
                MathSprintViewModel mathSprintViewModel = (MathSprintViewModel) obj;
                if (i >= MathSprint.INSTANCE.getLives()) {
                    MathSprintAdsDelegateImpl mathSprintAdsDelegateImpl = MathSprint.INSTANCE.getAdsDelegate();
                    // A missing ads delegate or interstitial manager just skips the ad; the result
                    // update below runs either way.
                    if (mathSprintAdsDelegateImpl != null) {
                        IronSourceInterstitialAndActivityBannerManager ironSourceInterstitialAndActivityBannerManager = mathSprintAdsDelegateImpl.getInterstitialManager();
                        if (ironSourceInterstitialAndActivityBannerManager != null) {
                            String string = mathSprintAdsDelegateImpl.getApplication().getString(2132017919);
                            // getClass throws NullPointerException if getString gave null, before
                            // any ad call.
                            string.getClass();
                            BaseAdsInterstitialManager interstitialManager = ironSourceInterstitialAndActivityBannerManager.getInterstitialManager();
                            // The custom ad unit is set only when an inner
                            // BaseAdsInterstitialManager exists, but showInterstitialAd is called
                            // regardless.
                            if (interstitialManager != null) {
                                interstitialManager.setCustomAdUnit(string);
                            }
                            ironSourceInterstitialAndActivityBannerManager.showInterstitialAd();
                        }
                    }
                }
                // lastResult and continueOffer are both set before updatePlayState, so that call
                // sees the won result and no pending offer.
                mathSprintViewModel.lastResult = MathSprintResult.Won;
                mathSprintViewModel.continueOffer = null;
                mathSprintViewModel.updatePlayState();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
