/*
 * Shows a paged, searchable list of sales return orders. The query is built from the order number
 * field (typed, scanned through CaptureActivity or set by serachHttp) and the spinner position;
 * getOrderMessageListHttp builds it and httpGetOrderMessageList posts it as JSON to the
 * OrderReturn_Query endpoint. Each successful page is flattened into maps appended to
 * mapOrderArrayList, which the inner adapter displays by reference. mPage holds the next page to
 * fetch; it advances after each page until the accumulated row count equals the server total, and
 * the list widget's load-more callback requests it. A new search clears the rows and resets mPage
 * to 1, and tapping a row opens OrderReturnActivity for that order number.
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientMap;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.models.Request.OrderReturn;
import com.ralbevex.app.models.Request.QOrderReturn;
import com.ralbevex.app.models.Request.list.OrderReturnList;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.OrderReturnActivity;
import com.ralbevex.app.ui.toolbarmenu.Add_SalesReturn_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class SalesReturn_Activity extends BaseToolBarActivity implements View.OnClickListener {
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn;
    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;
    @Bind(R.id.BaseList_StateType)
    Spinner BaseListStateType;
    @Bind(R.id.BaseList_Add_Btn)
    Button BaseListAddBtn;

    SharedPreferences scan;
    public AppContext appContext;                                         //全局内

    Context mContext = this;                                  //上下文

    int mLineType;
    private BroadcastReceiver mReceiver;
    private IntentFilter mFilter;

    /**
     * Last value the scanner returned under the "Scan" extra.
     */
    String  mScanData;

    /**
     * Rows of every page loaded since the last new search, one map per order; the adapter holds
     * this same list, so clearing or appending here changes what is shown once the adapter is
     * notified.
     */
    private ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<HashMap<String, Object>>();

    /**
     * Rows of the most recent page only; replaced on each successful response and null until the
     * first one.
     */
    private List<OrderReturn> orderList;
    private ArrayAdapter<CharSequence> ApplyStatusList = null;
    private ArrayAdapter<CharSequence> ApproveStatusList = null;
    private ArrayAdapter<CharSequence> OrderListSearchTypeList = null;

    /**
     * Next page to request; reset to 1 for a new search and incremented in onSuccess while rows
     * remain on the server.
     */
    private int mPage = 1;

    RecyclerViewAdapter recyclerViewAdapter;

    OrderReturnList returnListOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_return);
        ButterKnife.bind(this);

        setTitleActivityTex(R.string.ToolBarTitle_SalesReturn);

        appContext = (AppContext) getApplication();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen returns to the foreground; building the spinner only
        // once keeps the adapter, and with it the current selection, from being replaced.
        if (ApproveStatusList == null) {
            initSpinnerView();                      //初始化下拉列表
        }

        // Re-registers the load-more listener on every start; the new listener replaces the
        // previous one.
        setSwipeRefreshInfo();


    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    @Override
    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn, R.id.BaseList_Add_Btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ScanTop_ScanBtn:
                // The scanner's result comes back through onActivityResult; the activity name
                // extra goes with the request.
                Intent intent = new Intent(mContext, CaptureActivity.class);
                String ActivityStr = ActivityName(mContext);    //获取当前的Activity名称
                intent.putExtra("ActivityName", ActivityStr);
                startActivityForResult(intent, 200);
                break;
            case R.id.ScanTop_SearchBtn:
                dialog.showWaitDialog(mContext, R.string.Loading1);
                // The clears are guarded because orderList and recyclerViewAdapter are only
                // assigned on the path that fills mapOrderArrayList, so they are null before the
                // first loaded page.
                if (mapOrderArrayList.size() > 0) {
                    mapOrderArrayList.clear();
                    orderList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                }

                // Passes the literal 1, because getOrderMessageListHttp's own parameters shadow
                // the fields.
                mPage = 1;
                getOrderMessageListHttp(1, mSize);
                break;
            case R.id.BaseList_Add_Btn:
                // Finishing here takes the list off the back stack, so leaving the add screen does
                // not return to it.
                Intent IntentAdd = new Intent(mContext, Add_SalesReturn_Activity.class);
                startActivity(IntentAdd);
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取二维码传递的数值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result code of 200 is handled; the request code is not checked.
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");

            SerachTopOrderEdit.setText(mScanData);

            // An empty scan or "0" still shows in the field but starts no search; any other value,
            // for example "A123", clears the old rows and fetches page 1.
            if ((mScanData.length() > 0) && (!mScanData.equals("0"))) {
                if (mapOrderArrayList.size() > 0) {
                    mapOrderArrayList.clear();
                    orderList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getOrderMessageListHttp(1, mSize);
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

    /*
  查询函数
   */
    @Override
    public void serachHttp(String result) {
        // Same reset as the search button, but the field is set first so the query uses the passed
        // result.
        SerachTopOrderEdit.setText(result);
        dialog.showWaitDialog(mContext, R.string.Loading1);
        if (mapOrderArrayList.size() > 0) {
            mapOrderArrayList.clear();
            orderList.clear();
            recyclerViewAdapter.notifyDataSetChanged();
        }

        mPage = 1;
        getOrderMessageListHttp(1, mSize);
    }

    /**
     * 设置分页
     */
    private void setSwipeRefreshInfo() {
        //接口回调加载更多
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Requests the field mPage, which onSuccess has already advanced; after page 1
                // loads with rows remaining, this asks for page 2.
                getOrderMessageListHttp(mPage, mSize);
            }
        });
    }

    /**
     * The order number comes from the text field, the flow number is always empty, and the apply
     * status is the spinner's zero-based position. The whole object is serialized to JSON by
     * httpGsonClientMap.
     */
    private void getOrderMessageListHttp(int mPage, int mSize) {
        QOrderReturn orderOrder = new QOrderReturn();
        orderOrder.setOrderNo(SerachTopOrderEdit.getText().toString());
        orderOrder.setFlowNo("");
        orderOrder.setApplyStatus(BaseListStateType.getSelectedItemPosition());
        orderOrder.setSize(mSize);
        orderOrder.setPage(mPage);

        String paramsJson = httpGsonClientMap.GetHttpMessage(orderOrder);
        httpGetOrderMessageList(paramsJson);
    }

    private void httpGetOrderMessageList(String ParamsJson) {
        returnListOrder = new OrderReturnList();

        params = new RequestParams(this);
        // The query goes as a raw UTF-8 JSON body rather than as form fields.
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), ParamsJson);
        mHttpClient.post(mHttpUrl, HttpApi.OrderReturn_Query, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);

                try {
                    //这里使用自己的模型
                    returnListOrder = HttpClientJsonList.OrderReturnHttpReturnJson(response.toJSONString());

                    // Only the error value "SUCCESS" counts as success; any other value is shown
                    // as a toast and the list switches to its failure view.
                    if (returnListOrder.getError().equals("SUCCESS")) {
                        orderList = returnListOrder.getRows();
                        if (orderList != null) {
                            // initRecycleView appends this page's rows first, so the count
                            // comparison below includes them.
                            initRecycleView(orderList);

                            int mCount = returnListOrder.getTotal();
                            // Only an exact match stops paging. With total 25 and page size 10,
                            // page 1 leaves 10 rows (mPage becomes 2), page 2 leaves 20 (mPage
                            // becomes 3), and page 3 reaches 25, which turns load-more off.
                            if (mapOrderArrayList.size() == mCount) {
                                RecyclerViewLayout.setHasLoadMore(false);
                            } else {
                                mPage++;
                                RecyclerViewLayout.setHasLoadMore(true);
                            }
                        }
                    } else {
                        ShowToast.ShowToastMark(mContext, returnListOrder.getError(), Toast.LENGTH_SHORT);
                        dialog.hideWaitDialog();
                        RecyclerViewLayout.showFailUI();
                    }
                } catch (Exception e) {
                    // Parse errors are only printed; the wait dialog is still hidden below.
                    e.printStackTrace();
                }

                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(mContext, errorCode + "", Toast.LENGTH_SHORT);

                dialog.hideWaitDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows success and failure alike, so the dialog is hidden here
                // whatever the outcome.
                dialog.hideWaitDialog();

                // This reads the field mPage after onSuccess may have advanced it, so it holds the
                // next page number, not the page just requested.
                if (mPage != 1) {   //正常加载时的加载更多
                    RecyclerViewLayout.onLoadMoreComplete();
                }


                // orderList is null until a page has loaded; the adapter is notified only when the
                // latest page brought rows.
                if (orderList != null) {
                    if (orderList.size() > 0) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                }


            }
        });
    }

    /**
     * Appends one map per row to mapOrderArrayList under the keys the adapter reads. Apply and
     * audit status codes are turned into display labels; an empty or null page only shows a toast
     * and adds nothing.
     */
    private void initRecycleView(List<OrderReturn> OrderInfo) {
        if (OrderInfo != null && OrderInfo.size() != 0) {
            for (OrderReturn orderItem : OrderInfo) {
                HashMap<String, Object> itemInfo = new HashMap<String, Object>();
                itemInfo.put("ApplyFlowNo", orderItem.ApplyFlowNo);
                itemInfo.put("OrderNo", orderItem.OrderNo);
                itemInfo.put("CurrentDeptName", orderItem.CurrentDeptName);
                itemInfo.put("EndDeptName", orderItem.EndDeptName);
                itemInfo.put("GoodsName", orderItem.GoodsName);
                itemInfo.put("ApplyDeptName", orderItem.ApplyDeptName);
                // The "InsDate" key carries the apply date.
                itemInfo.put("InsDate", orderItem.ApplyDate);

                String sStatus = "";
                // Only codes 1 to 3 get a label; any other code stores "", and the audit state
                // below works the same way.
                switch (orderItem.ApplyStatus) {
                    case 1:
                        sStatus = "未提交";
                        break;
                    case 2:
                        sStatus = "已提交";
                        break;
                    case 3:
                        sStatus = "已撤销";
                        break;
                }
                itemInfo.put("ApplyStatus", sStatus);

                String sAuditState = "";
                switch (orderItem.AuditState) {
                    case 1:
                        sAuditState = "未审批";
                        break;
                    case 2:
                        sAuditState = "已通过";
                        break;
                    case 3:
                        sAuditState = "已驳回";
                        break;
                }
                itemInfo.put("AuditState", sAuditState);

                mapOrderArrayList.add(itemInfo);
            }
            //--------可添加点击事件-----点击事件
            RecycleItemClickListener ItemClickProduct = new RecycleItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    String strOrderNo = mapOrderArrayList.get(position).get("OrderNo")
                            .toString();
                    showDialog(strOrderNo);
                }
            };

            // The layout manager and adapter are built only while the list holds at most one page.
            // With mSize 10, page 1 (10 rows) creates them and page 2 (20 rows) skips this, so the
            // existing adapter is reused and onFinish notifies it. After a new search clears the
            // list, page 1 builds a fresh adapter.
            if (mapOrderArrayList.size() <= mSize) {
                RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerViewAdapter = new RecyclerViewAdapter(mapOrderArrayList, ItemClickProduct);
                RecyclerViewLayout.setAdapter(recyclerViewAdapter);
                RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            ShowToast.ShowToastMark(AppContext.context(), "查询数据为空,请重新查询!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 打开退货单详情
     */
    private void showDialog(String Message) {
        Intent intentDispath = new Intent(mContext, OrderReturnActivity.class);
        //实例化Intent

        intentDispath.putExtra("OrderNo", Message);

        // The order number travels as the "OrderNo" extra.
        startActivity(intentDispath);
    }

    /**
     * 初始化下拉列表数据
     */
    private void initSpinnerView() {
        // Entries come from the ReturnOrder_ApplyStatus array; the selected entry's position is
        // what the query sends as the apply status.
        ApproveStatusList = ArrayAdapter.createFromResource(mContext, R.array.ReturnOrder_ApplyStatus, R.layout.spinner_text);
        ApproveStatusList.setDropDownViewResource(R.layout.spinner_checkedtext);
        BaseListStateType.setAdapter(ApproveStatusList);

        // Changing the selection starts no query; the new status applies on the next search or
        // load-more.
        BaseListStateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String strGoodsAttr = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * 订单列表适配器
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {
        /**
         * The same list object as mapOrderArrayList, not a copy, so rows the activity appends show
         * up after a notify.
         */
        ArrayList<HashMap<String, Object>> arrayOrderList;
        private RecycleItemClickListener itemClickListener;

        public HttpClientOkHttpFinal mHttpClient;                //回调模块
        public HttpClientMap mHttpMap;
        public RequestParams params;


        public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> arrayList, RecycleItemClickListener
                itemClickListener) {
            this.arrayOrderList = arrayList;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View mView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_sales_return_item, parent, false);
            MyEditView holder = new MyEditView(mView);

            return holder;
        }

        @Override
        public void onBindViewHolder(MyEditView holder, int position) {

            // toString is called on every value, so each row needs all eight keys present and
            // non-null. The two status keys always hold at least "".
            holder.ReturnOrderFlowNoText.setText(arrayOrderList.get(position).get("ApplyFlowNo").toString());
            holder.ReturnOrderOrderDataText.setText(arrayOrderList.get(position).get("InsDate").toString());
            holder.ReturnOrderOrderText.setText(arrayOrderList.get(position).get("OrderNo").toString());
            holder.ReturnOrderGoodsNameText.setText(arrayOrderList.get(position).get("GoodsName").toString());
            holder.ReturnOrderApplyDeptNameText.setText(arrayOrderList.get(position).get("ApplyDeptName").toString());
            holder.ReturnOrderEndDeptNameText.setText(arrayOrderList.get(position).get("EndDeptName").toString());
            holder.ReturnOrderApplyStatusText.setText(arrayOrderList.get(position).get("ApplyStatus").toString());
            holder.ReturnOrderAuditStateText.setText((arrayOrderList.get(position).get("AuditState").toString()));

        }

        /**
         * Removing here also removes the row from mapOrderArrayList, because both names refer to
         * the same list.
         */
        public void removeData(int position) {
            arrayOrderList.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public int getItemCount() {
            return arrayOrderList.size();
        }

        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView ReturnOrderFlowNoText;                 //回单号
            TextView ReturnOrderOrderText;                  //订单号
            TextView ReturnOrderOrderDataText;              //申请时间
            TextView ReturnOrderGoodsNameText;              //货物名称
            TextView ReturnOrderApplyDeptNameText;          //申请部门
            TextView ReturnOrderEndDeptNameText;            //目的部门
            TextView ReturnOrderApplyStatusText;            //申请状态
            TextView ReturnOrderAuditStateText;             //审核状态


            public MyEditView(View itemView) {
                super(itemView);
                ReturnOrderFlowNoText = (TextView) itemView.findViewById(R.id.ReturnOrder_FlowNoText);
                ReturnOrderOrderText = (TextView) itemView.findViewById(R.id.ReturnOrder_OrderText);
                ReturnOrderOrderDataText = (TextView) itemView.findViewById(R.id.ReturnOrder_OrderDataText);
                ReturnOrderGoodsNameText = (TextView) itemView.findViewById(R.id.ReturnOrder_GoodsNameText);
                ReturnOrderApplyDeptNameText = (TextView) itemView.findViewById(R.id.ReturnOrder_ApplyDeptNameText);
                ReturnOrderEndDeptNameText = (TextView) itemView.findViewById(R.id.ReturnOrder_EndDeptNameText);
                ReturnOrderApplyStatusText = (TextView) itemView.findViewById(R.id.ReturnOrder_ApplyStatusText);
                ReturnOrderAuditStateText = (TextView) itemView.findViewById(R.id.ReturnOrder_AuditStateText);

                // The whole row is clickable, and the holder itself is the listener.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

                // getLayoutPosition indexes arrayOrderList, which matches the activity's lookup in
                // mapOrderArrayList.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

}
