/*
 * Shows a paged list of settlement records that can be filtered by order number, consignee mobile
 * and settlement state, and lets the user send a pickup SMS or open settlement for an unsettled
 * order. A search from the button, a scan result or serachHttp empties the shared settleListList,
 * resets mPage to 1 and posts a QOrder as JSON. Each successful response appends its rows and
 * advances mPage until the list holds the reported total. A scanned or passed-in barcode is first
 * resolved to an order number through the label query. The adapter reads the same list instance
 * the activity fills, so list changes show only after notifyDataSetChanged.
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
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
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.QOrder;
import com.ralbevex.app.models.Respond.ReturnListSettle;
import com.ralbevex.app.models.Respond.SettleList;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.DialogHelp;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.toolbarmenu.Order_Settlement_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Order_Settlement_List_Activity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * Kept so that anonymous listeners and callbacks below can pass the activity as a Context
     * without writing Order_Settlement_List_Activity.this.
     */
    Context context = this;
    @Bind(R.id.RecyclerView_Layout)    RecyclerViewFinal RecyclerViewLayout;/*列表页面recycleview布局内容*/
    @Bind(R.id.ScanTop_SearchBtn) Button ScanTopSearchBtn;
    @Bind(R.id.BaseList_StateType) Spinner BaseListStateType;
    @Bind(R.id.ScanTop_ScanBtn)   ImageView ScanTopScanBtn;
    @Bind(R.id.SerachTop_OrderEdit) AppCompatEditText SerachTopOrderEdit; /*订单搜索的数据*/
    @Bind(R.id.SerachTop_ConsigneeMobileEdit)   AppCompatEditText mSerachTopConsigneeMobileEdit; /*用于接收搜索到的收货人手机号*/
    @Bind(R.id.RecyclerViewLinera_Layout) LinearLayout RecyclerViewLineraLayout;
    /**
     * Overwritten on each successful list response; only its Error, rows and total are read, right
     * after parsing.
     */
    ReturnListSettle returnListSettle; /*用于接收请求返回搜索列表的模型*/

    int mScanType; /*扫码处理方法*/
    /**
     * Next page to request on load-more; it is 1-based, reset to 1 before a fresh search, and
     * raised by one after each response that leaves rows still unloaded.
     */
    private int mPage=1; //查询页面
    /**
     * Collect-state filter sent with every list query, taken from the spinner: 0 for the first
     * entry, 3 for the second and 9 for the third.
     */
    private int mSettleState=0; /*查询结算的状态*/

    /**
     * Order number resolved from a barcode; once non-empty it takes priority over the order edit
     * text in getOrderMessageListHttp.
     */
    String mOrderNo = ""; /*查询返回的运单号*/
    String mScanData; /*用于接收二维数据并记录数据*/
    private ArrayList<HashMap<String, Object>> mapOrderArrayList=new ArrayList<HashMap<String, Object>>();
    /**
     * This exact instance is handed to the adapter in initRecycleView, so later code only clears
     * or appends to it; assigning a new list afterwards would leave the adapter drawing the old
     * one.
     */
    private List<SettleList> settleListList=new ArrayList<SettleList>(); /*结算列表*/
    SettleListRecyclerViewAdapter settleListRecyclerViewAdapter;/*结算列表适配器*/
    private ArrayAdapter<CharSequence> settleListSearchTypeList=null;/*查询条件*/

    /**
     * Opened in onStop and onDestroy only to clear the "ScanResult" preferences file.
     */
    SharedPreferences scan; /*保存扫码数据操作*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_settlement_list);
        // Binding must come before initView and setSwipeRefreshInfo, because both use the @Bind
        // views.
        ButterKnife.bind(this);
        initView();
        setSwipeRefreshInfo();
        setTitleActivityTex(R.string.ToolBarTitle_Settlement);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    @OnClick({R.id.ScanTop_SearchBtn, R.id.ScanTop_ScanBtn})
    public void onClick(View view) {
        switch (view.getId()){
            // Opens the scanner with request code 200; the scanned text comes back through
            // onActivityResult.
            case R.id.ScanTop_ScanBtn: /*进入扫描二维码*/
                Intent scanActivity=new Intent(context,CaptureActivity.class);
                String activityName=ActivityName(context);
                scanActivity.putExtra("ActivityName",activityName);
                startActivityForResult(scanActivity,200);
                mScanType=1;
                break;
            case R.id.ScanTop_SearchBtn: /*条件搜索*/
                /*条件查询要提示加载数据*/
                dialog.showWaitDialog(context, "查询中。。。");
                // Rows from an earlier search are removed first, because the success callback
                // appends with addAll and would otherwise mix two result sets.
                if(settleListList.size()>0){
                    //如果存在的就先清空再加载数据
                    settleListList.clear();
                    settleListRecyclerViewAdapter.notifyDataSetChanged();
                    mPage = 1;
                }
                // Passing an empty order number makes the query take its order filter from the
                // order edit text, if that holds anything.
                getOrderMessageListHttp("",1, mSize);
                break;
        }
    }

    /*按条码查询*/
    @Override
    public void serachHttp(String str) {
        // The barcode is written into the edit text so the list query can fall back to it when the
        // label lookup fails.
        SerachTopOrderEdit.setText(str);
        dialog.showWaitDialog(context, "查询中。。。");
        if(settleListList.size()>0){
            //如果存在的就先清空再加载数据
            mapOrderArrayList.clear();
            settleListList.clear();
            settleListRecyclerViewAdapter.notifyDataSetChanged();
            mPage = 1;
        }
        // Reads the text back from the edit text, so the request carries the same string that was
        // just set.
        getQueryOrderByLabel(SerachTopOrderEdit.getText().toString());
    }

    private void initView() {
        //加载查询条件
        initSpinnerView();
        //加载列表布局
        initRecycleView();
    }

    /*加载更多数据*/
    private void setSwipeRefreshInfo() {
        // Each load-more request asks for the current mPage; the success callback advances mPage
        // only when rows remain.
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getOrderMessageListHttp("",mPage, mSize);
            }
        });
    }

    /*查询运单*/
    private void getQueryOrderByLabel(String barCode) {
        // The barcode string is serialized into the JSON body of the label lookup.
        String jsonString=httpGsonClientMap.GetStringHttpMessage(barCode);
        HttpQueryOrderByLabel(jsonString);
    }

    private void HttpQueryOrderByLabel(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Order_QueryOrderByLabel, params,new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    // Extracts the data string from the response; any failure here or in
                    // decryption is caught below.
                    String StringMessage =httpClientJson.RequestDataStr(getApplication(),response);
                    // The returned data is DES-decrypted with the app's MD5 helper to get the
                    // order number.
                    mOrderNo = MD5.decryptDES(StringMessage);
                    // Removes the double quotes left around the JSON string value, so the order
                    // number can be sent as plain text.
                    mOrderNo = mOrderNo.replace("\"","");
                    // Always starts from page 1, because a barcode lookup begins a new search.
                    getOrderMessageListHttp(mOrderNo,1,mSize);
                } catch (Exception e) {
                    // If parsing or decryption throws, the list query still runs with an empty
                    // order number, so it filters by whatever the edit text holds, which is the
                    // scanned barcode.
                    getOrderMessageListHttp("",1,mSize);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Closes the wait dialog opened by the caller, since no list request will follow.
                dialog.hideWaitDialog();
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * 获取集合
     * @param orderNo 运单号
     * @param Page int
     * @param Size int
     */
    private void getOrderMessageListHttp(String orderNo, int Page,int Size) {
        QOrder qOrder = new QOrder();
        // Order filter priority: an explicit orderNo first, then the edit text, otherwise none;
        // for example orderNo "" with the edit text "A1" sends "A1".
        if(orderNo.length()>0){
            qOrder.setOrderNo(orderNo);
        }else if(SerachTopOrderEdit.getText().length()>0){
            qOrder.setOrderNo(SerachTopOrderEdit.getText().toString());
        }
        qOrder.setPage(Page);
        qOrder.setSize(Size);
        // The consignee mobile is always sent, even as an empty string, together with the
        // spinner's state code.
        qOrder.setConsigneeMobile(mSerachTopConsigneeMobileEdit.getText().toString());
        qOrder.setCollectState(mSettleState);
        String jsonString=httpGsonClientMap.GetHttpMessage(qOrder);
        httpGetSettleSearchList(jsonString);
    }

    public void httpGetSettleSearchList(String jsonString) {
        params = new RequestParams(this);
        // A fresh parser is made for each request before the response is handled.
        httpClientJsonList=new HttpClientJsonList();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(37, mHttpUrl,params,new JsonHttpRequestCallback() {
            @Override     protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                // The fastjson response is turned back into text so the list parser can map it to
                // ReturnListSettle.
                String jsonDataFiled = response.toJSONString();
                try {
                    returnListSettle=httpClientJsonList.SettleListHttpReturnListJson(jsonDataFiled);
                    // Any Error value other than "SUCCESS" is shown as a toast and the list shows
                    // its fail UI.
                    if(returnListSettle.Error.equals("SUCCESS")){
                        // Appends rather than replaces, which is how load-more pages build up the
                        // list.
                        settleListList.addAll(returnListSettle.getRows());
                        // Zero rows after appending means the whole search found nothing, so the
                        // list and its container are hidden and load-more is turned off.
                        if(settleListList.size() == 0){
                            ShowToast.ShowToastMark(context,"未查询到任何数据，请检查运单号是否正确！",0);
                            RecyclerViewLayout.setVisibility(View.GONE);
                            RecyclerViewLayout.setHasLoadMore(false);
                            RecyclerViewLineraLayout.setVisibility(View.GONE);
                            dialog.hideWaitDialog();
                        }else{
                            RecyclerViewLayout.setVisibility(View.VISIBLE);
                            RecyclerViewLayout.setHasLoadMore(true);
                            RecyclerViewLineraLayout.setVisibility(View.VISIBLE);
                            int recodes = returnListSettle.getTotal();//获得返回的总记录
                            // Stops paging once every record is loaded; for example with a total
                            // of 25 and a size of 10, responses bring 10, 20 and 25 rows, mPage
                            // goes 1→2→3, and the third response turns load-more off.
                            if(settleListList.size() == recodes){
                                RecyclerViewLayout.setHasLoadMore(false);//没有数据加载了
                            }else{
                                RecyclerViewLayout.setHasLoadMore(true);//可以继续加载
                                mPage++;//加载页面叠加
                            }
                            dialog.hideWaitDialog();
                        }
                    }else{
                        // On a server error, rows already in the list are left in place.
                        ShowToast.ShowToastMark(context,returnListSettle.Error,0);
                        RecyclerViewLayout.showFailUI();
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) { e.printStackTrace();}
            }
            @Override  public void onFailure(int errorCode, String msg) {
                dialog.hideWaitDialog();
                super.onFailure(errorCode, msg);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                dialog.hideWaitDialog();
                // Only a load-more request (mPage past 1) left the footer loading, so only then is
                // it marked complete.
                if(mPage != 1){
                    RecyclerViewLayout.onLoadMoreComplete();
                }
                // The adapter is refreshed here, after every outcome, instead of inside onSuccess;
                // an empty list was already refreshed when it was cleared.
                if (settleListList != null && settleListList.size() > 0  && settleListRecyclerViewAdapter != null) {
                    settleListRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 刷新数据事件，全局数据刷新
    @Override
    protected void onResume() {
        super.onResume();
        // Runs only when rows are shown, for example on return from the settlement screen, so the
        // list shows fresh states; on the first resume after onCreate the list is empty and
        // nothing is requested.
        if(settleListList.size() > 0){
            settleListList.clear();
            settleListRecyclerViewAdapter.notifyDataSetChanged();
            mPage = 1;
            getOrderMessageListHttp("",1, mSize);
        }
    }

    /*发送短信接口*/
    private void smsHttp(String orderNo) {
        List<String> stringList = new ArrayList<String>();
        stringList.add(orderNo);
        // The endpoint takes a JSON array, so the one order number is wrapped in a one-element
        // list.
        String jsonString=httpGsonClientMap.GetHttpMessage(stringList);
        httpSms(jsonString);
    }

    /*发送短信*/
    private void httpSms(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Settle_SendSettleMsg, params,new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    String StringMessage =httpClientJson.RequestDataStr(getApplication(),response);
                    // Success is shown only when the returned data string is empty; any other
                    // value or an exception gives no message.
                    if(StringMessage.equals("")){
                        ShowToast.ShowToastMark(getApplication(),"发送成功！",0);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    // 创建数据适配器
    public class SettleListRecyclerViewAdapter extends RecyclerView.Adapter<SettleListRecyclerViewAdapter.MyView> {
        private RecycleItemClickListener itemClickListener;
        /**
         * Refers to the activity's settleListList instance, not a copy, so the activity's clear
         * and addAll calls are what change the rows.
         */
        public List<SettleList> mSettleListList;
        ArrayList<HashMap<String, Object>> arrayOrderList;

        // 初始化适配器数据列表
        public SettleListRecyclerViewAdapter(List<SettleList> arrayList, RecycleItemClickListener clickListener) {
            itemClickListener = clickListener;
            mSettleListList = arrayList;
        }
        // 创建列表项布局对象
        @Override
        public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_order_settlement_list_item, parent, false);
            return new MyView(view);
        }
        // 绑定布局与数据
        @Override
        public void onBindViewHolder(MyView holder, int position) {
            // Captured as final so the SMS click listener below uses this row's order number even
            // after the holder is reused.
            final String orderNo = mSettleListList.get(position).OrderNo;
            holder.orderText.setText(mSettleListList.get(position).OrderNo);
            holder.goodsName.setText(mSettleListList.get(position).GoodsName);
            holder.goodsNumber.setText(mSettleListList.get(position).GoodsPackages);
            // Concatenating with "" turns TotalFee into text for setText.
            holder.orderReceivable.setText(""+mSettleListList.get(position).TotalFee);
            holder.ArriveTime.setText(mSettleListList.get(position).ArriveTime);

            holder.ShipperText.setText(mSettleListList.get(position).Shipper);/*发货人*/
            holder.ShipperMobileText.setText(mSettleListList.get(position).ShipperMobile); /*发货人电话*/
            holder.ConsigneeMobileText.setText(mSettleListList.get(position).ConsigneeMobile); /*收货人电话*/
            holder.ConsigneeText.setText(mSettleListList.get(position).Consignee); /*收货人*/
            holder.startDeptName.setText(mSettleListList.get(position).BgnDeptName);
            holder.endDeptName.setText(mSettleListList.get(position).EndDeptName);

            // State codes up to 3 show as unsettled and 9 as settled; any other code leaves the
            // label empty.
            String s="";
            if(mSettleListList.get(position).State<=3){
                s="未结算";
            }else if(mSettleListList.get(position).State==9){
                s="已结算";
            }
            holder.state.setText(s);

            // A listener is set on every bind, replacing the one from the row this holder showed
            // before.
            holder.SmsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Asks for confirmation before sending the SMS; smsHttp runs only when the
                // positive button is pressed.
                DialogHelp.getConfirmDialog(context, "是否为"+orderNo+"运单发送提货短信", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        smsHttp(orderNo);
                    }
                }).show();
                }
            });
        }
        // 获取数据列表项个数
        @Override
        public int getItemCount() {
            // Item count follows the shared list's current size.
            return mSettleListList.size();
        }
        // 定义列表项视图对象类
        public class MyView extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView orderText, goodsName, goodsNumber,orderReceivable,state,ArriveTime;
            private Button SmsBtn;
            private TextView ShipperText,ShipperMobileText,ConsigneeMobileText,ConsigneeText,startDeptName,endDeptName;

            public MyView(View itemView) {
            super(itemView);
            orderText = (TextView) itemView.findViewById(R.id.Settlement_Item_Order);
            goodsName = (TextView) itemView.findViewById(R.id.Settlement_Item_GoodsName);
            goodsNumber = (TextView) itemView.findViewById(R.id.Settlement_Item_GoodsNumber);
            orderReceivable = (TextView) itemView.findViewById(R.id.Settlement_Item_ReceivableText);
            state = (TextView) itemView.findViewById(R.id.Settlement_Item_StateText);
            ArriveTime = (TextView) itemView.findViewById(R.id.Settlement_Item_ArriveTime);
            SmsBtn = (Button) itemView.findViewById(R.id.Settlement_Item_SMSBtn);
            ShipperText = (TextView) itemView.findViewById(R.id.EditItem_Shipper);/*发货人*/
            ShipperMobileText = (TextView) itemView.findViewById(R.id.EditItem_ShipperMobile); /*发货人电话*/
            ConsigneeMobileText = (TextView) itemView.findViewById(R.id.EditItem_ConsigneeMobile); /*收货人电话*/
            ConsigneeText = (TextView) itemView.findViewById(R.id.EditItem_Consignee); /*收货人*/
            startDeptName =(TextView) itemView.findViewById(R.id.Settlement_Item_StartDeptName);
            endDeptName =(TextView) itemView.findViewById(R.id.Settlement_Item_EndDeptName);
            //item的点击事件
            itemView.setOnClickListener(this);
            }
            // 实现列表项点击响应方法
            @Override    public void onClick(View v) {
                // getLayoutPosition is passed to the activity's listener, which uses it to index
                // settleListList directly.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    private void initRecycleView() {
        // A new list is created once here, before the adapter, and that instance stays shared for
        // the activity's whole lifetime.
        settleListList=new ArrayList<SettleList>();
        // 创建适配器
        RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
        // The activity's itemClickListener field is already set by this point, because field
        // initializers run before onCreate.
        settleListRecyclerViewAdapter = new SettleListRecyclerViewAdapter(settleListList, itemClickListener);
        RecyclerViewLayout.setAdapter(settleListRecyclerViewAdapter);
        RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());/*添加动画*/
    }

    /*查询条件*/
    private void initSpinnerView() {
        settleListSearchTypeList = ArrayAdapter.createFromResource(context,
                R.array.Settle_State, R.layout.spinner_text);
        settleListSearchTypeList.setDropDownViewResource(R.layout.spinner_checkedtext);
        BaseListStateType.setAdapter(settleListSearchTypeList);
        BaseListStateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str=parent.getItemAtPosition(position).toString();
                // Only the code is stored; it takes effect on the next query and does not start a
                // search. A position outside 0–2 keeps the previous code.
                switch (position){
                    case 0:
                        mSettleState=0;
                        break;
                    case 1:
                        mSettleState=3;
                        break;
                    case 2:
                        mSettleState=9;
                        break;
                }
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //获取回掉内容
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Tests the result code, not the request code, so a result that returns 200 is handled as
        // a scan result.
        if(resultCode==200){
            mScanData=intent.getStringExtra("Scan");
            // An empty scan is ignored, and so is the value "0".
            if(mScanData.length()>0){
                if(!mScanData.equals("0")){  //返回值不为0，开始进行相关处理,否则做相应的其他处理
                    // When the list was already empty, no wait dialog is shown here before the
                    // lookup.
                    if(settleListList.size()>0){
                        //如果存在的就先清空再加载数据
                        dialog.showWaitDialog(context, "查询中。。。");
                        mapOrderArrayList.clear();
                        settleListList.clear();
                        settleListRecyclerViewAdapter.notifyDataSetChanged();
                        mPage = 1;
                    }
                    // Puts the scanned text in the edit text so the label query and its fallback
                    // both read it from there.
                    SerachTopOrderEdit.setText(mScanData);
                    getQueryOrderByLabel(SerachTopOrderEdit.getText().toString());
                }
            }
        }
    }

    /*销毁时清除扫码数据*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the "ScanResult" preferences so no earlier scan is left there when the screen is
        // gone.
        scan = getSharedPreferences("ScanResult", Context.MODE_PRIVATE);
        scan.edit().clear().commit();
    }

    /*不可见时清除扫码数据*/
    @Override
    protected void onStop() {
        super.onStop();
        // Also cleared when the screen stops, so leaving it, even only for the scanner, leaves no
        // scan data stored.
        scan = getSharedPreferences("ScanResult", Context.MODE_PRIVATE);
        scan.edit().clear().commit();
    }

    RecycleItemClickListener  itemClickListener = new RecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {

            // Only rows with a state code of 3 or below can be opened for settlement; for example
            // a row with state 9 shows the toast below.
            if(settleListList.get(postion).State <=3){
                String orderNo = settleListList.get(postion).OrderNo;/*获取运单号*/
                Intent intent = new Intent(context,Order_Settlement_Activity.class);
                // The settlement screen receives only the order number, under the key "OrderNo".
                intent.putExtra("OrderNo",orderNo);
                startActivity(intent);
            }else {
                ShowToast.ShowToastMark(context,"运单已结算不能再次结算！",0).show();
            }
        }
    };
}
