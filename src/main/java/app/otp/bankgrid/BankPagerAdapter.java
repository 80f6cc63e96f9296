/*
 * Pager adapter that turns a list of bank groups into one BankPageFragment per group. Each page
 * fragment receives its group in its arguments under BANK_EXTRA.
 */
package app.otp.bankgrid;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import app.security.model.ThreatDetails;
import app.security.client.ui.feature.otp.setup.active.bankpage.BankPageFragment;

import java.io.Serializable;
import java.util.List;

public class BankPagerAdapter extends FragmentStateAdapter {

	public final List<List<ThreatDetails>> bankPageGroups;

	public BankPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle, List<List<ThreatDetails>> bankPageGroups) {
		super(fragmentManager, lifecycle);
		this.bankPageGroups = bankPageGroups;
	}


	@Override
	public int getItemCount() {
		// The page count equals the group count; an empty list gives no pages.
		return bankPageGroups.size();
	}

	@Override
	public Fragment createFragment(int position) {
		List<ThreatDetails> bankPage = bankPageGroups.get(position);
		Fragment fragment = new BankPageFragment();

		Bundle bundle = new Bundle();
		// The group must be Serializable at runtime, such as an ArrayList, or this cast throws
		// ClassCastException.
		bundle.putSerializable("BANK_EXTRA", (Serializable) bankPage);
		fragment.setArguments(bundle);
		return fragment;
	}
}
