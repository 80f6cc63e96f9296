/*
 * Forwards tab selection to the app details fragment. The chosen tab's position is stored on the
 * fragment and its content is refreshed, while reselecting or unselecting a tab does nothing.
 */
package app.apps.details;

import com.bitbaan.antimalware.ui.feature.apps.appDetails.AppDetailsFragment;
import com.google.android.material.tabs.TabLayout;

public class AppDetailsTabListener implements TabLayout.OnTabSelectedListener {

	public final AppDetailsFragment fragment;

	public AppDetailsTabListener(AppDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		fragment.selectedView = tab.getPosition();
		fragment.refreshContent();
	}
}
