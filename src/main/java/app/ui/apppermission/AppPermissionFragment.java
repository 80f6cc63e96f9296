/*
 * Shows a list of app entries with a progress indicator, fed by AppPermissionViewModel.
 * injectComponent builds the view model and adapter from the feature component. onViewCreated then
 * wires the RecyclerView, observes loading and list LiveData with the view lifecycle owner, and
 * starts the load stream using the view model's own fields. Results flow into updateList and
 * loading flags into setLoading. onViewCreated reads the viewModel and adapter that
 * injectComponent assigns, so injection has to happen first.
 */
package app.ui.apppermission;

import app.util2.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.gardevio.core.AppSession;
import app.ui.binding.ProgressListBinding3;
import app.gardevio.util.SchedulerProvider;
import app.util.AppInfoLoader;
import app.util.DeviceUtils;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import ui.permissions.adapter.PermissionAppsAdapter;
import dagger.internal.Preconditions;

import java.util.List;

public class AppPermissionFragment extends BaseFragment<ProgressListBinding3, AppPermissionViewModel> {
    public PermissionAppsAdapter adapter;

    /**
     * The binding is cast to FeatureComponent, so any other binding type fails with
     * ClassCastException. Each dependency is checked non-null as soon as it is fetched, so a
     * missing component binding fails here rather than later inside the view model.
     */
    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent featureComponent = (FeatureComponent) serviceBinding;
        final AppSession appSession = featureComponent.appComponent.getSession();
        Preconditions.checkNotNullFromComponent(appSession);
        final SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        final AppInfoLoader appInfoLoader = featureComponent.appComponent.getAppInfoLoader();
        Preconditions.checkNotNullFromComponent(appInfoLoader);
        this.viewModel = new AppPermissionViewModel(appSession, schedulerProvider, appInfoLoader);
        this.adapter = AppUtils.createEmptyFileList(featureComponent.module);
    }

    /**
     * The empty-state container is shown (View.VISIBLE, 0) when the list is empty and hidden
     * (View.GONE, 8) otherwise. The layout animation runs only while the adapter still holds no
     * items, so it plays on the first fill. That count is read before setItems; reading it
     * afterwards would see the new size.
     */
    public void updateList(List list) {
        if (list.isEmpty()) {
            ((ProgressListBinding3) this.binding).container.setVisibility(0);
        } else {
            ((ProgressListBinding3) this.binding).container.setVisibility(8);
        }
        if (this.adapter.getItemCount() == 0) {
            DeviceUtils.runLayoutAnimation(((ProgressListBinding3) this.binding).recyclerView);
        }
        this.adapter.setItems(list);
    }

    /**
     * The progress view toggles between View.VISIBLE (0) and View.GONE (8).
     */
    public void setLoading(boolean z) {
        if (z) {
            ((ProgressListBinding3) this.binding).progress.setVisibility(0);
        } else {
            ((ProgressListBinding3) this.binding).progress.setVisibility(8);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = ((ProgressListBinding3) this.binding).recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(this.adapter);
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.addItemDecoration(AppUtils.createLargeItemDecoration(getContext()));
        this.viewModel.loadingLiveData.observe(getViewLifecycleOwner(), this::setLoading);
        this.viewModel.permissionsLiveData.observe(getViewLifecycleOwner(), this::updateList);
        AppPermissionViewModel appPermissionViewModel = this.viewModel;
        // The initial loading state comes from the base fragment's shouldRefresh flag. setValue is
        // safe to call here because onViewCreated runs on the main thread.
        boolean z = this.shouldRefresh;
        appPermissionViewModel.loadingLiveData.setValue(z);
        // Pending items are resolved into app entries by ListSourceMapper, then flattened one by
        // one by wrapPermissions with unbounded concurrency and without delaying errors, and
        // finally gathered by toList into one list. The work runs on the computation scheduler and
        // the result is delivered on the main thread. doFinally clears loading on success, error
        // or dispose. An error has no handler of its own and goes to RxJava's global error
        // handler. The disposable joins the view model's disposables.
        appPermissionViewModel.disposables.add(appPermissionViewModel.view.getBankRepository().getPending().flatMapObservable(new ListSourceMapper(appPermissionViewModel.repository)).flatMap(apps -> appPermissionViewModel.wrapPermissions((List) apps), false, Integer.MAX_VALUE).toList().subscribeOn(appPermissionViewModel.dataSource.computationScheduler()).observeOn(appPermissionViewModel.dataSource.mainScheduler()).doFinally(() -> appPermissionViewModel.stopLoading()).subscribe(list -> appPermissionViewModel.permissionsLiveData.postValue((List) list), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apppermission;
    }
}
