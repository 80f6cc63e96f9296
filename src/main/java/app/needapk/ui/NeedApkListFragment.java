/*
 * Fragment listing the apps whose APK the server wants, with an upload per row and an upload-all
 * button. onViewCreated creates the adapter and starts one Rx chain: a DAO query for "needsFile",
 * expanded by AppInfoLoader into AppEntry lists, run on the io scheduler and delivered to showApps
 * on the ui scheduler. Each upload wraps the entry in an ItemHolder, creates an UploadTracker for
 * it and hands it to the current UploadManager, or does nothing when there is none.
 */
package app.needapk.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.needapk.ui.adapter.NeedApkAppListAdapter;
import app.security.model2.AppEntry;
import app.security.model2.ItemHolder;
import app.ui.binding.ResultsListBinding;
import app.upload.UploadManager;
import app.upload.ui.UploadTracker;
import app.util.AppInfoLoader;
import timber.log.Timber;

/**
 * Apps whose APK the server needs (process status needsFile), opened from the app manager's
 * other tab; a row's button, or the all button, queues the APK upload of the protection service.
 */
public class NeedApkListFragment extends BaseFragment<ResultsListBinding, NeedApkPresenter> {

    public AppInfoLoader appInfoLoader;
    public NeedApkAppListAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        // The presenter supplies the session, the scheduler source and the disposables that the
        // query in onViewCreated uses.
        viewModel = new NeedApkPresenter(component.appComponent.getSession(), component.appComponent.getSchedulerProvider());
        // onViewCreated needs this loader to turn DAO results into AppEntry lists.
        appInfoLoader = component.appComponent.getAppInfoLoader();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_apk_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts empty; rows arrive through showApps, and each row's button calls
        // upload with its entry.
        adapter = new NeedApkAppListAdapter(host, new ArrayList<>(), this::upload);
        binding.recycler.setLayoutManager(new LinearLayoutManager(host));
        binding.recycler.setAdapter(adapter);
        binding.button.setOnClickListener(v -> {
            // The loop runs over a snapshot copy, so a change to adapter.items during the loop
            // cannot disturb the iteration.
            for (AppEntry item : new ArrayList<>(adapter.items)) {
                upload(item);
            }
        });
        // The status string goes to searchByName as is. On error Timber only logs it and showApps
        // never runs, so the progress bar stays visible. The subscription is added to the view
        // model's disposables.
        viewModel.disposables.add(viewModel.session.getDao().searchByName("needsFile")
                .flatMapObservable(appInfoLoader::loadItems)
                .subscribeOn(viewModel.dataSource.io())
                .observeOn(viewModel.dataSource.ui())
                .subscribe(this::showApps, Timber::e));
    }

    /**
     * This can run several times, once per list that loadItems emits; each call replaces the
     * adapter's contents.
     */
    public void showApps(List<AppEntry> apps) {
        binding.progress.setVisibility(View.GONE);
        // text is txt_message_no_data.
        binding.text.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        // The all button is shown only when there is at least one app to upload.
        binding.button.setVisibility(apps.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setItems(apps);
    }

    /** Queues the APK upload; the upload manager runs while real-time protection does. */
    public void upload(AppEntry item) {
        UploadManager manager = UploadManager.instance;
        // Without a current upload manager the request is dropped silently; nothing is kept to
        // queue later.
        if (manager == null) {
            return;
        }
        ItemHolder holder = new ItemHolder(item);
        // The tracker is created before the holder is queued, and this method keeps no reference
        // to it.
        new UploadTracker(holder);
        manager.enqueueUpload(holder);
    }
}
