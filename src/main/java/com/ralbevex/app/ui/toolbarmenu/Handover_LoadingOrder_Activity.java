/*
 * Drives the loading step of a handover. It fetches the handover's orders and then its labels from
 * the server, and merges them into one row per order that shows the loaded count against the
 * package count. The operator then scans or types labels to load more. A looked-up label either
 * needs a typed package-count confirmation (LabelType 1) or is submitted straight away, and only
 * after the server accepts it does setHttpView update the rows locally. Rows can be unloaded
 * through a confirm dialog, and finishing is sent only when every row's count equals its packages.
 * The two list queries run as a chain, and the list adapter exists only once the second one
 * returns.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.HandOrderMsg;
import com.ralbevex.app.models.Request.HandOverLoadingLabel;
import com.ralbevex.app.models.Request.HandOverLoadingOrder;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.TransportOrder;
import com.ralbevex.app.models.Respond.OrderLabel;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.DialogHelp;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 交接装车
 */

public class Handover_LoadingOrder_Activity extends BaseToolBarActivity implements View.OnClickListener {

    @Bind(R.id.activity_handover_loadingorder)
    LinearLayout activityHandoverLoadingorder;
    @Bind(R.id.RecyclerViewFramLayout)
    FrameLayout RecyclerViewFramLayout;
    /**
     * Holds the label number being handled; scans, searches and typed input all land here, and it
     * is cleared after a successful load.
     */
    @Bind(R.id.Handover_LoadingOrderNoEdit)
    AppCompatEditText HandoverLoadingOrderNoEdit;
    @Bind(R.id.Handover_Loading_ScanBtn)
    ImageButton HandoverLoadingScanBtn;
    @Bind(R.id.Handover_Loading_AddrBtn)
    Button HandoverLoadingAddrBtn;
    @Bind(R.id.Handover_LoadingBtn)
    Button HandoverLoadingBtn;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    @Bind(R.id.Handover_LoadingNOText)
    TextView HandoverLoadingNOText;

    //已扫描的标签
    private ArrayList<String> mListOrderCount = new ArrayList<>();
    /**
     * Activity context captured at construction; every dialog, toast and request callback below
     * uses it.
     */
    Context mContext = Handover_LoadingOrder_Activity.this;
    private ArrayList<HashMap<String, Object>> mapOrderArrayList
            = new ArrayList<HashMap<String, Object>>();

    /**
     * Rows keyed by "BarCode" with an "IsSigned" flag; setHttpView marks the matching row as
     * signed when a new label is accepted.
     */
    private ArrayList<HashMap<String, Object>> mapOrderBarCodeList
            = new ArrayList<HashMap<String, Object>>();

    /**
     * Stays null until initListView runs at the end of the label query, so row updates before then
     * have no adapter to notify.
     */
    RecyclerAdapter recyclerAdapter;

    /**
     * 运送单
     */
    TransportOrder transportOrder;
    /**
     * 标签数据模型
     */
    OrderLabel mOrderLabelMode;
    /**
     * 运单数据模型
     */
    InputOrder mOrderModel;
    /**
     * 运单标签列表
     */
    private List<OrderLabel> mOrderLabelList = new ArrayList<OrderLabel>();

    /**
     * 运单列表
     */
    private List<InputOrder> mOrderList = new ArrayList<InputOrder>();

    /**
     * 返回数据列表
     */
    public List<HandOrderMsg> mHandOrderMsgList = new ArrayList<>();

    /**
     * 错误运单
     */
    private List<String> mErrorOrderList = new ArrayList<String>();

    /**
     * 交接号
     */
    String mHandoverNo;

    /**
     * 交接id
     */
    int mHandoverId;

    /**
     * 扫描标签
     */
    String mScanData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView so the @Bind fields resolve against
        // this layout's views.
        setContentView(R.layout.activity_handover_loadingorder);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.Handover_LoadingOrder);
        Intent intent = getIntent();
        // A missing "HandOverId" extra leaves the id at 0, and that value is still serialized into
        // every request body below.
        mHandoverId = intent.getIntExtra("HandOverId", 0);
        mHandoverNo = intent.getStringExtra("HandOverNo");
        HandoverLoadingNOText.setText(mHandoverNo);
        // Starts the load chain: order query, then label query, then initListView.
        getQueryLoadOrderList();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner's answer is recognised by resultCode 200 rather than by requestCode; any
        // other result is ignored.
        switch (resultCode) {
            //扫描结果回调
            case 200:
                // The Intent is read without a null check, so this branch relies on the scanner
                // returning data with a "Scan" extra.
                mScanData = data.getStringExtra("Scan");
                HandoverLoadingOrderNoEdit.setText(mScanData);
                // An empty scan or the text "0" still replaces the edit text but does not start a
                // lookup.
                if (mScanData.length() > 0
                        && !mScanData.equals("0")) {
                    getOrderByLabel(mScanData);
                }
                break;
            default:
                break;
        }
    }

    @Override
    @OnClick({R.id.Handover_Loading_AddrBtn, R.id.Handover_LoadingBtn, R.id.Handover_Loading_ScanBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Handover_Loading_AddrBtn:
                // Typed input goes through the same lookup as a scanned label, including an empty
                // string if nothing was entered.
                getOrderByLabel(HandoverLoadingOrderNoEdit.getText().toString());
                break;
            case R.id.Handover_LoadingBtn:
                // The rollout request is sent only when isLoding finds no order with a count
                // differing from its packages; otherwise isLoding shows the list of unfinished
                // orders.
                if (isLoding()) {
                    Rollout();
                }
                break;
            case R.id.Handover_Loading_ScanBtn:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                // The scanner is told which activity opened it and returns its text through
                // onActivityResult with result code 200.
                String name = ActivityName(mContext);
                intent.putExtra("ActivityName", name);
                startActivityForResult(intent, 200);
                break;
        }
    }

    /**
     * 获取运单标签
     * @param labelNo
     */
    private void getOrderByLabel(String labelNo) {
        //网络请求
        dialog.showWaitDialog(mContext, "配载中。。。。");
        // The wait dialog opened here stays up until the lookup callback hides it on success, null
        // result or failure.
        String json = httpGsonClientMap.GetStringHttpMessage(labelNo);
        httpGetOrderByLabel(json, labelNo);
    }

    private void httpGetOrderByLabel(String jsonString, final String showOrder) {
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        // transportOrder is reset for every lookup because setHttpView later reads its OrderNo,
        // GoodsPackages and LabelType to update the rows.
        transportOrder = new TransportOrder();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(23,
                mHttpUrl, params, new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        // A null parse result skips both branches and only hides the wait dialog.
                        transportOrder = httpClientJson.TransportOrderHttpReturnJson(mContext,
                                1,
                                jsonObject,
                                TransportOrder.class);
                        try {
                            if (transportOrder != null) {
                                // LabelType 1 orders need the operator to confirm the package
                                // count before anything is sent; other label types submit the
                                // scanned label number directly.
                                if (transportOrder.LabelType == 1) {
                                    signOrderLabelCount(transportOrder, transportOrder.OrderNo);
                                } else {
                                    setCommitScanHttp(showOrder);
                                }
                                // The dialog is hidden right after either branch starts, so the
                                // submit request or the count dialog runs without the wait dialog.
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
     * 装车提交
     */
    private void setCommitScanHttp(String labelNo) {
        // The body carries the handover id and a one-element barcode list; for LabelType 1 orders
        // the labelNo passed here is the order number from the count dialog.
        List<String> orderList = new ArrayList<>();
        orderList.add(labelNo);
        HandOverLoadingLabel loadingLabel = new HandOverLoadingLabel();
        loadingLabel.setHandOverId(mHandoverId);
        loadingLabel.setBarCodeList(orderList);
        String json = httpGsonClientMap.GetHttpMessage(loadingLabel);
        httpSetCommitScan(json, labelNo);
    }

    private void httpSetCommitScan(String jsonString, final String labelNo) {
        returnMessage = new ReturnMessage();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_LoadingLabel
                , params, new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        try {
                            String RequestString =
                                    httpClientJson.RequestDataStr(mContext, jsonObject);
                            // Only an empty RequestDataStr result counts as accepted and moves on
                            // to setHttpView with the same number, so local counts change only
                            // after the server took the label.
                            if (RequestString.equals("")) {
                                setHttpView(labelNo);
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
                    }
                });


    }

    /**
     * 获取交接运单列表
     */
    private void getQueryLoadOrderList() {
        // The body for the order query is just the serialized handover id.
        String json = httpGsonClientMap.GetHttpMessage(mHandoverId);
        httpGetQueryLoadOrderList(json);

    }

    private void httpGetQueryLoadOrderList(String jsonString) {
        mOrderModel = new InputOrder();
        // The order list is replaced before the request, so a failed query leaves it empty and the
        // later merge finds no orders.
        mOrderList = new ArrayList<InputOrder>();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QueryLoadOrder
                , params, new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        String jsonObjectStr = jsonObject.toString();
                        // mOrderList filled here is what the label query later joins against,
                        // which is why the label query is started only from this callback.
                        mOrderList = httpClientJsonList.OrderReturnListJson(jsonObjectStr);
                        if (mOrderModel.Error.equals("SUCCESS")) {
                            getQueryLoadLabelList();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                    }
                });


    }

    /**
     * 获取交接标签列表
     */
    private void getQueryLoadLabelList() {
        String json = httpGsonClientMap.GetHttpMessage(mHandoverId);
        httpGetQueryLoadLabelList(json);
    }

    private void httpGetQueryLoadLabelList(String jsonString) {
        mOrderLabelMode = new OrderLabel();
        mOrderLabelList = new ArrayList<OrderLabel>();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QueryLoadLabel
                , params, new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        String jsonObjectStr = jsonObject.toString();
                        // A null label list ends the chain here, leaving the RecyclerView without
                        // an adapter.
                        mOrderLabelList = httpClientJsonList.OrderLabelReturnListJson(getApplication(),
                                jsonObject);
                        if (null != mOrderLabelList) {
                            // Joins labels to orders by OrderNo. Example: order A with 3 packages
                            // and labels L1, L2 for A gives a new row for A with [L1] and count 1
                            // on L1, then count 2 on L2 when the row is found.
                            for (InputOrder order : mOrderList) {
                                String orderNo = order.OrderNo;
                                int goodsPackages = order.GoodsPackages;
                                // One list per order; the row keeps this same list object, so
                                // later adds for the same order grow the row's barcode list too.
                                List<String> barCodelist = new ArrayList<>();
                                for (OrderLabel orderLabel : mOrderLabelList) {
                                    String labelorderNo = orderLabel.OrderNo;
                                    String barCode = orderLabel.BarCode;
                                    //运单号是一样的
                                    if (labelorderNo.equals(orderNo)) {
                                        boolean isfor = true;
                                        // An existing row for this order gets the label added and
                                        // its count set to the list size instead of a second row
                                        // being created.
                                        for (HandOrderMsg msg : mHandOrderMsgList) {
                                            if (orderNo.equals(msg.OrderNo)) {
                                                barCodelist.add(barCode);
                                                msg.setBarCodeList(barCodelist);
                                                msg.setCount(barCodelist.size());
                                                isfor = false;
                                            }
                                        }
                                        if (isfor) {
                                            barCodelist.add(barCode);
                                            HandOrderMsg handOrderMsg = new HandOrderMsg();
                                            handOrderMsg.setOrderNo(orderNo);
                                            //件数
                                            handOrderMsg.setGoodsPackages(goodsPackages);
                                            handOrderMsg.setBarCodeList(barCodelist);
                                            handOrderMsg.setId(order.Id);
                                            // LabelType 1 orders start at their full package
                                            // count, since they are loaded by count rather than
                                            // label by label.
                                            if (order.LabelType == 1) {
                                                handOrderMsg.setCount(goodsPackages);
                                            } else {
                                                handOrderMsg.setCount(barCodelist.size());
                                            }
                                            //初始化已签件数
                                            mHandOrderMsgList.add(handOrderMsg);
                                        }
                                        Tool.errorLog("--", "");
                                    }
                                }
                            }

                            // The adapter is created only after the merge, so it starts with the
                            // complete row list.
                            initListView();
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);

                    }
                });


    }

    /**
     * 卸运单
     */
    private void unoadingOrder(final int count, final String orderNo) {
        // Unloading sends the handover id with a one-element order number list; count is the row
        // index to drop once the server agrees.
        List<String> orderList = new ArrayList<>();
        orderList.add(orderNo);
        HandOverLoadingOrder loadingLabel = new HandOverLoadingOrder();
        loadingLabel.setHandOverId(mHandoverId);
        loadingLabel.setOrderNoList(orderList);
        String json = httpGsonClientMap.GetHttpMessage(loadingLabel);
        httpUnoadingOrder(orderNo, count, json);
    }

    private void httpUnoadingOrder(final String orderNo, final int count, String jsonString) {

        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_UnoadingOrder
                , params, new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        try {
                            String RequestString =
                                    httpClientJson.RequestDataStr(mContext, jsonObject);
                            if (RequestString.equals("")) {
                                // The row at the index captured when the delete was confirmed is
                                // removed from the shared list.
                                recyclerAdapter.remove(count);
                                recyclerAdapter.notifyItemChanged(count);

                                // Session scans whose text contains the order number are
                                // forgotten, so setHttpView no longer rejects them as repeats.
                                Iterator<String> iter = mListOrderCount.iterator();
                                while (iter.hasNext()) {
                                    String s = iter.next();
                                    if (s.contains(orderNo)) {
                                        iter.remove();
                                    }
                                }
                                // Server-known labels for the order are dropped as well, for the
                                // same duplicate check in setHttpView.
                                Iterator<OrderLabel> getiter = mOrderLabelList.iterator();
                                while (getiter.hasNext()) {
                                    String s = getiter.next().OrderNo;
                                    if (s.contains(orderNo)) {
                                        getiter.remove();
                                    }
                                }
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
                    }
                });


    }

    /**
     * 完成装车
     */
    private void Rollout() {
        // Completion sends only the handover id; the server decides whether the handover can be
        // rolled out.
        String json = httpGsonClientMap.GetHttpMessage(mHandoverId);
        httpRollout(json);
    }

    private void httpRollout(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Rollout
                , params, new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        try {
                            String RequestString =
                                    httpClientJson.RequestDataStr(mContext, jsonObject);
                            // On acceptance a toast is shown, MainActivity is opened and this
                            // screen is finished, so it leaves the back stack.
                            if (RequestString.equals("")) {

                                ShowToast.ShowToastMark(mContext,
                                        "配载完成！",
                                        0);
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                                Handover_LoadingOrder_Activity.this.finish();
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
                    }
                });


    }

    /**
     * 搜索完成Http返回值
     * @param str
     */
    @Override
    public void serachHttp(String str) {
        // Search results are handled like a typed label: the text is shown and looked up.
        super.serachHttp(str);
        HandoverLoadingOrderNoEdit.setText(str);
        getOrderByLabel(str);
    }


    /**
     * 是否全部签收
     * @return
     */
    private boolean isLoding() {
        // Returns true only when every row's Count equals its GoodsPackages. Example: rows A 3/3
        // and B 1/2 put "B" in the error list, show it in a dialog and return false.
        boolean isCheck = true;
        if (mErrorOrderList.size() > 0) {
            // Cleared on each call so order numbers from an earlier failed check are not shown
            // again.
            mErrorOrderList.clear();
        }
        for (HandOrderMsg msg : mHandOrderMsgList) {
            if (msg.Count != msg.GoodsPackages) {
                mErrorOrderList.add(msg.OrderNo);
            }
        }
        if (mErrorOrderList.size() > 0) {
            String orderList = "";
            // Builds the dialog message with one order number per line, in row order.
            for (int i = 1; i <= mErrorOrderList.size(); i++) {
                orderList += mErrorOrderList.get(i - 1) + "\n";
            }
            dialog.hideWaitDialog();
            DialogHelp.getMessageDialog(mContext,
                    "存在未配载完成的运单",
                    orderList,
                    null).show();
            isCheck = false;
        }
        return isCheck;
    }


    /**
     * Runs only after the server accepted the label, and updates rows from transportOrder, which
     * still holds the lookup for this label.
     */
    private void setHttpView(String showOrderNo) {
        boolean isError = true;
        // Starts at 1 and rises once per row matching the order, so staying at 1 afterwards means
        // the order has no row yet.
        int countlabel = 1;
        //判断标签是否已经扫过
        for (OrderLabel orderLabel : mOrderLabelList) {
            String barCode = orderLabel.BarCode;
            if (barCode.equals(showOrderNo)) {
                // A label the server already lists for this handover is rejected; this is the only
                // rejection that also calls scanPlayer, with 0.
                scanPlayer(0);
                ShowToast.ShowToastMark(mContext,
                        "该标签以扫描不能重复扫描",
                        0);
                isError = false;
            }
        }
        //判断标签是否重复扫描
        for (int i = 0; i < mListOrderCount.size(); i++) {
            String orderno = mListOrderCount.get(i);
            if (orderno.equals(showOrderNo)) {
                ShowToast.ShowToastMark(mContext,
                        "该标签以扫描不能重复扫描",
                        0);
                isError = false;
            }
        }
        if (isError) {
            //Map集合 循环判断
            for (int j = 0; j < mapOrderBarCodeList.size(); j++) {
                String orderNo = mapOrderBarCodeList.get(j).get("BarCode").toString();
                //标签号相等
                if (orderNo.equals(showOrderNo)) {
                    //如果是没签收
                    if (!mapOrderBarCodeList.get(j).get("IsSigned").toString().equals("1")) {
                        mapOrderBarCodeList.get(j).put("IsSigned", 1);
                    }
                    break;
                }
            }
            for (int k = 0; k < mHandOrderMsgList.size(); k++) {
                String mOrderNo = mHandOrderMsgList.get(k).OrderNo;
                // Rows are matched by the looked-up order number, not by the label text.
                if (mOrderNo.equals(transportOrder.OrderNo)) {
                    // Example: a row at 1 of 3 becomes 2 of 3; for LabelType 1 it is set straight
                    // to 3 of 3.
                    int orderCount = mHandOrderMsgList.get(k).getCount() + 1;
                    if (transportOrder.LabelType == 1) {
                        mHandOrderMsgList.get(k).setCount(transportOrder.GoodsPackages);
                    } else {
                        mHandOrderMsgList.get(k).setCount(orderCount);
                    }
                    recyclerAdapter.notifyItemChanged(k);
                    countlabel++;
                }
            }
            // New order in this handover: a row is added with count 1, or the full package count
            // for LabelType 1.
            if (countlabel == 1) {
                HandOrderMsg handMsg = new HandOrderMsg();
                handMsg.setOrderNo(transportOrder.OrderNo);
                handMsg.setGoodsPackages(transportOrder.GoodsPackages);
                if (transportOrder.LabelType == 1) {
                    handMsg.setCount(transportOrder.GoodsPackages);
                } else {
                    handMsg.setCount(countlabel);
                }
                handMsg.setId(transportOrder.Id);
                mHandOrderMsgList.add(handMsg);
                recyclerAdapter.notifyDataSetChanged();
            }

            // Remembering the label here is what lets a repeat scan be caught by the second
            // duplicate check.
            mListOrderCount.add(showOrderNo);
            HandoverLoadingOrderNoEdit.setText("");
            scanPlayer(1);
        }
    }

    private void addOrderNo(String Count, TransportOrder transportOrder) {
        // The confirmed order number goes through the same submit path as a label, so setHttpView
        // later treats it as the scanned number.
        setCommitScanHttp(transportOrder.OrderNo);
    }

    private void signOrderLabelCount(final TransportOrder transportOrder, String orderNo) {
        AlertDialog.Builder dialogCount = new AlertDialog.Builder(Handover_LoadingOrder_Activity.this);
        // The dialog layout shows the order number and takes the package count the operator
        // counted.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_signcar_goodsno, null);
        final EditText stowageGoodsNo = (EditText) layout.findViewById(R.id.Dialog_SignCar_Edit);
        TextView OrderNoTex = (TextView) layout.findViewById(R.id.Dialog_SignCar_No_Edit);
        OrderNoTex.setText(orderNo);
        dialogCount.setView(layout);
        dialogCount.setTitle(R.string.ToolBarTitle_GoodsNo);
        dialogCount.setPositiveButton(R.string.Transport_Stowage, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Empty input only shows a toast; the dialog still closes because it is a positive
                // button.
                if (stowageGoodsNo.getText().toString().length() > 0) {
                    String Count = stowageGoodsNo.getText().toString();
                    // Only an exact match with the order's GoodsPackages submits; any other number
                    // shows a toast.
                    if (transportOrder.getGoodsPackages() != Tool.stringToInt(Count)) {
                        ShowToast.ShowToastMark(getApplicationContext(),
                                "件数错误，请检查货物！",
                                0);
                    } else {
                        addOrderNo(Count, transportOrder);
                    }
                } else {
                    ShowToast.ShowToastMark(getApplicationContext(),
                            "请输入确认件数！",
                            0);
                }
            }
        });
        dialogCount.setNegativeButton(R.string.Cancel, null);
        // Not cancelable, so only the confirm or cancel button can close it.
        dialogCount.setCancelable(false);
        dialogCount.show();
    }

    /**
     * 布局初始化
     */
    public void initListView() {
        // Row taps reach this listener, which does nothing; unloading is done through the delete
        // button bound in onBindViewHolder.
        RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        };
        RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives mHandOrderMsgList itself, so rows added or changed by setHttpView
        // appear after the notify calls there.
        recyclerAdapter = new RecyclerAdapter(mHandOrderMsgList, itemClickListener);
        RecyclerViewLayout.setAdapter(recyclerAdapter);
        RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 布局适配器
     */

    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyEditView> {
        //信息数组
        List<HandOrderMsg> mHandOrderMsg = null;

        //点击接口
        private RecycleItemClickListener itemClickListener;

        public RecyclerAdapter(List<HandOrderMsg> stringList, RecycleItemClickListener
                recycleItemClickListener) {
            // Keeps the given list itself, so removing rows here shrinks the activity's row list
            // too.
            mHandOrderMsg = stringList;
            itemClickListener = recycleItemClickListener;
        }

        @Override
        public Handover_LoadingOrder_Activity.RecyclerAdapter.MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            // Create a new View
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_transport_stowage_item, parent, false);
            Handover_LoadingOrder_Activity.RecyclerAdapter.MyEditView view1 =
                    new Handover_LoadingOrder_Activity.RecyclerAdapter.MyEditView(view);
            return view1;
        }

        @Override
        public void onBindViewHolder(final Handover_LoadingOrder_Activity.RecyclerAdapter.MyEditView holder, final int position) {
            // The message object is captured so the delete confirm can look up its current index,
            // which may have shifted since binding.
            final String orderNo = mHandOrderMsg.get(position).OrderNo;
            final HandOrderMsg msg = mHandOrderMsg.get(position);
            holder.TransportStowageItemNo.setText(orderNo);
            holder.TransportStowageItemAll.setText("" + mHandOrderMsg.get(position).GoodsPackages);
            // Count is the loaded amount and GoodsPackages the total, shown side by side for each
            // order.
            holder.TransportStowageItemCurrent.setText("" + mHandOrderMsg.get(position).Count);

            //删除
            holder.DeleteOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelp.getConfirmDialog(mContext,
                            "是否确认卸载" + orderNo,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // indexOf is evaluated when the confirm button is pressed, so
                                    // the index stays valid if earlier rows were removed
                                    // meanwhile.
                                    unoadingOrder(mHandOrderMsg.indexOf(msg), orderNo);
                                }
                            }).show();

                }
            });
        }

        @Override
        public int getItemCount() {
            return mHandOrderMsg.size();
        }

        /**
         * Removes from the shared list and animates only that row out.
         */
        public void remove(int position) {
            mHandOrderMsg.remove(position);
            notifyItemRemoved(position);
        }

        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            //定义的控件
            private TextView TransportStowageItemNo, TransportStowageItemAll, TransportStowageItemCurrent;
            private ImageButton DeleteOrder;

            public MyEditView(View itemView) {
                super(itemView);
                /** * 部分控件,具体形式请参考activity_transport_stowage_item */
                TransportStowageItemNo = (TextView) itemView.findViewById(R.id.Transport_Stowage_item_No);
                TransportStowageItemAll = (TextView) itemView.findViewById(R.id.Transport_Stowage_item_All);
                TransportStowageItemCurrent = (TextView) itemView.findViewById(R.id.Transport_Stowage_item_Current);
                DeleteOrder = (ImageButton) itemView.findViewById(R.id.TransportList_Stowage_Delete_Btn);
                //设置监听
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getLayoutPosition gives the row's position as currently laid out, which is then
                // forwarded to the listener passed in.
                RecyclerAdapter.this.itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }


}
