/*
 * Drives the IQ result sheet's progress UI from an animator. On each frame, the fragment's
 * toProgress turns the animated Float into a fraction, which sets the brain drawable's fill level
 * and a progress bar on a 0–1000 scale. Kinds 0 and 1 run identical steps and also write a
 * whole-number percentage into the progress text; any other kind updates only the fill and the
 * bar. Every update is skipped once the fragment is no longer added, so frames that arrive after
 * removal leave its views alone.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.common.iq.dialog.IqResultBottomSheetFragment;

public final class IqResultProgressUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Chooses which update runs; apart from this byte, the listener holds only the fragment.
     */
    public final byte kind;

    public IqResultProgressUpdater(IqResultBottomSheetFragment iqResultBottomSheetFragment, byte kind) {
        this.kind = kind;
        this.fragment = iqResultBottomSheetFragment;
    }

    public final IqResultBottomSheetFragment fragment;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.kind) {
            case 0: {
                IqResultBottomSheetFragment fragment = this.fragment;
                IqResultBottomSheetFragment.Companion companion = IqResultBottomSheetFragment.Companion;
                // The isAdded check comes first because Fragment.getString throws on a detached
                // fragment; a frame delivered after removal returns without effect.
                if (fragment.isAdded()) {
                    float fraction = IqResultBottomSheetFragment.toProgress((Float) it.getAnimatedValue());
                    fragment.getBrainFillDrawable().setFillLevel(fraction);
                    // Scales to 0–1000 and clamps. For example, fraction 0.4567 gives 456 after
                    // truncation, and an overshoot of 1.2 is capped at 1000.
                    int progress = (int) (fraction * 1000);
                    if (progress < 0) {
                        progress = 0;
                    } else if (progress > 1000) {
                        progress = 1000;
                    }
                    fragment.getBinding().progressBar.setProgress(progress);
                    TextView textView = fragment.getBinding().progressText;
                    // The percentage is truncated, not rounded: a fraction of 0.999 shows 99, and
                    // only 1.0 or more shows 100.
                    int percent = (int) (fraction * 100);
                    if (percent < 0) {
                        percent = 0;
                    } else if (percent > 100) {
                        percent = 100;
                    }
                    // The pattern receives the clamped percentage first and the fixed maximum 100
                    // second.
                    textView.setText(fragment.getString(R.string.dialog_iq_result_score_progress_pattern, Integer.valueOf(percent), 100));
                    return;
                }
                return;
            }
            case 1: {
                IqResultBottomSheetFragment fragment = this.fragment;
                IqResultBottomSheetFragment.Companion companion = IqResultBottomSheetFragment.Companion;
                if (fragment.isAdded()) {
                    float fraction = IqResultBottomSheetFragment.toProgress((Float) it.getAnimatedValue());
                    fragment.getBrainFillDrawable().setFillLevel(fraction);
                    int progress = (int) (fraction * 1000);
                    if (progress < 0) {
                        progress = 0;
                    } else if (progress > 1000) {
                        progress = 1000;
                    }
                    fragment.getBinding().progressBar.setProgress(progress);
                    TextView textView = fragment.getBinding().progressText;
                    int percent = (int) (fraction * 100);
                    if (percent < 0) {
                        percent = 0;
                    } else if (percent > 100) {
                        percent = 100;
                    }
                    textView.setText(fragment.getString(R.string.dialog_iq_result_score_progress_pattern, Integer.valueOf(percent), 100));
                    return;
                }
                return;
            }
            default: {
                IqResultBottomSheetFragment fragment = this.fragment;
                IqResultBottomSheetFragment.Companion companion = IqResultBottomSheetFragment.Companion;
                if (fragment.isAdded()) {
                    float fraction = IqResultBottomSheetFragment.toProgress((Float) it.getAnimatedValue());
                    fragment.getBrainFillDrawable().setFillLevel(fraction);
                    int progress = (int) (fraction * 1000);
                    // The same clamp written as a nested conditional: values below 0 give 0 and
                    // values above 1000 give 1000. This kind leaves the progress text as it was.
                    fragment.getBinding().progressBar.setProgress(progress >= 0 ? progress > 1000 ? 1000 : progress : 0);
                    return;
                }
                return;
            }
        }
    }
}
