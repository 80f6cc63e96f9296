/*
 * Holds the pending upload items in order and runs one server hash check at a time for the head
 * item. The running flag and the items list are shared with UploadManager, which appends items and
 * calls startQueue when idle. onUploadDone removes a finished item and starts the next one.
 * Requests are added to the manager's disposables, which are cleared when the head item finishes.
 */
package app.upload;

import app.network.model.HashListHolder;
import app.network.model.ScanResponse;
import app.security.model2.ItemHolder;
import app.util.AppLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UploadQueue {
    public final UploadListener listener;
    public final List<ItemHolder> items = new ArrayList();
    public boolean running = false;

    public void startQueue() {
        AppLog.logTaggedMessage("uploadQueue", "startQueue");
        this.running = true;
        UploadListener currentListener = this.listener;
        // Callers invoke this only while the list is non-empty: right after an append, or after
        // onUploadDone has checked for remaining items.
        ItemHolder item = this.items.get(0);
        UploadManager manager = (UploadManager) currentListener;
        HashListHolder hashes = new HashListHolder();
        String sha256 = item.filter.info.sha256;
        // Creates the list if the new holder has none, so the add below always has a target.
        if (hashes.sha256Hashes == null) {
            hashes.sha256Hashes = new ArrayList();
        }

        hashes.sha256Hashes.add(sha256);
        // The response is observed on the main scheduler. A successful check goes to
        // handleScanResult, and a failed one goes to onUploadError, which cancels the item.
        manager.disposables.add(manager.apiClient.getUserRepository().checkHashes(hashes)
                .subscribeOn(manager.scheduler.computationScheduler())
                .observeOn(manager.scheduler.mainScheduler())
                .subscribe(response -> manager.handleScanResult(item, (ScanResponse) response), error -> manager.onUploadError(item, (Throwable) error)));
    }

    public UploadQueue(UploadListener listener) {
        this.listener = listener;
    }

    public void onUploadDone(ItemHolder item) {
        // Compares sha256 values rather than object identity. Only when the finished item is the
        // head are its pending subscriptions cleared and the queue marked idle.
        if (this.items.get(0).filter.info.sha256.equals(item.filter.info.sha256)) {
            ((UploadManager) this.listener).disposables.clear();
            this.running = false;
        }

        AppLog.logTaggedMessage("uploadQueue", item.filter.info.packageName + " done");
        // Every queued item with the same sha256 is removed, including duplicates enqueued for the
        // same APK.
        this.removeItem(item);
        AppLog.logTaggedMessage("uploadQueue", "checkQueue");
        if (this.items.isEmpty()) {
            this.running = false;
            ((UploadManager) this.listener).logUpload("finish");
            AppLog.logTaggedMessage("uploadQueue", "finish upload queue");
        } else {
            // If the finished item was not the head, running stays true and the head's own
            // completion starts the next item later.
            if (!this.running) {
                this.startQueue();
            } else {
                AppLog.logTaggedMessage("uploadQueue", "queue waiting..");
            }
        }
    }

    public final void removeItem(ItemHolder item) {
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            ItemHolder next = (ItemHolder) iterator.next();
            if (next.filter.info.sha256.equals(item.filter.info.sha256)) {
                iterator.remove();
            }
        }

    }
}
