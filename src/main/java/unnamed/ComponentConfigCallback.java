/*
 * Receives a Map through the a_2 callback and forwards it to the static i method of one concrete
 * strategy class, together with the unit id string and options map captured at construction. Kind
 * 0 targets BidComponentStrategy, kind 1 ComponentStrategy and any other kind
 * NativeComponentStrategy.
 */
package unnamed;

import com.mbridge.msdk.config.manager.callback.a_2;
import com.mbridge.msdk.out.strategy.component.BaseComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BidComponentStrategy;
import com.mbridge.msdk.out.strategy.component.ComponentStrategy;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;

import java.util.HashMap;
import java.util.Map;

public final class ComponentConfigCallback implements a_2 {
    public final byte kind;
    public final BaseComponentStrategy strategy;
    public final String unitId;
    public final HashMap options;

    public ComponentConfigCallback(BaseComponentStrategy baseComponentStrategy, String str, HashMap hashMap, byte kind) {
        this.kind = kind;
        this.strategy = baseComponentStrategy;
        this.unitId = str;
        this.options = hashMap;
    }

    @Override // com.mbridge.msdk.config.manager.callback.a_2
    public final void a(Map map) {
        byte kind = this.kind;
        HashMap hashMap = this.options;
        String str = this.unitId;
        BaseComponentStrategy baseComponentStrategy = this.strategy;
        // Each branch casts the stored strategy to the class for its kind, so the creator must
        // pair kind with a matching subtype. A mismatch is not caught at construction and throws
        // ClassCastException only when a is called.
        switch (kind) {
            case 0:
                BidComponentStrategy.i((BidComponentStrategy) baseComponentStrategy, str, hashMap, map);
                return;
            case 1:
                ComponentStrategy.i((ComponentStrategy) baseComponentStrategy, str, hashMap, map);
                return;
            default:
                NativeComponentStrategy.i((NativeComponentStrategy) baseComponentStrategy, str, hashMap, map);
                return;
        }
    }
}
