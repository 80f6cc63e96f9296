// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): upload progress callback.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {

    /**
     * Called on the thread writing the request body each time a chunk has been sent.
     */
    void onProgress(long bytesUploaded, long totalBytes);
}
