/*
 * Dialog that pulls department records from a server page by page and merges them into the local
 * DeptMessageDB. onStart reads the highest stored version, and DeptMessageHttp posts a request for
 * that version and the current page. The post callback splits each page's rows into updates and
 * inserts, then requests the next page while rows remain. Progress goes through mHandler, which
 * sets the bar and the text and dismisses the dialog once the computed percentage reaches 100.
 */
package com.ralbevex.app.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.Request.QDept;
import com.ralbevex.app.models.Respond.ReturnListDept;
import com.ralbevex.app.tool.Tool;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class UpDataDeptDialog extends Dialog {

    public HttpClientJsonList httpClientJsonList;
    List<DeptMessage> deptUpdateList;
    List<DeptMessage> deptInsList;
    ProgressBar DownloadProgressBar;
    TextView DownloadText;
    ReturnListDept returnListDept;
    DeptMessage deptMessage;
    HttpClientOkHttpFinal mHttpClient;
    RequestParams mRequestParams;
    String mHttpUrl;
    /**
     * Each message carries "size" as the progress value and "long" as the maximum; the text shows
     * their ratio as a whole percentage.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                DownloadProgressBar.setProgress(msg.getData().getInt("size"));
                DownloadProgressBar.setMax(msg.getData().getInt("long"));
                float temp = 0;
                temp = (float) DownloadProgressBar.getProgress()
                        / DownloadProgressBar.getMax();
                // The float ratio is scaled and truncated: size 2 and long 4 give 0.5, shown as 50
                // %, and only progress equal to the maximum reaches the 100 that closes the
                // dialog.
                int progress = (int) (temp * 100);
                DownloadText.setText("更新进度:" + progress + " %");
                if (progress == 100) {
                    Toast.makeText(context, "更新完成！",
                            Toast.LENGTH_LONG).
                            show();
                    dismiss();
                }
            } catch (Exception e) {
            }
        }
    };
    HttpGsonClientMap httpGsonClientMap;
    /**
     * 1-based number of the next page to request, advanced only in the success callback.
     */
    int mDeptPage = 1;
    Context context;
    /**
     * Static, so every instance shares whichever DeptMessageDB was last opened in onCreate or
     * deptMessage.
     */
    private static DeptMessageDB db;

    public UpDataDeptDialog(Context context, RequestParams requestParams,
                            HttpClientOkHttpFinal httpClient, String url) {
        super(context);
        this.context = context;
        this.mHttpClient = httpClient;
        this.mRequestParams = requestParams;
        this.mHttpUrl = url;
        deptUpdateList = new ArrayList<DeptMessage>();
        deptInsList = new ArrayList<DeptMessage>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogdownloadapk);
        httpClientJsonList = new HttpClientJsonList();
        httpGsonClientMap = new HttpGsonClientMap(context);
        db = new DeptMessageDB(context);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stays "0" when the query returns no rows; otherwise the loop keeps the first column of
        // the last row returned.
        String ver = "0";
        Cursor cursorMaxVer = db.QueryMaxVersion();
        if (cursorMaxVer.getCount() >= 0) {
            while (cursorMaxVer.moveToNext()) {
                ver = cursorMaxVer.getString(0);
            }
        }
        // Starts the chain of page requests on every onStart, beginning from the current mDeptPage
        // value.
        DeptMessageHttp(ver);
    }

    private void initView() {
        DownloadProgressBar = (ProgressBar) findViewById(R.id.DownloadProgressBar);
        DownloadText = (TextView) findViewById(R.id.DownloadText);
    }

    private void DeptMessageHttp(String ver) {
        QDept qDept = new QDept();
        qDept.setVersion(Tool.stringToInt(ver));
        qDept.setPage(mDeptPage);
        // Asks for pages of 500 rows, while the Page and Size echoed in the reply drive the paging
        // arithmetic in the callback.
        qDept.setSize(500);
        String json = httpGsonClientMap.GetHttpMessage(qDept);
        getDeptMessageHttp(json, ver);
        try {
            // Sent right after the first request is queued, so the bar shows a small start of 3
            // out of 500 before real page counts arrive.
            if (mDeptPage == 1) {
                Message msg = new Message();
                msg.getData().putInt("size", 3);
                msg.getData().putInt("long", 500);
                mHandler.sendMessage(msg);
            }
        } catch (Exception e) {
        }
    }

    private void getDeptMessageHttp(String jsonString, final String ver) {
        deptMessage = new DeptMessage();
        // Builds fresh params for each page; the dialog's context must be an HttpCycleContext, or
        // the cast throws ClassCastException.
        mRequestParams = new RequestParams((HttpCycleContext) context);
        mRequestParams.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(2, mHttpUrl, mRequestParams, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                /**获取到的json返回在jsonobject中**/
                String json = jsonObject.toString();
                returnListDept = httpClientJsonList.DeptListReturnJson(json);
                if (deptMessage.getError().equals("SUCCESS")) {
                    int total = returnListDept.getTotal();
                    deptMessage(returnListDept.Rows);
                    Message msg = new Message();
                    msg.getData().putInt("size", mDeptPage);
                    // Maximum is total divided by page size, rounded up: a total of 1200 with Size
                    // 500 leaves a remainder of 200, so 1200 / 500 + 1 = 3 pages, and the progress
                    // is the page just stored.
                    msg.getData().putInt("long",
                            total % Tool.stringToInt(returnListDept.Size) == 0 ? total / Tool.stringToInt(returnListDept.Size)
                                    : total / Tool.stringToInt(returnListDept.Size) + 1);
                    mHandler.sendMessage(msg);
                    // More pages remain while total exceeds the rows covered so far: for Page 2,
                    // Size 500 and 500 rows, 1000 rows are covered, so with a total of 1200 page 3
                    // is requested.
                    if (total > (Tool.stringToInt(returnListDept.Page) - 1) *
                            Tool.stringToInt(returnListDept.Size)
                            + returnListDept.Rows.size()) {
                        mDeptPage++;
                        // Each next request is issued from inside the callback, so pages load
                        // strictly one after another.
                        DeptMessageHttp(ver);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Splits one page of rows by matching each Id against every id stored locally, then updates
     * the matches and inserts the rest in two batch calls.
     */
    private void deptMessage(List<DeptMessage> rows) {
        db = new DeptMessageDB(context);
        List<String> idList = new ArrayList<String>();
        List<String> versionList = new ArrayList<String>();
        Cursor cursorId = db.QueryId();
        Cursor cursorVersion = db.QueryVersion();
        deptUpdateList = new ArrayList<DeptMessage>();
        deptInsList = new ArrayList<DeptMessage>();
        if (cursorId.getCount() > 0) {
            boolean isUpdate = false;
            while (cursorId.moveToNext()) {
                String deptid = cursorId.getString(0);
                idList.add(deptid);
            }
            if (cursorVersion.getCount() > 0) {
                while (cursorVersion.moveToNext()) {
                    String deptVersion = cursorVersion.getString(0);
                    versionList.add(deptVersion);
                }
            }
            // Nested scan with rows × stored ids comparisons, done as ints through
            // Tool.stringToInt: a row whose Id is 7 counts as an update if any stored id parses to
            // 7.
            for (int i = 0; i < rows.size(); i++) {
                isUpdate = false;
                for (int k = 0; k < idList.size(); k++) {
                    int dbDeptId = Tool.stringToInt(idList.get(k).toString());
                    int ListId = Tool.stringToInt(rows.get(i).Id.toString());
                    if (dbDeptId == ListId) {
                        isUpdate = true;
                        break;
                    }
                }
                if (isUpdate) {
                    deptUpdateList.add(rows.get(i));
                } else {
                    deptInsList.add(rows.get(i));
                }
            }
        } else {
            // When the table is empty, the whole page is inserted, and the insert list is the
            // caller's rows list itself.
            deptInsList = rows;
        }
        if (deptUpdateList.size() > 0) {
            db.update(deptUpdateList);
        }
        if (deptInsList.size() > 0) {
            db.insert(deptInsList);
        }
        // Closed after each page, and the next page opens a new DeptMessageDB at the top of this
        // method.
        db.close();
    }
}
