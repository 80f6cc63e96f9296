/*
 * Renders licence products as cards in a RecyclerView. Rows are inflated from licence_row through
 * data binding into an inner holder. The holder's bindPosition reads the shared licences list and
 * fills in the title, icon, label, prices and recommendation styling. Card taps go to the
 * listener, which is cast to LicenceStoreActivity, so the listener passed in must be that
 * activity.
 */
package licence.list;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.payment.licences.LicenceStoreActivity;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.purchase.model.LicensePrice;
import app.purchase.model.LicenseProduct;
import app.ui.binding.CardItemBinding2;

import com.bumptech.glide.Glide;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.List;

public class LicenceAdapter extends BaseNavigationAdapter
{

	public final List<LicenseProduct> licences;
	public final LicenceClickListener listener;
	public final Context context;

	public LicenceAdapter(Context context, List<LicenseProduct> data, LicenceClickListener listener)
	{
		this.context = context;
		this.licences = data;
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return licences.size();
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
		CardItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.licence_row, parent, false);
		return new LicenceViewHolder(binding);
	}

	public class LicenceViewHolder extends BaseViewHolder
	{
		public final CardItemBinding2 binding;

		public LicenceViewHolder(final CardItemBinding2 binding)
		{
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bindPosition(int position)
		{
			LicenseProduct item = licences.get(position);


			// The tooltip is built and shown during binding, so it appears again each time this
			// row is rebound, for example after scrolling back to it.
			if (LicensePrice.PriceFlag.SPECIAL_FOR_DISCOUNT == item.licensePrice.flag)
			{
				// discount tooltip anchored on the price
				TextView anchorView = binding.valueView;
				// The show listener posts a dismiss 2500 ms after the tooltip appears, and a touch
				// inside or outside also closes it.
				new SimpleTooltip.Builder(context)
						.anchorView(anchorView)
						.text(context.getString(R.string.message_discount_code_accepted))
						.gravity(80)
						.dismissOnOutsideTouch(true)
						.dismissOnInsideTouch(true)
						.contentView(R.layout.tooltip_layout, R.id.txt_text)
						.backgroundColor(context.getResources().getColor(R.color.colorTooltipBackground))
						.onShowListener(tooltip -> new Handler().postDelayed(tooltip::dismiss, 2500L))
						.build()
						.show();
			}

			// The cast throws ClassCastException unless the listener is a LicenceStoreActivity.
			binding.cardView.setOnClickListener(v -> ((LicenceStoreActivity) listener).onLicenceClicked(item));
			binding.footerView.setText(item.licenseInfo.title);


			if (item.iconUrl != null)
			{
				// The placeholder and the error image are both ic_licence, and dontAnimate skips
				// Glide's transition.
				Glide.with(context).load(item.iconUrl)
						.dontAnimate().placeholder(R.drawable.ic_licence)
						.error(R.drawable.ic_licence)
						.into(binding.rightIconView);
			}

			// Both branches set the text, but the label is visible only when it is neither null
			// nor empty.
			if (!TextUtils.isEmpty(item.licenseInfo.label))
			{
				binding.labelView.setText(item.licenseInfo.label);
				binding.labelView.setVisibility(View.VISIBLE);
			}
			else
			{
				binding.labelView.setText(item.licenseInfo.label);
				binding.labelView.setVisibility(View.GONE);
			}

			// The price row shows only when the effective price is strictly below the list price.
			// For example, price 100 with effective 80 shows it, and equal values hide it.
			boolean isDiscount = item.licensePrice.effectivePrice.doubleValue() < item.licensePrice.price.doubleValue();
			if (isDiscount)
			{
				binding.contentLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				binding.contentLayout.setVisibility(View.GONE);
			}

			binding.extraView.setText(item.licensePrice.priceText);
			binding.valueView.setText(item.licensePrice.effectivePriceText);

			// Recommended cards get the safe-state stroke and icon tint. Other cards get the
			// border and accent colours and always hide the detail text.
			if (LicenseProduct.RecommendationFlag.RECOMMENDED == item.flag)
			{
				binding.cardView.setStrokeColor(context.getResources().getColor(R.color.colorStateSafe));
				binding.leftIconView.setColorFilter(context.getResources().getColor(R.color.colorStateSafe));

				// The detail text is shown only if a recommendation string is present.
				if (!TextUtils.isEmpty(item.licenseInfo.recommendation))
				{
					binding.detailView.setVisibility(View.VISIBLE);
					binding.detailView.setText(item.licenseInfo.recommendation);
				}
			}
			else
			{
				binding.cardView.setStrokeColor(context.getResources().getColor(R.color.borderColor));
				binding.leftIconView.setColorFilter(context.getResources().getColor(R.color.colorAccent));
				binding.detailView.setVisibility(View.GONE);
			}


		}
	}
}
