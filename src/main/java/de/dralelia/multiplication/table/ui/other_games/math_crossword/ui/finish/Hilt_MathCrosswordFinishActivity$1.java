/*
 * Injects the finish activity it holds by calling that activity's inject() once its context
 * becomes available.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MathCrosswordFinishActivity$1 implements OnContextAvailableListener {
   public final MathCrosswordFinishActivity finishActivity;

   public Hilt_MathCrosswordFinishActivity$1(MathCrosswordFinishActivity finishActivity) {
      this.finishActivity = finishActivity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.finishActivity.inject();
   }
}
