/*
 * Callback that forwards a received map to one of two static BannerComponentStrategy methods,
 * chosen by the variant, together with the strategy, unit id and parameter map captured at
 * construction.
 */
package unnamed;

import com.mbridge.msdk.out.strategy.component.BannerComponentStrategy;

import java.util.HashMap;
import java.util.Map;

public final class BannerConfigCallback implements com.mbridge.msdk.config.manager.callback.a_2 {
    public final byte variant;
    public final BannerComponentStrategy strategy;
    public final String unitId;
    public final HashMap params;

    @Override
    public final void a(Map map) {
        switch (this.variant) {
            case 0:
                BannerComponentStrategy.j(this.strategy, this.unitId, this.params, map);
                return;
            // Every non-zero variant, for example 1 or -1, reaches BannerComponentStrategy.i.
            default:
                BannerComponentStrategy.i(this.strategy, this.unitId, this.params, map);
                return;
        }
    }

    public BannerConfigCallback(BannerComponentStrategy bannerComponentStrategy, String str, HashMap map, byte variant) {
        this.variant = variant;
        this.strategy = bannerComponentStrategy;
        this.unitId = str;
        this.params = map;
    }
}
