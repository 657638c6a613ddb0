/*
 * Screen for creating or editing a hand-over document, listing the department's pending orders so
 * some can be checked and loaded onto it. onCreate reads the intent extras and resolves the start
 * department from the local department database. onStart either loads the existing record (edit
 * mode) or asks the server for destination departments, then rebuilds the empty order list.
 * onResume then fetches the orders into that list. orderList is shared by the adapter, the
 * check-all box, the screen filter and the save path, and mGoodsCount holds the package total of
 * the checked rows. Creating runs a chain of requests: add, load the checked orders, roll out,
 * then return to MainActivity.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.InputAutoCompleteAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.Request.HandOverLoadingOrder;
import com.ralbevex.app.models.Request.OrderModel;
import com.ralbevex.app.models.Request.QHandOver;
import com.ralbevex.app.models.Respond.HandOver;
import com.ralbevex.app.models.Respond.HandOverEndDept;
import com.ralbevex.app.models.Respond.RespondOrder;
import com.ralbevex.app.models.Respond.ReturnHandOverList;
import com.ralbevex.app.models.Respond.ReturnListOrder;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.main.AgainPrintActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

public class HandOverOrderBath_Add_Activity extends BaseToolBarActivity implements View.OnClickListener {
    Context mContext = this;

    /**
     * The empty-string defaults matter: isSortCenter compares mSortCenterId with "0", and
     * getOrderList compares mDeptType with "10". If the database lookup finds no row, these stay
     * "" and fall into neither special case.
     */
    String mSortCenterId = "";
    String mParentId = "";
    String mDeptType = "";
    String mStartName = "";
    String mStartId = "";
    String mEndName = "";
    String mEndId = "";
    /**
     * mName and mDeptid are overwritten for every cursor row in getDeptMssage, so after the loop
     * they hold the last row read. The single-result and start-department branches read them
     * there.
     */
    String mName;
    String mCreateTime;

    /**
     * Full candidate list of destination departments, one map per department with keys such as
     * Name, DeptId, Code, Pinyin and Jianpin, filled by getDeptMssage.
     */
    ArrayList<Map<String, Object>> mEndDeptlist = new ArrayList<Map<String, Object>>();
    /**
     * Filtered subset of mEndDeptlist that backs the destination autocomplete. The item-click
     * listener indexes into this list by position, so its order must match the adapter's.
     */
    ArrayList<Map<String, Object>> newValues = new ArrayList<Map<String, Object>>();

    HandOver mHandOver = new HandOver();
    List<HandOverEndDept> mHandOverEndDeptList = new ArrayList<HandOverEndDept>();

    ReturnHandOverList returnHandOverList = new ReturnHandOverList();
    HandOverEndDept handOverEndDept;

    @Bind(R.id.Handover_Add_HandOverNoText)
    TextView HandoverAddHandOverNoText;
    @Bind(R.id.Handover_Add_BgnDeptNameEdit)
    AppCompatEditText HandoverAddBgnDeptNameEdit;
    @Bind(R.id.Handover_Add_EndDeptName_Edit)
    AutoCompleteTextView HandoverAddEndDeptNameEdit;
    @Bind(R.id.Handover_Add_Screen)
    Button mHandoverAddScreen;



    @Bind(R.id.Handover_Add_NameEdit)
    AppCompatEditText HandoverAddNameEdit;
    @Bind(R.id.Handover_Add_MobileEdit)
    AutoCompleteTextView HandoverAddMobileEdit;

    @Bind(R.id.Handover_Add_NextBtn)
    Button HandoverAddNextBtn;
    @Bind(R.id.Handover_Add_AddBtn)
    Button HandoverAddAddBtn;
    @Bind(R.id.Handover_Add_OrderList)
    ListView mHandoverAddOrderList;
    @Bind(R.id.Handover_Add_OrderInsUserEdit)
    AppCompatEditText mHandoverAddOrderInsUserEdit;
    @Bind(R.id.HandOverOrderBath_GoodsCount)
    TextView mHandOverOrderBathGoodsCount;

    @Bind(R.id.Handover_Add_CheckAllBox)
    CheckBox mHandoverAddCheckAllBox;
    int mHandoverId;        //交接单ID
    int mType;              //交接单类型
    String mHandoverNo;      //交接单编号
    private MyAdapter mAdapter;
    /**
     * 业务员集合信息
     */
    private List<RespondOrder> mSaleUserList;
    private List<HandOver> mHandOverList;
    private ArrayList<HashMap<String, Object>> mapHandOverArrayList = new ArrayList<>();

    private List<RespondOrder> orderList = new ArrayList<>();
    boolean isOK = true;
    ReturnListOrder returnListOrder;
    private Map<Integer, Boolean> map = new LinkedHashMap<>();
    private List<String> mOrderNoList = new ArrayList<>();
    String mDeptid;

    @Bind(R.id.activity_referral_order)
    LinearLayout mActivityReferralOrder;

    /**
     * Running sum of GoodsPackages over checked rows. The check-all box recomputes it from
     * scratch, while each row checkbox adds or subtracts its own count.
     */
    int mGoodsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_order);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A HandOverType of 1 means edit mode. Any other value, including the default 0 when the
        // extra is missing, means create mode.
        mType = intent.getIntExtra("HandOverType", 0);
        mHandoverId = intent.getIntExtra("HandOverId", 0);
        mHandoverNo = intent.getStringExtra("HandOverNo");

        if (mType == 1) {
            setTitleActivityTex(R.string.Handover_Edit);
            HandoverAddAddBtn.setText(R.string.Handover_Edit);
        } else {
            setTitleActivityTex(R.string.Handover_Add);
        }
        // The label starts at 0 to match mGoodsCount's initial value before any row is checked.
        mHandOverOrderBathGoodsCount.setText("0");

        //查询转运分拨中心数据
        isSortCenter();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so these queries and initView repeat
        // whenever the user returns to the activity.
        if (mType == 1) {
            getHandOverList(mHandoverNo);
            HandoverAddNextBtn.setVisibility(View.VISIBLE);
        } else {
            queryEndDept();
        }

        // initView replaces orderList with an empty list and a new adapter. onResume then runs
        // after onStart and refills that list through getOrderList.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderList();
    }

    @OnClick({R.id.Handover_Add_AddBtn, R.id.Handover_Add_NextBtn, R.id.Handover_Add_Screen})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Saving proceeds only when the mobile number passes isCheck. Edit mode updates the
            // existing record, while create mode starts the add, load and rollout chain.
            case R.id.Handover_Add_AddBtn:
                if (isCheck()) {
                    if (mType == 1) {
                        HandOverModify();
                    } else {
                        addHandover();
                    }
                }
                break;
            // This button is made visible only in edit mode (see onStart). It passes the current
            // id and number on and closes this screen.
            case R.id.Handover_Add_NextBtn:
                Intent intent = new Intent(mContext, Handover_LoadingOrder_Activity.class);
                intent.putExtra("HandOverId", mHandoverId);
                intent.putExtra("HandOverNo", mHandoverNo);
                startActivity(intent);
                finish();
                break;
            // Filters the order list by the sales-user name typed in the field, reusing the rows
            // from the last server response instead of sending a new request.
            case R.id.Handover_Add_Screen:
                String SaleUserName = mHandoverAddOrderInsUserEdit.getText().toString();
                mSaleUserList = new ArrayList<>();
                if (Tool.isStringNullErr(SaleUserName)) {

                    if (orderList.size() > 0) {
                        orderList.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    // Rebuilds orderList from every fetched row with NodeState 1 whose
                    // SaleUserName equals the typed name exactly. The row objects are reused, so
                    // their isCheck flags carry over.
                    for (RespondOrder listBean : returnListOrder.getRows()) {
                        if (listBean.NodeState == 1 && SaleUserName.equals(listBean.SaleUserName)) {
                            orderList.add(listBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }

                break;

        }
    }

    /**
     * todo:初始化数据信息
     */
    private void initView() {
        HandoverAddAddBtn.setOnClickListener(this);
        HandoverAddNextBtn.setOnClickListener(this);
        // Both the handler field and the sales-user filter field start with the logged-in user's
        // name.
        HandoverAddNameEdit.setText(mUserName);
        mHandoverAddOrderInsUserEdit.setText(mUserName);

        initRecycleView();

        //目的站点单击事件
        HandoverAddEndDeptNameEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i refers to newValues, the list the current autocomplete adapter was
                // built from, so the name and DeptId come from the filtered entry that was tapped.
                mEndName = newValues.get(i).get("Name").toString();
                mEndId = newValues.get(i).get("DeptId").toString();
                HandoverAddEndDeptNameEdit.setText(mEndName);
            }
        });

        //目的站点添加修改监听事件
        HandoverAddEndDeptNameEdit.addTextChangedListener(NextDeptTextWatcher);
        //全选点击事件
        mHandoverAddCheckAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking recomputes the total from zero over every visible row. For example,
                // rows with GoodsPackages "3" and "5" give 8. Unchecking clears every row and sets
                // the total to 0.
                if (b) { //全选
                    mGoodsCount = 0;
                    for (int i = 0; i < orderList.size(); i++) {
                        orderList.get(i).isCheck = true;
                        mGoodsCount = mGoodsCount + Tool.stringToInt(orderList.get(i).GoodsPackages);
                    }
                    mHandOverOrderBathGoodsCount.setText(mGoodsCount + "");
                    mAdapter.notifyDataSetChanged();
                } else { //反选
                    mGoodsCount = 0;
                    for (int i = 0; i < orderList.size(); i++) {
                        orderList.get(i).isCheck = false;
                    }
                    mHandOverOrderBathGoodsCount.setText(mGoodsCount + "");
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        //添加列表点击事件
        mHandoverAddOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a row opens AgainPrintActivity with no extras, so the tapped order is
                // not passed along.
                Intent intent = new Intent(getApplication(), AgainPrintActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * todo:校验手机号码
     */
    private boolean isCheck() {
        isOK = true;

        // Only the length is checked, so any 11-character entry passes and a 10-digit number
        // fails. The error message is shown on the field itself.
        if (HandoverAddMobileEdit.length() != 11) {
            HandoverAddMobileEdit.setError("请输入正确的手机号码！");
            isOK = false;
        }
        return isOK;
    }

    /**
     * todo:查询目的站点
     */
    private void queryEndDept() {
        // Sends the start department id. The server replies with the destination departments
        // reachable from it.
        String jsonString = httpGsonClientMap.GetHttpMessage(mStartId);
        httpQueryEndDept(jsonString);
    }

    private void httpQueryEndDept(String jsonString) {
        handOverEndDept = new HandOverEndDept();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);

        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QueryEndDept, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    String deptId = "";
                    mHandOverEndDeptList = httpClientJsonList.HandOverEndDeptson(response.toString());
                    if (handOverEndDept.Error.equals("SUCCESS")) {
                        // Joins the returned ids with commas: ids 12, 15 and 20 give "12,15,20",
                        // and a single id 12 gives "12". The string is then used as a local
                        // database lookup key.
                        for (int i = 0; i < mHandOverEndDeptList.size(); i++) {
                            if (mHandOverEndDeptList.size() > 1) {
                                if (i == 0) {
                                    deptId = deptId + mHandOverEndDeptList.get(i).getId();
                                } else {
                                    deptId = deptId + "," + mHandOverEndDeptList.get(i).getId();
                                }
                            } else {
                                deptId = deptId + mHandOverEndDeptList.get(i).getId();
                            }
                        }
                        // Type 1 lets a single matching department fill the destination directly.
                        // Nametype 0 leaves the start department untouched.
                        getDeptMssage(deptId, 1, 0);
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

    /**
     * todo:创建交接单
     */
    private void addHandover() {
        // The wait dialog stays up across the chained add, load and rollout requests. Each failure
        // branch hides it, while the final success finishes the activity instead.
        dialog.showWaitDialog(HandOverOrderBath_Add_Activity.this, "创建中。。。");
        HandOver addhandover = new HandOver();
        addhandover.setBgnDeptId(Tool.stringToInt(mStartId));
        addhandover.setBgnDeptName(HandoverAddBgnDeptNameEdit.getText().toString());
        addhandover.setEndDeptId(Tool.stringToInt(mEndId));
        addhandover.setEndDeptName(HandoverAddEndDeptNameEdit.getText().toString());
        addhandover.setHandler(HandoverAddNameEdit.getText().toString());
        addhandover.setHandlerMobile(HandoverAddMobileEdit.getText().toString());
        // A new record is stamped with the current print date, whereas HandOverModify resends the
        // stored mCreateTime.
        addhandover.setCreateTime(Tool.GetPrintDate());
        String jsonString = httpGsonClientMap.GetHttpMessage(addhandover);
        httpAddHandover(jsonString);
    }

    private void httpAddHandover(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);

        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Add, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    mHandOver = HttpClientJson.handOverHttpReturnJson(response, HandOver.class);
                    if (mHandOver.Error.equals("SUCCESS")) {
                        mOrderNoList = new ArrayList<>();
                        //添加明知订单号数据
                        for (int i = 0; i < orderList.size(); i++) {
                            if (orderList.get(i).isCheck) {
                                mOrderNoList.add(orderList.get(i).OrderNo);
                            }
                        }
                        // With no checked orders, the load and rollout steps are skipped and the
                        // user goes to the loading-order screen for the new record. finish()
                        // removes this screen from the back stack.
                        if (mOrderNoList.size() > 0) {
                            LoadingOrder(); //添加订单数据
                        } else {
                            Intent intent = new Intent(mContext, Handover_LoadingOrder_Activity.class);
                            intent.putExtra("HandOverId", mHandOver.Id);
                            intent.putExtra("HandOverNo", mHandOver.HandOverNo);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        ShowToast.ShowToastMark(mContext, mHandOver.Error, Toast.LENGTH_SHORT);
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });
    }


//==============================================修改交接单=========================================================

    /**
     * todo:查询交接单
     */

    private void getHandOverList(String handoverId) {
        // The parameter carries the hand-over number, not a numeric id, and is sent as HandOverNo
        // for the first page of mSize rows.
        QHandOver qHandOver = new QHandOver();
        qHandOver.setHandOverNo(handoverId);
        qHandOver.setPage(1);
        qHandOver.setSize(mSize);
        String jsonString = httpGsonClientMap.GetHttpMessage(qHandOver);
        httptHandOverList(jsonString);
    }

    private void httptHandOverList(String jsonString) {

        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Query, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                String returnHandOverString = response.toString();
                returnHandOverList = httpClientJsonList.returnHandOverList(returnHandOverString);
                try {
                    if (returnHandOverList.Error.equals("SUCCESS")) {
                        mHandOverList = returnHandOverList.getRows();

                        if (mHandOverList == null) {
                            ShowToast.ShowToastMark(mContext, "查询数据为空,未查询到数据!", Toast.LENGTH_SHORT);
                        } else {
                            // Each returned row overwrites the form fields, so with several rows
                            // the last one wins. mStartId, mEndId, mHandoverId and mCreateTime are
                            // kept for a later HandOverModify call.
                            for (HandOver listBean : mHandOverList) {
                                HandoverAddHandOverNoText.setText(listBean.HandOverNo);
                                HandoverAddBgnDeptNameEdit.setText(listBean.BgnDeptName);
                                HandoverAddEndDeptNameEdit.setText(listBean.EndDeptName);
                                HandoverAddNameEdit.setText(listBean.Handler);
                                HandoverAddMobileEdit.setText(listBean.HandlerMobile);
                                mCreateTime = listBean.getCreateTime();
                                mStartId = listBean.BgnDeptId + "";
                                mEndId = listBean.EndDeptId + "";
                                mHandoverId = listBean.Id;
                                mHandoverNo = listBean.HandOverNo;
                            }
                        }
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

    private void HandOverModify() {
        HandOver addhandover = new HandOver();
        addhandover.setBgnDeptId(Tool.stringToInt(mStartId));
        addhandover.setBgnDeptName(HandoverAddBgnDeptNameEdit.getText().toString());
        addhandover.setEndDeptId(Tool.stringToInt(mEndId));
        addhandover.setEndDeptName(HandoverAddEndDeptNameEdit.getText().toString());
        addhandover.setHandler(HandoverAddNameEdit.getText().toString());
        addhandover.setHandlerMobile(HandoverAddMobileEdit.getText().toString());
        // Reuses the creation time loaded by the query, so an edit keeps the record's original
        // timestamp.
        addhandover.setCreateTime(mCreateTime);
        String jsonString = httpGsonClientMap.GetHttpMessage(addhandover);
        httpHandOverModify(jsonString);
    }

    private void httpHandOverModify(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Add, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    mHandOver = HttpClientJson.handOverHttpReturnJson(response, HandOver.class);
                    // On success this opens the loading-order screen with the server's id and
                    // number but, unlike the create path, does not finish this activity. No wait
                    // dialog is shown for this request.
                    if (mHandOver.Error.equals("SUCCESS")) {
                        Intent intent = new Intent(mContext, Handover_LoadingOrder_Activity.class);
                        intent.putExtra("HandOverId", mHandOver.Id);
                        intent.putExtra("HandOverNo", mHandOver.HandOverNo);
                        startActivity(intent);
                    } else {

                        ShowToast.ShowToastMark(mContext, mHandOver.Error, Toast.LENGTH_SHORT);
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

    /**
     * Holds a reference to the list passed in rather than a copy, so edits to orderList appear
     * after notifyDataSetChanged.
     */
    public class MyAdapter extends BaseAdapter {
        private Context mContext;
        public boolean flage = false;
        private List<RespondOrder> mDatas;
        private LayoutInflater mInflater;

        public MyAdapter(Context context, List<RespondOrder> datas) {
            mContext = context;
            mDatas = datas;
            mInflater = LayoutInflater.from(mContext);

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
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Standard view-holder reuse: row views are inflated once and their child views are
            // cached in the tag.
            if (view == null) {
                view = mInflater.inflate(R.layout.handover_order_check_list, null);
                holder = new ViewHolder();
                holder.mHandoverCheckItemCheck = (CheckBox) view.findViewById(R.id.handover_CheckItem_Check);
                holder.mHandoverCheckItemCount = (TextView) view.findViewById(R.id.handover_CheckItem_Count);
                holder.mHandoverCheckItemOrderNo = (TextView) view.findViewById(R.id.handover_CheckItem_OrderNo);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            final RespondOrder data_bean = mDatas.get(position);
            if (data_bean == null)
                return view;

            holder.mHandoverCheckItemCount.setText(data_bean.GoodsPackages);
            holder.mHandoverCheckItemOrderNo.setText(data_bean.OrderNo);
            holder.mHandoverCheckItemCheck.setVisibility(View.VISIBLE);
            // The checkbox state is restored from the model first. The handler is set with
            // setOnClickListener, not a checked-change listener, so this programmatic setChecked
            // does not change mGoodsCount.
            holder.mHandoverCheckItemCheck.setChecked(data_bean.isCheck);
            holder.mHandoverCheckItemCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the row and adjusts the running total by its package count. For
                    // example, a total of 8 becomes 5 when a row with "3" is unchecked. The
                    // checkbox already shows its new state, so no notifyDataSetChanged is needed.
                    if (data_bean.isCheck) {
                        data_bean.isCheck = false;
                        mGoodsCount = mGoodsCount - Tool.stringToInt(data_bean.GoodsPackages);
                        mHandOverOrderBathGoodsCount.setText(mGoodsCount + "");
                    } else {
                        data_bean.isCheck = true;
                        mGoodsCount = mGoodsCount + Tool.stringToInt(data_bean.GoodsPackages);
                        mHandOverOrderBathGoodsCount.setText(mGoodsCount + "");
                    }
                }
            });
            return view;
        }

        class ViewHolder {
            CheckBox mHandoverCheckItemCheck;
            TextView mHandoverCheckItemOrderNo;
            TextView mHandoverCheckItemCount;
        }
    }

    /**
     * todo:根据一部查询订单数据
     */
    private void getOrderList() {
        // Clears the old rows first so a repeated fetch, for example on each onResume, does not
        // append duplicates.
        if (orderList.size() > 0) {
            orderList.clear();
            mAdapter.notifyDataSetChanged();
        }

        dialog.showWaitDialog(HandOverOrderBath_Add_Activity.this, R.string.Loading1);
        OrderModel orderModel = new OrderModel();
        // With department type "10", the query asks for order state 1 and node state 1 at the
        // user's department. Otherwise it asks for order state 3 whose end department is the start
        // department.
        if (mDeptType.equals("10")) {
            orderModel.setOrderState(1);
            orderModel.setNodeState(1);
            orderModel.setCurrentDeptId(Tool.stringToInt(mUserDeptId));
        } else {
            orderModel.setOrderState(3);
            orderModel.setEndDeptId(Tool.stringToInt(mStartId));
            orderModel.setCurrentDeptId(Tool.stringToInt(mUserDeptId));
        }
        String jsonString = httpGsonClientMap.GetHttpMessage(orderModel);
        HttpGetOrderList(jsonString);
    }

    private void HttpGetOrderList(String jsonString) {
        returnListOrder = new ReturnListOrder();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(7, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    returnListOrder = HttpClientJsonList.orderListHttpReturnJson(response.toJSONString(), RespondOrder.class);

                    if (returnListOrder.getError().equals("SUCCESS")) {
                        // Only rows with NodeState 1 are shown, the same condition the screen
                        // filter uses.
                        for (RespondOrder listBean : returnListOrder.getRows()) {
                            if (listBean.NodeState == 1) {
                                orderList.add(listBean);
                            }
                        }
                        // Replaces the adapter created in initRecycleView with a new one over the
                        // same orderList.
                        mAdapter = new MyAdapter(getApplication(), orderList);
                        mHandoverAddOrderList.setAdapter(mAdapter);

                    } else {
                        ShowToast.ShowToastMark(getApplication(), returnListOrder.getError(), Toast.LENGTH_SHORT);
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.hideWaitDialog();
                }
                // Runs after both the success and error branches, so the dialog is hidden once the
                // response has been handled.
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", Toast.LENGTH_SHORT);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * todo:添加订单到调单
     */

    private void LoadingOrder() {
        dialog.showWaitDialog(HandOverOrderBath_Add_Activity.this, "创建中。。。");
        HandOverLoadingOrder loadingOrder = new HandOverLoadingOrder();
        // Uses the id returned by the add request, so this must only run after httpAddHandover has
        // stored mHandOver.
        loadingOrder.setHandOverId(mHandOver.Id);
        loadingOrder.setOrderNoList(mOrderNoList);
        String jsonString = httpGsonClientMap.GetHttpMessage(loadingOrder);
        HttpLoadingOrder(jsonString);
    }

    private void HttpLoadingOrder(String jsonString) {
        // This instance is also used by httpRollout, which works only because Rollout is called
        // from this request's success path.
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_LoadingOrder, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    String errorMessage = httpClientJson.RequestDataStr(getApplication(), response);
                    // An empty message from RequestDataStr is taken as success and moves on to the
                    // rollout. Any other message hides the dialog and stops the chain.
                    if (errorMessage.equals("")) {
                        Rollout();
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * todo:转出请求
     */
    private void Rollout() {
        // The body is built from the record id as a string, not from a model object.
        String jsonString = httpGsonClientMap.GetStringHttpMessage(mHandOver.Id + "");
        httpRollout(jsonString);
    }

    private void httpRollout(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Rollout, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    String errorMessage = httpClientJson.RequestDataStr(mContext, response);
                    // On success the activity finishes and opens MainActivity with the record's id
                    // and number, so the dialog is not hidden explicitly.
                    if (errorMessage.equals("")) {
                        ShowToast.ShowToastMark(mContext, "转出完成！", Toast.LENGTH_SHORT);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("HandOverId", mHandOver.Id);
                        intent.putExtra("HandOverNo", mHandOver.HandOverNo);
                        startActivity(intent);
                        finish();
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });
    }


    private void initRecycleView() {
        // Creates a new list object, so any older adapter still points at the previous list. That
        // is why getOrderList builds a fresh adapter over this one.
        orderList = new ArrayList<>();
        mAdapter = new MyAdapter(this, orderList);
        mHandoverAddOrderList.setAdapter(mAdapter);
    }

    /**
     * todo:判定是否时分拨中心（分拨中心，查询下级部门数据）
     */
    private void isSortCenter() {
        db = new DeptMessageDB(mContext);
        SQLiteDatabase lDB = db.getReadableDatabase();
        // Reads columns 0, 1 and 4 of the user's department row. If several rows match, the last
        // one wins.
        Cursor cursor = db.GetSortCenterId(mUserDeptId);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                mSortCenterId = cursor.getString(0);
                mParentId = cursor.getString(1);
                mDeptType = cursor.getString(4);
            }
        }
        lDB.close();
        // When the sort-center id is not "0" and the parent id passes Tool.isStringNullErr, the
        // start becomes the parent department. When it is "0", the start becomes the user's own
        // department. In any other case the start stays empty.
        if (!mSortCenterId.equals("0") && Tool.isStringNullErr(mParentId)) {
            getDeptMssage(mParentId, 0, 1);
        } else if (mSortCenterId.equals("0")) {
            getDeptMssage(mParentId, 1, 1);
        }
    }

    /**
     * todo:查询自动完成所需部门数据
     *
     * @param deptId
     */
    private void getDeptMssage(String deptId, int type, int nametype) {
        db = new DeptMessageDB(mContext);
        SQLiteDatabase lDB = db.getReadableDatabase();
        // deptId may be a single id or the comma-joined list built in httpQueryEndDept.
        Cursor cursor = db.selectLineDept(deptId);
        List<DeptMessage> arrayList = new ArrayList<DeptMessage>();
        DeptMessage deptmsg;
        // The old candidates are cleared only when the new lookup returns rows, so an empty result
        // keeps the previous destination list.
        if (cursor.getCount() > 0 && mEndDeptlist.size() > 0) {
            mEndDeptlist.clear();
        }
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String CompanyId = cursor.getString(0);
                String Code = cursor.getString(1);
                mName = cursor.getString(2);
                String Province = cursor.getString(3);
                String City = cursor.getString(4);
                mDeptid = cursor.getString(5);
                String County = cursor.getString(6);
                String Pinyin = cursor.getString(7);
                String Jianpin = cursor.getString(8);

                deptmsg = new DeptMessage(CompanyId, Code, mName, City, mDeptid, Province, County, Pinyin, Jianpin);
                arrayList.add(deptmsg);
            }
        }
        lDB.close();
        // Nametype 1 sets the start department. Type 0 takes the looked-up department (the last
        // row read), and type 1 takes the user's own department.
        if (nametype == 1) {
            if (type == 0) {
                mStartName = mName;
                mStartId = mDeptid;
                HandoverAddBgnDeptNameEdit.setText(mName);
            } else {
                mStartName = mUserDeptName;
                mStartId = mUserDeptId;
                HandoverAddBgnDeptNameEdit.setText(mStartName);
            }
        }

        //赋值目的站点数据
        if (arrayList.size() == 1) {
            if (type == 1) {
                mEndId = mDeptid;
                mEndName = mName;
                HandoverAddEndDeptNameEdit.setText(mEndName);
            }
        } else {
            for (DeptMessage deptMessage : arrayList) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("CompanyId", deptMessage.CompanyId);
                map.put("Name", deptMessage.Name);
                map.put("City", deptMessage.City);
                map.put("Code", deptMessage.Code);
                map.put("DeptId", deptMessage.Id);
                map.put("Province", deptMessage.Province);
                map.put("County", deptMessage.County);
                map.put("Pinyin", deptMessage.Pinyin);
                map.put("Jianpin", deptMessage.Jianpin);
                mEndDeptlist.add(map);
            }
        }

    }

    /**
     * todo:目的站点自动完成输入框监听事件，模糊查询下级站点数据
     */
    private TextWatcher NextDeptTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filtering starts at two or more characters, and one character does nothing. Clearing
            // the field empties the filtered list. Programmatic setText calls, such as the item
            // click or loading a record, also trigger this.
            if (HandoverAddEndDeptNameEdit.getText().length() > 1) {
                getEndDeptName(HandoverAddEndDeptNameEdit.getText().toString());
            } else if (HandoverAddEndDeptNameEdit.getText().length() == 0) {
                if (newValues.size() > 0) {
                    newValues.clear();
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * todo:模糊查询目的站点集合
     *
     * @param name
     */
    private void getEndDeptName(String name) {
        // Matches the typed text against Code, Name, and the lower-cased Pinyin and Jianpin. The
        // input itself is not lower-cased, so upper-case input can match only Code or Name.
        newValues.clear();
        for (int i = 0; i < mEndDeptlist.size(); i++) {
            String mDeptId = mEndDeptlist.get(i).get("DeptId").toString();
            String Code = mEndDeptlist.get(i).get("Code").toString();
            String NameText = mEndDeptlist.get(i).get("Name").toString();
            String Pinyin = mEndDeptlist.get(i).get("Pinyin").toString();
            String PinyinText = Pinyin.toLowerCase();

            String Jianpin = mEndDeptlist.get(i).get("Jianpin").toString();
            String JianpinText = Jianpin.toLowerCase();


            if (Code.contains(name) || NameText.contains(name) || JianpinText.contains(name) || PinyinText.contains(name)) {
                newValues.add(mEndDeptlist.get(i));
                if (newValues.size() > 0) {
                    // A new adapter is set after every match. Each adapter wraps the same
                    // newValues list, so the last one covers every match found.
                    HandoverAddEndDeptNameEdit.setAdapter(new InputAutoCompleteAdapter(0, AppContext.context(), newValues));
                }
            }
        }
    }


}
