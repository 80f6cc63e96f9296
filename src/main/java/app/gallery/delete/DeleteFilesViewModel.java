package app.gallery.delete;

import app.base.BaseViewModel;
import app.background.MediaFileRepository;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.FileEntry;
import app.security.model2.MediaFile;
import app.util.FileUtils;

import f.b.b_2;
import f.b.o_2;
import f.b.y;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes files or folder contents off the main thread and reports progress and a success count.
 */
public class DeleteFilesViewModel extends BaseViewModel {
	public final MediaFileRepository repository;

	public int totalCount = 0;
	public c.t.r<Integer> progressLiveData = new c.t.r<>();
	public c.t.r<Integer> resultCountLiveData = new c.t.r<>();
	public int processedCount = 0;

	public DeleteFilesViewModel(AppSession appSession, SchedulerProvider schedulers, MediaFileRepository repository) {
		super(appSession, schedulers);
		this.repository = repository;
	}

	public void deleteFolders(ArrayList<FileEntry> data) {
		view.getAnalytics().logEvent("hidden_gallery_delete_folder");
		// Each folder's file stream is merged with no concurrency cap before the whole list is
		// collected.
		disposables.c(o_2.t(data)
				.q(this::folderSource)
				.o(o_2::t, false, Integer.MAX_VALUE)
				.w(DeleteFilesViewModel::fileOf)
				.F()
				.m(this::deleteFileList)
				.x(schedulerProvider.io())
				.p(schedulerProvider.ui())
				.v(NoOpAction.INSTANCE, DeleteErrorLogger.INSTANCE));
	}

	/**
	 * Only this path sets totalCount, which the dialog uses as the progress maximum.
	 */
	public void deleteFiles(ArrayList<MediaFile> files) {
		totalCount = files.size();
		view.getAnalytics().logEvent("hidden_gallery_delete_file");
		disposables.c(o_2.t(files)
				.w(DeleteFilesViewModel::fileOfItem)
				.F()
				.m(this::deleteFileList)
				.x(schedulerProvider.io())
				.p(schedulerProvider.ui())
				.v(NoOpCompleteAction.INSTANCE, DeleteErrorLogger.INSTANCE));
	}

	/**
	 * Deletes each file, counts every attempt, and reports how many deletions returned true.
	 */
	public final b_2 deleteFileList(List<File> list) {
		return o_2.t(list)
				.q(this::fileSource)
				.w(this::onFileDeleted)
				.n(Boolean::booleanValue)
				.F()
				.m(this::onDeleteComplete);
	}

	public y folderSource(FileEntry folder) {
		return repository.observeFilesInFolder(folder.path);
	}

	public y fileSource(File file) {
		return FileUtils.deleteFile(view.getContext(), file);
	}

	public Boolean onFileDeleted(Boolean result) {
		progressLiveData.j(++processedCount);
		return result;
	}

	public f.b.f_2 onDeleteComplete(List<Boolean> results) {
		// The list holds only true results, so its size is the number deleted; an empty input
		// reports 0.
		resultCountLiveData.j(results.size());
		return f.b.e0.e.a.f_2.a;
	}

	public static File fileOf(MediaFile file) {
		return new File(file.path);
	}

	public static File fileOfItem(MediaFile file) {
		return new File(file.path);
	}
}
