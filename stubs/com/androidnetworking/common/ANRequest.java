// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): one HTTP request run
// over OkHttp, its answer read with the parser factory (Gson). A status outside 200-299, a failed connection, an
// unreadable answer or a cancel end the request with an ANError. Callbacks come on the thread that ran the request.
package com.androidnetworking.common;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ANRequest {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    protected final String method;
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> queryParameters = new LinkedHashMap<>();
    protected String applicationJsonBody;
    protected boolean multipart;
    protected final Map<String, String> multipartParameters = new LinkedHashMap<>();
    protected final Map<String, List<File>> multipartFiles = new LinkedHashMap<>();
    protected Object tag;
    protected Priority priority = Priority.MEDIUM;
    protected OkHttpClient okHttpClient;
    protected Executor executor;
    protected boolean doNotCache;
    protected UploadProgressListener uploadProgressListener;

    private volatile Call call;
    private volatile boolean cancelled;

    protected ANRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public Object getTag() {
        return tag;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    /**
     * Runs the request on its executor and hands the OkHttp response and the parsed answer to the
     * listener, or the error.
     */
    public <T> void getAsOkHttpResponseAndObject(Class<T> objectClass, OkHttpResponseAndParsedRequestListener<T> listener) {
        Executor runner = executor != null ? executor : AndroidNetworking.getExecutor();
        runner.execute(() -> {
            Response response;
            T object;
            try {
                response = executeForResponse();
                object = parse(response, objectClass);
            } catch (ANError error) {
                listener.onError(error);
                return;
            }
            listener.onResponse(response, object);
        });
    }

    /**
     * Stops the request; a running call fails with "requestCancelledError".
     */
    public void cancel() {
        cancelled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    /**
     * Runs the request on the calling thread and returns the answer read as the given class.
     */
    protected <T> T executeForObject(Class<T> objectClass) throws ANError {
        return parse(executeForResponse(), objectClass);
    }

    /**
     * Runs the request on the calling thread and returns the answer's text.
     */
    protected String executeForString() throws ANError {
        Response response = executeForResponse();
        try {
            return response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            throw error(e, "connectionError");
        }
    }

    /**
     * Runs the request on the calling thread. The returned response's body has been read once and
     * can be read again.
     */
    protected Response executeForResponse() throws ANError {
        if (cancelled) {
            throw cancelledError();
        }
        OkHttpClient client = okHttpClient != null ? okHttpClient : AndroidNetworking.getClient();
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            throw error(e, "connectionError");
        }
        AndroidNetworking.started(this);
        try {
            call = client.newCall(request);
            Response response = call.execute();
            String text;
            MediaType contentType;
            try (ResponseBody body = response.body()) {
                text = body == null ? "" : body.string();
                contentType = body == null ? null : body.contentType();
            }
            Response readable = response.newBuilder().body(ResponseBody.create(contentType, text)).build();
            // Any status outside 200-299 fails here, while the library turns only statuses of 400
            // and above into an ANError.
            if (readable.code() < 200 || readable.code() >= 300) {
                ANError error = new ANError(readable);
                error.setErrorCode(readable.code());
                error.setErrorBody(text);
                error.setErrorDetail("responseFromServerError");
                throw error;
            }
            return readable;
        } catch (IOException e) {
            if (cancelled) {
                throw cancelledError();
            }
            throw error(e, "connectionError");
        } finally {
            AndroidNetworking.finished(this);
        }
    }

    private <T> T parse(Response response, Class<T> objectClass) throws ANError {
        try {
            String text = response.body() == null ? "" : response.body().string();
            Object object = AndroidNetworking.getParserFactory().getObject(text, objectClass);
            if (object == null) {
                throw new IllegalStateException("empty answer");
            }
            return objectClass.cast(object);
        } catch (Exception e) {
            ANError error = error(e, "parseError");
            error.setErrorBody(null);
            throw error;
        }
    }

    protected Request buildRequest() {
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        if (doNotCache) {
            builder.cacheControl(new CacheControl.Builder().noStore().build());
        }
        RequestBody body = null;
        if (multipart) {
            body = buildMultipartBody();
        } else if (applicationJsonBody != null) {
            body = RequestBody.create(JSON_MEDIA_TYPE, applicationJsonBody);
        } else if (!"GET".equals(method) && !"DELETE".equals(method)) {
            body = RequestBody.create(null, new byte[0]);
        }
        if (body != null && uploadProgressListener != null) {
            body = new ProgressRequestBody(body, uploadProgressListener);
        }
        builder.method(method, body);
        return builder.build();
    }

    private RequestBody buildMultipartBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : multipartParameters.entrySet()) {
            if (entry.getValue() != null) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, List<File>> entry : multipartFiles.entrySet()) {
            for (File file : entry.getValue()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return builder.build();
    }

    protected void addMultipartFiles(String key, List<File> files) {
        multipartFiles.computeIfAbsent(key, k -> new ArrayList<>()).addAll(files);
    }

    private ANError cancelledError() {
        ANError error = new ANError("request cancelled");
        error.setErrorDetail("requestCancelledError");
        return error;
    }

    private static ANError error(Throwable cause, String detail) {
        ANError error = new ANError(cause);
        error.setErrorDetail(detail);
        return error;
    }

    /**
     * Reports the bytes written to the listener as the body goes out.
     */
    private static final class ProgressRequestBody extends RequestBody {

        private final RequestBody delegate;
        private final UploadProgressListener listener;

        ProgressRequestBody(RequestBody delegate, UploadProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onProgress(written, total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
