/*
 * Shows a handover inventory screen: the handover number from the launching intent is displayed,
 * then two chained POST requests fetch the handover's orders and their scanned labels. The label
 * request is sent only after a successful, non-empty order response. The orders are then grouped
 * by destination department into one row each, holding order count, package total and signed
 * count. These rows feed the ListView through the inner adapter. The wait dialog opens before the
 * first request and is hidden from the callbacks. Tapping a row opens a detail dialog activity for
 * that handover and department.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.models.HandLabelMsg;
import com.ralbevex.app.models.HandOverCheckList;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.TransportOrder;
import com.ralbevex.app.models.Respond.OrderLabel;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.HandOver_ItemOrder_DialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Handover_CheckOrder_List extends BaseToolBarActivity {

    int mHandoverId; //交接ID；
    String mHandoverNo; //交接单号；
    int mType; //交接类型
    InputOrder mOrderModel;
    MyAdapter mMyAdapter;
    TransportOrder transportOrder;

    @Bind(R.id.Handover_Check_SignNOText)
    TextView mHandoverCheckSignNOText; // 交接签收单；
    @Bind(R.id.Handover_CheckOrder_OrderList)
    ListView mHandoverCheckOrderOrderList;


    /**
     * Rows shown in the list, one per destination department. The list is replaced when labels
     * arrive, and the adapter receives this same instance, so list positions match click
     * positions.
     */
    private List<HandOverCheckList> mHandOverCheckLists=new ArrayList<>();
    private Map<Integer,Boolean> map=new LinkedHashMap<>();
    /**
     * One single-entry map per loaded order, holding its EndDeptId under the key ID. Entries
     * repeat when orders share a department, and this list is only ever appended to.
     */
    private List<Map<String, Integer>> mIntegerMap=new ArrayList<>();
    /**
     * Orders parsed from the first response. The grouping loop removes each order as it assigns it
     * to a row.
     */
    private List<InputOrder> mOrderList=new ArrayList<>();
    private List<OrderLabel> mOrderLabelList=new ArrayList<>();
    /**
     * Labels from the second response, matched to orders by OrderNo to count signed goods.
     */
    private List<OrderLabel> mOrderSignLabelList=new ArrayList<>();
    private List<HandLabelMsg> mHandLabelMsgList=new ArrayList<>();
    List<HandLabelMsg.HandLabelBarCode> mBarCodesList=new ArrayList<>();
    HandOverCheckList mHandOverCheckMode;
    OrderLabel mOrderLabelMode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover_checkorder_list);
        // Binding runs after setContentView because it looks views up in that layout, and before
        // the header text is set because the bound fields are null until then.
        ButterKnife.bind(this);


        Intent intent=this.getIntent();

        // Absent extras fall back to 0, so a launch without HandOverId still queries with id 0.
        mType=intent.getIntExtra("HandOverType",0);
        mHandoverId=intent.getIntExtra("HandOverId",0);
        mHandoverNo=intent.getStringExtra("HandOverNo");

        mHandoverCheckSignNOText.setText(mHandoverNo);

        // Starts the asynchronous load; the rows are filled in later from the request callbacks.
        getLoadOrder();

        initView();
        setTitleActivityTex("转交盘点");



    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    private void initView(){
        // 添加点击
        mHandoverCheckOrderOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int pos, long l) {
                // pos indexes mHandOverCheckLists directly, which works because the adapter wraps
                // that exact list. Until the labels arrive there is no adapter, so no row can be
                // tapped.
                final int endDeptId=mHandOverCheckLists.get(pos).EndDeptId;
                Intent intent = new Intent(getApplication(), HandOver_ItemOrder_DialogActivity.class);
                intent.putExtra("HandOverId", mHandoverId);
                intent.putExtra("Id",endDeptId);
                startActivity(intent);

            }
        });
    }

    private void getLoadOrder(){
        // The dialog stays up while the order request runs; its callbacks and the label success
        // callback hide it.
        ProgressDialogShow.showWaitDialog(this, "数据获取中。。。。");

        // 转交id
        String ID=httpGsonClientMap.GetHttpMessage(mHandoverId);
        // 转交盘点；
        httpGetLoadOrder(ID);


    }

    /**
     * Posts the handover id as a JSON body to the load-order endpoint. On success it parses the
     * order list and chains the label request only when that list is non-empty, so an empty
     * handover leaves the list blank.
     */
    private void httpGetLoadOrder(String ID){
        mOrderModel=new InputOrder();

        //http
        params=new RequestParams(this);
        // params is an inherited field shared by both requests, so it is rebuilt here rather than
        // reusing the previous request's body.
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), ID);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QueryLoadOrder, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                final String mTahtResponse=response.toString();
                // The response is turned back into a string for the list parser, and the result
                // replaces any orders from an earlier load.
                mOrderList=httpClientJsonList.OrderReturnListJson(mTahtResponse);

                // Both branches hide the dialog; the other branch also shows the error text as a
                // toast.
                if (mOrderModel.Error.equals("SUCCESS")){
                    if (mOrderList.size()>0){
                        getQuerySignLabel();
                    }
                    ProgressDialogShow.hideWaitDialog();
                }else {
                    ProgressDialogShow.hideWaitDialog();
                    ShowToast.ShowToastMark(getApplication(),mOrderModel.getError().toString(),0);
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed order request ends the load with the dialog hidden and no label request
                // sent.
                ProgressDialogShow.hideWaitDialog();
            }
        });
    }

    // 交接运单标签
    private void getQuerySignLabel(){

        // 转交id
        String ID=httpGsonClientMap.GetHttpMessage(mHandoverId);
        // 转交盘点；
        httpGetQuerySignLabel(ID);
    }

    /**
     * Posts the same id to the label endpoint. On a non-empty result it builds the department rows
     * from mOrderList and the labels, then installs a new adapter.
     */
    private void httpGetQuerySignLabel(String ID){

        mOrderLabelMode=new OrderLabel();

        //http
        params=new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), ID);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QueryLoadLabel, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                final String mTahtResponse=response.toString();
                mOrderSignLabelList=httpClientJsonList.OrderLabelReturnListJson(getApplication(),response);
                // A null parse result or an empty label list leaves the screen without rows; only
                // the dialog is hidden.
                if (mOrderSignLabelList!=null){
                    if (mOrderSignLabelList.size()>0){

                        mHandOverCheckLists=new ArrayList<>();
                        mHandOverCheckMode=new HandOverCheckList();

                        // Each order adds its department id, so three orders for departments 5, 7
                        // and 5 give the key list [5, 7, 5].
                        for (InputOrder orderModel:mOrderList){ // 取部门id;
                            Map<String,Integer> mMap=new HashMap<>();
                            mMap.put("ID",orderModel.EndDeptId);
                            mIntegerMap.add(mMap);
                        }

                        // For each key, every remaining order with that department is merged into
                        // a fresh row and removed. With orders A (dept 5, 3 packages), B (dept 7,
                        // 2) and C (dept 5, 4), key 5 gives a row of 2 orders and 7 packages and
                        // key 7 a row of 1 order and 2 packages. The repeated key 5 then finds no
                        // orders left, so isCheck stays false and no duplicate row is added.
                        for (int i=0;i<mIntegerMap.size();i++){
                            Iterator<InputOrder> it=mOrderList.iterator();
                            mHandOverCheckMode=new HandOverCheckList();
                            int mSign=0;
                            boolean isCheck =false;
                            while (it.hasNext()){
                                InputOrder order=it.next();
                                // Department fields are overwritten by every matching order, so
                                // the row keeps the values of the last order matched.
                                if (mIntegerMap.get(i).get("ID")==order.EndDeptId){
                                    mHandOverCheckMode.setCreateDeptId(order.CreateDeptId);
                                    mHandOverCheckMode.setCreateDeptName(order.CreateDeptName);
                                    mHandOverCheckMode.setEndDeptId(order.EndDeptId);
                                    mHandOverCheckMode.setEndDeptName(order.EndDeptName);
                                    mHandOverCheckMode.setOrderNoCount(mHandOverCheckMode.getOrderNoCount()+1);
                                    mHandOverCheckMode.setGoodsPackages(order.GoodsPackages+mHandOverCheckMode.getGoodsPackages());
                                    // The signed count runs across the whole department: a type-1
                                    // label on an order adds that order's full package count, and
                                    // any other type adds one. Order A (3 packages) with one
                                    // type-1 label plus order C with two type-2 labels gives 3 + 1
                                    // + 1 = 5.
                                    if (mOrderSignLabelList.size()>0){
                                        for (OrderLabel orderLabel:mOrderSignLabelList){
                                            if (orderLabel.OrderNo.equals(order.OrderNo)){
                                                if (orderLabel.LabelType==1){
                                                    mSign=mSign+order.GoodsPackages;

                                                }else {
                                                    mSign=mSign+1;
                                                }
                                                mHandOverCheckMode.setSignGoodsCount(mSign);
                                            }
                                        }

                                    }

                                    // Removing through the iterator keeps the scan valid and stops
                                    // later repeats of this department from building a second row.
                                    it.remove();
                                    isCheck =true;
                                }
                            }

                            if (mHandOverCheckMode!=null){
                                if (isCheck ){
                                    mHandOverCheckLists.add(mHandOverCheckMode);
                                }
                            }
                        }


                        // A new adapter is created for each load, reading its rows from
                        // mHandOverCheckLists.
                        mMyAdapter=new MyAdapter(getApplication(),mHandOverCheckLists);
                        mHandoverCheckOrderOrderList.setAdapter(mMyAdapter);


                        ProgressDialogShow.hideWaitDialog();

                    }
                    ProgressDialogShow.hideWaitDialog();
                }else {
                    ProgressDialogShow.hideWaitDialog();
                }


            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);


            }
        });

    }

    /**
     * Adapter over the department rows. Item ids are positions, and each row's checkbox state
     * lives on the row object rather than on the recycled view.
     */
    public class MyAdapter extends BaseAdapter {
        public boolean flage=false;
        private Context mContext;
        private List<HandOverCheckList> mDatas;
        private LayoutInflater mInflater;

        public MyAdapter(Context mContext,List<HandOverCheckList> data) {
            this.mContext = mContext;
            mDatas = data;
            mInflater = LayoutInflater.from(mContext);
            flage=false;
        }


        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return mDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // Rows are recycled: child views are looked up once per inflated row and cached in the
            // ViewHolder tag, so a reused convertView skips the findViewById calls.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.handover_order_check_list, null);
                viewHolder = new ViewHolder();
                viewHolder.mHandoverCheckItemCheck = (CheckBox)convertView.findViewById(R.id.handover_CheckItem_Check);
                viewHolder.mHandoverCheckItemCount = (TextView)convertView.findViewById(R.id.handover_CheckItem_Count);
                viewHolder.mHandoverCheckItemOrderNo = (TextView)convertView.findViewById(R.id.handover_CheckItem_OrderNo);

                viewHolder.mHHandoverCheckGoodsCount= (TextView)convertView.findViewById(R.id.handover_CheckItem_EndDeptName);
                viewHolder.mHHandoverCheckSignCount= (TextView)convertView.findViewById(R.id.handover_CheckItem_SignCount);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Every text, the checked state and the click listener are set on each call, because a
            // recycled view still shows the previous row's data.
            final HandOverCheckList dataBean = mDatas.get(position);
            if (dataBean != null) {
                // Concatenating with "" turns the numbers into text; passing a bare int to setText
                // would be read as a string resource id. The Count view gets packages, the OrderNo
                // view the department name, and the GoodsCount view the order count.
                viewHolder.mHandoverCheckItemCount.setText(""+dataBean.GoodsPackages);
                viewHolder.mHandoverCheckItemOrderNo.setText(dataBean.EndDeptName);
                viewHolder.mHHandoverCheckGoodsCount.setText(""+dataBean.OrderNoCount);

                viewHolder.mHandoverCheckItemCheck.setVisibility(View.VISIBLE);
                // Checked state comes from the row object, and the listener flips that same flag,
                // so the tick survives scrolling and recycling.
                viewHolder.mHandoverCheckItemCheck.setChecked(dataBean.isCheck);
                viewHolder.mHHandoverCheckSignCount.setText(""+dataBean.SignGoodsCount);
                viewHolder.mHandoverCheckItemCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (dataBean.isCheck){
                            dataBean.isCheck=false;
                        }else {
                            dataBean.isCheck=true;
                        }
                    }
                });
            }

            return convertView;
        }

        /**
         * Caches one row's child views so they are looked up only when the row is inflated.
         */
        class ViewHolder {
            CheckBox mHandoverCheckItemCheck;
            TextView mHandoverCheckItemOrderNo; // 到达部门
            TextView mHHandoverCheckGoodsCount; // 转交票数
            TextView mHandoverCheckItemCount; // 转交件数
            TextView mHHandoverCheckSignCount; // 转交签收数量
        }
    }

}
