// Stand-in for Fast Android Networking's RxJava 2 request (com.amitshekhar.android:rx2-android-networking, not served):
// the request runs on the thread that subscribes, once per subscription; disposing cancels it.
package com.rx2androidnetworking;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.OkHttpClient;

public class Rx2ANRequest extends ANRequest {

    private final Builder<?> builder;

    private Rx2ANRequest(Builder<?> builder) {
        super(builder.method, builder.url);
        this.builder = builder;
        copyFrom(this, builder);
    }

    @Override
    public Rx2ANRequest setUploadProgressListener(UploadProgressListener listener) {
        super.setUploadProgressListener(listener);
        return this;
    }

    /**
     * Emits the answer read as the given class, or the ANError of the failed request.
     */
    public <T> Single<T> getObjectSingle(Class<T> objectClass) {
        return Single.create(emitter -> {
            Rx2ANRequest request = fresh();
            emitter.setCancellable(request::cancel);
            T object;
            try {
                object = request.executeForObject(objectClass);
            } catch (ANError error) {
                emitter.tryOnError(error);
                return;
            }
            emitter.onSuccess(object);
        });
    }

    /**
     * Completes when the request gets a 2xx answer (its text is dropped), or emits the ANError.
     */
    public Completable getStringCompletable() {
        return Completable.create(emitter -> {
            Rx2ANRequest request = fresh();
            emitter.setCancellable(request::cancel);
            try {
                request.executeForString();
            } catch (ANError error) {
                emitter.tryOnError(error);
                return;
            }
            emitter.onComplete();
        });
    }

    /**
     * A new request with the same settings, so every subscription (and a retry) makes its own call.
     */
    private Rx2ANRequest fresh() {
        Rx2ANRequest request = new Rx2ANRequest(builder);
        request.uploadProgressListener = uploadProgressListener;
        return request;
    }

    private static void copyFrom(Rx2ANRequest request, Builder<?> builder) {
        request.headers.putAll(builder.headers);
        request.queryParameters.putAll(builder.queryParameters);
        request.applicationJsonBody = builder.applicationJsonBody;
        request.multipart = builder.multipart;
        request.multipartParameters.putAll(builder.multipartParameters);
        for (Map.Entry<String, List<File>> entry : builder.multipartFiles.entrySet()) {
            request.addMultipartFiles(entry.getKey(), entry.getValue());
        }
        request.tag = builder.tag;
        request.priority = builder.priority;
        request.okHttpClient = builder.okHttpClient;
        request.executor = builder.executor;
        request.doNotCache = builder.doNotCache;
    }

    /**
     * Settings shared by every kind of request; each setter returns the builder itself.
     */
    public abstract static class Builder<B extends Builder<B>> {

        final String method;
        final String url;
        final Map<String, String> headers = new java.util.LinkedHashMap<>();
        final Map<String, String> queryParameters = new java.util.LinkedHashMap<>();
        String applicationJsonBody;
        boolean multipart;
        final Map<String, String> multipartParameters = new java.util.LinkedHashMap<>();
        final Map<String, List<File>> multipartFiles = new java.util.LinkedHashMap<>();
        Object tag;
        Priority priority = Priority.MEDIUM;
        OkHttpClient okHttpClient;
        Executor executor;
        boolean doNotCache;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        B self() {
            return (B) this;
        }

        /**
         * Adds each field of the object as a header (names and values as the parser factory writes them).
         */
        public B addHeaders(Object object) {
            if (object != null) {
                Map<String, String> map = AndroidNetworking.getParserFactory().getStringMap(object);
                if (map != null) {
                    headers.putAll(map);
                }
            }
            return self();
        }

        public B addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return self();
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public B setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return self();
        }

        public B setExecutor(Executor executor) {
            this.executor = executor;
            return self();
        }

        public B doNotCacheResponse() {
            this.doNotCache = true;
            return self();
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {

        public GetRequestBuilder(String url) {
            super("GET", url);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {

        public PostRequestBuilder(String url) {
            super("POST", url);
        }

        PostRequestBuilder(String method, String url) {
            super(method, url);
        }

        /**
         * The object written as JSON by the parser factory is the request body.
         */
        public PostRequestBuilder addApplicationJsonBody(Object object) {
            if (object != null) {
                applicationJsonBody = AndroidNetworking.getParserFactory().getString(object);
            }
            return self();
        }
    }

    public static class DeleteRequestBuilder extends PostRequestBuilder {

        public DeleteRequestBuilder(String url) {
            super("DELETE", url);
        }

        @Override
        public DeleteRequestBuilder addHeaders(Object object) {
            super.addHeaders(object);
            return this;
        }

        @Override
        public DeleteRequestBuilder addApplicationJsonBody(Object object) {
            super.addApplicationJsonBody(object);
            return this;
        }

        @Override
        public DeleteRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            super.setOkHttpClient(okHttpClient);
            return this;
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {

        public MultiPartBuilder(String url) {
            super("POST", url);
            multipart = true;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipartParameters.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            return addMultipartFileList(key, Collections.singletonList(file));
        }

        public MultiPartBuilder addMultipartFileList(String key, List<File> files) {
            multipartFiles.computeIfAbsent(key, k -> new java.util.ArrayList<>()).addAll(files);
            return this;
        }
    }
}
