/*
 * Receives the dismissal callback of a Google UMP consent form and hands it on, with the FormError
 * it reports, to the static method l together with the three final objects captured at
 * construction; the listener keeps no other state.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
   public final com.applovin.impl.privacy.cmp.a_2 owner;
   public final com.applovin.impl.m0 listener;
   public final com.applovin.impl.privacy.cmp.a_2.a_3 callback;

   public ConsentDismissListener(com.applovin.impl.privacy.cmp.a_2 owner, com.applovin.impl.m0 listener, com.applovin.impl.privacy.cmp.a_2.a_3 callback) {
      this.owner = owner;
      this.listener = listener;
      this.callback = callback;
   }

   @Override
   public final void onConsentFormDismissed(FormError error) {
      com.applovin.impl.privacy.cmp.a_2.l(this.listener, this.callback, this.owner, error);
   }
}
