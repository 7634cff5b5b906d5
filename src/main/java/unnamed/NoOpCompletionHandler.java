/*
 * Three-argument callback that casts its throwable, animation controller and coroutine context
 * arguments and returns Unit. A wrong argument type throws ClassCastException, while nulls pass
 * the casts.
 */
package unnamed;

import android.view.WindowInsetsAnimationController;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class NoOpCompletionHandler implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        WindowInsetsAnimationController windowInsetsAnimationController = (WindowInsetsAnimationController) obj2;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        return Unit.INSTANCE;
    }
}
