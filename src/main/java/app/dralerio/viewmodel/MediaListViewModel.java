/*
 * Holds one folder's media list and the current selection as LiveData. loadMedia reads from the
 * CacheFolderLoader in hidden mode and from the MediaFileRepository otherwise, counts videos and
 * images while it collects, and posts the list. selectAll and loadSelectedMedia read the current
 * mediaLiveData value, so they throw if loadMedia has not yet posted one. Work runs on the io
 * scheduler, results return on the ui scheduler, and errors go to ThrowableLogger.
 */
package app.dralerio.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.background.CacheFolderLoader;
import app.background.MediaFileRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.MediaFile;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaListViewModel extends BaseViewModel {
    public final MediaFileRepository mediaSource;
    public final CacheFolderLoader repository;
    /**
     * Passed to whichever source loadMedia uses, so it must be set before loading.
     */
    public String folderId;
    /**
     * Reset at the start of each loadMedia and raised per item during the stream; it is complete
     * only once the list is posted.
     */
    public int videoCount;
    public int imageCount;
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MediaFile>> mediaLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<MediaFile>> selectedLiveData = new MutableLiveData<>();
    /**
     * Picks the loading source and is also sent to the detail screen by MediaAdapter.
     */
    public boolean hiddenMode = false;

    public MediaListViewModel(AppSession appSession, SchedulerProvider schedulers, MediaFileRepository mediaSource, CacheFolderLoader repository) {
        super(appSession, schedulers);
        this.mediaSource = mediaSource;
        this.repository = repository;
    }

    /**
     * Items count as different only when their paths differ; newMedia.path must not be null.
     */
    public static boolean isDifferentMedia(MediaFile oldMedia, MediaFile newMedia) {
        return !newMedia.path.equals(oldMedia.path);
    }

    public static MediaFile copyWithSelection(boolean isSelected, MediaFile mediaFile) {
        // The flag is set on the clone rather than on mediaFile itself, and the clone is returned.
        MediaFile copy = (MediaFile) mediaFile.clone();
        copy.selected = isSelected;
        return copy;
    }

    public void loadSelectedMedia() {
        // Collects the items whose selected flag is set into a new ArrayList and posts it as the
        // selection.
        disposables.add(Observable.fromIterable(Objects.requireNonNull(mediaLiveData.getValue()))
                .filter(MediaFile::getSelected)
                .toList(ArrayList::new)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(selectedLiveData::postValue, ThrowableLogger.INSTANCE)
        );
    }

    public void loadMedia() {
        videoCount = 0;
        imageCount = 0;
        // Clears the selection before the new list arrives, so no stale items stay selected.
        selectedLiveData.postValue(new ArrayList<>());
        // Media types are counted while the items are collected
        disposables.add(
                (hiddenMode ? repository.listSubFolders(folderId) : mediaSource.observeFilesInFolder(folderId))
                        .flatMapObservable(Observable::fromIterable)
                        .doOnNext(this::countMedia)
                        .toList()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(mediaLiveData::postValue, ThrowableLogger.INSTANCE)
        );
    }

    public void countMedia(MediaFile mediaFile) {
        // Any type other than VIDEO counts as an image; 2 videos and 3 photos give videoCount 2
        // and imageCount 3.
        if (mediaFile.mediaType == MediaFile.MediaType.VIDEO) videoCount++;
        else imageCount++;
    }

    public void selectAll(boolean isSelected) {
        // Each item becomes a copy with the flag set, so the posted list holds new objects.
        disposables.add(Observable.fromIterable(Objects.requireNonNull(mediaLiveData.getValue()))
                .map(item -> copyWithSelection(isSelected, item))
                .toList(ArrayList::new)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(mediaList -> {
                    // When selecting, the whole new list becomes the selection; when clearing, the
                    // selection is an empty list.
                    selectedLiveData.postValue(isSelected ? mediaList : new ArrayList<>());
                    mediaLiveData.postValue(mediaList);
                }, ThrowableLogger.INSTANCE));
    }
}
