/*
 * Lists the apps holding a single permission. The serialized PermissionInfo argument supplies the
 * title text and the id to load. The title, the empty text and the list are built in code and
 * added to the root column in that order. The fragment then observes the view model's apps value
 * and calls loadByPermission. The language comes from the app component at injection and is used
 * only for the title.
 */
package ui.permissions.apps;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.security.model.PermissionInfo;
import app.security.model2.AppEntry;
import app.security.model2.Language;
import app.ui.binding.LoadingListBinding;
import ui.permissions.adapter.PermissionAppsAdapter;

/**
 * The apps holding one permission (PERMISSION_INFO_ITEM), from a search result or an app's
 * permission row. Its layout is a bare column, so the title, the list and the empty text are
 * added here.
 */
public class AppsByPermissionInfoFragment extends BaseFragment<LoadingListBinding, PermissionAppsViewModel> {

    public PermissionAppsAdapter adapter;

    /**
     * Set in injectComponent before the view exists, and used to choose the permission's text.
     */
    public Language language;

    /**
     * Created in onViewCreated and then toggled by showApps, so showApps relies on the view having
     * been built.
     */
    public TextView emptyText;

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        language = featureComponent.appComponent.getLanguage();
        viewModel = new PermissionAppsViewModel(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider(), featureComponent.appComponent.getAppInfoLoader(),
                featureComponent.createDeviceEngine());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apps_by_permission_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument is required. If it is absent, getSerializable returns null and the getText
        // call below would throw.
        PermissionInfo permission = (PermissionInfo) requireArguments().getSerializable("PERMISSION_INFO_ITEM");
        TextView title = new TextView(requireContext());
        title.setText(permission.getText(language));
        // Views are appended in order, so the column reads title, empty text, then the list.
        binding.mboundView0.addView(title);
        emptyText = new TextView(requireContext());
        emptyText.setText(R.string.message_no_apps_found);
        emptyText.setVisibility(View.GONE);
        binding.mboundView0.addView(emptyText);
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new PermissionAppsAdapter(requireContext(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
        binding.mboundView0.addView(recyclerView);
        // This observes apps, which load fills, rather than the results stream the category screen
        // uses.
        viewModel.apps.observe(getViewLifecycleOwner(), this::showApps);
        // The observer is registered before the load starts, on the view lifecycle, so it receives
        // the value load sets.
        viewModel.loadByPermission(permission.id);
    }

    public void showApps(List<AppEntry> apps) {
        // The empty text shows only for zero apps; the adapter is given the list either way, even
        // when it is empty.
        emptyText.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(apps);
    }
}
