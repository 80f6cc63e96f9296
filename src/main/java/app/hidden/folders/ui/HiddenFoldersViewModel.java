/*
 * Holds the folder list and the current selection as LiveData, and uses an entry's hidden field as
 * its selection flag. In hidden mode the folders come from the cache loader; otherwise they come
 * from the media repository, sorted by name. Every completed load replaces folders and resets the
 * selection to empty. Selection changes set the flag on the result of clone() instead of on the
 * entry held in the current list.
 */
package app.hidden.folders.ui;

import android.content.Intent;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model2.FileEntry;
import app.background.CacheFolderLoader;
import app.background.MediaFileRepository;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class HiddenFoldersViewModel extends BaseViewModel {

    public final CacheFolderLoader loader;
    public final MediaFileRepository repository;

    public androidx.lifecycle.MutableLiveData<List<FileEntry>> folders = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<ArrayList<FileEntry>> selectedFolders = new androidx.lifecycle.MutableLiveData<>();
    public boolean hiddenMode;

    /**
     * Creates the view model of the folder list.
     *
     * @param dataSource   The application session.
     * @param schedulers   The scheduler provider.
     * @param loader       Loads the folders shown in hidden mode.
     * @param repository   Loads the media folders.
     */
    public HiddenFoldersViewModel(AppSession dataSource,
                                  SchedulerProvider schedulers,
                                  CacheFolderLoader loader,
                                  MediaFileRepository repository) {
        super(dataSource, schedulers);
        this.loader = loader;
        this.repository = repository;

    }

    /**
     * A null flag marks an entry as neither selected nor deselected, which the fragment's back
     * handler uses when it resets the list.
     */
    public static FileEntry withSelection(Boolean b, FileEntry selectedFile) {
        FileEntry r = (FileEntry) selectedFile.clone();
        r.hidden = b;
        return r;
    }

    public void loadFolders() {
        Single<List<FileEntry>> source;
        if (hiddenMode) {
            source = loader.listFolders();
        } else {
            // The repository is only queried when the chain subscribes, so the query runs on the
            // computation scheduler and not on the caller's thread.
            source = Single.fromCallable(() -> repository.getFolders())
                    .flatMapObservable(io.reactivex.Observable::fromIterable)
                    .toSortedList(new FileEntry.NameComparator());
        }
        // A failed load is only logged, so folders and selectedFolders keep their previous values.
        disposables.add(source.subscribeOn(dataSource.computationScheduler())
                        .observeOn(dataSource.mainScheduler()).subscribe(items -> {
                            folders.postValue(items);
                            selectedFolders.postValue(new ArrayList<>());
                        },
                        ErrorLogger.INSTANCE));
    }

    public boolean hasSelection() {
        return selectedFolders.getValue() != null && !selectedFolders.getValue().isEmpty();
    }

    public void onUpdateBroadcast(Intent intent) {
        loadFolders();
    }

    public FileEntry applySelection(FileEntry selectedFile, boolean selected, FileEntry f) {
        // Entries are matched by path, and the clicked entry takes the new flag.
        if (f.path.equals(selectedFile.path)) {
            FileEntry r = (FileEntry) f.clone();
            r.hidden = selected;
            return r;
        } else if (!hasSelection()) {
            FileEntry r = (FileEntry) f.clone();
            r.hidden = false;
            return r;
        }
        return f;
    }

    public void postFolders(ArrayList<FileEntry> entries) {
        selectedFolders.postValue(entries);
    }

    public void updateFolders(Boolean b, ArrayList<FileEntry> entries) {
        // Only an explicit true selects every entry; null or false empties the selection, which is
        // how the back handler clears it.
        if (b != null && b) {
            selectedFolders.postValue(entries);
        } else {
            selectedFolders.postValue(new ArrayList<>());
        }

        folders.postValue(entries);
    }
}
