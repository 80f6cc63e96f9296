package app.dralerio.viewmodel;

import c.t.r;

import app.background.CacheFolderLoader;
import app.background.MediaFileRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.MediaFile;

import f.b.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaListViewModel extends BaseViewModel {
    public final MediaFileRepository mediaSource;
    public final CacheFolderLoader repository;
    public String folderId;
    public int videoCount;
    public int imageCount;
    public r<String> titleLiveData = new r<>();
    public r<List<MediaFile>> mediaLiveData = new r<>();
    public r<ArrayList<MediaFile>> selectedLiveData = new r<>();
    public boolean hiddenMode = false;

    public MediaListViewModel(AppSession appSession, SchedulerProvider schedulers, MediaFileRepository mediaSource, CacheFolderLoader repository) {
        super(appSession, schedulers);
        this.mediaSource = mediaSource;
        this.repository = repository;
    }

    /**
     * Media are treated as different only when their paths differ.
     */
    public static boolean isDifferentMedia(MediaFile oldMedia, MediaFile newMedia) {
        return !newMedia.path.equals(oldMedia.path);
    }

    /**
     * Works on a clone so the list already held by the LiveData is not mutated in place.
     */
    public static MediaFile copyWithSelection(boolean isSelected, MediaFile mediaFile) {
        MediaFile copy = (MediaFile) mediaFile.clone();
        copy.selected = isSelected;
        return copy;
    }

    /**
     * Publishes only the selected items; throws if no media list has been loaded yet.
     */
    public void loadSelectedMedia() {
        disposables.c(o_2.t(Objects.requireNonNull(mediaLiveData.d()))
                .n(MediaFile::getSelected)
                .G(ArrayList::new)
                .w(schedulers.io())
                .r(schedulers.ui())
                .u(selectedLiveData::j, ThrowableLogger.INSTANCE)
        );
    }

    /**
     * Counters are reset before reloading, otherwise they would accumulate over repeated loads;
     * the selection is cleared too.
     */
    public void loadMedia() {
        videoCount = 0;
        imageCount = 0;
        selectedLiveData.j(new ArrayList<>());
        // Media types are counted while the items are collected
        disposables.c(
                (hiddenMode ? repository.listSubFolders(folderId) : mediaSource.observeFilesInFolder(folderId))
                        .n(o_2::t)
                        .l(this::countMedia, f.b.e0.b.a.d_4, f.b.e0.b.a.c,
                                f.b.e0.b.a.c)
                        .F()
                        .w(schedulers.io())
                        .r(schedulers.ui())
                        .u(mediaLiveData::j, ThrowableLogger.INSTANCE)
        );
    }

    /**
     * Anything that is not a video is counted as an image.
     */
    public void countMedia(MediaFile mediaFile) {
        if (mediaFile.mediaType == MediaFile.MediaType.VIDEO) videoCount++;
        else imageCount++;
    }

    /**
     * Rebuilds every item with the new selection; deselecting publishes an empty selection rather
     * than the list.
     */
    public void selectAll(boolean isSelected) {
        disposables.c(o_2.t(Objects.requireNonNull(mediaLiveData.d()))
                .w(item -> copyWithSelection(isSelected, item))
                .G(ArrayList::new)
                .w(schedulers.io())
                .r(schedulers.ui())
                .u(mediaList -> {
                    selectedLiveData.j(isSelected ? mediaList : new ArrayList<>());
                    mediaLiveData.j(mediaList);
                }, ThrowableLogger.INSTANCE));
    }
}
