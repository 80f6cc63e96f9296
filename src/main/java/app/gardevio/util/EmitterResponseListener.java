/*
 * Adapts an Android Networking callback to an RxJava SingleEmitter. A parsed response has the raw
 * OkHttp response attached and is emitted as the success value. Errors go to the emitter, or to
 * the global handler when the emitter refuses them.
 */
package app.gardevio.util;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;

import app.network.model.BaseResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.Response;

public class EmitterResponseListener implements OkHttpResponseAndParsedRequestListener {

    public final SingleEmitter emitter;

    public EmitterResponseListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResponse(Response okHttpResponse, Object response) {
        // The parsed object must be a BaseResponse, or this cast throws ClassCastException.
        BaseResponse responseData = (BaseResponse) response;
        // Attaches the raw OkHttp response so subscribers can read status and headers next to the
        // parsed data.
        responseData.body = okHttpResponse;
        emitter.onSuccess(responseData);
    }

    @Override
    public void onError(ANError anError) {
        // The error goes to RxJava's global error handler only when the emitter did not accept
        // it, e.g. after disposal.
        if (!emitter.tryOnError(anError)) {
            RxJavaPlugins.onError(anError);
        }
    }
}
