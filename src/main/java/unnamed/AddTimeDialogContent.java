/*
 * Adapts the add-time dialog composable to a Kotlin Function2 so Compose can store it and call it
 * later. The constructor captures the view model, the confirm, dismiss and cancel callbacks, an
 * enabled flag and an int. Each invoke forwards them, together with the supplied composer, to
 * MathSprintAddTimeDialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogKt;
import com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddTimeDialogContent implements Function2 {
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final MathSprintAddTimeDialogViewModel viewModel;
    public final boolean enabled;
    public final int contentFlags;

    public AddTimeDialogContent(int i, MathSprintAddTimeDialogViewModel viewModel, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, boolean condition, int k) {
        this.contentFlags = i;
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.enabled = condition;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int changed = RecomposeScopeImplKt.a(65);
        MathSprintAddTimeDialogKt.MathSprintAddTimeDialog(this.contentFlags, this.viewModel, this.onConfirm, this.onDismiss, this.onCancel, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
