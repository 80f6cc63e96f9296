/*
 * Shows the stored SMS alerts as a sorted, vertical list with an empty-state layout. Injection
 * builds the view model and the adapter by hand from the feature component. onViewCreated attaches
 * the adapter and observes the view model's smsList. Each onStart reloads the messages on the IO
 * scheduler, turns each into a list item and posts the sorted list into smsList. showSmsList then
 * pushes that list into the adapter and toggles the empty view.
 */
package app.antiphishing.sms;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import androidx.fragment.app.FragmentActivity;

import com.bitbaan.antimalware.R;

import app.antiphishing.sms.adapter.SmsListAdapter;
import app.background.SmsRepository;
import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.SmsMessage2;
import app.security.model2.Language;
import app.security.model2.RecentItem;
import app.ui.binding.RecyclerProgressBinding;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;

import java.util.List;

public class SmsListFragment extends BaseFragment<RecyclerProgressBinding, SmsListViewModel> {

    public SmsListAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        AppSession appSession = featureComponent.appComponent.getAppSession();
        // Each dependency is checked as it is taken, so a null provider result fails here instead
        // of later inside the view model or adapter.
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        SmsRepository smsRepository = featureComponent.appComponent.getSmsRepository();
        Preconditions.checkNotNullFromComponent(smsRepository);
        this.viewModel = new SmsListViewModel(appSession, schedulerProvider, smsRepository);
        ViewModelModule viewModelModule = featureComponent.module;
        Language language = featureComponent.appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(language);
        // The adapter is built with the activity of the module's fragment as its context, which it
        // later uses to get a layout inflater.
        FragmentActivity activity = viewModelModule.fragment.getActivity();
        SmsListAdapter smsListAdapter = new SmsListAdapter(activity, language);
        Preconditions.checkNotNullFromProvides(smsListAdapter);
        this.adapter = smsListAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anti_phishing_sms;
    }


    /**
     * contentLayout is the empty-state view: it is visible only when the list has no items and is
     * hidden otherwise.
     */
    public void showSmsList(List<RecentItem> recentItems) {
        ((RecyclerProgressBinding) this.binding).contentLayout.setVisibility(recentItems.isEmpty() ? View.VISIBLE : View.GONE);
        this.adapter.submitList(recentItems);
    }

    @Override
    public void onStart() {
        // This runs on every start, so returning to the screen reloads the list, and each run adds
        // a new subscription to the view model's disposables.
        super.onStart();
        // Reload the stored messages, map each to a list item and publish them sorted
        SmsListViewModel smsListViewModel = this.viewModel;
        CompositeDisposable disposables = smsListViewModel.disposables;
        SmsRepository smsRepository = smsListViewModel.smsRepository;
        // The DAO result is a single collection, which flatMapObservable turns into one emission
        // per stored message.
        Observable<SmsMessage2> messages = smsRepository.appSession.getDao().getByModuleType(2).flatMapObservable(Observable::fromIterable);
        // The repository returns a Maybe per message, so a message that yields no item is simply
        // dropped from the list.
        Function<SmsMessage2, MaybeSource<RecentItem>> mapper = message -> smsRepository.toRecentItem(message);
        // toSortedList waits for all items and emits one list ordered by RecentItem.Sorter; work
        // runs on the IO scheduler and the result is delivered on the UI scheduler, with errors
        // only logged.
        disposables.add(messages.flatMapMaybe(mapper).toSortedList(new RecentItem.Sorter()).subscribeOn(smsListViewModel.dataSource.io()).observeOn(smsListViewModel.dataSource.ui()).subscribe(smsListViewModel.smsList::postValue, SmsListErrorLogger.INSTANCE));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = ((RecyclerProgressBinding) this.binding).recyclerView;
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.addItemDecoration(AppUtils.createListDecoration(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is attached before smsList is observed, so the first posted list goes
        // straight into an attached adapter.
        recyclerView.setAdapter(this.adapter);
        ((SmsListViewModel) this.viewModel).smsList.observe(getViewLifecycleOwner(), this::showSmsList);
    }
}
