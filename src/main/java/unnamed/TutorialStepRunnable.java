/*
 * Shows one tutorial tap in the merge-blocks game at a given point. It places the Lottie animation
 * up and to the left of the point, offset by the tutorial pointer's size plus a few dp, and plays
 * it. It then runs an animator on the pointer: each update calls the activity's
 * pulseTutorialPointer, and when the animator ends the Lottie view is hidden again. The animator
 * is stored in activity.tutorialAnimator, replacing any earlier reference there.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.aldatra.magicnumbergame.game.MagicGame;
import com.aldatra.utils.extensions.ApplicationExtensionsKt;

import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity;

public final class TutorialStepRunnable implements Runnable {
    public final MergeBlocksActivity activity;
    public final float x;
    public final float y;
    public final MagicGame.TutorialStep tutorialStep;

    public TutorialStepRunnable(MergeBlocksActivity activity, float x, float y, MagicGame.TutorialStep tutorialStep) {
        this.activity = activity;
        this.x = x;
        this.y = y;
        this.tutorialStep = tutorialStep;
    }

    @Override
    public final void run() {
        MergeBlocksActivity.Companion companion = MergeBlocksActivity.Companion;

        MergeBlocksActivity activity = this.activity;

        LottieAnimationView lottie = activity.getBinding().tutorialAnimation;

        // Example: with x at 500, a pointer 100 px wide and 4 dp equal to 12 px at density 3, the
        // animation's left edge lands at 388. The pointer must already be laid out; otherwise its
        // width and height read as 0 and only the dp margins remain.
        lottie.setX(this.x - activity.getBinding().tutorialPointer.getWidth() - ApplicationExtensionsKt.dpToPx(activity, 4.0f));
        lottie.setY(this.y - activity.getBinding().tutorialPointer.getHeight() - ApplicationExtensionsKt.dpToPx(activity, 8.0f));

        lottie.setAnimation(2131951620);
        lottie.playAnimation();
        lottie.setVisibility(View.VISIBLE);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(activity.getBinding().tutorialPointer, "alpha", 1f, 1f, 1f);
        alpha.setDuration(750L);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The hand goes once the tap is shown; the pointer stays until the step is done.
                lottie.setVisibility(View.INVISIBLE);
            }
        });
        // pulseTutorialPointer is called on every animation frame for the whole run, including the
        // repeat.
        alpha.addUpdateListener(activity::pulseTutorialPointer);
        // A repeat count of 1 plays the 750 ms animation twice. The end listener therefore hides
        // the Lottie view only after about 1500 ms.
        alpha.setRepeatCount(1);
        alpha.start();

        activity.tutorialAnimator = alpha;
    }
}
