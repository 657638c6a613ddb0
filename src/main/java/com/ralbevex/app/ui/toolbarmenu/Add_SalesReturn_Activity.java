/*
 * Lets a user look up a shipment by order number, typed or scanned, check whether it may be
 * returned, show its details and submit a return request. Each start asks the server for a new
 * return serial number. Each resume reads the last stored scan from the "ScanResult" preferences
 * and, if there is one, looks the order up. A looked-up order must pass a department check and a
 * state check before setView fills the read-only fields, and addReturnOrderHttp later reads those
 * same fields back to build the request. Requests use the HTTP client, URL, params, wait dialog
 * and user data inherited from the base activity.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.CaptureActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Request.ApplyOrderReturn;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.OrderModel;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Add_SalesReturn_Activity extends BaseToolBarActivity implements View.OnClickListener {
    /*
     * 定义变量
     */
    Context mContext = this;
    int mOrderId = 0;
    /**
     * Handle to the private "ScanResult" preferences. Both onResume and onStop reopen it before
     * use, so it is never read while still null.
     */
    SharedPreferences scan;

    int mLineType;
    //扫描出来的数据
    String mScanData;
    @Bind(R.id.SalesReturn_AutoText)
    AutoCompleteTextView SalesReturnAutoText;
    @Bind(R.id.SalesReturn_Search_Btn)
    Button SalesReturnSearchBtn;
    @Bind(R.id.SalesReturn_NoTex)
    TextView SalesReturnNoTex;
    @Bind(R.id.SalesReturn_DeptNameTex)
    TextView SalesReturnDeptNameTex;
    @Bind(R.id.SalesReturn_UserNameTex)
    TextView SalesReturnUserNameTex;
    @Bind(R.id.SalesReturn_OrderNoTex)
    TextView SalesReturnOrderNoTex;
    @Bind(R.id.SalesReturn_StatusTex)
    TextView SalesReturnStatusTex;
    @Bind(R.id.SalesReturn_ShipperNameTex)
    TextView SalesReturnShipperNameTex;
    @Bind(R.id.SalesReturn_CurrentNameTex)
    TextView SalesReturnCurrentNameTex;
    @Bind(R.id.SalesReturn_InventoryDateTex)
    TextView SalesReturnInventoryDateTex;
    @Bind(R.id.SalesReturn_GoodsNameTex)
    TextView SalesReturnGoodsNameTex;
    @Bind(R.id.SalesReturn_GoodsNumberTex)
    TextView SalesReturnGoodsNumberTex;
    @Bind(R.id.SalesReturn_StartDeptName)
    TextView SalesReturnStartDeptName;
    @Bind(R.id.SalesReturn_EndDeptNameTex)
    TextView SalesReturnEndDeptNameTex;
    @Bind(R.id.SalesReturn_ApplyCauseTex)
    AppCompatEditText SalesReturnApplyCauseTex;
    @Bind(R.id.SalesReturn_AddBtn)
    Button SalesReturnAddBtn;
    @Bind(R.id.Scan_Btn)
    ImageButton ScanBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because the binder looks up every view in
        // the layout that call inflates.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_add_salesreturn);
        ButterKnife.bind(this);
        //设置标题
        setTitleActivityTex(R.string.ToolBarTitle_AddSalesReturn);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the scan screen, so a new serial number is
        // requested each time the activity becomes visible again.
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //清除存储数据sharedPreferences
        scan = getSharedPreferences("ScanResult", MODE_PRIVATE);
        // Clearing on stop drops any stored scan, so the next resume sees only a value written
        // after this point and does not look up an old one again.
        scan.edit().clear().commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scan = getSharedPreferences("ScanResult", MODE_PRIVATE);
        // "0" is the default when nothing is stored under "Scan" and stands for no scan. It is
        // still written into the field, so with an empty store the field reads "0" and no lookup
        // follows.
        mScanData = scan.getString("Scan", "0");
        SalesReturnAutoText.setText(mScanData);
        // The lookup runs only for a non-empty value other than "0". The last clause checks what
        // the field actually holds after setText.
        if (mScanData.length() > 0 && !mScanData.equals("0") && SalesReturnAutoText.getText().length() > 0) {
            getOrderMessageEditHttp(SalesReturnAutoText.getText().toString());
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    /**
     * Handles the three buttons bound in the binder.
     */
    @Override
    @OnClick({R.id.Scan_Btn, R.id.SalesReturn_Search_Btn, R.id.SalesReturn_AddBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.SalesReturn_Search_Btn://搜索
                // An empty field sends nothing. Any other text, including "0", is sent as the
                // order number.
                if (SalesReturnAutoText.getText().length() > 0) {
                    getOrderMessageEditHttp(SalesReturnAutoText.getText().toString());
                }
                break;
            case R.id.SalesReturn_AddBtn://添加
                // The request is built from whatever the form fields show at the moment of the
                // click.
                addReturnOrderHttp();
                break;
            case R.id.Scan_Btn://扫描
                // 封装key=value 数据
                Intent scanIntent = new Intent(mContext, CaptureActivity.class);
                // 拿取当前的name
                String name = ActivityName(mContext);
                // The extra carries this activity's name, taken from the inherited ActivityName.
                // Request code 200 tags the scan screen's result.
                scanIntent.putExtra("ActivityName", name);
                startActivityForResult(scanIntent, 200);
                break;
            default:
                break;
        }
    }

    private void initView() {
        // This replaces the debounced listener that the binder installed, so search clicks reach
        // onClick directly without debouncing.
        SalesReturnSearchBtn.setOnClickListener(this);
        getApplyFlowNum();
    }

    /**
     * 方法描述：根据运输单号获取运单的信息
     */
    private void getOrderMessageEditHttp(String orderNo) {
        // Every outcome in httpGetOrdeMessageEdit's callbacks hides this dialog: shown, rejected,
        // null model, exception or failure.
        dialog.showWaitDialog(mContext, R.string.Loading);
        OrderModel orderModel = new OrderModel();
        orderModel.setOrderNo(orderNo);
        // httpGsonClientMap turns the model into the JSON string that httpGetOrdeMessageEdit
        // posts.
        String mJsonString = httpGsonClientMap.GetHttpMessage(orderModel);
        httpGetOrdeMessageEdit(mJsonString);
    }

    /**
     * 方法描述：获取运输单信息
     *
     * @param jsonString
     */
    private void httpGetOrdeMessageEdit(String jsonString) {
        // A new RequestParams is built for each call. Its body is the JSON string, sent as UTF-8
        // JSON.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(9, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // A null result only hides the dialog. This callback shows no message of its
                    // own in that case.
                    InputOrder mInputModel = HttpClientJson.orderUpdateHttpReturnJson(mContext, 1, jsonObject, InputOrder.class);
                    if (mInputModel != null) {
                        // The user's department id string, converted by Tool.stringToInt, must
                        // equal the order's CurrentDeptId. After that only states 3 and 4 are
                        // accepted. For example, State 2 from the same department gives the
                        // "cannot be returned" toast and leaves the fields as they were.
                        if (mInputModel.CurrentDeptId == Tool.stringToInt(mUserDeptId)) {
                            if (mInputModel.State == 3 || mInputModel.State == 4) {
                                setView(mInputModel);
                            } else {
                                ShowToast.ShowToastMark(mContext, "该运单不能退货！", 0);
                            }
                        } else {
                            ShowToast.ShowToastMark(mContext, "该运单不在本部门不能操作！", 0);
                        }
                        dialog.hideWaitDialog();
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception ex) {
                    // Any exception during parsing or display is swallowed once the dialog is
                    // hidden.
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // The toast shows the numeric error code as text; msg is not displayed.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * 方法描述：获取退货流水号
     */
    private void getApplyFlowNum() {
        // The body is built from an empty string, because asking for a serial number needs no
        // input.
        String mJsonString = httpGsonClientMap.GetStringHttpMessage("");
        httpGetApplyFlowNum(mJsonString);
    }

    /**
     * 方法描述:获取退货流水号
     *
     * @param jsonString
     */
    private void httpGetApplyFlowNum(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // No wait dialog is shown before this post, yet both callbacks hide the dialog.
        mHttpClient.post(60, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    ResponseData mRequstData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                    // Code "00" means success. Any other code shows the server's Message instead.
                    if (mRequstData.Code.equals("00")) {
                        String mDataString = MD5.decryptDES(mRequstData.DataFiled);
                        // Drops the first and last characters of the decrypted text. A length of 8
                        // keeps positions 1 to 6, and a length of 2 leaves an empty string.
                        // Shorter text throws, is caught below and leaves the field unchanged.
                        mDataString = mDataString.substring(1, mDataString.length() - 1);
                        SalesReturnNoTex.setText(mDataString);
                    } else {
                        ShowToast.ShowToastMark(mContext, mRequstData.Message.toString(), 0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs after the try on every success path, including a non-"00" code or an
                // exception.
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * 方法描述：添加退货申请
     */
    private void addReturnOrderHttp() {
        //订单信息
        ApplyOrderReturn mApplyOrderReturn = new ApplyOrderReturn();
        // The serial number comes from the field that httpGetApplyFlowNum fills. If that request
        // failed, whatever the field shows is sent.
        mApplyOrderReturn.setApplyFlowNum(SalesReturnNoTex.getText().toString());
        // Company and department ids are stored as strings and converted with Tool.stringToInt
        // before sending.
        mApplyOrderReturn.setApplyCompanyId(Tool.stringToInt(mUserCompanyId));
        mApplyOrderReturn.setApplyCompanyName(mUserCompanyName);
        mApplyOrderReturn.setOrderNo(SalesReturnOrderNoTex.getText().toString());
        mApplyOrderReturn.setBgnDeptName(SalesReturnStartDeptName.getText().toString());
        mApplyOrderReturn.setEndDeptName(SalesReturnEndDeptNameTex.getText().toString());
        mApplyOrderReturn.setApplyReason(SalesReturnApplyCauseTex.getText().toString());
        mApplyOrderReturn.setApplyDeptId(Tool.stringToInt(mUserDeptId));
        // The insert time uses the same Tool.GetPrintDate value that setView uses as "now" for
        // storage time.
        mApplyOrderReturn.setInsTime(Tool.GetPrintDate());
        String jsong = httpGsonClientMap.GetHttpMessage(mApplyOrderReturn);
        httpAddReturnOrder(jsong);
    }

    /**
     * 方法描述:申请退货
     *
     * @param jsongString
     */
    private void httpAddReturnOrder(String jsongString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsongString);
        mHttpClient.post(57, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    String mErrorMessage = HttpClientJson.RequestDataStr(mContext, jsonObject);
                    // An empty error string means success: a toast appears and the screen closes.
                    // Any other result keeps the form and its entries, so the user can submit
                    // again.
                    if (mErrorMessage.equals("")) {
                        ShowToast.ShowToastMark(mContext, "申请成功！", 0);
                        //关闭界面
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
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * 方法描述：设置界面的显示信息
     *
     * @param mInputModel
     */
    private void setView(InputOrder mInputModel) {
        //来源单位
        SalesReturnDeptNameTex.setText(mUserDeptName);
        //制单人
        SalesReturnUserNameTex.setText(mUserName);
        //运单状态
        String mStatusName = "";
        // Turns the state code into a display label. Codes not listed leave the label empty,
        // though httpGetOrdeMessageEdit only calls setView for states 3 and 4. The source unit and
        // creator shown above come from the logged-in user, not from the order.
        switch (mInputModel.State) {
            case 1:
                mStatusName = "已收货";
                break;
            case 2:
                mStatusName = "运输中";
                break;
            case 3:
                mStatusName = "抵达终点";
                break;
            case 4:
                mStatusName = "派送中";
                break;
            case 9:
                mStatusName = "已提货";
                break;
            case 10:
                mStatusName = "已退货";
                break;
            case 11:
                mStatusName = "异常沉淀";
                break;
            case 12:
                mStatusName = "提交退货申请";
                break;
            case 13:
                mStatusName = "提交沉淀申请";
                break;

        }
        // The fields below are copied from the order. GoodsPackages is joined with an empty string
        // because setText with a bare int would be taken as a string resource id.
        SalesReturnStatusTex.setText(mStatusName);
        //货运单号
        SalesReturnOrderNoTex.setText(mInputModel.OrderNo);
        //发货单位
        SalesReturnShipperNameTex.setText(mInputModel.Shipper);
        //运单当前所属部门
        SalesReturnCurrentNameTex.setText(mInputModel.CurrentDeptName);
        //商品名称
        SalesReturnGoodsNameTex.setText(mInputModel.GoodsName);
        //数量
        SalesReturnGoodsNumberTex.setText(mInputModel.GoodsPackages + "");
        //起始配送点
        SalesReturnStartDeptName.setText(mInputModel.CreateDeptName);
        //终点部门
        SalesReturnEndDeptNameTex.setText(mInputModel.EndDeptName);
        //库存时间
        String mDateString = Tool.dateDiff(mInputModel.ArriveTime, Tool.GetPrintDate());
        // Storage time is Tool.dateDiff between the order's ArriveTime and the current print date.
        SalesReturnInventoryDateTex.setText(mDateString);
    }
}
