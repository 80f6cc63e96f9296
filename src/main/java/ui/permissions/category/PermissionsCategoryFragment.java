/*
 * Shows the permission categories list and keeps it current while the fragment is started.
 * injectComponent builds the view model and an adapter over an empty list. onViewCreated wires the
 * RecyclerView and observes the view model's categories. onStart subscribes to a stream whose
 * results are posted to those categories, and onStop disposes it, so updates arrive only between
 * start and stop.
 */
package ui.permissions.category;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.bitbaan.antimalware.R;

import app.background.AppInfoRepository;
import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.IconEntry;
import app.security.model2.Language;
import app.ui.accessibility.DividerItemDecoration;
import app.ui.binding.ListRecyclerBinding;
import app.util.DeviceUtils;
import ui.permissions.adapter.PermissionCategoryAdapter;
import dagger.internal.Preconditions;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class PermissionsCategoryFragment extends BaseFragment<ListRecyclerBinding, PermissionsCategoryViewModel> {

    public PermissionCategoryAdapter adapter;

    private Disposable loadSubscription;

    @Override
    public void injectComponent(ServiceBinding component) {
        // The component must be a FeatureComponent. The view model is built by hand from the
        // session, schedulers and repository it exposes, and the session and schedulers are
        // checked for null.
        FeatureComponent featureComponent = (FeatureComponent) component;
        AppSession appSession = featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        AppInfoRepository repository = featureComponent.createDeviceEngine();
        viewModel = new PermissionsCategoryViewModel(appSession, schedulerProvider, repository);
        ViewModelModule viewModelModule = featureComponent.module;


        Language language = featureComponent.appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(language);

        FragmentActivity context = viewModelModule.viewModelFactory.getActivity();
        // A mutable ArrayList, because the adapter's updateItems clears and refills the list it
        // was given.
        ArrayList<IconEntry> items = new ArrayList<>();
        PermissionCategoryAdapter adapter = new PermissionCategoryAdapter(context, items, language);

        Preconditions.checkNotNullFromProvides(adapter);
        this.adapter = adapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_categorypermission;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Setup the categories list

        final RecyclerView recyclerView = binding.recyclerView2;

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layout);
        Context context = getContext();


        recyclerView.addItemDecoration(new DividerItemDecoration(context,
                DeviceUtils.dpToPx(91.0F),
                (int) context.getResources().getDimension(R.dimen.padding_list)));


        // Observe data changes

        viewModel.categories.observe(getViewLifecycleOwner(), this::showItems);
    }


    @Override
    public void onStart() {
        super.onStart();
        PermissionsCategoryViewModel categoryViewModel = viewModel;
        // Loading is set true here and cleared in doFinally, which runs when the stream completes,
        // fails or is disposed in onStop. The summaries are mapped into the repository's app info
        // stream on the computation scheduler. Each result is posted to categories on the main
        // scheduler, and errors go to the error logger.
        categoryViewModel.setLoading(true);
        // Reload the categories from the repository whenever the app data changes
        categoryViewModel.disposables.add(loadSubscription = categoryViewModel.view.getDao().loadAllSummaries()
                .flatMapObservable(categoryViewModel.repository::observeAppInfos)
                .subscribeOn(categoryViewModel.dataSource.computationScheduler())
                .observeOn(categoryViewModel.dataSource.mainScheduler())
                .doFinally(() -> categoryViewModel.loadCategories())
                .subscribe(categoryViewModel.categories::postValue, ErrorLogger.INSTANCE));
    }


    @Override
    public void onStop() {
        // The subscription is also held in the view model's disposables. Setting it to null makes
        // a second stop do nothing, and each onStart creates a new subscription.
        if (loadSubscription != null) {
            loadSubscription.dispose();
            loadSubscription = null;
        }
        super.onStop();
    }


    public void showItems(List<IconEntry> items) {
        // An empty adapter means this is the first load, so the entry animation runs only then; a
        // later refresh of, say, 12 rows does not animate.
        if (adapter.getItemCount() == 0) {
            DeviceUtils.runLayoutAnimation(binding.recyclerView2);
        }
        adapter.updateItems(items);
    }
}
