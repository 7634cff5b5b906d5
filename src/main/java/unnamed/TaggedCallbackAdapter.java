package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.video.FixedFrameRateEstimator;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.aldatra.analytics.Analytics;
import com.aldatra.arrows.ui.base.BaseActivity;
import com.aldatra.arrows.ui.base.SystemBarHeights;
import com.aldatra.blockpuzzle.BlockPuzzle;
import com.aldatra.blockpuzzle.analytics.MonitoringEvent;
import com.aldatra.blockpuzzle.ui.BlockPuzzleNavigator;
import com.aldatra.blockpuzzle.ui.game.GameFragment;
import com.aldatra.blockpuzzle.ui.game.GameViewModel;
import com.aldatra.courses.ui.level.CourseLevelFragment;
import com.aldatra.feedback.analytics.MonitoringAction;
import com.aldatra.feedback.external.FeedbackExternalManager;
import com.aldatra.feedback.ui.FeedbackActivity;
import com.aldatra.feedback.ui.FeedbackActivityViewModel;
import com.aldatra.mathsprint.ui.BottomInsetBackground;
import com.aldatra.utils.Event;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.MTensor;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.ml.Utils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.AppData;
import com.google.firebase.crashlytics.internal.common.BuildIdInfo;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.IdManager;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.ironsource.Ha;
import com.ironsource.U2;
import com.ironsource.W2;
import com.ironsource.adapters.applovin.AppLovinAdapter;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared callback implementation; methods that serve several callers pick their behaviour by the kind tag.
public final class TaggedCallbackAdapter implements OnSuccessListener, TextFieldState.NotifyImeListener, OnApplyWindowInsetsListener, AppLovinSdk.SdkInitializationListener, Function, AudioCapabilitiesReceiver.Listener, AccessibilityViewCommand, SuccessContinuation, ObjectConstructor, ActivityResultCallback, Deferred.DeferredHandler, ComponentFactory, Continuation, FixedFrameRateEstimator.Listener, ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter, FragmentResultListener, ReorderingBufferQueue.OutputConsumer, W2, MaterialShapeDrawable.OnCornerSizeChangeListener, FileDownloadTask.Callback {
    /**
     * Selects the branch in every method that has a switch. Any kind not listed falls into the
     * default branch, so target must match the type that branch casts to.
     */
    public final byte kind;
    public final Object target;

    public TaggedCallbackAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final U2 a(boolean z) {
        return Ha.r((Ha) this.target, z);
    }

    @Override
    public final Object apply(Object obj) {
        return AppLovinNativeAdImpl.H1((NativeAdMapper) this.target, (com.applovin.impl.n5) obj);
    }

    @Override
    public final Object b(ComponentContainer componentContainer) {
        CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) this.target;
        int i = CrashlyticsRegistrar.d;
        long currentTimeMillis = System.currentTimeMillis();
        FirebaseApp firebaseApp = (FirebaseApp) componentContainer.a(FirebaseApp.class);
        FirebaseInstallationsApi firebaseInstallationsApi = (FirebaseInstallationsApi) componentContainer.a(FirebaseInstallationsApi.class);
        Deferred nativeComponentDeferred = componentContainer.i(CrashlyticsNativeComponent.class);
        Deferred analyticsConnectorDeferred = componentContainer.i(AnalyticsConnector.class);
        Deferred remoteConfigDeferred = componentContainer.i(FirebaseRemoteConfigInterop.class);
        ExecutorService executorService = (ExecutorService) componentContainer.e(crashlyticsRegistrar.a);
        ExecutorService executorService2 = (ExecutorService) componentContainer.e(crashlyticsRegistrar.b);
        ExecutorService executorService3 = (ExecutorService) componentContainer.e(crashlyticsRegistrar.c);
        firebaseApp.a();
        Context context = firebaseApp.a;
        String packageName = context.getPackageName();
        Logger logger = Logger.a;
        logger.d("Initializing Firebase Crashlytics 21.0.1 for " + packageName);
        CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers(executorService, executorService2);
        FileStore fileStore = new FileStore(context);
        DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter(firebaseApp);
        IdManager idManager = new IdManager(context, packageName, firebaseInstallationsApi, dataCollectionArbiter);
        CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = new CrashlyticsNativeComponentDeferredProxy(nativeComponentDeferred);
        AnalyticsDeferredProxy analyticsDeferredProxy = new AnalyticsDeferredProxy(analyticsConnectorDeferred);
        CrashlyticsAppQualitySessionsSubscriber crashlyticsAppQualitySessionsSubscriber = new CrashlyticsAppQualitySessionsSubscriber(dataCollectionArbiter, fileStore);
        // The sessions subscriber is registered before CrashlyticsCore is built and is also handed
        // to it, so both share one instance.
        FirebaseSessionsDependencies.d(crashlyticsAppQualitySessionsSubscriber);
        RemoteConfigDeferredProxy remoteConfigDeferredProxy = new RemoteConfigDeferredProxy(remoteConfigDeferred);
        CrashlyticsCore crashlyticsCore = new CrashlyticsCore(firebaseApp, idManager, crashlyticsNativeComponentDeferredProxy, dataCollectionArbiter, new AnalyticsProxyAdapter(analyticsDeferredProxy), new AnalyticsProxyAdapter(analyticsDeferredProxy), fileStore, crashlyticsAppQualitySessionsSubscriber, remoteConfigDeferredProxy, crashlyticsWorkers);
        firebaseApp.a();
        String str = firebaseApp.c.b;
        // CommonUtils.e returns 0 when the resource is missing. In that case the older build_id
        // resource name is tried, and if both are missing the mapping file ID is null.
        int mappingFileResId = CommonUtils.e(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (mappingFileResId == 0) {
            mappingFileResId = CommonUtils.e(context, "com.crashlytics.android.build_id", "string");
        }
        String string = mappingFileResId != 0 ? context.getResources().getString(mappingFileResId) : null;
        ArrayList arrayList = new ArrayList();
        int libsResId = CommonUtils.e(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
        int archsResId = CommonUtils.e(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
        int buildIdsResId = CommonUtils.e(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
        // Build IDs are recorded only when all three arrays exist and have the same length.
        // Otherwise the list stays empty and the mismatch is only logged.
        if (libsResId == 0 || archsResId == 0 || buildIdsResId == 0) {
            logger.b(String.format("Could not find resources: %d %d %d", Integer.valueOf(libsResId), Integer.valueOf(archsResId), Integer.valueOf(buildIdsResId)), null);
        } else {
            String[] libraries = context.getResources().getStringArray(libsResId);
            String[] architectures = context.getResources().getStringArray(archsResId);
            String[] buildIds = context.getResources().getStringArray(buildIdsResId);
            if (libraries.length != buildIds.length || architectures.length != buildIds.length) {
                logger.b(String.format("Lengths did not match: %d %d %d", Integer.valueOf(libraries.length), Integer.valueOf(architectures.length), Integer.valueOf(buildIds.length)), null);
            } else {
                int index = 0;
                while (index < buildIds.length) {
                    arrayList.add(new BuildIdInfo(libraries[index], architectures[index], buildIds[index]));
                    index++;
                }
            }
        }
        logger.b("Mapping file ID is: " + string, null);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BuildIdInfo buildIdInfo = (BuildIdInfo) it.next();
            logger.b("Build id for " + buildIdInfo.a + " on " + buildIdInfo.b + ": " + buildIdInfo.c, null);
        }
        DevelopmentPlatformProvider developmentPlatformProvider = new DevelopmentPlatformProvider(context);
        FirebaseCrashlytics firebaseCrashlytics;
        try {
            AppData appData = AppData.a(context, idManager, str, string, arrayList, developmentPlatformProvider);
            logger.e("Installer package name is: " + appData.d);
            SettingsController settingsController = SettingsController.a(context, str, idManager, new HttpRequestFactory(), appData.f, appData.g, fileStore, dataCollectionArbiter);
            // Failures of the settings load are handled on the third executor and do not stop
            // startup.
            settingsController.e(crashlyticsWorkers).addOnFailureListener(executorService3, new SdkMultiplexer((byte) 3));
            // The background settings task is queued only when CrashlyticsCore.d accepts the app
            // data and settings.
            if (crashlyticsCore.d(appData, settingsController)) {
                crashlyticsCore.o.a.a(new CrashlyticsSettingsTask(crashlyticsCore, settingsController, (byte) 0));
            }
            firebaseCrashlytics = new FirebaseCrashlytics(crashlyticsCore);
        } catch (PackageManager.NameNotFoundException e) {
            logger.c(e, "Error retrieving app package info.");
            firebaseCrashlytics = null;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Startup longer than 16 ms, about one frame at 60 Hz, is logged as blocking the main
        // thread.
        if (currentTimeMillis2 > 16) {
            logger.b(ViewFinder.concat(currentTimeMillis2, "Initializing Crashlytics blocked main for ", " ms"), null);
        }
        return firebaseCrashlytics;
    }

    @Override
    public final void c(File file) {
        ArrayList taskHandlers = (ArrayList) this.target;
        file.getClass();
        HashMap hashMap = Model.m;
        // Model file: 4-byte little-endian header length, JSON header of tensor shapes, then float data
        HashMap tensors;
        if (CrashShieldHandler.a.contains(Utils.class)) {
            tensors = null;
        } else {
            try {
                tensors = null;
                InputStream inputStream = new FileInputStream(file);
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // A file shorter than 4 bytes has no header length, so the map stays null.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    int offset = headerLength + 4;
                    // A header length that runs past the end of the file also leaves the map null.
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, Charsets.a));
                        JSONArray names = header.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i = 0; i < length; i++) {
                            keys[i] = names.getString(i);
                        }
                        // The tensor data has no offsets of its own. Each tensor's bytes come from
                        // the key order after this call, so changing that order moves every tensor
                        // after the first.
                        ArraysKt.L(keys);
                        tensors = new HashMap();
                        for (int i = 0; i < length; i++) {
                            String key = keys[i];
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            int count = 1;
                            for (int k = 0; k < dimensions; k++) {
                                shape[k] = shapeArray.getInt(k);
                                count *= shape[k];
                            }
                            // Each float takes 4 bytes. For example, shape [2, 3] gives count 6
                            // and 24 bytes, and the next tensor starts 24 bytes later.
                            int byteCount = count << 2;
                            int end = offset + byteCount;
                            // If one tensor would read past the end of the file, the whole map is
                            // dropped. A partial model is never built.
                            if (end > available) {
                                tensors = null;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            MTensor tensor = new MTensor(shape);
                            dataBuffer.asFloatBuffer().get(tensor.c, 0, count);
                            tensors.put(key, tensor);
                            offset = end;
                        }
                    }
                }
            } catch (Exception e) {
                tensors = null;
            } catch (Throwable th) {
                CrashShieldHandler.a(Utils.class, th);
                tensors = null;
            }
        }
        HashMap remapped = null;
        if (tensors != null) {
            remapped = new HashMap();
            Map map = Model.m;
            Map remapVariableNames;
            if (!CrashShieldHandler.a.contains(Model.class)) {
                try {
                    remapVariableNames = Model.m;
                } catch (Throwable th) {
                    CrashShieldHandler.a(Model.class, th);
                    remapVariableNames = null;
                }
            } else {
                remapVariableNames = null;
            }
            // Names found in Model.m are renamed and other names pass through. A name that maps to
            // null discards the whole map.
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String str = (String) entry.getKey();
                if (remapVariableNames.containsKey(entry.getKey())) {
                    str = (String) remapVariableNames.get(entry.getKey());
                    if (str == null) {
                        remapped = null;
                        break;
                    }
                }
                remapped.put(str, entry.getValue());
            }
        }
        Model model;
        if (remapped != null) {
            try {
                // If the Model constructor throws, the result is treated like an unreadable file
                // and no handlers are called.
                model = new Model(remapped);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            int size = taskHandlers.size();
            int i = 0;
            while (i < size) {
                Object obj = taskHandlers.get(i);
                // The index moves forward before the cast, so a handler that throws here does not
                // cause a retry on the same element.
                i++;
                ModelManager.TaskHandler taskHandler = (ModelManager.TaskHandler) obj;
                // Each handler gets its rule key from its a and d fields with the "_rule" suffix.
                // The handler then receives the parsed model together with that key.
                String ruleKey = MapUtils.appendAndBuild(taskHandler.d, "_rule", new StringBuilder(taskHandler.a).append('_'));
                ModelManager.TaskHandler.Companion.b(taskHandler.c, ruleKey, new TaggedCallback(taskHandler, model, (byte) 20));
            }
        }
    }

    @Override
    public final long d(long j) {
        // The time in microseconds is multiplied by e before dividing by 1,000,000, which keeps
        // precision. The result is clamped to 0 through j - 1. For example, with e = 44100 and an
        // input of 2,000,000, the result is 88200.
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        return Util.i((flacStreamMetadata.e * j) / 1000000, 0L, flacStreamMetadata.j - 1);
    }

    @Override
    public final void e(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Logger.a.b("Crashlytics native component now available.", null);
        // This runs when the deferred native component arrives, which may be after Crashlytics has
        // started. Until then the proxy's b holds nothing set here.
        crashlyticsNativeComponentDeferredProxy.b.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public final WindowInsetsCompat f(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 2:
                return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, windowInsetsCompat);
            case 6:
                BaseActivity baseActivity = (BaseActivity) this.target;
                int i = BaseActivity.n;
                view.getClass();
                float density = baseActivity.getResources().getDisplayMetrics().density;
                // Type 1 is status bars and type 2 is navigation bars. Only the top of the first
                // and the bottom of the second are stored.
                SystemBarHeights.statusBarHeight = windowInsetsCompat.f(1).b;
                SystemBarHeights.navigationBarHeight = windowInsetsCompat.f(2).d;
                // The insets are returned unchanged, so child views still receive them.
                return windowInsetsCompat;
            default:
                BottomInsetBackground bottomInsetBackground = (BottomInsetBackground) this.target;
                view.getClass();
                // All four sides are copied into snapshot state, so readers of that state see the
                // new values in the next composition.
                Insets e = windowInsetsCompat.e(647);
                e.getClass();
                ((SnapshotMutableIntStateImpl) bottomInsetBackground.insets.left).e(e.a);
                ((SnapshotMutableIntStateImpl) bottomInsetBackground.insets.top).e(e.b);
                ((SnapshotMutableIntStateImpl) bottomInsetBackground.insets.right).e(e.c);
                ((SnapshotMutableIntStateImpl) bottomInsetBackground.insets.bottom).e(e.d);
                bottomInsetBackground.applyPadding(view);
                // The static WindowInsetsCompat.b is returned instead of the incoming insets, so
                // child views do not see what was applied here.
                return WindowInsetsCompat.b;
        }
    }

    @Override
    public final Object g() {
        switch (this.kind) {
            case 9:
                Constructor constructor = (Constructor) this.target;
                Object obj = null;
                try {
                    // Only no-argument constructors are used here. An exception thrown by the
                    // constructor is reported through its cause rather than the wrapper.
                    obj = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    com.google.firebase.messaging.i.q("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    ReflectionHelper.RecordHelper recordHelper = ReflectionHelper.a;
                    com.google.firebase.messaging.i.q("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
                return obj;
            default:
                Class cls = (Class) this.target;
                try {
                    // Creates the instance without running any constructor, so field initialisers
                    // do not run. Any failure is rethrown with advice on how to register a
                    // creator.
                    return UnsafeAllocator.a.a(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    @Override
    public final boolean h(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        int i = BottomSheetDragHandleView.e;
        return bottomSheetDragHandleView.c();
    }

    @Override
    public final void i(long j, ParsableByteArray parsableByteArray) {
        FragmentedMp4Extractor fragmentedMp4Extractor = (FragmentedMp4Extractor) this.target;
        byte[] bArr = FragmentedMp4Extractor.N;
        CeaUtil.a(j, parsableByteArray, fragmentedMp4Extractor.I);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 16:
                ((Player.Listener) obj).q((CueGroup) this.target);
                return;
            case 17:
                ((Player.Listener) obj).r((Metadata) this.target);
                return;
            default:
                ((Player.Listener) obj).a((VideoSize) this.target);
                return;
        }
    }

    @Override
    public final void j(float f) {
        switch (this.kind) {
            case 15:
                VideoFrameReleaseControl videoFrameReleaseControl = (VideoFrameReleaseControl) this.target;
                VideoFrameReleaseHelper videoFrameReleaseHelper = videoFrameReleaseControl.b;
                // The release helper is updated only when the frame rate actually changes, which
                // avoids needless recalculation.
                if (videoFrameReleaseHelper.f != f) {
                    videoFrameReleaseHelper.f = f;
                    videoFrameReleaseHelper.c(false);
                    return;
                }
                return;
            default:
                MediaCodecVideoRenderer mediaCodecVideoRenderer = (MediaCodecVideoRenderer) this.target;
                VideoFrameReleaseHelper videoFrameReleaseHelper2 = mediaCodecVideoRenderer.N0.b;
                if (videoFrameReleaseHelper2.f != f) {
                    videoFrameReleaseHelper2.f = f;
                    videoFrameReleaseHelper2.c(false);
                }
                // Unlike kind 15, the renderer calls G0 on every notification, even when the rate
                // is unchanged.
                mediaCodecVideoRenderer.G0(mediaCodecVideoRenderer.M);
                return;
        }
    }

    @Override
    public final void k(Bundle bundle, String str) {
        switch (this.kind) {
            case 21:
                ((TaggedFunction2) this.target).invoke(str, bundle);
                return;
            default:
                GameFragment gameFragment = (GameFragment) this.target;
                String string = bundle.getString("action");
                if (string != null) {
                    // The switch on hashCode only narrows the choice, and equals confirms the
                    // action. A null or unknown action is ignored.
                    switch (string.hashCode()) {
                        case -934426579:
                            if (!string.equals("resume")) {
                                return;
                            }
                            // Resume only logs the click. The pause screen has already been
                            // dismissed by the time the result arrives.
                            gameFragment.getViewModel();
                            BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzlePauseResume.instance);
                            return;
                        case 3127582:
                            if (string.equals("exit")) {
                                gameFragment.getViewModel();
                                BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzlePauseHome.instance);
                                FragmentActivity activity = gameFragment.getActivity();
                                // Going back to the lobby needs the host activity to implement
                                // BlockPuzzleNavigator. Any other host just logs the click.
                                BlockPuzzleNavigator blockPuzzleNavigator = activity instanceof BlockPuzzleNavigator ? (BlockPuzzleNavigator) activity : null;
                                if (blockPuzzleNavigator != null) {
                                    blockPuzzleNavigator.showLobby();
                                    return;
                                }
                                return;
                            }
                            return;
                        case 1097506319:
                            if (string.equals("restart")) {
                                GameViewModel viewModel = gameFragment.getViewModel();
                                // The event is logged before the restart, so it is recorded even
                                // if restartLevel throws.
                                BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzlePauseRestart.instance);
                                viewModel.restartLevel();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 11:
                CourseLevelFragment.handleActivityResult((CourseLevelFragment) this.target, (ActivityResult) obj);
                return;
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                Uri uri = (Uri) obj;
                int i = FeedbackActivity.g;
                // A null Uri means the picker was cancelled, so nothing is logged or added.
                if (uri != null) {
                    Analytics analytics = FeedbackExternalManager.analytics;
                    if (analytics != null) {
                        // Photo selection is logged before the limit check, so it is counted even
                        // when the photo is not added.
                        analytics.logEvent(MonitoringAction.PhotoSelected.instance.toEvent());
                    }
                    FeedbackActivityViewModel viewModel = feedbackActivity.getViewModel();
                    ArrayList arrayList = viewModel.photoUris;
                    // At most two photos are kept. The change event is posted only when a photo is
                    // actually added.
                    if (arrayList.size() != 2) {
                        arrayList.add(uri);
                        viewModel.photosChanged.j(new Event(Unit.a));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AppLovinAdapter.b((AppLovinAdapter) this.target, appLovinSdkConfiguration);
    }

    @Override
    public final void onSuccess(Object obj) {
        AndroidAppSetIdDataSource.a((AppSetIdCallback) this.target, obj);
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.kind) {
            case 14:
                // Ignores the finished task and chains the Task returned by the Callable.
                return (Task) ((Callable) this.target).call();
            default:
                String str = (String) this.target;
                // A failed task is rethrown with its original exception as the cause.
                if (!task.isSuccessful()) {
                    throw new ExecutionException(task.getException());
                }
                String str2 = (String) task.getResult();
                // The result must be non-empty and end with the expected string. On success the
                // expected string is returned, not the task result.
                if (TextUtils.isEmpty(str2) || !str2.endsWith(str)) {
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }
                return str;
        }
    }

    @Override
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
        ConfigContainer configContainer = (ConfigContainer) obj;
        // The fetched container is not used. The response stored at construction is always the
        // result.
        return Tasks.forResult(fetchResponse);
    }
}
