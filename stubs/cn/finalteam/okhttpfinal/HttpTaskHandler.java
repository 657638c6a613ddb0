package cn.finalteam.okhttpfinal;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class HttpTaskHandler {
    private static final HttpTaskHandler INSTANCE = new HttpTaskHandler();
    /** calls not yet delivered; touched on the main thread only */
    final List<Call> calls = new ArrayList<>();

    public static HttpTaskHandler getInstance() {
        return INSTANCE;
    }

    public void removeTask(String key) {
        cancel(key, null);
    }

    void cancel(String key, HttpUrl url) {
        for (Call call : calls) {
            Request r = call.request();
            if (key != null ? key.equals(r.tag()) : r.url().equals(url)) call.cancel();
        }
    }
}
