package cn.finalteam.okhttpfinal;

import com.alibaba.fastjson.JSONObject;

import okhttp3.Headers;

public class JsonHttpRequestCallback {
    public void onStart() {
    }

    protected void onSuccess(Headers headers, JSONObject jsonObject) {
    }

    public void onFailure(int errorCode, String msg) {
    }

    public void onFinish() {
    }
}
