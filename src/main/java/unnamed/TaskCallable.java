/*
 * Runs one of fourteen unrelated tasks on a single untyped payload, which call casts to the type
 * its kind expects. Several cases only wrap the payload in a new object. Others read a stored
 * file, hand out the next numeric id from a WorkDatabase preference, register a broadcast
 * receiver, or run setup steps while holding the payload's lock. Any throwable from a case leaves
 * call through the catch at its end unchanged, including checked exceptions that the signature
 * does not declare.
 */
package unnamed;

import ads_mobile_sdk.a34;
import ads_mobile_sdk.a_2;
import ads_mobile_sdk.hp3;
import ads_mobile_sdk.hs0;
import ads_mobile_sdk.io_2;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx3;
import ads_mobile_sdk.nz1;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.oz1;
import ads_mobile_sdk.qs0;
import ads_mobile_sdk.rk;
import ads_mobile_sdk.ts0;
import ads_mobile_sdk.zu1;

import android.content.IntentFilter;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.webkit.Navigation;
import androidx.webkit.Page;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallable implements Callable {
    public final byte kind;
    public final Object payload;

    /**
     * Nothing ties payload to kind at construction; a mismatched pair fails with
     * ClassCastException only once call runs.
     */
    public TaskCallable(Object obj, byte kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        try {
            byte kind = this.kind;
            Object obj = this.payload;
            switch (kind) {
                case 0:
                    ConfigStorageClient configStorageClient = (ConfigStorageClient) obj;
                    // Locking the ConfigStorageClient keeps this read from interleaving with any
                    // other code that synchronises on the same client.
                    synchronized (configStorageClient) {
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = configStorageClient.context.openFileInput(configStorageClient.fileName);
                            // The buffer is sized from available, the byte count the stream
                            // reports as readable without blocking. The bytes are then decoded as
                            // UTF-8 JSON before ConfigContainer.copyOf builds the result.
                            byte[] bArr = new byte[fileInputStream.available()];
                            fileInputStream.read(bArr, 0, bArr.length);
                            return ConfigContainer.copyOf(new JSONObject(new String(bArr, "UTF-8")));
                        } catch (JSONException | FileNotFoundException unused) {
                            return null;
                        } finally {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                    }
                case 1:
                    WorkDatabase workDatabase = ((IdGenerator) obj).workDatabase;
                    Long storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                    // The stored long is narrowed to int, and a missing preference counts as 0; a
                    // stored 5 gives currentId 5.
                    int currentId = storedId != null ? (int) storedId.longValue() : 0;
                    // The successor is stored before the current id is returned, so the next call
                    // gets the following id: 5 stores 6, and Integer.MAX_VALUE stores 0 so the
                    // sequence wraps instead of going negative.
                    workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", currentId == Integer.MAX_VALUE ? 0L : currentId + 1));
                    // A negative currentId resets the preference to 1 and returns 0, restarting
                    // the sequence at 0.
                    if (currentId < 0 || currentId > Integer.MAX_VALUE) {
                        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
                        return 0;
                    }
                    return Integer.valueOf(currentId);
                case 2:
                    return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) obj);
                case 3:
                    return LottieCompositionFactory.d((ByteArrayInputStream) obj, null);
                case 4:
                    return new Navigation((WebViewNavigationBoundaryInterface) obj);
                case 5:
                    return new Page((WebViewPageBoundaryInterface) obj);
                case 6:
                    return ((RemoteConfigComponent) obj).c("firebase");
                case 7:
                    WebViewRenderProcessImpl webViewRenderProcessImpl = new WebViewRenderProcessImpl();
                    // The renderer boundary object is assigned to field a after construction, so
                    // the returned wrapper already holds it.
                    webViewRenderProcessImpl.a = (WebViewRendererBoundaryInterface) obj;
                    return webViewRenderProcessImpl;
                case 8:
                    a34 receiver = (a34) obj;
                    IntentFilter intentFilter = new IntentFilter();
                    // The payload registers itself, through the object in its field a, for the
                    // user-unlock and screen-off broadcasts; the case returns null because only
                    // this registration matters.
                    intentFilter.addAction("android.intent.action.USER_PRESENT");
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                    receiver.a.registerReceiver(receiver, intentFilter);
                    return null;
                case 9:
                    return com.vungle.ads.internal.session.b.a((File) obj);
                case 10:
                    hs0 initializer = (hs0) obj;
                    ((a_2) initializer.c.get()).a();
                    oz1 provider = (oz1) ((nz1) initializer.b.get());
                    // While the provider's lock is held, a, c and d run in that order inside one
                    // trace, and j is set to true only if all three return normally.
                    synchronized (provider) {
                        oy3 tracker = provider.e;
                        lx3 trace = new lx3(ir0.EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER, tracker.b, tracker.a);
                        try {
                            try {
                                trace.b();
                                provider.a();
                                provider.c();
                                provider.d();
                                provider.j = true;
                            } catch (hp3 e) {
                                trace.a(e);
                            } catch (Throwable throwable) {
                                trace.a(throwable);
                                throw throwable;
                            }
                        } finally {
                            // Because this runs in finally, the trace's no-argument a runs on
                            // success, after a swallowed hp3 and before a rethrow alike.
                            trace.a();
                        }
                    }
                    return null;
                case 11:
                    // The cast checks what get returned and throws ClassCastException if it is not
                    // an io_2.
                    return (io_2) ((zu1) obj).get();
                case 12:
                    rk appInfoTracker = (rk) obj;
                    TransformFunction transformFunction = new TransformFunction(appInfoTracker, (byte) 8);
                    // The future is built, reported through b and stored in f while the tracker's
                    // lock is held, so any code locking the same tracker sees the report and the
                    // field change together. A kind 2 MultiModeCallback2 feeds
                    // CallbackToFutureAdapter, and Futures.o combines that future with the kind 8
                    // TransformFunction and appInfoTracker.d.
                    synchronized (appInfoTracker) {
                        ListenableFuture future = Futures.o(CallbackToFutureAdapter.getFuture(new MultiModeCallback2(appInfoTracker.a, appInfoTracker.c, (byte) 2)), transformFunction, appInfoTracker.d);
                        appInfoTracker.b.a(ir0.EVENT_ID_INIT_APP_INFO_TRACKER, future);
                        appInfoTracker.f = future;
                    }
                    // Returns an empty string; the result of the started work is reached through
                    // the stored future, not through call.
                    return "";
                default:
                    // Every kind from 13 upward, and every negative kind, lands in this case.
                    ts0 fileStore = (ts0) obj;
                    synchronized (fileStore) {
                        // try-with-resources closes the stream on every path. A missing file falls
                        // back to c.a() with no stream, a qs0 goes to d unchanged, and any other
                        // IOException is first wrapped in a new qs0, so here d only ever receives
                        // a qs0.
                        try (FileInputStream inputStream = new FileInputStream(fileStore.a)) {
                            return fileStore.c.a(inputStream);
                        } catch (FileNotFoundException unused) {
                            return fileStore.c.a();
                        } catch (qs0 e) {
                            return fileStore.d.apply(e);
                        } catch (IOException e) {
                            return fileStore.d.apply(new qs0(e));
                        }
                    }
            }
        } catch (Throwable throwable) {
            // With T unconstrained, the compiler infers RuntimeException for it here, so checked
            // exceptions pass through neither declared nor wrapped; the throw keyword also marks
            // this path as never returning.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it performs no check and throws the same
        // throwable object that was caught.
        throw (T) thrown;
    }
}
