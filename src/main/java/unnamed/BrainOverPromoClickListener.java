/*
 * Click listener for the final promo fragment that, by kind, asks its view model to navigate: kind
 * 0 posts the OpenBrainOverPage command and any other kind posts ClosePage. Each click fetches the
 * view model through the fragment's delegate and wraps the shared command instance in a new Event
 * before passing it to navigationEvents.j, so every click yields a fresh event.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.ui.brainover.promo.FinalBrainOverPromoFragment;
import de.dralelia.multiplication.table.ui.brainover.promo.FinalBrainOverPromoViewModel;

import kotlin.reflect.KProperty;

public final class BrainOverPromoClickListener implements View.OnClickListener {
   public final byte kind;
   public final FinalBrainOverPromoFragment fragment;

   public BrainOverPromoClickListener(FinalBrainOverPromoFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0: {
            KProperty[] properties = FinalBrainOverPromoFragment.delegatedProperties;
            ((FinalBrainOverPromoViewModel) fragment.viewModelDelegate.getValue()).navigationEvents
                  .j(new Event<>(FinalBrainOverPromoViewModel.NavigationViewCommand.OpenBrainOverPage.openBrainOverPageInstance));
            return;
         }
         default: {
            KProperty[] properties = FinalBrainOverPromoFragment.delegatedProperties;
            ((FinalBrainOverPromoViewModel) fragment.viewModelDelegate.getValue()).navigationEvents
                  .j(new Event<>(FinalBrainOverPromoViewModel.NavigationViewCommand.ClosePage.closePageInstance));
            return;
         }
      }
   }
}
