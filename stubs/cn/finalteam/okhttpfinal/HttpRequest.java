package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    static final int ERROR_RESPONSE_NULL = 1001, ERROR_RESPONSE_JSON_EXCEPTION = 1002,
            ERROR_RESPONSE_UNKNOWN = 1003, ERROR_RESPONSE_TIMEOUT = 1004;
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(String url, RequestParams params, JsonHttpRequestCallback callback) {
        execute(url, params.body, params.taskKey, callback);
    }

    public static void get(String url, JsonHttpRequestCallback callback) {
        execute(url, null, null, callback);
    }

    public static void cancel(String url) {
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (u != null) HttpTaskHandler.getInstance().cancel(null, u);
    }

    private static void execute(String url, RequestBody body, String taskKey, final JsonHttpRequestCallback callback) {
        callback.onStart();
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (u == null) {
            deliver(null, callback, null, null, ERROR_RESPONSE_UNKNOWN, "bad url: " + url);
            return;
        }
        Call call = CLIENT.newCall(new Request.Builder().url(u).method(body == null ? "GET" : "POST", body).tag(taskKey).build());
        HttpTaskHandler.getInstance().calls.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, null, null, e instanceof SocketTimeoutException ? ERROR_RESPONSE_TIMEOUT : ERROR_RESPONSE_UNKNOWN, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String s = response.body().string();
                    if (!response.isSuccessful()) {
                        deliver(call, callback, null, null, response.code(), response.message());
                        return;
                    }
                    JSONObject json;
                    try {
                        json = JSON.parseObject(s);
                    } catch (Exception e) {
                        deliver(call, callback, null, null, ERROR_RESPONSE_JSON_EXCEPTION, e.toString());
                        return;
                    }
                    deliver(call, callback, response.headers(), json, ERROR_RESPONSE_NULL, "empty response");
                } catch (IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** On the main thread: onSuccess (json != null) or onFailure, then onFinish; nothing once the call is cancelled. */
    private static void deliver(final Call call, final JsonHttpRequestCallback callback, final Headers headers,
                                final JSONObject json, final int errorCode, final String msg) {
        MAIN.post(() -> {
            if (call != null) {
                HttpTaskHandler.getInstance().calls.remove(call);
                if (call.isCanceled()) return;
            }
            if (json != null) callback.onSuccess(headers, json);
            else callback.onFailure(errorCode, msg);
            callback.onFinish();
        });
    }
}
