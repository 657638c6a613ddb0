/*
 * Downloads branch records page by page into the local database while a progress line shows how
 * far the download has got. onStart reads the highest stored version, then DeptMessageHttp and
 * getDeptMessageHttp request one page of 100 rows for that version. Each successful page is split
 * into updates and inserts by deptMessage, its progress goes through mHandle to the LVLineWithText
 * view, and the next page is requested until all rows are fetched. The activity finishes when
 * progress reaches exactly 100%, or when the error value checked in the callback is not SUCCESS.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.Request.QDept;
import com.ralbevex.app.models.Respond.ReturnListDept;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.LVLineWithText;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 分页下载网点数据并显示更新进度
 */
public class LodingActivity extends BaseDialogActivity implements View.OnClickListener {

    Context context = this;

    @Bind(R.id.lv_linetext)
    LVLineWithText lvLinetext;

    /**
     * Static, so it is shared across instances; reassigned in onStart and again for every page in
     * deptMessage, and closed at the end of getDBVersion and deptMessage.
     */
    private static DeptMessageDB db;
    DeptMessage deptMessage;
    ReturnListDept returnListDept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loding);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolbarTitle_UpdateDept);
    }

    int mValueLVLineWithText = 0;
    /**
     * Page number sent in the next request; starts at 1 and goes up by one after each page that
     * still leaves rows to fetch.
     */
    int mDeptPage = 1;

    @Override
    protected void onStart() {
        super.onStart();
        // Opened here because getDBVersion queries it straight away and then closes it.
        db = new DeptMessageDB(context);
        returnListDept = new ReturnListDept();

        getDBVersion();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Falls back to "-1" when the cursor yields no row and to "0" if the query throws, then shows
     * an initial 1% (5 of 500) and requests the first page with that version.
     */
    public void getDBVersion() {
        String ver = "-1";
        Cursor cursorMaxVer = db.QueryMaxVersion();
        try {
            if (cursorMaxVer.getCount() >= 0) {
                while (cursorMaxVer.moveToNext()) {
                    String Version = cursorMaxVer.getString(0);
                    if (Version.length() > 0 || Version != null) {
                        ver = cursorMaxVer.getString(0);
                        break;
                    }
                }
            }
            db.close();
        } catch (Exception ex) {
            ver = "0";
        }
        startloding(5, 500);
        DeptMessageHttp(ver);
    }


    private void DeptMessageHttp(String ver) {
        QDept qDept = new QDept();
        qDept.setVersion(Tool.stringToInt(ver));
        qDept.setPage(mDeptPage);
        // The response's own Size, not this value, drives the page arithmetic in the callback.
        qDept.setSize(100);
        String json = httpGsonClientMap.GetHttpMessage(qDept);
        getDeptMessageHttp(json, ver);
    }

    private void getDeptMessageHttp(String jsonString, final String ver) {
        deptMessage = new DeptMessage();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // The callback runs once per page, and a successful page starts the request for the next,
        // so pages are fetched strictly one after another; onFailure does nothing beyond the
        // superclass, so no further page is requested after a failure.
        mHttpClient.post(2, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String json = jsonObject.toString();
                returnListDept = httpClientJsonList.DeptListReturnJson(json);
                if (deptMessage.getError().equals("SUCCESS")) {
                    int total = returnListDept.getTotal();
                    Log.e("--->", "" + total);
                    //调用 添加或修改的方法
                    deptMessage(returnListDept.Rows);
                    //总页数
                    int AllPage = 0;
                    // Ceiling division: total 250 with Size 100 gives 250 % 100 = 50, so 250 / 100
                    // + 1 = 3 pages, while total 200 gives exactly 2.
                    if (total % Tool.stringToInt(returnListDept.Size) == 0) {
                        AllPage = total / Tool.stringToInt(returnListDept.Size);
                    } else {
                        AllPage = total / Tool.stringToInt(returnListDept.Size) + 1;
                    }
                    // startloding below reports mDeptPage / AllPage as a percentage, so page 1 of
                    // 3 gives 33 and the last page gives 100, which finishes the activity.
                    Log.e("-->>", "" + AllPage);
                    //mDeptPage当前页 AllPage总页数
                    startloding(mDeptPage, AllPage);
                    //当总条数大于已取得的条数sz时继续请求下一页
                    int sz = (Tool.stringToInt(returnListDept.Page) - 1) * Tool.stringToInt(returnListDept.Size) + returnListDept.Rows.size();
                    // sz counts rows received so far: page 3 of Size 100 holding 50 rows gives (3
                    // - 1) * 100 + 50 = 250, which is not below total 250, so no further page is
                    // requested.
                    if (total > sz) {
                        mDeptPage++;
                        DeptMessageHttp(ver);
                    }
                } else {
                    // Shows the error text and closes the dialog; this branch writes nothing to
                    // the database.
                    Toast.makeText(context, deptMessage.getError().toString(), Toast.LENGTH_LONG).show();
                    finish();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

            }
        });
    }

    /**
     * Rebuilt on every call to deptMessage, so they hold only the current page's split.
     */
    List<DeptMessage> deptUpdateList = new ArrayList<>();
    List<DeptMessage> deptInsList = new ArrayList<>();

    /**
     * 按Id区分已存在（修改）和新增的网点数据并写入数据库
     */
    private void deptMessage(List<DeptMessage> List1) {

        // Reopened on every page because getDBVersion and the previous call both closed it.
        db = new DeptMessageDB(context);
        List<String> idList = new ArrayList<>();
        List<String> versionList = new ArrayList<>();
        Cursor cursorId = db.QueryId();
        Cursor cursorVersion = db.QueryVersion();

        deptUpdateList = new ArrayList<>();
        deptInsList = new ArrayList<>();


        // With an empty table every row is new, so the whole page is inserted without comparing
        // ids.
        if (cursorId.getCount() > 0) {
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

            for (int i = 0; i < List1.size(); i++) {
                boolean isUpdate = false;
                // Linear scan of all stored ids for each incoming row; the first id whose integer
                // value equals the row's Id marks the row as an update.
                for (int k = 0; k < idList.size(); k++) {
                    int dbDeptId = Tool.stringToInt(idList.get(k).toString());
                    int ListId = Tool.stringToInt(List1.get(i).Id.toString());
                    if (dbDeptId == ListId) {
                        isUpdate = true;
                        break;
                    }
                }
                if (isUpdate) {
                    deptUpdateList.add(List1.get(i));
                } else {
                    deptInsList.add(List1.get(i));
                }
            }

        } else {
            // Holds the response list itself, not a copy.
            deptInsList = List1;
        }


        // Updates are written before inserts, both through the same open db, which is closed once
        // afterwards.
        if (deptUpdateList.size() > 0) {
            db.update(deptUpdateList);
        }
        if (deptInsList.size() > 0) {
            db.insert(deptInsList);
        }
        db.close();
    }

    public Timer mTimerLVLineWithText = new Timer();


    /**
     * Cancels mTimerLVLineWithText and then pushes the new progress value straight away; no task
     * is scheduled on the timer here.
     */
    private void startloding(int size, int max) {

        if (mTimerLVLineWithText != null) {
            mTimerLVLineWithText.cancel();
        }

        timerTaskLVLineWithText(size, max);

    }

    public void timerTaskLVLineWithText(int size, int max) {
        // Float division keeps the fraction: 2 of 3 pages gives 0.666..., truncated to 66.
        float loding = size / (float) max;
        int i = (int) (loding * 100);
        Log.e("---->>>", "" + i);
        // Only an exact 100 finishes; any other value, including one above 100, is sent on to the
        // view.
        if (i != 100) {
            Message msg = new Message();
            msg.arg1 = i;
            mHandle.sendMessage(msg);
        } else {
            Toast.makeText(context, "更新完成！", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * 用于更新进度值
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the looper of the thread that created the activity, so the view is updated
            // through that thread's message queue rather than inside the HTTP callback.
            lvLinetext.setValue(msg.arg1);
        }
    };
}
