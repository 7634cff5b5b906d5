/*
 * Uncaught-exception handler that passes the throwable to a reporter first and then to an optional
 * previous handler. The chain keeps running even when reporting throws.
 */
package unnamed;

import ads_mobile_sdk.vx3;

public final class CrashReportingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final vx3 reporter;
    public final Thread.UncaughtExceptionHandler delegate;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        vx3 reporter = this.reporter;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
        try {
            // Dereferences the throwable, so a null one throws here and goes to the catch without
            // reaching the reporter.
            th.getClass();
            reporter.a(th);
        } catch (Throwable unused) {
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
            return;
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }

    public CrashReportingExceptionHandler(vx3 reporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.reporter = reporter;
        this.delegate = uncaughtExceptionHandler;
    }
}
