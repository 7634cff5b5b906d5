/*
 * Callable that synchronously loads a Lottie composition from the stored raw resource id, using
 * the view's context, and returns the factory's result.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {
    public final LottieAnimationView animationView;
    public final int rawResId;

    public LottieCompositionLoader(LottieAnimationView lottieAnimationView, int i) {
        this.animationView = lottieAnimationView;
        this.rawResId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompositionErrorListener compositionErrorListener = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
        Context context = this.animationView.getContext();
        int i = this.rawResId;
        // When the view's cacheComposition flag is set, the key comes from rawResCacheKey for this
        // context and id; otherwise null is passed as the cache key.
        return this.animationView.cacheComposition ? LottieCompositionFactory.fromRawResSync(context, i, LottieCompositionFactory.rawResCacheKey(context, i)) : LottieCompositionFactory.fromRawResSync(context, i, null);
    }
}
