/*
 * Moves the drag overlay's touch point on each animation frame, computing x and y from the stored
 * start and end coordinates and the animator's current fraction via FloatUtils.interpolate. The
 * animator must yield Float values, since the animated value is cast to Float.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.aldatra.blockpuzzle.databinding.BpFragmentGameBinding;
import com.aldatra.blockpuzzle.ui.game.GameFragment;
import com.aldatra.blockpuzzle.ui.game.view.DragOverlayView;

public final class DragOverlayAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final GameFragment fragment;
   public final float startX;
   public final float endX;
   public final float startY;
   public final float endY;

   public DragOverlayAnimatorListener(GameFragment fragment, float startX, float endX, float startY, float endY) {
      this.fragment = fragment;
      this.startX = startX;
      this.endX = endX;
      this.startY = startY;
      this.endY = endY;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float fraction = (Float) animator.getAnimatedValue();
      BpFragmentGameBinding binding = this.fragment.binding;
      // With no binding the frame is dropped, so updates that arrive after the binding is cleared
      // change nothing.
      if (binding == null) {
         return;
      }

      DragOverlayView overlay = binding.dragOverlay;
      float x = FloatUtils.interpolate(this.endX, this.startX, fraction, this.startX);
      overlay.setTouchPosition(x, FloatUtils.interpolate(this.endY, this.startY, fraction, this.startY));
   }
}
