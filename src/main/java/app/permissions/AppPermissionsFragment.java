/*
 * Lists the permissions of one app as expandable items and reports their count to a parent
 * AppDetailsFragment. injectComponent builds the view model and an adapter that starts with an
 * empty list. onCreate reads the package name, onViewCreated wires the RecyclerView and observes
 * permissionGroups, and onStart runs the Rx chain that fills permissionGroups. Because the
 * observer sits on the view lifecycle, a recreated view gets the last list again, while each start
 * rebuilds it.
 */
package app.permissions;

import app.util2.AppUtils;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.apps.appDetails.AppDetailsFragment;

import app.base.BaseFragment;
import app.ui.binding.PlainRecyclerBinding;
import app.gardevio.core.AppSession;
import app.background.AppInfoRepository;
import app.security.model2.AppIcon;
import app.security.model2.Language;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import ui.permissions.adapter.ExpandablePermissionInfoAdapter;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AppPermissionsFragment
        extends BaseFragment<PlainRecyclerBinding, AppPermissionsViewModel> {

    public RecyclerView recyclerView;
    /**
     * Created in injectComponent with an empty list; onPermissionsLoaded replaces its items.
     */
    public ExpandablePermissionInfoAdapter adapter;
    /**
     * Set in onCreate from APP_PACKAGE_NAME and read in onStart, which runs later; null when no
     * arguments were given.
     */
    public String packageName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_permissions;
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component =
                ((FeatureComponent) serviceBinding);
        AppSession appSession = component.appComponent.appSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.schedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        AppInfoLoader appInfoLoader = component.appComponent.appInfoLoader();
        Preconditions.checkNotNullFromComponent(appInfoLoader);
        AppInfoRepository appInfoRepository = component.createDeviceEngine();
        viewModel = new AppPermissionsViewModel(appSession, schedulerProvider,
                appInfoLoader, appInfoRepository);

        ViewModelModule module = component.module;
        Language language = component.appComponent.language();
        Preconditions.checkNotNullFromComponent(language);
        // The adapter takes its activity from the view-model factory rather than from this
        // fragment.
        FragmentActivity activity = module.viewModelFactory.getActivity();
        ArrayList<AppIcon> items = new ArrayList<>();
        ExpandablePermissionInfoAdapter permissionAdapter =
                new ExpandablePermissionInfoAdapter(activity, items, language);
        Preconditions.checkNotNullFromProvides(permissionAdapter);
        adapter = permissionAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.loadingLiveData.observe(this, this::onLoadingChanged);
        try {
            if (getArguments() != null) {
                packageName = getArguments().getString("APP_PACKAGE_NAME");
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void onLoadingChanged(Boolean isLoading) {
        host.showLoading(isLoading);
    }

    public void onPermissionsLoaded(List<AppIcon> permissionInfoList) {
        adapter.updateItems(permissionInfoList);
        // The cache size equals the item count, so every row's view stays cached; for example, 12
        // permissions give a cache of 12, and the parent is told 12.
        recyclerView.setItemViewCacheSize(permissionInfoList.size());
        // Only an AppDetailsFragment parent receives the count; any other parent, or none, is
        // skipped.
        if (getParentFragment() instanceof AppDetailsFragment) {
            ((AppDetailsFragment) getParentFragment())
                    .updatePermissionsCount(permissionInfoList.size());
        }
    }

    /**
     * Runs on every start and adds a new subscription each time, so the list is rebuilt whenever
     * the fragment starts again.
     */
    @Override
    public void onStart() {
        super.onStart();
        AppPermissionsViewModel model = viewModel;
        // The record's id yields its permission list, and toPermissionItems turns that list into
        // flagged items. Each flagged list goes through observeSelected, and the result is
        // flattened with fromIterable at unbounded concurrency. getAppItem turns each element into
        // an AppIcon, and toList gathers them. flatMapSingle does not keep source order, so the
        // list comes out in completion order. The first error ends the chain and is only logged,
        // leaving permissionGroups unchanged.
        String packageName = this.packageName;
        // Resolve the app record, map its permissions to list items and publish them
        model.disposables.add(model.view.getDataManager()
                .getScanRecord(packageName)
                .flatMap(record -> model.loadAppPermissions(record))
                .flatMapObservable(permissions -> model.toPermissionItems(packageName, permissions))
                .flatMapSingle(model.repository::observeSelected)
                .flatMap(Observable::fromIterable, false, Integer.MAX_VALUE)
                .flatMapSingle(model.permissionManager::getAppItem)
                .toList()
                .subscribeOn(model.dataSource.io())
                .observeOn(model.dataSource.ui())
                .subscribe(model.permissionGroups::postValue, PermissionsErrorLogger.INSTANCE));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerview;
        this.recyclerView = recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext(),
                RecyclerView.VERTICAL, false));

        recyclerView.addItemDecoration(AppUtils.createPaddedItemDecoration(getContext()));

        // Registered after recyclerView is assigned, so onPermissionsLoaded can rely on it.
        viewModel.permissionGroups.observe(getViewLifecycleOwner(), this::onPermissionsLoaded);
    }

}
