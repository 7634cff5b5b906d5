/*
 * Packs the arguments of a banner or native ad request into one Runnable so the call can be made
 * later on whatever thread runs it. Each constructor fills the shared fields and fixes the
 * variant. run reads the variant, casts the generic slots back to the types that constructor
 * stored, and passes everything to a static method of the matching AdMob adapter class. All fields
 * are final, so running the object more than once repeats the same call with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.ironsource.adapters.admob.AdMobAdapter;
import com.ironsource.adapters.admob.banner.AdMobBannerAdapter;
import com.ironsource.adapters.admob.nativead.AdMobNativeAdAdapter;
import com.ironsource.adapters.admob.nativead.AdMobNativeAdListener;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener;
import com.ironsource.mediationsdk.adunit.adapter.listener.NativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdOptionsPosition;

public final class AdMobAdLoadRunnable implements Runnable {
    // 0 loads a banner, 1 a native ad
    public final byte variant;
    public final String unitId;
    public final AdMobAdapter adMobAdapter;
    public final String placement;
    public final BaseAdAdapter adapter;
    public final AdData adData;
    // Context for banners, AdOptionsPosition for native ads
    public final Object firstExtra;
    // ISBannerSize for banners, AdMobNativeAdListener for native ads
    public final Object secondExtra;
    public final AdapterAdListener listener;

    /**
     * Banner form: sets variant 0 and keeps the Context and banner size in the two generic slots.
     * Every field is final and only the two constructors set them, so the casts in run always
     * match what was stored here.
     */
    public AdMobAdLoadRunnable(AdMobBannerAdapter adMobBannerAdapter, AdMobAdapter adMobAdapter, AdData adData, Context context, ISBannerSize bannerSize, String unitId, String placement, BannerAdListener bannerAdListener) {
        this.variant = 0;
        this.adapter = adMobBannerAdapter;
        this.adMobAdapter = adMobAdapter;
        this.adData = adData;
        this.firstExtra = context;
        this.secondExtra = bannerSize;
        this.unitId = unitId;
        this.placement = placement;
        this.listener = bannerAdListener;
    }

    /**
     * Any variant other than 0 takes the native path, though the constructors only ever produce 0
     * or 1.
     */
    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        AdapterAdListener adapterAdListener = this.listener;
        Object secondExtra = this.secondExtra;
        Object firstExtra = this.firstExtra;
        BaseAdAdapter baseAdAdapter = this.adapter;
        switch (variant) {
            case 0: {
                AdMobBannerAdapter adMobBannerAdapter = (AdMobBannerAdapter) baseAdAdapter;
                Context context = (Context) firstExtra;
                ISBannerSize bannerSize = (ISBannerSize) secondExtra;
                String placement = this.placement;
                BannerAdListener bannerAdListener = (BannerAdListener) adapterAdListener;
                // The arguments reach AdMobBannerAdapter.f in the order the banner constructor
                // received them, with the banner adapter first.
                AdMobBannerAdapter.f(adMobBannerAdapter, this.adMobAdapter, this.adData, context, bannerSize, this.unitId, placement, bannerAdListener);
                return;
            }
            default: {
                AdMobNativeAdAdapter adMobNativeAdAdapter = (AdMobNativeAdAdapter) baseAdAdapter;
                AdOptionsPosition adOptionsPosition = (AdOptionsPosition) firstExtra;
                AdMobNativeAdListener adMobNativeAdListener = (AdMobNativeAdListener) secondExtra;
                NativeAdListener nativeAdListener = (NativeAdListener) adapterAdListener;
                // The native call takes the unit id first and the adapter fourth, which matches
                // the native constructor's parameter order rather than the field layout.
                AdMobNativeAdAdapter.g(this.unitId, this.adMobAdapter, this.placement, adMobNativeAdAdapter, adOptionsPosition, this.adData, adMobNativeAdListener, nativeAdListener);
                return;
            }
        }
    }

    /**
     * Native form: sets variant 1, puts the ad options position in firstExtra and the AdMob native
     * listener in secondExtra, and stores the outer NativeAdListener in listener.
     */
    public AdMobAdLoadRunnable(String unitId, AdMobAdapter adMobAdapter, String placement, AdMobNativeAdAdapter adMobNativeAdAdapter, AdOptionsPosition adOptionsPosition, AdData adData, AdMobNativeAdListener adMobNativeAdListener, NativeAdListener nativeAdListener) {
        this.variant = 1;
        this.unitId = unitId;
        this.adMobAdapter = adMobAdapter;
        this.placement = placement;
        this.adapter = adMobNativeAdAdapter;
        this.firstExtra = adOptionsPosition;
        this.adData = adData;
        this.secondExtra = adMobNativeAdListener;
        this.listener = nativeAdListener;
    }
}
