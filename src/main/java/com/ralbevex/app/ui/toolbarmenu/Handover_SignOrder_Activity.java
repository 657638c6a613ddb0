/*
 * Runs a handover sign-in screen. On open it loads the orders of one handover and the labels
 * already signed on the server, then lists one row per order with its signed count against its
 * package count. The load is a chain of asynchronous posts: getLoadOrder, then getQuerySignLabel,
 * then RecyclerView builds the list. A scanned or typed barcode goes through isSign, then
 * getOrderByLabel, then either the signOrderLabelCount dialog or straight to signLabel, and
 * httpSignLabel updates the matching row. transportOrder holds the last looked-up order and is
 * read by signLabel, httpSignLabel and the count dialog, so a lookup must finish before signing
 * uses it.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.CaptureActivity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.HandoverSignOrderAdapter;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.HandLabelMsg;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.TransportOrder;
import com.ralbevex.app.models.Request.TransportSignin;
import com.ralbevex.app.models.Respond.OrderLabel;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.tool.PermissionUtils;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.DialogHelp;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Handover_SignOrder_Activity extends BaseToolBarActivity implements View.OnClickListener {
    @Bind(R.id.activity_handover_signorder)
    LinearLayout activityHandoverSignorder;
    @Bind(R.id.Handover_Sign_ScanBtn)
    ImageButton HandoverSignScanBtn;
    @Bind(R.id.Handover_SignOrderNoEdit)
    AppCompatEditText HandoverSignOrderNoEdit;
    @Bind(R.id.Handover_SignAddrBtn)
    Button HandoverSignAddrBtn;
    @Bind(R.id.Handover_SignNOText)
    TextView HandoverSignNOText;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    @Bind(R.id.Handover_SignBtn)
    Button HandoverSignBtn;
    @Bind(R.id.RecyclerViewFramLayout)
    FrameLayout RecyclerViewFramLayout;
    Context mContext =this;
    String mHandoverNo;
    /**
     * Taken from the int extra "HandOverId" and turned into text, so a missing extra gives "0". It
     * is the body of every load query.
     */
    String mHandoverId;
    int mType;
    /**
     * The order returned by the latest barcode lookup. It is replaced on each lookup and read
     * later, when the count dialog is confirmed or the sign-in response arrives.
     */
    TransportOrder transportOrder;
    TransportSignin transportSignin=new TransportSignin();
    HandLabelMsg mHandLabelMsg =new HandLabelMsg();
    String mScanData;
    TransportSignin.SignLabel mTrSignLabel;
    OrderLabel mOrderLabelMode;
    InputOrder mOrderModel;
    HandLabelMsg.HandLabelBarCode mHandLabelBarCode;
    private List<OrderLabel> mOrderLabelList=new ArrayList<>();
    /**
     * Labels already signed on the server, filled once by the sign-label query. isSign checks new
     * barcodes against this list only.
     */
    private List<OrderLabel> mOrderSignLabelList=new ArrayList<>();
    private List<InputOrder> mOrderList=new ArrayList<>();
    /**
     * The rows behind the adapter. The sign-in response changes SignCount in place, and isLoding
     * reads the list to find unfinished orders.
     */
    private List<HandLabelMsg> mHandLabelMsgList =new ArrayList<>();
    private List<TransportSignin.SignLabel> mSignLabelList=new ArrayList<>();
    /**
     * Barcodes whose sign-in this activity saw accepted, in the order they were signed.
     */
    private List<String> mSignList=new ArrayList<>();
    /**
     * Rebuilt on every isLoding call, so order numbers from an earlier check do not carry over.
     */
    private List<String> mListErrorOrder = new ArrayList<>();
    List<HandLabelMsg.HandLabelBarCode> mBarCodesList = new ArrayList<>();
    /**
     * Null until the load chain reaches RecyclerView, so sign-in updates depend on that load
     * having finished.
     */
    HandoverSignOrderAdapter signForRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover_signorder);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_HandoverSign);
        Intent intent =getIntent();
        mType=intent.getIntExtra("HandOverType",0);
        // Appending an empty string turns the int id into the text the request builder takes.
        mHandoverId = intent.getIntExtra("HandOverId", 0) + "";
        mHandoverNo = intent.getStringExtra("HandOverNo");
        HandoverSignNOText.setText(mHandoverNo);
        // Starts the async load chain. The list is filled only when the last request in the chain
        // succeeds.
        getLoadOrder();
    }
    @Override
    protected boolean hasBackButton() {
        return true;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan screen is started with request code 200 and answers with result code 200. Only
        // the result code is checked here.
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");
            HandoverSignOrderNoEdit.setText(mScanData);
            // An empty scan or the value "0" is put in the edit box but does not trigger a lookup.
            if (mScanData.length() > 0) {
                if (!mScanData.equals("0")) {
                    if (isSign()) {
                        getOrderByLabel(HandoverSignOrderNoEdit.getText().toString());
                    }
                }
            }
        }
    }
    @OnClick({R.id.Handover_SignBtn,R.id.Handover_Sign_ScanBtn, R.id.Handover_SignAddrBtn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Handover_Sign_ScanBtn:
                // The scanner opens only if PermissionUtils reports the permissions as granted.
                // Otherwise the click does nothing further here.
                if (PermissionUtils.checkPermissionArray(Handover_SignOrder_Activity.this, permissionArray, 2)) {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    String name = ActivityName(mContext);
                    intent.putExtra("ActivityName", name);
                    startActivityForResult(intent, 200);
                }
                break;
            case R.id.Handover_SignAddrBtn:
                // Manual entry takes the same duplicate check and lookup as a camera scan.
                if(isSign()) {
                    getOrderByLabel(HandoverSignOrderNoEdit.getText().toString());
                }
                break;
            case R.id.Handover_SignBtn:
                // Only checks the counts on screen and sends no request.
                isLoding();
                break;

        }
    }
    @Override
    public void serachHttp(String data) {
        super.serachHttp(data);
        HandoverSignOrderNoEdit.setText(data);
        getOrderByLabel(data);
    }
    /**
     * Returns false if the barcode in the edit box matches any label the server reported as
     * signed. The loop does not stop at the first match, so a barcode listed twice plays the sound
     * and shows the toast twice.
     */
    private boolean isSign() {
        boolean isCheck=true;
        String label=HandoverSignOrderNoEdit.getText().toString();
        for (OrderLabel label1:mOrderSignLabelList){
            if (label1.BarCode.equals(label)){
                scanPlayer(0);
                ShowToast.ShowToastMark(mContext,"该标签以扫描不能重复扫描！",Toast.LENGTH_SHORT);
                isCheck=false;
            }
        }
        return isCheck;
    }
  /**
   * First step of the load chain. The wait dialog opened here is closed only by a failure or at
   * the end of the sign-label query.
   */
  private void getLoadOrder() {
      dialog.showWaitDialog(mContext, "数据获取中。。。。");
      String json = (String) httpGsonClientMap.GetHttpMessage(mHandoverId);
      httpGetLoadOrder(json);
  }
    /**
     * mOrderModel is a fresh InputOrder, and the success branch tests its Error field, not a field
     * parsed from the response. The parsed orders go to mOrderList.
     */
    private void httpGetLoadOrder(final String jsonString) {
        mOrderModel = new InputOrder();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QueryLoadOrder, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                String json = response.toString();
                // mOrderList is what the sign-label query walks to build rows, so it must be set
                // before getQuerySignLabel runs.
                mOrderList = httpClientJsonList.OrderReturnListJson(json);
                if(mOrderModel.Error.equals("SUCCESS")){
                    getQuerySignLabel();
                }else {
                    ShowToast.ShowToastMark(mContext,mOrderModel.getError().toString(),0);
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });
    }
    /**
     * Builds the same handover-id request as the order query but asks for the handover's labels,
     * then goes on to the sign-label query.
     */
    private void getQueryLoadLabelList() {
        String json = (String) httpGsonClientMap.GetHttpMessage(mHandoverId);
        httpGetQueryLoadLabelList(json);
    }
    /**
     * Groups the returned labels by order. Each order that has at least one label gets one
     * HandLabelMsg, whose barcode list collects all that order's labels. Each label is also added
     * to mBarCodesList. Orders with no labels get no row here.
     */
    private void httpGetQueryLoadLabelList(final String jsonString) {
        mOrderLabelMode =new OrderLabel();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QueryLoadLabel, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                String json = response.toString();
                mOrderLabelList= httpClientJsonList.OrderLabelReturnListJson(getApplication(),response);
                if (mOrderLabelList != null) {
                    // Example: order A with labels L1 and L2. L1 finds barCodesList empty, so a
                    // row for A is added with list [L1]. L2 finds an entry for A, so it is only
                    // appended, giving [L1, L2] and still one row.
                    for (InputOrder order : mOrderList) {
                        String orderNo = order.OrderNo;
                        int goodsPackages = order.GoodsPackages;
                        List<HandLabelMsg.HandLabelBarCode> barCodesList = new ArrayList<>();
                        for (OrderLabel orderLabel : mOrderLabelList) {
                            if (orderLabel.OrderNo.equals(orderNo)) {
                                boolean isAdd = true;
                                HandLabelMsg orderLabelMsg = new HandLabelMsg();
                                HandLabelMsg.HandLabelBarCode orderLabelload = orderLabelMsg.new HandLabelBarCode();
                                // barCodesList only holds labels of the current order, so this
                                // match just means the label is not the order's first. The
                                // HandLabelMsg made above is then dropped.
                                for (HandLabelMsg.HandLabelBarCode barCode : barCodesList) {
                                    if (barCode.OrderNo.equals(orderNo)) {
                                        orderLabelload.setIsSign(0);
                                        orderLabelload.setBarCode(orderLabel.BarCode);
                                        orderLabelload.setOrderNo(orderNo);
                                        mBarCodesList.add(orderLabelload);
                                        barCodesList.add(orderLabelload);
                                        isAdd = false;
                                        break;
                                    }
                                }
                                // First label of this order: the row is filled and added, and it
                                // shares barCodesList, so later appends show up in the row.
                                if (isAdd) {
                                    orderLabelload.setIsSign(0);
                                    orderLabelload.setBarCode(orderLabel.BarCode);
                                    orderLabelload.setOrderNo(orderNo);
                                    barCodesList.add(orderLabelload);
                                    mBarCodesList.add(orderLabelload);
                                    orderLabelMsg.setId(order.Id);
                                    orderLabelMsg.setOrderNo(orderNo);
                                    orderLabelMsg.setGoodsPackages(goodsPackages);
                                    orderLabelMsg.setBbarCodeList(barCodesList);
                                    mHandLabelMsgList.add(orderLabelMsg);
                                }
                            }
                        }
                    }
                    // Runs only when the label list parsed to non-null. A null list ends the chain
                    // here.
                    getQuerySignLabel();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
    private void getQuerySignLabel() {
        String json = (String) httpGsonClientMap.GetHttpMessage(mHandoverId);
        httpGetQuerySignLabel(json);
    }
    /**
     * Sets every row's SignCount to the number of signed labels on the server whose OrderNo
     * matches. It then builds the list and closes the wait dialog that getLoadOrder opened.
     */
    private void httpGetQuerySignLabel(final String jsonString) {
        mOrderLabelMode =new OrderLabel();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QuerySignLabel, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                String json = response.toString();
                mOrderSignLabelList= httpClientJsonList.OrderLabelReturnListJson(getApplication(),response);
                if (mOrderSignLabelList != null) {
                    // Adds one row per order in mOrderList, including orders with no signed
                    // labels, which get a count of 0.
                    for (InputOrder order : mOrderList) {
                        String orderNo = order.OrderNo;
                        int goodsPackages = order.GoodsPackages;
                        List<String> countList=new ArrayList<>();
                        HandLabelMsg orderLabelMsg = new HandLabelMsg();
                        for (OrderLabel orderLabel : mOrderSignLabelList) {
                            if (orderNo.equals(orderLabel.OrderNo)){
                                countList.add(orderLabel.BarCode);
                            }
                        }
                        orderLabelMsg.setId(order.Id);
                        orderLabelMsg.setOrderNo(orderNo);
                        orderLabelMsg.setGoodsPackages(goodsPackages);
                        // Example: order A with GoodsPackages 3 and signed labels L1 and L2 gives
                        // a row showing 2 of 3.
                        orderLabelMsg.setSignCount(countList.size());
                        mHandLabelMsgList.add(orderLabelMsg);
                    }
                    // The adapter is built on mHandLabelMsgList itself, so later setSignCount
                    // calls on its items change what the list shows after a notify.
                    RecyclerView(mHandLabelMsgList);
                    dialog.hideWaitDialog();
                }else{
                    ShowToast.ShowToastMark(mContext,mOrderLabelMode.getError().toString(),0);
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });
    }
    /**
     * Opens the wait dialog, which the lookup callback closes. The request body is built from the
     * raw barcode text.
     */
    private void getOrderByLabel(String barCode) {
        dialog.showWaitDialog(mContext,"数据校验中。。。。");
        String json = (String) httpGsonClientMap.GetStringHttpMessage(barCode);
        httpGetOrderByLabel(json,barCode);
    }
    /**
     * The showOrder argument is not used. The response is parsed into a new transportOrder, which
     * the later signing steps read.
     */
    private void httpGetOrderByLabel(final String jsonString, String showOrder) {
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        transportOrder = new TransportOrder();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(23,mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    // A null result ends the attempt after closing the dialog. Exceptions thrown
                    // while handling the response are caught and dropped.
                    transportOrder = httpClientJson.TransportOrderHttpReturnJson(mContext,  1,response,TransportOrder.class);
                    if (transportOrder!= null) {
                        // When LabelType is 1, the user must first confirm the package count in a
                        // dialog. Any other type signs the barcode in the edit box right away.
                        if (transportOrder.LabelType==1){
                            signOrderLabelCount(transportOrder.OrderNo);
                        }else{
                            signLabel(HandoverSignOrderNoEdit.getText().toString());
                        }
                        dialog.hideWaitDialog();
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });
    }
    /**
     * Sends a one-item list with the barcode and a count: the order's GoodsPackages when LabelType
     * is 1, otherwise 1. It relies on transportOrder from the latest lookup.
     */
    private void signLabel(String barCode) {
        dialog.showWaitDialog(mContext,"配载中。。。。");
        TransportSignin.SignLabel signLabel =transportSignin.new SignLabel();
        signLabel.setBarCode(barCode);
        if (transportOrder.LabelType==1){
            signLabel.setSignCount(transportOrder.GoodsPackages);
        }else{
            signLabel.setSignCount(1);
        }
        List<TransportSignin.SignLabel> labelList=new ArrayList<>();
        labelList.add(signLabel);
        // The server takes a list even for one label, so the single SignLabel is wrapped before
        // serializing.
        String json = (String) httpGsonClientMap.GetHttpMessage(labelList);
        httpSignLabel(json);
    }
    /**
     * On an empty result from RequestDataStr, the code treats the sign-in as accepted, updates the
     * matching rows and clears the edit box. Any other result, or an exception, only closes the
     * wait dialog.
     */
    private void httpSignLabel(final String jsonString) {
        returnMessage = new ReturnMessage();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Order_LabelSignin, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    String json=(String) httpClientJson.RequestDataStr(mContext,response);
                    // The barcode is read again from the edit box here, so it must still hold the
                    // signed label when the response arrives.
                    if (json.equals("")){
                        mSignList.add(HandoverSignOrderNoEdit.getText().toString());
                        // The loop does not break, so every row whose OrderNo matches the signed
                        // order is updated and refreshed.
                        for(int i=0;i<mHandLabelMsgList.size();i++){
                            if(transportOrder.OrderNo.equals(mHandLabelMsgList.get(i).OrderNo)){
                                // Example: GoodsPackages 3 and SignCount 2. A label of type 1 sets
                                // the count to 3. A per-piece label adds one, giving 3. Either way
                                // the count now equals GoodsPackages, so the list scrolls.
                                if (transportOrder.LabelType==1){
                                    mHandLabelMsgList.get(i).setSignCount(transportOrder.GoodsPackages);
                                }else{
                                    int count = mHandLabelMsgList.get(i).getSignCount();
                                    mHandLabelMsgList.get(i).setSignCount(count + 1);
                                }
                                if (transportOrder.GoodsPackages == mHandLabelMsgList.get(i).getSignCount()){
                                    RecyclerViewLayout.scrollToPosition(mHandLabelMsgList.size());
                                }
                                // Only the changed row is redrawn, which works because the adapter
                                // holds these same objects.
                                signForRecyclerAdapter.notifyItemChanged(i);
                            }
                        }
                        dialog.hideWaitDialog();
                        // Clearing the box lets the next barcode be scanned or typed.
                        HandoverSignOrderNoEdit.setText("");
                    }else{
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });
    }
        /**
         * Sets the list up with a vertical layout, a no-op item click listener and the default
         * animator. The adapter keeps the passed list.
         */
        private void RecyclerView(List<HandLabelMsg> list) {
            RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            };
            RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(mContext));
            signForRecyclerAdapter = new HandoverSignOrderAdapter(list, itemClickListener);
            RecyclerViewLayout.setAdapter(signForRecyclerAdapter);
            RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
        }
    /**
     * Lists every order whose SignCount differs from GoodsPackages in a dialog, or shows a toast
     * if there are none.
     */
    private void isLoding(){
        if (mListErrorOrder.size() > 0) {
            mListErrorOrder.clear();
        }
        // Example: rows A with 2 of 3 and B with 3 of 3 put only A in the error list.
        for (HandLabelMsg item:mHandLabelMsgList){
                if (item.SignCount!=item.GoodsPackages){
                    mListErrorOrder.add(item.OrderNo);
                }
            }
            if (mListErrorOrder.size() > 0) {
                String orderList = "";
                // Counts from 1 and reads i - 1, so every order number is visited once. Each is
                // followed by a newline, giving one per line.
                for(int i = 1;i <= mListErrorOrder.size();i++){
                    orderList+=mListErrorOrder.get(i - 1) +"\n";
                }
                dialog.hideWaitDialog();
                DialogHelp.getMessageDialog(mContext, "存在未签收完成的运单", orderList, null).show();
            } else {
                ShowToast.ShowToastMark(mContext,"运单已全部签收完毕！",Toast.LENGTH_SHORT);
            }
    }
    /**
     * Asks the user to type the package count of a LabelType 1 order before it is signed. The
     * dialog shows the order number, and the count is checked against transportOrder when the user
     * confirms.
     */
    private void signOrderLabelCount(final String orderNo){
        final android.app.AlertDialog.Builder dialogCount=new android.app.AlertDialog.Builder(this);
        final LinearLayout layout=(LinearLayout)getLayoutInflater().inflate(R.layout.dialog_signcar_goodsno,null);
        final EditText stowageGoodsNo= (EditText) layout.findViewById(R.id.Dialog_SignCar_Edit);
        TextView OrderNoTex= (TextView) layout.findViewById(R.id.Dialog_SignCar_No_Edit);
        OrderNoTex.setText(orderNo);
        dialogCount.setView(layout);
        dialogCount.setTitle(R.string.ToolBarTitle_GoodsNo);
        dialogCount.setPositiveButton(R.string.Transport_Stowage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Empty input only shows a prompt toast, and no request is sent.
                if (stowageGoodsNo.getText().toString().length() > 0) {
                    String Count = stowageGoodsNo.getText().toString();
                    // Tool.stringToInt turns the typed text into a number for the check. Example:
                    // GoodsPackages 5 with input "4" shows the count error toast, and input "5"
                    // signs the label.
                    if (transportOrder.getGoodsPackages() != Tool.stringToInt(Count)) {
                        ShowToast.ShowToastMark(getApplicationContext(), "件数错误，请检查货物！", 0);
                    } else {
                        // The barcode comes from the edit box when the user confirms, not from
                        // when the dialog opened.
                        signLabel(HandoverSignOrderNoEdit.getText().toString());
                    }
                } else {
                    ShowToast.ShowToastMark(getApplicationContext(), "请输入确认件数！", 0);
                }
            }
        });
        dialogCount.setNegativeButton(R.string.Cancel, null);
        // Not cancelable, so back or an outside tap does not close it. Only the two buttons do.
        dialogCount.setCancelable(false);
        dialogCount.show();
    }
}
