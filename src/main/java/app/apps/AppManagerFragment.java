/*
 * Hosts the app manager's three pager tabs and opens on the tab the caller asked for. The pager
 * adapter supplies the pages, while a TabLayoutMediator labels each tab by its position from a
 * fixed string array.
 */
package app.apps;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bitbaan.antimalware.R;
import com.google.android.material.tabs.TabLayoutMediator;

import app.apps.adapter.AppDetailsPagerAdapter;
import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.binding.PermissionBinding2;

/**
 * App manager (fragment_appmanager): the clean, malware and other tabs of the scanned apps; the
 * My security tab opens it on the table given under POSITION_TABLE.
 */
public class AppManagerFragment extends BaseFragment<PermissionBinding2, SimpleViewModel> {

    public static final String POSITION_TABLE = "POSITION_TABLE";

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent feature = (FeatureComponent) component;
        viewModel = new SimpleViewModel(feature.appComponent.getAppSession(), feature.appComponent.getSchedulerProvider());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appmanager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title view is looked up by id and may be absent from the inflated layout, hence the
        // null check.
        TextView title = view.findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText(R.string.text_tab_my_security);
        }
        // The app lists have no search: the shared header's search button is not shown.
        binding.toolbar.icon.setVisibility(View.GONE);
        // Labels by page index: 0 clean, 1 malware, 2 other; the adapter must offer no more pages
        // than this array holds, or the mediator reads past its end.
        int[] tabs = {R.string.title_clean_app, R.string.title_malware_app, R.string.text_tab_other};
        binding.viewPager.setAdapter(new AppDetailsPagerAdapter(getChildFragmentManager(), getLifecycle()));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs[position])).attach();
        // Without arguments or without the key the pager opens on page 0; the jump is made without
        // animation.
        int position = getArguments() != null ? getArguments().getInt(POSITION_TABLE, 0) : 0;
        binding.viewPager.setCurrentItem(position, false);
    }
}
