/*
 * Turns each breadcrumb message into a BreadcrumbWriteTask. The task carries the core, the message
 * and a relative timestamp, and is submitted through the core's o.a.b call instead of being
 * written directly.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore crashlyticsCore;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore crashlyticsCore) {
        this.crashlyticsCore = crashlyticsCore;
    }

    @Override
    public final void handleBreadcrumb(String str) {
        CrashlyticsCore crashlyticsCore = this.crashlyticsCore;
        // Time elapsed since the core's start time.
        long timestamp = System.currentTimeMillis() - crashlyticsCore.d;
        // For example, with a current time of 5000 and d equal to 2000, the task is built with
        // 3000.
        crashlyticsCore.o.a.b(new BreadcrumbWriteTask(crashlyticsCore, timestamp, str));
    }
}
