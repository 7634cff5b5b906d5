package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.font.FontListFontFamily;

import com.aldatra.mathsprint.ui.MathSprintInsetsKt;
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyScreenKt;
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyScreenKt$MathSprintDifficultyScreenContent$lambda$0$0$$inlined$onDispose$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 is a DisposableEffect body; any other kind performs haptic feedback on the view.
 */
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
        Unit unit = Unit.a;
        View view = this.view;
        switch (b) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                FontListFontFamily fontFamily = MathSprintDifficultyScreenKt.fontFamily;
                scope.getClass();
                // Bottom insets are turned off when the effect starts. The returned dispose handle
                // is given the same view.
                MathSprintInsetsKt.setBottomInsetsEnabled(view, false);
                return new MathSprintDifficultyScreenKt$MathSprintDifficultyScreenContent$lambda$0$0$$inlined$onDispose$1(view);
            }
            case 1:
                // obj must be an Integer feedback constant. The 2 is Android's
                // FLAG_IGNORE_GLOBAL_SETTING flag.
                view.performHapticFeedback(((Integer) obj).intValue(), 2);
                return unit;
            default:
                view.performHapticFeedback(((Integer) obj).intValue(), 2);
                return unit;
        }
    }
}
