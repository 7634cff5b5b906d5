/*
 * Runs an optional callback held in the target's field a when the view is clicked, and does
 * nothing when that field is null.
 */
package unnamed;

import ads_mobile_sdk.cz0;
import ads_mobile_sdk.qy;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener {

    public final qy target;

    // Selects the click branch; both branches behave alike.
    public final byte variant;

    public ClickCallbackListener(qy target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte variant = this.variant;
        qy target = this.target;
        switch (variant) {
            case 0:
                int count = qy.c;
                cz0 callback;
                // Copying a into a local before the null check means invoke runs on the same
                // reference that was checked, even if the field changes in between.
                if ((callback = target.a) != null) {
                    callback.invoke();
                    break;
                }
                break;
            default:
                target = this.target;
                int defaultCount = qy.c;
                callback = target.a;
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
        }
    }
}
