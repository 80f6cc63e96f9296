// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): request priority.
package com.androidnetworking.common;

/**
 * Priority of a request. The stand-in runs each request on its own executor thread, so the priority is
 * kept on the request but orders nothing.
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
