/*
 * Home screen of the nosy detector: it shows stored events in a two-column grid, lets the user
 * delete one through the adapter's long-press sheet, and opens settings from the toolbar. The view
 * model loads records, attaches icons and posts the result to a LiveData that showEvents observes,
 * so each load or delete ends with a fresh list pushed to the adapter. onPause runs the same load
 * chain as the view model's loadEvents and then removes stale records.
 */
package app.ui.obtaro;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.background.NosyCamera;
import app.base.BaseChildFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.FileItem;
import app.security.model2.Language;
import app.ui.binding.RecyclerLayoutBinding2;
import app.ui.obtaro.adapter.NosyEventAdapter;
import app.ui.obtaro.adapter.NosyEventListener;
import app.util.AppInfoLoader;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class ObtaRoFragment extends BaseChildFragment<RecyclerLayoutBinding2, ObtaRoViewModel> implements NosyEventListener{

    public NosyEventAdapter eventAdapter;
    public Language navigationListener;

    @Override
    public void injectComponent(ServiceBinding component) {
        // Each dependency is pulled from the app component and checked non-null before the view
        // model is built by hand; the Language instance is kept for the adapter's time formatting.
        FeatureComponent featureComponent=(FeatureComponent)component;

        AppSession session=featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(session);
        SchedulerProvider provider=featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(provider);
        AppInfoLoader loader=featureComponent.appComponent.getAppInfoLoader();
        Preconditions.checkNotNullFromComponent(loader);
        NosyCamera repository=featureComponent.appComponent.getNosyCamera();
        Preconditions.checkNotNullFromComponent(repository);
        viewModel=new ObtaRoViewModel(session,provider,loader,repository);

        Language listener=featureComponent.appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(listener);
        navigationListener=listener;
    }

    public void onBackClick(View v){
        navController.navigateUp();
    }

    /**
     * Runs on each LiveData post; eventAdapter is assigned in onViewCreated before the observer is
     * registered, so it is set by the time this runs.
     */
    public void showEvents(List<FileItem> sessions){
        binding.progressBar.setVisibility(View.GONE);
        // The content layout is shown only when the list is empty and hidden otherwise, while the
        // progress bar is hidden on any result, including an empty one.
        binding.contentLayout.setVisibility(sessions.isEmpty() ?View.VISIBLE:View.GONE);

        eventAdapter.updateEvents(sessions);
    }

    public void onEventDeleteClick(FileItem item, View v){
        viewModel.deleteEvent(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        ObtaRoViewModel model=viewModel;
        // Same chain as ObtaRoViewModel.loadEvents, built here on the fragment's view model:
        // records are loaded, each gets its icon, and the list is posted; the list is then dropped
        // so deleteStaleRecords runs only after a successful load.
        Single iconsLoaded=model.view.getDao().getAllRecords().flatMapObservable(Observable::fromIterable)
                .map(item -> model.attachIcon((FileItem) item)).toList().doOnSuccess(model.events::postValue);
        // Tracked in the view model's disposables rather than the fragment's; failures are only
        // logged.
        model.disposables.add(iconsLoaded.ignoreElement().andThen(model.view.getDao().deleteStaleRecords()).compose(model.dataSource.flowableTransformer()).subscribe(IgnoreCompleteAction.INSTANCE, ErrorLogger.INSTANCE));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView=binding.recyclerView;
        // The adapter starts with an empty list that updateEvents fills later, and it receives
        // this fragment as its listener.
        recyclerView.setAdapter(eventAdapter=new NosyEventAdapter(host,new ArrayList<>(), this, navigationListener));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        binding.toolbarInclude.titleText.setText(getString(R.string.title_nosy_detector));
        binding.toolbarInclude.titleText.setOnClickListener(this::onBackClick);
        binding.toolbarInclude.settingsButton.setOnClickListener(v -> navigate(R.id.obtaRoSettingFragment));
        // Bound to the view lifecycle owner, so updates stop reaching showEvents once the view is
        // destroyed even if the fragment remains.
        viewModel.events.observe(getViewLifecycleOwner(),this::showEvents);
        viewModel.loadEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nosy_detector_home;
    }
}
