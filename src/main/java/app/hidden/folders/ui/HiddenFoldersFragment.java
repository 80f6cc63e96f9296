/*
 * Shows the folders from the view model in a two-column grid and turns each folder's hidden flag
 * into a selection. It also shows a count button that starts a confirm-then-transfer flow, which
 * hides or unhides depending on hiddenMode. viewModel.folders drives showFolders and
 * viewModel.selectedFolders drives showFolderCount. When the transfer dialog finishes, onFinish
 * broadcasts the same action that onCreate subscribed to, and that broadcast makes the view model
 * reload. onCreate dereferences viewModel, so injectComponent has to run first.
 */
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

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class HiddenFoldersFragment
        extends BaseFragment<RecyclerBaseBinding, HiddenFoldersViewModel>
        implements FolderClickListener, OnFinishListener {

    public FolderAdapter folderAdapter;
    public String baseTitle;

    @Override
    public void setNavControllerFromView(View view) {
        // A failure to set up navigation is logged rather than rethrown.
        try {
            initNavController();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void injectComponent(ServiceBinding baseFct) {
        // The cast throws unless the binding passed in is a FeatureComponent; the session and
        // schedulers are checked non-null before the view model is built from them.
        FeatureComponent component = (FeatureComponent) baseFct;
        AppSession session = component.appComponent.appSession();
        Preconditions.checkNotNullFromComponent(session);
        SchedulerProvider schedulers = component.appComponent.schedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulers);
        viewModel = new HiddenFoldersViewModel(session,
                schedulers,
                component.cacheFolderLoader(),
                component.mediaFileRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, hiddenMode keeps its default of false, and neither the refresh
        // subscription nor the first load is created.
        if (getArguments() != null) {
            // hiddenMode has to be set here, before loadFolders (which picks its data source from
            // it) and before onViewCreated (which picks icons, texts and the adapter mode from
            // it).
            viewModel.hiddenMode = getArguments().getBoolean("EXTRA_IS_HIDDEN_MODE", false);

            ((HiddenFoldersViewModel) viewModel).disposables.add(BroadcastObservable.observeBroadcast(getContext(),
                            new IntentFilter("ACTION_UPDATE_FOLDER_LIST"))
                    .subscribeOn(((HiddenFoldersViewModel) viewModel).dataSource.computationScheduler())
                    .observeOn(((HiddenFoldersViewModel) viewModel).dataSource.computationScheduler())
                    .subscribe(intent -> ((HiddenFoldersViewModel) viewModel).onUpdateBroadcast(intent),
                            ErrorLogger.INSTANCE));

            viewModel.loadFolders();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_folder_list;
    }

    public void onHideButtonClick(View view) {
        // An empty or unset selection gives nothing to transfer, so the click does nothing.
        if (viewModel.selectedFolders.getValue() == null || viewModel.selectedFolders.getValue()
                .isEmpty()) {
            return;
        }

        String title;
        String message;
        // The unhide texts are used in hidden mode and the hide texts otherwise; the agree button
        // leads to the matching picker in showFolderPicker.
        if (viewModel.hiddenMode) {
            title = getString(R.string.title_dialog_accept_un_hidden_folder);
            message = getString(R.string.message_dialog_accept_un_hidden_file);
        } else {
            title = getString(R.string.title_dialog_accept_hidden_folder);
            message = getString(R.string.message_dialog_accept_hidden_file);
        }
        CustomBottomSheet.Builder bottomSheet = new CustomBottomSheet.Builder();
        bottomSheet.title = title;
        bottomSheet.message = message;
        String positiveText = getString(R.string.text_button_agree);
        View.OnClickListener positiveListener = view1 -> showFolderPicker();
        bottomSheet.positiveText = positiveText;
        bottomSheet.positiveListener = positiveListener;
        bottomSheet.setNegativeText(getString(R.string.btn_close_dialog));

        // Only the agree button goes on to the transfer; the close button just dismisses the
        // sheet.
        CustomBottomSheet.newInstance(bottomSheet).show(getParentFragmentManager(), "AcceptTransferDialog");
    }

    public void showFolders(List<FileEntry> items) {
        // The adapter always gets the new list; the rest of this method only toggles the
        // empty-state and progress views.
        folderAdapter.updateItems(items);

        if (items.isEmpty()) {
            // The early return keeps the fade-in from replaying when the empty state is already
            // showing.
            if (binding.rightLayout.getVisibility() == View.VISIBLE) return;
            YoYo.with(Techniques.FadeIn).playOn(binding.rightLayout);
            binding.rightLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rightLayout.setVisibility(View.GONE);
        }

        binding.progressBar.setVisibility(View.GONE);
    }

    public void showFolderCount(ArrayList<FileEntry> folders) {
        if (folders.isEmpty()) {
            // The layout stays visible while the 150 ms fade runs, and FadeOutListener sets it to
            // GONE only when the animation ends.
            YoYo.with(Techniques.FadeOutDown)
                    .withListener(new FadeOutListener(this))
                    .duration(150)
                    .playOn(binding.leftLayout);
        } else {
            // The fade-in plays only on the change from hidden to visible, not on every change of
            // selection.
            if (binding.leftLayout.getVisibility() != View.VISIBLE) {
                YoYo.with(Techniques.FadeInUp)
                        .duration(150)
                        .playOn(binding.leftLayout);
                binding.leftLayout.setVisibility(View.VISIBLE);
            }

            // The title shows the selection size, so with baseTitle "Hide" and three selected
            // folders the button reads "Hide (3)".
            String title = baseTitle + " (" + folders.size() + ")";
            binding.mainButton.setText(title);
        }
    }


    public void openFolder(FileEntry folder) {
        try {
            Bundle args = new Bundle();
            // The path, the name and the current mode are passed to the media list, so the list
            // opens in the same hidden or visible mode.
            args.putString("FOLDER_PATH_EXTRA", folder.path);
            args.putString("FOLDER_NAME_EXTRA", folder.name);
            args.putBoolean("IS_HIDDEN_DIRECTORY_EXTRA", viewModel.hiddenMode);

            navigate(R.id.action_mainDraleRioFragment_to_mediaListFragment, args);
        } catch (Exception e) {
            // A navigation failure is logged and reported with a short toast instead of closing
            // the screen.
            Timber.e(e);
            ToastUtils.showToast(getContext(), getResources().getString(R.string.message_error_occurred_try_again), Toast.LENGTH_SHORT);
        }
    }

    public void updateHiddenState(Boolean b, FileEntry selectedFile) {
        boolean selected = b;
        // Each folder is remapped through applySelection, the new list is posted as folders, and
        // the entries whose flag is true become selectedFolders. For example, with [A, B] and
        // nothing selected, selecting A gives A=true and B=false, so the selection is [A].
        // Selecting B next leaves A unchanged and gives [A, B]. folders must already hold a list,
        // because requireNonNull throws at call time, before the chain subscribes.
        viewModel.disposables.add(io.reactivex.Observable.fromIterable(Objects.requireNonNull(viewModel.folders.getValue()))
                .map(f -> viewModel.applySelection(selectedFile, selected, f))
                .toList()
                .doOnSuccess(items -> viewModel.folders.postValue(items))
                .flatMapObservable(io.reactivex.Observable::fromIterable)
                .filter(SelectedFilter.INSTANCE)
                .toList(ArrayList::new)
                .subscribeOn(viewModel.dataSource.computationScheduler())
                .observeOn(viewModel.dataSource.mainScheduler())
                .subscribe(folders -> viewModel.postFolders(folders),
                        ErrorLogger.INSTANCE));
    }

    public final void showFolderPicker() {
        // Both pickers get the current selection with StorageKind.FOLDER; doneCallback is set to
        // this fragment so that onFinish runs when the transfer ends.
        if (viewModel.hiddenMode) {
            HiddenFileTransferDialog destinationPicker = HiddenFileTransferDialog.newInstance(viewModel.selectedFolders.getValue(), StorageKind.FOLDER);
            destinationPicker.show(getParentFragmentManager());
            destinationPicker.doneCallback = this;
        } else {
            HideFilesDialog destinationPicker = HideFilesDialog.newInstance(viewModel.selectedFolders.getValue(), StorageKind.FOLDER);
            destinationPicker.show(getParentFragmentManager());
            destinationPicker.doneCallback = this;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading also posts an empty selection, so it is skipped while folders are selected;
        // otherwise the user's choice would be wiped on return.
        if (!viewModel.hasSelection()) {
            viewModel.loadFolders();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        // The adapter is created before the LiveData observers are registered at the end of this
        // method, because showFolders calls folderAdapter.
        recyclerView.setAdapter(folderAdapter =
                new FolderAdapter(getContext(), new ArrayList<>(), this, viewModel.hiddenMode));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        binding.iconView.setImageDrawable(
                viewModel.hiddenMode ? getResources().getDrawable(R.drawable.img_not_find_hidden_media) : getResources().getDrawable(R.drawable.img_not_find_media)
        );
        binding.titleText.setText(
                viewModel.hiddenMode ? getResources().getString(R.string.message_not_find_hidden_media) : getResources().getString(R.string.message_not_find_media)

        );

        // baseTitle is kept so that showFolderCount can append the count to it.
        baseTitle = viewModel.hiddenMode ? getResources().getString(R.string.text_btn_un_hidden_media) : getResources().getString(R.string.text_btn_hidden_media);
        binding.mainButton.setText(baseTitle);
        binding.mainButton.setOnClickListener(this::onHideButtonClick);
        addBackPressCallback(new BackPressHandler() {
            @Override
            public void handleBackPress(androidx.activity.OnBackPressedCallback callback) {
                // Leave only when nothing is selected and no entry has its flag set to false;
                // otherwise clear the flags of all entries.
                if (!viewModel.hasSelection() &&
                        (viewModel.folders.getValue() == null || viewModel.folders.getValue().isEmpty() ||
                                viewModel.folders.getValue().stream().noneMatch(i -> i.hidden != null && !i.hidden))) {
                    // The callback is disabled first, so the forwarded back press goes past this
                    // handler instead of reaching it again.
                    callback.setEnabled(false);
                    host.onBackPressed();
                } else {
                    // Every flag is reset to null and the selection emptied. For example, after
                    // deselecting A, the entries still carry false flags, so the first back press
                    // clears them and only a second one leaves.
                    viewModel.disposables.add(io.reactivex.Observable.fromIterable(Objects.requireNonNull(viewModel.folders.getValue()))
                            .map(f -> HiddenFoldersViewModel.withSelection(null, f))
                            .toList(ArrayList::new)
                            .subscribeOn(viewModel.dataSource.computationScheduler())
                            .observeOn(viewModel.dataSource.mainScheduler())
                            .subscribe(folders -> viewModel.updateFolders(null, folders),
                                    ErrorLogger.INSTANCE));
                }
            }
        });

        // Both observers are tied to the view lifecycle, so they stop with the view while the view
        // model keeps its data.
        viewModel.folders.observe(getViewLifecycleOwner(), this::showFolders);
        viewModel.selectedFolders.observe(getViewLifecycleOwner(), this::showFolderCount);
    }

    @Override
    public void onFinish() {
        // The action sent here is the one filtered for in onCreate, so a finished transfer
        // triggers a fresh loadFolders.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(host)
                .sendBroadcast(new Intent("ACTION_UPDATE_FOLDER_LIST"));
    }
}
