/*
 * Runnable that hands its stored owner, ad object and context to one of two static methods on the
 * owner's class when run. The id byte picks the method: 0 selects the first, and any other value
 * selects the second.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.sdk.n;

public final class AppLovinTask implements Runnable {
    public final byte $id$;
    public final n this$0;
    public final com.applovin.impl.sdk.ad.b $adUnit$inlined;
    public final Context $appContext$inlined;

    public AppLovinTask(n nVar, com.applovin.impl.sdk.ad.b ad, Context context, byte b) {
        this.$id$ = b;
        this.this$0 = nVar;
        this.$adUnit$inlined = ad;
        this.$appContext$inlined = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.$id$;
        Context context = this.$appContext$inlined;
        com.applovin.impl.sdk.ad.b ad = this.$adUnit$inlined;
        n nVar = this.this$0;
        switch (b) {
            case 0:
                n.i(nVar, ad, context);
                return;
            // Every non-zero id, including negative bytes, takes this branch.
            default:
                n.k(nVar, ad, context);
                return;
        }
    }
}
