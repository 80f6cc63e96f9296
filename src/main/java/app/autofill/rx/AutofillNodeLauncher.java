/*
 * Turns choices made in the saved-passwords popup of the accessibility autofill service into
 * activity launches. Each callback starts one autofill activity with the service's application
 * context and the stored settings pair, then dismisses the popup through the service's window
 * manager.
 */
package app.autofill.rx;

import com.bitbaan.antimalware.services.passwordManager.AccessibilityAutoFillService;
import com.bitbaan.antimalware.ui.feature.passwordManager.autoFill.AddPasswordAccessibilityNodeAutofillActivity;
import com.bitbaan.antimalware.ui.feature.passwordManager.autoFill.SearchableAccessibilityNodeAutofillActivity;
import com.bitbaan.antimalware.ui.feature.passwordManager.autoFill.SingleAccessibilityNodeAutofillActivity;

import app.security.model.SavedCredential;
import app.security.model2.CredentialPair;
import app.ui.accessibility.AutofillSavedPasswordsView;

public class AutofillNodeLauncher implements AutofillSavedPasswordsView.Callback {

    public final AccessibilityAutoFillService service;
    /**
     * Passed unchanged to every activity this launcher starts.
     */
    public final CredentialPair settings;

    public AutofillNodeLauncher(AccessibilityAutoFillService service, CredentialPair settings) {
        this.service = service;
        this.settings = settings;
    }

    public void onNodeSelected(SavedCredential savedPassword) {
        launchAutofillActivity(savedPassword);
    }

    /**
     * Has no try/catch, unlike launchAutofillActivity, so if the start call throws, the popup is
     * not dismissed.
     */
    public void launchAddPasswordActivity() {
        AddPasswordAccessibilityNodeAutofillActivity.start(service.getApplicationContext(), settings);
        AccessibilityAutoFillService.dismissPopupOf(service, service.windowManager);
    }

    public void launchSearchableAutofill() {
        launchAutofillActivity(null);
    }


    /**
     * A non-null credential opens the single-credential screen, and null opens the searchable
     * list, which is how launchSearchableAutofill reuses this method. A failed start is logged
     * through the service and not rethrown.
     */
    public final void launchAutofillActivity(SavedCredential savedPassword) {
        try {
            if (savedPassword != null)
                SingleAccessibilityNodeAutofillActivity.start(service.getApplicationContext(), settings, savedPassword);
            else
                SearchableAccessibilityNodeAutofillActivity.start(service.getApplicationContext(), settings);
        } catch (Exception e) {
            AccessibilityAutoFillService.logMessage(service, e.getMessage());
        }
        // Sits after the try block, so the popup is dismissed even when starting the activity
        // failed.
        AccessibilityAutoFillService.dismissPopupOf(service, service.windowManager);
    }
}
