/*
 * Composable function object that runs one of thirteen Arrows screen previews, chosen by a mode
 * byte, and passes the stored changed value as its Compose flags. Modes 0 to 2 draw out-of-lives
 * dialog previews (with rewarded, without rewarded, without ads). Modes 3 and 4 draw the settings
 * and language-choice screens, and modes 5 to 11 draw win-level variants. Any other mode falls
 * back to the three-star win preview. The first argument is cast to Composer, the second is
 * unused, and Unit.a is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogScreenPreviewKt;
import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelScreenPreviewKt;
import com.aldatra.arrows.ui.settings.SettingsScreenPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
    public final byte mode;
    public final int changed;

    public PreviewComposable(byte b, int i) { mode = b; changed = i; }

    /**
     * Unlike the tutorial-bubble lambda, changed goes to the preview exactly as stored, with no
     * updateChangedFlags step.
     */
    @Override public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        switch (mode) {
            case 0:
                OutOfLivesDialogScreenPreviewKt.renderWithRewardedPreview((Composer)obj, changed);
                return unit;
            case 1:
                OutOfLivesDialogScreenPreviewKt.renderNoRewardedPreview((Composer)obj, changed);
                return unit;
            case 2:
                OutOfLivesDialogScreenPreviewKt.renderNoAdsPreview((Composer)obj, changed);
                return unit;
            case 3:
                SettingsScreenPreviewKt.showSettingsScreenPreview((Composer)obj, changed);
                return unit;
            case 4:
                SettingsScreenPreviewKt.showChooseLanguageScreenPreview((Composer)obj, changed);
                return unit;
            case 5:
                WinLevelScreenPreviewKt.previewArabic((Composer)obj, changed);
                return unit;
            case 6:
                WinLevelScreenPreviewKt.previewCoinToolbar((Composer)obj, changed);
                return unit;
            case 7:
                WinLevelScreenPreviewKt.previewOneStar((Composer)obj, changed);
                return unit;
            case 8:
                WinLevelScreenPreviewKt.previewTwoStars((Composer)obj, changed);
                return unit;
            case 9:
                WinLevelScreenPreviewKt.previewCompact((Composer)obj, changed);
                return unit;
            case 10:
                WinLevelScreenPreviewKt.previewHighReward((Composer)obj, changed);
                return unit;
            case 11:
                WinLevelScreenPreviewKt.previewSpanish((Composer)obj, changed);
                return unit;
            // Mode 12, negative bytes and every value above 11 land here.
            default:
                WinLevelScreenPreviewKt.previewThreeStars((Composer)obj, changed);
                return unit;
        }
    }
}
