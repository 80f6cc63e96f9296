/*
 * Creates the premium limitation sheet with two caller-supplied texts and shows it under a fixed
 * tag.
 */
package app.license.promotion;

import androidx.fragment.app.FragmentManager;

import premium.limitation.PremiumLimitationDialog;

/**
 * Premium promotion sheet opened where a feature needs a licence: the limitation sheet with the
 * product line (or the default text when null) and the analytics source of the promotion.
 */
public class LicensePromotionDialog extends PremiumLimitationDialog {

    public static LicensePromotionDialog newInstance(String product, String source) {
        LicensePromotionDialog dialog = new LicensePromotionDialog();
        // The two texts are assigned to the inherited fields directly rather than passed as
        // fragment arguments: product goes into limitationMessage and source into premiumMessage.
        dialog.limitationMessage = product;
        dialog.premiumMessage = source;
        return dialog;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The simple class name is the fragment tag, so the FragmentManager can find the sheet by
        // that tag.
        show(fragmentManager, LicensePromotionDialog.class.getSimpleName());
    }
}
