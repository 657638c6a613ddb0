package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request.Builder builder;

    public PostRequest(String url) {
        builder = new Request.Builder().url(url);
    }

    public PostRequest tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    public PostRequest upJson(String json) {
        builder.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json));
        return this;
    }

    /** Callbacks on the main thread: onSuccess(body) for 2xx, onError otherwise. */
    public void execute(final StringCallback callback) {
        OkGo.CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String s = response.body().string();
                    if (response.isSuccessful()) MAIN.post(() -> callback.onSuccess(s, call, response));
                    else MAIN.post(() -> callback.onError(call, response, new IOException("HTTP " + response.code())));
                } catch (IOException e) {
                    MAIN.post(() -> callback.onError(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
