/*
 * Sets up the permission monitor screen: a two-page pager under a tab strip, and a toolbar whose
 * icon navigates to the permission search. The view model is built from the app session and
 * schedulers alone. The pages are child fragments tied to this fragment's view lifecycle, and each
 * tab's title comes from TAB_TITLES by its position.
 */
package ui.permissions;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.binding.TabbedPagerBinding;
import ui.permissions.adapter.PermissionsPagerAdapter;

/**
 * Permission monitor (the Tools tile): tabs of {@link PermissionsPagerAdapter}, permission
 * categories with their app counts and the apps with their permissions; the search icon opens the
 * permission search.
 */
public class PermissionsFragment extends BaseFragment<TabbedPagerBinding, PermissionsViewModel> {

    /**
     * This array is indexed by tab position, so its order must match the pages
     * PermissionsPagerAdapter creates. A position past its length would throw.
     */
    public static final int[] TAB_TITLES = {R.string.title_tab_permission_categories, R.string.title_tab_permission_apps};

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        // Only the session and the scheduler provider are passed in; nothing else is injected.
        viewModel = new PermissionsViewModel(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_permissions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbarInclude.txtTitle.setText(R.string.title_permission_monitor);
        binding.toolbarInclude.icon.setOnClickListener(v -> navigate(R.id.searchPermissionsFragment));
        // The child fragment manager and the view's lifecycle tie the pages to this view, so they
        // are recreated along with it.
        binding.viewpager.setAdapter(new PermissionsPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()));
        // attach must come after setAdapter, because the mediator reads the adapter to build one
        // tab per page, titled by position.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }
}
