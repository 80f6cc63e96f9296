/*
 * Bottom sheet that shows one payment from paymentInfo: its title, creation date formatted for the
 * injected language, final price, status text, payment number and gateway title. The status
 * ordinal picks the status text colour and icon. Tapping the icon copies the payment number to the
 * clipboard, and tapping the button or the root view dismisses the sheet. injectComponent supplies
 * the view model and the Language that date formatting needs.
 */
package app.ui.payment.history;

import app.util2.AppUtils;

import android.os.Bundle;
import android.view.View;


import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.purchase.model.Payment;
import app.security.model2.Language;
import app.ui.binding.ImageTextGridBinding;
import app.util.DeviceUtils;
import dagger.internal.Preconditions;

public class PaymentHistoryDetailFragment extends BaseBottomSheetFragment<ImageTextGridBinding, DefaultViewModel> {

    /**
     * Must be set before onViewCreated, which reads every label's value from it.
     */
    public Payment paymentInfo;
    public Language language;


    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = component.createReportEngine();

        Language language = component.appComponent.getLanguage();
        // Fails at injection if the component supplies no Language, so formatDate never receives
        // null.
        Preconditions.checkNotNullFromComponent(language);
        this.language = language;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_payment_history_detail;
    }

    /**
     * Copies the payment number under the history-id label; any exception shows a try-again toast
     * instead of crashing.
     */
    public void copyPaymentNumber(View v) {
        try {
            DeviceUtils.copyToClipboard(host, getString(R.string.title_payment_history_id), String.valueOf(paymentInfo.paymentNumber));
            showToast(R.string.message_payment_number_copied);
        } catch (Exception e) {
            showToast(R.string.message_error_occurred_try_again);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.label3.setText(paymentInfo.title);
        binding.titleLabel.setText(AppUtils.formatDate(language, paymentInfo.createdAt));
        binding.label1.setText(paymentInfo.finalPriceText);
        binding.label2.setText(paymentInfo.statusDescription);
        binding.valueLabel.setText(String.valueOf(paymentInfo.paymentNumber));
        binding.subtitleLabel.setText(paymentInfo.gatewayTitle);

        binding.icon.setOnClickListener(this::copyPaymentNumber);

        Payment.Status status = paymentInfo.status;
        // A null status leaves the status colour and icon as the layout defines them.
        if (status != null) {
            // Ordinal 1 is shown as a successful payment, ordinal 2 as a failed one
            int ordinal = status.ordinal();
            if (ordinal == 1) {
                binding.label2.setTextColor(getResources().getColor(R.color.colorStateSafe));
                binding.secondaryIcon.setImageResource(R.drawable.img_successful);
                binding.secondaryIcon.setVisibility(View.VISIBLE);
            } else if (ordinal == 2) {
                binding.label2.setTextColor(getResources().getColor(R.color.colorError));
                binding.secondaryIcon.setImageResource(R.drawable.img_failure);
                binding.secondaryIcon.setVisibility(View.VISIBLE);
            } else {
                binding.label2.setTextColor(getResources().getColor(R.color.colorSecondary));
                binding.secondaryIcon.setVisibility(View.GONE);
            }
        }

        // Both the button and the root view dismiss the sheet.
        binding.button.setOnClickListener(v -> dismiss());
        binding.root.setOnClickListener(v -> dismiss());
    }
}
