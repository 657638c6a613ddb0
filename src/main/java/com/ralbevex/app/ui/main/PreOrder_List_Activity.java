/*
 * Lists pre-orders fetched page by page from the server and lets the user turn one into an order.
 * A search button tap, onResume (which also follows a scan result) or a serachHttp call from the
 * base class clears the shared list and asks getPreOrder for page 1. getPreOrder builds the
 * request and httpGetPreOrder posts it, appending returned rows and advancing mPage; the load-more
 * listener then requests mPage. The adapter holds the same list instance the activity fills, so
 * each change is followed by notifyDataSetChanged.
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
import android.widget.AdapterView;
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
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.models.Request.QPreOrder;
import com.ralbevex.app.models.Respond.PreOrder;
import com.ralbevex.app.models.Respond.PreOrderList;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.DialogHelp;
import com.ralbevex.app.ui.toolbarmenu.PreToOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class PreOrder_List_Activity extends BaseToolBarActivity implements View.OnClickListener {
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn;
    @Bind(R.id.SerachTop_CoustCodeEdit)
    AppCompatEditText SerachTopCoustCodeEdit;
    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;
    /**
     * Created by initRecyclerView in onCreate and handed to the adapter by reference. onResume and
     * the click handler dereference it, so initRecyclerView must run before them.
     */
    private List<PreOrder> mPreOrderList;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;

    String mScanData;
    Context mContext = this;
    /**
     * Next page to request: getPreOrder stores the page it asks for, and a response that leaves
     * rows still to fetch bumps it by one for the load-more listener.
     */
    private int mPage = 1;
    PreOrderList mPreOrderListModel = new PreOrderList();
    private ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<>();
    private ArrayAdapter<CharSequence> PreOrderListType = null;

    @Bind(R.id.PreOrder_SerachType)
    Spinner mPreOrderSerachType;

    RecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Row clicks forwarded by MyEditView land here and take no action.
     */
    RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preorder_list);
        // Binding must follow setContentView so the @Bind fields resolve before initRecyclerView
        // and initSpinnerView use them.
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_PreOrderToOrder);
        initRecyclerView();
        initSpinnerView();

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        // Runs on each start, replacing the load-more listener with one that reads the order edit
        // at the moment more rows are requested.
        super.onStart();
        /**
         * 加载更多设置
         */
        setSwipeRefreshInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including just after onActivityResult has put
        // scanned text in the order edit. A scan therefore triggers a fresh page-1 query whenever
        // Tool.isStringNullErr reports true for either edit's text.
        if ((Tool.isStringNullErr(SerachTopOrderEdit.getText().toString())) ||
                (Tool.isStringNullErr(SerachTopCoustCodeEdit.getText().toString()))
                ) {
            // Clearing before getPreOrder matters because the success callback appends rows.
            // Without it, a new query's results would pile onto the old ones and the comparison
            // with Total would count both.
            if (mPreOrderList.size() > 0) {
                mPreOrderList.clear();
                mRecyclerViewAdapter.notifyDataSetChanged();
            }
            getPreOrder(1, SerachTopOrderEdit.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            // The scanner is started with request code 200, but only the result code is checked
            // here; the scanned text comes from the "Scan" extra.
            mScanData = data.getStringExtra("Scan");
            SerachTopOrderEdit.setText(mScanData);
        }

    }

    @Override
    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ScanTop_ScanBtn:
                // Opens the scanner, passing this activity's name under "ActivityName", and
                // expects the scanned text back in onActivityResult.
                Intent intent = new Intent(this, CaptureActivity.class);
                String ActivityName = ActivityName(this);
                intent.putExtra("ActivityName", ActivityName);
                startActivityForResult(intent, 200);
                break;
            case R.id.ScanTop_SearchBtn:
                // Uses the same condition as onResume; when neither edit passes
                // Tool.isStringNullErr, an error dialog is shown instead of querying.
                SerachTopCoustCodeEdit.clearFocus();
                if (Tool.isStringNullErr(SerachTopOrderEdit.getText().toString())
                        || Tool.isStringNullErr(SerachTopCoustCodeEdit.getText().toString())) {
                    if (mPreOrderList.size() > 0) {
                        mPreOrderList.clear();
                        mRecyclerViewAdapter.notifyDataSetChanged();
                    }
                    getPreOrder(1, SerachTopOrderEdit.getText().toString());
                } else {
                    DialogHelp.getMessageDialog(this,
                            "错误提示", "订单号和会员号必须输入一项", null).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void serachHttp(String serachMsg) {
        super.serachHttp(serachMsg);
        if (mPreOrderList.size() > 0) {
            mPreOrderList.clear();
            mRecyclerViewAdapter.notifyDataSetChanged();
        }
        getPreOrder(1, serachMsg);
    }

    /**
     * Shows the wait dialog, records the page in mPage and builds a QPreOrder. The text goes to
     * PreOrderNo, upper-cased, when it holds a D in either case, and otherwise to BarCode. For
     * example, "d1024" is sent as PreOrderNo "D1024" and "1024" as BarCode "1024".
     */
    private void getPreOrder(int pageType, String serachMsg) {
        dialog.showWaitDialog(PreOrder_List_Activity.this, "订单查询中。。。。");
        mPage = pageType;
        QPreOrder para = new QPreOrder();
        if (serachMsg.contains("D") || (serachMsg.contains("d"))) {
            para.setPreOrderNo(serachMsg.toUpperCase());
        } else {
            para.setBarCode(serachMsg);
        }
        para.setCustomerCode(SerachTopCoustCodeEdit.getText().toString());
        para.setPage(pageType);
        // mSize, httpGsonClientMap, dialog, mHttpClient and mHttpUrl are inherited from the base
        // activity.
        para.setSize(mSize);
        String Json = httpGsonClientMap.GetHttpMessage(para);
        httpGetPreOrder(Json);
    }

    private void httpGetPreOrder(String JsonMsg) {
        // A new RequestParams on each call carries the JSON body with a UTF-8 JSON content type to
        // the PreOrder_Query endpoint.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), JsonMsg);
        mHttpClient.post(mHttpUrl, HttpApi.PreOrder_Query, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    mPreOrderListModel = httpClientJsonList.getPreOrderList(getApplication(), response.toString());
                    if (mPreOrderListModel != null) {
                        // Rows are appended, so callers starting a new search clear the list
                        // first. Total is the server's count across all pages.
                        mPreOrderList.addAll(mPreOrderListModel.Rows);
                        int allCount = mPreOrderListModel.Total;
                        // Worked case with Total 25 and 10 rows a page: after page 1 the list
                        // holds 10, mPage goes from 1 to 2 and load more stays on. After page 2 it
                        // holds 20 and mPage becomes 3. Page 3 brings it to 25, equal to Total,
                        // and load more is turned off.
                        if (mPreOrderList.size() == allCount) {
                            RecyclerViewLayout.setHasLoadMore(false);
                        } else {
                            mPage++;
                            RecyclerViewLayout.setHasLoadMore(true);
                        }
                        // Because mPage has just been incremented whenever rows remain, this also
                        // runs after the first page when more pages exist.
                        if (mPage != 1) {
                            RecyclerViewLayout.onLoadMoreComplete();
                        }
                        dialog.hideWaitDialog();
                    } else {
                        // A null parsed model hides the dialog and shows the list's failure view.
                        dialog.hideWaitDialog();
                        RecyclerViewLayout.showFailUI();

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.hideWaitDialog();
                if (mPage != 1) {
                    RecyclerViewLayout.onLoadMoreComplete();
                }
                if (mPreOrderList != null) {
                    if (mPreOrderList.size() > 0) {
                        if (mRecyclerViewAdapter != null)
                            mRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * recyclerView设置加载更多
     */
    private void setSwipeRefreshInfo() {

        //设置加载更多
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Requests the page held in mPage, already advanced by the last successful
                // response, using the current order edit text as the search key.
                getPreOrder(mPage, SerachTopOrderEdit.getText().toString());

            }
        });
    }


    private void initRecyclerView() {
        // The list created here is the single instance shared with the adapter. Later code clears
        // and appends to it rather than replacing it, which keeps the adapter pointed at the data
        // shown.
        mPreOrderList = new ArrayList<>();
        RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new RecyclerViewAdapter(mPreOrderList, itemClickListener);
        RecyclerViewLayout.setAdapter(mRecyclerViewAdapter);
        RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());

    }


    /**
     * 查询类型选择
     */
    private void initSpinnerView() {
        // Entries come from the PreOrderType array resource, shown with spinner_text when closed
        // and spinner_checkedtext in the drop-down.
        PreOrderListType = ArrayAdapter.createFromResource(this,
                R.array.PreOrderType, R.layout.spinner_text);
        PreOrderListType.setDropDownViewResource(R.layout.spinner_checkedtext);
        mPreOrderSerachType.setAdapter(PreOrderListType);
        mPreOrderSerachType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String typeOrder = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Shows the activity's pre-order list as one preorderadapter_item row per entry, each with a
     * button that opens PreToOrderActivity for that row.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {


        List<PreOrder> mPreOrderList = new ArrayList<>();
        private RecycleItemClickListener itemClickListener;


        public RecyclerViewAdapter(List<PreOrder> mPreOrderList, RecycleItemClickListener itemClickListener) {
            // Keeps the caller's list reference in place of the field's initial empty list. The
            // activity's clear and addAll calls therefore appear here after notifyDataSetChanged.
            this.mPreOrderList = mPreOrderList;
            this.itemClickListener = itemClickListener;

        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preorderadapter_item, parent, false);
            return new MyEditView(view);
        }


        @Override
        public void onBindViewHolder(MyEditView holder, final int position) {
            // Every field shown comes from the row at position in the shared list.
            holder.PreStartDeptName.setText(mPreOrderList.get(position).BgnDeptName);
            holder.PreEndDeptName.setText(mPreOrderList.get(position).EndDeptName);
            holder.PreOrderPreNo.setText(mPreOrderList.get(position).PreOrderNo);
            holder.PreOrderOrderDataText.setText(mPreOrderList.get(position).InsTime);
            holder.PreOrderVipNo.setText(mPreOrderList.get(position).VipNo);
            holder.PreOrderShipper.setText(mPreOrderList.get(position).Shipper);
            holder.PrOrderConsignee.setText(mPreOrderList.get(position).Consignee);
            holder.PreOrderConsigneeMobile.setText(mPreOrderList.get(position).ConsigneeMobile);
            // The + "" turns these numeric fields into Strings, so setText receives text and not a
            // value it could treat as a resource id.
            holder.PreOrderGoodsCount.setText(mPreOrderList.get(position).GoodsPackages + "");
            holder.PreOrderPacking.setText(mPreOrderList.get(position).GoodsPacking);
            holder.PreOrderFreight.setText(mPreOrderList.get(position).Freight + "");
            holder.PreOrderCashFeeSum.setText(mPreOrderList.get(position).ClearInCash + "");
            // The listener captures the position at bind time and passes that row, as a
            // Serializable under the "PreOrder" key, to PreToOrderActivity.
            holder.PreOrderToOrderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), PreToOrderActivity.class);
                    Bundle bundle = new Bundle();
                    // The new PreOrder is immediately replaced by the list element, so the row
                    // object itself is what goes into the bundle.
                    PreOrder mitMs = new PreOrder();
                    mitMs = mPreOrderList.get(position);
                    bundle.putSerializable("PreOrder", mitMs);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            holder.PreOrderDeleteOrderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPreOrderList.size();
        }

        /**
         * Holds the item view's widgets, looked up once per inflated view, so onBindViewHolder
         * only sets values.
         */
        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView PreStartDeptName;
            TextView PreEndDeptName;
            Button PreOrderToOrderBtn;
            TextView PreOrderCashFeeSum;
            TextView PreOrderFreight;
            TextView PreOrderPacking;
            TextView PreOrderGoodsCount;
            TextView PreOrderPreNo;
            TextView PreOrderOrderDataText;
            ImageButton PreOrderDeleteOrderBtn;
            TextView PreOrderVipNo;
            TextView PreOrderShipper;
            TextView PrOrderConsignee;
            TextView PreOrderConsigneeMobile;


            public MyEditView(View itemView) {
                super(itemView);
                PreStartDeptName = (TextView) itemView.findViewById(R.id.PreOrder_StartDeptName);
                PreEndDeptName = (TextView) itemView.findViewById(R.id.PreOrder_EndDeptName);
                PreOrderToOrderBtn = (Button) itemView.findViewById(R.id.PreOrder_ToOrderBtn);
                PreOrderCashFeeSum = (TextView) itemView.findViewById(R.id.PreOrder_CashFeeSum);
                PreOrderFreight = (TextView) itemView.findViewById(R.id.PreOrder_Freight);
                PreOrderPacking = (TextView) itemView.findViewById(R.id.PreOrder_Packing);
                PreOrderGoodsCount = (TextView) itemView.findViewById(R.id.PreOrder_GoodsCount);
                PreOrderPreNo = (TextView) itemView.findViewById(R.id.PreOrder_PreNo);
                PreOrderOrderDataText = (TextView) itemView.findViewById(R.id.PreOrder_OrderDataText);
                PreOrderDeleteOrderBtn = (ImageButton) itemView.findViewById(R.id.PreOrder_DeleteOrderBtn);
                PreOrderVipNo = (TextView) itemView.findViewById(R.id.PreOrder_VipNo);
                PreOrderShipper = (TextView) itemView.findViewById(R.id.PreOrder_Shipper);
                PrOrderConsignee = (TextView) itemView.findViewById(R.id.PrOrder_Consignee);
                PreOrderConsigneeMobile = (TextView) itemView.findViewById(R.id.PreOrder_ConsigneeMobile);
            }

            @Override
            public void onClick(View v) {
                // Forwards to the activity's item listener with the holder's current layout
                // position.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }


}
