/*
 * Supplies the current x() reading of a Lottie animatable as a boxed Float; all three variants
 * return that same reading.
 */
package unnamed;

import androidx.compose.ui.text.font.FontListFontFamily;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogKt;

import kotlin.jvm.functions.Function0;

public final class LottieProgressSupplier implements Function0 {
    public final byte variant;
    public final LottieAnimatable animatable;

    public LottieProgressSupplier(LottieAnimatable animatable, byte variant) {
        this.variant = variant;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                float value = this.animatable.x();
                return Float.valueOf(value);
            case 1:
                // Reading this static field first triggers initialization of the dialog's class if
                // that has not happened yet; the branch then returns the same value as the others.
                FontListFontFamily fontListFontFamily = MathSprintWinDialogKt.fontFamily;
                float value2 = this.animatable.x();
                return Float.valueOf(value2);
            default:
                return Float.valueOf(this.animatable.x());
        }
    }
}
