/*
 * Lists hand-over orders fetched from the server page by page, filtered by a typed or scanned
 * order number and a state chosen in a spinner, and lets each row be opened, deleted or have its
 * transfer undone. A search clears the list and counters and calls getHandOverList with page 1.
 * That method builds a QHandOver query and httptHandOverList posts it, appends the returned rows
 * to mHandOverList, builds the adapter on the first page and updates mListcount and mPage for the
 * next load-more call. mHandOverList, mListcount and mPage are shared by the search, load-more,
 * delete and undo paths. A delete or undo that succeeds resets that state and reloads page 1.
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.enumtab.Activitycla;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.models.Request.QHandOver;
import com.ralbevex.app.models.Respond.HandOver;
import com.ralbevex.app.models.Respond.ReturnHandOverList;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.toolbarmenu.HandOverOrderBath_Add_Activity;
import com.ralbevex.app.ui.toolbarmenu.Handover_LoadingOrder_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * HandOverOrderBath 支配单
 */
public class HandOverOrderBathActivity extends BaseToolBarActivity implements View.OnClickListener {

    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn;

    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;

    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;

    @Bind(R.id.BaseList_Add_Btn)
    Button BaseListAddBtn;

    @Bind(R.id.BaseList_StateType)
    Spinner BaseListStateType;

    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;

    @Bind(R.id.activity_hand_over_order)
    LinearLayout activityHandOverOrder;

    @Bind(R.id.serachImg)
    ImageView serachImg;

    @Bind(R.id.RecyclerViewFramLayout)
    FrameLayout RecyclerViewFramLayout;

    Context mContext = this;
    /**
     * Next page to request; load-more sends this value, and the query callback moves it forward
     * when rows remain on the server.
     */
    private int mPage = 1;
    /**
     * Running count of rows received since the last reset, compared with the server's total to
     * decide whether more pages exist.
     */
    int mListcount;
    String mSortCenterId = "";      // 分拣中心编号
    String mParentId = "";          // 父节点-所属直属单位 ID
    String mEndDeptId = "";         // 当前收货部门/下级部门    ID
    String mEndDeptName = "";       // 当前收货部门/下级部门    Name

    /**
     * Holds the most recent parsed query reply, replaced on every successful response.
     */
    ReturnHandOverList returnHandOverList = new ReturnHandOverList();       //HandOver 返回值
    private List<HandOver> mHandOverList = new ArrayList<HandOver>();
    private ArrayList<HashMap<String, Object>> mapHandOverArrayList
            = new ArrayList<HashMap<String, Object>>();

    /**
     * Order state sent in the query, set from the spinner position; a new value takes effect only
     * on the next search or page load.
     */
    int mHandOverState;                                                     //HandOver 配载状态
    private ArrayAdapter<CharSequence> mHandOverStateList = null;           //HandOver 状态List
    /**
     * Last scan result handed back by the scanner screen.
     */
    String mScanData;
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Query mode: 0 asks for orders sent by the user's department, and any other value asks for
     * orders in state 2 bound for it.
     */
    int mHandoverIndexType = 0; // 初始化类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover_order);
        ButterKnife.bind(this);
        getIntent();
        // Fixes the mode at 0, so getHandOverList filters by the chosen state and treats the
        // user's department as the sender.
        mHandoverIndexType = 0;
        setTitleActivityTex(R.string.ToolBarTitle_HandOverBatch);
        BaseListAddBtn.setVisibility(View.VISIBLE);
        BaseListAddBtn.setText(R.string.ToolBarTitle_ReferralOrderAdd);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner's reply is matched on the result code 200, not on the request code; it only
        // fills the search box and does not start a search.
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");
            // An empty result or the string "0" is ignored, so the box keeps whatever it already
            // held.
            if (mScanData.length() > 0 && !mScanData.equals("0")) {
                SerachTopOrderEdit.setText(mScanData);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initSpinnerView();
        setSwipeRefreshInfo();
    }

    @Override
    @OnClick({2131624263, 2131624478})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ScanTop_ScanBtn:
                // Passes this screen's name to the scanner and waits for a result under request
                // code 200, which onActivityResult reads back.
                Intent intentScan = new Intent(mContext, CaptureActivity.class);
                String strScan = ActivityName(mContext);
                intentScan.putExtra("ActivityName", strScan);
                startActivityForResult(intentScan, 200);
                break;
            case R.id.ScanTop_SearchBtn:
                // Clearing the list and zeroing mListcount first makes the new result count start
                // fresh against the server total; the list is only filled in the query callback
                // right before initRecycleView, so a non-empty list means an adapter was built.
                if (mHandOverList.size() > 0) {
                    mListcount = 0;
                    mHandOverList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                }
                // Starts the new search from page 1, using whatever is in the search box.
                getHandOverList(SerachTopOrderEdit.getText().toString(), 1);
                break;
            case R.id.BaseList_Add_Btn:
                // 支配单添加
                Intent intent = new Intent(mContext, HandOverOrderBath_Add_Activity.class);
                // Type 0 with "0" for number and id tells the add screen that no existing order is
                // being edited; this screen then closes.
                int HandOverType = 0;
                String HandOverNo = "0";
                String HandOverId = "0";
                intent.putExtra("HandOverType", HandOverType);
                intent.putExtra("HandOverNo", HandOverNo);
                intent.putExtra("HandOverId", HandOverId);
                startActivity(intent);
                finish();
                break;
        }
    }

    // ------------------联网=---------------------------------------
    private void getHandOverList(String OrderNo, int mPage) {
        // Stores the requested page in the field, so the query callback increments it from here; a
        // search passes 1, while load-more passes the field's current value.
        this.mPage = mPage;
        dialog.showWaitDialog(this, "查询中。。。");

        QHandOver qHandOver = new QHandOver();
        qHandOver.setHandOverNo(OrderNo);
        // In mode 0 the spinner state is sent together with the user's department as sender;
        // otherwise state is fixed at 2 and the department is sent as receiver.
        if (mHandoverIndexType == 0) {
            qHandOver.setState(mHandOverState);
            qHandOver.setBgnDeptId(Tool.stringToInt(mUserDeptId));
            qHandOver.setBgnDeptName(mUserDeptName);
        } else {
            qHandOver.setState(2);
            qHandOver.setEndDeptId(Tool.stringToInt(mUserDeptId));
            qHandOver.setEndDeptName(mUserDeptName);
        }
        qHandOver.setPage(mPage);
        // The page size mSize is also the bound initRecycleView uses to tell a first page from
        // later ones.
        qHandOver.setSize(mSize);
        // The query object is turned into a JSON string and posted as the request body.
        String jsonString = httpGsonClientMap.GetHttpMessage(qHandOver);
        httptHandOverList(jsonString);
    }

    private void httptHandOverList(String jsonStr) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Query, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String jsonObjectStr = jsonObject.toString();
                // The reply object is converted back to a string and parsed into
                // ReturnHandOverList before its Error field is checked.
                returnHandOverList = httpClientJsonList.returnHandOverList(jsonObjectStr);
                try {
                    // Only the literal "SUCCESS" counts as success; any other Error text is shown
                    // to the user as a toast.
                    if (returnHandOverList.Error.equals("SUCCESS")) {
                        List<HandOver> rows = returnHandOverList.getRows();
                        // Rows are appended rather than replacing the list, so load-more pages
                        // build on earlier ones and a reset must clear the list first.
                        if (rows != null) {
                            mHandOverList.addAll(rows);
                            initRecycleView();
                        }else {
                            // A reply with no rows array stops here, so neither the count nor the
                            // page changes.
                            ShowToast.ShowToastMark(mContext,"查询数据为空,未查询到数据!",0);
                            return;
                        }
                        int totalListCount = returnHandOverList.getTotal();
                        // Example with 25 rows in total and 10 per page: after page 1 the count is
                        // 10, so load-more stays on and mPage becomes 2; page 2 gives 20 and mPage
                        // 3; page 3 gives 25, which equals the total, so load-more is switched
                        // off.
                        mListcount = mListcount + rows.size();
                        if (mListcount == totalListCount) {
                            RecyclerViewLayout.setHasLoadMore(false);
                        } else {
                            RecyclerViewLayout.setHasLoadMore(true);
                            mPage++;
                        }
                    } else {
                        ShowToast.ShowToastMark(mContext, returnHandOverList.Error, 0);
                        return;
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // The toast shows only the numeric error code; the dialog is hidden here as well
                // as in onFinish.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), "" + errorCode, 0);
                dialog.hideWaitDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.hideWaitDialog();
                // Ends the list's loading-more state for any request whose page field is not 1 by
                // now.
                if (mPage != 1) {
                    RecyclerViewLayout.onLoadMoreComplete();
                }
                // Appended rows appear on screen through this refresh, because initRecycleView
                // only attaches a new adapter for the first page.
                if (mHandOverList != null && mHandOverList.size() > 0 && recyclerViewAdapter != null) {
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void handOverDelete(int count,int id){
        // The body is just the order id serialised to JSON; count is passed along with it but the
        // request does not use it.
        String jsonString = httpGsonClientMap.GetHttpMessage(id);
        httpHandOverDelete(count,jsonString);
    }

    private void httpHandOverDelete(final int count,String jsonStr){
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Delete, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // RequestDataStr returning an empty string is treated as success; any other
                    // reply only hides the wait dialog.
                    if (httpClientJson.RequestDataStr(mContext,jsonObject).equals("")){
                        // Resets the list and counter just like a new search, then reloads page 1
                        // with an empty order number, so the text in the search box is not used.
                        if (mHandOverList.size() > 0) {
                            mListcount = 0;
                            mHandOverList.clear();
                            recyclerViewAdapter.notifyDataSetChanged();
                        }
                        getHandOverList("", 1);
                    }else {
                        dialog.hideWaitDialog();
                    }
                }catch (Exception e){
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    private void handOverUnrollout(int count,int id){
        // Same request shape as a delete: only the id is serialised.
        String jsonString = httpGsonClientMap.GetHttpMessage(id);
        httpHandOverUnrollout(count,jsonString);
    }

    private void httpHandOverUnrollout(final int count,String jsonStr){
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Unrollout, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // On success the list is reset and page 1 reloaded without a number filter, as
                    // after a delete, so the row shows its new state.
                    if (httpClientJson.RequestDataStr(mContext,jsonObject).equals("")){
                        if (mHandOverList.size() > 0) {
                            mListcount = 0;
                            mHandOverList.clear();
                            recyclerViewAdapter.notifyDataSetChanged();
                        }

                        getHandOverList("", 1);
                    }else {
                        dialog.hideWaitDialog();
                    }
                }catch (Exception e){
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    //-----------------------上拉加载----------------------------------------------------------
    private void setSwipeRefreshInfo() {
        // Load-more asks for mPage, which the query callback has already moved to the next unread
        // page, and keeps the current search text.
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getHandOverList(SerachTopOrderEdit.getText().toString(), mPage);
            }
        });
    }

    private void initRecycleView() {
        // Item的Click事件
        RecycleItemClickListener onItemClick = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent it;
                // Orders whose State is above 1 open the check screen, and the rest open the
                // loading screen; both get type 1 with this order's number and id, and this screen
                // then closes.
                if (mHandOverList.get(postion).State > 1) {
                    it = new Intent(mContext, Activitycla.HandOver_CheckOrder);
                } else {
                    it = new Intent(mContext, Handover_LoadingOrder_Activity.class);

                }
                String HandOverNo = mHandOverList.get(postion).getHandOverNo();
                int HandOverId = mHandOverList.get(postion).getId();
                int HandOverType = 1;
                it.putExtra("HandOverType", HandOverType);
                it.putExtra("HandOverNo", HandOverNo);
                it.putExtra("HandOverId", HandOverId);


                startActivity(it);
                finish();
            }
        };

        // Runs after every appended page, but only while the list holds no more than one page (for
        // example 10 rows when mSize is 10) does it attach a new layout manager, adapter and
        // animator; later pages rely on the refresh in onFinish.
        if (mHandOverList.size() <= mSize) {
            RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewAdapter = new RecyclerViewAdapter(mHandOverList, onItemClick);
            RecyclerViewLayout.setAdapter(recyclerViewAdapter);
            RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Binds hand-over orders to the row layout; the list it gets is the activity's own list
     * object, so appends and clears made there show here after a notify.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {
        List<HandOver> mHandOverList;
        private RecycleItemClickListener itemClickListener;    //声明定义的借口

        public RecyclerViewAdapter(List<HandOver> HandOverListItems, RecycleItemClickListener itemClickListener) {
            mHandOverList = HandOverListItems;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_handover_orderitem, parent, false);
            return new MyEditView(view);
        }

        /**
         * Set on each delete or undo tap from the row's bound position and id, then passed to the
         * matching request.
         */
        int count;
        int id;
        @Override
        public void onBindViewHolder(final MyEditView holder, final int position) {
            holder.ItemHandOverNoText.setText(mHandOverList.get(position).HandOverNo);
            holder.ItemHandOverTimeText.setText(mHandOverList.get(position).CreateTime);
            holder.ItemBgnDeptName.setText(mHandOverList.get(position).BgnDeptName);
            String states = "";
            // State 1 shows only the delete button and state 2 only the undo-transfer button,
            // while state 3 hides both; any other value leaves an empty label and the buttons as
            // the recycled row had them.
            switch (mHandOverList.get(position).State) {
                case 1:
                    states = "未转出";
                    holder.ItemHandOverDeleteOrderBtn.setVisibility(View.VISIBLE);
                    holder.ItemHandOverUnrolloutBtn.setVisibility(View.GONE);
                    break;
                case 2:
                    states = "已转出";
                    holder.ItemHandOverDeleteOrderBtn.setVisibility(View.GONE);
                    holder.ItemHandOverUnrolloutBtn.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    states = "已接收";
                    holder.ItemHandOverDeleteOrderBtn.setVisibility(View.GONE);
                    holder.ItemHandOverUnrolloutBtn.setVisibility(View.GONE);
                    break;
            }
            holder.ItemStatusText.setText(states);
            holder.ItemEndDeptNameText.setText(mHandOverList.get(position).EndDeptName);
            holder.ItemHandOverHandlerText.setText(mHandOverList.get(position).Handler);
            holder.ItemHandOverMobileText.setText(mHandOverList.get(position).HandlerMobile);
            // Package count and freight are turned into text by concatenation, because passing a
            // number to setText would be read as a resource id.
            holder.ItemGoodsPackages.setText(mHandOverList.get(position).GoodsPackages + "");
            holder.ItemFreight.setText(mHandOverList.get(position).Freight + "");

            holder.ItemHandOverDeleteOrderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time picks the row; a successful request then
                    // reloads the whole list, so the rows are bound again with new positions.
                    id=mHandOverList.get(position).Id;
                    count = position;
                    handOverDelete(count,id);
                }
            });

            holder.ItemHandOverUnrolloutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id=mHandOverList.get(position).Id;
                    count = position;
                    handOverUnrollout(count,id);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mHandOverList.size();
        }

        /**
         * Removes a single row and animates only that removal, unlike the full reloads done after
         * a request.
         */
        public void remove(int count) {
            mHandOverList.remove(count);
            notifyItemRemoved(count);
        }

        /**
         * Holds the row's views, looked up once when the row is created; a tap anywhere on the row
         * goes to the activity's item listener.
         */
        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView ItemHandOverNoText;            // 编号(支配单编号)
            TextView ItemHandOverTimeText;          // 创建时间
            Button ItemHandOverDeleteOrderBtn;      //  支配单删除按钮
            Button ItemHandOverUnrolloutBtn;        // 撤销转出按钮
            TextView ItemBgnDeptName;               // 转出部门
            TextView ItemStatusText;                // 状态
            TextView ItemEndDeptNameText;           // 目的地
            TextView ItemHandOverHandlerText;       // 操作员
            TextView ItemHandOverMobileText;        // 联系手机
            TextView ItemGoodsPackages;             // 件数
            TextView ItemFreight;                   // 运费

            public MyEditView(View itemView) {
                super(itemView);
                ItemHandOverNoText = (TextView) itemView.findViewById(R.id.Item_HandOverNoText);
                ItemHandOverTimeText = (TextView) itemView.findViewById(R.id.Item_HandOverTimeText);
                ItemHandOverDeleteOrderBtn = (Button) itemView.findViewById(R.id.Item_HandOverDeleteOrderBtn);
                ItemHandOverUnrolloutBtn = (Button) itemView.findViewById(R.id.Item_HandOverUnrolloutBtn);
                ItemBgnDeptName = (TextView) itemView.findViewById(R.id.Item_BgnDeptName);
                ItemStatusText = (TextView) itemView.findViewById(R.id.Item_StatusText);
                ItemEndDeptNameText = (TextView) itemView.findViewById(R.id.Item_EndDeptNameText);
                ItemHandOverHandlerText = (TextView) itemView.findViewById(R.id.Item_HandOverHandlerText);
                ItemHandOverMobileText = (TextView) itemView.findViewById(R.id.Item_HandOverMobileText);
                ItemGoodsPackages = (TextView) itemView.findViewById(R.id.Item_GoodsPackages);
                ItemFreight = (TextView) itemView.findViewById(R.id.Item_Freight);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Uses the row's current layout position, so the tap is resolved against the list
                // as it is shown now.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    private void initSpinnerView() {
        // Spinner labels come from the HandOverState array resource; this runs on every onStart,
        // so the adapter and listener are attached again each time.
        mHandOverStateList = ArrayAdapter.createFromResource(mContext, R.array.HandOverState,
                R.layout.spinner_text);
        mHandOverStateList.setDropDownViewResource(R.layout.spinner_checkedtext);
        BaseListStateType.setAdapter(mHandOverStateList);
        BaseListStateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                adapterView.getItemAtPosition(i).toString();
                // The chosen position is used directly as the state value, 0 to 3, and nothing is
                // reloaded until the next search or page load.
                switch (i) {
                    case 0:
                        mHandOverState=0;
                        break;
                    case 1:
                        mHandOverState=1;
                        break;
                    case 2:
                        mHandOverState=2;
                        break;
                    case 3:
                        mHandOverState=3;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    // 是否为分拣中心
    private void isSortCenter() {
        // Looks up the user's department in the local department table; when several rows match,
        // the last one sets the sort-center and parent ids.
        db = new DeptMessageDB(mContext);
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = db.GetSortCenterId(mUserDeptId);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                mSortCenterId = cursor.getString(0);
                mParentId = cursor.getString(1);
            }
        }
        lDB.close();
        // Then loads the receiving department for that parent through the type 0 lookup.
        getDeptMssage(mParentId, 0);
    }

    private void getDeptMssage(String inData, int inType) {
        db = new DeptMessageDB(mContext);
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = null;
        // Type 0 looks up by line department and type 1 by parent id; for any other type the
        // cursor stays null.
        if (inType == 0) {
            cursor = db.selectLineDept(inData);
        } else if (inType == 1) {
            cursor = db.selectParentId(inData);
        }
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Column 2 gives the receiving department's name and column 5 its id; with several
                // rows, the last one wins.
                mEndDeptName = cursor.getString(2);
                mEndDeptId = cursor.getString(5);
            }
        }
        lDB.close();
    }
}
