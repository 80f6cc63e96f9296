/*
 * RecyclerView adapter that shows one card per payment: title, formatted creation date, status
 * text and colour, final price and a status icon. It keeps its own payments list, which
 * updatePayments replaces in place after computing a DiffUtil result, so only changed rows are
 * redrawn. Card taps go to the listener.
 */
package ui.payment.history.adapter;

import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.payment.history.PaymentHistoryFragment;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.purchase.model.Payment;
import app.security.model2.Language;
import app.ui.binding.CardItemBinding3;
import app.util.NotificationDiffCallback;

import java.util.List;

public class PaymentHistoryAdapter extends BaseNavigationAdapter {

    public final Context context;
    /**
     * Backing list that updatePayments clears and refills, so the list passed in must be mutable.
     */
    public final List<Payment> payments;
    public final PaymentHistoryListener listener;
    /**
     * Passed to AppUtils.formatDate to format each payment's creation date.
     */
    public final Language formatter;

    public PaymentHistoryAdapter(Context context, List<Payment> payments,
                                 PaymentHistoryListener listener,
                                 Language formatter) {
        this.context = context;
        this.payments = payments;
        this.listener = listener;
        this.formatter = formatter;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself; the row
        // layout's binding must be a CardItemBinding3.
        CardItemBinding3 binding = (CardItemBinding3) DataBindingUtil.inflate((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.payment_history_row, parent, false);
        return new PaymentHistoryViewHolder(binding);
    }

    public void updatePayments(List<Payment> payments) {
        // The diff is computed while the old contents are still present; clearing first would
        // leave the callback comparing an empty old list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NotificationDiffCallback(this.payments, payments));
        this.payments.clear();
        this.payments.addAll(payments);
        // Dispatching after the list is refilled makes the adapter's item count match the new data
        // when RecyclerView applies the changes.
        diffResult.dispatchUpdatesTo(this);
    }

    public class PaymentHistoryViewHolder extends BaseViewHolder {

        public final CardItemBinding3 binding;

        public PaymentHistoryViewHolder(CardItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindPosition(int position) {
            Payment payment = payments.get(position);
            // The listener is cast on each tap, so a listener that is not a PaymentHistoryFragment
            // fails only when a card is clicked.
            binding.cardView.setOnClickListener(view -> ((PaymentHistoryFragment) listener).onPaymentClick(payment));
            binding.detailText.setText(payment.title);
            binding.titleText.setText(AppUtils.formatDate(formatter, payment.createdAt));
            binding.statusText.setText(payment.statusDescription);
            binding.subtitleText.setText(payment.finalPriceText);
            // With a null status, neither the colour nor the icon is set for this row.
            if (payment.status != null) {
                // Ordinal 1 gets the safe colour and the success image, and ordinal 2 gets the
                // error colour and the failure image. Any other ordinal gets the secondary colour
                // with the icon hidden.
                switch (payment.status.ordinal()) {
                    case 1:
                        binding.statusText.setTextColor(context.getResources().getColor(R.color.colorStateSafe));
                        binding.iconImage.setImageResource(R.drawable.img_successful);
                        binding.iconImage.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.statusText.setTextColor(context.getResources().getColor(R.color.colorError));
                        binding.iconImage.setImageResource(R.drawable.img_failure);
                        binding.iconImage.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.statusText.setTextColor(context.getResources().getColor(R.color.colorSecondary));
                        binding.iconImage.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }
}
