/*
 * Runs one TTAppEventLogger static method on the stored logger, chosen by variant: 0 calls j, 1
 * calls c, and any other value calls e.
 */
package unnamed;

import com.tiktok.appevents.TTAppEventLogger;

public final class TikTokLoggerRunnable implements Runnable {
    public final byte variant;
    public final TTAppEventLogger logger;

    public TikTokLoggerRunnable(TTAppEventLogger tTAppEventLogger, byte b) {
        this.variant = b;
        this.logger = tTAppEventLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                TTAppEventLogger.j(this.logger);
                return;
            case 1:
                TTAppEventLogger.c(this.logger);
                return;
            default:
                // Any variant above 1, not only 2, lands here.
                TTAppEventLogger.e(this.logger);
                return;
        }
    }
}
