/*
 * Function2 that, on each invoke, recomposes ContinueDialogCard with the title, subtitle, icon,
 * two button texts, three callbacks and close-button flag it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.aldatra.mathsprint.ui.dialog.add.MathSprintContinueDialogCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MathSprintContinueDialogContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Painter icon;
    public final String primaryText;
    public final String secondaryText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * The three Function0 values are forwarded positionally as onConfirm, onDismiss, onCancel, so
     * their order must match ContinueDialogCard's parameters.
     */
    public final Function0 onCancel;
    public final boolean showCloseButton;
    public final int changedFlags;

    public MathSprintContinueDialogContent(String str, String str2, Painter painter, String str3, String str4, Function0 function0, Function0 function02, Function0 function03, boolean z, int i) {
        this.title = str;
        this.subtitle = str2;
        this.icon = painter;
        this.primaryText = str3;
        this.secondaryText = str4;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.onCancel = function03;
        this.showCloseButton = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before RecomposeScopeImplKt.a; e.g. changedFlags 6 becomes 7, and 7
        // stays 7.
        int iA = RecomposeScopeImplKt.a(this.changedFlags | 1);
        MathSprintContinueDialogCardKt.ContinueDialogCard(this.title, this.subtitle, this.icon, this.primaryText, this.secondaryText, this.onConfirm, this.onDismiss, this.onCancel, this.showCloseButton, composer, iA);
        return Unit.a;
    }
}
