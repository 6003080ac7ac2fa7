/*
 * Sends query-string GETs and form POSTs through one shared OkHttpClient and reports each outcome
 * to a ResponseCallback on the main thread. Both request methods build a Request and pass it to
 * send, which enqueues it on OkHttp's own threads. Every path through the async callback ends in
 * deliver, which posts the outcome to the main looper. A 2xx reply passes its body text to
 * onSuccess. A non-2xx reply, a refused connection or a failed body read passes a message to
 * onFailure.
 */
package com.talviren.ttzc.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's requests on one shared client and answers on the main thread.
 */
public class ApiClient {
    /**
     * Shared so that all calls reuse one connection pool and dispatcher; by default it follows the
     * JVM's proxy settings, which the tests rely on.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static Headers buildHeaders(Map<String, String> headers) {
        return Headers.of(headers);
    }

    public static void requestGet(Context context, String url, Map<String, String> params, Headers headers, ResponseCallback callback) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, synchronously on the
        // caller's thread. Each param becomes an encoded query pair, for example page=2 gives
        // ?page=2.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(builder.build()).headers(headers).build(), callback);
    }

    public static void requestPost(Context context, String url, Map<String, String> params, Headers headers, ResponseCallback callback) {
        // Params go into a urlencoded form body; an empty map sends an empty body, and the request
        // is still a POST.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(url).headers(headers).post(body.build()).build(), callback);
    }

    private static void send(Request request, final ResponseCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text null instead of
                // throwing.
                deliver(callback, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body().string();
                    // Non-2xx replies report the status code and reason, for example 404 Not
                    // Found, instead of the body.
                    deliver(callback, response.isSuccessful(), response.isSuccessful() ? text : response.code() + " " + response.message());
                } catch (IOException e) {
                    // A failed body read is reported the same way as a network failure.
                    onFailure(call, e);
                } finally {
                    // Closing in finally releases the connection on every path, including after a
                    // failed read.
                    response.close();
                }
            }
        });
    }

    private static void deliver(final ResponseCallback callback, final boolean success, final String text) {
        // OkHttp calls back on its worker threads, so results are reposted to the main looper
        // before any callback runs; ApiClientTest checks this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(text);
                } else {
                    callback.onFailure(text);
                }
            }
        });
    }
}
