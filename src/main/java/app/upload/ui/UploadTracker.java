/*
 * Tracks one upload's state and percentage as live values a screen can observe. The upload code
 * drives it through the ProgressTracker callbacks, and each callback posts new values.
 */
package app.upload.ui;

import androidx.lifecycle.MutableLiveData;

import app.security.model2.ItemHolder;
import app.upload.ProgressTracker;

/**
 * Progress of one queued APK upload. UploadManager calls it on the main thread; a screen observes
 * the live values.
 */
public class UploadTracker implements ProgressTracker {

    public enum State {
        QUEUED, UPLOADING, COMPLETED, FAILED, CANCELLED
    }

    public final ItemHolder item;
    public final MutableLiveData<State> state = new MutableLiveData<>(State.QUEUED);
    /**
     * Uploaded share in percent, 0 to 100.
     */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);

    public UploadTracker(ItemHolder item) {
        this.item = item;
        // Stores itself as the item's sortKey, so the item leads back to its tracker.
        item.sortKey = this;
    }

    /**
     * Takes the total before the uploaded byte count; a zero total leaves the percentage at 0.
     */
    public void onProgress(long total, long done) {
        state.postValue(State.UPLOADING);
        // Multiplying in long before dividing keeps small fractions from truncating to 0. For
        // example, total 2,000,000 and done 500,000 give 500,000 × 100 / 2,000,000 = 25.
        progress.postValue(total > 0 ? (int) (done * 100 / total) : 0);
    }

    public void onCompleted() {
        // Completion sets 100 even if the last progress call reported less.
        progress.postValue(100);
        state.postValue(State.COMPLETED);
    }

    public void onFailed() {
        state.postValue(State.FAILED);
    }

    public void onCancelled(ItemHolder cancelled) {
        state.postValue(State.CANCELLED);
    }
}
