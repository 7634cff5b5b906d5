/*
 * Dispatches a Compose content function of shape (Composer, Integer) to one of thirty routes,
 * chosen by the variant byte given at construction. Most routes forward both arguments unchanged
 * to a static method of a ComposableSingletons class and return its result; variants 9 and 10
 * instead run an inline body that only decides whether to skip the current group. Both arguments
 * are cast unchecked, so the first must be a Composer and the second an Integer, which variants 9
 * and 10 also unbox.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.aldatra.arrows.ui.base.ComposableSingletons$CloseableDialogShellKt;
import com.aldatra.arrows.ui.gameplay.ComposableSingletons$BoosterUnlockTooltipPreviewKt;
import com.aldatra.arrows.ui.gameplay.ComposableSingletons$EraserModePanelKt;
import com.aldatra.arrows.ui.gameplay.ComposableSingletons$EraserModePanelPreviewKt;
import com.aldatra.arrows.ui.gameplay.ComposableSingletons$GamePlayBoosterZonePreviewKt;
import com.aldatra.arrows.ui.gameplay.ComposableSingletons$GamePlayHeaderBarPreviewKt;
import com.aldatra.arrows.ui.gameplay.ComposableSingletons$GamePlayScreenPreviewKt;
import com.aldatra.arrows.ui.gameplay.dialog.ComposableSingletons$OutOfAttemptsDialogScreenPreviewKt;
import com.aldatra.arrows.ui.gameplay.dialog.ComposableSingletons$OutOfLivesDialogScreenPreviewKt;
import com.aldatra.arrows.ui.gameplay.tutorial.ComposableSingletons$BoosterUnlockIntroScreenPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsPreviewLambda implements Function2 {
    /**
     * Fixed per instance: 0 to 4 reach the booster unlock intro previews, 5 to 7 the booster
     * unlock tooltip, 8 the closeable dialog shell, 11 and 12 the eraser mode panel, 13 to 20 game
     * play previews, 21 to 24 out-of-attempts and 25 onward out-of-lives dialogs.
     */
    public final byte variant;

    public ComposableSingletonsPreviewLambda(byte b) {
        this.variant = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Cases 0 to 4 reach five distinct methods of the intro preview singleton, in the
                // order a, d, f, b, c rather than alphabetically.
                return ComposableSingletons$BoosterUnlockIntroScreenPreviewKt.a((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$BoosterUnlockIntroScreenPreviewKt.d((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$BoosterUnlockIntroScreenPreviewKt.f((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$BoosterUnlockIntroScreenPreviewKt.b((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$BoosterUnlockIntroScreenPreviewKt.c((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$BoosterUnlockTooltipPreviewKt.b((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$BoosterUnlockTooltipPreviewKt.c((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$BoosterUnlockTooltipPreviewKt.a((Composer) obj, (Integer) obj2);
            case 8:
                // Variant 8 is the only route into the base package's dialog shell singleton.
                return ComposableSingletons$CloseableDialogShellKt.a((Composer) obj, (Integer) obj2);
            case 9:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument to s is bit 0 of the flags and the second is true unless bits
                // 0 and 1 together equal 2; flags 2 give s(0, false), 3 gives s(1, true), 0 gives
                // s(0, true). When s returns false, skipToGroupEnd is called.
                if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same inline body as variant 9, under its own case number.
            case 10:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.s(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                return ComposableSingletons$EraserModePanelKt.a((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$EraserModePanelPreviewKt.a((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$GamePlayBoosterZonePreviewKt.a((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$GamePlayBoosterZonePreviewKt.b((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$GamePlayHeaderBarPreviewKt.a((Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$GamePlayHeaderBarPreviewKt.c((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$GamePlayHeaderBarPreviewKt.b((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$GamePlayScreenPreviewKt.b((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$GamePlayScreenPreviewKt.a((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$GamePlayScreenPreviewKt.c((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$OutOfAttemptsDialogScreenPreviewKt.c((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$OutOfAttemptsDialogScreenPreviewKt.b((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$OutOfAttemptsDialogScreenPreviewKt.a((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$OutOfAttemptsDialogScreenPreviewKt.d((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$OutOfLivesDialogScreenPreviewKt.c((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$OutOfLivesDialogScreenPreviewKt.b((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$OutOfLivesDialogScreenPreviewKt.d((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$OutOfLivesDialogScreenPreviewKt.f((Composer) obj, (Integer) obj2);
            default:
                // Reached by 29 and by every byte outside 0 to 28.
                return ComposableSingletons$OutOfLivesDialogScreenPreviewKt.e((Composer) obj, (Integer) obj2);
        }
    }
}
