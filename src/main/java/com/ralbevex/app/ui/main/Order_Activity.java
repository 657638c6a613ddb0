/*
 * Runs a waybill query screen: the user enters or scans an order number, or leaves it empty and
 * picks a date range and two spinner filters, and the server's rows fill a RecyclerView one page
 * at a time. Each query builds an OrderModel, serializes it to JSON, and posts it. The success
 * callback turns each RespondOrder into a string-keyed map and appends it to mapOrderArrayList.
 * The adapter holds that same list, and the activity's fields mPage, mCurrentList and orderList
 * carry paging state between callbacks. onCreate builds the date pickers, onStart wires the
 * spinners and load-more listener and reads department data from the local database, and onResume
 * and onActivityResult start a first-page query when a scan result arrives. Each row's delete
 * button confirms, posts a void request, and removes the row once the server replies with code
 * "00".
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.Interf.RecycleItemImageButtonLis;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientMap;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.models.Request.OrderModel;
import com.ralbevex.app.models.Request.UnlockWaitOrder;
import com.ralbevex.app.models.Respond.RespondOrder;
import com.ralbevex.app.models.Respond.ReturnListOrder;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.DialogHelp;
import com.ralbevex.app.tool.view.ShowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Order_Activity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * Its selection sets mOrderStatus, which decides whether the query filters by start
     * department, end department, or neither.
     */
    @Bind(R.id.OrderStatus_Spi)
    Spinner mOrderStatusSpi;//运单状态
    /**
     * Its selection sets mStatus, which is sent as the order state of every query.
     */
    @Bind(R.id.BaseList_StateType)
    Spinner OrderStatusSpi;//物流状态

    /**
     * Prefilled with the current date in intiView; sent as the start of the range only when the
     * order number field is empty.
     */
    @Bind(R.id.Top_StartDate_Edit)
    AppCompatEditText mTopStartDateEdit;
    @Bind(R.id.Top_EndDate_Edit)
    AppCompatEditText mTopEndDateEdit;
    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn;
    /**
     * Order number used as the main search key; when it holds any text, the date range is left out
     * of the query.
     */
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;
    @Bind(R.id.Top_StartDateBtn)
    ImageView mTopStartDateBtn;
    @Bind(R.id.Top_EndDateBtn)
    ImageView mTopEndDateBtn;
    /**
     * List view with a load-more footer; setHasLoadMore and onLoadMoreComplete drive that footer
     * from the paging logic below.
     */
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    @Bind(R.id.RecyclerViewFramLayout)
    FrameLayout RecyclerViewFramLayout;


    public AppContext appContext;
    /**
     * Set while the activity object is constructed, so it points at this activity and can be cast
     * to the activity's interfaces later.
     */
    Context context = Order_Activity.this;

    /**
     * Created in initRecycleView only on the first page of results; it stays null until some query
     * returns rows.
     */
    RecyclerViewAdapter editOrderViewAdapter;
    int mLineType;

    /**
     * Holds only the rows of the most recent response and is replaced on every successful page; it
     * stays null until the first success.
     */
    private List<RespondOrder> orderList;
    /**
     * Rows accumulated across all loaded pages. The adapter stores this same list object, so
     * removals done through the adapter also shrink this list.
     */
    private ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<>();
    /**
     * Receives one entry for every displayed row; only its size is used, compared with the server
     * total to decide whether more pages remain.
     */
    private List<Integer> mCurrentList = new ArrayList<>();
    private ArrayAdapter<CharSequence> OrderListStatusList = null;//物流状态
    private ArrayAdapter<CharSequence> OrderStatusList = null;//运单状态

    /**
     * Next page to request: reset to 1 by any first-page query and increased after each response
     * that still leaves rows to load.
     */
    private int mPage = 1;
    /**
     * Order state code sent to the server: 0 to 4, or 9 to 14, depending on the spinner position.
     */
    int mStatus = 0;
    /**
     * 0 means no department filter, 1 filters by the user's department as start, 2 by it as end.
     */
    int mOrderStatus = 0;

    TimePickerView StartTime, EndTime;
    ReturnListOrder returnListOrder;

    /**
     * Preferences file "ScanResult" through which a scan result can reach this screen; its key
     * "Scan" is cleared after use.
     */
    SharedPreferences scan;
    String mScanData;
    String mScanMsg;

    /**
     * These three start empty and are overwritten by isSortCenter from the local department table;
     * mOperationtype equal to "1" triggers the parent lookup.
     */
    String mIsActive = "";//分拣中心启用
    String mOperationtype = "";//是否是一级
    String mDepttype = "";//是否是分拣中心.



    /**
     * 运单编辑
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView so the bound views exist, and intiView
        // must follow binding because it writes to the date fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_edit_order);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_Order);
        appContext = (AppContext) this.getApplication();
        intiView();
    }

    /**
     * Runs on every start, so the spinner adapters, the load-more listener and the department
     * lookup are rebuilt each time the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initSpinnerView();
        setSwipeRefreshInfo();
        isSortCenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Branches on resultCode 200, not on the request code; the scanned text comes back in the
     * "Scan" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");
            SerachTopOrderEdit.setText(mScanData);
            // Clears both lists before the new query so old rows are not left above the scanned
            // result.
            if (mapOrderArrayList.size() > 0) {
                mapOrderArrayList.clear();
                orderList.clear();
                editOrderViewAdapter.notifyDataSetChanged();
            }
            getOrderMessageListHttp(1, mSize);
        }
    }

    /**
     * 获取扫描结果
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A missing key reads as "0", so both "0" and an empty string mean no pending scan.
        scan = getSharedPreferences("ScanResult", MODE_PRIVATE);
        mScanData = scan.getString("Scan", "0");
        // With no pending scan but rows already shown, the list is cleared and page 1 reloaded, so
        // returning to this screen refreshes the displayed data.
        if (mapOrderArrayList.size() > 0 && (mScanData.length() == 0 || mScanData.equals("0"))) {
            mapOrderArrayList.clear();
            orderList.clear();
            editOrderViewAdapter.notifyDataSetChanged();
            getOrderMessageListHttp(1, mSize);
        }
        // A pending scan fills the search field and queries with it; the preferences are cleared
        // afterwards so the same scan is not applied again on the next resume.
        if (mScanData.length() > 0 && !mScanData.equals("0")) {
            SerachTopOrderEdit.setText(mScanData);
            getOrderMessageListHttp(1, mSize);
            scan.edit().clear().commit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the scan preferences on stop means a result left there is not picked up when
        // the screen comes back.
        scan = getSharedPreferences("ScanResult", MODE_PRIVATE);
        scan.edit().clear().commit();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * The scan button uses request code 200; the two date buttons each close the other picker
     * first so only one picker is open at a time.
     */
    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn, R.id.Top_StartDateBtn, R.id.Top_EndDateBtn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ScanTop_ScanBtn:
                Intent intent = new Intent(context, CaptureActivity.class);
                // Passes this activity's name to the capture screen as the "ActivityName" extra.
                String IntentActivityName = ActivityName(context);
                intent.putExtra("ActivityName", IntentActivityName);
                startActivityForResult(intent, 200);
                break;

            case R.id.ScanTop_SearchBtn:
                getOrderMessageListHttp(1, mSize);
                break;

            case R.id.Top_StartDateBtn:
                if (EndTime.isShowing()) {
                    EndTime.dismiss();
                }
                StartTime.show();
                // The selection listener is attached after show and replaced on every press;
                // choosing a date writes it into the start field.
                StartData();
                break;

            case R.id.Top_EndDateBtn:
                if (StartTime.isShowing()) {
                    StartTime.dismiss();
                }
                EndTime.show();
                EndData();
                break;

        }
    }

    /**
     * The back key first closes any open date picker and consumes the event by returning true;
     * only when neither picker is showing does it reach the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StartTime.isShowing()) {
                StartTime.dismiss();
                return handled;
            }
            if (EndTime.isShowing()) {
                EndTime.dismiss();
                return handled;
            }
            if (StartTime.isShowing()) {
                StartTime.dismiss();
                return handled;
            }
            if (EndTime.isShowing()) {
                EndTime.dismiss();
                return handled;
            }
        }
        //否则执行Activity中的方法
        handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    /**
     * Both date fields start at Tool.GetDate(); the pickers show year, month and day, start at the
     * current time, do not wrap around at the ends of their ranges, and can be dismissed.
     */
    private void intiView() {
        //StartTime
        mTopStartDateEdit.setText(Tool.GetDate());
        mTopEndDateEdit.setText(Tool.GetDate());
        StartTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        StartTime.setTime(new Date());
        StartTime.setCyclic(false);
        StartTime.setCancelable(true);
        //EndTime
        EndTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        EndTime.setTime(new Date());
        EndTime.setCyclic(false);
        EndTime.setCancelable(true);
    }

    /**
     * Runs only when Tool.isStringNullErr accepts the text. The field is reset and then appended
     * so it holds exactly the given text before all loaded rows are dropped and page 1 is
     * requested.
     */
    @Override
    public void serachHttp(String mSearch) {
        scanPlayer(1);
        if (Tool.isStringNullErr(mSearch)) {
            SerachTopOrderEdit.setText("");
            SerachTopOrderEdit.append(mSearch);
            SerachTopOrderEdit.invalidate();
            if (mapOrderArrayList.size() > 0) {
                mapOrderArrayList.clear();
                if (mCurrentList.size() > 0) {
                    mCurrentList.clear();
                }
                orderList.clear();
                editOrderViewAdapter.notifyDataSetChanged();
            }
            getOrderMessageListHttp(1, mSize);
        }
    }

    /**
     * 设置上拉加载更多
     */
    private void setSwipeRefreshInfo() {
        // Load-more requests mPage, which the previous response has already advanced to the next
        // page number.
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getOrderMessageListHttp(mPage, mSize);
            }
        });
    }

    /**
     * 运单列表查询
     */
    private void getOrderMessageListHttp(int page, int size) {
        // The wait dialog opens here and is closed by the response callbacks, so every path into
        // this method must end in a request.
        ProgressDialogShow.showWaitDialog(context, R.string.Loading1);
        // A first-page call resets the page counter; the accumulated rows are cleared only when
        // both the map list and the row counter are non-empty.
        if (page == 1) mPage = 1;
        if (page == 1 && mapOrderArrayList.size() > 0 && mCurrentList.size() > 0) {
            mapOrderArrayList.clear();
            orderList.clear();
            if (mCurrentList.size() > 0) {
                mCurrentList.clear();
            }
            editOrderViewAdapter.notifyDataSetChanged();
        }
        OrderModel orderModel = new OrderModel();
        orderModel.setOrderNo(SerachTopOrderEdit.getText().toString());
        orderModel.setPage(page);
        orderModel.setSize(size);
        orderModel.setOrderState(mStatus);
        // An order number search ignores the dates, so an old range cannot hide the order being
        // looked up.
        if (SerachTopOrderEdit.getText().toString().length() == 0) {
            orderModel.setInsDateBgn(mTopStartDateEdit.getText().toString());
            orderModel.setInsDateEnd(mTopEndDateEdit.getText().toString());
        }
        // Example: mOrderStatus 1 sends the user's department as the begin department, 2 sends it
        // as the end department, and 0 sends neither.
        switch (mOrderStatus) {
            case 1:// 始发订单
                orderModel.setBgnDeptId(Tool.stringToInt(mUserDeptId));
                break;
            case 2://终点订单
                orderModel.setEndDeptId(Tool.stringToInt(mUserDeptId));
                break;
        }
        // The model is turned into the JSON body by httpGsonClientMap before it is posted.
        String jsonString = httpGsonClientMap.GetHttpMessage(orderModel);
        httpGetOrderMessageList(jsonString);
    }

    /**
     * * 分页查询http
     *
     * @param jsonString
     */
    private void httpGetOrderMessageList(String jsonString) {
        // A fresh RequestParams is bound to this activity for each call, and the body is sent as
        // UTF-8 JSON.
        params = new RequestParams(this);
        returnListOrder = new ReturnListOrder();
        params.setRequestBody(MediaType
                .parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(7, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // A response counts as a success only when its error field equals "SUCCESS";
                    // any exception while parsing or building rows is caught below and just
                    // printed.
                    returnListOrder = HttpClientJsonList.orderListHttpReturnJson(jsonObject.toJSONString(), RespondOrder.class);
                    if (returnListOrder.getError().equals("SUCCESS")) {
                        orderList = returnListOrder.getRows();
                        if (orderList.size() >= 0) {
                            // Rows are appended to the display list before the total check, so
                            // mCurrentList already includes this page when it is compared.
                            initRecycleView(orderList);
                            int mTotal = returnListOrder.getTotal();
                            // A page with no rows but a total of 1 is treated as a total of 0,
                            // which turns load-more off.
                            if (orderList.size() == 0 && mTotal == 1) {
                                mTotal = 0;
                            }
                            // Example: the total is 25 and pages return 10, 10 and 5 rows. After
                            // the third page mCurrentList holds 25 entries, equal to the total, so
                            // load-more stops; after the earlier pages mPage advances and loading
                            // continues.
                            if (mCurrentList.size() == mTotal) {
                                RecyclerViewLayout.setHasLoadMore(false);
                            } else {
                                mPage++;
                                RecyclerViewLayout.setHasLoadMore(true);
                            }
                            if (mPage != 1) {
                                RecyclerViewLayout.onLoadMoreComplete();
                            }
                        }
                    } else {
                        // On a server error its text is shown as a toast and the list shows its
                        // failure state.
                        ShowToast.ShowToastMark(context, returnListOrder.getError(), 0);
                        ProgressDialogShow.hideWaitDialog();
                        RecyclerViewLayout.showFailUI();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ProgressDialogShow.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures show only the numeric error code.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                ProgressDialogShow.hideWaitDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ProgressDialogShow.hideWaitDialog();
                if (mPage != 1) RecyclerViewLayout.onLoadMoreComplete();
                if (orderList != null && orderList.size() > 0 && editOrderViewAdapter != null) {
                    editOrderViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 解锁运单
     */
    private void UnlockWaitStatushttp(String mOrderNo) {
        // Wraps the single order number in a list, because the request model takes a list of order
        // numbers.
        UnlockWaitOrder unlockWaitOrder = new UnlockWaitOrder();
        List<String> mListOrder = new ArrayList<String>();
        mListOrder.add(mOrderNo);
        unlockWaitOrder.setOrderNoList(mListOrder);
        String jsonString = httpGsonClientMap.GetHttpMessage(unlockWaitOrder);
        HttpUnlockWaitStatus(jsonString);
    }

    /**
     * 解锁 Http
     *
     * @param jsonString
     */
    private void HttpUnlockWaitStatus(String jsonString) {
        params = new RequestParams(this);
        returnListOrder = new ReturnListOrder();
        params.setRequestBody(MediaType
                .parse("application/json; charset=utf-8"), jsonString);
        // The unlock endpoint is passed as HttpApi.Order_UnlockWaitStatus together with mHttpUrl.
        mHttpClient.post(mHttpUrl, HttpApi.Order_UnlockWaitStatus, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                ResponseData mRequstData = com.alibaba.fastjson.JSON
                        .parseObject(jsonObject.toJSONString(), ResponseData.class);
                try {
                    // Code "00" means the unlock succeeded; the list is then cleared and page 1
                    // reloaded so the row shows its new state. Any other code shows the server's
                    // Message.
                    if (mRequstData.Code.equals("00")) {
                        ShowToast.ShowToastMark(AppContext.context(), "解锁成功!", 0);
                        if (mapOrderArrayList.size() > 0) {
                            mapOrderArrayList.clear();
                            orderList.clear();
                            editOrderViewAdapter.notifyDataSetChanged();
                        }
                        getOrderMessageListHttp(1, mSize);
                    } else {
                        ShowToast.ShowToastMark(AppContext.context(), mRequstData.Message, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures here show nothing to the user, and no wait dialog was opened for this
            // request.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });

    }

    /**
     * recycleView
     *
     * @param orderList
     */
    private void initRecycleView(List<RespondOrder> orderList) {
        // An empty or null page shows a "no data, change the conditions" toast and leaves the
        // existing list and adapter as they are.
        if (orderList != null && orderList.size() != 0) {
            for (RespondOrder item : orderList) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("Id", item.Id);
                map.put("OrderNo", item.OrderNo);
                map.put("CurrentDeptName", item.CurrentDeptName);
                map.put("EndDeptName", item.EndDeptName);
                // Keeps the first ten characters of InsDate; a shorter value throws, and that
                // exception ends the loop inside the caller's catch.
                String Date = item.InsDate.substring(0, 10);
                map.put("InsDate", Date);
                map.put("CreateDeptId", item.CreateDeptId);
                map.put("CreateDeptName", item.CreateDeptName);
                map.put("IsWaitNoTice", item.IsWaitNoTice);
                String State = "";
                // State codes are shown as labels; a code without a case leaves the label empty.
                switch (item.State) {
                    case "1":
                        State = "已揽收";
                        break;
                    case "2":
                        State = "运输中";
                        break;
                    case "3":
                        State = "抵达终点";
                        break;
                    case "4":
                        State = "派送中";
                        break;
                    case "9":
                        State = "已提货";
                        break;
                    case "10":
                        State = "已退货";
                        break;
                    case "11":
                        State = "异常沉淀";
                        break;
                    case "12":
                        State = "提交退货申请";
                        break;
                    case "13":
                        State = "提交沉淀申请";
                        break;
                }
                map.put("State", State);
                map.put("BgnDeptName", item.BgnDeptName);
                map.put("Shipper", item.Shipper);
                map.put("ShipperMobile", item.ShipperMobile);
                map.put("Consignee", item.Consignee);
                map.put("ConsigneeMobile", item.ConsigneeMobile);
                mapOrderArrayList.add(map);
                // One entry per row, so the size of mCurrentList tracks how many rows have been
                // loaded in total.
                mCurrentList.add(orderList.size());
            }
            // A row click opens Input_Order_Activity with IntentType 2 and the row's order number
            // and id, read from the shared map list at the clicked position.
            RecycleItemClickListener itemClicklis = new RecycleItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    String mOrderId = mapOrderArrayList.get(position).get("Id").toString();
                    String mOrderNo = mapOrderArrayList.get(position).get("OrderNo").toString();
                    Intent intent = new Intent(context, Input_Order_Activity.class);
                    intent.putExtra("IntentType", 2);
                    intent.putExtra("orderNo", mOrderNo);
                    intent.putExtra("orderId", mOrderId);
                    startActivity(intent);
                }
            };
            // The adapter is built only while the list fits in one page. Example: with mSize 10, a
            // first page of 10 rows creates it; after a second page of 10 rows the size is 20, so
            // the existing adapter, which shares the list, is reused and refreshed in onFinish.
            if (mapOrderArrayList.size() <= mSize) {
                RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
                editOrderViewAdapter = new RecyclerViewAdapter(mapOrderArrayList, itemClicklis);
                RecyclerViewLayout.setAdapter(editOrderViewAdapter);
                RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            ShowToast.ShowToastMark(AppContext.context(), "查询数据为空,请更改查询条件后查询!", 0);
        }
    }

    /**
     * 运单列表 Adapter
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {

        /**
         * Holds the row's text views and buttons; both the row and the delete button report to the
         * same click handler, which forwards the layout position.
         */
        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView orderNoText;
            private TextView InputDeptText;
            private TextView currentText;
            private TextView EndDeptNameText;
            private TextView OrderDataText;
            private TextView StatusText;
            private ImageButton DeleteOrderBtn;
            private Button IsWaitNoTiceBtn;
            private TextView ShipperText;
            private TextView ShipperMobileText;
            private TextView ConsigneeMobileText;
            private TextView ConsigneeText;

            public MyEditView(View itemView) {
                super(itemView);
                orderNoText = (TextView) itemView.findViewById(R.id.EditItem_OrderText);
                InputDeptText = (TextView) itemView.findViewById(R.id.EditItem_InputDeptNameText);
                currentText = (TextView) itemView.findViewById(R.id.EditItem_CurrentDeptNameText);
                EndDeptNameText = (TextView) itemView.findViewById(R.id.EditItem_EndDeptNameText);
                OrderDataText = (TextView) itemView.findViewById(R.id.EditItem_OrderDataText);
                StatusText = (TextView) itemView.findViewById(R.id.EditItem_StatusText);
                DeleteOrderBtn = (ImageButton) itemView.findViewById(R.id.EditItem_DeleteOrderBtn);
                IsWaitNoTiceBtn = (Button) itemView.findViewById(R.id.EditItem_IsWaitNoTiceBtn);
                ShipperText = (TextView) itemView.findViewById(R.id.EditItem_Shipper);
                ShipperMobileText = (TextView) itemView.findViewById(R.id.EditItem_ShipperMobile);
                ConsigneeMobileText = (TextView) itemView.findViewById(R.id.EditItem_ConsigneeMobile);
                ConsigneeText = (TextView) itemView.findViewById(R.id.EditItem_Consignee);


                itemView.setOnClickListener(this);
                // onBindViewHolder later replaces the delete button's listener, so this handler
                // ends up serving only row clicks.
                DeleteOrderBtn.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, this.getLayoutPosition());
            }
        }


        ArrayList<HashMap<String, Object>> arrayOrderList;
        private RecycleItemClickListener itemClickListener;
        private RecycleItemImageButtonLis imageButtonLis;
        private ImageButton imageButton;
        /**
         * These belong to the adapter and hide the activity fields of the same names inside
         * adapter code.
         */
        public HttpClientOkHttpFinal mHttpClient;
        public RequestParams params;
        public HttpClientMap mHttpMap;
        /**
         * Position of the row whose delete request is in flight; a second delete started before
         * the first reply overwrites it.
         */
        int listPosition = 0;

        public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> arrayList, RecycleItemClickListener listener) {
            arrayOrderList = arrayList;
            itemClickListener = listener;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, as RecyclerView requires, so the row
            // gets the parent's layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_edit_order_item, parent, false);
            MyEditView myEditView = new MyEditView(view);
            return myEditView;
        }

        @Override
        public void onBindViewHolder(final MyEditView holder, final int position) {
            // Any exception while binding the texts is swallowed, so a bad row keeps whatever
            // texts were set before the failure.
            try {
                holder.orderNoText.setText(fieldText(arrayOrderList.get(position).get("OrderNo")));
                holder.currentText.setText(fieldText(arrayOrderList.get(position).get("CurrentDeptName")));
                holder.EndDeptNameText.setText(fieldText(arrayOrderList.get(position).get("EndDeptName")));
                holder.OrderDataText.setText(fieldText(arrayOrderList.get(position).get("InsDate")));
                holder.StatusText.setText(fieldText(arrayOrderList.get(position).get("State")));
                holder.InputDeptText.setText(fieldText(arrayOrderList.get(position).get("BgnDeptName")));
                holder.ShipperText.setText(fieldText(arrayOrderList.get(position).get("Shipper")));
                holder.ShipperMobileText.setText(fieldText(arrayOrderList.get(position).get("ShipperMobile")));
                holder.ConsigneeMobileText.setText(fieldText(arrayOrderList.get(position).get("ConsigneeMobile")));
                holder.ConsigneeText.setText(fieldText(arrayOrderList.get(position).get("Consignee")));
            } catch (Exception e) {
            }
            // The order number is captured for the delete dialog text and the void request sent
            // once the user confirms.
            String orderNo = arrayOrderList.get(position).get("OrderNo").toString();
            holder.DeleteOrderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelp.getConfirmDialog(context, "确定作废" + orderNo+"这个运单？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 删除后其余条目不会重新绑定，取当前位置
                            RecyclerViewAdapter.this.DeleteOrder(orderNo, holder.getAdapterPosition());
                        }
                    }).show();
                }
            });

        }
        /**
         * 作废运单
         */
        public void DeleteOrder(String orderNo,int position) {
            // Shows a wait dialog that both callbacks of httpDeleteOrder close, and sends the
            // order number with page 1 and size 1.
            ProgressDialogShow.showWaitDialog(context,"运单作废中。。。");
            mHttpMap = new HttpClientMap(context);
            OrderModel orderModel = new OrderModel();
            orderModel.setOrderNo(orderNo);
            orderModel.setPage(1);
            orderModel.setSize(1);
            String jsonString = httpGsonClientMap.GetHttpMessage(orderModel);
            // The position is stored before the request so the success callback knows which row to
            // remove.
            listPosition = position;
            httpDeleteOrder(jsonString);
        }

        /**
         * 作废运单 Http
         *
         * @param jsonString
         */
        private void httpDeleteOrder(String jsonString) {
            // The cast requires the activity to implement HttpCycleContext; the request is tied to
            // it in the same way as the query.
            params = new RequestParams((HttpCycleContext) context);
            params.setRequestBody(MediaType
                    .parse("application/json; charset=utf-8"), jsonString);
            mHttpClient = new HttpClientOkHttpFinal(params);
            mHttpClient.post(8, mHttpUrl, params, new JsonHttpRequestCallback() {
                @Override
                protected void onSuccess(Headers headers, JSONObject jsonObject) {
                    super.onSuccess(headers, jsonObject);
                    ResponseData mRequstData = com.alibaba.fastjson.JSON
                            .parseObject(jsonObject.toJSONString(), ResponseData.class);
                    try {
                        // Code "00" removes the row through the activity's current adapter; any
                        // other code shows the server's Message and leaves the list unchanged.
                        if (mRequstData.Code.equals("00")) {
                            ShowToast.ShowToastMark(AppContext.context(), "删除成功!", 0);
                            editOrderViewAdapter.removeData(listPosition);
                            ProgressDialogShow.hideWaitDialog();
                        } else {
                            ShowToast.ShowToastMark(AppContext.context(),
                                    mRequstData.Message, 0);
                            ProgressDialogShow.hideWaitDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ProgressDialogShow.hideWaitDialog();
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                    ProgressDialogShow.hideWaitDialog();
                    super.onFailure(errorCode, msg);
                }
            });
        }

        /**
         * Null map values bind as empty text instead of throwing.
         */
        private String fieldText(Object value) {
            return value == null ? "" : value.toString();
        }

        public void removeData(int position) {
            // Removes from the shared list, so the activity's mapOrderArrayList loses the row too;
            // notifyItemRemoved lets the other rows shift without a full rebind.
            arrayOrderList.remove(position);
            notifyItemRemoved(position);

        }

        @Override
        public int getItemCount() {
            return arrayOrderList.size();
        }
    }

    /**
     * 初始化 Spinner 运单状态 , 物流状态 查询条件
     */
    private void initSpinnerView() {
        //物流状态
        OrderListStatusList = ArrayAdapter.createFromResource(context, R.array.OrderStatus, R.layout.spinner_text);
        // Positions 0 to 4 map to the same state codes and positions 5 to 10 map to 9 to 14; for
        // example, position 5 sends state 9.
        OrderListStatusList.setDropDownViewResource(R.layout.spinner_checkedtext);
        OrderStatusSpi.setAdapter(OrderListStatusList);
        OrderStatusSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        mStatus = 0;
                        break;
                    case 1:
                        mStatus = 1;
                        break;
                    case 2:
                        mStatus = 2;
                        break;
                    case 3:
                        mStatus = 3;
                        break;
                    case 4:
                        mStatus = 4;
                        break;
                    case 5:
                        mStatus = 9;
                        break;
                    case 6:
                        mStatus = 10;
                        break;
                    case 7:
                        mStatus = 11;
                        break;
                    case 8:
                        mStatus = 12;
                        break;
                    case 9:
                        mStatus = 13;
                        break;
                    case 10:
                        mStatus = 14;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //运单状态
        OrderStatusList = ArrayAdapter.createFromResource(context, R.array.OrderState, R.layout.spinner_text);
        // Position 0 clears the department filter, 1 selects start-department orders and 2 selects
        // end-department orders.
        OrderStatusList.setDropDownViewResource(R.layout.spinner_checkedtext);
        mOrderStatusSpi.setAdapter(OrderStatusList);
        mOrderStatusSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        mOrderStatus = 0;
                        break;
                    case 1:
                        mOrderStatus = 1;//始发订单
                        break;
                    case 2:
                        mOrderStatus = 2;//目的订单
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Reads the sort center row for the user's department; with several rows the last one wins,
     * and with none the fields keep their previous values.
     */
    public void isSortCenter() {
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = db.GetSortCenterId(mUserDeptId);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                mSortCenterId = cursor.getString(0);
                mParentId = cursor.getString(1);
                mOperationtype = cursor.getString(2);//1 一级  其余为二级
                mIsActive = cursor.getString(3);//分拣中心启用状态
                mDepttype = cursor.getString(4);//机构类型
            }
        }
        lDB.close();
        // mOperationtype starts as "", so with no row this takes the else branch and the user's
        // own department stands in as the parent.
        if (mOperationtype.equals("1")) {
            getDeptMssage(mParentId, 0);
        } else {
            mParentDeptName = mUserDeptName;
            mParentDeptId = mUserDeptId;
        }
    }

    /**
     * 机构名称
     */
    private void getDeptMssage(String DeptId, int mCodeType) {
        // mCodeType must be 0 (line department lookup) or 1 (parent id lookup); any other value
        // leaves the cursor null.
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = null;
        if (mCodeType == 0) {
            cursor = db.selectLineDept(DeptId);
        } else if (mCodeType == 1) {
            cursor = db.selectParentId(DeptId);
        }
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Takes the name from column 2 and the id from column 5; with several rows the
                // last row's values are kept.
                mParentDeptName = cursor.getString(2);
                mParentDeptId = cursor.getString(5);
            }
        }
        lDB.close();
    }

    /**
     * 开始时间
     */
    private void StartData() {
        // Replaces the picker's listener each time, so only the latest registration writes to the
        // start field.
        StartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mTopStartDateEdit.setText(getTime(date));
            }
        });
    }

    /**
     * 结束时间
     */
    private void EndData() {
        // Same as the start picker, but writes the chosen date into the end field.
        EndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mTopEndDateEdit.setText(getTime(date));
            }
        });
    }

    /**
     * Formats as yyyy-MM-dd, always ten characters with a zero-padded month and day, using a new
     * formatter on each call.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
