/*
 * Shows an order's print options, sends the chosen print request to the server, and on a
 * successful reply prints the waybill, the package labels, or both on an HPRT printer. onCreate
 * reads the Order from the "Order" intent extra, and initView fills the views and picks the label
 * mode mLabelType from that order. After that, the radio listener keeps mLabelType in step with
 * the user's choice. The print button runs getPrintOrder, which builds a PrintModel from the
 * checkboxes and mLabelType. httpPrintOrder then posts the model as JSON and calls HtrpPrint only
 * when the reply carries no error. HtrpPrintOpen connects to the printer on a worker thread and
 * reports the outcome through handler.
 */
package com.ralbevex.app.ui.dialogactivity;

import HPRTAndroidSDK.HPRTPrinterHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.models.Order;
import com.ralbevex.app.models.Request.PrintModel;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.ShowToast;

import okhttp3.Headers;
import okhttp3.MediaType;

import print.JQPrinter;
import print.Printer_define;
import print.jpl.JPL;

public class PrintOrderDialogActivity extends BaseToolBarActivity implements View.OnClickListener{
    @Bind(R.id.PrintOrderNoText)
    TextView PrintOrderNoText;
    @Bind(R.id.PrintGoodsNumberText)
    TextView PrintGoodsNumberText;

    @Bind(R.id.Order_PrintOrder_Radio)
    RadioButton OrderPrintOrderRadio;
    @Bind(R.id.Order_PrintType_Group)
    RadioGroup OrderPrintTypeGroup;
    @Bind(R.id.Order_PrintlabelAll_Radio)
    RadioButton OrderPrintlabelAllRadio;
    @Bind(R.id.Order_PrintlabelEnd_Radio)
    RadioButton OrderPrintlabelEndRadio;
    @Bind(R.id.Order_PrintlabelType_Group)
    RadioGroup OrderPrintlabelTypeGroup;
    @Bind(R.id.Order_PrintLabel_End)
    AppCompatEditText OrderPrintLabelEnd;

    @Bind(R.id.print_LabelType_Layout)
    LinearLayout printLabelTypeLayout;

    @Bind(R.id.Order_PrintOrder_Box)
    CheckBox OrderPrintOrderBox;
    @Bind(R.id.Order_PrintLabel_Box)
    CheckBox OrderPrintLabelBox;
    @Bind(R.id.Order_PrintCheck)
    LinearLayout OrderPrintCheck;
    @Bind(R.id.Order_Print_Btn)
    Button OrderPrintBtn;
    @Bind(R.id.PrintState)
    TextView mPrintState;

    @Bind(R.id.Print_Type_1)
    Button mPrintType1;
    @Bind(R.id.Print_Type_2)
    Button mPrintType2;

    String mOrderNo;
    /**
     * Activity context passed to the printer-type calls in onClick.
     */
    Context mContext = this;
    /**
     * Label mode: 1 prints all labels, with the count taken from OrderPrintLabelEnd; 2 follows the
     * last-label branch in HtrpPrint. initView and the radio listener write it, and getPrintOrder
     * and HtrpPrint read it.
     */
    int mLabelType = 1;
    /**
     * Set once in onCreate from the intent. Every later method dereferences it, so the extra must
     * be present.
     */
    Order order;

    JQPrinter Printer = new JQPrinter(Printer_define.PRINTER_MODEL.JLP351);
    JPL jpl = Printer.jpl;//操作方法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_order);
        // Must follow setContentView: the binder looks up every bound view and fails if the layout
        // lacks one.
        ButterKnife.bind(this);        //注册View的注解实现框架
        setTitleActivityTex(R.string.ToolBarTitle_PrintOrder);
        order = (Order) getIntent().getSerializableExtra("Order");
        // Runs after binding and after order is read, since initView uses both.
        initView();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Handles the three annotated buttons. Print_Type_1 passes 2 and Print_Type_2 passes 1 to
     * HPRTPrintType; the print button starts the request flow.
     */
    @Override
    @OnClick({R.id.Print_Type_1, R.id.Print_Type_2, R.id.Order_Print_Btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Print_Type_1:
                mHPRTPrinter.HPRTPrintType(mContext,2);
                break;
            case R.id.Print_Type_2:
                mHPRTPrinter.HPRTPrintType(mContext,1);
                break;
            case R.id.Order_Print_Btn:
                getPrintOrder();
                break;
            default:
                break;
        }
    }

    /**
     * Example: with 20 packages only the all-labels radio shows and the end field is editable,
     * holding 20. With 8 packages only the last-label radio shows and the field is disabled. The
     * radio checked afterwards follows mLabelType rather than the package count, so it may be the
     * hidden one.
     */
    private void initView() {
        // Prefilled with the package count. In mode 1 this text becomes the label count that is
        // sent to the server and printed.
        OrderPrintLabelEnd.setText("" + order.GoodsPackages);
        PrintOrderNoText.setText(order.OrderNo);
        PrintGoodsNumberText.setText("" + order.GoodsPackages);
        if (order.GoodsPackages > 15) {
            //默认选择为标签全部打印
            OrderPrintlabelAllRadio.setVisibility(View.VISIBLE);
            OrderPrintlabelEndRadio.setVisibility(View.GONE);
        } else {
            //只显示选择最后1张打印
            OrderPrintlabelAllRadio.setVisibility(View.GONE);
            OrderPrintlabelEndRadio.setVisibility(View.VISIBLE);
            OrderPrintLabelEnd.setEnabled(false);
        }

        if (order.LabelType == 1) {
            mLabelType = 1;
        } else if (order.LabelType == 2) {
            mLabelType = 2;
        } else {
            //通过包数判断
            if (order.GoodsPackages > mSameLabelMinusCount) {
                mLabelType = 1;
            } else {
                mLabelType = 2;
            }
        }

        if (mLabelType == 1) {
            //全部打印
            OrderPrintlabelAllRadio.setChecked(true);
        } else if (mLabelType == 2) {
            //最后1张打印
            OrderPrintlabelEndRadio.setChecked(true);
        }

        // Registered after the initial setChecked, so that call does not reach this listener.
        // Later user changes update mLabelType and toggle whether the end count can be edited.
        OrderPrintlabelTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == OrderPrintlabelAllRadio.getId()) {
                    //全部打印
                    mLabelType = 1;
                    OrderPrintLabelEnd.setEnabled(true);
                } else if (checkedId == OrderPrintlabelEndRadio.getId()) {
                    //最后1张打印
                    mLabelType = 2;
                    OrderPrintLabelEnd.setEnabled(false);
                }
            }
        });

    }

    /**
     * Print type 3 means both, 1 means waybill only and 2 means labels only. With neither box
     * checked, setPrintType is never called and the model keeps its default. Labels always start
     * at index 1. Example: mode 1 with field text "8" gives end index 8 and count 8, while mode 2
     * uses GoodsPackages for both values.
     */
    private void getPrintOrder() {
        PrintModel printModel = new PrintModel();
        if (OrderPrintOrderBox.isChecked() && OrderPrintLabelBox.isChecked()){
            //全部打印
            printModel.setPrintType(3);
        }else if (OrderPrintOrderBox.isChecked()){
            //打印运单
            printModel.setPrintType(1);
        }else if (OrderPrintLabelBox.isChecked()){
            //打印标签
            printModel.setPrintType(2);
        }
        printModel.setLabelType(mLabelType);
        printModel.setOrderId(order.Id);
        printModel.setStartIndex(1);
        if (mLabelType == 1){
            //全部打印
            printModel.setEndIndex(Tool.stringToInt(OrderPrintLabelEnd.getText().toString()));
            printModel.setPrintCount(Tool.stringToInt(OrderPrintLabelEnd.getText().toString()));
        }else {
            printModel.setEndIndex(order.GoodsPackages);
            printModel.setPrintCount(order.GoodsPackages);
        }

        // Serializes the model into the JSON body that httpPrintOrder posts.
        String json = httpGsonClientMap.GetHttpMessage(printModel);
        httpPrintOrder(json);
    }

    private void httpPrintOrder(String jsonString) {
        // params is replaced on each request, and the JSON is sent as the raw request body under
        // the given media type; 38 is passed to post alongside the URL.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(38, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // An empty string from RequestDataStr is treated as success. Only that case
                    // goes on to local printing; any other text skips printing.
                    String errorMsg = httpClientJson.RequestDataStr(getApplication(), jsonObject);
                    if (errorMsg.equals("")) {
                        //成功
                        HtrpPrint();
                    }else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                }
                // The wait dialog is hidden on every success path, after printing when the reply
                // succeeded. Any exception thrown while reading the reply or printing is swallowed
                // by the catch above.
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On network failure only the error code is shown, and nothing is printed.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode+"",Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may update views. msg.what carries the result of PortOpen: 0 means connected, and any
     * other value means failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String isCheck = "null";
            if (msg.what == 0){
                isCheck = "OK";
            }else {
                isCheck = "NO";
            }
            if(isCheck.equals("NO")) {
                mPrintState.setText("汉印打印机连接失败");
                Toast.makeText(getApplication(),"汉印打印机连接失败", Toast.LENGTH_SHORT).show();
            } else {
                mPrintState.setText("汉印打印机连接成功");
                Toast.makeText(getApplication(),"连接成功", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private Message message;
    private Thread thread;
    /**
     * PortOpen blocks, so it runs on a new thread started per call. The "connecting" text reaches
     * the UI through View.post, and the result comes back through handler. If PortOpen throws, no
     * message is sent and the status keeps the connecting text.
     */
    public void HtrpPrintOpen() {
        thread = new Thread(new Runnable() {

            public void run() {
                try {
                    String toothAddress=  mMac;
                    mPrintState.post(new Runnable() {
                        public void run() {
                            mPrintState.setText("汉印打印机正在连接");
                        }
                    });
                    // mMac is joined into the "Bluetooth,<address>" port string that the HPRT
                    // helper opens.
                    int isCheck = HPRTPrinterHelper.PortOpen("Bluetooth,"+toothAddress);
                    message=new Message();
                    // 0 means connected, anything else means failure
                    message.what = isCheck;

                    handler.sendMessage(message); // 发送消息

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
        thread.start();
    }

    /**
     * Called only after the server accepted the request. It prints the waybill if that box is
     * checked, then labels if that box is checked. Each label call computes isCodeAmount as 1 when
     * CodAmount is above zero, else 0.
     */
    private void HtrpPrint() {
        if (OrderPrintOrderBox.isChecked()){
            // Total freight is the sum of the three clearing amounts, converted to text.
            String freightAll = ""+(order.ClearInCash+order.ClearInCollect+order.ClearInMonthly);
            mHPRTPrinter.newHPRTPrinterOrder(
                    order.AttachOrderNo,
                    order.CompanyName,
                    order.OrderNo,
                    order.OrderInsTime,
                    order.SaleUserName,
                    order.GoodsNo,
                    order.PrintedCount,
                    order.EndDeptName,
                    order.BgnDeptName,
                    order.Shipper,
                    order.ShipperMobile,
                    order.Consignee,
                    order.ConsigneeMobile,
                    order.ConsigneeAddr,
                    order.GoodsName,
                    order.GoodsPacking,
                    order.GoodsWeight,
                    order.GoodsVolume,
                    order.Freight,
                    order.DeliverFee,
                    order.OtherFee,
                    order.OtherFeeRemark,
                    order.ClearInCash,
                    order.ClearInCollect,
                    order.ClearInMonthly,
                    freightAll,
                    order.InsureAmount,
                    order.InsureFee,
                    order.VipNo,
                    order.CodAmount,
                    order.OrderMode,
                    order.ReceiptMode,
                    order.IsWaitNoTice,
                    order.DeliveryMode,
                    order.CodPutMode,
                    order.Remark,
                    order.StorageFarmCode,
                    order.LabelCount,
                    order.GoodsPackages,
                    mLabelType,
                    order.AttachFee,order.TransferOutFee,order.InfoFee,order.WaitNoTiceFee,
                    order.GoodsPackages,
                    1);
        }

        // Mode 1 prints labels 1 to count with the plain order number, reading count from the end
        // field, so the text "3" yields three labels with indexes 1, 2 and 3. Mode 2 with more
        // than one package prints one label per package and passes OrderNo + i. A single package
        // prints one label with index 1 and an empty creating-department name.
        if (OrderPrintLabelBox.isChecked()){
            if (mLabelType == 1){
                //全部打印
                int count = Tool.stringToInt(OrderPrintLabelEnd.getText().toString());
                // A count of zero or less skips the loop, so no labels are printed.
                for (int i = 1; i <= count; i++) {
                    int isCodeAmount = 0;
                    if (order.CodAmount > 0){
                        isCodeAmount = 1;
                    }
                    mHPRTPrinter.HPRTPrinterLabel(
                            getResources(),
                            order.OrderNo,
                            order.BgnDeptName,
                            order.EndDeptName,
                            order.StorageFarmCode,
                            order.GoodsNo,
                            "",
                            order.DeliveryMode,
                            i,
                            mLabelType,
                            order.GoodsPackages,
                            order.IsWaitNoTice,
                            order.IsNeedReciept,
                            isCodeAmount,
                            order.ConsigneeAddr,
                            order.ConsigneeMobile,
                            order.Consignee,
                            order.CreateDeptName,
                            order.EndBranchName);
                }
            }else {
                //最后1张打印
                if (order.GoodsPackages > 1){
                    // Label count equals the package count, with i passed both appended to the
                    // order number and as the label index.
                    for (int i = 1; i <= order.GoodsPackages; i++) {
                        int isCodeAmount = 0;
                        if (order.CodAmount > 0){
                            isCodeAmount = 1;
                        }
                        mHPRTPrinter.HPRTPrinterLabel(
                                getResources(),
                                order.OrderNo+i,
                                order.BgnDeptName,
                                order.EndDeptName,
                                order.StorageFarmCode,
                                order.GoodsNo,
                                "",
                                order.DeliveryMode,
                                i,
                                mLabelType,
                                order.GoodsPackages,
                                order.IsWaitNoTice,
                                order.IsNeedReciept,
                                isCodeAmount,
                                order.ConsigneeAddr,
                                order.ConsigneeMobile,
                                order.Consignee,
                                order.CreateDeptName,
                                order.EndBranchName);
                    }
                }else {
                    int isCodeAmount = 0;
                    if (order.CodAmount > 0){
                        isCodeAmount = 1;
                    }
                    // Single-package case: fixed index 1, and an empty string in place of
                    // CreateDeptName.
                    mHPRTPrinter.HPRTPrinterLabel(
                            getResources(),
                            order.OrderNo,
                            order.BgnDeptName,
                            order.EndDeptName,
                            order.StorageFarmCode,
                            order.GoodsNo,
                            "",
                            order.DeliveryMode,
                            1,
                            mLabelType,
                            order.GoodsPackages,
                            order.IsWaitNoTice,
                            order.IsNeedReciept,
                            isCodeAmount,
                            order.ConsigneeAddr,
                            order.ConsigneeMobile,
                            order.Consignee,
                            "",
                            order.EndBranchName);
                }
            }
        }
    }
}
