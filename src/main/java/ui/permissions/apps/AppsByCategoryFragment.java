/*
 * Lists the apps for one permission category. The category id and name come from the fragment
 * arguments, and the list is built empty. The view-lifecycle observers then show loading and fill
 * the adapter, after which loadByCategory starts the fetch. Results arrive through the view
 * model's resultsLiveData, and showApps both fills the list and toggles contentLayout.
 */
package ui.permissions.apps;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.security.model2.AppEntry;
import app.ui.binding.CollapsingAppBarBinding;
import app.ui.binding.ToolbarRecyclerBinding;
import ui.permissions.adapter.PermissionAppsAdapter;

/**
 * The apps holding a permission of one category (CATEGORY_ID, titled CATEGORY_NAME), from a row of
 * the categories tab; each row opens the app's details.
 */
public class AppsByCategoryFragment extends BaseFragment<ToolbarRecyclerBinding, PermissionAppsViewModel> {

    /**
     * Created empty in onViewCreated; showApps must not run before that.
     */
    public PermissionAppsAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        viewModel = new PermissionAppsViewModel(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider(), featureComponent.appComponent.getAppInfoLoader(),
                featureComponent.createDeviceEngine());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apps_by_category;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // The title is set only when the app bar binding is the collapsing kind; otherwise the
        // category name is not shown.
        if (binding.appbarToolbar instanceof CollapsingAppBarBinding) {
            ((CollapsingAppBarBinding) binding.appbarToolbar).toolbarBinding.titleText.setText(args.getString("CATEGORY_NAME"));
        }
        adapter = new PermissionAppsAdapter(requireContext(), new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Both observers are bound to the view lifecycle, so updates stop when the view is
        // destroyed even if the fragment lives on.
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(),
                loading -> binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.resultsLiveData.observe(getViewLifecycleOwner(), this::showApps);
        // CATEGORY_ID is read with getInt, so a missing argument loads category 0.
        viewModel.loadByCategory(args.getInt("CATEGORY_ID"));
    }

    public void showApps(List<AppEntry> apps) {
        // contentLayout is visible only for an empty list: zero apps shows it, and three apps hide
        // it.
        binding.contentLayout.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(apps);
    }
}
