/*
 * Uses the same three stored values in two roles. As a window insets listener it moves a view's
 * top margin to follow the status bar, and as a listener-set event it reports a surface size. The
 * untyped target is a View in the first role and an analytics event time in the second, so each
 * instance must be built for one role only.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity;

public final class InsetsMarginListener implements OnApplyWindowInsetsListener, ListenerSet.Event {
    public final Object target;
    public final int marginOffset;
    public final int insetBase;

    public InsetsMarginListener(int i, int i2, Object obj) {
        this.target = obj;
        this.marginOffset = i;
        this.insetBase = i2;
    }

    @Override 
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat windowInsetsCompat2 = windowInsetsCompat;
        View view2 = (View) this.target;
        int i = BaseMultiplicationTableWrapperActivity.DEFAULT_FLAGS;
        // Top inset of the status bars
        int i2 = windowInsetsCompat2.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            // The margin is marginOffset plus the inset minus insetBase. For example, 16 + 24 - 0
            // gives 40, and with insetBase 24 the inset cancels and the margin stays 16.
            marginLayoutParams.topMargin = this.marginOffset + i2 - this.insetBase;
        }
        // Layout is requested even when the params are not margin params. The insets are returned
        // unconsumed, so later listeners still receive them.
        view2.requestLayout();
        return windowInsetsCompat2;
    }

    @Override 
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        // In this role, marginOffset is reported as the width and insetBase as the height.
        int i = this.insetBase;
        ((AnalyticsListener) obj).onSurfaceSizeChanged(eventTime, this.marginOffset, i);
    }
}
