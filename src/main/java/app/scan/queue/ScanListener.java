package app.scan.queue;

import app.security.model.ScanRecord;

// Receives scan queue events; each callback does nothing unless overridden.
public abstract class ScanListener {

    public void notifyServiceStart() {
    }

    public void notifyProgress(int total, int scanned) {
    }

    public void notifyFinished() {
    }

    public void notifyMalware(ScanRecord record) {
    }

    public void notifyAppAdd(int position) {
    }

    public void notifyAttach(String packageName) {
    }

}
