// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk): an empty banner view.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private BannerListener bannerListener;
    private String placementName;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public ISBannerSize getSize() {
        return size;
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    public void setPlacementName(String name) {
        placementName = name;
    }

    public String getPlacementName() {
        return placementName;
    }

    /**
     * In this stub, only load failures ever reach the listener. The real SDK also reports loads,
     * clicks and screen events.
     */
    void notifyLoadFailed(IronSourceError error) {
        if (bannerListener != null) {
            bannerListener.onBannerAdLoadFailed(error);
        }
    }
}
