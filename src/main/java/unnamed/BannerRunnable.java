/*
 * Packs up to seven captured arguments and a kind byte so that one Runnable class can defer any of
 * four static calls. Kind 0 calls FacebookBannerAdapter.g, kind 1 calls MediationServiceImpl.d,
 * kind 2 calls MediationServiceImpl.j, and every other kind calls MediationServiceImpl.i. The two
 * typed constructors fix the kind at 0 or 1. The generic constructor takes the kind from its
 * caller, so the objects stored in the slots must match the casts of the branch that run will
 * choose.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.facebook.ads.AdSize;
import com.ironsource.adapters.facebook.banner.FacebookBannerAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class BannerRunnable implements Runnable {
    /**
     * Selects the branch in run. Only the generic constructor can set a value other than 0 or 1,
     * and any value other than 0, 1 and 2 falls to the default call.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The trailing extraText goes into the third slot, not the second, because the kind-0 call in
     * run passes third as its last argument.
     */
    public BannerRunnable(Context context, String text, AdSize adSize, FacebookBannerAdapter adapter, ISBannerSize bannerSize, BannerAdListener listener, String extraText) {
        this.kind = 0;
        this.first = context;
        this.second = text;
        this.fourth = adSize;
        this.fifth = adapter;
        this.sixth = bannerSize;
        this.seventh = listener;
        this.third = extraText;
    }

    /**
     * Used for kinds 2 and above. The runtime types stored in each slot must match the casts in
     * the chosen branch, or run throws ClassCastException.
     */
    public BannerRunnable(MediationServiceImpl mediationService, Object second, com.applovin.impl.mediation.h mediationAdapterWrapper, Object fourth, Object fifth, Object sixth, Object seventh, byte kind) {
        this.kind = kind;
        this.first = mediationService;
        this.second = second;
        this.third = mediationAdapterWrapper;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Text goes into second and the adapter wrapper into third, matching the argument order of the
     * kind-1 call in run.
     */
    public BannerRunnable(MediationServiceImpl mediationService, com.applovin.impl.mediation.h mediationAdapterWrapper, String text, MaxAdapterParametersImpl parameters, com.applovin.impl.c3 maxAdapter, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 result) {
        this.kind = 1;
        this.first = mediationService;
        this.third = mediationAdapterWrapper;
        this.second = text;
        this.fourth = parameters;
        this.fifth = maxAdapter;
        this.sixth = activity;
        this.seventh = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FacebookBannerAdapter.g((Context) first, (String) second, (AdSize) fourth, (FacebookBannerAdapter) fifth, (ISBannerSize) sixth, (BannerAdListener) seventh, (String) third);
                return;
            }
            case 1: {
                MediationServiceImpl.d((MediationServiceImpl) first, (com.applovin.impl.mediation.h) third, (String) second, (MaxAdapterParametersImpl) fourth, (com.applovin.impl.c3) fifth, (Activity) sixth, (com.applovin.impl.mediation.ads.a_2.a_3) seventh);
                return;
            }
            case 2: {
                MediationServiceImpl.j((MediationServiceImpl) first, (com.applovin.impl.g3) second, (com.applovin.impl.mediation.h) third, (Activity) fourth, (com.applovin.impl.mediation.ads.a_2.a_3) fifth, (Map) sixth, (Map) seventh);
                return;
            }
            default: {
                MediationServiceImpl.i((MediationServiceImpl) first, (com.applovin.impl.x4) second, (com.applovin.impl.mediation.h) third, (AtomicLong) fourth, (MaxAdapterParametersImpl) fifth, (com.applovin.impl.j5) sixth, (Activity) seventh);
            }
        }
    }
}
