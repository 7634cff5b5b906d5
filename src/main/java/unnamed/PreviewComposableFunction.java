/*
 * Renders one of thirty game-play preview composables, picked by the kind byte, and hands the
 * stored changed mask to each one. The kind numbering groups previews by screen but does not
 * follow the First/Second/Third order in their names, so map a kind by reading its case, not by
 * guessing from the suffix.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.aldatra.arrows.ui.gameplay.BoosterButtonPreviewKt;
import com.aldatra.arrows.ui.gameplay.BoosterUnlockTooltipPreviewKt;
import com.aldatra.arrows.ui.gameplay.EraserModePanelPreviewKt;
import com.aldatra.arrows.ui.gameplay.GamePlayBoosterZonePreviewKt;
import com.aldatra.arrows.ui.gameplay.GamePlayHeaderBarPreviewKt;
import com.aldatra.arrows.ui.gameplay.GamePlayScreenPreviewKt;
import com.aldatra.arrows.ui.gameplay.dialog.AddBoosterScreenPreviewKt;
import com.aldatra.arrows.ui.gameplay.dialog.OutOfAttemptsDialogScreenPreviewKt;
import com.aldatra.arrows.ui.gameplay.tutorial.BoosterUnlockIntroScreenPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableFunction implements Function2 {
    public final byte kind;
    /**
     * Captured when the function is built, and invoke passes this stored value rather than the one
     * it receives.
     */
    public final int changed;

    public PreviewComposableFunction(byte kind, int changed) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            // Kinds 0 to 2 cover the add-booster dialog previews in name order: first, second,
            // third.
            case 0:
                AddBoosterScreenPreviewKt.AddBoosterScreenFirstPreview(composer, i);
                // Each branch returns Unit because the function type requires a return value.
                return unit;
            case 1:
                AddBoosterScreenPreviewKt.AddBoosterScreenSecondPreview(composer, i);
                return unit;
            case 2:
                AddBoosterScreenPreviewKt.AddBoosterScreenThirdPreview(composer, i);
                return unit;
            // Kinds 3 to 10 cover the booster-button previews in the order third, tenth, fourth,
            // sixth, seventh, eighth, fifth, ninth, so kind 4 draws the tenth preview.
            case 3:
                BoosterButtonPreviewKt.BoosterButtonThirdPreview(composer, i);
                return unit;
            case 4:
                BoosterButtonPreviewKt.BoosterButtonTenthPreview(composer, i);
                return unit;
            case 5:
                BoosterButtonPreviewKt.BoosterButtonFourthPreview(composer, i);
                return unit;
            case 6:
                BoosterButtonPreviewKt.BoosterButtonSixthPreview(composer, i);
                return unit;
            case 7:
                BoosterButtonPreviewKt.BoosterButtonSeventhPreview(composer, i);
                return unit;
            case 8:
                BoosterButtonPreviewKt.BoosterButtonEighthPreview(composer, i);
                return unit;
            case 9:
                BoosterButtonPreviewKt.BoosterButtonFifthPreview(composer, i);
                return unit;
            case 10:
                BoosterButtonPreviewKt.BoosterButtonNinthPreview(composer, i);
                return unit;
            // Kinds 11 to 15 cover the booster unlock intro screen in the order third, first,
            // fourth, fifth, second.
            case 11:
                BoosterUnlockIntroScreenPreviewKt.BoosterUnlockIntroScreenThirdPreview(composer, i);
                return unit;
            case 12:
                BoosterUnlockIntroScreenPreviewKt.BoosterUnlockIntroScreenFirstPreview(composer, i);
                return unit;
            case 13:
                BoosterUnlockIntroScreenPreviewKt.BoosterUnlockIntroScreenFourthPreview(composer, i);
                return unit;
            case 14:
                BoosterUnlockIntroScreenPreviewKt.BoosterUnlockIntroScreenFifthPreview(composer, i);
                return unit;
            case 15:
                BoosterUnlockIntroScreenPreviewKt.BoosterUnlockIntroScreenSecondPreview(composer, i);
                return unit;
            // Kinds 16 to 18 cover the unlock tooltip (first, third, second), and kind 19 covers
            // the eraser mode panel.
            case 16:
                BoosterUnlockTooltipPreviewKt.BoosterUnlockTooltipFirstPreview(composer, i);
                return unit;
            case 17:
                BoosterUnlockTooltipPreviewKt.BoosterUnlockTooltipThirdPreview(composer, i);
                return unit;
            case 18:
                BoosterUnlockTooltipPreviewKt.BoosterUnlockTooltipSecondPreview(composer, i);
                return unit;
            case 19:
                EraserModePanelPreviewKt.EraserModePanelFirstPreview(composer, i);
                return unit;
            // Kinds 20 and 21 give the booster zone (second, first), kinds 22 to 24 give the
            // header bar (first, third, second), and kinds 25 to 27 give the full game-play screen
            // (third, first, second).
            case 20:
                GamePlayBoosterZonePreviewKt.GamePlayBoosterZoneSecondPreview(composer, i);
                return unit;
            case 21:
                GamePlayBoosterZonePreviewKt.GamePlayBoosterZoneFirstPreview(composer, i);
                return unit;
            case 22:
                GamePlayHeaderBarPreviewKt.GamePlayHeaderBarFirstPreview(composer, i);
                return unit;
            case 23:
                GamePlayHeaderBarPreviewKt.GamePlayHeaderBarThirdPreview(composer, i);
                return unit;
            case 24:
                GamePlayHeaderBarPreviewKt.GamePlayHeaderBarSecondPreview(composer, i);
                return unit;
            case 25:
                GamePlayScreenPreviewKt.GamePlayScreenThirdPreview(composer, i);
                return unit;
            case 26:
                GamePlayScreenPreviewKt.GamePlayScreenFirstPreview(composer, i);
                return unit;
            case 27:
                GamePlayScreenPreviewKt.GamePlayScreenSecondPreview(composer, i);
                return unit;
            // Kind 28 gives the second out-of-attempts dialog preview, while 29 and every other
            // byte value reach the default and draw the first.
            case 28:
                OutOfAttemptsDialogScreenPreviewKt.OutOfAttemptsDialogScreenSecondPreview(composer, i);
                return unit;
            default:
                OutOfAttemptsDialogScreenPreviewKt.OutOfAttemptsDialogScreenFirstPreview(composer, i);
                return unit;
        }
    }
}
