/*
 * Sends an object as a JSON POST body and hands the reply to a callback on the main thread. post
 * serializes with Gson on the caller's thread and runs the HTTP exchange on one background thread,
 * so requests run one at a time in submission order. The status code decides whether the body goes
 * to the success or the failure side of a SimpleResponse. Each request ends in either onResponse
 * or onException, each followed by onEnd.
 */
package com.valletix.jxqh.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求：参数以JSON提交，子线程执行，主线程回调
 */
public class ApiRequest {

    private static ApiRequest instance;
    /**
     * A single worker thread, so calls made at the same time queue up instead of running in
     * parallel.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public static synchronized ApiRequest getInstance() {
        if (instance == null) {
            instance = new ApiRequest();
        }
        return instance;
    }

    public void post(String url, Object par, DefineCallback<String> callback) {
        String body = new Gson().toJson(par);
        // Bound to the main looper, so the callbacks run on the UI thread whichever thread called
        // post.
        Handler handler = new Handler(Looper.getMainLooper());
        mExecutor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes("utf-8"));
                }
                int code = connection.getResponseCode();
                // Below 400 the body comes from the input stream, otherwise from the error stream,
                // e.g. a 404 reads the error body; read treats a null stream as empty text.
                String text = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                // Only 2xx counts as success, e.g. a 304 is read from the input stream but
                // reported as a failure with code 304 and its text.
                SimpleResponse<String, HttpEntity> response = code >= 200 && code < 300
                        ? new SimpleResponse<>(text, null) : new SimpleResponse<>(null, new HttpEntity(code, text));
                handler.post(() -> {
                    callback.onResponse(response);
                    callback.onEnd();
                });
            } catch (Exception e) {
                handler.post(() -> {
                    callback.onException(e);
                    callback.onEnd();
                });
            }
        });
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream input = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = input.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
        }
        // The collected bytes are always decoded as UTF-8, whatever charset the response declares.
        return bytes.toString("utf-8");
    }
}
