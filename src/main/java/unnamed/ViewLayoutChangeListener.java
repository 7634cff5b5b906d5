/*
 * Reacts to a view's layout changes on behalf of one of three owners chosen by tag. Tag 0 posts a
 * task for a CarouselLayoutManager when the view's size changes. Tag 1 rebounds the badge and
 * resizes a child of a NavigationBarItemView. Any other tag repositions a pq2 overlay container.
 * Branches 0 and default compare the new bounds with the old left, top, right and bottom passed in
 * the last four arguments.
 */
package unnamed;

import ads_mobile_sdk.pq2;
import ads_mobile_sdk.sq2;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

import kotlin.Pair;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte tag;
    /**
     * Owner object, cast according to tag inside onLayoutChange.
     */
    public final Object target;

    public ViewLayoutChangeListener(Object paramObject, byte paramByte) {
        this.tag = paramByte;
        this.target = paramObject;
    }

    @Override
    public final void onLayoutChange(final View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8) {
        int i;
        float f1;
        switch (this.tag) {
            case 0:
                CarouselLayoutManager localCarouselLayoutManager = (CarouselLayoutManager)target;
                // Only a size change posts. New bounds 0,0,100,50 against old 0,0,80,50 differ in
                // width (100 against 80); a pure move keeps both sizes and posts nothing. Posting
                // moves the work to a later UI-thread message instead of running it inside layout.
                if ((paramInt3 - paramInt1 != paramInt7 - paramInt5) || (paramInt4 - paramInt2 != paramInt8 - paramInt6)) {
                    paramView.post(new TaskRunnable4(localCarouselLayoutManager, (byte) 22));
                }
                break;
            case 1:
                NavigationBarItemView localNavigationBarItemView = (NavigationBarItemView)target;
                int[] localStates = NavigationBarItemView.j0;
                View localView1 = localNavigationBarItemView.r;
                View localView2 = localNavigationBarItemView.t;
                // 0 is View.VISIBLE: the badge is fitted to t's drawing rect only when t is
                // visible and a badge exists.
                if (localView2.getVisibility() == 0) {
                    BadgeDrawable localBadgeDrawable = localNavigationBarItemView.a0;
                    if (localBadgeDrawable != null) {
                        Rect localRect = new Rect();
                        localView2.getDrawingRect(localRect);
                        localBadgeDrawable.setBounds(localRect);
                        localBadgeDrawable.j(localView2, null);
                    }
                }
                FrameLayout.LayoutParams localLayoutParams1 = (FrameLayout.LayoutParams) localNavigationBarItemView.q.getLayoutParams();
                // paramInt1 and paramInt2 are reused as the space q needs, margins included; a 40
                // px wide q with 8 px side margins needs 56.
                paramInt1 = localLayoutParams1.rightMargin + localLayoutParams1.leftMargin + (paramInt3 - paramInt1);
                paramInt2 = localLayoutParams1.topMargin + localLayoutParams1.bottomMargin + (paramInt4 - paramInt2);
                // r is resized only when b0 is 1 and S is -2.
                if (localNavigationBarItemView.b0 == 1 && localNavigationBarItemView.S == -2) {
                    FrameLayout.LayoutParams localLayoutParams3 = (FrameLayout.LayoutParams) localView1.getLayoutParams();
                    if ((localNavigationBarItemView.S == -2) && (localView1.getMeasuredWidth() != paramInt1)) {
                        // New width is at least the needed width, else up to Q capped by the
                        // item's measured width less twice V. With needed 56, Q 100, measured 120
                        // and V 10 this gives max(56, min(100, 100)) = 100; i records that the
                        // width changed.
                        localLayoutParams3.width = Math.max(paramInt1, Math.min(localNavigationBarItemView.Q, localNavigationBarItemView.getMeasuredWidth() - (localNavigationBarItemView.V << 1)));
                        i = 1;
                    } else {
                        i = 0;
                    }
                    // paramInt2 becomes the change flag: if r is tall enough it takes i. Otherwise
                    // the height is written and paramInt2 keeps the positive needed height, so
                    // setLayoutParams runs.
                    if (localView1.getMeasuredHeight() >= paramInt2) {
                        paramInt2 = i;
                    } else {
                        localLayoutParams3.height = paramInt2;
                    }
                    if (paramInt2 != 0) {
                        localView1.setLayoutParams(localLayoutParams3);
                    }
                }
                break;
            default:
                pq2 localOverlayLayoutHelper = (pq2) this.target;
                // Default branch acts on any change of size or position, but only with a container
                // i present and the q flag set.
                if (((paramInt3 - paramInt1 != paramInt7 - paramInt5) || (paramInt4 - paramInt2 != paramInt8 - paramInt6) || (paramInt1 != paramInt5) || (paramInt2 != paramInt6)) && (localOverlayLayoutHelper.i != null) && (localOverlayLayoutHelper.q.get())) {
                    paramInt5 = paramInt3 - paramInt1;
                    paramInt6 = paramInt4 - paramInt2;
                    // Zero-sized views and containers are skipped.
                    if ((paramInt5 > 0) && (paramInt6 > 0)) {
                        sq2 localContainer = localOverlayLayoutHelper.i;
                        if ((localContainer.getWidth() != 0) && (localContainer.getHeight() != 0)) {
                            float j = localContainer.getWidth();
                            float k = localContainer.getHeight();
                            Context localContext = localContainer.getContext();
                            f1 = localOverlayLayoutHelper.h.d();
                            DisplayMetrics localDisplayMetrics = localContext.getResources().getDisplayMetrics();
                            // applyDimension with unit 1 (TypedValue.COMPLEX_UNIT_DIP) converts
                            // h.d() from dp to pixels, rounded up: 10 dp at density 2.625 gives
                            // 26.25, kept as 27.
                            float f3 = (int)(float)Math.ceil(TypedValue.applyDimension(1, f1, localDisplayMetrics));
                            // pq2.a works out the container's x and y from the view, the
                            // container's d, the view size, the container size and that pixel
                            // value; the pair is applied through setX and setY.
                            Pair localPair = pq2.a(paramView, localContainer.d, paramInt5, paramInt6, j, k, f3);
                            f1 = ((Number)localPair.a).floatValue();
                            float f2 = ((Number)localPair.b).floatValue();
                            localContainer.setX(f1);
                            localContainer.setY(f2);
                        }
                    }
                }
                break;
        }
    }
}
