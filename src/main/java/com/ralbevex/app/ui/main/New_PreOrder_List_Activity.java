/*
 * Lists pre-orders fetched from the server and lets the user tick rows so their totals can be seen
 * before they are turned into orders. A search from the button, from onResume or from serachHttp
 * clears the current rows and totals. getPreOrder then builds a QPreOrder and serialises it, and
 * httpGetPreOrder posts it, appending the returned rows to mPreOrderList and binding a new
 * MyAdapter over that list. MyAdapter holds the same list object, so clearing it and notifying the
 * adapter empties the screen, and its checkbox listeners change the three running totals kept on
 * the activity. The convert button gathers the numbers of the ticked rows.
 */
package com.ralbevex.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.models.Request.QPreOrder;
import com.ralbevex.app.models.Respond.PreOrder;
import com.ralbevex.app.models.Respond.PreOrderList;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.DialogHelp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 预订单转单处理
 */
public class New_PreOrder_List_Activity extends BaseToolBarActivity
{
    /**
     * Last value returned by the scan screen; it is copied into the order field and not read
     * anywhere else.
     */
    String mScanData;

    @Bind(R.id.PreOrder_SerachType)
    Spinner mPreOrderSerachType;
    @Bind(R.id.serachImg)
    ImageView mSerachImg;
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText mSerachTopOrderEdit;
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView mScanTopScanBtn;
    @Bind(R.id.SerachTop_CoustCodeEdit)
    AppCompatEditText mSerachTopCoustCodeEdit;
    @Bind(R.id.ScanTop_SearchBtn)
    Button mScanTopSearchBtn;
    @Bind(R.id.PreOrder_PreOrderList)
    ListView mPreOrderPreOrderList;
    @Bind(R.id.PreOrder_ToOrderListBtn)
    Button mPreOrderToOrderListBtn;
    @Bind(R.id.PreOrder_OrderCount)
    TextView mPreOrderOrderCount;
    @Bind(R.id.PreOrder_OrderXF)
    TextView mPreOrderOrderXF;
    @Bind(R.id.PreOrder_LabelCount)
    TextView mPreOrderLabelCount;

    private int mPage = 1;
    PreOrderList mPreOrderListModel = new PreOrderList();
    /**
     * Rows on screen; MyAdapter keeps this same list object, so it is changed in place with clear
     * and addAll rather than replaced.
     */
    private List<PreOrder> mPreOrderList = new ArrayList<PreOrder>();

    private ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<HashMap<String, Object>>();
    private ArrayAdapter<CharSequence>PreOrderListType = null;
    MyAdapter mMyAdapter;
    /**
     * Refilled from the ticked rows on each tap of the convert button.
     */
    private List<String> mPreOrderNoList = new ArrayList<String>();
    /**
     * Running totals for the ticked rows: number of orders, sum of GoodsPackages and sum of
     * ClearInCash. Only the row checkboxes and resetTotals change them, so they are zeroed
     * whenever the rows are cleared.
     */
    int mOrderCount = 0;
    int mLabelCount = 0;
    double mXFCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pre_order_list);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_PreOrderToOrder);
        // Views must be bound first, because initSpinnerView fills mPreOrderSerachType.
        initSpinnerView();
    }
    @Override
    protected boolean hasBackButton()
    {
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reruns the query each time the screen comes to the front, using the same input check as
        // the search button. Android calls onActivityResult before onResume, so a value just
        // scanned into the order field is searched at once.
        if(Tool.isStringNullErr(mSerachTopOrderEdit .getText().toString())||Tool.isStringNullErr(mSerachTopCoustCodeEdit.getText().toString()))
        {
            // The list is only filled in the success callback, and the adapter is created there at
            // the same moment, so a non-empty list means mMyAdapter is set.
            if (mPreOrderList.size()>0) {
                mPreOrderList.clear();
                mMyAdapter.notifyDataSetChanged();
                resetTotals();
            }
            getPreOrder(1, mSerachTopOrderEdit.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 means the scan screen put its value in the Scan extra; any other
        // code leaves the order field as it was.
        if(resultCode==200)
        {
            mScanData=data.getStringExtra("Scan");
            mSerachTopOrderEdit.setText(mScanData);
        }
    }
    @OnClick({R.id.ScanTop_SearchBtn,R.id.PreOrder_ToOrderListBtn})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            //订单查询
            case R.id.ScanTop_SearchBtn:
                if(Tool.isStringNullErr(mSerachTopOrderEdit .getText().toString())||Tool.isStringNullErr(mSerachTopCoustCodeEdit.getText().toString()))
                {
                    if (mPreOrderList.size()>0) {
                        mPreOrderList.clear();
                        mMyAdapter.notifyDataSetChanged();
                        resetTotals();
                    }
                    getPreOrder(1,mSerachTopOrderEdit.getText().toString());
                }else {
                    // Reached when the input check fails; no request is sent and the rows and
                    // totals stay as they were.
                    DialogHelp.getMessageDialog(this, "错误提示", "订单号和会员号必须输入一项", null).show();
                }

                break;
            case R.id.PreOrder_ToOrderListBtn:
                // Start from an empty list so a second tap does not add the same numbers twice.
                if(mPreOrderNoList.size()>0)
                {
                    mPreOrderNoList.clear();
                }
                // Example: with three rows where the first and third are ticked, the list ends
                // holding those two PreOrderNo values and the log prints 2.
                for(int i=0;i<mPreOrderList.size();i++)
                {
                    if (mPreOrderList.get(i).isCheck())
                    {
                        mPreOrderNoList.add(mPreOrderList.get(i).PreOrderNo);
                    }
                }
                Tool.errorLog("-->",mPreOrderNoList.size()+"");
                break;
        }
    }

    @Override
    public void serachHttp(String boxNo)
    {
        // Runs the same clear-then-query path for a code passed in, which getPreOrder treats as a
        // pre-order number or a barcode.
        super.serachHttp(boxNo);
        if (mPreOrderList.size()>0) {
            mPreOrderList.clear();
            mMyAdapter.notifyDataSetChanged();
            resetTotals();
        }
        getPreOrder(1,boxNo);
    }

    /**
     * Zeroes the three totals and their labels so they no longer count rows that have been
     * removed.
     */
    private void resetTotals()
    {
        mOrderCount=0;
        mLabelCount=0;
        mXFCount=0;
        mPreOrderOrderCount.setText(mOrderCount+"");
        mPreOrderOrderXF .setText(mXFCount+"");
        mPreOrderLabelCount.setText(mLabelCount+"");
    }

    /**
     * 获取服务器上的预订单记录
     * @param page
     * @param preOrder
     */
    private void getPreOrder(int page,String preOrder)
    {
        dialog.showWaitDialog(this,"订单查询中。。。。");
        QPreOrder qPreOrder=new QPreOrder();
        // Input containing D in either case is sent as an upper-case pre-order number, anything
        // else as a barcode: "d1024" becomes PreOrderNo "D1024", while "1024" goes to BarCode. An
        // empty order field is sent as an empty barcode.
        if(preOrder.contains("D")|preOrder.contains("d"))
        {
            qPreOrder.setPreOrderNo(preOrder.toUpperCase());
        }else {
            qPreOrder.setBarCode(preOrder);
        }
        // The customer code field is sent with every query, whichever field the order input went
        // to.
        qPreOrder.setCustomerCode(mSerachTopCoustCodeEdit.getText().toString());
        qPreOrder.setPage(page);
        qPreOrder.setSize(mSize);
        // The request object is turned into a JSON string that becomes the POST body.
        String rJson = httpGsonClientMap.GetHttpMessage(qPreOrder);
        httpGetPreOrder(rJson);
    }

    private void httpGetPreOrder(String json)
    {
        params=new RequestParams(this);
        // The JSON goes out as the raw body with a UTF-8 JSON content type, not as form fields.
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"),json);
        mHttpClient.post(mHttpUrl, HttpApi.PreOrder_Query,params, new JsonHttpRequestCallback()
        {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject)
            {
                super.onSuccess(headers, jsonObject);
                try
                {
                        mPreOrderListModel = httpClientJsonList.getPreOrderList(getApplication(), jsonObject.toString());
                        if(mPreOrderListModel!=null)
                        {
                            // Rows are appended, not replaced, which is why every caller clears
                            // the list first. A new adapter is then bound over the same list.
                            mPreOrderList.addAll(mPreOrderListModel.Rows);
                            mMyAdapter = new MyAdapter(getApplication(), mPreOrderList);
                            mPreOrderPreOrderList.setAdapter(mMyAdapter);
                            dialog.hideWaitDialog();
                        }else {

                            dialog.hideWaitDialog();
                        }
                }catch (Exception ex)
                {

                }
            }

            @Override
            public void onFailure(int errorCode, String msg)
            {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Hides the wait dialog once the request has ended; onFailure does not hide it
                // itself.
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * 初始化查询条件
     */
    private void initSpinnerView()
    {
        // Entries come from the PreOrderType array. The chosen entry does not change the query,
        // because getPreOrder picks the field from the input text.
        PreOrderListType=ArrayAdapter.createFromResource(this,R.array.PreOrderType,R.layout.spinner_text);
        PreOrderListType.setDropDownViewResource(R.layout.spinner_checkedtext);
        mPreOrderSerachType.setAdapter(PreOrderListType);
        mPreOrderSerachType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
    }
    /**
     * 列表适配器
     */
    public class MyAdapter extends BaseAdapter {

        Context mContext;
        private List<PreOrder> mList;
        private LayoutInflater mInflater;

        /**
         * 构造方法
         *
         * @param context 上下文
         * @param list    数据集合
         */
        public MyAdapter(Context context, List<PreOrder> list) {
            // Stores the caller's list itself, so changes the activity makes to mPreOrderList
            // appear after notifyDataSetChanged.
            mContext = context;
            mList = list;
            //创建视图容器并设置上下文
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position is used as the id, so an id refers to a place in the list and can
            // point to a different row after a reload.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            //ListView中所有条目，都是通过这个方法获取的。
            //position:条目的位置，从0开始，自动+1
            //convertView：参考View,可以参照这个view来创建自己想要的条目

            if (convertView == null) {
                //没有参考view,直接创建
                convertView = mInflater.inflate(R.layout.new_preorderadapter_item, null);
                // The holder is stored in the view's tag so that a recycled row can skip the view
                // lookups.
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final PreOrder preOrder = mList.get(position);
            holder.mPreOrderEndDeptName.setText(preOrder.EndDeptName);
            holder.mPreOrderPreNo.setText(preOrder.PreOrderNo);
            holder.mPreOrderShipper.setText(preOrder.Shipper);
            holder.mPrOrderConsignee.setText(preOrder.Consignee);
            holder.mPreOrderGoodsCount.setText(preOrder.GoodsPackages+"");
            holder.mPreOrderPacking.setText(preOrder.GoodsPacking);
            holder.mPreOrderFreight.setText(preOrder.Freight+"");
            holder.mPreOrderCashFeeSum.setText(preOrder.ClearInCash+"");
            // Set from the model on every bind, because a recycled row view still shows the tick
            // of the row that used it last.
            holder.mHandoverCheckItemCheck.setChecked(mList.get(position).isCheck);
            // Each bind replaces the previous listener, so a recycled checkbox always acts on the
            // row it now shows. Ticking adds the row to the totals and unticking takes it away: a
            // row with GoodsPackages 3 and ClearInCash 12.5 takes the totals from 0, 0, 0.0 to 1
            // order, 3 labels and 12.5, and back again.
            holder.mHandoverCheckItemCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    if(preOrder.isCheck)
                    {
                        preOrder.isCheck=false;
                        mLabelCount=mLabelCount-preOrder.GoodsPackages;
                        mOrderCount=mOrderCount-1;
                        mXFCount=mXFCount-preOrder.ClearInCash;
                        mPreOrderOrderCount.setText(mOrderCount+"");
                        mPreOrderOrderXF .setText(mXFCount+"");
                        mPreOrderLabelCount.setText(mLabelCount+"");
                    }else {
                        preOrder.isCheck=true;
                        mLabelCount=mLabelCount+preOrder.GoodsPackages;
                        mOrderCount=mOrderCount+1;
                        mXFCount=mXFCount+preOrder.ClearInCash;
                        mPreOrderOrderCount.setText(mOrderCount+"");
                        mPreOrderOrderXF .setText(mXFCount+"");
                        mPreOrderLabelCount.setText(mLabelCount+"");
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.PreOrder_PreNo)
            TextView mPreOrderPreNo;
            @Bind(R.id.handover_CheckItem_Check)
            CheckBox mHandoverCheckItemCheck;
            @Bind(R.id.PreOrder_CashFeeSum)
            TextView mPreOrderCashFeeSum;
            @Bind(R.id.PreOrder_Freight)
            TextView mPreOrderFreight;
            @Bind(R.id.PreOrder_EndDeptName)
            TextView mPreOrderEndDeptName;
            @Bind(R.id.PreOrder_GoodsCount)
            TextView mPreOrderGoodsCount;
            @Bind(R.id.PreOrder_Packing)
            TextView mPreOrderPacking;
            @Bind(R.id.PrOrder_Consignee)
            TextView mPrOrderConsignee;
            @Bind(R.id.PreOrder_Shipper)
            TextView mPreOrderShipper;
            @Bind(R.id.PreOrder_Remark)
            TextView mPreOrderRemark;

            ViewHolder(View view) {
                // Looks up each annotated id inside this row view, which comes from
                // new_preorderadapter_item.
                ButterKnife.bind(this,view);
            }
        }
    }
}
