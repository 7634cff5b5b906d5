/*
 * Adapts a two-int callback to CacheWindowLogic. invoke unboxes both arguments and forwards them,
 * with the captured scope, to logic.b, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheWindowAction implements Function2 {
    public final byte kind;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public CacheWindowAction(CacheWindowLogic logic, CacheWindowScope scope, byte kind) {
        this.kind = kind;
        this.logic = logic;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CacheWindowScope scope = this.scope;
        CacheWindowLogic logic = this.logic;
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer.
        int first = (Integer) firstValue;
        int second = (Integer) secondValue;
        // Kind 0 and every other kind make the same call, so the kind value does not change the
        // result.
        switch (kind) {
            case 0:
                logic.b(scope, first, second);
                return unit;
            default:
                logic.b(scope, first, second);
                return unit;
        }
    }
}
