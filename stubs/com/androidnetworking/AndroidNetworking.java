// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): the default client
// and parser factory, and cancelling running requests by tag. Requests run over OkHttp.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interfaces.Parser;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static volatile OkHttpClient client;

    /**
     * Parser of every request; FAN's default, a Gson factory with a plain Gson (the app's
     * Expose-only one, ToastUtils.createParserFactory(), is installed by no caller).
     */
    private static volatile Parser.Factory parserFactory;

    private static final Set<ANRequest> running = ConcurrentHashMap.newKeySet();

    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AndroidNetworking");
        thread.setDaemon(true);
        return thread;
    });

    private AndroidNetworking() {
    }

    /**
     * Cancels every running request whose tag equals the given one.
     */
    public static void forceCancel(Object tag) {
        // Only calls already executing are in running, so a request still waiting for an executor
        // thread is not reached here, unlike the library, whose request queue holds every added
        // request.
        for (ANRequest request : running) {
            if (tag != null && tag.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    public static void forceCancelAll() {
        for (ANRequest request : running) {
            request.cancel();
        }
    }

    public static OkHttpClient getClient() {
        OkHttpClient current = client;
        if (current == null) {
            synchronized (AndroidNetworking.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
                current = client;
            }
        }
        return current;
    }

    public static Parser.Factory getParserFactory() {
        Parser.Factory current = parserFactory;
        if (current == null) {
            synchronized (AndroidNetworking.class) {
                if (parserFactory == null) {
                    parserFactory = new GsonParserFactory();
                }
                current = parserFactory;
            }
        }
        return current;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static void started(ANRequest request) {
        running.add(request);
    }

    public static void finished(ANRequest request) {
        running.remove(request);
    }
}
