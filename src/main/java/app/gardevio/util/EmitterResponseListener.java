package app.gardevio.util;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;

import app.network.model.BaseResponse;
import app.util.ToastUtils;

import f.b.e0.e.g.a;
import f.b.v;

import k.b0;

public class EmitterResponseListener implements OkHttpResponseAndParsedRequestListener {

    public final v emitter;

    public EmitterResponseListener(v emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResponse(b0 okHttpResponse, Object response) {
        // The parsed response must be a BaseResponse, or this cast throws.
        BaseResponse responseData = (BaseResponse) response;
        responseData.body = okHttpResponse;
        ((a.a_2) emitter).b(responseData);
    }

    @Override
    public void onError(ANError anError) {
        // The error toast is shown only when the emitter did not accept the error, e.g. after
        // disposal.
        if (!((a.a_2) emitter).c(anError)) {
            ToastUtils.handleError(anError);
        }
    }
}
