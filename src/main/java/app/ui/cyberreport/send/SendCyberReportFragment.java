/*
 * Shows the cyber report form and sends a title, a type, a description and attached files as one
 * report. The title dropdown lists the presenter's typeItems and the type dropdown lists its
 * subtypeItems. viewModel must exist by onCreate; injectComponent is what builds it, along with
 * the attachment adapter. onStart requests types, and the observers added in onViewCreated rebuild
 * the dropdowns when results are posted. Picked files are copied off the UI thread. submitReport
 * validates the form before sending.
 */
package app.ui.cyberreport.send;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.worker.DeleteProviderFilesWorker;
import com.bitbaan.antimalware.ui.feature.cyberReport.receiver.ReceiveCyberReportActivity;
import com.bitbaan.antimalware.ui.feature.main.MainActivity;

import dagger.internal.Preconditions;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.network.model.ScanContext;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.DeviceRecord;
import app.security.model.EventRecord;
import app.security.model2.FileSet;
import app.security.model2.Language;
import app.security.model2.ScanLimits;
import app.ui.binding.SearchFormBinding;
import app.ui.cyberreport.attachment.AttachmentListAdapter;
import app.ui.cyberreport.attachment.AttachmentListener;
import app.ui.cyberreport.attachment.ReportTitleDropdownAdapter;
import app.ui.cyberreport.attachment.ReportTypeDropdownAdapter;
import app.ui.cyberreport.attachment.TypeSelectionListener;
import app.util.DeviceUtils;
import app.util.FileUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendCyberReportFragment extends BaseFragment<SearchFormBinding, SendCyberReportPresenter> implements AttachmentListener, TypeSelectionListener, SendCyberReportView {

    /**
     * Holds the subtype picked from subtypeItems, while titleInput holds the type from typeItems.
     * Both are assigned in onViewCreated and are null before it.
     */
    public AutoCompleteTextView typeInput;
    public AutoCompleteTextView titleInput;
    public EditText descriptionInput;
    /**
     * Public so that ReportTypeDropdownAdapter can reset its filter after a pick. It is rebuilt
     * each time subtypeItems changes.
     */
    public ReportTypeDropdownAdapter typeAdapter;
    public ReportTitleDropdownAdapter titleAdapter;
    public AttachmentListAdapter attachmentsAdapter;
    /**
     * Read from the app state in onCreate. When it is null, the file count and size limits are
     * skipped.
     */
    public ScanLimits attachmentLimits;
    /**
     * Draft taken from the arguments under "DATA". onViewCreated applies it once and then clears
     * it, so a later onViewCreated on the same instance skips it.
     */
    public FileSet savedDraft;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1204 are handled. A result with no Intent or no Uri is
        // ignored.
        if (requestCode == 1204) {
            if (data != null) {
                if (data.getData() != null) {
                    final Uri fileUri = data.getData();
                    SendCyberReportPresenter presenter = (SendCyberReportPresenter) viewModel;
                    Context context = getContext();
                    // The copy runs on the io scheduler, and the file is delivered on the UI
                    // scheduler to the bound view's onFileAttached. The subscription is kept in
                    // the presenter's disposables.
                    presenter.disposables.add(DeviceUtils.copyUriToShareFile(fileUri, context)
                            .subscribeOn(presenter.dataSource.io())
                            .observeOn(presenter.dataSource.ui())
                            .subscribe(presenter.getBoundObject()::onFileAttached, ThrowableLogger.INSTANCE));
                }
            }
        }
    }

    @Override
    public void injectComponent(ServiceBinding cp) {
        // Each dependency is null-checked as it is fetched, so a missing binding fails here rather
        // than later.
        FeatureComponent component = (FeatureComponent) cp;
        AppSession session = component.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(session);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        Language language = component.appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(language);
        viewModel = new SendCyberReportPresenter(session, schedulerProvider, language);
        FragmentActivity activity = component.module.fragment.getActivity();
        // The adapter starts with this empty list and keeps it. Attachments and draft files are
        // later added to this same list.
        ArrayList<File> files = new ArrayList<>();
        AttachmentListAdapter adapter = new AttachmentListAdapter(activity, files);
        Preconditions.checkNotNullFromProvides(adapter);
        attachmentsAdapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_cyber_report;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(getContext(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding this fragment makes the presenter's getBoundObject() callbacks, such as
        // onFileAttached and navigateBack, land here.
        viewModel.setBoundObject(this);

        attachmentLimits = viewModel.view.getAppState().cyberReportLimits;

        final Bundle data = getArguments();
        if (data != null) {
            savedDraft = (FileSet) data.getSerializable("DATA");
        }
    }

    public void onAttachClick(View view) {
        // Checks the count before picking. With maxFileCount 3 and 3 files already listed, 3 + 1 >
        // 3, so a toast shows the limit and no picker opens.
        if (attachmentLimits != null && attachmentsAdapter.getItemCount() + 1 > attachmentLimits.maxFileCount)
            showToast(String.format(getResources().getString(R.string.message_limit_count_send_file), attachmentLimits.maxFileCount));
        else {
            // Without read storage permission it asks first. onRequestPermissionsResult, keyed by
            // the same code 2296, then opens the picker if the permission was granted.
            if (!DeviceUtils.hasReadStoragePermission(host)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2296);
            } else {
                FileUtils.openFilePicker(this);
            }
        }
    }

    /**
     * Runs each time typeItems changes and replaces the old adapter. A threshold of 1 shows
     * suggestions after one typed character.
     */
    public void setupTitleDropdown(List<DeviceRecord> items) {
        titleAdapter = new ReportTitleDropdownAdapter(host, items, this);
        titleInput.setThreshold(1);
        titleInput.setAdapter(titleAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DeleteProviderFilesWorker.enqueue(getContext());
    }

    public void setupTypeDropdown(List<EventRecord> items) {
        typeAdapter = new ReportTypeDropdownAdapter(host, items, this);
        typeInput.setThreshold(1);
        typeInput.setAdapter(typeAdapter);
    }

    /**
     * Stores the picked type, loads its subtypes and clears any typed or selected subtype. It then
     * resets the title filter and shows the record's address as the description hint.
     */
    public void onTitleSelected(DeviceRecord item) {
        viewModel.selectedType.postValue(item);
        viewModel.loadSubtypes(item.id);
        titleInput.setText(item.name);
        typeInput.getText().clear();
        viewModel.selectedSubtype.postValue(null);
        titleAdapter.getFilter().filter(null);
        titleInput.clearFocus();
        descriptionInput.setHint(item.address);
    }

    @SuppressLint("StringFormatMatches")
    public final void submitReport() {
        // Checks run in this order: network, then title, type and description text, then total
        // attachment size. The first failure shows its toast and nothing is sent.
        if (!isNetworkConnected()) {
            showToast(getResources().getString(R.string.no_internet));
            return;
        }
        if (titleInput.getText().toString() != null && !titleInput.getText().toString().isEmpty()) {
            if (typeInput.getText().toString() != null && !typeInput.getText().toString().isEmpty()) {
                if (descriptionInput.getText().toString() != null && !descriptionInput.getText().toString().isEmpty()) {
                    if (attachmentLimits != null) {
                        // Sums the lengths of every listed file. With maxSumFileSize 10,000,000
                        // and files of 6,000,000 and 5,000,000 bytes, the total of 11,000,000
                        // exceeds it and the send stops.
                        long totalSize = 0;
                        for (File file : attachmentsAdapter.files) {
                            totalSize += file.length();
                        }
                        if (totalSize > attachmentLimits.maxSumFileSize) {
                            showToast(String.format(getResources().getString(R.string.message_limit_size_send_file), DeviceUtils.formatFileSize(attachmentLimits.maxSumFileSize)));
                            return;
                        }
                    }
                    SendCyberReportPresenter presenter = viewModel;
                    List<File> files = attachmentsAdapter.files;
                    // Loading is switched on before the request, and hideProgress in doFinally
                    // switches it off after success, error or disposal.
                    presenter.setLoading(true);
                    ScanContext request = new ScanContext();
                    // Each optional field is copied only when its LiveData holds a value;
                    // otherwise the request keeps its default.
                    request.files = files;
                    if (presenter.selectedType.getValue() != null) {
                        request.type = presenter.selectedType.getValue().type;
                    }
                    if (presenter.description.getValue() != null) {
                        request.description = presenter.description.getValue();
                    }
                    if (presenter.selectedSubtype.getValue() != null) {
                        request.subtype = presenter.selectedSubtype.getValue().level;
                    }
                    // Sent on the io scheduler with results on the UI scheduler. On success the
                    // presenter toasts the server message and navigates back; on failure it toasts
                    // an error.
                    presenter.disposables.add(presenter.view.getRemoteRepository()
                            .sendCyberReport(request, SendCyberReportPresenter::logDuration)
                            .subscribeOn(presenter.dataSource.io())
                            .observeOn(presenter.dataSource.ui())
                            .doFinally(() -> presenter.hideProgress())
                            .subscribe(response -> presenter.onReportSent(response), error -> presenter.onReportError(error)));
                } else {
                    showToast(getResources().getString(R.string.message_need_description));
                }
            } else {
                showToast(getResources().getString(R.string.message_need_type_cyber_report));
            }
        } else {
            showToast(getResources().getString(R.string.message_need_title_cyber_report));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches the request code used in onAttachClick. The permission is checked again here
        // rather than read from grantResults.
        if (requestCode == 2296) {
            if (DeviceUtils.hasReadStoragePermission(host)) {
                FileUtils.openFilePicker(this);
            } else {
                showToast(getString(R.string.message_need_storage_permission));
            }
        }
    }

    @Override
    public void onFileAttached(File file) {
        // New files go to the front of the list, and notifyItemInserted(0) keeps the rows in step
        // with it.
        attachmentsAdapter.files.add(0, file);
        attachmentsAdapter.notifyItemInserted(0);
    }

    @Override
    public void navigateBack() {
        // Inside MainActivity the fragment pops its navigation entry. In any other host it
        // finishes the host, which must then be a ReceiveCyberReportActivity.
        if (host instanceof MainActivity) {
            navController.popBackStack();
        } else {
            ((ReceiveCyberReportActivity) host).finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SendCyberReportPresenter presenter = viewModel;
        // Types are requested on every start, keyed by the language slug. onTypesLoaded then posts
        // them, or enqueues an update worker when the list is empty.
        presenter.disposables.add(presenter.view.getBankRepository()
                .getCyberReportTypes(presenter.attachments.getSlug())
                .subscribeOn(presenter.dataSource.io())
                .observeOn(presenter.dataSource.ui())
                .subscribe(types -> presenter.onTypesLoaded(types), ThrowableLogger.INSTANCE));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // typeInput is the second dropdown and titleInput the first. Both must be set before the
        // observers registered below can fire.
        typeInput = binding.secondDropdown;
        titleInput = binding.firstDropdown;
        descriptionInput = binding.input;

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(attachmentsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.container.setOnClickListener(this::onAttachClick);
        binding.button.setOnClickListener(v -> submitReport());

        // Draft files replace the current list only when the draft has any. The draft's name, if
        // present, fills the description.
        if (savedDraft != null) {
            if (savedDraft.files != null && !savedDraft.files.isEmpty()) {
                attachmentsAdapter.files.clear();
                attachmentsAdapter.files.addAll(savedDraft.files);
                attachmentsAdapter.notifyDataSetChanged();
            }
            if (savedDraft.name != null) {
                descriptionInput.setText(savedDraft.name);
            }
            savedDraft = null;
        }
        // These observers use the view's lifecycle, so they stop with the view and are registered
        // again for each new view.
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), host::setLoading);
        viewModel.typeItems.observe(getViewLifecycleOwner(), this::setupTitleDropdown);
        viewModel.subtypeItems.observe(getViewLifecycleOwner(), this::setupTypeDropdown);
    }
}
