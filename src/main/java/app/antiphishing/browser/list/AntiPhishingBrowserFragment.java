/*
 * Lists the installed browsers and lets the user turn anti-phishing protection on or off for each
 * one, calibrating any browser whose address bar is not yet known. `injectComponent` builds the
 * list view model from the app component. `onCreate` calibrates a package handed over by the
 * parent anti-phishing screen. `onViewCreated` wires the RecyclerView and the LiveData observers.
 * Each `onStart` reloads the list into `browsers`, which `showBrowsers` pushes into the adapter.
 * The adapter calls back into `activateBrowser`, `deactivateBrowser` and `showCalibrateDialog` by
 * casting its listener to this fragment, so the adapter only works with this fragment as its
 * listener.
 */
package app.antiphishing.browser.list;

import java.util.Comparator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.antiPhishing.AccessibilityAntiPhishingService;
import com.bitbaan.antimalware.ui.feature.antiPhishing.AntiPhishingFragment;

import app.antiphishing.browser.list.adapter.BrowserActionListener;
import app.antiphishing.browser.list.adapter.BrowserAdapter;
import app.base.BaseChildFragment;
import app.ui.binding.EmptyListBinding;
import app.di.component.ServiceBinding;
import app.security.model.BrowserApp;
import app.ui.accessibility.CustomAlertDialog;
import app.background.BrowserConfigFunction;
import app.background.ConfigRepository;
import app.gardevio.core.AppSession;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;
import app.di.component.FeatureComponent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

public class AntiPhishingBrowserFragment extends BaseChildFragment<EmptyListBinding, BrowserListViewModel> implements BrowserActionListener {


    /**
     * Created in `onViewCreated`. `showBrowsers` uses it, so the `browsers` observer is registered
     * only after it exists.
     */
    public BrowserAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        AppSession session = component.appComponent.getSession();
        // Dagger's check throws NullPointerException if the component returns null. A missing
        // dependency therefore fails here, before the view model is built.
        Preconditions.checkNotNullFromComponent(session);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        ConfigRepository repository = component.appComponent.getConfigRepository();
        Preconditions.checkNotNullFromComponent(repository);
        AppInfoLoader appInfoLoader = component.appComponent.getAppInfoLoader();
        Preconditions.checkNotNullFromComponent(appInfoLoader);

        // The view model is built by hand from these four dependencies rather than taken from the
        // component.
        viewModel = new BrowserListViewModel(session, schedulerProvider, repository, appInfoLoader);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A package handed over by the anti-phishing screen is calibrated once, then cleared
        try {
            // Any failure here is only logged, so the list still opens. That includes a parent
            // container whose parent fragment is not an AntiPhishingFragment.
            AntiPhishingFragment antiPhishingFragment = ((AntiPhishingFragment) getParentContainer().getParentFragment());
            if (antiPhishingFragment != null && antiPhishingFragment.packageName != null) {
                viewModel.calibrate(antiPhishingFragment.packageName);
                antiPhishingFragment.packageName = null;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void showBrowsers(List<BrowserApp> browsers) {
        // An empty list shows the empty layout. The progress bar is hidden in every case, because
        // a result has arrived.
        binding.emptyLayout.setVisibility(browsers.isEmpty() ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        adapter.setBrowsers(browsers);
    }


    public void enableBrowser(String packageName, View view) {
        try {
            // Any exception from starting calibrate mode is turned into the un-calibrated toast.
            // For example, with "org.example.browser" the toast names that package string, not its
            // app label.
            AccessibilityAntiPhishingService.startCalibrateMode(host, packageName);
        } catch (Exception e) {
            showToast(getString(R.string.format_browser_un_calibrated, packageName));
        }
    }

    public void activateBrowser(String packageName) {
        // Only the stored active flag changes. The row itself was already updated by the adapter.
        viewModel.setBrowserEnabled(packageName, true);
    }

    public void deactivateBrowser(String packageName) {
        viewModel.setBrowserEnabled(packageName, false);
    }

    public void showCalibrateDialog(String packageName) {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(host);
        builder.cancelable = true;
        builder.title = getString(R.string.title_calibrate_browser_dialog);
        // The message names the browser by its app label, resolved through the view model's
        // `labelResolver`.
        builder.message = getString(R.string.format_message_calibrate_browser_dialog, viewModel.labelResolver.getAppLabel(packageName));
        builder.negativeText = getString(R.string.text_btn_cancel);
        builder.negativeListener = null;
        String positiveText = getString(R.string.text_btn_check);
        // Confirming the dialog starts calibration for this package through `enableBrowser`.
        View.OnClickListener listener = v -> enableBrowser(packageName, v);
        builder.positiveText = positiveText;
        builder.positiveListener = listener;
        builder.build().show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reload the browser list and publish it to the adapter
        BrowserListViewModel listViewModel = viewModel;
        ConfigRepository configRepository = listViewModel.configRepository;
        // Each emitted browser is first passed through `BrowserConfigFunction`. The result is
        // sorted by the address bar comparator, re-emitted one by one, and sorted again by name,
        // so the name order decides the final list. The work runs on the io scheduler, and the
        // list is posted to `browsers` on the main scheduler. Errors are only logged. Because this
        // runs on every start, coming back to the screen reloads the list.
        listViewModel.disposables.add(configRepository.getBrowsers().map(new BrowserConfigFunction(configRepository)).toSortedList((Comparator<BrowserApp>) new BrowserApp.BrowserAppAddressBarComparator()).flatMapObservable(Observable::fromIterable).toSortedList((Comparator<BrowserApp>) new BrowserApp.BrowserAppNameComparator())
                .subscribeOn(listViewModel.dataSource.ioScheduler()).observeOn(listViewModel.dataSource.mainScheduler()).subscribe(listViewModel.browsers::postValue, ThrowableLogConsumer.INSTANCE));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setNestedScrollingEnabled(false);

        Context context = requireContext();
        adapter = new BrowserAdapter(context, this);
        // Stable ids let RecyclerView match rows by `getItemId` across updates.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        BrowserListViewModel listViewModel = viewModel;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Both counts are observed with the view lifecycle owner. The view model turns each count
        // into text for its `activeCount` and `inactiveCount` LiveData.
        listViewModel.view.getBankRepository().getInactiveCount(1).observe(owner, count -> listViewModel.updateInactiveCount(count));
        listViewModel.view.getBankRepository().getActiveCount(1).observe(owner, count -> listViewModel.updateActiveCount(count));
        // Observing with the view lifecycle stops list updates once the view is destroyed, so
        // `binding` and `adapter` are not touched afterwards.
        viewModel.browsers.observe(getViewLifecycleOwner(), this::showBrowsers);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anti_phishing_browser;
    }
}
