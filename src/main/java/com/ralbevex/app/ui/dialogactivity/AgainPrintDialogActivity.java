/*
 * Reprints a stored order from a dialog-style screen. It starts from the order number, id and
 * goods count passed in the launching Intent, fetches the order details from the server, and, for
 * orders in state 9, also fetches a signature thumbnail. The user picks a waybill or settlement
 * copy and a label range, and isVerify checks the input. getPrintOrder then posts a print record,
 * and only when that post succeeds does HtrpPrint send the printer calls. The `order` field filled
 * by the first request and `mPrintLaberType`, set by the radio listener and the server reply, are
 * shared state that later steps read.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.squareup.picasso.Picasso;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.OrderModel;
import com.ralbevex.app.models.Request.PrintModel;
import com.ralbevex.app.models.Request.SettleOrderItem;
import com.ralbevex.app.models.Respond.SettleOrderModel;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * Clicks on the two printer-type buttons and the print button reach onClick through the
 * ButterKnife annotation; the print button is also registered by hand in initView.
 */
public class AgainPrintDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    @Bind(R.id.Order_PrintType_Group)
    RadioGroup OrderPrintTypeGroup;
    @Bind(R.id.Order_PrintOrder_Radio)
    RadioButton OrderPrintOrderRadio;
    @Bind(R.id.Order_PrintSettlement_Radio)
    RadioButton OrderPrintSettlementRadio;
    @Bind(R.id.Order_PrintLabel_Box)
    CheckBox OrderPrintLabelBox;
    @Bind(R.id.Order_PrintlabelEnd_Radio)
    RadioButton OrderPrintlabelEndRadio;
    @Bind(R.id.Order_PrintlabelAll_Radio)
    RadioButton OrderPrintlabelAllRadio;
    @Bind(R.id.Order_PrintLabelEnd)
    LinearLayout OrderPrintLabelEnd;
    @Bind(R.id.Order_PrintLabel_Start)
    AppCompatEditText OrderPrintLabelStartEdit;
    @Bind(R.id.Order_PrintLabel_End)
    AppCompatEditText OrderPrintLabelEndEdit;
    @Bind(R.id.Order_PrintLabelAll)
    LinearLayout OrderPrintLabelAll;
    @Bind(R.id.Order_PrintLabel_All)
    AppCompatEditText OrderPrintLabelAllEdit;
    @Bind(R.id.Order_PrintlabelType_Group)
    RadioGroup OrderPrintlabelTypeGroup;
    @Bind(R.id.Order_Print_SignatureImg)
    ImageView OrderPrintSignatureImg;
    @Bind(R.id.Order_PrintOrder_Box)
    CheckBox OrderPrintOrderBox;
    @Bind(R.id.Order_Print_Btn)
    Button OrderPrintBtn;
    @Bind(R.id.print_LabelType_Layout)
    LinearLayout printLabelTypeLayout;
    @Bind(R.id.PrintState)
    TextView mPrintState;
    @Bind(R.id.ShipperNameText)
    TextView mShipperNameText;
    @Bind(R.id.ConsigneeNameText)
    TextView mConsigneeNameText;
    @Bind(R.id.ShipperMobileText)
    TextView mShipperMobileText;
    @Bind(R.id.ConsigneeMobileText)
    TextView mConsigneeMobileText;
    @Bind(R.id.Print_Type_1)
    Button mPrintType1;
    @Bind(R.id.Print_Type_2)
    Button mPrintType2;
    @Bind(R.id.PrintOrderNoText)
    TextView PrintOrderNoText;
    @Bind(R.id.PrintGoodsNumberText)
    TextView PrintGoodsNumberText;
    @Bind(R.id.Order_PrintCheck)
    LinearLayout OrderPrintCheck;
    @Bind(R.id.Order_PrintLabel_Count)
    TextView OrderPrintLabelCount;

    /**
     * Filled only by the order lookup callback; getSettleItem and HtrpPrint read its fields
     * directly, so they depend on that request having succeeded first.
     */
    InputOrder order;
    /**
     * Holds the parsed reply of the settlement lookup, whose error text and signature image id
     * drive the thumbnail load.
     */
    SettleOrderModel settleOrderModels;
    Bitmap mBitMap;
    Context mContext = this;
    /**
     * The first three come from Intent extras; mCount is the text form of the label-range size and
     * is reset to "0" while either range end is zero.
     */
    String mOrderNo, mGoodsNo, mId, mCount = "0";
    /**
     * 1 selects "print N labels" using the single count field, 2 selects a start-to-end range; the
     * default 2 matches the end radio that initView checks, and the value picks the count formula
     * in getPrintOrder and the loop in HtrpPrint.
     */
    int mPrintLaberType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除window 头部标题
        setContentView(R.layout.dialog_anain_print);
        // Binding has to follow setContentView so that the annotated fields find their views in
        // the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mOrderNo = intent.getStringExtra("OrderNo");
        mId = intent.getStringExtra("Id");
        mGoodsNo = intent.getStringExtra("GoodsNo");
        setTitleActivityTex(R.string.ToolBarTitle_PatchOrder);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so each return to the foreground fetches the
        // order again and reapplies the defaults below.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending toast from ShowToast so that messages from this screen do not linger
        // after it closes; onStop does the same.
        ShowToast.ToastCancle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ShowToast.ToastCancle();
    }

    @Override
    @OnClick({R.id.Print_Type_1, R.id.Print_Type_2, R.id.Order_Print_Btn})
    public void onClick(View v) {
        // The Print_Type_1 button passes 2 and the Print_Type_2 button passes 1 to HPRTPrintType;
        // the print button only builds a request once isVerify accepts the current input.
        switch (v.getId()) {
            case R.id.Print_Type_1:
                mHPRTPrinter.HPRTPrintType(mContext, 2);
                break;
            case R.id.Print_Type_2:
                mHPRTPrinter.HPRTPrintType(mContext, 1);
                break;
            case R.id.Order_Print_Btn:
                if (isVerify()) {
                    getPrintOrder();
                }
                break;
        }

    }

    private void initView() {
        printLabelTypeLayout.setEnabled(false);
        // On the first start the listener is not yet attached, so this check does not fire it;
        // mPrintLaberType already holds the matching default of 2.
        OrderPrintlabelEndRadio.setChecked(true);
        OrderPrintlabelTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode clears the fields of the mode being hidden, because getPrintOrder
                // reads the start and end fields whatever mode is active and isVerify checks only
                // the visible ones.
                if (checkedId == R.id.Order_PrintlabelEnd_Radio) {
                    OrderPrintLabelEnd.setVisibility(View.VISIBLE);
                    OrderPrintLabelAll.setVisibility(View.GONE);
                    OrderPrintLabelAllEdit.setText("");
                    mPrintLaberType = 2;
                } else if (checkedId == R.id.Order_PrintlabelAll_Radio) {
                    OrderPrintLabelEnd.setVisibility(View.GONE);
                    OrderPrintLabelStartEdit.setText("");
                    OrderPrintLabelEndEdit.setText("");
                    OrderPrintLabelAll.setVisibility(View.VISIBLE);
                    mPrintLaberType = 1;
                }
            }

        });

        OrderPrintBtn.setOnClickListener(this);

        PrintOrderNoText.setText(mOrderNo);
        PrintGoodsNumberText.setText(mGoodsNo);
        // When the goods count exceeds mSameLabelMinusCount, for example 5 against a threshold of
        // 3, "all" mode is chosen; this fires the listener above, which sets type 1 and clears the
        // range fields.
        if (Tool.stringToInt(mGoodsNo) > mSameLabelMinusCount) {
            OrderPrintlabelAllRadio.setChecked(true);
        }
        // The lookup is asynchronous, and its reply may override the mode chosen just above based
        // on the order's package count and label type.
        getOrderMessageEditHttp(mOrderNo);

        // On the first start this shows "0", because the watchers that update mCount are attached
        // only afterwards.
        OrderPrintLabelCount.setText(mCount);

        // Applies the "从" (from) and "到" (to) prompts at size 12 to the two range fields.
        Tool.editHitSize("从", 12, OrderPrintLabelStartEdit);
        Tool.editHitSize("到", 12, OrderPrintLabelEndEdit);
        // Any later change to either range field, including text set by the order reply,
        // recomputes the label count shown beside the range.
        OrderPrintLabelStartEdit.addTextChangedListener(labelCount);
        OrderPrintLabelEndEdit.addTextChangedListener(labelCount);
    }

    private void getOrderMessageEditHttp(String orderNo) {
        // The wait dialog shown here is hidden in every branch of the reply callback, including
        // the catch and the failure path.
        dialog.showWaitDialog(mContext, R.string.Loading);
        OrderModel orderModel = new OrderModel();
        orderModel.setOrderNo(orderNo);
        // The model is serialised to JSON and sent as the request body with a UTF-8 JSON media
        // type.
        String json = httpGsonClientMap.GetHttpMessage(orderModel);
        httpGetOrdeMessageEdit(json);
    }

    private void httpGetOrdeMessageEdit(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(9, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // A null result means the reply held no usable order; the screen is then left
                    // empty apart from hiding the dialog.
                    order = HttpClientJson.orderUpdateHttpReturnJson(mContext, 1, jsonObject, InputOrder.class);
                    if (order != null) {
                        mShipperNameText.setText(order.Shipper);
                        mConsigneeNameText.setText(order.Consignee);
                        mShipperMobileText.setText(order.ShipperMobile);
                        mConsigneeMobileText.setText(order.ConsigneeMobile);
                        // Only orders in state 9 trigger the second request, which loads the
                        // signature thumbnail.
                        if (order.State == 9) {
                            getSettleItem(order.OrderNo);
                        }

                        // When the reply has no end branch name, it is looked up in the local
                        // database by branch id; an exception anywhere in this block is caught
                        // below and only hides the dialog, so the labels may stay partly filled.
                        if (order.EndBranchName.equals("")) {
                            order.setEndBranchName(getDeptName(order.EndBranchId));
                        }

                        // A single-package order hides the "all" option and forces range mode.
                        if (order.GoodsPackages == 1) {
                            OrderPrintlabelEndRadio.setChecked(true);
                            OrderPrintlabelAllRadio.setVisibility(View.GONE);
                            OrderPrintLabelAllEdit.setText(order.GoodsPackages + "");
                        }


                        // Checking a radio fires the listener, which clears the other mode's
                        // fields, so each field text is set after setChecked to survive that
                        // clearing. For example, with 4 packages and LabelType 2 the range becomes
                        // "1" to "4" and the watcher shows 4. Any other label type fills the range
                        // but leaves both options visible.
                        if (order.LabelType == 1) {
                            mPrintLaberType = 1;
                            OrderPrintlabelAllRadio.setChecked(true);
                            OrderPrintlabelEndRadio.setVisibility(View.GONE);
                            OrderPrintLabelAllEdit.setText(order.GoodsPackages + "");
                        } else if (order.LabelType == 2) {
                            mPrintLaberType = 2;
                            OrderPrintlabelEndRadio.setChecked(true);
                            OrderPrintlabelAllRadio.setVisibility(View.GONE);
                            OrderPrintLabelStartEdit.setText("1");
                            OrderPrintLabelEndEdit.setText(order.GoodsPackages + "");
                        } else {
                            OrderPrintLabelStartEdit.setText("1");
                            OrderPrintLabelEndEdit.setText(order.GoodsPackages + "");
                        }

                        dialog.hideWaitDialog();
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // The failure toast shows only the numeric error code.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                dialog.hideWaitDialog();
            }
        });
    }

    private void getSettleItem(String orderNo) {
        dialog.showWaitDialog(mContext, R.string.Loading1);
        // An empty order number produces a prompt instead of a request; the request itself takes
        // the number and id from `order`, which is what the caller passes in here.
        if (orderNo.length() == 0) {
            dialog.hideWaitDialog();
            ShowToast.ShowToastMark(mContext, "请输入运单号后查询", 0);
        } else {
            SettleOrderItem settleOrderItem = new SettleOrderItem();
            // The operating department comes from the inherited mUserDeptId string, parsed to an
            // int.
            settleOrderItem.setOperateDeptId(Tool.stringToInt(mUserDeptId));
            settleOrderItem.setOrderNo(order.OrderNo);
            settleOrderItem.setOrderId(order.Id);
            String json = httpGsonClientMap.GetHttpMessage(settleOrderItem);
            httpGetSettleItem(json);
        }
    }

    private void httpGetSettleItem(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(69, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                settleOrderModels = new SettleOrderModel();
                settleOrderModels = HttpClientJson.NewSettleHttpReturnJson(1, jsonObject, SettleOrderModel.class);
                // Only the exact error text "SUCCESS" counts as success. The thumbnail URL is then
                // the base URL plus the FileUpload path and the signature image id, loaded by
                // Picasso, resized to 90 by 150 and centre-cropped. Any other value is shown to
                // the user as a toast.
                if (settleOrderModels.getError().equals("SUCCESS")) {
                    dialog.hideWaitDialog();
                    String url = mHttpUrl + "FileUpload/GetThumbFileById?id=" + settleOrderModels.getSignatureImgId();
                    Picasso.with(mContext).load(url).resize(90, 150).centerCrop().into(OrderPrintSignatureImg);
                } else {
                    dialog.hideWaitDialog();
                    ShowToast.ShowToastMark(mContext, settleOrderModels.getError().toString(), 0);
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
     * Both boxes checked gives type 3, the order box alone 1 and the label box alone 2; isVerify
     * rejects the case where neither is checked, so one of these branches always applies when
     * called from onClick.
     */
    private void getPrintOrder() {
        PrintModel printModel = new PrintModel();
        if (OrderPrintOrderBox.isChecked() && OrderPrintLabelBox.isChecked()) {
            printModel.setPrintType(3);
        } else if (OrderPrintOrderBox.isChecked()) {
            printModel.setPrintType(1);
        } else if (OrderPrintLabelBox.isChecked()) {
            printModel.setPrintType(2);
        }
        printModel.setLabelType(mPrintLaberType);
        printModel.setOrderId(Tool.stringToInt(mId));
        // Start and end are sent in both modes; in "all" mode the listener has already cleared
        // these fields.
        printModel.setStartIndex(Tool.stringToInt(OrderPrintLabelStartEdit.getText().toString()));
        printModel.setEndIndex(Tool.stringToInt(OrderPrintLabelEndEdit.getText().toString()));
        if (mPrintLaberType == 1) {
            int orderCount = Tool.stringToInt(OrderPrintLabelAllEdit.getText().toString());
            printModel.setPrintCount(orderCount);
        } else if (mPrintLaberType == 2) {
            int start = Tool.stringToInt(OrderPrintLabelStartEdit.getText().toString());
            int end = Tool.stringToInt(OrderPrintLabelEndEdit.getText().toString());
            // The range is inclusive: start 3 and end 7 give (7 + 1) - 3 = 5 labels.
            int orderCount = (end + 1) - start;
            printModel.setPrintCount(orderCount);
        }
        String json = httpGsonClientMap.GetHttpMessage(printModel);
        httpPrintOrder(json);
    }

    private void httpPrintOrder(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(38, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // The button is disabled while the printer calls run, and HtrpPrint enables it
                    // again at its end; an error reply or an exception enables it again
                    // immediately.
                    if (httpClientJson.RequestDataStr(mContext, jsonObject).equals("")) {// 返回为空表示请求成功
                        OrderPrintBtn.setEnabled(false);
                        HtrpPrint();
                    } else {
                        dialog.hideWaitDialog();
                        OrderPrintBtn.setEnabled(true);
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                    OrderPrintBtn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                OrderPrintBtn.setEnabled(true);
            }
        });
    }

    /**
     * Validates against the goods count shown on screen, which comes from the Intent. In range
     * mode, a literal "0", an empty field or a value above the goods count is rejected, and the
     * offending field is cleared; with 5 goods and a range of 2 to 7, the end field is cleared and
     * false is returned. In "all" mode, the count may not exceed the goods count.
     */
    private boolean isVerify() {
        int goodsNo = Tool.stringToInt(PrintGoodsNumberText.getText().toString());
        if (OrderPrintLabelBox.isChecked()) {
            if (OrderPrintlabelEndRadio.isChecked()) {
                // This compares the raw text, so only an input of exactly "0" is caught here.
                if (OrderPrintLabelStartEdit.getText().toString().equals("0") || OrderPrintLabelEndEdit.getText().toString().equals("0")) {
                    ShowToast.ShowToastMark(mContext, "起始或结束个数不能为 0 ", 0);
                    return false;
                }
                if (OrderPrintLabelStartEdit.getText().length() != 0 && OrderPrintLabelEndEdit.getText().length() != 0) {
                    if (mPrintLaberType == 2) {
                        int startLabel = Tool.stringToInt(OrderPrintLabelStartEdit.getText().toString());
                        int endLabel = Tool.stringToInt(OrderPrintLabelEndEdit.getText().toString());
                        if (startLabel > goodsNo) {
                            ShowToast.ShowToastMark(mContext, "起始标签数大于总件数！", 0);
                            OrderPrintLabelStartEdit.setText("");
                            return false;
                        } else if (endLabel > goodsNo) {
                            ShowToast.ShowToastMark(mContext, "结束标签数大于总件数！", 0);
                            OrderPrintLabelEndEdit.setText("");
                            return false;
                        }
                    }
                } else {
                    ShowToast.ShowToastMark(mContext, "请输入起始结束个数", 0);
                    return false;
                }
            } else if (OrderPrintlabelAllRadio.isChecked()) {
                if (mPrintLaberType == 1) {
                    int allLabel = Tool.stringToInt(OrderPrintLabelAllEdit.getText().toString());
                    if (allLabel > goodsNo) {
                        ShowToast.ShowToastMark(mContext, "打印标签数大于件数！", 0);
                        OrderPrintLabelAllEdit.setText("");
                        return false;
                    }
                }
            }
        } else if (OrderPrintOrderBox.isChecked() || OrderPrintLabelBox.isChecked()) {
            return true;
        } else {
            ShowToast.ShowToastMark(mContext, "请选择打印运单还是打印标签！", 0);
            return false;
        }
        // Reached only when the label box is checked and every label check above has passed.
        return true;
    }

    /**
     * Returns column 2 of the last row that selectLineDept yields for the id, or "" when there are
     * no rows.
     */
    private String getDeptName(int id) {
        SQLiteDatabase lDB = db.getReadableDatabase();
        String name = "";
        Cursor cursor = db.selectLineDept(id + "");
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                name = cursor.getString(2);
            }
        }
        lDB.close();
        return name;
    }

    /**
     * Prints from the already-loaded `order`. The waybill or settlement copy is printed first when
     * the order box is checked, and labels follow when the label box is checked. The screen closes
     * after a waybill print only if no labels are also wanted, and always closes after labels.
     */
    private void HtrpPrint() {
        if (OrderPrintOrderBox.isChecked()) {
            // The three clear-in amounts are grouped in brackets before being joined to the empty
            // string, and the result is passed to both printer calls as the total.
            String freightAll = "" + (order.ClearInCash + order.ClearInCollect + order.ClearInMonthly);
            if (OrderPrintOrderRadio.isChecked()) {
                mHPRTPrinter.newHPRTPrinterOrder(order.AttachOrderNo, order.CompanyName, order.OrderNo,
                        order.OrderInsTime, order.SaleUserName, order.AttachOrderNo, order.PrintedCount,
                        order.EndDeptName, order.BgnDeptName, order.Shipper, order.ShipperMobile,
                        order.Consignee, order.ConsigneeMobile, order.ConsigneeAddr, order.GoodsName,
                        order.GoodsPacking, order.GoodsWeight, order.GoodsVolume, order.Freight,
                        order.DeliverFee, order.OtherFee, order.OtherFeeRemark, order.ClearInCash,
                        order.ClearInCollect, order.ClearInMonthly, freightAll, order.InsureAmount,
                        order.InsureFee, order.VipNo, order.CodAmount, order.OrderMode,
                        order.ReceiptMode, order.IsWaitNoTice, order.DeliveryMode, order.CodPutMode, order.Remark,
                        order.StorageFarmCode, order.LabelCount, order.GoodsPackages, 0, order.RecieveFee,
                        order.TransferOutFee, order.InfoFee, order.WaitNoTiceFee, order.GoodsPackages,
                        1);
                Toast.makeText(this, "运单打印结束", Toast.LENGTH_SHORT).show();
                // The screen closes here only when no labels remain to print; with both boxes
                // checked, it stays open until the label loop finishes.
                if (!OrderPrintLabelBox.isChecked()) {
                    finish();
                }
            } else if (OrderPrintSettlementRadio.isChecked()) {
                mHPRTPrinter.HPRTPrinterSettlement(order.CompanyName, order.OrderNo,
                        order.OrderInsTime, order.SaleUserName, order.AttachOrderNo, order.PrintedCount,
                        order.EndDeptName, order.BgnDeptName, order.Shipper, order.ShipperMobile,
                        order.Consignee, order.ConsigneeMobile, order.ConsigneeAddr, order.GoodsName,
                        order.GoodsPacking, order.GoodsWeight, order.GoodsVolume, order.Freight,
                        order.DeliverFee, order.OtherFee, order.OtherFeeRemark, order.ClearInCash,
                        order.ClearInCollect, order.ClearInMonthly, freightAll, order.InsureAmount,
                        order.InsureFee, order.VipNo, order.CodAmount, order.OrderMode,
                        order.ReceiptMode, order.IsWaitNoTice, order.DeliveryMode, order.CodPutMode, order.Remark, "", order.LabelCount, order.GoodsPackages, 0, null, order.WaitNoTiceFee);
            }
        }
        if (OrderPrintLabelBox.isChecked()) {
            if (mPrintLaberType == 1) {
                // The loop bound re-reads the count field on each pass. Every label carries the
                // same order number and its own index, so a count of 3 prints indexes 1, 2 and 3.
                for (int i = 1; i <= Tool.stringToInt(OrderPrintLabelAllEdit.getText().toString()); i++) {
                    int isCodeAmount = 0;
                    // The printer receives a flag of 1 whenever the order has a positive
                    // collect-on-delivery amount, and 0 otherwise.
                    if (order.CodAmount > 0) {
                        isCodeAmount = 1;
                    }
                    mHPRTPrinter.HPRTPrinterLabel(getResources(), order.OrderNo, order.BgnDeptName, order.EndDeptName, order.StorageFarmCode,
                            order.GoodsNo, "", order.DeliveryMode, i, mPrintLaberType, order.GoodsPackages, order.IsWaitNoTice, order.IsNeedReciept, isCodeAmount, order.ConsigneeAddr, order.ConsigneeMobile,
                            order.Consignee, order.CreateDeptName, order.EndBranchName);
                }
                Toast.makeText(this, "标签打印结束", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                int start = Tool.stringToInt(OrderPrintLabelStartEdit.getText().toString());
                int end = Tool.stringToInt(OrderPrintLabelEndEdit.getText().toString());
                // With more than one goods item, each label's order number gets its index appended
                // as text, so order "A100" at index 3 prints as "A1003". A single item prints one
                // label at index 1 with the plain number and an empty creating-department name.
                if (Tool.stringToInt(PrintGoodsNumberText.getText().toString()) > 1) {
                    for (int i = start; i <= end; i++) {
                        int isCodeAmount = 0;
                        if (order.CodAmount > 0) {
                            isCodeAmount = 1;
                        }
                        mHPRTPrinter.HPRTPrinterLabel(getResources(), order.OrderNo + i, order.BgnDeptName, order.EndDeptName, order.StorageFarmCode,
                                order.GoodsNo, "", order.DeliveryMode, i, mPrintLaberType, order.GoodsPackages, order.IsWaitNoTice, order.IsNeedReciept, isCodeAmount, order.ConsigneeAddr, order.ConsigneeMobile,
                                order.Consignee, order.CreateDeptName, order.EndBranchName);
                    }
                    Toast.makeText(this, "标签打印结束", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    int isCodeAmount = 0;
                    if (order.CodAmount > 0) {
                        isCodeAmount = 1;
                    }
                    mHPRTPrinter.HPRTPrinterLabel(getResources(), order.OrderNo, order.BgnDeptName,
                            order.EndDeptName, order.StorageFarmCode, order.GoodsNo, "",
                            order.DeliveryMode, 1, mPrintLaberType, order.GoodsPackages, order.IsWaitNoTice,
                            order.IsNeedReciept, isCodeAmount, order.ConsigneeAddr, order.ConsigneeMobile,
                            order.Consignee, "", order.EndBranchName);
                }
                finish();
                Toast.makeText(this, "标签打印结束", Toast.LENGTH_SHORT).show();
            }
        }
        // Reached on every path, even after finish, so the button is usable again if the screen
        // stays open, for example after printing only a settlement copy.
        OrderPrintBtn.setEnabled(true);

    }

    /**
     * Shared by both range fields. It computes end + 1 - start only when both are non-zero: start
     * 2 and end 6 give "5". Otherwise only mCount is reset to "0".
     */
    TextWatcher labelCount = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int start = Tool.stringToInt(OrderPrintLabelStartEdit.getText().toString());
            int end = Tool.stringToInt(OrderPrintLabelEndEdit.getText().toString());
            if (start != 0 && end != 0) {
                mCount = "" + (end + 1 - start);
                OrderPrintLabelCount.setText(mCount);
            } else {
                mCount = "0";
            }
        }
    };

}
