/*
 * Runnable that carries a Context and runs one startup action picked by its type byte. The actions
 * are an AppCompatDelegate call, scheduling profile installation, the installation itself, a
 * TTIdentifierFactory call, or an i1 call. Type 1 only creates a type 2 task and runs it on a
 * fresh executor, so an install started through type 1 runs off the caller's thread.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstaller;

import com.tiktok.appevents.TTIdentifierFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppStartupTask implements Runnable {
    public final byte type;
    public final Context context;

    public AppStartupTask(final Context context, byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        switch (this.type) {
            case 0: {
                AppCompatDelegate.H(context);
                return;
            }
            case 1: {
                // Write the profile on a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute((Runnable)new AppStartupTask(context, (byte)2));
                return;
            }
            case 2: {
                // The install receives the same Context that was captured for the type 1 task.
                ProfileInstaller.b(context, new DirectExecutor((byte) 0), ProfileInstaller.a, false);
                return;
            }
            case 3: {
                TTIdentifierFactory.a(context);
                return;
            }
            // Every type above 3, and any negative byte, lands here.
            default: {
                com.applovin.impl.i1.c(context);
                return;
            }
        }
    }
}
