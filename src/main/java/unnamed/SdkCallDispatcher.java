/*
 * Holds a deferred call into one of many media, work-scheduling, analytics and ad libraries and
 * performs it when run. The byte opcode picks the branch, and each branch casts the three Object
 * fields to the types it needs. The fields are fixed at construction, but each constructor maps
 * its arguments to fields differently, so callers must order the arguments to match the casts in
 * the chosen branch. Most branches forward to one static method. The rest do inline work:
 * releasing an audio track, cancelling work, issuing reflective billing queries, finishing a
 * worker and sending performance metrics. A mismatched type surfaces as a ClassCastException
 * inside run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.ironsource.K2;
import com.ironsource.Ka;
import com.ironsource.adapters.applovin.AppLovinAdapter;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.banner.PangleBannerAdapter;
import com.ironsource.adapters.pangle.banner.PangleBannerListener;
import com.ironsource.adapters.pangle.interstitial.PangleInterstitialAdapter;
import com.ironsource.adapters.pangle.rewarded.PangleRewardedAdapter;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Runs one of several SDK callbacks, chosen by {@link #opcode}, with up to three captured values.
 */
public final class SdkCallDispatcher implements Runnable {

    /**
     * Selects the branch in run: 0 through 28 each have a case, and every other value, negatives
     * included, takes the default trace-metric branch.
     */
    public final byte opcode;
   /**
    * Cast to a different type in each branch; which constructor argument lands here depends on the
    * constructor used.
    */
   public final Object target;
   /**
    * Extra and payload play different roles per branch; for example, case 1 reads the ad from
    * extra and the listener from payload.
    */
   public final Object extra;
   public final Object payload;

   /**
    * The second argument is stored as payload and the third as extra, crossing the parameter
    * names. For case 1 a caller therefore passes the service, then the listener, then the ad,
    * because run reads the listener from payload and the ad from extra.
    */
   public SdkCallDispatcher(Object target, Object extra, Object payload , byte opcode){
      this.opcode = opcode;
      this.target = target;
      this.payload = extra;
      this.extra = payload;
   }

    /**
     * Chosen over the Object overload when the first argument's static type is String. That string
     * becomes payload, the second argument becomes target and the third becomes extra, so for case
     * 7 the call order is key, consumer, container.
     */
    public SdkCallDispatcher(String target, Object extra, Object payload , byte opcode){
        this.opcode = opcode;
        this.payload = target;
        this.target = extra;
        this.extra = payload;
    }


    /**
     * Fixes the opcode at 25 and stores each argument under its own name, matching how case 25
     * reads target, extra and payload.
     */
    public SdkCallDispatcher(IUnityAdsInitializationListener target, UnityAds.UnityAdsInitializationError extra, String payload){
        this.opcode = 25;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void run(){
      // Forwarding cases pass the fields in whatever order the called method expects, and that
      // order differs between cases: case 3 passes payload before target, while case 20 passes
      // target first.
      switch (opcode){
          case 0:
              AnalyticsClient.b ((Sdk.SDKError.Reason) target, (String) payload, (com.vungle.ads.internal.util.t) extra);
              return;

          case 1:
              AppLovinAdServiceImpl.i ((AppLovinAdServiceImpl) target, (AppLovinAd) extra, (AppLovinAdLoadListener) payload);
              return;

          case 2:
              AppLovinAdServiceImpl.e ((AppLovinAdServiceImpl) target, (AppLovinError) payload, (AppLovinAdLoadListener) extra);
              return;

          case 3:
              AppLovinAdapter.a ((String) payload, (AppLovinAdapter) target, (Context) extra);
              return;

          case 4:
              AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
              DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) extra;
              // The dispatcher's b field supplies the listener, which receives the format from
              // payload and the reuse evaluation from extra.
              AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
              String utilValue = Util.a;
              audioRendererEventListener.l((Format) payload, decoderReuseEvaluation);
              return;

          case 5:
              AudioTrack audioTrack = (AudioTrack) target;
              Handler handler = (Handler) payload;
              ListenerSet listenerSet = (ListenerSet) extra;
              // The finally block runs even if flush or release throws, so a failing track never
              // skips the listener notification or the count decrement below.
              try
              {
                  audioTrack.flush();
                  audioTrack.release();
              } finally
              {
                  // Posting is skipped once the handler's looper thread has ended, since that
                  // queue no longer processes messages; the posted TaskRunnable4 is built from the
                  // listener set with opcode 15.
                  if (handler.getLooper().getThread().isAlive())
                  {
                      handler.post(new TaskRunnable4(listenerSet, (byte) 15));
                  }
                  // The counter t and executor s are shared across tracks, so the decrement and
                  // the shutdown happen under one lock. With t at 1 the count becomes 0 and the
                  // executor is shut down; with t at 3 it only drops to 2.
                  synchronized (AudioTrackAudioOutput.r)
                  {
                      int remaining = AudioTrackAudioOutput.t - 1;
                      AudioTrackAudioOutput.t = remaining;
                      // The shared executor is shut down once the last track is released
                      if (remaining == 0)
                      {
                          ExecutorService executorService = AudioTrackAudioOutput.s;
                          // getClass throws NullPointerException if s is already null, before
                          // shutdown is attempted.
                          executorService.getClass();
                          executorService.shutdown();
                          // Clearing the field means later readers of s see null rather than the
                          // shut-down executor.
                          AudioTrackAudioOutput.s = null;
                      }
                  }
              }
              return;

          case 6:
              WorkDatabase workDatabaseVar = (WorkDatabase) target;
              String workKey = (String) payload;
              WorkManagerImpl workManagerVar = (WorkManagerImpl) extra;
              // Each id in the list returned for workKey is cancelled in turn through
              // CancelWorkRunnable.a with the same WorkManagerImpl; an empty list cancels nothing.
              for (String workSpecId : (List<String>) workDatabaseVar.workSpecDao().j(workKey))
              {
                  CancelWorkRunnable.a(workManagerVar, workSpecId);
              }
              return;

          case 7:
              BiConsumer biConsumer = (BiConsumer) target;
              String parameterKey = (String) payload;
              ConfigContainer configContainer = (ConfigContainer) extra;
              Pattern pattern = ConfigGetParameterHandler.e;
              // Hands the key from payload and the container from extra to the consumer, in that
              // order.
              biConsumer.accept(parameterKey, configContainer);
              return;

          case 8:
              DrmSessionEventListener.EventDispatcher drmEventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
              DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) payload;
              Exception exception = (Exception) extra;
              // The dispatcher's a and b fields, the window index and media period id that case 9
              // also reads, go ahead of the exception taken from extra.
              drmSessionEventListener.K(drmEventDispatcher.a, drmEventDispatcher.b, exception);
              return;

          case 9:
              DrmSessionEventListener.EventDispatcher keyEventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
              DrmSessionEventListener keyRequestListener = (DrmSessionEventListener) payload;
              KeyRequestInfo keyRequestInfo = (KeyRequestInfo) extra;
              int windowIndex = keyEventDispatcher.a;
              MediaSource.MediaPeriodId mediaPeriodId = keyEventDispatcher.b;
              // Throws NullPointerException on a null listener before D is reached.
              keyRequestListener.getClass();
              keyRequestListener.D(windowIndex, mediaPeriodId, keyRequestInfo);
              return;

          case 10:
              EnhancedIntentService enhancedIntentService = (EnhancedIntentService) target;
              Intent intent = (Intent) payload;
              TaskCompletionSource taskCompletionSource = (TaskCompletionSource) extra;
              int serviceConstant = EnhancedIntentService.f;
              try
              {
                  // Because setResult sits in finally, the completion source gets a null result
                  // even when c throws, so anything waiting on its task completes; the exception
                  // still propagates out of run.
                  enhancedIntentService.c(intent);
              } finally
              {
                  taskCompletionSource.setResult(null);
              }
              return;

          case 11:
              ImageViewUtils.g ((com.applovin.impl.sdk.l)target, (Bitmap)payload, (ImageView)extra);
              return;

          case 12:
              InAppPurchaseBillingClientWrapperV2V4 billingClient = (InAppPurchaseBillingClientWrapperV2V4) target;
              InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) payload;
              Runnable billingClientStartedRunnable = (Runnable) extra;
              InAppPurchaseBillingClientWrapperV2V4.Companion companion = InAppPurchaseBillingClientWrapperV2V4.l;
              // When CrashShieldHandler.a already contains this wrapper class, the branch returns
              // without querying; case 13 applies the same check to its own class.
              if (CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV2V4.class))
              {
                  return;
              }
              try {
                  Object[] args = new Object[2];
                  java.lang.Class[] interfaces = new Class[] { billingClient.f };
                  productType.getClass();
                  // A dynamic proxy implementing the class held in billingClient.f, loaded through
                  // that class's loader, forwards its calls to a
                  // PurchaseHistoryResponseListenerWrapper that keeps the product type and the
                  // runnable from extra.
                  Object listenerWrapperInvoker = Proxy.newProxyInstance(billingClient.f.getClassLoader(), interfaces, billingClient.new PurchaseHistoryResponseListenerWrapper(productType, billingClientStartedRunnable));

                  Class PurchaseHistoryParams_newBuilder = billingClient.b;
                  Method method = billingClient.j;
                  Object receiver = billingClient.g();

                  args[0] = productType.d();
                  args[1] = listenerWrapperInvoker;
                  InAppPurchaseUtils.d(PurchaseHistoryParams_newBuilder, method, receiver, args);
              } catch (Throwable throwable) {
                  // Any Throwable, including failures inside the reflective call, goes to
                  // CrashShieldHandler.a with the class, so nothing escapes run from this branch.
                  CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV2V4.class, throwable);
              }

              return;


          case 13:
              InAppPurchaseBillingClientWrapperV8Plus billingClientV8 = (InAppPurchaseBillingClientWrapperV8Plus) target;
              InAppPurchaseUtils.IAPProductType productType2 = (InAppPurchaseUtils.IAPProductType) payload;
              InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback callback = (InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback) extra;
              InAppPurchaseBillingClientWrapperV8Plus.Companion companion2 = InAppPurchaseBillingClientWrapperV8Plus.E;
              if (CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus.class)) {
                  return;
              }
              try {
                  Class[] interfaces2 = new Class[] { billingClientV8.n };
                  productType2.getClass();
                  Object builtParams = billingClientV8.l(productType2);
                  // A null parameter object means no query is made, yet the callback still
                  // receives a result built from only the product type, so the caller is answered
                  // either way.
                  if (builtParams == null) {
                      Log.w("com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus", "Failed to build GPBL 8 query purchases parameters");
                      callback.a(new InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResult(productType2));
                  } else {
                      // The proxy for the class in billingClientV8.n routes its calls to a
                      // ListenerWrapper holding both the product type and the callback.
                      Object query = Proxy.newProxyInstance(billingClientV8.n.getClassLoader(), interfaces2, billingClientV8.new ListenerWrapper(new Object[]{ productType2, callback }));

                      Class queryProductDetailsParams_newBuilder = billingClientV8.b;
                      Method queryProductDetailsParams_newBuilder_setProductList = billingClientV8.o;
                      Object queryReceiver = billingClientV8.h();

                      Object[] args2 = new Object[2];
                      args2[0] = builtParams;
                      args2[1] = query;
                      InAppPurchaseUtils.d(queryProductDetailsParams_newBuilder, queryProductDetailsParams_newBuilder_setProductList, queryReceiver, args2);
                  }
              } catch (Throwable throwable) {
                  // As in case 12, any Throwable is handed to CrashShieldHandler.a instead of
                  // leaving run.
                  CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus.class, throwable);
              }
              return;



          case 14:
              InfoCpt.u ( (InfoCpt) target, (AtomicBoolean) payload, (com.mbridge.msdk.config.component.base.b) extra);
              return;

          case 15:
              K2.l0 ( (K2)target, (View)payload, (FrameLayout.LayoutParams)extra );
              return;

          case 16:
              Ka.z ( (LevelPlayAdInfo)target, (LevelPlayAdError)payload, (Ka)extra );
              return;

          case 17:
              MaxAdViewImpl.n ( (MaxAdViewImpl)target, (com.applovin.impl.mediation.ads.a_2.a_3)payload, (com.applovin.impl.i)extra );
              return;

          case 18:
              MaxFullscreenAdImpl.b.c((MaxFullscreenAdImpl.b)target, (com.applovin.impl.g3)payload, (MaxAd)extra );
              return;

          case 19:
              MaxFullscreenAdImpl.b.b ( (MaxFullscreenAdImpl.b)target, (String)payload, (MaxError)extra);
              return;

          case 20:
              PangleAdapter.a ( (android.content.Context)target, (PAGConfig)payload, (PangleAdapter)extra);
              return;

          case 21:
              PangleBannerAdapter.f ( (String)payload, (PAGBannerRequest)target, (PangleBannerListener)extra );
              return;

          case 22:
              PangleInterstitialAdapter.g ( (String)payload, (PAGInterstitialRequest)target, (PangleInterstitialAdapter)extra);
              return;

          case 23:
              PangleRewardedAdapter.f ( (String)payload, (PAGRewardedRequest)target, (PangleRewardedAdapter)extra );
              return;

          case 24:
              Processor processor = (Processor)target;
              Future isEnqueued = (ListenableFuture)payload;
              WorkerWrapper workerWrapper= (WorkerWrapper)extra;

              boolean needsReschedule;
              String tag = Processor.l;
              processor.getClass();
              try {
                  // get blocks until the future completes, so this branch waits for the worker's
                  // outcome on whichever thread calls run; the Boolean result becomes the
                  // reschedule flag.
                  needsReschedule = ((Boolean) isEnqueued.get()).booleanValue();
              } catch (InterruptedException | ExecutionException e) {
                  // Reschedule when the result could not be obtained
                  needsReschedule = true;
              }
              WorkGenerationalId generationalId;
              List<ExecutionListener> listeners;
              // The lookup, conditional c call, logging and listener snapshot all happen under
              // processor.k, so they see one consistent state.
              synchronized (processor.k) {
                  generationalId = WorkSpecKt.a(workerWrapper.a);
                  WorkerWrapper wrapper = processor.d(generationalId.a);
                  // Identity comparison means c runs only when the wrapper found for this id is
                  // this exact instance; a different wrapper found under the same id leaves c
                  // uncalled.
                  if (wrapper == workerWrapper) {
                      processor.c(generationalId.a);
                  }
                  // For a plain Processor with id abc and a true flag, the message reads
                  // "Processor abc executed; reschedule = true".
                  Logger.e().a(tag, processor.getClass().getSimpleName() + " " + generationalId.a + " executed; reschedule = " + needsReschedule);
                  // Copying the listener list under the lock lets the loop below notify listeners
                  // after the lock is released, and changes to processor.j during notification do
                  // not disturb that loop.
                  listeners = new ArrayList<>(processor.j);
              }
              for (ExecutionListener listener : listeners) {
                  // Every listener gets the same generational id and flag, in the order of the
                  // snapshot.
                  listener.c(generationalId, needsReschedule);
              }
              return;

          case 25:
              // Built by the three-argument constructor, so extra holds the error and payload
              // holds the message string.
              SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError)extra, (String) payload );
              return;

          case 26:
              SessionManager.b( (SessionManager) target, (Context)payload, (PerfSession)extra );
              return;

          case  27:
              // The string from payload goes first, followed by the JSON objects from target and
              // extra.
              TTAppEventLogger.f( (String)payload, (JSONObject) target, (JSONObject)extra  );
              return;

          case 28: {
              TransportManager tmInstance = (TransportManager) target;
              GaugeMetric gaugeMetric = (GaugeMetric) this.payload;
              ApplicationProcessState applicationProcessState = (ApplicationProcessState) extra;
              AndroidLogger androidLogger = TransportManager.r;
              // The gauge metric from payload is set on a fresh PerfMetric builder, which goes to
              // the transport manager together with the process state from extra.
              PerfMetric.Builder builder = PerfMetric.j();
              builder.k(gaugeMetric);
              tmInstance.d(builder, applicationProcessState);
              return;
          }

          // Reached by opcode 29 and by any value without a case, such as -1. Like case 28 it
          // builds a PerfMetric, but sets a trace metric through m instead; a target that is not a
          // TransportManager throws ClassCastException.
          default: {
          TransportManager tmInstance = (TransportManager) target;
          TraceMetric traceMetric = (TraceMetric) this.payload;
          ApplicationProcessState applicationProcessState = (ApplicationProcessState) this.extra;
          AndroidLogger androidLogger = TransportManager.r;
          PerfMetric.Builder builder = PerfMetric.j();
          builder.m(traceMetric);
          tmInstance.d(builder, applicationProcessState);
          }
      }

    }
}
