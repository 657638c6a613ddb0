/*
 * Dialog that, once created, downloads from the given URL with OkHttp to a fixed file on external
 * storage and then hands that file to an ACTION_VIEW intent with the APK MIME type. The network
 * callback runs off the main thread, so it only posts messages to mHandler: what 0 carries the
 * percent in arg1, 1 means done, and anything else means failure. The handler updates the bar and
 * text, or dismisses the dialog and either starts the install view or shows a failure toast.
 */
package com.ralbevex.app.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralbevex.app.R;
import com.ralbevex.app.tool.view.ShowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本 apk 并打开安装
 */
public class DownloadDialog extends Dialog {
    ProgressBar DownloadProgressBar;
    TextView DownloadText;
    Context context;
    String mUrl;
    File mApkFile = new File(Environment.getExternalStorageDirectory() + "/ZHWLDownload/", "ZHWL.apk");

    /**
     * Built without a Looper argument, so it binds to the thread that constructs the dialog, which
     * must have a looper.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                DownloadProgressBar.setProgress(msg.arg1);
                DownloadText.setText("下载进度:" + msg.arg1 + " %");
            } else if (msg.what == 1) {
                dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(mApkFile), "application/vnd.android.package-archive");
                // NEW_TASK lets startActivity work even when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                dismiss();
                ShowToast.ShowToastMark(context, "下载失败！", 0);
            }
        }
    };

    public DownloadDialog(Context context, String url) {
        super(context);
        this.context = context;
        this.mUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogdownloadapk);
        DownloadProgressBar = (ProgressBar) findViewById(R.id.DownloadProgressBar);
        DownloadText = (TextView) findViewById(R.id.DownloadText);
        DownloadProgressBar.setMax(100);
        // The download starts only after both views are found just above, so progress messages
        // never reach null views.
        download();
    }

    private void download() {
        new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Creates the folder first, because the FileOutputStream below fails when the
                    // directory is missing.
                    mApkFile.getParentFile().mkdirs();
                    long total = response.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    InputStream in = response.body().byteStream();
                    FileOutputStream out = new FileOutputStream(mApkFile);
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        // contentLength is -1 when the server sends no length, so progress is
                        // skipped instead of divided by it; e.g. sum 4096 of total 16384 posts 25.
                        if (total > 0) {
                            mHandler.obtainMessage(0, (int) (sum * 100 / total), 0).sendToTarget();
                        }
                    }
                    out.close();
                    in.close();
                    mHandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }
}
