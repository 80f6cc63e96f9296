package app.antiphishing.sms;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.d0.w;
import c.q.d.u;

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

import d.i.c.z.h0;

import f.b.b0.a;
import f.b.d0.e_2;
import f.b.e0.b.b_2;
import f.b.e0.e.e.q;
import f.b.n_2;
import f.b.o_2;

import java.util.List;

/**
 * Lists stored SMS messages as recent items, sorted, with an empty view shown when there are none.
 */
public class SmsListFragment extends BaseFragment<RecyclerProgressBinding, SmsListViewModel> {

    public SmsListAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        AppSession appSession = featureComponent.appComponent.getAppSession();
        // Each dependency taken from the component is checked with h0.k before use.
        h0.k(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
        h0.k(schedulerProvider);
        SmsRepository smsRepository = featureComponent.appComponent.getSmsRepository();
        h0.k(smsRepository);
        this.viewModel = new SmsListViewModel(appSession, schedulerProvider, smsRepository);
        ViewModelModule viewModelModule = featureComponent.module;
        Language language = featureComponent.appComponent.getLanguage();
        h0.k(language);
        // The adapter is built with the host activity as its context, used for layout inflation.
        u activity = viewModelModule.fragment.k0();
        SmsListAdapter smsListAdapter = new SmsListAdapter(activity, language);
        h0.l(smsListAdapter);
        this.adapter = smsListAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anti_phishing_sms;
    }


    /**
     * The content layout is made visible only when the list is empty and hidden otherwise, so it
     * serves as the empty state.
     */
    public void showSmsList(List<RecentItem> recentItems) {
        ((RecyclerProgressBinding) this.binding).contentLayout.setVisibility(recentItems.isEmpty() ? View.VISIBLE : View.GONE);
        this.adapter.submitList(recentItems);
    }

    @Override
    public void g1() {
        super.g1();
        // Reload the stored messages, map each to a list item and publish them sorted
        SmsListViewModel smsListViewModel = this.viewModel;
        a disposables = smsListViewModel.disposables;
        SmsRepository smsRepository = smsListViewModel.smsRepository;
        // Messages are reloaded every time g1 runs, not only once.
        o_2<SmsMessage2> messages = smsRepository.smsDao.getAll().F0(2).n(o_2::t);
        e_2<SmsMessage2, n_2<RecentItem>> mapper = message -> smsRepository.toRecentItem(message);
        b_2.b(mapper, "mapper is null");
        // Each message is mapped to a recent item and sorted by RecentItem.Sorter. Work runs on
        // the io scheduler and results are posted on the ui scheduler. The subscription is added
        // to the view model's disposables, and any error goes to SmsListErrorLogger.
        disposables.c(new q<>(messages, mapper, false).H(new RecentItem.Sorter()).w(smsListViewModel.dataSource.io()).r(smsListViewModel.dataSource.ui()).u(smsListViewModel.smsList::j, SmsListErrorLogger.INSTANCE));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = ((RecyclerProgressBinding) this.binding).recyclerView;
        // Vertical list in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(m0(), 1, false));
        recyclerView.g(w.o(m0()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(this.adapter);
        ((SmsListViewModel) this.viewModel).smsList.f(z0(), this::showSmsList);
    }
}
