/*
 * Drives an inventory-check screen: it either creates a new check on the server or takes an
 * existing check id from the launching intent, then loads that check's orders and labels and shows
 * one row per order. The load runs as a chain of steps, each started only from the previous step's
 * success callback: create, then query orders, then query labels, then build the list. Barcodes
 * arrive from the scanner result (request 300) or from serachHttp and are posted one at a time;
 * the server's reply then updates the matching row's count. The check id is resolved the same way
 * in every request: a nonzero mInventorId is used, otherwise mInventory.Id from the create reply.
 * The text of mCheckSignOrder also holds the barcode or order number that a pending request's
 * callback reads back.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.CaptureActivity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.ralbevex.app.adapter.SignCheckOrderAdapter;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.HandleLabel;
import com.ralbevex.app.models.Inventory;
import com.ralbevex.app.models.InventoryMsg;
import com.ralbevex.app.models.Request.HandleOrder;
import com.ralbevex.app.models.Request.InventoryOrder;
import com.ralbevex.app.models.Respond.InventoryLabel;
import com.ralbevex.app.tool.PermissionUtils;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 添加盘点单的界面
 */
public class AddCheckOrderActivity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * Bound by ButterKnife.bind in onCreate, so these view fields stay null until that call has
     * run.
     */
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal mRecyclerViewLayout;
    @Bind(R.id.CheckOrder_Complete_Btn)
    Button mCheckOrderCompleteBtn;

    @Bind(R.id.CheckOrder_Scan_Btn)
    ImageButton mCheckOrderScanBtn;

    @Bind(R.id.RecyclerViewFramLayout)
    FrameLayout mRecyclerViewFramLayout;

    /**
     * Besides showing the current code, this view's text is read back by the HttpSignBarCode and
     * HttpSignOrder callbacks to know which barcode or order the reply belongs to.
     */
    @Bind(R.id.CheckSignOrder)
    TextView mCheckSignOrder;

    //盘点订单的详细的信息
    List<InventoryOrder> mInventoryOrderList = new ArrayList<InventoryOrder>();
    //盘点单的标签
    List<InventoryLabel> mInventoryLabelList = new ArrayList<InventoryLabel>();

    //盘点单的信息
    List<InventoryMsg> mInventoryMsgsList = new ArrayList<InventoryMsg>();

    //盘点标签的合集集合
    List<InventoryMsg.InventoryBarCode> mBarCodesList = new ArrayList<InventoryMsg.InventoryBarCode>();

    //盘点页面跳转时传递的信息
    InventoryMsg mInventoryMsg;

    //盘点的返回的信息 包含id 或 盘点单的OrderNo
    Inventory mInventory;

    //盘点的返回的ID
    int mInventorId;

    //存放盘点id号的值
    int id;

    //传入的盘点单号
    String mInventorNo;

    //存取扫描的内容
    String mScanData;

    //扫描签收适配器
    SignCheckOrderAdapter mSignCheckOrderAdapter;

    //已扫描的条码
    List<String> mBarCode = new ArrayList<String>();
    //记录每一单单号的已签收的条码数
    int mSignCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_check_order);
        // Must run before anything touches the @Bind fields, including initView and the request
        // chain started below.
        ButterKnife.bind(this); //绑定ButterKnife
        setTitleActivityTex(R.string.ToolBarTitle_AddCheckOrder); //设置工具栏的标题

        Intent intent = getIntent();
        mInventorNo = intent.getStringExtra("InventoryNo");//获取是否有新盘点单号产生
        // getIntExtra falls back to 0, so a launch without "InventoryId" is treated as a request
        // to create a new check.
        mInventorId = intent.getIntExtra("InventoryId", 0);// 获取是否有id号产生

        initView();
        // An id of 0 starts at setCreate, which goes on to setQueryOrder once the server returns
        // an Inventory; any nonzero id goes straight to loading that check's orders.
        if (mInventorId ==0) {
            setCreate();
        }else {
            setQueryOrder();
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch checks the result code, not the request code: a result of 200 carrying an
        // "Inventory" extra submits that order's counts through signOrderHttp.
        if (resultCode == 200) {
            try {
                // Any exception while reading the extra, including one from a null data intent, is
                // caught and ignored, so nothing is submitted.
                mInventoryMsg = (InventoryMsg) data.getSerializableExtra("Inventory"); //获取传递过来的InventoryMsg对象
                if (mInventoryMsg != null) {
                    signOrderHttp(mInventoryMsg);

                }
            } catch (Exception e) {

            }
        }

        // Request 300 is the scanner started from onClick; data must be non-null because the
        // scanned text is read from it.
        if (requestCode == 300 && data != null) {
            mScanData = data.getStringExtra("Scan");
            // The text is set before signBarCode because the callback in HttpSignBarCode reads the
            // barcode back from this view.
            mCheckSignOrder.setText(mScanData);
            // Null, empty and "0" results are shown but never posted.
            if (mScanData != null && mScanData.length() > 0 && !mScanData.equals("0")) {
                signBarCode(mScanData);
            }
        }
    }

    @Override
    @OnClick({R.id.CheckOrder_Scan_Btn, R.id.CheckOrder_Complete_Btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.CheckOrder_Scan_Btn:
                // The scanner opens only when PermissionUtils.checkPermissionArray returns true
                // for permissionArray; otherwise this click starts nothing.
                if (PermissionUtils.checkPermissionArray(AddCheckOrderActivity.this, permissionArray, 2)) {
                    Intent intent = new Intent(AddCheckOrderActivity.this, CaptureActivity.class);
                    // The caller's activity name is passed to the scanner as the "ActivityName"
                    // extra.
                    String name = ActivityName(AddCheckOrderActivity.this);
                    intent.putExtra("ActivityName", name);
                    // Request code 300 matches the scanner branch in onActivityResult.
                    startActivityForResult(intent, 300);
                }
                break;
            case R.id.CheckOrder_Complete_Btn:
                setComplete();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Manual-entry path that does what a scan result does, minus the empty and "0" checks that
     * onActivityResult applies.
     */
    @Override
    public void serachHttp(String serachStr) {
        mCheckSignOrder.setText(serachStr);
        signBarCode(serachStr);
    }


    private void initView() {
    }

    /**
     * 创建新的盘点单s
     */
    private void setCreate() {
        // The wait dialog opened here is hidden by httpCreate's callbacks on success, failure or a
        // parse exception.
        dialog.showWaitDialog(AddCheckOrderActivity.this,"\u6b63\u5728\u521b\u5efa\u76d8\u70b9\u3002\u3002\u3002");
        String jsonStr = httpGsonClientMap.GetHttpMessage("");
        httpCreate(jsonStr);
    }

    /**
     * 设置创建盘点单的网络请求
     *
     * @param json
     */
    private void httpCreate(String json) {
        // The shared params field is replaced for each request, so every call builds its own JSON
        // body from the passed string.
        params = new RequestParams(AddCheckOrderActivity.this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        mHttpClient.post(mHttpUrl, HttpApi.Inventory_Create, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(okhttp3.Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // The parsed Inventory is kept in mInventory; when mInventorId is 0, every
                    // later request takes its id from mInventory.Id.
                    mInventory = httpClientJson.InventoryHttpReturnJson(getApplication(), jsonObject, Inventory.class);
                    if (mInventory != null) {
                        // The dialog is hidden before setQueryOrder, which opens a new one with
                        // its own message.
                        dialog.hideWaitDialog(); //隐藏弹出框
                        setQueryOrder(); //创建完系统自动跳到获取盘点单下 订单的信息的方法上
                    } else {
                        // A null parse result ends the chain here, so no orders or labels are
                        // loaded.
                        dialog.hideWaitDialog(); //隐藏弹出框
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog(); //隐藏弹出框
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog(); //隐藏弹出框
            }
        });
    }

    /**
     * 获取盘点单下订单的信息
     */
    private void setQueryOrder() {
        dialog.showWaitDialog(AddCheckOrderActivity.this,"\u6b63\u5728\u83b7\u53d6\u76d8\u70b9\u8fd0\u5355\u4fe1\u606f\u3002\u3002\u3002");
        // Without an id from the intent, mInventory must already be set by httpCreate. Example:
        // InventoryId extra 57 gives id 57 whatever mInventory holds; no extra gives
        // mInventory.Id.
        if (mInventorId==0) {
            id = mInventory.Id;
         }else {
            id=mInventorId;
        }

        String jsonStr = httpGsonClientMap.GetHttpMessage(id);
        HttpQueryOrder(jsonStr);
    }

    /**
     * 获取盘点单下订单的信息的网络请求
     *
     * @param json
     */
    private void HttpQueryOrder(String json) {

        params = new RequestParams(AddCheckOrderActivity.this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        mHttpClient.post(mHttpUrl, HttpApi.Inventory_QueryOrder, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(okhttp3.Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // This replaces mInventoryOrderList; HttpQueryLabel later walks it to build
                    // one row per order.
                    mInventoryOrderList = httpClientJsonList.InventoryOrderReturnJson(getApplication(), jsonObject, InventoryOrder.class);
                    if (mInventoryOrderList != null) {
                        dialog.hideWaitDialog(); //隐藏弹出框
                        // Labels are fetched only after orders succeed, because the label step
                        // joins labels to these orders by OrderNo.
                        setQueryLabel(); //获取标签信息
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog(); //隐藏弹出框
                }
                dialog.hideWaitDialog(); //隐藏弹出框
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog(); //隐藏弹出框
            }
        });
    }

    /**
     * 获取标签信息
     */
    private void setQueryLabel() {

        dialog.showWaitDialog(AddCheckOrderActivity.this,"\u6b63\u5728\u83b7\u53d6\u76d8\u70b9\u6807\u7b7e\u4fe1\u606f\u3002\u3002\u3002");
        // Same id rule as setQueryOrder: the intent's id when nonzero, otherwise the id from the
        // create reply.
        if (mInventorId==0) {
            id = mInventory.Id;
         }else {
            id=mInventorId;
        }

        String jsonStr = httpGsonClientMap.GetHttpMessage(id);
        HttpQueryLabel(jsonStr);
    }

    /**
     * 获取标签信息的网络请求
     *
     * @param json
     */
    private void HttpQueryLabel(String json) {
        params = new RequestParams(AddCheckOrderActivity.this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        mHttpClient.post(mHttpUrl, HttpApi.Inventory_QueryLabel, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(okhttp3.Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // The label list is kept after the rows are built, because signOrder searches
                    // it to map a scanned barcode to its order.
                    mInventoryLabelList = httpClientJsonList.InventoryLabelReturnJson(getApplication(), jsonObject, InventoryLabel.class);
                    if (mInventoryLabelList != null) {
                        // Joins the two lists: for each order, every label whose OrderNo matches
                        // becomes one barcode entry of that order's InventoryMsg.
                        for (InventoryOrder InventoryOrder : mInventoryOrderList) {
                            InventoryMsg InventorMsg= new InventoryMsg();
                            String OrderNo = InventoryOrder.OrderNo;
                            int GoodsCount = InventoryOrder.GoodsCount;
                            // A new list per order means each InventoryMsg keeps its own barcode
                            // list instead of sharing one.
                            mBarCodesList = new ArrayList<InventoryMsg.InventoryBarCode>();//初始化
                            // Reset per order so the checked-label count covers only this order's
                            // labels.
                            mSignCount =0 ;
                            for (InventoryLabel InventoryLabel : mInventoryLabelList) {
                                // A barcode object is created for every label, but only matching
                                // ones are filled and added.
                                InventoryMsg.InventoryBarCode InventoryBarCode = InventorMsg.new InventoryBarCode();
                                if (InventoryLabel.OrderNo.equals(OrderNo)) {
                                    InventoryBarCode.setBarCode(InventoryLabel.BarCode);
                                    InventoryBarCode.setIsOk(InventoryLabel.IsOk);
                                    // Labels with IsOk equal to 1 count as already checked.
                                    if (InventoryLabel.IsOk==1){
                                        mSignCount=mSignCount+1;
                                    }
                                    InventoryBarCode.setOrderNo(InventoryLabel.OrderNo);
                                    InventoryBarCode.setIsException(InventoryLabel.IsException);
                                    mBarCodesList.add(InventoryBarCode);

                                }
                            }
                            InventorMsg.setGoodsCount(GoodsCount);
                            InventorMsg.setLabelType(InventoryOrder.LabelType);
                            InventorMsg.setOrderNo(OrderNo);
                            InventorMsg.setBbarCodeList(mBarCodesList);
                            // Orders of LabelType 1 show the full GoodsCount once any label is
                            // checked; others show the checked-label count. Example: type 1,
                            // GoodsCount 10, one IsOk label gives 10; type 2, five labels with
                            // three IsOk gives 3.
                            if (InventoryOrder.LabelType==1&&mSignCount >0) {
                                InventorMsg.setSignCount(GoodsCount);
                            }else {
                                InventorMsg.setSignCount(mSignCount);
                            }
                            // Rows are appended to mInventoryMsgsList, the same list object the
                            // adapter is given below.
                            mInventoryMsgsList.add(InventorMsg);

                        }
                        // The adapter keeps this list, so later edits to its entries followed by
                        // notifyItemChanged redraw the matching row.
                        initRecyclerView(mInventoryMsgsList); //显示订单的信息和标签外面的状态
                        dialog.hideWaitDialog(); //隐藏弹出框
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog(); //隐藏弹出框
                }
                dialog.hideWaitDialog(); //隐藏弹出框
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog(); //隐藏弹出框
            }
        });
    }

    /**
     * 扫码盘点标签
     *
     * @param mData
     */
    private void signBarCode(String mData) {

        HandleLabel handleLabel = new HandleLabel();
        if (mInventorId==0) {
            // With no created check yet, the scan is dropped without a request or message.
            if (mInventory == null) {
                return;
            }
            id = mInventory.Id;
         }else {
            id=mInventorId;
        }

        // The request pairs the resolved check id with the raw scanned barcode.
        handleLabel.setId(id);
        handleLabel.setBarCode(mData);

        String jsonStr = httpGsonClientMap.GetHttpMessage(handleLabel);
        HttpSignBarCode(jsonStr);
    }

    /**
     * 扫码盘点标签的网络请求
     *
     * @param jsonStr
     */
    private void HttpSignBarCode(String jsonStr) {
        params = new RequestParams(AddCheckOrderActivity.this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        mHttpClient.post(mHttpUrl, HttpApi.Inventory_InventoryLabel, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(okhttp3.Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // An empty string from RequestDataStr is taken as success; only then are the
                    // row counts updated.
                    if (httpClientJson.RequestDataStr(getApplication(), jsonObject).equals("")) {
                        // The barcode is read back from mCheckSignOrder, where onActivityResult or
                        // serachHttp put it before posting.
                        signOrder(mCheckSignOrder.getText().toString());
                    } else {
                        dialog.hideWaitDialog(); //隐藏弹出框
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog(); //隐藏弹出框
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog(); //隐藏弹出框
            }
        });
    }

    /**
     * 按单盘点
     *
     * @param InventorMsg
     */
    private void signOrderHttp(InventoryMsg InventorMsg) {

        // Submits one order together with the damage, less and more counts set on the InventoryMsg
        // returned by the detail screen.
        HandleOrder handleOrder = new HandleOrder();

        handleOrder.setOrderNo(InventorMsg.OrderNo);
        // The order number goes into mCheckSignOrder so HttpSignOrder's callback can find the row
        // to update.
        mCheckSignOrder.setText(InventorMsg.OrderNo);
        if (mInventorId==0) {
            id = mInventory.Id;
         }else {
            id=mInventorId;
        }
        handleOrder.setId(id);
        handleOrder.setDamageCount(InventorMsg.DamageCount);
        handleOrder.setLessCount(InventorMsg.LessCount);
        handleOrder.setMoreCount(InventorMsg.MoreCount);

        String jsonStr = httpGsonClientMap.GetHttpMessage(handleOrder);
        HttpSignOrder(jsonStr);
    }

    /**
     * Variant used from the count dialog when the entered count equals GoodsCount; it posts the
     * order number and id with no damage, less or more counts.
     */
    private void signOrderHttp(String order) {


        HandleOrder handleOrder = new HandleOrder();

        handleOrder.setOrderNo(order);
        // Same handoff as the other overload: the callback matches rows against this text.
        mCheckSignOrder.setText(order);
        if (mInventorId==0) {
            id = mInventory.Id;
         }else {
            id=mInventorId;
        }
        handleOrder.setId(id);

        String jsonStr = httpGsonClientMap.GetHttpMessage(handleOrder);
        HttpSignOrder(jsonStr);
    }

    /**
     * 按单盘点网络请求
     *
     * @param mJSONStr
     */
    private void HttpSignOrder(String mJSONStr) {

        params = new RequestParams(AddCheckOrderActivity.this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), mJSONStr);
        // On success, every row whose OrderNo equals the text in mCheckSignOrder gets SignCount
        // set to its GoodsCount and is redrawn.
        mHttpClient.post(mHttpUrl, HttpApi.Inventory_InventoryOrder, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(okhttp3.Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    if (httpClientJson.RequestDataStr(getApplication(), jsonObject).equals("")) {

                        for (int i=0;i<mInventoryMsgsList.size();i++){
                            if (mInventoryMsgsList.get(i).getOrderNo().equals(mCheckSignOrder.getText().toString())){
                                mInventoryMsgsList.get(i).setSignCount(mInventoryMsgsList.get(i).getGoodsCount());
                                // mSignCheckOrderAdapter is created in initRecyclerView, so rows
                                // can only be refreshed after the label load has finished.
                                mSignCheckOrderAdapter.notifyItemChanged(i);
                            }
                        }

                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog(); //隐藏弹出框
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog(); //隐藏弹出框
            }
        });
    }

    /**
     * 盘点完成
     */
    private void setComplete() {
        if (mInventorId==0) {
            // Completion is skipped when no check has been created or passed in.
            if (mInventory == null) {
                return;
            }
            id = mInventory.Id;
         }else {
            id=mInventorId;
        }

        // Only the check id is sent; per-order counts were already posted by the scan and order
        // requests.
        String jsonStr = httpGsonClientMap.GetHttpMessage(id);
        HttpsetComplete(jsonStr);
    }

    /**
     * 盘点完成请求
     *
     * @param json
     */
    private void HttpsetComplete(String json) {
        params = new RequestParams(AddCheckOrderActivity.this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        mHttpClient.post(mHttpUrl, HttpApi.Inventory_Complete, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(okhttp3.Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    if (httpClientJson.RequestDataStr(getApplication(), jsonObject).equals("")) {
                        // On success a short toast is shown through ShowToast.
                        ShowToast.ShowToastMark(AddCheckOrderActivity.this.getApplication(), "\u76d8\u70b9\u5b8c\u6210\uff01", Toast.LENGTH_SHORT);
                    } else {
                        dialog.hideWaitDialog(); //隐藏弹出框
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog(); //隐藏弹出框
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog(); //隐藏弹出框
            }
        });
    }

    /**
     * 根据扫描的条码更新对应单号的盘点数
     *
     * @param scanData
     */
    private void signOrder(String scanData) {

        //扫码标签
        String OrderNo;

        // Every label whose barcode equals the scanned code is handled, and for each one every row
        // with that label's OrderNo is updated.
        for (InventoryLabel InventoryLabel:mInventoryLabelList){
            if (InventoryLabel.getBarCode().equals(scanData)){
                OrderNo=InventoryLabel.getOrderNo();
                for (int i=0;i<mInventoryMsgsList.size();i++){
                    if (mInventoryMsgsList.get(i).getOrderNo().equals(OrderNo)) {
                        // LabelType 1 asks for a goods count in a dialog; LabelType 2 adds one to
                        // SignCount per scan, e.g. 3 becomes 4. Other types only redraw the row.
                        if (mInventoryMsgsList.get(i).getLabelType() == 1) {
                            barCodelabel(mInventoryMsgsList, i, mInventoryMsgsList.get(i).GoodsCount,OrderNo,mInventoryMsgsList.get(i).OrderId);
                        } else if (mInventoryMsgsList.get(i).getLabelType() == 2) {
                            mInventoryMsgsList.get(i).setSignCount(mInventoryMsgsList.get(i).getSignCount() + 1);
                        }
                        mSignCheckOrderAdapter.notifyItemChanged(i);
                        // The barcode is added once for each matching row, so the same code can
                        // appear in mBarCode several times.
                        mBarCode.add(scanData);
                    }
                }

            }
        }

        // Cleared right away, before any count dialog from barCodelabel is answered; signOrderHttp
        // sets the text again to the order number if that dialog submits.
        mCheckSignOrder.setText(""); //页面内的字设置为空
    }

    /**
     * 按标签签收操作
     */
    private void barCodelabel(final List<InventoryMsg> list, final int persion, final int goodsCount, final String orderNo, final int OrderId) {

        // Shows a dialog with the order number where the user types the counted goods for a
        // LabelType 1 order.
        AlertDialog.Builder dialogCount = new AlertDialog.Builder(AddCheckOrderActivity.this);
        final LinearLayout dialogLayoutCount = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_signcar_goodsno, null); //通过getlayoutinflater获取弹出框的view对象
        final EditText SignGoodsNo = (EditText) dialogLayoutCount.findViewById(R.id.Dialog_SignCar_Edit);
        TextView OrderNoTex = (TextView) dialogLayoutCount.findViewById(R.id.Dialog_SignCar_No_Edit);
        OrderNoTex.setText(orderNo);
        dialogCount.setView(dialogLayoutCount);
        dialogCount.setTitle(R.string.ToolBarTitle_GoodsNo);
        dialogCount.setPositiveButton(R.string.SignForOrder, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty entry closes the dialog without any action.
                if (SignGoodsNo.getText().toString().length() > 0) {
                    String Count = SignGoodsNo.getText().toString();
                    // The typed count is compared with goodsCount. Example: goodsCount 10 and "10"
                    // submits the order as fully counted; "8" opens the detail screen for that row
                    // to record the difference.
                    if (Tool.stringToInt(Count) != goodsCount) {
                        intentActivity(list, persion);
                    } else {
                        signOrderHttp(orderNo);
                    }
                }
            }
        });
        // Cancel only closes the dialog; the row count stays as it was.
        dialogCount.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Back press and outside taps cannot dismiss it, so one of the two buttons must be
        // pressed.
        dialogCount.setCancelable(false);
        dialogCount.show();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView(final List<InventoryMsg> list) {

        // Tapping a row opens the detail screen for that row's InventoryMsg.
        final RecycleItemClickListener recycleItemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                intentActivity(list, position);
            }
        };
        mRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(AddCheckOrderActivity.this)); //获取设置RecyclerView 的布局方式
        // The adapter holds the passed list itself, which is why later in-place edits plus
        // notifyItemChanged show up on screen.
        mSignCheckOrderAdapter = new SignCheckOrderAdapter(list, recycleItemClickListener); //设置RecyclerView 的布局的适配器
        mRecyclerViewLayout.setAdapter(mSignCheckOrderAdapter); // 设置recyclerView的适配器
        mRecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());//设置动画效果

    }

    /**
     * 跳转页面
     *
     * @param list
     * @param persion
     */
    private void intentActivity(final List<InventoryMsg> list, final int persion) {
        // The chosen InventoryMsg is passed under "Inventory", the same key onActivityResult reads
        // back when the result code is 200.
        Intent intent = new Intent(AddCheckOrderActivity.this, CheckOrderWrogActivity.class);
        Bundle bundle = new Bundle();

        bundle.putSerializable("Inventory", list.get(persion)); //将盘点的信息传递给下一级界面
        intent.putExtras(bundle);
        // Request code 200; onActivityResult picks up the reply by its result code of 200.
        startActivityForResult(intent, 200);
    }

    /**
     * RecyclerView 的适配器的代码快
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.SignListView> {

        /**
         * Listener given by the caller; every row click is forwarded to it with the row's layout
         * position.
         */
        RecycleItemClickListener itemClickListener;
        List<InventoryMsg> mSignOrder;
        RecyclerView recyclerView;

        /**
         * Stores the caller's list by reference, so getItemCount follows later additions to it.
         */
        public RecyclerViewAdapter(List<InventoryMsg> mSignOrder, RecycleItemClickListener itemClickListener) {

            this.itemClickListener = itemClickListener;
            this.mSignOrder = mSignOrder;
        }

        @Override
        public SignListView onCreateViewHolder(ViewGroup viewGroup, int i) {
        /*将自定义的布局转化为view对象*/
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_signfor_car_item, viewGroup, false);
            SignListView signListView = new SignListView(view);
            return signListView;
        }

        @Override
        public void onBindViewHolder(SignListView signListView, int i) {
        }

        @Override
        public int getItemCount() {
            // Row count follows the size of the stored list.
            return mSignOrder.size();//获取RecyclerView的列表的长度值
        }

        /**
         * recyclerView 的每个空间的及时创建类
         */
        public class SignListView extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView SignForItemNo;
            TextView SignForItemAll;
            TextView SignForItemCurrent;
            LinearLayout SignForItemBg;

            public SignListView(View itemView) {
                super(itemView);
                // Child views are looked up once per holder so binding does not repeat
                // findViewById.
                SignForItemNo = (TextView) itemView.findViewById(R.id.SignFor_item_No);
                SignForItemAll = (TextView) itemView.findViewById(R.id.SignFor_item_All);
                SignForItemCurrent = (TextView) itemView.findViewById(R.id.SignFor_item_Current);
                SignForItemBg = (LinearLayout) itemView.findViewById(R.id.SignFor_Item_Bg);
                // The holder is the item view's click listener, which routes taps to
                // itemClickListener.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getLayoutPosition gives the row's current position in the layout, which the
                // listener uses as the list index.
                itemClickListener.onItemClick(v, getLayoutPosition()); //相应recyclerView 页面的点击事件
            }
        }
    }


}
