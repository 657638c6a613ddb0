/*
 * Lists order-modification applications from the server in a paged RecyclerView, filtered by an
 * order number typed, scanned or pushed in through serachHttp, and by the state chosen in a
 * spinner. Every search path clears the shared row list and resets the page to 1 before calling
 * setEditOrderList, which builds the query and posts it. The response callback turns each returned
 * row into a string map appended to mapOrderArrayList and advances mPage while rows remain. The
 * inner adapter holds that same list, so the activity adds rows and then only asks the adapter to
 * redraw.
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.Interf.RecycleItemImageButtonLis;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientMap;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.models.Request.QOrderModify;
import com.ralbevex.app.models.Respond.OrderModifyApply;
import com.ralbevex.app.models.Respond.ReturnOrderModifyApply;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * Screen that searches modification applications; it handles its own scan and search button
 * clicks, and its toolbar shows a back button.
 */
public class EditOrderListActivity extends BaseToolBarActivity implements View.OnClickListener {

    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn;
    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;
    @Bind(R.id.BaseList_Add_Btn)
    Button BaseListAddBtn;
    @Bind(R.id.BaseList_StateType)
    Spinner BaseListStateType;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    /**
     * Holds only the rows of the latest response page; the rows already shown are in
     * mapOrderArrayList.
     */
    private List<OrderModifyApply> orderModifyApplyList;

    RecyclerViewAdapter recyclerViewAdapter;
    ReturnOrderModifyApply returnOrderModifyApply;
    Context mContext = this;
    /**
     * Display rows for all pages loaded since the last reset; its size is compared with the server
     * total to decide whether more pages exist.
     */
    private ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<HashMap<String, Object>>();
    private ArrayAdapter<CharSequence> OrderListSearchTypeList = null;
    private ArrayAdapter<CharSequence> OrderListStateList = null;

    /**
     * Next page to request; starts at 1, goes up after each page that leaves rows unloaded, and
     * returns to 1 when a search resets the list.
     */
    private int mPage=1;

    String mScanData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_order_list);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_EditOrderList);
        // Scrolling to the end requests the page in mPage with the current order number and state
        // filter.
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                setEditOrderList();
            }
        });
    }


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The spinner adapter is built only once, so the user's state selection survives when the
        // activity is stopped and started again.
        if (OrderListStateList == null) {
            initVew();
        }
    }

    /*扫描返回值*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 is read as a scan, matching the code CaptureActivity is
        // started with below.
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");
            SerachTopOrderEdit.setText(mScanData);
            // An empty scan or the value "0" fills the search box but starts no query.
            if (mScanData.length()>0&&!mScanData.equals("0")){
                // The list is cleared and the page reset only if rows exist; with an empty list
                // the query goes out without touching mPage.
                if (mapOrderArrayList.size() > 0){
                    mapOrderArrayList.clear();
                    orderModifyApplyList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                    mPage = 1;
                }
                setEditOrderList();
            }
        }
    }

    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ScanTop_ScanBtn:
                Intent it = new Intent(mContext, CaptureActivity.class);
                // Passes this activity's name to the scanner as the "ActivityName" extra.
                String name = ActivityName(mContext);
                it.putExtra("ActivityName", name);
                startActivityForResult(it, 200);

                break;
            case R.id.ScanTop_SearchBtn:
                if (mapOrderArrayList.size() > 0){
                    mapOrderArrayList.clear();
                    orderModifyApplyList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                    mPage = 1;
                }
                setEditOrderList();
                break;
            default:
                break;
        }
    }


    @Override
    public void serachHttp(String str) {
        // The box text is replaced and a reset search runs only when Tool.isStringNullErr accepts
        // the string.
        if (Tool.isStringNullErr(str)) {
            SerachTopOrderEdit.setText("");
            SerachTopOrderEdit.append(str);
            SerachTopOrderEdit.invalidate();
            if (mapOrderArrayList.size() > 0){
                mapOrderArrayList.clear();
                orderModifyApplyList.clear();
                recyclerViewAdapter.notifyDataSetChanged();
                mPage = 1;
            }
            setEditOrderList();
        }
    }


    /*初始化AppCompatSpinner*/
    private void initVew() {
        initSpinnerView();
    }

    /*初始化订单状态*/
    private void initSpinnerView() {
        // Spinner entries come from R.array.EditOrderStatus, and setEditOrderList sends the
        // selected index itself, so the order of that array decides the state value in the query.
        OrderListStateList = ArrayAdapter.createFromResource(mContext, R.array.EditOrderStatus, R.layout.spinner_text);
        OrderListStateList.setDropDownViewResource(R.layout.spinner_checkedtext);
        BaseListStateType.setAdapter(OrderListStateList);
    }


    /*查询修改列表*/
    private void setEditOrderList() {
        QOrderModify qOrderModify = new QOrderModify();
        // Sends the spinner position unchanged as ApplyState, so the first entry sends 0.
        qOrderModify.setApplyState(BaseListStateType.getSelectedItemPosition());
        qOrderModify.setOrderNo(SerachTopOrderEdit.getText().toString());
        qOrderModify.setPage(mPage);
        qOrderModify.setSize(mSize);
        // Serializes the query to JSON, and httpEditOrderList posts that text as the request body.
        String json = httpGsonClientMap.GetHttpMessage(qOrderModify);
        httpEditOrderList(json);
    }

    /*http请求修改表单*/
    private void httpEditOrderList(String json) {
        returnOrderModifyApply = new ReturnOrderModifyApply();
        params = new RequestParams(this);
        httpClientJsonList = new HttpClientJsonList();
        String strEntity = json;
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), strEntity);
        // Posts the JSON body with content type application/json; the callback runs the paging
        // logic below.
        mHttpClient.post(64, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String mJSON = jsonObject.toString();
                returnOrderModifyApply = httpClientJsonList.returnOrderModifyApply(mJSON);
                String err = returnOrderModifyApply.Error;
                // Only an Error value of exactly "SUCCESS" adds rows; any other value is shown in
                // a toast, the wait dialog is hidden, and the list shows its failure UI.
                if (err.equals("SUCCESS")){
                    orderModifyApplyList = returnOrderModifyApply.getRows();

                    // A null rows field leaves the load-more state unchanged.
                    if (orderModifyApplyList != null){
                        initRecycleView(orderModifyApplyList);
                        // Load-more completion is signalled even when the page is empty and
                        // initRecycleView returned early.
                        RecyclerViewLayout.onLoadMoreComplete();
                        /*判断是否加载啊更多*/
                        int total = returnOrderModifyApply.getTotal();
                        // Example with a total of 25 and pages of 10: after pages 1 and 2 the list
                        // holds 20 of 25, so mPage becomes 3 and load-more stays on; page 3 adds
                        // 5, the count equals 25, and load-more is turned off.
                        if (mapOrderArrayList.size() == total) {
                            RecyclerViewLayout.setHasLoadMore(false);//没有更多按钮
                        } else {
                            mPage++;//下一页加一
                            RecyclerViewLayout.setHasLoadMore(true);//有更多按钮
                        }
                    }
                }else {
                    ShowToast.ShowToastMark(mContext, returnOrderModifyApply.getError(), 0);
                    ProgressDialogShow.hideWaitDialog();
                    RecyclerViewLayout.showFailUI();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }
        });
    }

    // 初始化 RecyclerView 的内容
    private void initRecycleView(List<OrderModifyApply> mArrayList) {
        // An empty page only shows a "no data, change the query" toast and adds nothing.
        if (mArrayList == null ||mArrayList.size() == 0) {
            ShowToast.ShowToastMark(AppContext.context(), "查询数据为空,请更改查询条件后查询!", 0);
            return;
        }

        for (OrderModifyApply order : mArrayList) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("FlowNo", order.FlowNo);
            map.put("OrderNo", order.OrderNo);
            String approveState = "";
            // Maps approval codes 1, 2 and 4 to not-approved, passed and rejected labels; any
            // other code leaves an empty label.
            switch (order.ApproveState) {
                case 1:
                    approveState = "未审批";
                    break;
                case 2:
                    approveState = "已通过";
                    break;
                case 4:
                    approveState = "已驳回";
                    break;
            }
            map.put("ApproveState", approveState);
            String applyState = "";
            // Maps apply codes 1, 2 and 3 to not-submitted, submitted and revoked labels; any
            // other code leaves an empty label.
            switch (order.ApplyState) {
                case 1:
                    applyState = "未提交";
                    break;
                case 2:
                    applyState = "已提交";
                    break;
                case 3:
                    applyState = "已撤销";
                    break;
            }
            map.put("ApplyState", applyState);
            map.put("ApproveUser", order.ApproveUser);
            map.put("ApplyDate", order.ApplyDate);
            mapOrderArrayList.add(map); //往列表里添加内容
        }

        // 设置 Item 点击监听
        RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        };
        // 初始化 RecyclerView
        if (mapOrderArrayList.size() <= mSize ) {
            RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewAdapter = new RecyclerViewAdapter(mapOrderArrayList, itemClickListener);
            RecyclerViewLayout.setAdapter(recyclerViewAdapter);
            RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());

        } else {
            recyclerViewAdapter.notifyDataSetChanged();
        }


    }



    /**
     * Binds each map in the shared row list to one item layout; its constructor stores the list
     * reference, so later changes the activity makes to the list show up after a notify call.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {

        int listPosition = 0;

        ArrayList<HashMap<String, Object>> arrayOrderList = null;

        private RecycleItemClickListener itemClickListener;//设置Item点击监听
        public RequestParams params;
        public HttpClientOkHttpFinal mHttpClient;
        public HttpClientMap mHttpMap;
        private RecycleItemImageButtonLis imageButtonLis;
        Order_Activity orderActivity;
        private ImageButton imageButton;

        public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> arrayList, RecycleItemClickListener listener) {
            this.arrayOrderList = arrayList;
            this.itemClickListener = listener;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_edit_order_list_item, parent, false);

            return new MyEditView(v);
        }

        @Override
        public void onBindViewHolder(MyEditView holder, int position) {
            // Each bound key must be present in the map and hold a non-null value, because
            // toString is called on it.
            holder.FlowNoItemOrder.setText(arrayOrderList.get(position).get("FlowNo").toString());
            holder.EditOrderItemOrder.setText(arrayOrderList.get(position).get("OrderNo").toString());
            holder.EditOrderTime.setText(arrayOrderList.get(position).get("ApplyDate").toString());
            holder.FlowNoItemApplyState.setText(arrayOrderList.get(position).get("ApplyState").toString());
            holder.EditApproveState.setText(arrayOrderList.get(position).get("ApproveState").toString());

        }

        /**
         * Removes from the same list the activity counts against the server total and animates
         * just that item's removal.
         */
        public void removeData(int position) {
            arrayOrderList.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public int getItemCount() {
            return arrayOrderList.size();
        }

        /**
         * Holds the item's text views and sends taps on the whole row to the adapter's click
         * listener.
         */
        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView FlowNoItemOrder;
            TextView EditOrderItemOrder;
            TextView EditApproveState;
            TextView EditOrderTime;
            TextView FlowNoItemApplyState;
            TextView EditOrderItemGoodsNumber;
            TextView EditOrderItemStateText;
            TextView EditOrderItemReceivableText;

            public MyEditView(View itemView) {
                super(itemView);
                FlowNoItemOrder = (TextView) itemView.findViewById(R.id.FlowNo_Item_Order);
                EditOrderItemOrder = (TextView) itemView.findViewById(R.id.EditOrder_Item_Order);
                EditOrderTime = (TextView) itemView.findViewById(R.id.EditOrder_Time);
                // The approval-state text goes into the view found by the EditOrder_Item_GoodsName
                // id.
                EditApproveState = (TextView) itemView.findViewById(R.id.EditOrder_Item_GoodsName);
                FlowNoItemApplyState = (TextView) itemView.findViewById(R.id.FlowNo_Item_ApplyState);


                itemView.setOnClickListener(this);//为 itemView设置监听器
            }


            @Override
            public void onClick(View v) {
                // Reports the holder's current layout position, which can differ from the
                // bind-time position after removeData.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

}
