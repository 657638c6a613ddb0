/*
 * Settles charges for the order whose number arrives as the OrderNo extra. On start, request 34
 * queries the charges with order id 0 and fills mSettle on success. The customer signs in
 * SignatureDialogActivity, which fills mSignBitmap. Commit requires both fields, then posts
 * request 35 with the queried OrderId. Only when the server accepts does the activity print the
 * pickup slip with the signature and close. The commit button stays disabled while request 35 is
 * pending.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Request.SettleOrderItem;
import com.ralbevex.app.models.Respond.SettleModels;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.SignatureDialogActivity;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 运费代收: 查询待收费用 (Settle/QueryItem), 客户签名, 结算 (Settle/SettleOrder), 打印提货单
 */
public class Order_Settlement_Activity extends BaseToolBarActivity implements View.OnClickListener {

    TextView mInfoTex, mAmountTex;
    ImageView mSignatureImg;
    Button mCommitBtn;
    String mOrderNo;
    SettleModels mSettle;
    Bitmap mSignBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_settlement);
        setTitleActivityTex(R.string.ToolBarTitle_Settlement);
        // Both requests send mOrderNo, so the caller must pass this extra.
        mOrderNo = getIntent().getStringExtra("OrderNo");
        mInfoTex = (TextView) findViewById(R.id.Settle_Info_Tex);
        mAmountTex = (TextView) findViewById(R.id.Settle_Amount_Tex);
        mSignatureImg = (ImageView) findViewById(R.id.Settle_Signature_Img);
        mCommitBtn = (Button) findViewById(R.id.Settle_Commit_Btn);
        mCommitBtn.setOnClickListener(this);
        findViewById(R.id.Settle_Sign_Btn).setOnClickListener(this);
        getSettleItemHttp();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only two views use this listener, so any click that isn't the sign button is a commit.
        // The sign button works even before the query has returned.
        if (v.getId() == R.id.Settle_Sign_Btn) {
            startActivityForResult(new Intent(this, SignatureDialogActivity.class), 100);
        } else if (mSettle == null) {
            ShowToast.ShowToastMark(this, "未获取到结算信息！", 0);
        } else if (mSignBitmap == null) {
            ShowToast.ShowToastMark(this, "请客户签名！", 0);
        } else {
            settleOrderHttp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 200 with data counts; cancelling keeps any earlier signature.
        // BitmapFactory.decodeFile gives null for an unreadable file, and then commit asks for a
        // signature again.
        if (resultCode == 200 && data != null) {
            mSignBitmap = BitmapFactory.decodeFile(data.getStringExtra("BmpFile"));
            mSignatureImg.setImageBitmap(mSignBitmap);
        }
    }

    /**
     * Builds the body for both requests: the operating department from the inherited mUserDeptId,
     * the order number, and an order id that is 0 for the query and mSettle.OrderId for the
     * settlement.
     */
    private String getJson(int orderId) {
        SettleOrderItem item = new SettleOrderItem();
        item.setOperateDeptId(Tool.stringToInt(mUserDeptId));
        item.setOrderNo(mOrderNo);
        item.setOrderId(orderId);
        return httpGsonClientMap.GetHttpMessage(item);
    }

    /*账目查询*/
    private void getSettleItemHttp() {
        dialog.showWaitDialog(this, R.string.Loading1);
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), getJson(0));
        mHttpClient.post(34, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                // The dialog is hidden before the answer is examined, so it also closes on
                // rejected answers.
                dialog.hideWaitDialog();
                // A model whose error isn't SUCCESS is shown as a toast and leaves mSettle null,
                // so commit keeps being refused. A null model shows nothing here.
                SettleModels m = HttpClientJson.SettleHttpReturnJson(1, jsonObject, SettleModels.class);
                if (m != null && "SUCCESS".equals(m.getError())) {
                    mSettle = m;
                    mInfoTex.setText("运单号: " + m.OrderNo + "\n收货人: " + Tool.isStringNull(m.Consignee)
                            + "  " + Tool.isStringNull(m.ConsigneeMobile) + "\n货物: " + Tool.isStringNull(m.GoodsName)
                            + "  " + m.GoodsPackages + "件 " + Tool.isStringNull(m.GoodsPacking)
                            + "\n线路: " + Tool.isStringNull(m.BgnDeptName) + " - " + Tool.isStringNull(m.EndDeptName)
                            + "\n运费: " + m.Freight + "  送货费: " + m.DeliverFee + "  其他费: " + m.OtherFee
                            + "\n到付: " + m.ClearInCollect + "  货款: " + m.CodAmount);
                    // The amount due is collect-on-arrival plus COD. For example, 30 collect and
                    // 200 COD give 230, converted to a string and formatted by Tool.isDecimals.
                    mAmountTex.setText("应收合计: " + Tool.isDecimals((m.ClearInCollect + m.CodAmount) + "") + "元");
                } else if (m != null) {
                    ShowToast.ShowToastMark(Order_Settlement_Activity.this, m.getError(), 0);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
            }
        });
    }

    /*结账*/
    private void settleOrderHttp() {
        // Disabling the button first blocks a second settlement while this one is pending. It is
        // re-enabled only after a rejected answer or a failed request, because success finishes
        // the activity.
        mCommitBtn.setEnabled(false);
        dialog.showWaitDialog(this, R.string.Loading);
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), getJson(mSettle.OrderId));
        mHttpClient.post(35, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                dialog.hideWaitDialog();
                // Any result other than the string Error counts as settled.
                if (!HttpClientJson.RequestDataStr(Order_Settlement_Activity.this, jsonObject).equals("Error")) {
                    // Printing happens only after the server has accepted the settlement, so a
                    // rejected or failed request prints nothing.
                    printSettlement();
                    ShowToast.ShowToastMark(Order_Settlement_Activity.this, "结算成功", 0);
                    finish();
                } else {
                    mCommitBtn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
                mCommitBtn.setEnabled(true);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
            }
        });
    }

    /*打印提货单*/
    private void printSettlement() {
        SettleModels m = mSettle;
        // The printed total is cash plus collect plus monthly, unlike the on-screen amount, which
        // is collect plus COD. For example, 0 cash, 30 collect and 0 monthly print 30.
        String allFee = "" + (m.ClearInCash + m.ClearInCollect + m.ClearInMonthly);
        // Arguments are positional, so their order must match HPRTPrinterSettlement; OrderMode and
        // ReceiptMode are converted with Tool.stringToInt, and the signature bitmap is among the
        // last arguments.
        mHPRTPrinter.HPRTPrinterSettlement(Tool.isStringNull(m.CompanyName), m.OrderNo, m.InsDate, m.OperaterName, "",
                m.PrintedCount, m.EndDeptName, m.BgnDeptName, "", "", m.Consignee, m.ConsigneeMobile,
                Tool.isStringNull(m.ConsigneeAddr), m.GoodsName, m.GoodsPacking, m.GoodsWeight, m.GoodsVolume,
                m.Freight, m.DeliverFee, m.OtherFee, Tool.isStringNull(m.OtherFeeRemark), m.ClearInCash,
                m.ClearInCollect, m.ClearInMonthly, allFee, m.InsureAmount, m.InsureFee, m.VipNo, m.CodAmount,
                Tool.stringToInt(m.OrderMode), Tool.stringToInt(m.ReceiptMode), 0, m.DeliveryMode, m.CodPutMode,
                m.Remark, m.StorageFarmCode, m.LabelCount, m.GoodsPackages, 0, mSignBitmap, 0);
    }
}
