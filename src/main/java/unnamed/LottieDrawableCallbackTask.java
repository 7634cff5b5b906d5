/*
 * Runnable with two jobs for a LottieDrawable, picked by kind. Kind 0 asks the drawable's
 * Drawable.Callback to invalidate it and does nothing when no callback is set. Any other kind
 * calls s on the composition layer with b.f() while holding the semaphore Q, and when V and O are
 * both true posts a kind 0 task to the main thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

public final class LottieDrawableCallbackTask implements Runnable {
    public final byte kind;
    public final LottieDrawable drawable;

    public LottieDrawableCallbackTask(LottieDrawable lottieDrawable, byte b) {
        this.kind = b;
        this.drawable = lottieDrawable;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        LottieDrawable lottieDrawable = drawable;
        switch (b) {
            case 0:
                boolean z = LottieDrawable.V;
                Drawable.Callback callback = lottieDrawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(lottieDrawable);
                    return;
                }
                return;
            default:
                boolean z2 = LottieDrawable.V;
                Semaphore semaphore = lottieDrawable.Q;
                CompositionLayer compositionLayer = lottieDrawable.s;
                // With no composition layer there is nothing to update and the semaphore is never
                // touched.
                if (compositionLayer != null) {
                    try {
                        semaphore.acquire();
                        compositionLayer.s(lottieDrawable.b.f());
                        if (LottieDrawable.V && lottieDrawable.O) {
                            Handler handler = lottieDrawable.R;
                            // The main-looper Handler and its kind 0 task are created once and
                            // kept in R and S, so later runs post the same task.
                            if (handler == null) {
                                Handler handler2 = new Handler(Looper.getMainLooper());
                                lottieDrawable.R = handler2;
                                lottieDrawable.S = new LottieDrawableCallbackTask(lottieDrawable, (byte) 0);
                                handler = handler2;
                            }
                            handler.post(lottieDrawable.S);
                            return;
                        }
                        return;
                    } catch (InterruptedException unused) {
                        return;
                    } finally {
                        // Release sits in finally, so a runtime exception from s still frees the
                        // permit.
                        semaphore.release();
                    }
                }
                return;
        }
    }
}
