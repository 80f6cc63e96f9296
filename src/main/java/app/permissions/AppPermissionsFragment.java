package app.permissions;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.q.d.u;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.apps.appDetails.AppDetailsFragment;

import app.base.BaseFragment;
import app.ui.binding.PlainRecyclerBinding;
import app.data.AppSession;
import app.background.AppInfoRepository;
import app.security.model2.AppIcon;
import app.security.model2.Language;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import ui.permissions.adapter.ExpandablePermissionInfoAdapter;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;
import d.i.c.z.h0;

import f.b.o_2;

import java.util.ArrayList;
import java.util.List;

import p.a.a;

/**
 * Lists the permissions of one package, read from the "APP_PACKAGE_NAME" argument.
 */
public class AppPermissionsFragment
        extends BaseFragment<PlainRecyclerBinding, AppPermissionsViewModel> {

    public RecyclerView recyclerView;
    public ExpandablePermissionInfoAdapter adapter;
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
        h0.k(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.schedulerProvider();
        h0.k(schedulerProvider);
        AppInfoLoader appInfoLoader = component.appComponent.appInfoLoader();
        h0.k(appInfoLoader);
        AppInfoRepository appInfoRepository = component.createDeviceEngine();
        viewModel = new AppPermissionsViewModel(appSession, schedulerProvider,
                appInfoLoader, appInfoRepository);

        ViewModelModule module = component.module;
        Language language = component.appComponent.language();
        h0.k(language);
        // The adapter is built with the activity from the factory module instead of this
        // fragment's context.
        u activity = module.viewModelFactory.k0();
        ArrayList<AppIcon> items = new ArrayList<>();
        ExpandablePermissionInfoAdapter permissionAdapter =
                new ExpandablePermissionInfoAdapter(activity, items, language);
        h0.l(permissionAdapter);
        adapter = permissionAdapter;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        viewModel.loadingLiveData.f(this, this::onLoadingChanged);
        try {
            if (Z != null) {
                packageName = Z.getString("APP_PACKAGE_NAME");
            }
        } catch (Exception e) {
            a.c.d(e);
        }
    }

    public void onLoadingChanged(Boolean isLoading) {
        host.showLoading(isLoading);
    }

    public void onPermissionsLoaded(List<AppIcon> permissionInfoList) {
        adapter.updateItems(permissionInfoList);
        // The cache is sized to the whole list so that no row is recycled.
        recyclerView.setItemViewCacheSize(permissionInfoList.size());
        // When hosted by AppDetailsFragment, the parent's permission count is kept in sync.
        if (p0_2 instanceof AppDetailsFragment) {
            ((AppDetailsFragment) p0_2)
                    .updatePermissionsCount(permissionInfoList.size());
        }
    }

    /**
     * Runs on every start, so each return to the screen reloads and republishes the list.
     */
    @Override
    public void g1() {
        super.g1();
        AppPermissionsViewModel model = viewModel;
        String packageName = this.packageName;
        // Resolve the app record, map its permissions to list items and publish them
        model.disposables.c(model.view.getDataManager()
                .getScanRecord(packageName)
                .l(record -> model.loadAppPermissions(record))
                .n(permissions -> model.toPermissionItems(packageName, (List) permissions))
                .q(model.repository::observeSelected)
                .o(o_2::t, false, Integer.MAX_VALUE)
                .q(model.permissionManager::getAppItem)
                .F()
                .w(model.dataSource.io())
                .r(model.dataSource.ui())
                .u(model.permissionGroups::j, PermissionsErrorLogger.INSTANCE));
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        super.i1(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        this.recyclerView = recyclerView;
        recyclerView.setHasFixedSize(true);
        // Nested scrolling stays on here, unlike the activity log list.
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                m0(),
                RecyclerView.VERTICAL, false));

        recyclerView.g(c.d0.w.A(m0()));

        // Observed with the view lifecycle owner, so updates after the view is destroyed are not
        // delivered.
        viewModel.permissionGroups.f(z0(), this::onPermissionsLoaded);
    }

}
