/*
 * Search screen over installed apps and permissions. Each edit of the header field is trimmed and
 * passed through the view model's empty-state toggle and query check before a search starts. The
 * view model answers through loadingLiveData and resultsLiveData. showResults fills one list per
 * adapter and decides which containers show. The view model can also call showEmptyState and
 * hideEmptyState through SearchActions.
 */
package app.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;
import java.util.List;

import app.apps.adapter.SearchAppsAdapter;
import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.security.model2.AppEntry;
import app.security.model2.AppIcon;
import app.security.model2.AppIconSet;
import app.ui.binding.AppListBinding;
import ui.permissions.adapter.PermissionInfoSearchAdapter;

/**
 * Search of the permission monitor: each change of the typed text searches the installed apps by
 * name and the permissions by title or name; a search that finds neither shows the empty state.
 */
public class SearchPermissionsFragment extends BaseFragment<AppListBinding, SearchViewModel> implements SearchActions {

    public SearchAppsAdapter appsAdapter;

    public PermissionInfoSearchAdapter permissionsAdapter;

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        viewModel = new SearchViewModel(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider(), featureComponent.appComponent.getAppInfoLoader(),
                featureComponent.createDeviceEngine(), featureComponent.appComponent.getLanguage());
        // The permissions adapter is made at injection time, before any view exists, with the
        // activity from the module's view model factory. The apps adapter waits for onViewCreated.
        permissionsAdapter = new PermissionInfoSearchAdapter(featureComponent.module.viewModelFactory.getActivity(),
                new ArrayList<>(), featureComponent.appComponent.getLanguage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_permissions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before the text listener is added, so the view model can reach showEmptyState and
        // hideEmptyState from the first keystroke.
        viewModel.setBoundObject(this);
        appsAdapter = new SearchAppsAdapter(requireContext(), new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(appsAdapter);
        binding.secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.secondaryRecyclerView.setAdapter(permissionsAdapter);
        binding.includedHeader.searchInput.setHint(R.string.hint_search_permissions);
        binding.includedHeader.backIcon.setOnClickListener(v -> host.onBackPressed());
        // Clearing the field fires afterTextChanged with empty text, so a clear also runs a search
        // of the empty query.
        binding.includedHeader.actionIcon.setOnClickListener(v -> binding.includedHeader.searchInput.setText(""));
        binding.includedHeader.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text made only of spaces is searched as empty.
                search(s.toString().trim());
            }
        });
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(),
                loading -> binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE));
        viewModel.resultsLiveData.observe(getViewLifecycleOwner(), this::showResults);
        // Every container starts hidden until the first result arrives.
        showEmptyState();
    }

    public void search(String text) {
        // The text passes through toggleEmptyState, then validateQuery; each output feeds the next
        // step, and the last one goes to onSearchTextChanged.
        viewModel.onSearchTextChanged(viewModel.validateQuery(viewModel.toggleEmptyState(text)));
    }

    @SuppressWarnings("unchecked")
    public void showResults(AppIconSet results) {
        // The pair's first list holds the apps and the second the permissions. Each replaces its
        // adapter's items in full.
        List<AppEntry> apps = results.first;
        List<AppIcon> permissions = results.second;
        appsAdapter.setItems(apps);
        permissionsAdapter.updateItems(permissions);
        // emptyContainer is shown when apps were found, and listContainer when permissions were
        // found.
        binding.emptyContainer.setVisibility(apps.isEmpty() ? View.GONE : View.VISIBLE);
        binding.listContainer.setVisibility(permissions.isEmpty() ? View.GONE : View.VISIBLE);
        boolean typed = binding.includedHeader.searchInput.getText().toString().trim().length() > 0;
        // For example, with "cam" typed and no apps and no permissions found, typed is true and
        // both lists are empty, so only the error container shows. With the field empty, the error
        // container stays hidden even when nothing was found.
        binding.errorContainer.setVisibility(typed && apps.isEmpty() && permissions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Nothing typed: no result lists and no empty-result message. */
    @Override
    public void showEmptyState() {
        binding.emptyContainer.setVisibility(View.GONE);
        binding.listContainer.setVisibility(View.GONE);
        binding.errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState() {
        // Only hides the no-result message; the two result containers keep whatever showResults
        // last set.
        binding.errorContainer.setVisibility(View.GONE);
    }
}
