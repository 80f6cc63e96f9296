/*
 * Adapter for one page of the bank grid: each row inflates grid_bank_row and loads an image into
 * its icon with Glide. The image source is each entry's description field, and a placeholder bank
 * drawable is shown when loading fails. The inner view holder reads the adapter's list and context
 * directly, so it depends on the enclosing adapter instance.
 */
package app.otp.bankgrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model.ThreatDetails;
import app.ui.binding.IconRowBinding2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import timber.log.Timber;

import java.util.Collections;
import java.util.List;

public class BankGridAdapter extends BaseNavigationAdapter {

	/**
	 * The constructor stores the given list by reference, so the item count and binding follow
	 * that list as it is when read.
	 */
	public List<ThreatDetails> banks = Collections.emptyList();
	public final Context context;

	public BankGridAdapter(Context context, List<ThreatDetails> bankPage) {
		this.context = context;
		this.banks = bankPage;
	}

	@Override
	public int getItemCount() {
		return banks.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Every holder comes from onCreateViewHolder as a BankViewHolder, so the cast holds and
		// binding is handed to bindPosition.
		BaseViewHolder viewHolder = (BaseViewHolder) holder;
		viewHolder.bindPosition(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates with the adapter's own context, not the parent's.
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		IconRowBinding2 binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.grid_bank_row, parent, false);
		return new BankViewHolder(binding);
	}

	public class BankViewHolder extends BaseViewHolder {

		public final IconRowBinding2 binding;

		public BankViewHolder(IconRowBinding2 binding) {
			super(binding.getRoot());

			this.binding = binding;
		}

		@SuppressLint("CheckResult")
		@Override
		public void bindPosition(int position) {
			ThreatDetails bankDetail = banks.get(position);

			// Exceptions thrown while starting the load are logged, and the icon keeps whatever it
			// showed before.
			try {
				// fitCenter scales the image to fit the icon view while keeping its aspect ratio;
				// error sets the drawable used if the load fails.
				RequestOptions options = new RequestOptions()
						.fitCenter()
						.error(R.drawable.ic_place_holder_bank);

				Glide.with(context)
						.load(bankDetail.description)
						.apply(options)
						.into(binding.icon);
			} catch (Exception e) {
				Timber.e(e);
			}
		}
	}
}
