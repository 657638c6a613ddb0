/*
 * Shows a paged list of inventory check orders and opens AddCheckOrderActivity to create a new
 * order or to edit a tapped one. The spinner sets the state filter, and the search button posts a
 * JSON query with that state and page number. Each successful response is appended to a single
 * list that the activity and RecyclerViewAdapter share, and the response total decides whether
 * more pages can be loaded. The views must be bound and initView must run before any search,
 * because the search clears the list through the adapter.
 */
package com.ralbevex.app.ui.main;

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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Inventory;
import com.ralbevex.app.models.Request.QInventory;
import com.ralbevex.app.models.Respond.InventoryList;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.ui.toolbarmenu.AddCheckOrderActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class CheckOrderActivity extends BaseToolBarActivity {

    /**
     * Filter sent with each query; it is set from the spinner position (0 to 3) and only takes
     * effect at the next search.
     */
    int mInventoryState;
    /**
     * Number of rows loaded so far, compared with the response Total to decide whether more pages
     * exist.
     */
    int mListcount;
    RecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Replaced by the parsed model of each successful response.
     */
    InventoryList mInventoryListModel = new InventoryList();
    /**
     * Replaced in initRecyclerView; after that, the activity and the adapter hold the same list
     * object.
     */
    List<Inventory> mInventoryList = new ArrayList<>();

    @Bind(R.id.SerachTop_OrderEdit)     //快递单号
    AppCompatEditText mSerachTopOrderEdit;
    @Bind(R.id.ScanTop_ScanBtn)   //左侧图标
    ImageView mScanTopScanBtn;
    @Bind(R.id.ScanTop_SearchBtn)   //搜索按钮
    Button mScanTopSearchBtn;
    @Bind(R.id.BaseList_StateType)      //状态显示
    Spinner mBaseListStateType;
    @Bind(R.id.BaseList_Add_Btn)  //新增按钮
    Button mBaseListAddBtn;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal mRecyclerViewLayout;
    @Bind(R.id.RecyclerViewFramLayout)
    FrameLayout mRecyclerViewFramLayout;   //id :RecyclerViewFramLayout
    @Bind(R.id.serachImg)
    ImageView mSerachImg;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_order);
        // Binding has to happen before initView, which touches the bound button, list and spinner.
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_CheckOrder);
        initView();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    @SuppressWarnings("AccessStaticViaInstance")
    @OnClick({
            R.id.ScanTop_SearchBtn,  //搜索
            R.id.BaseList_Add_Btn    //新增盘点
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ScanTop_SearchBtn:
                // Always starts over from page 1, which clears any rows already shown.
                serachInventory(1);
                break;
            case R.id.BaseList_Add_Btn:
                // An empty number and id 0 open AddCheckOrderActivity for a new order, unlike an
                // item tap, which passes the tapped order's values.
                Intent intent = new Intent(this, AddCheckOrderActivity.class);
                intent.putExtra("InventoryNo", "");
                intent.putExtra("InventoryId", 0);
                startActivity(intent);
                break;
        }
    }

    private void initView() {
        mBaseListAddBtn.setText("新建盘点");
        mBaseListAddBtn.setVisibility(View.VISIBLE);
        // The adapter must exist before any search, because serachInventory calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        initSpinnerView();
    }

    /**
     * Next page to request; reset to 1 by a fresh search and advanced only when the response shows
     * more rows remain.
     */
    private int mPage = 1;

    /*
    查询盘点单
     */
    private void serachInventory(int pageCount) {
        // For a fresh search, the shared list is emptied and the adapter told, so results from an
        // earlier filter are not mixed in.
        if (pageCount == 1) {
            mPage = 1;
            mInventoryList.clear();
            mRecyclerViewAdapter.notifyDataSetChanged();
        }
        QInventory qInventory = new QInventory();
        qInventory.setPage(pageCount);
        qInventory.setSize(mSize);
        qInventory.setState(mInventoryState);
        // The query object is turned into a JSON string that is posted as the request body.
        String jsonStr = httpGsonClientMap.GetHttpMessage(qInventory);
        httpSeracheInventory(jsonStr);
    }

    private void httpSeracheInventory(String jsonStr) {
        // A new RequestParams is built for every call, so a body from an earlier request is not
        // reused.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        mHttpClient.post(mHttpUrl, HttpApi.Inventory_Query, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                mInventoryListModel = HttpClientJsonList.InventoryListReturnJson(getApplication(), response, InventoryList.class);
                try {
                    if (mInventoryListModel != null) {
                        // Total is the server's total row count across all pages, not the number
                        // of pages.
                        int countPage = mInventoryListModel.Total;
                        // Rows accumulate across pages in the shared list; the adapter reads the
                        // same object.
                        mInventoryList.addAll(mInventoryListModel.getRows());
                        mListcount = mInventoryList.size();
                        // For example, with Total 25 and pages of 10, the loaded count goes 10,
                        // 20, 25, so load-more stays on twice and mPage becomes 2 and then 3. At
                        // 25 the counts match and load-more turns off.
                        if (mInventoryListModel.getRows().size() == 0 && countPage == 1) {
                            mRecyclerViewLayout.setHasLoadMore(false);
                        } else if (mListcount == countPage) {
                            mRecyclerViewLayout.setHasLoadMore(false);
                        } else {
                            mRecyclerViewLayout.setHasLoadMore(true);
                            mPage = mPage + 1;
                        }
                    } else {
                        // A null parse result adds no rows and only closes the wait dialog.
                        ProgressDialogShow.hideWaitDialog();
                    }
                } catch (Exception e) {
                    ProgressDialogShow.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failure adds nothing beyond the base callback, so the list keeps whatever rows
                // it already had.
                super.onFailure(errorCode, msg);
            }
        });
    }

    private void initRecyclerView() {
        // A fresh list is created here and passed to the adapter, so later clear and addAll calls
        // in this activity change what the adapter shows.
        mInventoryList = new ArrayList<>();
        mRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new RecyclerViewAdapter(mInventoryList, recycleItemClickListener);
        mRecyclerViewLayout.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The adapter position indexes mInventoryList directly, which holds because both refer to the
     * same list.
     */
    RecycleItemClickListener recycleItemClickListener = new RecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
            // The order's number and id are passed so that AddCheckOrderActivity opens the
            // existing order instead of a new one.
            String no = mInventoryList.get(postion).InventoryNo;
            int id = mInventoryList.get(postion).Id;
            Intent intent = new Intent(getApplication(), AddCheckOrderActivity.class);
            intent.putExtra("InventoryNo", no);
            intent.putExtra("InventoryId", id);
            startActivity(intent);
        }
    };

    private ArrayAdapter<CharSequence> mHandOverStateList = null;

    private void initSpinnerView() {
        // Spinner entries come from the HandOverState array resource, and the dropdown uses a
        // separate checked-text layout.
        mHandOverStateList = ArrayAdapter.createFromResource(this, R.array.HandOverState, R.layout.spinner_text);
        mHandOverStateList.setDropDownViewResource(R.layout.spinner_checkedtext);
        mBaseListStateType.setAdapter(mHandOverStateList);
        mBaseListStateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str = parent.getItemAtPosition(position).toString();
                // Each position maps to the same state number, and positions outside 0 to 3 leave
                // the previous filter unchanged. Selecting an entry does not start a search.
                switch (position) {
                    case 0:
                        mInventoryState = 0;
                        break;
                    case 1:
                        mInventoryState = 1;
                        break;
                    case 2:
                        mInventoryState = 2;
                        break;
                    case 3:
                        mInventoryState = 3;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /*
    RecyclerView的视图适配器
     */

    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {
        /**
         * Receives every row tap, with the row's layout position.
         */
        private RecycleItemClickListener itemClickListener;
        /**
         * Holds the list passed in by reference, so it always reflects changes the activity makes.
         */
        List<Inventory> mInventoryList;

        public RecyclerViewAdapter(List<Inventory> Inventory,
                                   RecycleItemClickListener itemClickListener) {
            mInventoryList = Inventory;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_check_order_item,
                    parent, false);
            return new MyEditView(view);
        }

        @Override
        public void onBindViewHolder(MyEditView holder, int position) {
            // Joining with an empty string turns each value into text before setText, so a null
            // number shows as "null".
            String no = "" + mInventoryList.get(position).InventoryNo;
            holder.mCheckItemNo.setText(no);
            holder.mCheckItemTime.setText(mInventoryList.get(position).CreateTime);
            holder.mCheckItemName.setText(mInventoryList.get(position).UserName);
            holder.mCheckItemOrderCount.setText("" + mInventoryList.get(position).OrderCount);
            holder.mCheckItemGoodsCount.setText("" + mInventoryList.get(position).GoodsCount);
            String str = "";
            // States 1, 2 and 3 show as created, completed and revoked; any other value leaves the
            // status empty.
            switch (mInventoryList.get(position).State) {
                case 1:
                    str = "创建";
                    break;
                case 2:
                    str = "完成";
                    break;
                case 3:
                    str = "撤销";
                    break;
            }
            holder.mCheckItemStatus.setText(str);
            holder.mCheckItemSubmitTime.setText(mInventoryList.get(position).SubmitTime);
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count follows the activity's clear and addAll calls
            // once the adapter is notified.
            return mInventoryList.size();
        }

        /**
         * Removes the row from the shared list as well, and notifyItemRemoved animates only that
         * row instead of rebinding all of them.
         */
        public void remove(int position) {
            mInventoryList.remove(position);
            notifyItemRemoved(position);  //更新删除的视图
        }


        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView mCheckItemNo;
            ImageButton mCheckItemDeleteBtn;
            TextView mCheckItemTime;
            TextView mCheckItemName;
            TextView mCheckItemOrderCount;
            TextView mCheckItemGoodsCount;
            TextView mCheckItemStatus;
            TextView mCheckItemSubmitTime;

            /**
             * Looks up each child view once per holder so that binding does not search the layout
             * again.
             */
            public MyEditView(View itemView) {
                super(itemView);
                mCheckItemNo = (TextView) itemView.findViewById(R.id.CheckItem_No);
                mCheckItemDeleteBtn = (ImageButton) itemView.findViewById(R.id.CheckItem_Delete_Btn);
                mCheckItemTime = (TextView) itemView.findViewById(R.id.CheckItem_Time);
                mCheckItemName = (TextView) itemView.findViewById(R.id.CheckItem_Name);
                mCheckItemOrderCount = (TextView) itemView.findViewById(R.id.CheckItem_OrderCount);
                mCheckItemGoodsCount = (TextView) itemView.findViewById(R.id.CheckItem_GoodsCount);
                mCheckItemStatus = (TextView) itemView.findViewById(R.id.CheckItem_Status);
                mCheckItemSubmitTime = (TextView) itemView.findViewById(R.id.CheckItem_SubmitTime);
                // The whole row is clickable, and the holder forwards the click to the adapter's
                // listener.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getLayoutPosition gives the row's position as currently shown, which the
                // listener uses as an index into the shared list.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }

    }


}
