/*
 * Window-insets listener that sends the view and insets to one of two static handlers, chosen by
 * the byte mode, and returns that handler's insets unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final byte mode;

    public WindowInsetsHandler(byte mode) {
        this.mode = mode;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (mode) {
            case 0:
                return TestSuiteActivity.k(view, windowInsets);
            // Any mode other than 0 takes this branch.
            default:
                return com.ironsource.ve.d(view, windowInsets);
        }
    }
}
