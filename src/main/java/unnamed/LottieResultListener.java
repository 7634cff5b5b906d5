/*
 * Runs when a Lottie composition load finishes, with kind 0 for the success result and any other
 * kind for the failure result. Both branches remove this load's key from
 * LottieCompositionFactory's shared map and set the completed flag. Once the map is empty, both
 * call LottieCompositionFactory.k(true). The result is only cast and is otherwise ignored.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {
    public final byte kind;
    public final AtomicBoolean completed;
    public final String key;

    public LottieResultListener(String key, AtomicBoolean atomicBoolean, byte b) {
        this.kind = b;
        this.key = key;
        this.completed = atomicBoolean;
    }

    @Override
    public final void onResult(Object result) {
        HashMap map = LottieCompositionFactory.a;
        switch (kind) {
            case 0: {
                LottieComposition composition = (LottieComposition) result;
                map.remove(key);
                this.completed.set(true);
                // The size is checked after the removal, so only the listener that removes the
                // last pending key makes the call. Removing a key that is absent leaves the size
                // unchanged.
                if (map.size() == 0) {
                    LottieCompositionFactory.k(true);
                }
                return;
            }
            default: {
                Throwable error = (Throwable) result;
                map.remove(key);
                this.completed.set(true);
                if (map.size() == 0) {
                    LottieCompositionFactory.k(true);
                }
            }
        }
    }
}
