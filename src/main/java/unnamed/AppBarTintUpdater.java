/*
 * Recolors an app bar on each animation frame. It computes a color with MaterialColors.f from the
 * animated float, the layout's field p and defaultColors' default color, then sets that color on
 * shapeDrawable through s.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarTintUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBarLayout;
    public final ColorStateList defaultColors;
    public final MaterialShapeDrawable shapeDrawable;

    public final Integer expectedTint;

    public AppBarTintUpdater(AppBarLayout appBarLayout, ColorStateList defaultColors, MaterialShapeDrawable shapeDrawable, Integer expectedTint) {
        this.appBarLayout = appBarLayout;
        this.defaultColors = defaultColors;
        this.shapeDrawable = shapeDrawable;
        this.expectedTint = expectedTint;

    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i=AppBarLayout.t;
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        AppBarLayout layout = this.appBarLayout;
        int color = MaterialColors.f(floatValue, layout.p, defaultColors.getDefaultColor());
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(color);
        shapeDrawable.s(colorStateListValueOf);
        // Both fields are null-checked first, and q is tinted only while r still equals the tint
        // captured at construction.
        if (layout.q != null && layout.r != null && layout.r.equals(expectedTint)) {
            layout.q.setTint(color);
        }
    }
}
