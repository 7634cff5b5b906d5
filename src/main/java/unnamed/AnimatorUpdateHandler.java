/*
 * One animator update listener serves three unrelated animations, and it reads the mode byte on
 * each frame to decide how to interpret the two untyped objects it holds. The objects are cast for
 * each mode separately. The caller must pair each mode with matching types, or the cast throws
 * ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final Object first;
    public final Object second;

    public AnimatorUpdateHandler(Object obj, Object obj2, byte mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    @Override 
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                // Mode 0 expects an AppBarLayout and a MaterialShapeDrawable, and the animated
                // value must be a Float. That value goes to the given drawable and also to the
                // layout's q drawable when q is a MaterialShapeDrawable.
                AppBarLayout appBarLayout = (AppBarLayout) first;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) second;
                int i = AppBarLayout.t;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.r(floatValue);
                Drawable drawable = appBarLayout.q;
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).r(floatValue);
                }
                return;
            case 1:
                // Mode 1 only invalidates the drawable, and it does so only when the spec's
                // b(true) holds, its m field is nonzero and the drawable is visible.
                DeterminateDrawable determinateDrawable = (DeterminateDrawable) first;
                BaseProgressIndicatorSpec baseProgressIndicatorSpec = (BaseProgressIndicatorSpec) second;
                FloatPropertyCompat floatPropertyCompat = DeterminateDrawable.x;
                if (baseProgressIndicatorSpec.b(true) && baseProgressIndicatorSpec.m != 0 && determinateDrawable.isVisible()) {
                    determinateDrawable.invalidateSelf();
                    return;
                } else {
                    return;
                }
            default:
                ((ViewPropertyAnimatorUpdateListener) first).a();
                return;
        }
    }
}
