/*
 * Deletes media files off the main thread and reports progress and the final success count through
 * LiveData. deleteFiles maps items straight to File paths, while deleteFolders first asks the
 * repository for the files in each folder. Both then run deleteFileList, which deletes each file,
 * posts the running processedCount and finally posts how many deletions returned true.
 */
package app.gallery.delete;

import app.base.BaseViewModel;
import app.background.MediaFileRepository;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.FileEntry;
import app.security.model2.MediaFile;
import app.util.FileUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeleteFilesViewModel extends BaseViewModel {
	public final MediaFileRepository repository;

	/**
	 * Set only by deleteFiles; the dialog reads it for the progress bar maximum.
	 */
	public int totalCount = 0;
	public androidx.lifecycle.MutableLiveData<Integer> progressLiveData = new androidx.lifecycle.MutableLiveData<>();
	public androidx.lifecycle.MutableLiveData<Integer> resultCountLiveData = new androidx.lifecycle.MutableLiveData<>();
	/**
	 * Counts every finished delete attempt, whether it succeeded or failed.
	 */
	public int processedCount = 0;

	public DeleteFilesViewModel(AppSession appSession, SchedulerProvider schedulers, MediaFileRepository repository) {
		super(appSession, schedulers);
		this.repository = repository;
	}

	public void deleteFolders(ArrayList<FileEntry> data) {
		view.getAnalytics().logEvent("hidden_gallery_delete_folder");
		disposables.add(Observable.fromIterable(data)
				.flatMapSingle(this::folderSource)
				.flatMap(Observable::fromIterable, false, Integer.MAX_VALUE)
				.map(DeleteFilesViewModel::fileOf)
				.toList()
				.flatMapCompletable(this::deleteFileList)
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.ui())
				.subscribe(NoOpAction.INSTANCE, DeleteErrorLogger.INSTANCE));
	}

	public void deleteFiles(ArrayList<MediaFile> files) {
		totalCount = files.size();
		view.getAnalytics().logEvent("hidden_gallery_delete_file");
		disposables.add(Observable.fromIterable(files)
				.map(DeleteFilesViewModel::fileOfItem)
				.toList()
				.flatMapCompletable(this::deleteFileList)
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.ui())
				.subscribe(NoOpCompleteAction.INSTANCE, DeleteErrorLogger.INSTANCE));
	}

	public final Completable deleteFileList(List<File> list) {
		// Example: five files with three successful deletes post progress 1 to 5 and then a result
		// of 3, and an empty list posts 0. postValue can merge quick updates, so the dialog may
		// skip intermediate numbers.
		return Observable.fromIterable(list)
				.flatMapSingle(this::fileSource)
				.map(this::onFileDeleted)
				.filter(Boolean::booleanValue)
				.toList()
				.flatMapCompletable(this::onDeleteComplete);
	}

	public SingleSource<List<MediaFile>> folderSource(FileEntry folder) {
		return repository.observeFilesInFolder(folder.path);
	}

	public SingleSource<Boolean> fileSource(File file) {
		return FileUtils.deleteFile(view.getContext(), file);
	}

	public Boolean onFileDeleted(Boolean result) {
		progressLiveData.postValue(++processedCount);
		return result;
	}

	public io.reactivex.CompletableSource onDeleteComplete(List<Boolean> results) {
		resultCountLiveData.postValue(results.size());
		return Completable.complete();
	}

	public static File fileOf(MediaFile file) {
		return new File(file.path);
	}

	public static File fileOfItem(MediaFile file) {
		return new File(file.path);
	}
}
