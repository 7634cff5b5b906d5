/*
 * Sends the outcome of closing a consent form to the stored consent manager. If the form reports
 * an error, the manager's error callback gets it; otherwise the manager's info-updated callback
 * runs.
 */
package unnamed;

import com.aldatra.privacy.adpersonalization.PersonalisedConsentManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener2 implements ConsentForm.OnConsentFormDismissedListener {
    public final PersonalisedConsentManager manager;

    public ConsentDismissListener2(PersonalisedConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        PersonalisedConsentManager personalisedConsentManager = this.manager;
        // A null FormError means the form closed without error.
        if (formError != null) {
            personalisedConsentManager.onConsentError(formError);
        } else {
            personalisedConsentManager.onConsentInfoUpdated();
        }
    }
}
