package app.apps.details;

import com.bitbaan.antimalware.ui.feature.apps.appDetails.AppDetailsFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Only a newly selected tab updates the fragment; reselect and unselect do nothing.
 */
public class AppDetailsTabListener implements TabLayout.d_2 {

	public final AppDetailsFragment fragment;

	public AppDetailsTabListener(AppDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(TabLayout.g_2 tab) {
	}

	@Override
	public void b(TabLayout.g_2 tab) {
	}

	@Override
	public void c(TabLayout.g_2 tab) {
		fragment.selectedView = tab.d;
		fragment.refreshContent();
	}
}
