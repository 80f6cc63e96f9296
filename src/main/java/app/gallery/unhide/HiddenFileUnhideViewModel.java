/*
 * Moves hidden media files out through CacheFolderLoader and reports progress and the final count
 * as LiveData. unhideFiles and unhideFolders both end in buildUnhideChain. Folders are first
 * expanded into their hidden files, and the combined list sets total. Each file is then counted
 * through trackProgress and moved with moveToCache, and the successful moves are counted into
 * doneCount. Work subscribes on the computation scheduler and results are observed on the main
 * scheduler, with each subscription kept in disposables.
 */
package app.gallery.unhide;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model2.FileEntry;
import app.security.model2.MediaFile;
import app.background.CacheFolderLoader;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HiddenFileUnhideViewModel extends BaseViewModel {
    public MutableLiveData<Integer> progress;
    public MutableLiveData<Integer> doneCount;

    public final CacheFolderLoader fileTransferEngine;

    /**
     * Counts files handed on to the move step so far; progress carries this value, and
     * showProgress pairs it with total.
     */
    public int unhiddenCount = 0;
    public int total = 0;

    public HiddenFileUnhideViewModel(AppSession appSession, SchedulerProvider schedulerProvider, CacheFolderLoader fileTransferEngine) {
        super(appSession, schedulerProvider);
        progress = new MutableLiveData<>();
        doneCount = new MutableLiveData<>();
        this.fileTransferEngine = fileTransferEngine;
    }


    public static File toFile(MediaFile file) {
        return new File(file.path);
    }


    /**
     * Each item is counted before it is moved. The moveToCache results are merged as they
     * complete, only true results pass the filter, and the number of survivors goes to doneCount.
     * For example, 10 files with 8 moves returning true give total 10 and doneCount 8, while an
     * empty list gives doneCount 0.
     */
    public final Completable buildUnhideChain(List<MediaFile> list) {
        total = list.size();
        return Observable.fromIterable(list)
                .map(this::trackProgress)
                .map(HiddenFileUnhideViewModel::toFile)
                .flatMapSingle(fileTransferEngine::moveToCache)
                .filter(res -> res)
                .toList()
                .flatMapCompletable(this::recordFolderDone);
    }

    public MediaFile trackProgress(MediaFile file) {
        unhiddenCount = unhiddenCount + 1;
        progress.postValue(unhiddenCount);
        return file;
    }

    public CompletableSource recordFolderDone(List list) {
        doneCount.postValue(list.size());
        return Completable.complete();
    }


    public SingleSource<List<MediaFile>> unhideFolder(FileEntry f) {
        return fileTransferEngine.getHiddenFiles(f.path);
    }

    public void unhideFolders(ArrayList<FileEntry> list) {
        appSession.getAnalytics().logEvent("hidden_gallery_un_hide_folder");

        // Each folder's hidden-file list is fetched, then flattened with unbounded concurrency so
        // all files land in one list for buildUnhideChain. An error in any step goes to
        // UnhideErrorLogger before doneCount is posted.
        disposables.add(
                Observable.fromIterable(list)
                        .flatMapSingle(this::unhideFolder)
                        .flatMap(Observable::fromIterable, false, Integer.MAX_VALUE)
                        .toList()
                        .flatMapCompletable(this::buildUnhideChain)
                        .subscribeOn(dataSource.computationScheduler())
                        .observeOn(dataSource.mainScheduler())
                        .subscribe(FolderUnhideCompleteAction.INSTANCE, UnhideErrorLogger.INSTANCE)
        );
    }

    public void unhideFiles(ArrayList<MediaFile> list) {
        appSession.getAnalytics().logEvent("hidden_gallery_un_hide_file");
        disposables.add(
                Observable.fromIterable(list)
                        .toList()
                        .flatMapCompletable(this::buildUnhideChain)
                        .subscribeOn(dataSource.computationScheduler())
                        .observeOn(dataSource.mainScheduler())
                        .subscribe(FileUnhideCompleteAction.INSTANCE, UnhideErrorLogger.INSTANCE)
        );
    }
}
