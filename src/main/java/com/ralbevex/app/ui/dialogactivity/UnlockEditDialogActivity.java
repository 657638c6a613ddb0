/*
 * Displays a half-screen dialog for one transport unlock application, named by the "TransportNo"
 * intent extra, and lets the user change its apply cause or withdraw it. onCreate sizes the window
 * and starts the load, whose success handler fills the text views and stores the parsed record in
 * transportUnlock. The update and undo paths both read that record. Each request shows a wait
 * dialog, serialises a body to JSON, and posts it to mHttpUrl with its own operation code. Its
 * callback hides the dialog, shows a toast, and finishes the activity once the server reports no
 * error.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.models.Request.QTransportUnlock;
import com.ralbevex.app.models.Respond.TransportUnlock;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import okhttp3.Headers;
import okhttp3.MediaType;

public class UnlockEditDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    @Bind(R.id.UnlockEdit_Transport_No_Text)
    TextView UnlockEditTransportNoText;
    @Bind(R.id.UnlockEdit_BgnDeptName)
    TextView UnlockEditBgnDeptName;
    @Bind(R.id.UnlockEdit_EndDeptName)
    TextView UnlockEditEndDeptName;
    @Bind(R.id.UnlockEdit_ApplyCause)
    AppCompatEditText UnlockEditApplyCause;
    @Bind(R.id.UnlockEdit_Undo_Btn)
    Button UnlockEditUndoBtn;
    @Bind(R.id.UnlockEdit_Update_Btn)
    Button UnlockEditUpdateBtn;

    /**
     * Held because inside the anonymous HTTP callbacks `this` is the callback object, so toasts,
     * wait dialogs and response parsing use this field as their Context.
     */
    Context mContext = this;
    String mTransportNo;

    /**
     * Assigned from every load response, even one whose error is not SUCCESS. It stays null only
     * when no load has succeeded at the HTTP level, and update and undo both branch on that null.
     */
    TransportUnlock transportUnlock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_edit_dialog);
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        Point outSize = new Point();
        d.getSize(outSize);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // With a 1080x1920 display this gives a 960-pixel-high window that is 1080 pixels wide.
        p.height = (int) (outSize.y * 0.5); // 高度设置为屏幕的0.5
        p.width = outSize.x * 1; // 宽度设置为屏幕的1
        dialogWindow.setAttributes(p);

        mTransportNo = getIntent().getStringExtra("TransportNo");

        // An empty number skips the load, leaving the fields blank and transportUnlock null, so
        // undo returns at once and update posts only the empty number.
        if (mTransportNo.length() > 0) {
            getTransportLockItemHttp();
        }

        setTitleActivityTex(R.string.ToolBarTitle_UnlockEdit);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, not only the first. A View keeps one click listener, so this
        // replaces the one bound for @OnClick, and both lead to the same onClick.
        initView();
    }

    @OnClick({R.id.UnlockEdit_Undo_Btn, R.id.UnlockEdit_Update_Btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.UnlockEdit_Undo_Btn:
                undoTransportLockHttp();
                break;
            case R.id.UnlockEdit_Update_Btn:
                getUpdateTransporthttp();
                break;
        }
    }

    private void initView() {
        UnlockEditUndoBtn.setOnClickListener(this);
        UnlockEditUpdateBtn.setOnClickListener(this);
    }

    /**
     * 获得解锁申请单
     */
    private void getTransportLockItemHttp() {
        dialog.showWaitDialog(mContext, "请求中请稍后。。。。");
        QTransportUnlock qTransportUnlock = new QTransportUnlock();
        qTransportUnlock.setTransportNo(mTransportNo);
        // Turns the query object holding only the transport number into the JSON text used as the
        // request body.
        String mParams = httpGsonClientMap.GetHttpMessage(qTransportUnlock);
        httpGetTransportLockItem(mParams);
    }

    private void httpGetTransportLockItem(String userBodyData) {
        // params is an inherited field that each request overwrites with a fresh instance before
        // posting.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), userBodyData);
        // The leading integer selects the server operation. The load, update and undo requests
        // each pass a different one to the same URL.
        mHttpClient.post(
                45,
                mHttpUrl,
                params,
                new JsonHttpRequestCallback() {

                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);

                        transportUnlock = httpClientJson.TransportUnlockHttpReturnJson(jsonObject);
                        // Only the exact string SUCCESS fills the views. Any other value is shown
                        // as a toast, and the record stays stored anyway.
                        if (transportUnlock.getError().equals("SUCCESS")) {
                            UnlockEditTransportNoText.setText(mTransportNo);
                            UnlockEditBgnDeptName.setText(transportUnlock.BgnDeptName);
                            UnlockEditEndDeptName.setText(transportUnlock.EndDeptName);
                            UnlockEditApplyCause.setText(transportUnlock.ApplyCause);
                            dialog.hideWaitDialog();
                        } else {
                            ShowToast.ShowToastMark(mContext, transportUnlock.getError().toString(), Toast.LENGTH_SHORT);
                            dialog.hideWaitDialog();
                        }
                        dialog.hideWaitDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // Only the numeric code is shown. The application context is used here
                        // rather than mContext.
                        ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", Toast.LENGTH_SHORT);
                        dialog.hideWaitDialog();
                    }
                });
    }

    /**
     * 更新解锁申请单
     */
    private void getUpdateTransporthttp() {
        dialog.showWaitDialog(mContext, "请求中请稍后。。。。");
        TransportUnlock updateUnlock = new TransportUnlock();
        updateUnlock.setTransportNo(mTransportNo);
        // 复制已加载的申请单数据（未加载时只提交运单号）
        if (transportUnlock != null) {
            updateUnlock.setId(transportUnlock.Id);
            updateUnlock.setApplyNo(transportUnlock.ApplyNo);
            updateUnlock.setTransportId(transportUnlock.TransportId);
            updateUnlock.setBgnDeptId(transportUnlock.BgnDeptId);
            updateUnlock.setBgnDeptName(transportUnlock.BgnDeptName);
            updateUnlock.setEndDeptId(transportUnlock.EndDeptId);
            updateUnlock.setEndDeptName(transportUnlock.EndDeptName);
            updateUnlock.setDriverId(transportUnlock.DriverId);
            updateUnlock.setDriverName(transportUnlock.DriverName);
            updateUnlock.setPlateNumber(transportUnlock.PlateNumber);
            updateUnlock.setApplyCompanyId(transportUnlock.ApplyCompanyId);
            updateUnlock.setApplyCompanyName(transportUnlock.ApplyCompanyName);
            updateUnlock.setApplyDeptId(transportUnlock.ApplyDeptId);
            updateUnlock.setApplyDeptName(transportUnlock.ApplyDeptName);
            updateUnlock.setApplyUserId(transportUnlock.ApplyUserId);
            updateUnlock.setApplyUserName(transportUnlock.ApplyUserName);
            updateUnlock.setApplyTime(transportUnlock.ApplyTime);
            // The apply cause is the one value taken from the screen. Every other field is copied
            // from the loaded record, so a user edit reaches the server only when the record has
            // loaded.
            updateUnlock.setApplyCause(UnlockEditApplyCause.getText().toString());
        }

        // Sends the whole record, not just the changed field.
        String mParams = httpGsonClientMap.GetHttpMessage(updateUnlock);
        httpGetUndateTransport(mParams);
    }

    private void httpGetUndateTransport(String userBodyData) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), userBodyData);
        mHttpClient.post(
                47,
                mHttpUrl,
                params,
                new JsonHttpRequestCallback() {

                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);

                        try {
                            // An empty returned string counts as success. Any other string leaves
                            // the screen open with only the wait dialog hidden, and the toast here
                            // shows no server message.
                            String error = httpClientJson.RequestDataStr(mContext, jsonObject);
                            if (error.equals("")) {
                                ShowToast.ShowToastMark(mContext, "修改成功！", Toast.LENGTH_SHORT);
                                // Closes the dialog activity, and execution still falls through to
                                // the hide call after the try block.
                                finish();
                            } else {
                                dialog.hideWaitDialog();
                            }
                        } catch (Exception ex) {
                            dialog.hideWaitDialog();
                        }
                        dialog.hideWaitDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", Toast.LENGTH_SHORT);
                        dialog.hideWaitDialog();
                    }
                });
    }

    /**
     * 撤销解锁申请单
     */
    private void undoTransportLockHttp() {
        // Withdrawal needs the record's Id, which exists only after a load response has been
        // parsed.
        if (transportUnlock == null) {
            return;
        }
        dialog.showWaitDialog(mContext, "请求中请稍后。。。。");
        // Only the Id is sent, turned into a string by concatenation. For example, Id 12 becomes
        // "12" before GetStringHttpMessage wraps it.
        String mParams = httpGsonClientMap.GetStringHttpMessage(transportUnlock.Id + "");
        httpUndoTransportLock(mParams);
    }

    private void httpUndoTransportLock(String userBodyData) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), userBodyData);
        mHttpClient.post(
                48,
                mHttpUrl,
                params,
                new JsonHttpRequestCallback() {

                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);

                        // Unlike the update handler, there is no hide call after the try block, so
                        // each branch must close the wait dialog itself, or finish the activity on
                        // success.
                        try {
                            String error = httpClientJson.RequestDataStr(mContext, jsonObject);
                            if (error.equals("")) {
                                ShowToast.ShowToastMark(mContext, "撤销成功！", Toast.LENGTH_SHORT);
                                finish();
                            } else {
                                dialog.hideWaitDialog();
                            }
                        } catch (Exception ex) {
                            dialog.hideWaitDialog();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // Same failure handling as the other two requests: a code-only toast, then
                        // the wait dialog is hidden.
                        ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", Toast.LENGTH_SHORT);
                        dialog.hideWaitDialog();
                    }
                });
    }
}
