/*
 * Logs each successful ad impression through Timber and then hands the impression data to the
 * static handler held in IsImpressionManager.impressionManager, if one is set.
 */
package unnamed;

import com.aldatra.ads.IsImpressionManager;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import timber.log.Timber;

public final class IronSourceImpressionListener implements LevelPlayImpressionDataListener {
    @Override // com.unity3d.mediation.impression.LevelPlayImpressionDataListener
    public final void onImpressionSuccess(LevelPlayImpressionData impressionData) {
        Timber.Forest forest = Timber.a;
        forest.i("IsImpressionManager");
        forest.a("logIronSourceSuccessImpression = " + impressionData);
        MultiActionFunction multiActionFunction = IsImpressionManager.impressionManager;
        // The handler is a mutable static field read at call time, so impressions that arrive
        // before it is set are logged but are not passed on.
        if (multiActionFunction != null) {
            multiActionFunction.invoke(impressionData);
        }
    }
}
