/*
 * Lists orders for reprinting, filtered by order number, date range, order state and a department
 * direction, and opens a reprint dialog for the row the user taps. A search, or a scan result
 * coming back through onActivityResult, clears the rows and resets paging before requesting page
 * 1; load-more scrolling requests the next page with the same filters. getOrderMessageListHttp
 * reads the current widget and spinner values into an OrderModel, and httpGetOrderMessageList
 * posts it as JSON. On success, fillRecyclerView turns each returned order into a HashMap row in
 * mapOrderArrayList. That list is shared with the inner adapter, so the rows show once it is
 * notified.
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.OrderModel;
import com.ralbevex.app.models.Respond.RespondOrder;
import com.ralbevex.app.models.Respond.ReturnListOrder;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.AgainPrintDialogActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * Spinners, date fields and the search field here are read only when a request is built, so
 * changing them does nothing until the next search or load-more.
 */
public class AgainPrintActivity extends BaseToolBarActivity implements View.OnClickListener {
    @Bind(R.id.BaseList_StateType)
    Spinner mBaseListStateType;
    @Bind(R.id.Top_EndDateBtn)
    ImageView mTopEndDateBtn;
    @Bind(R.id.Top_EndDate_Edit)
    AppCompatEditText mTopEndDateEdit;
    @Bind(R.id.Top_StartDateName)
    TextView mTopStartDateName;
    @Bind(R.id.Top_StartDateBtn)
    ImageView mTopStartDateBtn;
    @Bind(R.id.Top_StartDate_Edit)
    AppCompatEditText mTopStartDateEdit;
    @Bind(R.id.OrderStatus_Spi)
    Spinner mOrderStatusSpi;
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn;
    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;

    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;

    /**
     * Created only while the row count is within one page, and then reused by later pages, which
     * add to the same list it holds.
     */
    RecyclerViewAdapter recyclerViewAdapter;
    Context mContext = this;
    SharedPreferences scan;

    //返回消息对象
    ReturnListOrder returnListOrder;
    //订单列表
    private List<RespondOrder> orderList;
    /**
     * Row model shared by reference with the adapter; each map holds display strings keyed by the
     * names that onBindViewHolder and the item click listener read back.
     */
    private ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<HashMap<String, Object>>();
    /**
     * Gets one entry per row added, so its size is the number of rows loaded so far, which is
     * compared with the server total to decide whether more pages exist.
     */
    private List<Integer> mCurrentList = new ArrayList<Integer>();
    //状态下拉选项
    private ArrayAdapter<CharSequence> OrderListStatusList = null;
    //货物状态
    private ArrayAdapter<CharSequence> OrderStatusList = null;
    //起始页
    private int mPage = 1;
    //状态
    int mStatus = 0;
    /**
     * 0 sends no department filter, 1 filters on the start department and 2 on the end department,
     * both using the user's department id.
     */
    int mOrderStatus = 0;

    //扫描数据
    String mScanData;
    //判断是否扫码
    int mScanType;

    /**
     * The two pickers are shown one at a time; each date button dismisses the other picker before
     * showing its own.
     */
    TimePickerView StartTime;
    TimePickerView EndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_again_print);
        ButterKnife.bind(this);

        setTitleActivityTex(R.string.ToolBarTitle_Patch);

        // The date fields get today's date before any search, so the first request always carries
        // a start and end date.
        intiDateView();
        setSwipeRefreshInfo();
        initSpinnerView();


    }


    @Override
    protected boolean hasBackButton() {
        return true;

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result code this screen expects from the scanner it starts; any other result
        // is ignored.
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");
            SerachTopOrderEdit.setText(mScanData);
            // An empty scan or the text "0" only fills the search field and starts no query.
            if (mScanData.length() > 0 && !mScanData.equals("0")) {
                serachHttp(mScanData);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The "ScanResult" preferences are wiped on stop and on destroy, so a stored scan never
        // outlives this screen's visibility.
        scan = getSharedPreferences("ScanResult", 0);
        scan.edit().clear().commit();
    }

    @Override
    protected void onStop() {
        super.onStop();
        scan = getSharedPreferences("ScanResult", 0);
        scan.edit().clear().commit();
    }


    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn, R.id.Top_StartDateBtn, R.id.Top_EndDateBtn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ScanTop_ScanBtn:
                // Starts the scanner with request code 200 and passes this screen's name, and the
                // reply arrives in onActivityResult.
                Intent intent = new Intent(mContext, CaptureActivity.class);

                String name = ActivityName(mContext);
                intent.putExtra("ActivityName", name);
                startActivityForResult(intent, 200);
                // Records that a scan was started; the search itself runs later from
                // onActivityResult.
                mScanType = 1;
                break;
            case R.id.ScanTop_SearchBtn:
                dialog.showWaitDialog(mContext, "加载中。。。");
                // Old rows and counters are cleared before the new query so the new results don't
                // append to them, and the row counter starts again from zero for the total check.
                if (mapOrderArrayList.size() > 0) {
                    mapOrderArrayList.clear();
                    orderList.clear();
                    if (mCurrentList.size() > 0)
                        mCurrentList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                }
                // Resets the field as well as passing 1, because the success handler advances the
                // field for the next load-more.
                mPage = 1;
                getOrderMessageListHttp(1, mSize);
                break;
            //开始时间
            case R.id.Top_StartDateBtn:
                // Each tap re-registers the select listener after showing, so the latest listener
                // writes the chosen date into its own field.
                if (EndTime.isShowing()) {
                    EndTime.dismiss();
                }
                StartTime.show();
                StartData();
                break;
            //结束时间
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
     * 初始化加载更多
     **/
    private void setSwipeRefreshInfo() {
        // Load-more sends the field mPage, which the success handler has already advanced past the
        // last page received.
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {

                getOrderMessageListHttp(mPage, mSize);
            }
        });
    }

    /**
     * 接口加载数据
     **/
    private void getOrderMessageListHttp(int mPage, int mSize) {
        // Every filter is read from the widgets at call time: the order number text, the state
        // code from the first spinner and both date fields as typed.
        OrderModel orderModel = new OrderModel();
        orderModel.setOrderNo(SerachTopOrderEdit.getText().toString());
        orderModel.setPage(mPage);
        orderModel.setSize(mSize);
        orderModel.setOrderState(mStatus);
        orderModel.setInsDateBgn(mTopStartDateEdit.getText().toString());
        orderModel.setInsDateEnd(mTopEndDateEdit.getText().toString());

        // Any value other than 1 or 2 leaves both department ids unset.
        switch (mOrderStatus) {
            case 1:
                orderModel.setBgnDeptId(Tool.stringToInt(mUserDeptId));
                break;
            case 2:
                orderModel.setEndDeptId(Tool.stringToInt(mUserDeptId));
                break;
        }


        // The model is serialized to a string by the shared client helper and then sent as the
        // JSON body.
        String mHttp = httpGsonClientMap.GetHttpMessage(orderModel);

        httpGetOrderMessageList(mHttp);

    }


    /**
     * 数据加载
     */
    private void httpGetOrderMessageList(String mhttp) {
        // A fresh response holder and fresh request params are made for every request.
        params = new RequestParams(AgainPrintActivity.this);
        returnListOrder = new ReturnListOrder();
        RespondOrder model = new RespondOrder();
        //设置为以json字符串的请求方式
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), mhttp);

        // The JSON string becomes a raw request body with the utf-8 JSON media type, so the server
        // receives it as JSON and not as form fields.
        mHttpClient.post(7, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);


                try {
                    //获取订单解析列表
                    returnListOrder = HttpClientJsonList.orderListHttpReturnJson(jsonObject.toJSONString(), RespondOrder.class);
                    // Only the literal "SUCCESS" counts as success; any other value is shown to
                    // the user as the message.
                    if (returnListOrder.getError().equals("SUCCESS")) {
                        orderList = returnListOrder.getRows();
                        //递交适配器
                        if (orderList.size() > 0) {
                            fillRecyclerView(orderList);

                            //获取总条目
                            int TotalCount = returnListOrder.getTotal();
                            // With a total of 25 and pages of 10: after page 1 there are 10 rows
                            // and mPage becomes 2, after page 2 there are 20 rows and mPage
                            // becomes 3, and after page 3 there are 25 rows, which equals the
                            // total, so load-more is turned off.
                            if (mCurrentList.size() == TotalCount) {
                                //不能加载更多
                                RecyclerViewLayout.setHasLoadMore(false);
                            } else {
                                //页码累加
                                mPage = mPage + 1;
                                //能加载更多
                                RecyclerViewLayout.setHasLoadMore(true);
                            }
                        }

                    } else {
                        // On a server error, the list shows its failure state and the rows already
                        // shown stay in place.
                        ShowToast.ShowToastMark(mContext, returnListOrder.getError(), 0);
                        dialog.hideWaitDialog();
                        RecyclerViewLayout.showFailUI();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.hideWaitDialog();
            }


            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                dialog.hideWaitDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.hideWaitDialog();

                // Skipped only while the field is still 1, which after a success with more pages
                // to come it no longer is.
                if (mPage != 1)

                    RecyclerViewLayout.onLoadMoreComplete();

                // The adapter is notified only when the last reply carried rows; an empty page
                // leaves the list as it was.
                if (orderList != null && orderList.size() > 0) {


                    //通知显示数据
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 数据填入
     */
    private void fillRecyclerView(List<RespondOrder> orderList) {
        // Guards direct calls; the success handler already calls this only with a non-empty list.
        if (orderList == null || orderList.size() == 0) {

            ShowToast.ShowToastMark(mContext, "查询数据为空,请重新查询!", 0);
            return;
        }

        for (RespondOrder model : orderList) {
            HashMap<String, Object> mapOrder = new HashMap<>();

            mapOrder.put("Id", model.Id);
            mapOrder.put("OrderNo", model.OrderNo);
            mapOrder.put("CurrentDeptName", model.CurrentDeptName);
            mapOrder.put("EndDeptName", model.EndDeptName);
            // Keeps only the first ten characters of the insert date, so that field must be at
            // least that long.
            String InsData = model.InsDate.substring(0, 10);
            mapOrder.put("InsDate", InsData);

            String mStatus = "";

            //订单状态
            switch (model.State) {
                case "1":
                    mStatus = "已收货";
                    break;
                case "2":
                    mStatus = "运输中";
                    break;
                case "3":
                    mStatus = "抵达终点";
                    break;
                case "4":
                    mStatus = "派送中";
                    break;
                case "9":
                    mStatus = "已提货";
                    break;
                case "10":
                    mStatus = "已退货";
                    break;
                case "11":
                    mStatus = "异常沉淀";
                    break;
                case "12":
                    mStatus = "提交退货申请";
                    break;
                case "13":
                    mStatus = "提交沉淀申请";
                    break;
            }

            // Stores both the raw state code, read back when a row is clicked, and its display
            // label; a code outside the listed cases gets an empty label.
            mapOrder.put("OrderState", model.State);
            mapOrder.put("State", mStatus);
            mapOrder.put("Freight", model.Freight);
            mapOrder.put("PrintedCount", model.PrintedCount);
            mapOrder.put("GoodsPackages", model.GoodsPackages);
            mapOrderArrayList.add(mapOrder);
            // The value added is not read; only the count of entries matters.
            mCurrentList.add(orderList.size());

        }
        //点击监听
        RecycleItemClickListener listener = new RecycleItemClickListener() {
            // layoutPosition indexes straight into the shared row list, so it relies on the list
            // and the shown rows staying in step.
            @Override
            public void onItemClick(View view, int layoutPosition) {
                //订单状态
                int mStatus = Tool.stringToInt(mapOrderArrayList.get(layoutPosition).get("OrderState").toString());
                String CurrentDeptName = mapOrderArrayList.get(layoutPosition).get("CurrentDeptName").toString();
                String EndDeptName = mapOrderArrayList.get(layoutPosition).get("EndDeptName").toString();

                // Only the order number, id and package count are passed on to the reprint dialog.
                String mOrderNo = mapOrderArrayList.get(layoutPosition).get("OrderNo").toString();
                String mId = mapOrderArrayList.get(layoutPosition).get("Id").toString();
                String mGoodsNo = mapOrderArrayList.get(layoutPosition).get("GoodsPackages").toString();

                //对话框显示补打信息
                showDialog(mOrderNo, mId, mGoodsNo);


            }
        };

        // True only while the loaded rows fit in one page, so the layout and adapter are set on
        // the first page; later pages reuse them and are shown by notifyDataSetChanged in
        // onFinish.
        if (mapOrderArrayList.size() <= mSize) {
            //设置线型布局
            RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(mContext));
            //填入适配器
            recyclerViewAdapter = new RecyclerViewAdapter(mapOrderArrayList, listener);

            RecyclerViewLayout.setAdapter(recyclerViewAdapter);
            //设置动画
            RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());

        }

    }

    /**
     * 显示补打对话框
     */
    private void showDialog(String orderNo, String id, String GoodsNo) {
        //跳转到补打Dialog
        Intent intent = new Intent(mContext, AgainPrintDialogActivity.class);
        // AgainPrintDialogActivity reads these under the keys "OrderNo", "Id" and "GoodsNo", so
        // renaming a key here needs the same change there.
        intent.putExtra("OrderNo", orderNo);
        intent.putExtra("Id", id);
        intent.putExtra("GoodsNo", GoodsNo);

        startActivity(intent);

    }

    @Override
    public void serachHttp(String ScanDate) {

        // Clears the field first and then sets it again with the scanned value, so the
        // order-number filter in the request is the scanned code.
        SerachTopOrderEdit.setText("");
        SerachTopOrderEdit.setText(ScanDate);
        dialog.showWaitDialog(mContext, "加载中。。。");
        // Same reset as the search button: clear rows and counters, notify the adapter, then
        // request page 1.
        if (mapOrderArrayList.size() > 0) {
            mapOrderArrayList.clear();
            orderList.clear();
            mCurrentList.clear();

            recyclerViewAdapter.notifyDataSetChanged();
        }
        mPage = 1;
        getOrderMessageListHttp(1, mSize);

    }

    /**
     * Shows each row map as one order card and reports taps by position back to the activity's
     * listener.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {
        private RecycleItemClickListener itemClickListener;
        ArrayList<HashMap<String, Object>> arrayOrderList;

        /**
         * Keeps the caller's list itself and not a copy, so later adds and clears in the activity
         * show up after a notify.
         */
        public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> mapDataList, RecycleItemClickListener listener) {
            this.arrayOrderList = mapDataList;
            itemClickListener = listener;

        }

        @Override
        public AgainPrintActivity.RecyclerViewAdapter.MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_again_print_item, parent, false);
            //XML注入(单个的话)
            ButterKnife.bind(this, view);


            // The holder finds its own views by id instead of using the ButterKnife fields.
            MyEditView view_holder = new MyEditView(view);
            return view_holder;
        }

        @Override
        public void onBindViewHolder(MyEditView holder, int position) {
            // Each value is read by key and turned into text; a missing key or null value throws,
            // and the empty catch leaves the rest of that row's fields as they were.
            try {

                holder.PrintItemOrderText.setText(arrayOrderList.get(position).get("OrderNo").toString());
                holder.PrintItemOrderDataText.setText(arrayOrderList.get(position).get("InsDate").toString());
                holder.EditItemCurrentDeptNameText.setText(arrayOrderList.get(position).get("CurrentDeptName").toString());
                holder.PrintItemStatusText.setText(arrayOrderList.get(position).get("State").toString());
                holder.PrintItemEndDeptNameText.setText(arrayOrderList.get(position).get("EndDeptName").toString());
                holder.PrintItemGoodsNoText.setText(arrayOrderList.get(position).get("GoodsPackages").toString());
                holder.PrintItemFreightText.setText(arrayOrderList.get(position).get("Freight").toString());
                holder.PrintItemPrintCountText.setText(arrayOrderList.get(position).get("PrintedCount").toString());

            } catch (Exception e) {
            }
        }


        @Override
        public int getItemCount() {
            // Counts the shared list, so after a clear the list empties at the next notify.
            return arrayOrderList.size();
        }


        /**
         * Holds the text views of one order card and passes clicks on the whole card to the
         * adapter's listener.
         */
        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView PrintItemOrderText;
            TextView PrintItemOrderDataText;
            TextView EditItemCurrentDeptNameText;
            TextView PrintItemStatusText;
            TextView PrintItemEndDeptNameText;
            TextView PrintItemGoodsNoText;
            TextView PrintItemFreightText;
            TextView PrintItemPrintCountText;

            public MyEditView(View itemView) {

                super(itemView);
                PrintItemOrderText = (TextView) itemView.findViewById(R.id.PrintItem_OrderText);
                PrintItemOrderDataText = (TextView) itemView.findViewById(R.id.PrintItem_OrderDataText);
                EditItemCurrentDeptNameText = (TextView) itemView.findViewById(R.id.EditItem_CurrentDeptNameText);
                PrintItemStatusText = (TextView) itemView.findViewById(R.id.PrintItem_StatusText);
                PrintItemEndDeptNameText = (TextView) itemView.findViewById(R.id.PrintItem_EndDeptNameText);
                PrintItemGoodsNoText = (TextView) itemView.findViewById(R.id.PrintItem_Goods_NoText);
                PrintItemFreightText = (TextView) itemView.findViewById(R.id.PrintItem_FreightText);
                PrintItemPrintCountText = (TextView) itemView.findViewById(R.id.PrintItem_PrintCountText);


                itemView.setOnClickListener(this);


            }

            @Override
            public void onClick(View v) {
                // Uses the current layout position, so a tap maps to the row shown at that moment.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }


    /**
     * Two spinners keep their choice in fields (mStatus and mOrderStatus) that are read only when
     * the next request is built.
     */
    private void initSpinnerView() {

        //货物状态
        OrderListStatusList = ArrayAdapter.createFromResource(mContext, R.array.OrderStatus, R.layout.spinner_text);
        OrderListStatusList.setDropDownViewResource(R.layout.spinner_checkedtext);
        //适配器加载
        mBaseListStateType.setAdapter(OrderListStatusList);
        //选择事件
        mBaseListStateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Positions 0 to 4 map to the same state codes; from position 5 on, the codes
                // jump, so position 5 sends 9 and position 10 sends 14, matching the codes that
                // fillRecyclerView labels.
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
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        //运单状态
        OrderStatusList = ArrayAdapter.createFromResource(mContext, R.array.OrderState, R.layout.spinner_text);
        OrderStatusList.setDropDownViewResource(R.layout.spinner_checkedtext);
        //适配器加载
        mOrderStatusSpi.setAdapter(OrderStatusList);
        //选择事件
        mOrderStatusSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // The position maps straight to the direction code; a position above 2 keeps the
                // previous value.
                switch (position) {
                    case 0:

                        mOrderStatus = 0;
                        break;

                    case 1:
                        mOrderStatus = 1;
                        break;
                    case 2:
                        mOrderStatus = 2;
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Both date fields start at today's date and both pickers open on the current date, with no
     * wrap-around when scrolling.
     */
    private void intiDateView() {
        mTopStartDateEdit.setText(Tool.GetDate());
        mTopEndDateEdit.setText(Tool.GetDate());

        StartTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        StartTime.setTime(new Date());
        StartTime.setCyclic(false);
        StartTime.setCancelable(true);

        EndTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        EndTime.setTime(new Date());
        EndTime.setCyclic(false);
        EndTime.setCancelable(true);
    }

    /**
     * Sets the start date field to the chosen date, formatted by getTime.
     */
    private void StartData() {
        StartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mTopStartDateEdit.setText(getTime(date));
            }
        });

    }

    /**
     * Sets the end date field the same way, so both fields use the yyyy-MM-dd form.
     */
    private void EndData() {
        EndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mTopEndDateEdit.setText(getTime(date));
            }
        });

    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats as year-month-day with zero padding, so a date picked on the third day of the
        // fifth month of 2016 becomes 2016-05-03.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
