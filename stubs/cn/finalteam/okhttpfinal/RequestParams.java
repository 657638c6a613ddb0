package cn.finalteam.okhttpfinal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestParams {
    final String taskKey;
    RequestBody body;

    public RequestParams(HttpCycleContext cycleContext) {
        taskKey = cycleContext.getHttpTaskKey();
    }

    public void setRequestBody(MediaType mediaType, String content) {
        body = RequestBody.create(mediaType, content);
    }
}
