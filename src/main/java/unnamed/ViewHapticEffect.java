/*
 * Function1 over one View whose meaning depends on kind. Kind 0 acts as a disposable effect that
 * toggles the view's bottom insets and registers the reverse change with onDispose. Other kinds
 * read the argument as an Integer feedback constant and call performHapticFeedback with flag 2.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;

import com.aldatra.mathsprint.ui.MathSprintInsetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewHapticEffect implements Function1 {
    public final byte kind;
    public final View view;

    public ViewHapticEffect(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        View view = this.view;
        switch (b) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // getClass throws on a null scope before the insets are touched.
                scope.getClass();
                // Bottom insets are turned off when the effect starts and back on when it is
                // disposed.
                MathSprintInsetsKt.setBottomInsetsEnabled(view, false);
                return scope.onDispose(() -> {
                    MathSprintInsetsKt.setBottomInsetsEnabled(view, true);
                    return Unit.INSTANCE;
                });
            }
            case 1:
                // A non-Integer argument throws ClassCastException; the boolean returned by
                // performHapticFeedback is dropped and Unit is returned.
                view.performHapticFeedback(((Integer) obj).intValue(), 2);
                return unit;
            default:
                view.performHapticFeedback(((Integer) obj).intValue(), 2);
                return unit;
        }
    }
}
