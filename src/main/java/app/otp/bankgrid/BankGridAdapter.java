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
import app.security.client.databinding.IconRowBinding;

import d.f.a.b_2;
import d.f.a.r.e_2;

import p.a.a;

import java.util.Collections;
import java.util.List;

/**
 * Grid of bank icons for a single page.
 */
public class BankGridAdapter extends BaseNavigationAdapter {

	public List<ThreatDetails> banks = Collections.emptyList();
	public final Context context;

	/**
	 * The page list is kept by reference, so the adapter always reads the caller's list.
	 */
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
		BaseViewHolder viewHolder = (BaseViewHolder) holder;
		viewHolder.bindPosition(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		IconRowBinding binding = c.m.f_2.c(layoutInflater, R.layout.grid_bank_row, parent, false);
		return new BankViewHolder(binding);
	}

	public class BankViewHolder extends BaseViewHolder {

		public final IconRowBinding binding;

		public BankViewHolder(IconRowBinding binding) {
			super(binding.f);

			this.binding = binding;
		}

		@SuppressLint("CheckResult")
		@Override
		public void bindPosition(int position) {
			// The description field is passed to the image loader as the icon source.
			ThreatDetails bankDetail = banks.get(position);

			try {
				// The placeholder drawable is shown while the icon loads.
				e_2 options = new e_2()
						.h()
						.f(R.drawable.ic_place_holder_bank);

				b_2.e(context)
						.o(bankDetail.description)
						.a(options)
						.z(binding.icon);
			} catch (Exception e) {
				a.c.d(e);
			}
		}
	}
}
