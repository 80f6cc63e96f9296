/*
 * Lists payment approaches as cards, each showing a gateway name and logo. Rows are inflated from
 * payment_approach_row through data binding into an inner holder that reads the shared approaches
 * list. A tap passes the approach to the owning fragment's selection listener and then closes that
 * fragment. So the listener given here must be a PaymentApproachFragment whose own listener field
 * is set.
 */
package payment.approach.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.purchase.model.Approach;
import app.ui.binding.CardBaseBinding;
import com.bumptech.glide.Glide;

import java.util.List;

import payment.approach.PaymentApproachFragment;

public class PaymentApproachAdapter extends BaseNavigationAdapter
{

	public final List<Approach> approaches;
	public final PaymentApproachListener listener;
	public final Context context;

	public PaymentApproachAdapter(Context context, List<Approach> data, PaymentApproachListener listener)
	{
		this.context = context;
		this.approaches = data;
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return approaches.size();
	}


	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		((BaseViewHolder) holder).bindPosition(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		CardBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.payment_approach_row, parent, false);
		return new ApproachViewHolder(binding);
	}

	public class ApproachViewHolder extends BaseViewHolder
	{
		public final CardBaseBinding binding;

		public ApproachViewHolder(final CardBaseBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bindPosition(int position)
		{
			final Approach item = approaches.get(position);
			// The click lambda captures this row's approach, so rebinding replaces it with the new
			// item.
			binding.cardView.setOnClickListener(v -> onApproachClicked(item, v));
			binding.titleView.setText(item.paymentGateway.name);

			// The logo loads without animation and shows the bank placeholder while loading or if
			// the load fails.
			Glide.with(context).load(item.paymentGateway.logoUrl)
					.dontAnimate().placeholder(R.drawable.ic_place_holder_bank)
					.error(R.drawable.ic_place_holder_bank)
					.into(binding.iconView);
		}

		public void onApproachClicked(Approach approach, View v)
		{
			// The cast throws ClassCastException for any other listener type. The selection
			// callback runs before the sheet is dismissed.
			PaymentApproachFragment fragment = (PaymentApproachFragment) listener;
			fragment.listener.onApproachSelected(approach);
			fragment.dismiss();
		}
	}
}
