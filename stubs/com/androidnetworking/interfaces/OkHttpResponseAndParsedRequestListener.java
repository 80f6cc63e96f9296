// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): callback getting the
// OkHttp response together with its parsed body.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public interface OkHttpResponseAndParsedRequestListener<T> {

    void onResponse(Response okHttpResponse, T response);

    void onError(ANError anError);
}
