/*
 * Displays one order-return application for the order number passed in the starting intent, and
 * lets the user revoke it with a written reason. onCreate inflates the layout, binds the views and
 * reads the order number. Each onStart posts a JSON query, and its success callback copies the
 * returned application fields into the text views and decides whether the revocation area is
 * shown. Tapping the revocation button checks that a remark was typed, then posts the flow number
 * read back from the screen together with that remark. The request builders, HTTP client, URL and
 * wait dialog come from the base dialog activity.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.OrderReturn;
import com.ralbevex.app.models.Request.QOrderReturn;
import com.ralbevex.app.models.Request.UndoApply;
import com.ralbevex.app.models.Request.list.OrderReturnList;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 退单申请页面
 */
public class OrderReturnActivity extends BaseDialogActivity implements View.OnClickListener {


    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and is null before that; the
     * TextViews only display data that initRecycleView sets.
     */
    @Bind(R.id.SalesReturn_SerialNumberTex)
    TextView SalesReturnSerialNumberTex;
    @Bind(R.id.SalesReturn_OrderNoTex)
    TextView SalesReturnOrderNoTex;
    @Bind(R.id.SalesReturn_StatusTex)
    TextView SalesReturnStatusTex;
    @Bind(R.id.SalesReturn_StartDeptName)
    TextView SalesReturnStartDeptName;
    @Bind(R.id.SalesReturn_EndDeptNameTex)
    TextView SalesReturnEndDeptNameTex;
    @Bind(R.id.SalesReturn_ApplyStatus)
    TextView SalesReturnApplyStatus;
    @Bind(R.id.SalesReturn_ApplyName)
    TextView SalesReturnApplyName;
    @Bind(R.id.SalesReturn_ApplyDept)
    TextView SalesReturnApplyDept;
    @Bind(R.id.SalesReturn_ApplyTime)
    TextView SalesReturnApplyTime;
    @Bind(R.id.SalesReturn_ApplyReason)
    TextView SalesReturnApplyReason;
    @Bind(R.id.SalesReturn_AuditState)
    TextView SalesReturnAuditState;
    @Bind(R.id.SalesReturn_AuditName)
    TextView SalesReturnAuditName;
    @Bind(R.id.SalesReturn_AuditDept)
    TextView SalesReturnAuditDept;
    @Bind(R.id.SalesReturn_AuditTime)
    TextView SalesReturnAuditTime;
    @Bind(R.id.SalesReturn_AuditReason)
    TextView SalesReturnAuditReason;
    /**
     * The only editable input: its text is the revocation remark and must be non-empty before
     * anything is sent.
     */
    @Bind(R.id.SalesReturn_UnApplyRemark)
    AppCompatEditText SalesReturnUnApplyRemark;
    @Bind(R.id.RevocationApply_Btn)
    Button RevocationApplyBtn;
    /**
     * Container for the revocation controls; initRecycleView makes it visible for an application
     * that is still awaiting audit.
     */
    @Bind(R.id.UnApply)
    LinearLayout UnApply;

    Context mContext = this;
    private List<OrderReturn> orderList;
    /**
     * Parsed response of the latest query; it is replaced by a new empty instance on every request
     * and then by the parsed result.
     */
    OrderReturnList returnListOrder;
    String mOrderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_retutnorder);
        ButterKnife.bind(this);
        // Order number to query, read once from the intent extra "OrderNo"; it is null if the
        // starter did not supply it.
        mOrderNo = getIntent().getStringExtra("OrderNo");
        setTitleActivityTex(R.string.OrderReturn);

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        // Runs on every return to the foreground, so the listener is set and the application is
        // reloaded each time, not only after creation.
        super.onStart();
        initView();
        // Asks for page 1 with one row, because the second argument becomes the page number and
        // the third the page size.
        getOrderMessageListHttp(mOrderNo,1,1);
    }

    @OnClick(R.id.RevocationApply_Btn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.RevocationApply_Btn:
                // Only the length is checked, so a remark made of spaces passes; an empty field
                // shows a prompt toast instead of sending.
                if(SalesReturnUnApplyRemark.getText().length()>0){
                    UndoApplyOrderhttp();
                }else {
                    ShowToast.ShowToastMark(mContext,"请输入撤销原因",0);
                }
                break;
        }
    }

    private void initView() {
        // Replaces the debouncing listener installed at bind time with the activity itself, so
        // clicks reach onClick directly.
        RevocationApplyBtn.setOnClickListener(this);
    }

    /**
     * Writes each row's fields into the same set of views, so with several rows the last one is
     * what stays on screen; an empty or null list only produces a toast.
     */
    private void initRecycleView(List<OrderReturn> orderList) {
        if (orderList != null && orderList.size() != 0) {
            for (OrderReturn rows : orderList) {
                String ApplyStatus = "";
                // Codes 1 to 3 map to display labels; any other code leaves the label empty.
                switch (rows.ApplyStatus) {
                    case 1:
                        ApplyStatus = "未提交";
                        break;
                    case 2:
                        ApplyStatus = "已提交";
                        break;
                    case 3:
                        ApplyStatus = "已撤销";
                        break;
                }
                String AuditState = "";
                switch (rows.AuditState) {
                    case 1:
                        AuditState = "未审批";
                        // The revocation area appears only while the audit is pending and the
                        // application has not already been revoked: ApplyStatus 2 with AuditState
                        // 1 shows it, while ApplyStatus 3 with AuditState 1 does not. Nothing here
                        // hides it again.
                        if (rows.ApplyStatus != 3) {
                            UnApply.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        AuditState = "已通过";
                        break;
                    case 3:
                        AuditState = "已驳回";
                        break;
                }
                SalesReturnSerialNumberTex.setText(rows.ApplyFlowNo);
                SalesReturnOrderNoTex.setText(rows.OrderNo);
                SalesReturnStartDeptName.setText(rows.BgnDeptName);
                SalesReturnEndDeptNameTex.setText(rows.EndDeptName);
                SalesReturnApplyStatus.setText(ApplyStatus);
                SalesReturnApplyName.setText(rows.ApplyName);
                SalesReturnApplyDept.setText(rows.ApplyDeptName);
                SalesReturnApplyTime.setText(rows.ApplyDate);
                SalesReturnApplyReason.setText(rows.ApplyReason);
                SalesReturnAuditState.setText(AuditState);
                SalesReturnAuditName.setText(rows.AuditUserName);
                SalesReturnAuditDept.setText(rows.AuditDeptName);
                SalesReturnAuditReason.setText(rows.AuditResultRemark);
                SalesReturnAuditTime.setText(rows.AuditTime);
            }
        } else {
            ShowToast.ShowToastMark(AppContext.context(),"查询数据为空,请重新查询!",0);
        }
    }

    /**
     * 退单原因查看
     */
    private void getOrderMessageListHttp(String orderNo,int ApplyStatus,int PageRow) {
        // The wait dialog shown here is hidden by either callback of the query request.
        dialog.showWaitDialog(mContext, "加载中请稍后。。。").show();
        QOrderReturn qOrderReturn = new QOrderReturn();
        qOrderReturn.setOrderNo(orderNo);
        // The query's apply-status filter is sent as 0, independent of the ApplyStatus argument.
        qOrderReturn.setApplyStatus(0);
        qOrderReturn.setApplyStatus(0);
        qOrderReturn.setSize(PageRow);
        qOrderReturn.setPage(ApplyStatus);
        // Serializes the query object into the JSON string that becomes the request body.
        String returnOrderMessage = httpGsonClientMap.GetHttpMessage(qOrderReturn);
        httpGetOrderMessageList(returnOrderMessage);
    }

    /**
     * 查看退单数据
     *
     * @param param 请求的 JSON 数据
     */
    private void httpGetOrderMessageList(String param) {
        params = new RequestParams(this);
        returnListOrder = new OrderReturnList();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), param);
        mHttpClient.post(56, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    // A parsing failure, or a null error field, ends in the catch, which logs the
                    // stack trace and leaves the views unchanged.
                    returnListOrder = HttpClientJsonList.OrderReturnHttpReturnJson(response.toJSONString());
                    // Rows are applied only when the server's error field reads SUCCESS; any other
                    // value leaves the views as they were and shows no message.
                    if (returnListOrder.getError().equals("SUCCESS")) {
                        orderList = returnListOrder.getRows();
                        initRecycleView(orderList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits after the try block so the wait dialog closes whether parsing succeeded,
                // failed or returned a non-success code.
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Shows the numeric error code to the user as text.
                ShowToast.ShowHttpErrotToastMark(mContext,errorCode + "",0);
                dialog.hideWaitDialog();
            }
        });
    }
    /**
     * 撤销退单申请
     */
    private void UndoApplyOrderhttp() {
        UndoApply undoApply = new UndoApply();
        // The flow number is read back from the screen, so it relies on a query having already
        // filled that view.
        undoApply.setFlowNo(SalesReturnSerialNumberTex.getText().toString());
        undoApply.setRemark(SalesReturnUnApplyRemark.getText().toString());
        String UndoApplyMessage = httpGsonClientMap.GetHttpMessage(undoApply);
        httpUndoApplyOrder(UndoApplyMessage);
    }

    /**
     * 提交撤销申请
     *
     * @param param 请求的 JSON 数据
     */
    private void httpUndoApplyOrder(String param) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), param);
        mHttpClient.post(58, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    // An empty string from RequestDataStr is treated as success and reported with
                    // a toast; any other result, or an exception, only hides the wait dialog.
                    String param = httpClientJson.RequestDataStr(mContext,response);
                    if(param.equals("")){

                        ShowToast.ShowToastMark(mContext,"撤销成功！",0);
                    }else{
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed revocation request goes only to the base callback; no toast is shown
                // and the screen is unchanged.
                super.onFailure(errorCode, msg);
            }
        });
    }
}
