/*
 * Routes one Function1 call to one of four actions on the stored target, chosen by the type byte.
 * The target's real type depends on the byte, so every branch first casts target to what it needs:
 * an impression listener, a ConcurrentHashMap, a MutexImpl or an SDK controller.
 */
package unnamed;

import com.ironsource.G8;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.MutexImpl;

public final class ObjectDispatchFunction implements Function1 {
    public final byte type;
    public final Object target;

    /**
     * This constructor always sets type 2 and keeps only the mutex, so invoke always takes the
     * mutex branch.
     */
    public ObjectDispatchFunction(MutexImpl mutex, MutexImpl.CancellableContinuationWithOwner owner) {
        this.type = 2;
        this.target = mutex;
    }

    public ObjectDispatchFunction(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return com.ironsource.b9.e((LevelPlayImpressionDataListener) obj2, (Pair) obj);
            case 1:
                return com.ironsource.c4.e((ConcurrentHashMap) obj2, (String) obj);
            case 2:
                ((MutexImpl) obj2).k(null);
                return Unit.INSTANCE;
            // Bytes 3 and up, and negative values, all land here and need a G8 argument.
            default:
                return com.ironsource.sdk.controller.v.Q((com.ironsource.sdk.controller.v) obj2, (G8) obj);
        }
    }
}
