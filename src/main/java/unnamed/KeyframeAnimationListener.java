/*
 * Listener for keyframe animation updates, whose id byte selects how the held object reacts. Ids 0
 * to 2 treat it as a transform animation and set its k flag to true. Any other id treats it as a
 * layer, recomputes whether r's value equals 1.0, and only when that differs from the stored x
 * does it update x and invalidate o.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class KeyframeAnimationListener implements BaseKeyframeAnimation.AnimationListener {
    public final byte $id$;
    public final Object this$0;

    public KeyframeAnimationListener(Object obj, byte b) {
        this.$id$ = b;
        this.this$0 = obj;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void a() {
        boolean z = true;
        switch (this.$id$) {
            case 0:
                ((TransformKeyframeAnimation) this.this$0).k = true;
                return;
            case 1:
                ((TransformKeyframeAnimation) this.this$0).k = true;
                return;
            case 2:
                ((TransformKeyframeAnimation) this.this$0).k = true;
                return;
            default:
                BaseLayer baseLayer = (BaseLayer) this.this$0;
                // This is an exact float comparison, so 0.999f counts as unequal and z becomes
                // false.
                if (baseLayer.r.m() != 1.0f) {
                    z = false;
                }
                // Skipping an unchanged flag means no invalidation is triggered when the value has
                // not crossed 1.0.
                if (z != baseLayer.x) {
                    baseLayer.x = z;
                    baseLayer.o.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
