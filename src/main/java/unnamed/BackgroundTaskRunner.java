/*
 * Runs one of many unrelated background jobs, chosen by the byte given to the constructor: run()
 * switches on taskId and each case performs one self-contained step. The steps include restoring a
 * saved session, refreshing layout-bounds settings on views, reloading purchase and subscription
 * data, reloading metadata rules, refreshing cached models, and persisting or flushing queued
 * events. Many cases first check whether the component's class (or instance) is in the set
 * CrashShieldHandler.a and skip the work if so; throwables raised inside those blocks go to
 * CrashShieldHandler.a(...) instead of propagating. Instances hold no state besides taskId, and
 * every effect lands in static fields of the classes they call.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.aam.MetadataRule;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker;
import com.facebook.appevents.iap.InAppPurchaseEventManager;
import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.appevents.integrity.IntegrityManager;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.internal.SessionInfo;
import com.facebook.appevents.internal.SourceApplicationInfo;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.tiktok.appevents.TTAppEventLogger;
import com.tiktok.appevents.TTCrashHandler;
import com.vungle.ads.internal.AnalyticsClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Runnable so that one class can stand for every job; the job is fixed when the object
 * is built because taskId is final.
 */
public final class BackgroundTaskRunner implements Runnable {

    /**
     * Selects the branch in run(): values 0 to 28 have explicit cases, and any other value falls
     * through to the default branch.
     */
    public final byte taskId;

    /**
     * Stores only the job selector; every other input is read from static state when run()
     * executes.
     */
    public BackgroundTaskRunner(byte b) {
        this.taskId = b;
    }

    @Override
    public final void run() {
        // Loop index used only by the two loops in case 6, so each of those loops walks the view
        // array from its first element.
        int i = 0;
        switch (this.taskId) {
            case 0: {
                int anrDetectorState = ANRDetector.a;
                // The detector is skipped when its class is already in CrashShieldHandler.a;
                // otherwise the "activity" system service from the FacebookSdk.a() context is cast
                // and passed on.
                if (!CrashShieldHandler.a.contains(ANRDetector.class)) {
                    try {
                        Object systemService = FacebookSdk.a().getSystemService("activity");
                        ANRDetector.a((ActivityManager) systemService);
                    } catch (Exception e) {
                    } catch (Throwable e) {
                        // Java picks the first catch that matches, so ordinary Exceptions are
                        // swallowed silently by the empty catch above and only Errors and other
                        // non-Exception throwables reach the handler.
                        CrashShieldHandler.a(ANRDetector.class, e);
                    }
                }
                return;
            }
            case 1: {
                String trackerTag = ActivityLifecycleTracker.a;
                InAppPurchaseManager.d();
                return;
            }
            case 2: {
                String trackerTag = ActivityLifecycleTracker.a;
                InAppPurchaseManager.d();
                return;
            }
            case 3: {
                // Restores the last stored session, if there is none yet
                if (ActivityLifecycleTracker.g == null) {
                    // Stays null when any of the three stored values is missing, so the tracker
                    // field is set to null and a later run of this case tries again.
                    SessionInfo sessionInfo = null;
                    SourceApplicationInfo sourceApplicationInfo = null;
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.a());
                    long sessionStartTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
                    long sessionEndTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
                    String sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                    // A saved session needs a nonzero start, a nonzero end and an id, e.g. start
                    // 1000 with end 0 leaves sessionInfo null.
                    if (sessionStartTime != 0L && sessionEndTime != 0L && sessionId != null) {
                        sessionInfo = new SessionInfo(sessionStartTime, sessionEndTime);
                        sessionInfo.d = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SharedPreferences sourcePreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.a());
                        // Source info is built only when the calling-package key exists; otherwise
                        // the session's f field is set to null.
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            String callingPackage = sourcePreferences.getString(
                                    "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
                            boolean openedByAppLink = sourcePreferences.getBoolean(
                                    "com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
                            sourceApplicationInfo = new SourceApplicationInfo(callingPackage, openedByAppLink);
                        }
                        sessionInfo.f = sourceApplicationInfo;
                        // Field e gets the current wall-clock time at the moment of restoring, not
                        // a value read from preferences.
                        sessionInfo.e = System.currentTimeMillis();
                        // UUID.fromString throws IllegalArgumentException when the stored id is
                        // not in UUID form; nothing here catches it, so run() would throw.
                        sessionInfo.c = UUID.fromString(sessionId);
                    }
                    ActivityLifecycleTracker.g = sessionInfo;
                }
                return;
            }
            case 4: {
                int receiverState = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 5:
                AnalyticsClient.a();
                return;
            case 6: {
                ObjectList objectList = AndroidComposeView.O0;
                // Holds the shared list's lock so that no view is added or removed while its
                // backing array and size are being read.
                synchronized (objectList) {
                    // Below API 30 the layout-bounds flag is recomputed for each view; on API 30
                    // and later every view just gets a type 3 ComposeViewTask posted.
                    boolean legacyApi = Build.VERSION.SDK_INT < 30;
                    // The raw backing array can be longer than the number of stored elements, so
                    // the loops are bounded by count, not by views.length.
                    Object[] views = objectList.a;
                    int count = objectList.b;
                    if (legacyApi) {
                        while (i < count) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) views[i];
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            Class viewClass = AndroidComposeView.L0;
                            // A type 2 task is posted only when the value actually changed, e.g.
                            // false to true posts one task, while true to true posts none.
                            androidComposeView.setShowLayoutBounds(AndroidComposeView.Companion.b());
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                androidComposeView.post(new ComposeViewTask(androidComposeView, (byte) 2));
                            }
                            i++;
                        }
                    } else {
                        while (i < count) {
                            AndroidComposeView androidComposeView2 = (AndroidComposeView) views[i];
                            androidComposeView2.post(new ComposeViewTask(androidComposeView2, (byte) 3));
                            i++;
                        }
                    }
                }
                return;
            }
            case 7:
                // Leaves the switch; nothing follows it, so this behaves like a return.
                break;
            case 8: {
                Context context = FacebookSdk.a();
                // Purchases come from f() using the billing object in
                // InAppPurchaseActivityLifecycleTracker.g; only an empty result triggers the
                // purchase-history fallback below.
                ArrayList purchases = InAppPurchaseEventManager.f(context, InAppPurchaseActivityLifecycleTracker.g);
                if (purchases.isEmpty()) {
                    Object billingService = InAppPurchaseActivityLifecycleTracker.g;
                    ArrayList history = null;
                    // When the event manager's class is shielded, history stays null and null
                    // replaces the empty purchase list.
                    if (!CrashShieldHandler.a.contains(InAppPurchaseEventManager.class)) {
                        try {
                            ArrayList emptyHistory = new ArrayList<>();
                            if (billingService != null) {
                                InAppPurchaseEventManager eventManager = InAppPurchaseEventManager.a;
                                // History is queried only when the billing service class can be
                                // loaded and has a getPurchaseHistory method; otherwise an empty
                                // list is used.
                                Class serviceClass = eventManager.b(context, "com.android.vending.billing.IInAppBillingService");
                                if (serviceClass != null && eventManager.c(serviceClass, "getPurchaseHistory") != null) {
                                    history = eventManager.a(eventManager.d(context, billingService));
                                } else {
                                    history = emptyHistory;
                                }
                            } else {
                                history = emptyHistory;
                            }
                        } catch (Throwable e) {
                            // A throwable here leaves history null, and that null is what gets
                            // passed on below.
                            CrashShieldHandler.a(InAppPurchaseEventManager.class, e);
                        }
                    }
                    purchases = history;
                }
                // Passes false here, while case 9 passes true for the subscription list.
                InAppPurchaseActivityLifecycleTracker.a(context, purchases, false);
                break;
            }
            case 9: {
                Context context = FacebookSdk.a();
                // Current purchases are handed over first, and then subscriptions are queried with
                // the "subs" type.
                InAppPurchaseActivityLifecycleTracker.a(context,
                        InAppPurchaseEventManager.f(context, InAppPurchaseActivityLifecycleTracker.g), false);
                Object billingService = InAppPurchaseActivityLifecycleTracker.g;
                // Stays null when the manager class is shielded or the query throws, and null is
                // then passed on with the true flag.
                ArrayList subscriptions = null;
                if (!CrashShieldHandler.a.contains(InAppPurchaseEventManager.class)) {
                    try {
                        InAppPurchaseEventManager eventManager = InAppPurchaseEventManager.a;
                        subscriptions = eventManager.a(eventManager.e(context, "subs", billingService));
                    } catch (Throwable e) {
                        CrashShieldHandler.a(InAppPurchaseEventManager.class, e);
                    }
                }
                InAppPurchaseActivityLifecycleTracker.a(context, subscriptions, true);
                return;
            }
            case 10: {
                Set crashingObjects = CrashShieldHandler.a;
                if (!crashingObjects.contains(MetadataIndexer.class)) {
                    try {
                        AttributionIdentifiers identifiers = AttributionIdentifiers.Companion.b(FacebookSdk.a());
                        // Metadata rules are reloaded only when no identifiers are returned or
                        // their g flag is false; when g is true, MetadataIndexer.b is left
                        // untouched.
                        if (identifiers == null || !identifiers.g) {
                            MetadataIndexer indexer = MetadataIndexer.a;
                            // The shield check here uses the indexer instance, separate from the
                            // class check above, and a throwable is reported against the instance.
                            if (!crashingObjects.contains(indexer)) {
                                try {
                                    FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                                    if (settings != null) {
                                        String rawRules = settings.i;
                                        if (rawRules != null) {
                                            try {
                                                // clear() runs before the JSON is parsed, so
                                                // malformed rules JSON leaves the rule set empty
                                                // rather than holding the old rules.
                                                MetadataRule.a().clear();
                                                MetadataRule.Companion.a(new JSONObject(rawRules));
                                            } catch (JSONException e) {
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashShieldHandler.a(indexer, e);
                                }
                            }
                            // Set to true even when settings or rules are missing, parsing failed,
                            // or the inner block threw.
                            MetadataIndexer.b = true;
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.a(MetadataIndexer.class, e);
                    }
                }
                return;
            }
            case 11: {
                ModelManager modelManager = ModelManager.a;
                Set crashingObjects = CrashShieldHandler.a;
                if (!crashingObjects.contains(ModelManager.class)) {
                    try {
                        SharedPreferences sharedPreferences = FacebookSdk.a()
                                .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        // A missing or empty stored string starts from an empty JSON object; a
                        // malformed one throws JSONException, which the Exception catch at the end
                        // swallows.
                        String storedModels = sharedPreferences.getString("models", null);
                        JSONObject models;
                        if (storedModels != null && storedModels.length() != 0) {
                            models = new JSONObject(storedModels);
                        } else {
                            models = new JSONObject();
                        }
                        long requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L);
                        // Breaking out of this labeled block skips the fetch and the save, and
                        // goes straight to applying the cached models.
                        useCachedModels: {
                            // The cache is considered only when the ModelRequest feature is on,
                            // the cache has entries, the manager instance is not shielded and a
                            // fetch time was saved.
                            if (FeatureManager.b(FeatureManager.Feature.ModelRequest) && models.length() != 0
                                    && !crashingObjects.contains(modelManager) && requestTimestamp != 0L) {
                                try {
                                    // Stored models are reused for three days
                                    if (System.currentTimeMillis() - requestTimestamp < 259200000L) {
                                        break useCachedModels;
                                    }
                                } catch (Throwable e) {
                                    CrashShieldHandler.a(modelManager, e);
                                }
                            }
                            // A null result ends the job without applying anything, and the saved
                            // cache and timestamp are kept.
                            models = modelManager.c();
                            if (models == null) {
                                return;
                            }
                            // Saves the new models together with the fetch time, so runs within
                            // the next three days reuse them.
                            sharedPreferences.edit().putString("models", models.toString())
                                    .putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }
                        // Both paths reach here: a() then b() run on whichever models were chosen.
                        modelManager.a(models);
                        modelManager.b();
                    } catch (Exception e) {
                    } catch (Throwable e) {
                        CrashShieldHandler.a(ModelManager.class, e);
                    }
                }
                return;
            }
            case 12: {
                ModelManager modelManager = ModelManager.a;
                // The shield check and error report use ModelManager.class, not
                // SuggestedEventsManager.
                if (!CrashShieldHandler.a.contains(ModelManager.class)) {
                    try {
                        SuggestedEventsManager.a();
                    } catch (Throwable e) {
                        CrashShieldHandler.a(ModelManager.class, e);
                    }
                }
                return;
            }
            case 13: {
                ModelManager modelManager = ModelManager.a;
                Set crashingObjects = CrashShieldHandler.a;
                if (!crashingObjects.contains(ModelManager.class)) {
                    try {
                        if (!crashingObjects.contains(IntegrityManager.class)) {
                            try {
                                // Set before the gatekeeper lookup, so it stays true even if the
                                // lookup throws.
                                IntegrityManager.b = true;
                                // Stores the gatekeeper value for this feature name and the app id
                                // from FacebookSdk.b().
                                IntegrityManager.c = FetchedAppGateKeepersManager.b("FBSDKFeatureIntegritySample",
                                        FacebookSdk.b(), false);
                            } catch (Throwable e) {
                                CrashShieldHandler.a(IntegrityManager.class, e);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.a(ModelManager.class, e);
                    }
                }
                return;
            }
            case 14:
                throw null;
            case 15:
                return;
            case 16:
                throw null;
            case 17: {
                SuggestedEventsManager suggestedEventsManager = SuggestedEventsManager.a;
                if (!CrashShieldHandler.a.contains(SuggestedEventsManager.class)) {
                    try {
                        AtomicBoolean initialized = SuggestedEventsManager.b;
                        // The flag is set before b() runs, so a throw inside b() still leaves it
                        // true and later runs skip the call.
                        if (!initialized.get()) {
                            initialized.set(true);
                            SuggestedEventsManager.a.b();
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.a(SuggestedEventsManager.class, e);
                    }
                }
                return;
            }
            case 18:
                TTAppEventLogger.d();
                return;
            case 19:
                TTCrashHandler.initCrashReporter();
                return;
            case 20:
                TTCrashHandler.persistToFile();
                return;
            case 21:
                VCCpt.w();
                return;
            case 22:
                AppEventQueue.d(FlushReason.EAGER_FLUSHING_EVENT);
                return;
            case 23:
                AnalyticsUserIDStore.a();
                return;
            case 24: {
                AppEventCollection collection = AppEventQueue.a;
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        // Saves the current collection before swapping in an empty one; in the
                        // reverse order the queued events would be dropped without being saved.
                        AppEventStore.b(AppEventQueue.a);
                        AppEventQueue.a = new AppEventCollection();
                    } catch (Throwable e) {
                        CrashShieldHandler.a(AppEventQueue.class, e);
                    }
                }
                return;
            }
            case 25: {
                AppEventCollection collection = AppEventQueue.a;
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        // Clears AppEventQueue.c first, then flushes with reason TIMER unless the
                        // flush behavior is EXPLICIT_ONLY.
                        AppEventQueue.c = null;
                        String loggerTag = AppEventsLoggerImpl.c;
                        if (AppEventsLoggerImpl.Companion.b() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                            AppEventQueue.d(FlushReason.TIMER);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.a(AppEventQueue.class, e);
                    }
                }
                return;
            }
            case 26: {
                // A HashSet drops duplicates, so two queued pairs with the same app id lead to
                // only one settings fetch.
                HashSet appIds = new HashSet<>();
                AppEventCollection collection = AppEventQueue.a;
                // Starts empty, so if the queue class is shielded or reading the keys throws, both
                // loops do nothing.
                Set keys = new HashSet<>();
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        keys = AppEventQueue.a.d();
                    } catch (Throwable e) {
                        CrashShieldHandler.a(AppEventQueue.class, e);
                    }
                }
                for (AccessTokenAppIdPair pair : (Set<AccessTokenAppIdPair>) keys) {
                    appIds.add(pair.a);
                }
                for (String appId : (HashSet<String>) appIds) {
                    // Passes true here, while case 10 passes false for the same lookup.
                    FetchedAppSettingsManager.k(appId, true);
                }
                return;
            }
            case 27: {
                // Reset to false in the finally block, so it is cleared after the loop even if
                // handling an entry throws.
                AtomicBoolean loading = NativeProtocol.c;
                if (!CrashShieldHandler.a.contains(NativeProtocol.class)) {
                    try {
                        try {
                            ArrayList appInfos = NativeProtocol.b;
                            int size = appInfos.size();
                            int index = 0;
                            while (index < size) {
                                Object item = appInfos.get(index);
                                index++;
                                NativeProtocol.NativeAppInfo appInfo = (NativeProtocol.NativeAppInfo) item;
                                // Each entry is locked while its versions are computed and, if
                                // needed, b() is called on it.
                                synchronized (appInfo) {
                                    NativeProtocol nativeProtocol = NativeProtocol.a;
                                    TreeSet versions;
                                    if (!CrashShieldHandler.a.contains(NativeProtocol.class)) {
                                        try {
                                            versions = nativeProtocol.b(appInfo);
                                        } catch (Throwable e1) {
                                            CrashShieldHandler.a(NativeProtocol.class, e1);
                                            versions = null;
                                        }
                                    } else {
                                        versions = null;
                                    }
                                    // b() runs for entries whose version set is null or empty,
                                    // which includes the cases where the class is shielded or the
                                    // lookup threw.
                                    if (versions == null || versions.isEmpty()) {
                                        appInfo.b();
                                    }
                                }
                            }
                        } finally {
                            loading.set(false);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.a(NativeProtocol.class, e);
                    }
                }
                return;
            }
            case 28:
                com.mbridge.msdk.config.component.common.util.d.d();
                return;
            default:
                com.applovin.impl.v7.c();
                return;
        }
    }

    private final void idleStepOne() {
    }

    private final void idleStepTwo() {
    }

    /**
     * Sets only taskId; the source argument is not stored.
     */
    public BackgroundTaskRunner(Object source, byte b) {
        this.taskId = b;
    }
}
