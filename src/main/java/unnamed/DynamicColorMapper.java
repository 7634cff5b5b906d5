/*
 * A java.util.function.Function whose apply behaviour is picked by variant. Variants 0 and 1 take
 * a DynamicScheme, variant 2 maps a String through a_2.h, and the remaining variants pass the
 * input to the invoke of pn.a, qn.a or v6.a. Those results are cast to AtomicInteger or
 * ConcurrentHashMap.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    public final byte variant;

    public DynamicColorMapper(MaterialDynamicColors colors) {
        this.variant = 1;
    }

    public DynamicColorMapper(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {

        switch (variant) {
            case 0:
                ((DynamicScheme) obj).getClass();
                return null;
            case 1:
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            case 2:
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.h((String) obj);
            case 3:
                // The cast throws ClassCastException if invoke returns a different type; the same
                // holds for the next two branches.
                return (AtomicInteger) ads_mobile_sdk.pn.a.invoke(obj);
            case 4:
                return (AtomicInteger) ads_mobile_sdk.qn.a.invoke(obj);
            default:
                return (ConcurrentHashMap) ads_mobile_sdk.v6.a.invoke(obj);
        }
    }
}
