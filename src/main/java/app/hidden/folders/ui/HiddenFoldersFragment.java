package app.hidden.folders.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.base.BaseFragment;
import app.gardevio.core.AppSession;
import app.security.model2.FileEntry;
import app.security.model2.OnFinishListener;
import app.security.model2.PathKind;
import app.security.model2.StorageKind;
import app.ui.binding.RecyclerBaseBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.accessibility.CustomBottomSheet;
import app.dralerio.folder.FolderAdapter;
import app.dralerio.folder.FolderClickListener;
import app.gallery.hide.HideFilesDialog;
import app.gallery.unhide.HiddenFileTransferDialog;
import app.util.ToastUtils;
import app.gardevio.util.BroadcastObservable;
import app.gardevio.util.SchedulerProvider;

import d.i.c.z.h0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import p.a.a;

public class HiddenFoldersFragment
        extends BaseFragment<RecyclerBaseBinding, HiddenFoldersViewModel>
        implements FolderClickListener, OnFinishListener {

    public FolderAdapter folderAdapter;
    public String baseTitle;

    @Override
    public void setNavControllerFromView(View view) {
        try {
            initNavController();
        } catch (Exception e) {
            a.c.d(e);
        }
    }

    @Override
    public void injectComponent(ServiceBinding baseFct) {
        FeatureComponent component = (FeatureComponent) baseFct;
        AppSession session = component.appComponent.appSession();
        // Fails early when the session or scheduler is missing, before the view model gets built.
        h0.k(session);
        SchedulerProvider schedulers = component.appComponent.schedulerProvider();
        h0.k(schedulers);
        viewModel = new HiddenFoldersViewModel(session,
                schedulers,
                component.cacheFolderLoader(),
                component.mediaFileRepository());
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        // Arguments are required: without them hiddenMode is never set, the update broadcast is
        // never watched, and nothing loads here.
        if (Z != null) {
            viewModel.hiddenMode = Z.getBoolean("EXTRA_IS_HIDDEN_MODE", false);

            ((HiddenFoldersViewModel) viewModel).disposables.c(BroadcastObservable.observeBroadcast(m0(),
                            new IntentFilter("ACTION_UPDATE_FOLDER_LIST"))
                    .D(((HiddenFoldersViewModel) viewModel).dataSource.computationScheduler())
                    .y(((HiddenFoldersViewModel) viewModel).dataSource.computationScheduler())
                    .B(intent -> ((HiddenFoldersViewModel) viewModel).onUpdateBroadcast(intent),
                            ErrorLogger.INSTANCE, f.b.e0.b.a.c, f.b.e0.b.a.d_4));

            // A broadcast of ACTION_UPDATE_FOLDER_LIST, also sent by onFinish after a transfer,
            // reloads the list.
            viewModel.loadFolders();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_folder_list;
    }

    public void onHideButtonClick(View view) {
        // The button does nothing when no folder is selected.
        if (viewModel.selectedFolders.d() == null || viewModel.selectedFolders.d()
                .isEmpty()) {
            return;
        }

        String title;
        String message;
        if (viewModel.hiddenMode) {
            title = x0(R.string.title_dialog_accept_un_hidden_folder);
            message = x0(R.string.message_dialog_accept_un_hidden_file);
        } else {
            title = x0(R.string.title_dialog_accept_hidden_folder);
            message = x0(R.string.message_dialog_accept_hidden_file);
        }
        CustomBottomSheet.Builder bottomSheet = new CustomBottomSheet.Builder();
        bottomSheet.title = title;
        bottomSheet.message = message;
        String positiveText = x0(R.string.text_button_agree);
        View.OnClickListener positiveListener = view1 -> showFolderPicker();
        bottomSheet.positiveText = positiveText;
        bottomSheet.positiveListener = positiveListener;
        bottomSheet.setNegativeText(x0(R.string.btn_close_dialog));

        CustomBottomSheet.newInstance(bottomSheet).G1(t0(), "AcceptTransferDialog");
    }

    public void showFolders(List<FileEntry> items) {
        folderAdapter.updateItems(items);

        if (items.isEmpty()) {
            // Returns early when the empty view is already visible so the fade-in does not replay
            // on each update.
            if (binding.rightLayout.getVisibility() == View.VISIBLE) return;
            YoYo.with(Techniques.FadeIn).playOn(binding.rightLayout);
            binding.rightLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rightLayout.setVisibility(View.GONE);
        }

        // The progress bar stays until the first list arrives, including an empty one.
        binding.progressBar.setVisibility(View.GONE);
    }

    public void showFolderCount(ArrayList<FileEntry> folders) {
        if (folders.isEmpty()) {
            YoYo.with(Techniques.FadeOutDown)
                    .withListener(new FadeOutListener(this))
                    .duration(150)
                    .playOn(binding.leftLayout);
        } else {
            if (binding.leftLayout.getVisibility() != View.VISIBLE) {
                YoYo.with(Techniques.FadeInUp)
                        .duration(150)
                        .playOn(binding.leftLayout);
                binding.leftLayout.setVisibility(View.VISIBLE);
            }

            // For instance, three selected folders give the base title followed by " (3)".
            String title = baseTitle + " (" + folders.size() + ")";
            binding.mainButton.setText(title);
        }
    }


    public void openFolder(FileEntry folder) {
        try {
            Bundle args = new Bundle();
            args.putString("FOLDER_PATH_EXTRA", folder.path);
            args.putString("FOLDER_NAME_EXTRA", folder.name);
            args.putBoolean("IS_HIDDEN_DIRECTORY_EXTRA", viewModel.hiddenMode);

            navigate(R.id.action_mainDraleRioFragment_to_mediaListFragment, args);
        } catch (Exception e) {
            a.c.d(e);
            ToastUtils.showToast(m0(), w0().getString(R.string.message_error_occurred_try_again), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Rebuilds the list with the tap applied, posts it, then posts the entries flagged as hidden
     * as the new selection. An empty folder list throws here.
     */
    public void updateHiddenState(Boolean b, FileEntry selectedFile) {
        // Unboxing throws when b is null, so callers must pass a value.
        boolean selected = b;
        viewModel.disposables.c(f.b.o_2.t(Objects.requireNonNull(viewModel.folders.d()))
                .w(f -> viewModel.applySelection(selectedFile, selected, f))
                .F()
                .i(items -> viewModel.folders.j(items))
                .n(f.b.o_2::t)
                .n(SelectedFilter.INSTANCE)
                .G(ArrayList::new)
                .w(viewModel.dataSource.computationScheduler())
                .r(viewModel.dataSource.mainScheduler())
                .u(folders -> viewModel.postFolders(folders),
                        ErrorLogger.INSTANCE));
    }

    public final void showFolderPicker() {
        if (viewModel.hiddenMode) {
            // Hidden mode opens the unhide transfer; otherwise the hide dialog opens. In both,
            // this fragment is the done callback that later sends the reload broadcast.
            HiddenFileTransferDialog destinationPicker = HiddenFileTransferDialog.newInstance(viewModel.selectedFolders.d(), StorageKind.FOLDER);
            destinationPicker.show(t0());
            destinationPicker.doneCallback = this;
        } else {
            HideFilesDialog destinationPicker = HideFilesDialog.newInstance(viewModel.selectedFolders.d(), PathKind.FOLDER);
            destinationPicker.show(t0());
            destinationPicker.doneCallback = this;
        }
    }

    @Override
    public void g1() {
        super.g1();
        // Skips reloading on resume while a selection exists, because loading would clear it.
        if (!viewModel.hasSelection()) {
            viewModel.loadFolders();
        }
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        super.i1(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(folderAdapter =
                new FolderAdapter(m0(), new ArrayList<>(), this, viewModel.hiddenMode));
        recyclerView.setNestedScrollingEnabled(false);
        // Two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(m0(), 2));

        binding.iconView.setImageDrawable(
                viewModel.hiddenMode ? w0().getDrawable(R.drawable.img_not_find_hidden_media) : w0().getDrawable(R.drawable.img_not_find_media)
        );
        binding.titleText.setText(
                viewModel.hiddenMode ? w0().getString(R.string.message_not_find_hidden_media) : w0().getString(R.string.message_not_find_media)

        );

        // Also kept for showFolderCount, which adds the selected count onto this title.
        baseTitle = viewModel.hiddenMode ? w0().getString(R.string.text_btn_un_hidden_media) : w0().getString(R.string.text_btn_hidden_media);
        binding.mainButton.setText(baseTitle);
        binding.mainButton.setOnClickListener(this::onHideButtonClick);
        addBackPressCallback(new BackPressHandler() {
            @Override
            public void handleBackPress(c.a.b_2 callback) {
                // Leave only when nothing is selected and no entry has its flag set to false;
                // otherwise clear the flags of all entries.
                if (!viewModel.hasSelection() &&
                        (viewModel.folders.d() == null || viewModel.folders.d().isEmpty() ||
                                viewModel.folders.d().stream().noneMatch(i -> i.hidden != null && !i.hidden))) {
                    // Turns off this back handler before passing the press to the host so it does
                    // not come back here.
                    callback.a = false;
                    host.onBackPressed();
                } else {
                    // Sets each entry's hidden value to null and passes a null flag, which empties
                    // the selection as well.
                    viewModel.disposables.c(f.b.o_2.t(Objects.requireNonNull(viewModel.folders.d()))
                            .w(f -> HiddenFoldersViewModel.withSelection(null, f))
                            .G(ArrayList::new)
                            .w(viewModel.dataSource.computationScheduler())
                            .r(viewModel.dataSource.mainScheduler())
                            .u(folders -> viewModel.updateFolders(null, folders),
                                    ErrorLogger.INSTANCE));
                }
            }
        });

        viewModel.folders.f(z0(), this::showFolders);
        viewModel.selectedFolders.f(z0(), this::showFolderCount);
    }

    @Override
    public void onFinish() {
        // Sends a local broadcast; the receiver registered earlier in L0 picks it up and reloads
        // the folders.
        c.v.a.a.a(host)
                .c(new Intent("ACTION_UPDATE_FOLDER_LIST"));
    }
}
