/*
 * Runs the screen for creating or editing a handover record (交接单) and, after saving, moves to the
 * loading step in Handover_LoadingOrder_Activity. onCreate reads the mode, id and number from the
 * Intent and calls isSortCenter, which uses the local department database to fill the start
 * department. onStart then does one of two things: in edit mode it loads the saved record by
 * number, and in add mode it asks the server for the allowed end departments. Those ids go back
 * through getDeptMssage into mEndDeptlist, which feeds the end-department autocomplete. The add
 * button checks the mobile number and posts a new or changed record; after an add, any checked
 * orders in orderList are attached through LoadingOrder before navigating.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 交接单添加界面
 */

public class HandOver_Add_Activity extends BaseToolBarActivity implements View.OnClickListener {
    /**
     * Kept so anonymous listeners and HTTP callbacks can reach the activity, because inside them
     * `this` is the callback object.
     */
    Context mContext = this;
    @Bind(R.id.Handover_Add_HandOverNoText)
    TextView HandoverAddHandOverNoText;         //交接单号
    @Bind(R.id.Handover_Add_BgnDeptNameEdit)
    AppCompatEditText HandoverAddBgnDeptNameEdit;   //发货部门
    @Bind(R.id.Handover_Add_EndDeptName_Edit)
    AutoCompleteTextView HandoverAddEndDeptNameEdit;     //收货部门
    @Bind(R.id.Handover_Add_NameEdit)
    AppCompatEditText HandoverAddNameEdit;          //操作人
    @Bind(R.id.Handover_Add_MobileEdit)
    AutoCompleteTextView HandoverAddMobileEdit;         //操作人手机
    @Bind(R.id.BathList)
    LinearLayout mBathList;
    @Bind(R.id.Handover_Add_OrderInsUserEdit)
    AppCompatEditText mHandoverAddOrderInsUserEdit;
    @Bind(R.id.Handover_Add_Screen)
    Button mHandoverAddScreen;
    @Bind(R.id.Handover_Add_CheckAllBox)
    CheckBox mHandoverAddCheckAllBox;
    @Bind(R.id.Handover_Add_OrderList)
    ListView mHandoverAddOrderList;
    @Bind(R.id.Handover_Add_AddBtn)
    Button HandoverAddAddBtn;           //添加交接明细
    @Bind(R.id.Handover_Add_NextBtn)
    Button HandoverAddNextBtn;          //下一步
    @Bind(R.id.activity_referral_order)
    LinearLayout mActivityReferralOrder;
    @Bind(R.id.filtrate)
    LinearLayout mFiltrate;

    /**
     * The four start/end department fields are kept as strings. They are set by getDeptMssage, by
     * picking from the autocomplete, or by a loaded record, and are turned into ints with
     * Tool.stringToInt only when a HandOver is built.
     */
    String mStartName = "";              //始发部门Name
    String mStartId = "";                //始发部门Id
    String mEndName = "";                //到达部门Name
    String mEndId = "";                  //到达部门Id
    /**
     * Every end-department candidate, one map per department with the keys CompanyId, Name, City,
     * Code, DeptId, Province, County, Pinyin and Jianpin. getEndDeptName filters this list as the
     * user types.
     */
    ArrayList<Map<String, Object>> mEndDeptlist = new ArrayList<>();  //查询出返回的list 数据
    /**
     * The subset of mEndDeptlist that matches the current text in the end-department box. A
     * dropdown position indexes this list, not mEndDeptlist.
     */
    ArrayList<Map<String, Object>> newValues = new ArrayList<>();  //查询出得list 数据
    /**
     * Holds the parsed response of the add or modify post; its Id and HandOverNo are passed to the
     * next screen and to LoadingOrder.
     */
    HandOver mHandOver = new HandOver();                //HttpPost 交接对象
    HandOverEndDept handOverEndDept;
    List<HandOverEndDept> mHandOverEndDeptList = new ArrayList<>();
    ReturnHandOverList returnHandOverList = new ReturnHandOverList();
    private ArrayList<HashMap<String, Object>> mapHandOverArrayList =
            new ArrayList<HashMap<String, Object>>();       //Map循环取值
    private List<HandOver> mHandOverList;
    ReturnListOrder returnListOrder;
    /**
     * Read from the "HandOverType" extra; a missing extra gives 0, so the screen opens in add
     * mode.
     */
    int mType;          //类型 1：编辑  0：添加

    private List<RespondOrder> mSaleUserList;

    private Map<Integer, Boolean> map = new LinkedHashMap<>();

    /**
     * Rebuilt after each successful add from the orders whose isCheck is set.
     */
    private List<String> mOrderNoList = new ArrayList<>(); //订单NoList
    private MyAdapter mAdapter;
    /**
     * Created in initRecycleView, and MyAdapter holds the same list object. Row check boxes and
     * the check-all box write isCheck straight onto these RespondOrder objects.
     */
    private List<RespondOrder> orderList;

    /**
     * Both come from the first two columns of the sort-center query in isSortCenter. The string
     * "0" in mSortCenterId selects the sort-center branch there.
     */
    String mSortCenterId = "";
    String mParentId = "";
    /**
     * Overwritten for each row in getDeptMssage, so after the loop they hold the last department
     * read. They are only meaningful as "the" department when the query returned one row.
     */
    String mName;
    String mDeptid;
    int mHandoverId;

    String mHandoverNo;

    /**
     * Taken from the loaded record, so a modify resends the original creation time, whereas an add
     * stamps the current time.
     */
    String mCreateTime;

    String mBgnCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView. The @Bind fields are looked up in the
        // inflated layout, so binding earlier would leave them null.
        setContentView(R.layout.activity_referral_order);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Missing extras give 0 for the ints, and HandOverNo is null when absent; getHandOverList
        // is only called in edit mode, where the caller supplies it.
        mType = intent.getIntExtra("HandOverType", 0);
        //交接单Id
        mHandoverId = intent.getIntExtra("HandOverId", 0);
        //交接单No
        mHandoverNo = intent.getStringExtra("HandOverNo");
        //隐藏部分入职订单选项
        mBathList.setVisibility(View.GONE);
        // The order list and its filter are hidden, so order selection is not visible here;
        // orderList still exists, created empty by initRecycleView.
        mHandoverAddOrderList.setVisibility(View.GONE);
        mFiltrate.setVisibility(View.GONE);

        if (mType == 1) {
            setTitleActivityTex(R.string.Handover_Edit);
            HandoverAddAddBtn.setText(R.string.Handover_Edit);
        } else {
            setTitleActivityTex(R.string.Handover_Add);
        }
        // Runs synchronously against the local database, so mStartId is already set before
        // onStart's queryEndDept serializes it.
        isSortCenter();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to this screen, so the record or end-department query and
        // initView run again each time the activity becomes visible.
        if (mType == 1) {
            getHandOverList(mHandoverNo);
            HandoverAddNextBtn.setVisibility(View.VISIBLE);
        } else {
            //查询到达部门
            queryEndDept();
        }
        initView();
    }

    /**
     * Result of the most recent isCheck call.
     */
    boolean isOK = true;

    @Override
    @OnClick({R.id.Handover_Add_AddBtn, R.id.Handover_Add_NextBtn, R.id.Handover_Add_Screen})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Handover_Add_AddBtn:
                // isCheck only checks the mobile number; department and handler fields are sent as
                // they are.
                if (isCheck()) {
                    if (mType == 1) {
                        HandOverModify();
                    } else {
                        addHandover();
                    }
                }
                break;
            case R.id.Handover_Add_NextBtn:
                // Forwards the current id and number. In edit mode these come from the Intent, or
                // from the loaded record once it arrives. finish() keeps this screen out of the
                // back stack.
                Intent intent = new Intent(mContext, Handover_LoadingOrder_Activity.class);
                intent.putExtra("HandOverId", mHandoverId);
                intent.putExtra("HandOverNo", mHandoverNo);
                startActivity(intent);
                finish();
                break;
            case R.id.Handover_Add_Screen:
                /**
                 * 判断Edit 是否为空如果不为空，过滤list
                 */
                String str = mHandoverAddOrderInsUserEdit.getText().toString();
                // Collects into a fresh mSaleUserList the orders whose SaleUserName equals the
                // typed text exactly, but only when Tool.isOrderStrNull returns true for the box.
                mSaleUserList = new ArrayList<>();
                if (Tool.isOrderStrNull(mHandoverAddOrderInsUserEdit)) {
                    for (RespondOrder respondOrder : orderList) {
                        if (respondOrder.SaleUserName.equals(str)) {
                            mSaleUserList.add(respondOrder);
                        }
                    }
                }
                break;
        }
    }

    private void initView() {
        HandoverAddAddBtn.setOnClickListener(this);
        HandoverAddNextBtn.setOnClickListener(this);
        // Pre-fills the handler name and the order-creator filter with the logged-in user's name
        // held by the base activity.
        HandoverAddNameEdit.setText(mUserName);
        mHandoverAddOrderInsUserEdit.setText(mUserName);
        // Must run before the check-all listener below is used, because that listener reads
        // orderList and mAdapter.
        initRecycleView();
        //下拉框选择到达部门名称点击
        HandoverAddEndDeptNameEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position refers to newValues, the filtered list in the adapter at that moment.
                // setText then fires the TextWatcher, which filters again using the full chosen
                // name.
                mEndName = newValues.get(position).get("Name").toString();
                mEndId = newValues.get(position).get("DeptId").toString();
                HandoverAddEndDeptNameEdit.setText(mEndName);
            }
        });
        //输入框输入了到达部门
        HandoverAddEndDeptNameEdit.addTextChangedListener(NextDeptTextWatcher);

        mHandoverAddCheckAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets isCheck on every order to the new state, then notifyDataSetChanged redraws
                // each row's check box from those flags.
                if (isChecked) {
                    for (int i = 0; i < orderList.size(); i++) {
                        orderList.get(i).isCheck = true;
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < orderList.size(); i++) {
                        orderList.get(i).isCheck = false;
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private boolean isCheck() {
        isOK = true;
        // Only the length is tested: exactly 11 characters passes. For example, a 10-character
        // entry fails, shows the error on the field and blocks the save.
        if (HandoverAddMobileEdit.length() != 11) {
            HandoverAddMobileEdit.setError("请输入正确的手机号码！");
            isOK = false;
        }
        return isOK;
    }

    /**
     * 查询可用的到达部门
     */
    private void queryEndDept() {
        // The start department id, a string, becomes the JSON request body for the end-department
        // query.
        String json = httpGsonClientMap.GetHttpMessage(mStartId);
        httpQueryEndDept(json);
    }

    private void httpQueryEndDept(String json) {
        handOverEndDept = new HandOverEndDept();
        params = new RequestParams(this);
        // 设置请求json字符串
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        // 执行post请求
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_QueryEndDept, params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject response) {
                        super.onSuccess(headers, response);
                        try {
                            //解析Json
                            mHandOverEndDeptList = httpClientJsonList.HandOverEndDeptson(response.toString());
                            if (handOverEndDept.Error.equals("SUCCESS")) {
                                String mHandOverEndDeptId = "";
                                // Joins the returned ids with commas. For ids 12, 15 and 20 the
                                // loop gives "12", then "12,15", then "12,15,20"; one result gives
                                // "12"; no results leave "".
                                for (int i = 0; i < mHandOverEndDeptList.size(); i++) {
                                    if (mHandOverEndDeptList.size() > 1) {
                                        if (i == 0) {
                                            mHandOverEndDeptId = "" + mHandOverEndDeptList.get(i).getId();
                                        } else {
                                            mHandOverEndDeptId = mHandOverEndDeptId + "," + mHandOverEndDeptList.get(i).getId();
                                        }
                                    } else {
                                        mHandOverEndDeptId = "" + mHandOverEndDeptList.get(i).getId();
                                    }
                                }
                                // type 1 with nametype 0 leaves the start department alone. If the
                                // lookup yields exactly one department it becomes the end
                                // department; otherwise all rows go into mEndDeptlist for the
                                // autocomplete.
                                getDeptMssage(mHandOverEndDeptId, 1, 0);
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 添加交接单
     */
    private void addHandover() {
        // On success the dialog stays up while this screen navigates away, or while LoadingOrder
        // shows its own; it is hidden on the error, exception and failure paths.
        ProgressDialogShow.showWaitDialog(this, "创建中。。。");
        HandOver handOver = new HandOver();
        handOver.setBgnDeptId(Tool.stringToInt(mStartId));
        handOver.setBgnDeptName(HandoverAddBgnDeptNameEdit.getText().toString());
        handOver.setEndDeptId(Tool.stringToInt(mEndId));
        handOver.setEndDeptName(HandoverAddEndDeptNameEdit.getText().toString());
        handOver.setHandler(HandoverAddNameEdit.getText().toString());
        handOver.setHandlerMobile(HandoverAddMobileEdit.getText().toString());
        // A new record is stamped with the current time from Tool.GetPrintDate; HandOverModify
        // instead reuses mCreateTime.
        handOver.setCreateTime(Tool.GetPrintDate());
        //生成json
        String json = httpGsonClientMap.GetHttpMessage(handOver);
        httpAddHandover(json);
    }

    //交接单添加 post
    private void httpAddHandover(String json) {
        params = new RequestParams(this);
        // 设置请求json字符串
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        // 执行post请求
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Add, params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject response) {
                        super.onSuccess(headers, response);
                        try {
                            // Parses the response into a HandOver; its Error field is "SUCCESS"
                            // when the add worked.
                            mHandOver = httpClientJson.handOverHttpReturnJson(response, HandOver.class);
                            if (mHandOver.Error.equals("SUCCESS")) {
                                // Gathers the order numbers of all checked orders. If any exist,
                                // LoadingOrder attaches them first and navigates on its own
                                // success; otherwise the next screen opens at once with the new id
                                // and number.
                                mOrderNoList = new ArrayList<>();
                                for (int i = 0; i <orderList.size() ; i++) {
                                    if (orderList.get(i).isCheck){
                                        mOrderNoList.add(orderList.get(i).OrderNo);
                                    }
                                }
                                if (mOrderNoList.size() > 0){
                                    LoadingOrder();
                                } else {
                                    //跳转到下一步装车
                                    Intent intent = new Intent(mContext, Handover_LoadingOrder_Activity.class);
                                    intent.putExtra("HandOverId", mHandOver.Id);
                                    intent.putExtra("HandOverNo", mHandOver.HandOverNo);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                // Shows the server's Error text as the toast message.
                                ShowToast.ShowToastMark(mContext, mHandOver.Error, Toast.LENGTH_SHORT);
                                ProgressDialogShow.hideWaitDialog();
                            }
                        } catch (Exception e) {
                            ProgressDialogShow.hideWaitDialog();
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        ProgressDialogShow.hideWaitDialog();
                    }
                });
    }

    /**
     * 查询交接单详情
     */
    private void getHandOverList(String HandOverNo) {
        // Requests page 1 with mSize rows, filtered by the handover number passed in.
        QHandOver qHandOver = new QHandOver();
        qHandOver.setHandOverNo(HandOverNo);
        qHandOver.setPage(1);
        qHandOver.setSize(mSize);
        String json = httpGsonClientMap.GetHttpMessage(qHandOver);
        httptHandOverList(json);
    }

    private void httptHandOverList(String json) {
        params = new RequestParams(this);
        // 设置请求json字符串
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        // 执行post请求
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Query, params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject response) {
                        super.onSuccess(headers, response);
                        // 先将response转换成String,再转换成对应的序列化类
                        String returnList = response.toString();
                        // 调用HttpClientJsonList去解析序列化类
                        returnHandOverList = httpClientJsonList.returnHandOverList(returnList);
                        try {
                            if (returnHandOverList.Error.equals("SUCCESS")) {
                                mHandOverList = returnHandOverList.getRows();
                                if (mHandOverList == null) {
                                    ShowToast.ShowToastMark(mContext, "查询数据为空,未查询到数据!", Toast.LENGTH_SHORT);
                                } else {
                                    // Every row overwrites the same fields and views, so with
                                    // several rows the last one is what remains on screen and in
                                    // the id fields.
                                    for (HandOver handOver : mHandOverList) {
                                        HandoverAddHandOverNoText.setText(handOver.HandOverNo);
                                        HandoverAddBgnDeptNameEdit.setText(handOver.BgnDeptName);
                                        HandoverAddEndDeptNameEdit.setText(handOver.EndDeptName);
                                        HandoverAddNameEdit.setText(handOver.Handler);
                                        HandoverAddMobileEdit.setText(handOver.HandlerMobile);
                                        mCreateTime = handOver.getCreateTime();
                                        // Stored as strings so HandOverModify can convert them the
                                        // same way addHandover does.
                                        mStartId = "" + handOver.BgnDeptId;
                                        mEndId = "" + handOver.EndDeptId;
                                        mHandoverId = handOver.Id;
                                        mHandoverNo = handOver.HandOverNo;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }


                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 修改提交交接单
     */

    private void HandOverModify() {
        // Builds the same fields as addHandover from the current views and ids, but keeps the
        // creation time of the loaded record.
        HandOver handOver = new HandOver();
        handOver.setBgnDeptId(Tool.stringToInt(mStartId));
        handOver.setBgnDeptName(HandoverAddBgnDeptNameEdit.getText().toString());
        handOver.setEndDeptId(Tool.stringToInt(mEndId));
        handOver.setEndDeptName(HandoverAddEndDeptNameEdit.getText().toString());
        handOver.setHandler(HandoverAddNameEdit.getText().toString());
        handOver.setHandlerMobile(HandoverAddMobileEdit.getText().toString());
        handOver.setCreateTime(mCreateTime);
        //生成json
        String json = httpGsonClientMap.GetHttpMessage(handOver);
        httpHandOverModify(json);
    }

    //交接单修改 post
    private void httpHandOverModify(String json) {
        params = new RequestParams(this);
        // 设置请求json字符串
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        // 执行post请求
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_Add, params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject response) {
                        super.onSuccess(headers, response);
                        try {
                            mHandOver = httpClientJson.handOverHttpReturnJson(response, HandOver.class);

                            // On success the loading screen opens without finish(), so going back
                            // returns to this edit screen.
                            if (mHandOver.Error.equals("SUCCESS")) {
                                //到装车对接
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
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 查询到达部门可用订单
     */

    private void getOrderList() {
        ProgressDialogShow.showWaitDialog(this, R.string.Loading1);
        OrderModel orderModel = new OrderModel();
        // Asks for orders in state 1, which the inline note marks as available orders.
        orderModel.setOrderState(1);//状态为可用订单
        String json = httpGsonClientMap.GetHttpMessage(orderModel);
        HttpGetOrderList(json);
    }

    private void HttpGetOrderList(String json) {
        returnListOrder = new ReturnListOrder();
        params = new RequestParams(this);
        // 设置请求json字符串
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);

        // 执行post请求
        mHttpClient.post(7, mHttpUrl, params,
                new JsonHttpRequestCallback() {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        //设置一个自定义Toast
                        ShowToast.ShowHttpErrotToastMark(AppContext.context(), "" + errorCode, Toast.LENGTH_SHORT);
                        ProgressDialogShow.hideWaitDialog();
                    }

                    @Override
                    protected void onSuccess(Headers headers, JSONObject response) {
                        super.onSuccess(headers, response);
                        try {
                            returnListOrder = httpClientJsonList.orderListHttpReturnJson(response.toJSONString(),
                                    RespondOrder.class);
                            if (returnListOrder.getError().equals("SUCCESS")) {
                                // 从返回数据中取出rows
                                for (RespondOrder respondOrder : returnListOrder.getRows()) {
                                    // Only rows with NodeState 1 are appended to orderList, after
                                    // any entries it already holds.
                                    if (respondOrder.NodeState == 1) {
                                        orderList.add(respondOrder);
                                    }
                                }
                            } else {
                                ShowToast.ShowToastMark(getApplication(), returnListOrder.getError(), Toast.LENGTH_SHORT);
                                ProgressDialogShow.hideWaitDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ProgressDialogShow.hideWaitDialog();
                        }
                        // Runs after every success path, including those that already hid the
                        // dialog.
                        ProgressDialogShow.hideWaitDialog();
                    }
                });
    }

    /**
     * 装车对接
     */

    private void LoadingOrder() {
        ProgressDialogShow.showWaitDialog(this, "创建中。。。");
        HandOverLoadingOrder handOverLoadingOrder = new HandOverLoadingOrder();
        // Uses the Id from the add response in mHandOver, so this must only run after
        // httpAddHandover has succeeded.
        handOverLoadingOrder.setHandOverId(mHandOver.Id);
        handOverLoadingOrder.setOrderNoList(mOrderNoList);
        String json = httpGsonClientMap.GetHttpMessage(handOverLoadingOrder);
        HttpLoadingOrder(json);
    }

    private void HttpLoadingOrder(String json) {
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        // 设置请求json字符串
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        // 执行post请求
        mHttpClient.post(mHttpUrl, HttpApi.HandOver_LoadingOrder, params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject response) {
                        super.onSuccess(headers, response);
                        try {
                            // An empty string from RequestDataStr counts as success and opens the
                            // loading screen; any other value leaves the user here with the dialog
                            // hidden.
                            if (httpClientJson.RequestDataStr(getApplication(), response).equals("")) {
                                Intent intent = new Intent(mContext, Handover_LoadingOrder_Activity.class);
                                intent.putExtra("HandOverId", mHandOver.Id);
                                intent.putExtra("HandOverNo", mHandOver.HandOverNo);
                                startActivity(intent);
                                finish();
                            } else {
                                ProgressDialogShow.hideWaitDialog();
                            }
                        } catch (Exception e) {
                            ProgressDialogShow.hideWaitDialog();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 初始化订单列表
     */
    private void initRecycleView() {
        // A new list each call; the new adapter gets this same reference, so later changes to
        // orderList show through it.
        orderList = new ArrayList<>();
        mAdapter = new MyAdapter(this, orderList);
        mHandoverAddOrderList.setAdapter(mAdapter);
    }

    /**
     * 判断是否是分拣中心
     */
    private void isSortCenter() {
        // Looks up the user's department in the local database. Column 0 goes to mSortCenterId and
        // column 1 to mParentId; with several rows the last one wins, and with none both stay "".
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

        //非分拣中心，查询父级部门数据
        if (!mSortCenterId.equals("0") && Tool.isStringNullErr(mParentId)) {
            // type 0 with nametype 1: the start department is taken from the last row read for
            // mParentId.
            getDeptMssage(mParentId, 0, 1);
        } else if (mSortCenterId.equals("0")) {
            // type 1 with nametype 1: the user's own department is the start, and a single
            // returned department is also placed as the end.
            getDeptMssage(mParentId, 1, 1);
        }
    }

    /**
     * 查询部门数据并判断是分拣中心还是一级部门用于申请单部门和到达部门交换
     */
    private void getDeptMssage(String string, int type, int nametype) {
        // string is one department id, or several joined with commas as built in httpQueryEndDept.
        db = new DeptMessageDB(mContext);
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = db.selectLineDept(string);
        List<DeptMessage> list = new ArrayList<>();
        // The old candidates are cleared only when this query finds rows, so an empty result keeps
        // the previous mEndDeptlist.
        if (cursor.getCount() > 0) {
            if (mEndDeptlist.size() > 0) {
                mEndDeptlist.clear();
            }
        }
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String CompanyId = cursor.getString(0);
                String Code = cursor.getString(1);
                // Written on every row, so after the loop they hold the last department. The
                // DeptMessage constructor takes City before the id and Province after it, which
                // differs from the column order.
                mName = cursor.getString(2);
                String Province = cursor.getString(3);
                String City = cursor.getString(4);
                mDeptid = cursor.getString(5);
                String County = cursor.getString(6);
                String Pingyin = cursor.getString(7);
                String Jianping = cursor.getString(8);
                DeptMessage deptMessage = new DeptMessage(CompanyId, Code, mName, City, mDeptid,
                        Province, County, Pingyin, Jianping);
                list.add(deptMessage);
            }
        }
        lDB.close();

        // Only nametype 1 touches the start department: type 0 takes the department just read, any
        // other type takes the user's own department from the base activity.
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

        // With exactly one row and type 1, it becomes the end department directly, and setText
        // fires the watcher. One row with type 0 adds nothing. Zero rows or several rows go
        // through the loop below; zero rows add nothing.
        if (list.size() == 1) {
            if (type == 1) {
                mEndId = mDeptid;
                mEndName = mName;
                HandoverAddEndDeptNameEdit.setText(mEndName);
            }
        } else {
            for (DeptMessage deptMessage : list) {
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
     * 输入框检查TextWatcher
     */
    //检查到达部门
    private TextWatcher NextDeptTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filtering starts at two characters; a single character does nothing. Clearing the
            // box empties newValues.
            if (HandoverAddEndDeptNameEdit.getText().length() > 1) {
                getEndDeptName(HandoverAddEndDeptNameEdit.getText().toString());
            } else if (HandoverAddEndDeptNameEdit.getText().length() == 0 && newValues.size() > 0) {
                newValues.clear();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 下拉框初始化
     */
    private void getEndDeptName(String str) {
        // Starts from an empty match list on every keystroke so earlier matches do not linger.
        newValues.clear();
        for (int i = 0; i < mEndDeptlist.size(); i++) {
            mEndDeptlist.get(i).get("DeptId").toString();
            String code = mEndDeptlist.get(i).get("Code").toString();
            String name = mEndDeptlist.get(i).get("Name").toString();
            String _searchPinyin = mEndDeptlist.get(i).get("Pinyin").toString();
            // Only the stored pinyin and jianpin are lowercased, not the typed text. For example,
            // "bj" can match a Jianpin of "BJ", but "BJ" typed would only match through Code or
            // Name.
            String _pinyin = _searchPinyin.toLowerCase();
            String _searchJianpin = mEndDeptlist.get(i).get("Jianpin").toString();
            String _jianpin = _searchJianpin.toLowerCase();
            /**
             * 如果检索CODE可以  检索汉字 可以 检索简拼 可以 检索拼音可以
             */
            if (code.contains(str) || name.contains(str) || _jianpin.contains(str) || _pinyin.contains(str)) {
                newValues.add(mEndDeptlist.get(i));
                if (newValues.size() > 0) {
                    // A new adapter is set after each match, so the adapter set last holds every
                    // match. If nothing matches, the previous adapter stays.
                    HandoverAddEndDeptNameEdit.setAdapter(new InputAutoCompleteAdapter(0, AppContext.context(), newValues));
                }
            }
        }
    }

    /**
     * Renders orderList rows as a check box, package count and order number. It reads and writes
     * the same RespondOrder objects the activity holds.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private Context mContext;
        private List<RespondOrder> mDatas;
        public boolean flage = false;
        /**
         * 确定每个item显示的内容
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder ;
            // A fresh row view is inflated only when none is recycled; a recycled row reuses the
            // ViewHolder stored in its tag, which avoids repeated findViewById calls.
            if (convertView == null){
                convertView = mInflater.inflate(R.layout.handover_order_check_list,null);
                viewHolder = new ViewHolder();
                viewHolder.mHandoverCheckItemCheck = (CheckBox) convertView.findViewById(R.id.handover_CheckItem_Check);
                viewHolder.mHandoverCheckItemCount = (TextView) convertView.findViewById(R.id.handover_CheckItem_Count);
                viewHolder.mHandoverCheckItemOrderNo = (TextView) convertView.findViewById(R.id.handover_CheckItem_OrderNo);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Null entries are skipped, leaving the recycled row's old contents in place.
            final RespondOrder dataBean = mDatas.get(position);
            if (dataBean !=null){
                viewHolder.mHandoverCheckItemCount.setText(dataBean.GoodsPackages);
                viewHolder.mHandoverCheckItemOrderNo.setText(dataBean.OrderNo);
                viewHolder.mHandoverCheckItemCheck.setVisibility(View.VISIBLE);
                // The check box state always comes from the model, so a recycled row shows the
                // right state for its current order.
                viewHolder.mHandoverCheckItemCheck.setChecked(dataBean.isCheck);
                // The listener is replaced on every bind, so it flips isCheck on the order now
                // shown in the row, not on one the view showed before.
                viewHolder.mHandoverCheckItemCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dataBean.isCheck){
                            dataBean.isCheck = false;
                        } else {
                            dataBean.isCheck = true;
                        }
                    }
                });
            }
            return convertView;
        }
        class ViewHolder{
            CheckBox mHandoverCheckItemCheck;
            TextView mHandoverCheckItemCount;
            TextView mHandoverCheckItemOrderNo;
        }

        /**
         * Keeps the caller's list reference, so getCount and getView always reflect the current
         * contents of orderList.
         */
        public MyAdapter(Context mContext, List<RespondOrder> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
            mInflater = LayoutInflater.from(this.mContext);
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
            // The position doubles as the row id, so ids are not stable when the list changes.
            return position;
        }
    }

}
