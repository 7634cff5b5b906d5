/*
 * Many unrelated deferred actions share this one Runnable type: the action byte picks a switch
 * branch, and the target is cast to whatever that branch expects. A code and a target must
 * therefore be paired correctly at construction, or run throws ClassCastException. Most branches
 * just forward the target to a static or instance method. A few carry inline logic: case 1 can
 * reschedule itself as case 27, case 9 guards a queue call with a crash-shield check, case 12
 * attaches a placeholder view, and case 17 registers a network callback.
 */
package unnamed;

import ads_mobile_sdk.ax2;
import ads_mobile_sdk.e62;
import ads_mobile_sdk.fd2;
import ads_mobile_sdk.gd2;
import ads_mobile_sdk.l44;
import ads_mobile_sdk.m24;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.ironsource.Z8;
import com.ironsource.kg$b;

import java.io.File;

/* Runs one of several deferred actions on the target, selected by the action code. */
public final class MultiActionTask implements Runnable {

    /**
     * Branch selector: 0 to 28 have their own case, and any other value, negatives included, runs
     * the default branch.
     */
    public final byte action;

    /**
     * Argument for the chosen branch; its runtime type must match the cast in that case.
     */
    public final Object target;

    public MultiActionTask(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                com.mbridge.msdk.config.manager.a_2.i((com.mbridge.msdk.config.manager.a_2) this.target);
                break;
            case 1:
                // The m24 comes from get on holder.a, and the delay comes from holder.e.
                ax2 holder = (ax2) this.target;
                m24 task = (m24) holder.a.get();
                long delay = holder.e;
                // A positive delay posts a new task with code 27 on task.e, and code 27 later
                // calls a on the same m24; zero or a negative delay calls a at once. For example,
                // e = 500 posts the code-27 task with 500, while e = 0 calls a right away.
                if (delay > 0) {
                    task.e.a(new MultiActionTask(task, (byte) 27), delay);
                } else {
                    task.a();
                }
                break;
            case 2:
                com.mbridge.msdk.config.component.status.b.d((com.mbridge.msdk.config.component.status.b) this.target);
                break;
            case 3:
                com.applovin.impl.sdk.b.e((com.applovin.impl.sdk.b) this.target);
                break;
            case 4:
                com.mbridge.msdk.config.component.info.provider.subprovider.b.i((com.mbridge.msdk.config.component.info.provider.subprovider.b) this.target);
                break;
            case 5:
                com.applovin.impl.sdk.network.b.f((com.applovin.impl.sdk.network.b) this.target);
                break;
            case 6:
                com.vungle.ads.internal.session.b.b((File) this.target);
                break;
            case 7:
                ((com.mbridge.msdk.config.component.common.network.retry.c) this.target).b();
                break;
            case 8:
                com.vungle.ads.internal.omsdk.c.a((com.vungle.ads.internal.omsdk.c) this.target);
                break;
            case 9:
                FlushReason reason = (FlushReason) this.target;
                AppEventCollection appEventCollection = AppEventQueue.a;
                // AppEventQueue.d runs only while AppEventQueue is absent from
                // CrashShieldHandler.a. Any throwable it raises goes to CrashShieldHandler.a
                // instead of escaping run.
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        AppEventQueue.d(reason);
                    } catch (Throwable th) {
                        CrashShieldHandler.a(AppEventQueue.class, th);
                    }
                }
                break;
            case 10:
                ((com.applovin.impl.a_2) this.target).b();
                break;
            case 11:
                ((com.applovin.impl.e1) this.target).notifyDataSetChanged();
                break;
            case 12:
                e62 host = (e62) this.target;
                // Holding the host's lock keeps the check of d, the creation of e and its adding
                // as one step. Nothing happens once d is true or the container has no context.
                synchronized (host) {
                    if (!host.d.get()) {
                        Context context = host.b.getContext();
                        if (context != null) {
                            View view = host.e;
                            // The view is built once and cached in host.e, with layout params of
                            // match-parent width and zero height; later runs reuse it.
                            if (view == null) {
                                view = new View(context);
                                view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                                host.e = view;
                            }
                            // The view is added only when host.b is not already its parent, so
                            // repeated runs never add it twice.
                            if (!host.b.equals(view.getParent())) {
                                host.b.addView(host.e);
                            }
                        }
                    }
                }
                break;
            // commit runs synchronously on whichever thread runs this task, and its boolean result
            // is discarded.
            case 13:
                ((SharedPreferences.Editor) this.target).commit();
                break;
            case 14:
                com.mbridge.msdk.config.dynamic.utils.g.d((com.mbridge.msdk.config.dynamic.utils.g) this.target);
                break;
            case 15:
                com.vungle.ads.internal.ui.view.g.a((com.vungle.ads.internal.ui.view.g) this.target);
                break;
            case 16:
                com.applovin.impl.sdk.g.o((com.applovin.impl.sdk.g) this.target);
                break;
            case 17:
                gd2 monitor = (gd2) this.target;
                fd2 listener = new fd2(monitor);
                // Any throwable from looking up or casting the service, or from registering, is
                // swallowed; in that case no callback is registered and nothing is reported.
                try {
                    Object systemService = monitor.a.getSystemService("connectivity");
                    ((ConnectivityManager) systemService).registerDefaultNetworkCallback(listener);
                } catch (Throwable ignored) {
                }
                break;
            case 18:
                com.applovin.impl.mediation.h.t((com.applovin.impl.mediation.h) this.target);
                break;
            case 19:
                com.vungle.ads.internal.load.i.i((com.vungle.ads.internal.load.i) this.target);
                break;
            case 20:
                com.applovin.impl.i6.q((com.applovin.impl.i6) this.target);
                break;
            case 21:
                com.applovin.impl.k5.f((com.applovin.impl.k5) this.target);
                break;
            case 22:
                com.ironsource.kg.h((com.ironsource.kg) this.target);
                break;
            // Code 23 expects a Z8 target, not a kg, even though it calls a static method on kg.
            case 23:
                com.ironsource.kg.g((Z8) this.target);
                break;
            case 24:
                kg$b.b((kg$b) this.target);
                break;
            case 25:
                ((l44) this.target).d();
                break;
            case 26:
                com.applovin.impl.l6.r((com.applovin.impl.l6) this.target);
                break;
            case 27:
                ((m24) this.target).a();
                break;
            case 28:
                com.applovin.impl.m6.r((com.applovin.impl.m6) this.target);
                break;
            // Every unlisted code, for example 29 or -1, lands here and needs a pc target.
            default:
                com.ironsource.pc.a0((com.ironsource.pc) this.target);
                break;
        }
    }
}
