/*
 * Lists the orders of one handover whose destination department matches a given id, each row with
 * a checkbox. onCreate reads the handover id and department id from the intent extras, and each
 * onStart posts the handover id to the HandOver_QueryLoadOrder endpoint under a wait dialog. The
 * success callback keeps only orders whose EndDeptId matches and copies their number, package
 * count and department name into HandOverCheckList rows. It then hands those rows to MyAdapter.
 * Checkbox taps write straight into each row's isCheck, so the row list itself holds the
 * selection.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.models.HandOverCheckList;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 交接单订单 目的站ID==货物明细
 */
public class HandOver_ItemOrder_DialogActivity extends BaseDialogActivity {

    /**
     * Filled from the "Id" extra, default 0, and used only as the destination department id that
     * each order's EndDeptId must match.
     */
    int mOrderId;
    /**
     * Read from the "HandOverId" extra, default 0, and sent as a string in the query body.
     */
    int mHandoverId;
    InputOrder mOrderModel;
    HandOverCheckList mHandOverCheckMode;
    @Bind(R.id.Handover_ItemOrder_OrderList)
    ListView mHandoverItemOrderOrderList;
    private List<InputOrder> mOrderList = new ArrayList<InputOrder>();
    /**
     * The rows shown by the list; each row carries its own isCheck flag, which the checkbox
     * toggles.
     */
    private List<HandOverCheckList> mHandOverCheckLists = new ArrayList<HandOverCheckList>();
    private Map<Integer, Boolean> map = new LinkedHashMap<Integer, Boolean>();
    private List<Map<String, Integer>> mIntegerMap = new ArrayList<Map<String, Integer>>();
    MyAdapter mMyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover_itemorder_dialog);
        ButterKnife.bind(this);
        Intent intent_Get = getIntent();
        mOrderId = intent_Get.getIntExtra("Id", 0);
        mHandoverId = intent_Get.getIntExtra("HandOverId", 0);
        setTitleActivityTex("详情");
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        // Loading in onStart rather than onCreate refetches the orders every time the activity
        // becomes visible again, for example after returning from another screen.
        super.onStart();
        getLoadOrder();
    }

    /**
     * 查询交接单所有订单
     */

    private void getLoadOrder() {
        // On a reload the old rows are dropped and an adapter over an empty list is set. The list
        // is then blank while the new request runs, instead of showing stale orders.
        if (mHandOverCheckLists.size() > 0) {
            mHandOverCheckLists.clear();
            mHandOverCheckLists = new ArrayList<HandOverCheckList>();
            mMyAdapter = new MyAdapter(getApplication(), mHandOverCheckLists);
            mHandoverItemOrderOrderList.setAdapter(mMyAdapter);
        }
        // A fresh list is needed before the request, because the success callback appends matching
        // rows to whatever list this field holds at that point.
        mHandOverCheckLists = new ArrayList<HandOverCheckList>();
        dialog.showWaitDialog(this, "数据获取中。。。。");
        // The handover id is turned into a string for GetStringHttpMessage, whose result becomes
        // the JSON request body.
        String HttpString = httpGsonClientMap.GetStringHttpMessage(mHandoverId + "");
        httpGetLoadOrder(HttpString);
    }

    private void httpGetLoadOrder(String mString) {
        mOrderModel = new InputOrder();
        params = new RequestParams(this);
        // The body is sent as UTF-8 JSON to HandOver_QueryLoadOrder under mHttpUrl; the callbacks
        // below run once the response or failure arrives.
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), mString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QueryLoadOrder, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                String jsonObjectStr = response.toString();
                mOrderList = new ArrayList<InputOrder>();
                mOrderList = httpClientJsonList.OrderReturnListJson(jsonObjectStr);
                if (mOrderModel.Error.equals("SUCCESS")) {
                    if (mOrderList.size() > 0) {
                        mHandOverCheckMode = new HandOverCheckList();
                        for (InputOrder mO : mOrderList) {
                            mHandOverCheckMode = new HandOverCheckList();
                            // Only matching destinations are kept. With mOrderId 5 and orders
                            // whose EndDeptId is 5, 7 and 5, two rows are added, in response
                            // order.
                            if (mO.EndDeptId == mOrderId) {
                                mHandOverCheckMode.setEndDeptId(mO.EndDeptId);
                                mHandOverCheckMode.setOrderNo(mO.OrderNo);
                                mHandOverCheckMode.setGoodsPackages(mO.GoodsPackages);
                                mHandOverCheckMode.setEndDeptName(mO.EndDeptName);
                                mHandOverCheckLists.add(mHandOverCheckMode);
                            }
                        }
                        // The adapter is rebuilt over the filtered list. When the response has no
                        // orders this step is skipped and the list stays as it was.
                        mMyAdapter = new MyAdapter(getApplication(), mHandOverCheckLists);
                        mHandoverItemOrderOrderList.setAdapter(mMyAdapter);
                    }
                    // The wait dialog is hidden on every way out of the request, including
                    // onFailure.
                    dialog.hideWaitDialog();
                } else {
                    dialog.hideWaitDialog();
                    ShowToast.ShowToastMark(getApplication(), mOrderModel.getError().toString(), 0);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });
    }

    public class MyAdapter extends BaseAdapter {
        public boolean flage = false;
        private List<HandOverCheckList> mDatas;
        private Context mContext;
        private LayoutInflater mInflater;

        /**
         * The adapter keeps the list it is given rather than a copy, so isCheck changes made
         * through it are visible in that same list.
         */
        public MyAdapter(Context mContext, List<HandOverCheckList> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
            //创建一个LayoutInflater
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // convertView is null only for a new row. Recycled rows carry the ViewHolder set as
            // their tag, so the casts here must match the widget types in
            // handover_order_check_list.
            if (convertView == null) {
                //使用handover_order_check_list作为Layout
                convertView = mInflater.inflate(R.layout.handover_order_check_list, null);
                //减少findViewById的次数
                holder = new ViewHolder();
                //初始化布局中的内容
                holder.mHandoverCheckItemCheck = (CheckBox) convertView.findViewById(R.id.handover_CheckItem_Check);
                holder.mHandoverCheckItemEndDeptName = (TextView) convertView.findViewById(R.id.handover_CheckItem_EndDeptName);
                holder.mHandoverCheckItemCount = (TextView) convertView.findViewById(R.id.handover_CheckItem_Count);
                holder.mHandoverCheckItemOrderNo = (TextView) convertView.findViewById(R.id.handover_CheckItem_OrderNo);
                //设置标志
                convertView.setTag(holder);
            } else {
                //取出holder
                holder = (ViewHolder) convertView.getTag();
            }
            //设置list中TextView的显示
            final HandOverCheckList dataBean = mDatas.get(position);
            if (dataBean != null) {
                holder.mHandoverCheckItemCount.setText(dataBean.GoodsPackages + "");
                holder.mHandoverCheckItemOrderNo.setText(dataBean.OrderNo);
                holder.mHandoverCheckItemCheck.setVisibility(View.VISIBLE);
                // Setting the checkbox from the row's isCheck restores the right state when a
                // recycled view shows a different order.
                holder.mHandoverCheckItemCheck.setChecked(dataBean.isCheck);
                holder.mHandoverCheckItemEndDeptName.setText(dataBean.EndDeptName);
                // A new listener is set on each bind, so a click toggles the order now shown and
                // not one the recycled view showed before.
                holder.mHandoverCheckItemCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dataBean.isCheck) {
                            dataBean.isCheck = false;
                        } else {
                            dataBean.isCheck = true;
                        }
                    }
                });
            }
            //返回view对象
            return convertView;
        }

        /**
         * Caches the row's four widgets so that getView doesn't search the row layout again on
         * reuse.
         */
        class ViewHolder {

            CheckBox mHandoverCheckItemCheck;
            TextView mHandoverCheckItemEndDeptName;
            TextView mHandoverCheckItemCount;
            TextView mHandoverCheckItemOrderNo;

        }
    }
}
