/*
 * Builds a click listener that forwards each click to a static q0 method chosen by the variant,
 * passing the captured ad, sdk and activity along with the clicked view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class AdClickListener implements View.OnClickListener {

    public final Activity activity;

    public final com.applovin.impl.sdk.l sdk;

    public final com.applovin.impl.sdk.ad.b ad;

    public final com.applovin.impl.y1 owner;

    // Selects which owner type handles the click.
    public final byte variant;

    public AdClickListener(com.applovin.impl.y1 owner, com.applovin.impl.sdk.ad.b ad, com.applovin.impl.sdk.l sdk, Activity activity, byte variant) {
        this.variant = variant;
        this.owner = owner;
        this.ad = ad;
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte variant = this.variant;
        Activity activity = this.activity;
        com.applovin.impl.sdk.l sdk = this.sdk;
        com.applovin.impl.sdk.ad.b ad = this.ad;
        com.applovin.impl.y1 owner = this.owner;
        // Variant 0 casts the owner to b2 and every other value casts it to c2, so the owner must
        // be of the type its variant expects or the cast throws ClassCastException.
        switch (variant) {
            case 0:
                com.applovin.impl.b2.q0((com.applovin.impl.b2) owner, ad, sdk, activity, view);
                break;
            default:
                com.applovin.impl.c2.q0((com.applovin.impl.c2) owner, ad, sdk, activity, view);
                break;
        }
    }
}
