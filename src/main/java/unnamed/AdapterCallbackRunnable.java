/*
 * Defers one of thirteen calls into the ad, analytics and SDK-init code behind a single Runnable,
 * chosen by the kind byte. Each constructor only fills five untyped fields. run() copies them to
 * locals, casts each to the type its case expects and passes them on, so what a field holds
 * depends wholly on kind. Each constructor's parameter order equals the argument order of the
 * cases it serves, which keeps every slot in the same position from construction to call. Kind 5
 * alone does work inline: it builds a product-details query and sends it with a proxied listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.ironsource.adapters.admob.AdMobAdapter;
import com.ironsource.adapters.admob.interstitial.AdMobInterstitialAdapter;
import com.ironsource.adapters.admob.interstitial.AdMobInterstitialListener;
import com.ironsource.adapters.admob.rewarded.AdMobRewardedAdapter;
import com.ironsource.adapters.admob.rewarded.AdMobRewardedListener;
import com.ironsource.adapters.facebook.interstitial.FacebookInterstitialAdapter;
import com.ironsource.adapters.facebook.nativead.FacebookNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.zb$a;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdapterCallbackRunnable implements Runnable {
    /**
     * Kinds 0 to 11 have their own case; any other value, negative bytes included, runs the
     * default zb$a.c call.
     */
    public final byte kind;

    /**
     * Sets kind to 3 itself, and its parameter order (target, context, key, callback, data) is the
     * order in which case 3 passes the slots on.
     */
    public AdapterCallbackRunnable(FacebookInterstitialAdapter adapter, Context context, String key, InterstitialAdListener listener, String data) {
        this.kind = 3;
        this.target = adapter;
        this.context = context;
        this.key = key;
        this.callback = listener;
        this.data = data;
    }

    /**
     * Takes the order key, data, target, context, callback, which is the order kinds 4, 5, 6, 7,
     * 8, 10 and the default read the slots.
     */
    public AdapterCallbackRunnable(Object key, Object data, Object target, Object context, Object callback, byte kind) {
        this.kind = kind;
        this.key = key;
        this.data = data;
        this.target = target;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Puts data before a String key, the order kinds 2, 9 and 11 read the slots. Whenever the
     * second argument's static type is String, Java overload resolution picks this constructor
     * over the one above, so the first argument is stored as data.
     */
    public AdapterCallbackRunnable(Object data, String key, Object target, Object context, Object callback, byte kind) {
        this.kind = kind;
        this.data = data;
        this.key = key;
        this.target = target;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Kinds 0 and 1 read the slots as key, target, data, context, callback, which is the order of
     * this constructor's parameters.
     */
    public AdapterCallbackRunnable(String key, AdMobAdapter adapter, String data, AdData adData, Object callback, byte kind) {
        this.kind = kind;
        this.key = key;
        this.target = adapter;
        this.data = data;
        this.context = adData;
        this.callback = callback;
    }

    /**
     * A value of the wrong runtime type for its kind makes run() throw ClassCastException, while
     * null passes any cast and reaches the callee as is.
     */
    public final Object data;
    public final Object key;
    public final Object context;
    public final Object target;
    public final Object callback;

    @Override
    public final void run() {
        Object callback = this.callback;
        Object context = this.context;
        Object target = this.target;
        Object data = this.data;
        Object key = this.key;
        switch (kind) {
            case 0: {
                AdMobInterstitialAdapter.g((String)key, (AdMobAdapter)target, (String)data, (AdData)context, (AdMobInterstitialListener)callback);
                break;
            }
            case 1: {
                AdMobRewardedAdapter.f((String)key, (AdMobAdapter)target, (String)data, (AdData)context, (AdMobRewardedListener)callback);
                break;
            }
            case 2: {
                EventServiceImpl.g((EventServiceImpl)data, (String)key, (Map)target, (Map)context, (Map)callback);
                break;
            }
            case 3: {
                FacebookInterstitialAdapter.f((FacebookInterstitialAdapter)target, (Context)context, (String)key, (InterstitialAdListener)callback, (String)data);
                break;
            }
            case 4: {
                FacebookNativeAdViewBinder.a((Context)key, (FacebookNativeAdViewBinder)data, (NativeAdLayout)target, (View)context, (ArrayList)callback);
                break;
            }
            case 5: {
                // In kind 5, key is the billing wrapper, data the product type, target the product
                // list, context the result callback and callback the map that collects details.
                InAppPurchaseBillingClientWrapperV8Plus wrapper = (InAppPurchaseBillingClientWrapperV8Plus)key;
                InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType)data;
                List products = (List)target;
                BillingQueryCallback queryCallback = (BillingQueryCallback)context;
                LinkedHashMap resultMap = (LinkedHashMap)callback;
                InAppPurchaseBillingClientWrapperV8Plus.Companion companion = InAppPurchaseBillingClientWrapperV8Plus.E;
                // When the wrapper class is listed in CrashShieldHandler.a, kind 5 does nothing at
                // all and queryCallback is never told.
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus.class)) {
                    try {
                        Class listenerClass = wrapper.m;
                        Object queryParams = wrapper.k(productType, products);
                        // A null from wrapper.k ends the query here with onResult(false), and
                        // nothing is sent.
                        if (queryParams == null) {
                            Log.w("com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus",
                                    "Failed to build GPBL 8 query product details parameters");
                            queryCallback.onResult(false);
                        } else {
                            // Query product details with a proxied listener that reports back into resultMap.
                            Object[] arguments = {queryParams,
                                    Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                                    wrapper.new ListenerWrapper(new Object[]{products, resultMap, queryCallback}))};
                            // The proxy built above needs listenerClass to be an interface,
                            // otherwise Proxy.newProxyInstance throws IllegalArgumentException.
                            // That exception, like any Throwable in this block, lands in the catch
                            // below.
                            InAppPurchaseUtils.d(wrapper.b, wrapper.t, wrapper.h(), arguments);
                        }
                    } catch (Throwable throwable) {
                        // The Throwable, Errors included, is passed with the wrapper class to
                        // CrashShieldHandler.a, and run() itself rethrows nothing here.
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus.class, throwable);
                    }
                }
                break;
            }
            case 6: {
                InfoCpt.t((InfoCpt)key, (com.mbridge.msdk.config.component.info.model.a_2)data, (AtomicBoolean)target, (SdkCallDispatcher)context, (com.mbridge.msdk.config.component.base.b)callback);
                break;
            }
            case 7: {
                MediationServiceImpl.e((MediationServiceImpl)key, (com.applovin.impl.g3)data, (Map)target, (Map)context, (Activity)callback);
                break;
            }
            case 8: {
                com.applovin.impl.f1.o((com.applovin.impl.f1)key, (View)data, (FrameLayout)target, (ViewTreeObserver)context, (LayoutChangeListener)callback);
                break;
            }
            case 9: {
                com.applovin.impl.m6.s((com.applovin.impl.m6)data, (String)key, (com.applovin.impl.c3)target, (Activity)context, (MaxAdFormat)callback);
                break;
            }
            case 10: {
                com.applovin.impl.r2.o((com.applovin.impl.r2)key, (Lifecycle)data, (AppLovinAd)target, (ViewGroup)context, (Activity)callback);
                break;
            }
            case 11: {
                com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n)data, (String)key, (com.vungle.ads.internal.ui.x)target, (WebView)context, (Uri)callback);
                break;
            }
            default: {
                // Any kind without a case lands here and attempts these casts.
                zb$a.c((LevelPlayInitRequest)key, (com.ironsource.ye)data, (Context)target, (com.ironsource.o5)context, (LevelPlayInitListener)callback);
            }
        }

    }
}
