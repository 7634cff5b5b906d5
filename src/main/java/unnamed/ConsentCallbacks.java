/*
 * Receives the results of a UMP consent-info update and of a consent-form load, and forwards them
 * to one shared PersonalisedConsentManager. Each callback acts only while the manager's
 * isRequestInProgress flag is set, so a result that arrives after that flag is cleared is dropped
 * without effect. A failure closes the matching progress step on the manager's consentView and
 * then reports the FormError. A successful load closes the form-loading step, marks the form as
 * shown, and presents it on the view's activity with a dismiss listener bound to the same manager.
 */
package unnamed;

import com.aldatra.privacy.adpersonalization.IPersonalisedConsentManagerInterface;
import com.aldatra.privacy.adpersonalization.PersonalisedConsentManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentCallbacks implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final PersonalisedConsentManager manager;

    public ConsentCallbacks(PersonalisedConsentManager manager) {
        this.manager = manager;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        PersonalisedConsentManager personalisedConsentManager = this.manager;
        if (personalisedConsentManager.isRequestInProgress) {
            personalisedConsentManager.consentView.onConsentInfoUpdateFinished();
            personalisedConsentManager.onConsentError(formError);
        }
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        PersonalisedConsentManager personalisedConsentManager = this.manager;
        if (personalisedConsentManager.isRequestInProgress) {
            personalisedConsentManager.consentView.onFormLoadFinished();
            personalisedConsentManager.onConsentError(formError);
        }
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        PersonalisedConsentManager personalisedConsentManager = this.manager;
        if (personalisedConsentManager.isRequestInProgress) {
            IPersonalisedConsentManagerInterface iPersonalisedConsentManagerInterface = personalisedConsentManager.consentView;
            iPersonalisedConsentManagerInterface.onFormLoadFinished();
            // wasFormShown is set before show() is called, so any code that reads it while the
            // form is up or from the dismiss listener sees true.
            personalisedConsentManager.wasFormShown = true;
            ConsentDismissListener2 consentDismissListener = new ConsentDismissListener2(personalisedConsentManager);
            consentForm.show(iPersonalisedConsentManagerInterface.getActivity(), consentDismissListener);
        }
    }
}
