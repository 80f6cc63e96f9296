package app.otp.bankgrid;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.q.d.q;

import app.security.model.ThreatDetails;
import app.security.client.ui.feature.otp.setup.active.bankpage.BankPageFragment;

import java.io.Serializable;
import java.util.List;

/**
 * One BankPageFragment per group of banks.
 */
public class BankPagerAdapter extends FragmentStateAdapter {

	public final List<List<ThreatDetails>> bankPageGroups;

	public BankPagerAdapter(FragmentManager fragmentManager, c.t.f_2 lifecycle, List<List<ThreatDetails>> bankPageGroups) {
		super(fragmentManager, lifecycle);
		this.bankPageGroups = bankPageGroups;
	}


	@Override
	public int getItemCount() {
		return bankPageGroups.size();
	}

	@Override
	public q createFragment(int position) {
		List<ThreatDetails> bankPage = bankPageGroups.get(position);
		q fragment = new BankPageFragment();

		Bundle bundle = new Bundle();
		// The page list goes into the arguments under BANK_EXTRA, so the list class has to be
		// Serializable or the cast fails.
		bundle.putSerializable("BANK_EXTRA", (Serializable) bankPage);
		fragment.u1(bundle);
		return fragment;
	}
}
