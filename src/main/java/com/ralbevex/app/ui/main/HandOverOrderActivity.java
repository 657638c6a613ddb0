/*
 * Shows a paged list of handover orders fetched from a server, and routes taps on each order to an
 * add, sign or view screen. onCreate reads the "HandOverType" extra (0 for the sending side, 1 for
 * the receiving side) and sets the title, the add button and the default state filter; for type 1
 * it also reads department rows from local SQLite. Search, load-more, delete and cancel-transfer
 * all end in getHandOverList, which posts a QHandOver request as JSON. Its callback appends rows
 * to mHandOverList, the same list object the adapter reads, and compares the running mListcount
 * with the server total to decide whether another page exists. Delete and cancel-transfer clear
 * both the list and the counter before asking for page 1 again, so paging restarts from zero.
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
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.enumtab.Activitycla;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.QHandOver;
import com.ralbevex.app.models.Respond.HandOver;
import com.ralbevex.app.models.Respond.ReturnHandOverList;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

//交接单列表
public class HandOverOrderActivity extends BaseToolBarActivity implements View.OnClickListener {
    @Bind(R.id.activity_hand_over_order)
    LinearLayout activityHandOverOrder;
    @Bind(R.id.serachImg)
    ImageView serachImg;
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
    @Bind(R.id.RecyclerViewFramLayout)
    FrameLayout RecyclerViewFramLayout;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;

    /**
     * Stays null until the first successful query that returns rows, because only initRecycleView
     * creates it.
     */
    RecyclerViewAdapter recyclerViewAdapter;
    Context mContext = HandOverOrderActivity.this;
    /**
     * Next page to request: set to the requested page when a query starts, then moved forward by
     * one in the success callback when more rows remain.
     */
    private int mPage = 1;
    String mScanData;
    /**
     * mHandOverState is the State filter sent with each query, equal to the spinner position 0 to
     * 3; mListcount is the number of rows received since the list was last cleared.
     */
    int mHandOverState, mHandoverIndexType, mListcount;     //交接单类型  0发货来源  1接收去源

    /**
     * Filled only on the receiving side, from the local department database, by isSortCenter and
     * getDeptMssage.
     */
    String mSortCenterId = "", mParentId = "", mEndDeptId = "", mEndDeptName = "";

    ReturnHandOverList returnHandOverList = new ReturnHandOverList();

    /**
     * The adapter keeps this exact object, so adding, clearing or removing here changes what the
     * RecyclerView shows once it is notified.
     */
    private List<HandOver> mHandOverList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapHandOverArrayList = new ArrayList<>();
    private ArrayAdapter<CharSequence> mHandOverStateList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover_order);
        ButterKnife.bind(this);

        // With no extra given, the screen opens as the sending side (0).
        mHandoverIndexType = getIntent().getIntExtra("HandOverType", 0);
        if (mHandoverIndexType == 0) {
            setTitleActivityTex(R.string.ToolBarTitle_KSTransport);
            BaseListAddBtn.setVisibility(View.VISIBLE);
            BaseListAddBtn.setText(R.string.ToolBarTitle_ReferralOrderAdd);
            BaseListStateType.setSelection(1);
            // The filter is set directly as well as on the spinner, so the first query uses state
            // 1 without relying on the selection listener.
            mHandOverState = 1;
        } else if (mHandoverIndexType == 1) {
            setTitleActivityTex(R.string.ToolBarTitle_HandoverSign);
            BaseListAddBtn.setVisibility(View.GONE);
            BaseListStateType.setSelection(2);
            mHandOverState = 2;
            // Only the receiving side looks up its sort center and end department.
            isSortCenter();
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is also the request code used when the scanner is started; a reply of "0" or an
        // empty string is treated as no scan and leaves the search box unchanged.
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");
            if (mScanData.length() > 0 && !mScanData.equals("0")) {
                SerachTopOrderEdit.setText(mScanData);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the spinner adapter and the load-more listener are set again
        // each time the screen comes back into view.
        initSpinnerView();
        setSwipeRefreshInfo();
    }

    @Override
    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ScanTop_ScanBtn:
                Intent intentScan = new Intent(mContext, CaptureActivity.class);
                // The caller's name is passed to the scanner as the "ActivityName" extra.
                String name = ActivityName(mContext);
                intentScan.putExtra("ActivityName", name);
                startActivityForResult(intentScan, 200);
                break;
            case R.id.ScanTop_SearchBtn:
                // Clearing the list and the counter first keeps new results from being appended
                // after old ones and lets mListcount match the server total again.
                if (mHandOverList.size() > 0) {
                    mListcount = 0;
                    mHandOverList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                }
                getHandOverList(SerachTopOrderEdit.getText().toString(), 1);
                break;
            case R.id.BaseList_Add_Btn:
                // "0" as both number and id tells the add screen to create a new order; this list
                // then closes itself.
                Intent intent = new Intent(mContext, Activitycla.HandOver_Add);
                intent.putExtra("HandOverType", 0);         //发货添加
                intent.putExtra("HandOverNo", "0");         //交接单编号
                intent.putExtra("HandOverId", "0");         //等于0标示添加数据，否则为修改数据
                startActivity(intent);
                finish();
                break;
        }
    }

    //查询交接单
    private void getHandOverList(String orderno, int page) {
        // Stored before the request is sent, because the onFinish callback reads mPage to decide
        // whether a load-more was in progress.
        mPage = page;
        dialog.showWaitDialog(HandOverOrderActivity.this, "查询中。。。");
        QHandOver handOverListGet = new QHandOver();
        handOverListGet.setHandOverNo(orderno);
        // Both sides send the same State filter; the sending side filters on the begin department
        // and the receiving side on the end department, each being the user's own department.
        if (mHandoverIndexType == 0) {
            handOverListGet.setState(mHandOverState);
            handOverListGet.setBgnDeptId(Tool.stringToInt(mUserDeptId));
            handOverListGet.setBgnDeptName(mUserDeptName);
        } else {
            handOverListGet.setState(mHandOverState);
            handOverListGet.setEndDeptId(Tool.stringToInt(mUserDeptId));
            handOverListGet.setEndDeptName(mUserDeptName);
        }
        handOverListGet.setPage(page);
        handOverListGet.setSize(mSize);
        String json = httpGsonClientMap.GetHttpMessage(handOverListGet);
        httptHandOverList(json);
    }

    private void httptHandOverList(String str) {
        params = new RequestParams(HandOverOrderActivity.this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), str);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Query, params, (new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                String jsonString = response.toString();
                // Turns the raw JSON into the list response; a null Error field would throw and be
                // swallowed by the empty catch below.
                returnHandOverList = httpClientJsonList.returnHandOverList(jsonString);
                try {
                    String succeed = "SUCCESS";
                    // The server puts "SUCCESS" in Error when it succeeds; any other value is the
                    // message shown to the user.
                    if (returnHandOverList.Error.equals(succeed)) {
                        //获取到列表，进行相应操作
                        List<HandOver> rows = returnHandOverList.getRows();
                        if (rows == null) {
                            ShowToast.ShowToastMark(mContext, "查询数据为空,未查询到数据!", Toast.LENGTH_SHORT);
                        } else {
                            mHandOverList.addAll(rows);
                            // Builds the adapter only while the list still fits in one page; later
                            // pages reuse the existing adapter.
                            initRecycleView();
                            int listtotal = returnHandOverList.getTotal();
                            // With a page size of 10 and a total of 25: page 1 gives 10 (mPage
                            // becomes 2), page 2 gives 20 (mPage becomes 3), and page 3 gives 25,
                            // which equals the total, so load-more is switched off.
                            mListcount += rows.size();
                            if (mListcount == listtotal) {
                                RecyclerViewLayout.setHasLoadMore(false);
                            } else {
                                RecyclerViewLayout.setHasLoadMore(true);//有下一页
                                mPage++;
                            }
                        }
                    } else {
                        //显示错误信息
                        ShowToast.ShowToastMark(mContext, returnHandOverList.Error, Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), statusCode + "", Toast.LENGTH_SHORT);
                dialog.hideWaitDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.hideWaitDialog();
                // mPage is read after onSuccess may have raised it, so a first page that has more
                // to come also ends the load-more state.
                if (mPage != 1) {
                    RecyclerViewLayout.onLoadMoreComplete();
                }
                // Refreshes rows appended by onSuccess; the null check covers a query that came
                // back before any adapter existed.
                if (mHandOverList != null && mHandOverList.size() > 0 && recyclerViewAdapter != null) {
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    //删除交接单
    private void handOverDelete(int position, int id) {
        // The request body is only the serialized order id.
        String json = httpGsonClientMap.GetHttpMessage(id);
        httpHandOverDelete(position, json);
    }

    private void httpHandOverDelete(final int position, String str) {
        params = new RequestParams(HandOverOrderActivity.this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), str);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Delete, params, (new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    String http = httpClientJson.RequestDataStr(mContext,response);
                    // An empty string from RequestDataStr is taken as success; any other value
                    // ends the call with the wait dialog hidden.
                    if (http.equals("")) {
                        if(mHandOverList.size()>0){
                            mListcount = 0;
                            mHandOverList.clear();
                            recyclerViewAdapter.notifyDataSetChanged();
                        }
                        // Reloads from page 1 with an empty order number, so any text in the
                        // search box is ignored here; getHandOverList shows its own wait dialog
                        // and hides it in onFinish.
                        getHandOverList("", 1);
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception ex) {
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
            }
        }));
    }

    //取消交接单转出
    private void handOverUnrollout(int position, int id) {
        // Same request shape as delete: the body is only the serialized order id, sent to the
        // cancel-transfer endpoint.
        String json = httpGsonClientMap.GetHttpMessage(id);
        httpHandOverUnrollout(position, json);
    }

    private void httpHandOverUnrollout(final int position, String str) {
        params = new RequestParams(HandOverOrderActivity.this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), str);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Unrollout, params, (new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    String http = httpClientJson.RequestDataStr(mContext,response);
                    // On success the list is cleared and reloaded from page 1 with no order
                    // number, the same as after a delete.
                    if (http.equals("")) {
                        if (mHandOverList.size() > 0) {
                            mListcount = 0;
                            mHandOverList.clear();
                            recyclerViewAdapter.notifyDataSetChanged();
                        }
                        getHandOverList("", 1);
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception ex) {
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
            }
        }));
    }

    private void setSwipeRefreshInfo() {
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Asks for mPage, which the last successful query already moved to the next page,
                // using the current search text.
                getHandOverList(SerachTopOrderEdit.getText().toString(), mPage);
            }
        });
    }

    private void initRecycleView() {
        RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = null;
                // A receiving-side order above state 2, or a sending-side order above state 1,
                // opens the read-only view; for example a sending-side order in state 2 opens the
                // check screen, while one in state 1 opens the add screen for editing.
                if (mHandOverList.get(position).State > (mHandoverIndexType == 1 ? 2 : 1)) {
                    intent = new Intent(mContext, Activitycla.HandOver_CheckOrder); //查看
                } else if (mHandoverIndexType == 0) {
                    intent = new Intent(mContext, Activitycla.HandOver_Add);        //发货
                } else if (mHandoverIndexType == 1) {
                    intent = new Intent(mContext, Activitycla.HandOver_Sign);       //收货
                }
                String hnadOverNo = mHandOverList.get(position).getHandOverNo();
                int id = mHandOverList.get(position).getId();
                // The order id is put as an int here, while the add button puts the string "0";
                // this list closes once the next screen opens.
                intent.putExtra("HandOverType", 1);
                intent.putExtra("HandOverNo", hnadOverNo);
                intent.putExtra("HandOverId", id);
                startActivity(intent);
                finish();
            }

        };
        //第一次初始化创建布局
        if (mHandOverList.size() <= mSize) {
            RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewAdapter = new RecyclerViewAdapter(mHandOverList, itemClickListener);
            RecyclerViewLayout.setAdapter(recyclerViewAdapter);                        // 设置适配器
            RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());

        }
    }

    private void initSpinnerView() {
        // Spinner entries come from a string array, and the position picked is used as the state
        // code.
        mHandOverStateList = ArrayAdapter.createFromResource(mContext, R.array.HandOverState, R.layout.spinner_text);
        mHandOverStateList.setDropDownViewResource(R.layout.spinner_checkedtext);
        BaseListStateType.setAdapter(mHandOverStateList);
        BaseListStateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String sttus = parent.getItemAtPosition(position).toString();
                // Only positions 0 to 3 are mapped; a new choice does not start a query and is
                // applied at the next search or load-more.
                switch (position) {
                    case 0:
                        mHandOverState = 0;
                        break;
                    case 1:
                        mHandOverState = 1;
                        break;
                    case 2:
                        mHandOverState = 2;
                        break;
                    case 3:
                        mHandOverState = 3;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //查询二级部门
    private void isSortCenter() {
        db = new DeptMessageDB(mContext);
        SQLiteDatabase lDB = db.getReadableDatabase();
        // Looks up the user's department; if several rows match, the last one wins (column 0 is
        // the sort center id, column 1 the parent id), and with none mParentId stays empty.
        Cursor cursor = db.GetSortCenterId(mUserDeptId);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                mSortCenterId = cursor.getString(0);
                mParentId = cursor.getString(1);
            }
        }
        lDB.close();
        // Type 0 makes getDeptMssage use selectLineDept on the parent id.
        getDeptMssage(mParentId, 0);
    }

    //查询部门名称
    private void getDeptMssage(String id, int sortcenterType) {
        db = new DeptMessageDB(mContext);
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = null;
        // Type 0 queries selectLineDept and type 1 queries selectParentId.
        if (sortcenterType == 0) {
            cursor = db.selectLineDept(id);
        } else if (sortcenterType == 1) {
            cursor = db.selectParentId(id);
        }
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Column 2 holds the department name and column 5 its id; with several rows the
                // last row's values are kept.
                mEndDeptName = cursor.getString(2);
                mEndDeptId = cursor.getString(5);
            }
        }
        lDB.close();
    }

    /**
     * Binds each order to a row; id and count keep the order id and position of the last delete or
     * cancel tapped.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {
        List<HandOver> mHandOverList;
        private RecycleItemClickListener itemClickListener;
        int id, count;

        public RecyclerViewAdapter(List<HandOver> list, RecycleItemClickListener itemClickListener) {
            // Keeps the activity's list by reference, not a copy.
            mHandOverList = list;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public RecyclerViewAdapter.MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_handover_orderitem, parent, false);
            HandOverOrderActivity.RecyclerViewAdapter.MyEditView viewHolder = new HandOverOrderActivity.RecyclerViewAdapter.MyEditView(view);
            return viewHolder;
        }

        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView ItemHandOverNoText, ItemHandOverTimeText, ItemBgnDeptName;
            TextView ItemStatusText, ItemEndDeptNameText, ItemHandOverHandlerText;
            TextView ItemHandOverMobileText, ItemGoodsPackages, ItemFreight;
            Button ItemHandOverDeleteOrderBtn, ItemHandOverUnrolloutBtn;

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
                itemView.setOnClickListener(this);//为ItemView添加点击事件
            }

            @Override
            public void onClick(View v) {
                // Sends the row's current layout position to the activity's listener, which
                // indexes mHandOverList with it.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }

        @Override
        public void onBindViewHolder(final MyEditView holder, final int position) {
            holder.ItemHandOverNoText.setText(mHandOverList.get(position).HandOverNo);
            holder.ItemHandOverTimeText.setText(mHandOverList.get(position).CreateTime);
            holder.ItemBgnDeptName.setText(mHandOverList.get(position).BgnDeptName);

            String sttus = "";
            // State 1 shows delete, state 2 shows cancel-transfer, and state 3 shows neither; any
            // other state leaves the label blank and keeps the buttons as a recycled holder last
            // had them.
            switch (mHandOverList.get(position).State) {
                case 1: {
                    sttus = "未转出";
                    holder.ItemHandOverDeleteOrderBtn.setVisibility(View.VISIBLE);
                    holder.ItemHandOverUnrolloutBtn.setVisibility(View.GONE);
                }
                break;
                case 2: {
                    sttus = "已转出";
                    holder.ItemHandOverDeleteOrderBtn.setVisibility(View.GONE);
                    holder.ItemHandOverUnrolloutBtn.setVisibility(View.VISIBLE);
                }
                break;
                case 3: {
                    sttus = "已接收";
                    holder.ItemHandOverDeleteOrderBtn.setVisibility(View.GONE);
                    holder.ItemHandOverUnrolloutBtn.setVisibility(View.GONE);
                }
                break;
            }
            holder.ItemStatusText.setText(sttus);
            holder.ItemEndDeptNameText.setText(mHandOverList.get(position).EndDeptName);
            holder.ItemHandOverHandlerText.setText(mHandOverList.get(position).Handler);
            holder.ItemHandOverMobileText.setText(mHandOverList.get(position).HandlerMobile);
            // Appending "" turns the number into a String, so the CharSequence form of setText is
            // used rather than setText(int), which would look up a resource id.
            holder.ItemGoodsPackages.setText(mHandOverList.get(position).GoodsPackages + "");
            holder.ItemFreight.setText(mHandOverList.get(position).Freight + "");

            //删除交接单按钮点击事件
            holder.ItemHandOverDeleteOrderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this row was bound, so it relies on the list
                    // having been rebound after any change.
                    id = mHandOverList.get(position).Id;
                    count = position;
                    handOverDelete(count, id);
                }
            });
            //取消转出按钮点击事件
            holder.ItemHandOverUnrolloutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id = mHandOverList.get(position).Id;
                    count = position;
                    handOverUnrollout(count, id);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so its size grows with each page appended by the activity.
            return mHandOverList.size();
        }

        public void remove(int position) {
            // Removes from the shared activity list and notifies only that one row; mListcount is
            // not changed.
            mHandOverList.remove(position);
            notifyItemRemoved(position);
        }
    }
}
