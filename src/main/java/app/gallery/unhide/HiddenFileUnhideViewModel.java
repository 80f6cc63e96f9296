package app.gallery.unhide;

import c.t.r;

import app.base.BaseViewModel;
import app.data.AppSession;
import app.security.model2.FileEntry;
import app.security.model2.MediaFile;
import app.background.CacheFolderLoader;
import app.gardevio.util.SchedulerProvider;

import f.b.b_2;
import f.b.f_2;
import f.b.o_2;
import f.b.y;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves hidden media back out through CacheFolderLoader, publishing a running count in progress
 * and the final count in doneCount.
 */
public class HiddenFileUnhideViewModel extends BaseViewModel {
    public r<Integer> progress;
    public r<Integer> doneCount;

    public final CacheFolderLoader fileTransferEngine;

    public int unhiddenCount = 0;
    public int total = 0;

    public HiddenFileUnhideViewModel(AppSession appSession, SchedulerProvider schedulerProvider, CacheFolderLoader fileTransferEngine) {
        super(appSession, schedulerProvider);
        progress = new r<>();
        doneCount = new r<>();
        this.fileTransferEngine = fileTransferEngine;
    }


    public static File toFile(MediaFile file) {
        return new File(file.path);
    }


    /**
     * Every item bumps progress before its move; only results that pass the filter are collected,
     * so doneCount can be lower than total.
     */
    public final b_2 buildUnhideChain(List<MediaFile> list) {
        total = list.size();
        return o_2.t(list)
                .w(this::trackProgress)
                .w(HiddenFileUnhideViewModel::toFile)
                .q(fileTransferEngine::moveToCache)
                .n(res -> res)
                .F()
                .m(this::recordFolderDone);
    }

    /**
     * Called once per item in stream order, so with 5 files progress posts 1 to 5.
     */
    public MediaFile trackProgress(MediaFile file) {
        unhiddenCount = unhiddenCount + 1;
        progress.j(unhiddenCount);
        return file;
    }

    /**
     * Publishes how many files made it through, then finishes with an already completed
     * Completable.
     */
    public f_2 recordFolderDone(List list) {
        doneCount.j(list.size());
        return f.b.e0.e.a.f_2.a;
    }


    public y unhideFolder(FileEntry f) {
        return fileTransferEngine.getHiddenFiles(f.path);
    }

    /**
     * Each folder maps to its hidden files; the lists are flattened with unbounded concurrency,
     * then unhidden as one batch.
     */
    public void unhideFolders(ArrayList<FileEntry> list) {
        appSession.getAnalytics().logEvent("hidden_gallery_un_hide_folder");

        disposables.c(
                o_2.t(list)
                        .q(this::unhideFolder)
                        .o(o_2::t, false, Integer.MAX_VALUE)
                        .F()
                        .m(this::buildUnhideChain)
                        .x(dataSource.computationScheduler())
                        .p(dataSource.mainScheduler())
                        .v(FolderUnhideCompleteAction.INSTANCE, UnhideErrorLogger.INSTANCE)
        );
    }

    public void unhideFiles(ArrayList<MediaFile> list) {
        appSession.getAnalytics().logEvent("hidden_gallery_un_hide_file");
        disposables.c(
                o_2.t(list)
                        .F()
                        .m(this::buildUnhideChain)
                        .x(dataSource.computationScheduler())
                        .p(dataSource.mainScheduler())
                        .v(FileUnhideCompleteAction.INSTANCE, UnhideErrorLogger.INSTANCE)
        );
    }
}
