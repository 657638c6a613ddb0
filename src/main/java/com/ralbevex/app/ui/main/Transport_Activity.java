/*
 * Shows a paged list of transport runs in one of two modes taken from the launching intent: mode 0
 * (dispatch) and mode 1 (arrival). The filters are the run number typed or scanned into the search
 * box, the state spinner, and start and end department names picked from autocomplete fields fed
 * by a local database query. getTransportSerachListHttp builds the query, and
 * httpGetTransportSearchList posts it to the mode's endpoint and appends the returned page to
 * respondTransportList. The inner RecyclerAdapter holds that same list, so clearing or filling it
 * and then notifying the adapter is how the screen refreshes. mPage is the shared paging cursor:
 * new searches and deletes reset it to 1, and each successful page that leaves rows unloaded
 * advances it.
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.InputAutoCompleteDeptAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.enumtab.ToolBarMenuActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.Request.QTransport;
import com.ralbevex.app.models.Request.TransportSignin;
import com.ralbevex.app.models.Request.Transportation;
import com.ralbevex.app.models.Respond.RespondTransport;
import com.ralbevex.app.models.Respond.ReturnListTransport;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.UIUtil;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.DialogHelp;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.toolbarmenu.New_SignFor_Car_Activity;
import com.ralbevex.app.ui.toolbarmenu.Transport_Stowage_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * Search screen for both modes; initView, run from onStart, must create respondTransportList and
 * the adapter before any search, scan or load-more callback touches them.
 */
public class Transport_Activity extends BaseToolBarActivity implements View.OnClickListener {
    /**
     * The activity itself, kept so anonymous listeners and the inner adapter can pass a Context
     * without qualifying this.
     */
    Context context = this;
    /**
     * Replaced with a new instance on every list request; turns the response JSON into a
     * ReturnListTransport.
     */
    HttpClientJsonList httpClientJsonList;
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn;
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;
    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    @Bind(R.id.BaseList_Add_Btn)
    Button TransportAddBtn;
    @Bind(R.id.BaseList_StateType)
    Spinner TransportStateSpi;
    /**
     * The most recently parsed page, which supplies the row list and the server's total row count.
     */
    ReturnListTransport returnListOrder;
    RecyclerAdapter recyclerAdapter;
    /**
     * Handle to the ScanResult preferences file; it is emptied in onCreate and again in onStop.
     */
    SharedPreferences scan;
    TimePickerView StartTime;
    TimePickerView EndTime;
    ArrayList<HashMap<String, Object>> mapTransportrList = new ArrayList<>();
    private ArrayAdapter<CharSequence> TransportListSearchType = null;
    private ArrayAdapter<CharSequence> TransportListType = null;
    /**
     * 1-based number of the next page to request. Load more sends it as is, and a success that
     * leaves rows unloaded adds one to it.
     */
    private int mPage = 1;

    @Bind(R.id.Transport_EndDeptName)
    AutoCompleteTextView mTransportEndDeptName;
    @Bind(R.id.Transport_StartDeptName)
    AutoCompleteTextView mTransportStartDeptName;

    /**
     * Set together with mEndDeptName when an end department is picked from the suggestions; only
     * the name goes into the list query.
     */
    private String mEndDeptId;
    private String mEndDeptName;
    /**
     * Set together with mStartDeptName on a start-department pick; the name is sent as BgnDeptName
     * in the query.
     */
    private String mStartDeptId;
    private String mStartDeptName;

    /**
     * Suggestion rows shared by both autocomplete fields; a pick position indexes into whatever
     * the last getDeptMessage call left here, whichever field triggered it.
     */
    List<DeptMessage> deptMessageList = new ArrayList<>();
    /**
     * 0 for dispatch, 1 for arrival; an absent extra gives 0. It picks the title, the endpoint,
     * the row layout, the row widgets and where a row tap leads.
     */
    private int mTransportType;

    // 扫描的参数字符串
    String mScanData;
    String mTransportNoStr;
    String mStatusStr;
    String mTypeStr;
    /**
     * The row list shared by reference with recyclerAdapter; it is null until the first initView
     * and is replaced by a fresh empty list on each onStart.
     */
    private List<RespondTransport> respondTransportList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before the mode branch because it touches TransportAddBtn and
        // TransportStateSpi.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transport_search);
        ButterKnife.bind(this);

        // 获取点击菜单的类型： 配货、到达
        mTransportType = getIntent().getIntExtra("TransportType", 0);
        // 配货设置标题加设置查询状态为配货装车，并显示新增按钮
        if (mTransportType == 0) {
            setTitleActivityTex(R.string.ToolBarTitle_Transport);
            TransportAddBtn.setVisibility(View.VISIBLE);
            TransportAddBtn.setText(R.string.ToolBarTitle_TransportAdd);
            // The spinner has no adapter until initSpinnerView runs in onStart, and initView
            // applies the same selection again after that.
            TransportStateSpi.setSelection(1);
            // 到达设置标题加设置查询状态为正在运输
        } else if (mTransportType == 1) {
            setTitleActivityTex(R.string.ToolBarTitle_ArriveTransport);
            TransportAddBtn.setVisibility(View.GONE);
            TransportStateSpi.setSelection(2);
        }
        // Clears every stored scan value with a synchronous commit, so nothing written there
        // before this screen opened is carried into it.
        scan = getSharedPreferences("ScanResult", Context.MODE_PRIVATE);
        scan.edit().clear().commit();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every return to the foreground, so rows, adapter and listeners are rebuilt each
        // time while mPage keeps its previous value.
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is acted on, whatever the request code; data and its Scan extra
        // must then be non-null for the length check.
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");
            // 判断扫描结果是否为空或者为 0
            if (mScanData.length() > 0 && !mScanData.equals("0")) {
                SerachTopOrderEdit.setText(mScanData);
                dialog.showWaitDialog(context, R.string.Loading1);
                // The list is cleared and mPage reset only when rows exist; with an empty list
                // mPage is left as it was. The adapter is notified later in the request's
                // onFinish.
                if (respondTransportList.size() > 0) {
                    respondTransportList.clear();
                    mPage = 1;
                }
                getTransportSerachListHttp();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        scan = getSharedPreferences("ScanResult", Context.MODE_PRIVATE);
        scan.edit().clear().commit();
    }

    @Override
    protected boolean setMenuItem() {
        // Shows the inherited mUserDeptName in the toolbar; returning true keeps the menu item.
        setCurrentNameTex(mUserDeptName);
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Bound to the scan, search and add views; each click runs one case below.
     */
    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn, R.id.BaseList_Add_Btn})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 扫描
            case R.id.ScanTop_ScanBtn:
                // Opens the scanner for result code 200 and passes this activity's name under
                // ActivityName; the result comes back in onActivityResult.
                Intent intent = new Intent(context, CaptureActivity.class);
                String name = ActivityName(context);
                intent.putExtra("ActivityName", name);
                startActivityForResult(intent, 200);
                break;
            // 搜索
            case R.id.ScanTop_SearchBtn:
                dialog.showWaitDialog(context, R.string.Loading1);
                // Unlike the scan paths, the adapter is notified right away here, so old rows
                // leave the screen before the new request returns.
                if (respondTransportList.size() > 0) {
                    respondTransportList.clear();
                    recyclerAdapter.notifyDataSetChanged();
                    mPage = 1;
                }
                getTransportSerachListHttp();
                break;
            // 添加
            case R.id.BaseList_Add_Btn:
                // Opens the add-transport screen through UIUtil and closes this one, so the list
                // is rebuilt when it is next opened.
                UIUtil.showSimpleToolBarBack(context, ToolBarMenuActivity.ADDTRANSPORT, "", "", 0);
                finish();
                break;
        }
    }

    @Override
    public void serachHttp(String scanDate) {
        SerachTopOrderEdit.setText(scanDate);
        dialog.showWaitDialog(context, "加载中。。。");
        if (respondTransportList.size() > 0) {
            respondTransportList.clear();
            mPage = 1;
        }
        getTransportSerachListHttp();
    }

    /**
     * 获取输入框的参数并查询车次列表
     */
    private void getTransportSerachListHttp() {
        // The search text can be empty; it is sent as is together with the other filters.
        String transportNoStr = SerachTopOrderEdit.getText().toString();

        String pageStr = mPage + "";
        String sizeStr = mSize + "";
        switch (TransportStateSpi.getSelectedItemPosition()) {
            // 全部
            case 0:
                transportNoStr = SerachTopOrderEdit.getText().toString();
                break;
        }

        QTransport qTransport = new QTransport();
        qTransport.setTransportNo(transportNoStr);
        // The spinner position is sent unchanged as the state code. By onCreate's notes, 1 is
        // loading and 2 is in transit, which matches the labels the adapter shows for states 1 and
        // 2.
        qTransport.setState(TransportStateSpi.getSelectedItemPosition());
        // Names stay null until a department is picked, and they keep the last pick even if the
        // text field is later edited.
        qTransport.setBgnDeptName(mStartDeptName);
        qTransport.setEndDeptName(mEndDeptName);
        qTransport.setPage(mPage);
        qTransport.setSize(mSize);
        // The inherited httpGsonClientMap turns the query object into the JSON request body.
        String jsonString = httpGsonClientMap.GetHttpMessage(qTransport);
        httpGetTransportSearchList(jsonString);
    }

    /**
     * 异步数据请求的回调
     *
     * @param jsonString 查询参数
     */
    public void httpGetTransportSearchList(String jsonString) {
        returnListOrder = new ReturnListTransport();
        httpClientJsonList = new HttpClientJsonList();
        String httpUrl;
        // 如果是配货则链接配货接口，如果是到达则链接到达接口
        if (mTransportType == 0) {
            httpUrl = HttpApi.Transport_QueryDepart;
        } else {
            httpUrl = HttpApi.Transport_QueryArrive;
        }
        // Request parameters are tied to this activity; the body is the query JSON sent as UTF-8
        // JSON.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, httpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                ResponseData mRequstData;
                try {
                    mRequstData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                    // Code "00" means success; any other code takes the else branch below.
                    if (mRequstData.Code.equals("00")) {
                        // The decrypted DataFiled equal to "[]" means no rows; only a toast is
                        // shown, and neither the list nor mPage changes.
                        if (MD5.decryptDES(mRequstData.DataFiled).equals("[]")) {
                            dialog.hideWaitDialog();

                            ShowToast.ShowToastMark(context, "未查询到任何数据，请检查查询条件是否正确！", Toast.LENGTH_SHORT);
                        } else {
                            // The whole response is parsed again through HttpClientJsonList to get
                            // the typed rows and the total.
                            returnListOrder = httpClientJsonList.transListHttpReturnJson(jsonObject.toJSONString(), RespondTransport.class);

                            if (respondTransportList == null) {
                                ShowToast.ShowToastMark(context, "查询数据为空,未查询到数据!", Toast.LENGTH_SHORT);
                            } else {
                                // Rows are appended, not replaced, so a load-more page follows the
                                // earlier ones; callers clear the list first for a new search.
                                respondTransportList.addAll(returnListOrder.getRows());

                                dialog.hideWaitDialog();
                                // 获取总条数
                                int transportListCount = returnListOrder.getTotal();
                                //表示目前已经全部加载完毕
                                if (respondTransportList.size() == transportListCount) {
                                    RecyclerViewLayout.setHasLoadMore(false);
                                } else {
                                    RecyclerViewLayout.setHasLoadMore(true);
                                    mPage += 1;
                                }
                            }
                        }
                        dialog.hideWaitDialog();
                    } else {
                        // The server message is shown and the list's failure view is displayed;
                        // rows already loaded are kept.
                        ShowToast.ShowToastMark(context, mRequstData.Message.toString(), Toast.LENGTH_SHORT);
                        dialog.hideWaitDialog();
                        RecyclerViewLayout.showFailUI();
                    }
                } catch (Exception e) {
                    // A parse or decrypt error is only printed; onFinish still hides the dialog
                    // and refreshes the adapter.
                    e.printStackTrace();
                }

            }


            @Override
            public void onFailure(int errorCode, String msg) {
                // Hides the dialog before the base failure handling runs.
                dialog.hideWaitDialog();
                super.onFailure(errorCode, msg);

            }


            @Override
            public void onFinish() {
                // Runs after either success or failure, so the adapter is refreshed once per
                // request.
                super.onFinish();
                dialog.hideWaitDialog();

                // After a successful first page with more rows, mPage is already 2, so this
                // completion call also runs for that first page.
                if (mPage != 1) {
                    RecyclerViewLayout.onLoadMoreComplete();
                }
                if (respondTransportList != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void initView() {
        // The spinner adapter is set before setSelection so that the index refers to a loaded
        // item.
        initSpinnerView();
        setSwipeRefreshInfo();
        // 设置下拉选择框的默认值，如果是到达则选择到达状态
        if (mTransportType == 0) {
            TransportStateSpi.setSelection(1);
        } else if (mTransportType == 1) {
            TransportStateSpi.setSelection(2);
        }

        // A new list requires a new adapter, built next, because the adapter keeps a reference to
        // the list it was given.
        respondTransportList = new ArrayList<>();

        RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
        recyclerAdapter = new RecyclerAdapter(respondTransportList, itemClickListener);
        RecyclerViewLayout.setAdapter(recyclerAdapter);
        RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());

        // 启动联想搜索
        mTransportStartDeptName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Id and Name are read before setText because setText fires the text watcher,
                // which queries again and can replace deptMessageList with a new list.
                mStartDeptId = deptMessageList.get(position).Id;
                mStartDeptName = deptMessageList.get(position).Name;
                mTransportStartDeptName.setText(mStartDeptName);
                // This clears whatever list getDeptMessage left during setText, which is the list
                // the field's new suggestion adapter is showing.
                if (deptMessageList.size() > 0) {
                    deptMessageList.clear();
                }
            }
        });

        mTransportEndDeptName.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same order as the start field: read the picked entry first, then set the text,
                // then clear the shared list.
                mEndDeptId = deptMessageList.get(position).Id;
                mEndDeptName = deptMessageList.get(position).Name;
                // 将选中返回的部门名称赋值给文本输入框
                mTransportEndDeptName.setText(mEndDeptName);
                if (deptMessageList.size() > 0) {
                    deptMessageList.clear();
                }
            }
        });
        // Watchers are added on each initView call, so after several onStart calls a field can
        // carry more than one watcher.
        mTransportStartDeptName.addTextChangedListener(getStartDeptName);
        mTransportEndDeptName.addTextChangedListener(getEndDeptName);
    }

    /**
     * Created as a field initializer, so it exists before onCreate and initView hand it to the
     * adapter.
     */
    RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The position comes from the holder's layout position and indexes the shared
            // respondTransportList.
            int transportstate = respondTransportList.get(position).State;
            String transportId = respondTransportList.get(position).Id + "";
            String transportNoStr = respondTransportList.get(position).TransportNo;
            int lineType = respondTransportList.get(position).LineType;
            // 配货页面
            if (mTransportType == 0) {
                // 跳转到编辑页面
                Intent intent = new Intent(context, Transport_Stowage_Activity.class);
                intent.putExtra("AddTransport", 1);
                intent.putExtra("TransportId", transportId);
                intent.putExtra("TransportNo", transportNoStr);
                intent.putExtra("Transportstate", transportstate);
                intent.putExtra("LineType", lineType);
                startActivity(intent);
                finish();
                // 到达页面
            } else {
                // 跳转到到达签收页面
                Intent intent = new Intent(context, New_SignFor_Car_Activity.class);
                intent.putExtra("TransportId", transportId);
                intent.putExtra("TransportNo", transportNoStr);
                startActivity(intent);
                finish();
            }
        }
    };
    /**
     * 初始化下拉框
     */
    private void initSpinnerView() {
        // The entries come from the SearchTrans_State array, and their order defines the
        // position-to-state mapping sent in the query.
        TransportListType = ArrayAdapter.createFromResource(context, R.array.SearchTrans_State, R.layout.spinner_text);
        TransportListType.setDropDownViewResource(R.layout.spinner_checkedtext);
        TransportStateSpi.setAdapter(TransportListType);
        TransportStateSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 列表加载事件
     */
    private void setSwipeRefreshInfo() {
        // Load more reuses the current filters and requests page mPage without clearing, so the
        // new page is appended.
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getTransportSerachListHttp();
            }
        });

    }

    /**
     * 文本输入监听
     */
    private TextWatcher getStartDeptName = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on each change once the field holds two or more characters; shorter text leaves
            // the suggestions as they are.
            if (mTransportStartDeptName.getText().length() > 1) {
                // Type 1 routes the results to the start field's adapter.
                getDeptMessage(mTransportStartDeptName.getText().toString(), 1);
            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 文本输入监听
     */
    private TextWatcher getEndDeptName = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mTransportEndDeptName.getText().length() > 1) {
                // Type 2, or anything other than 1, routes the results to the end field's adapter.
                getDeptMessage(mTransportEndDeptName.getText().toString(), 2);
            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 查询部门
     * textString 查询的内容
     * searchType 输入框类别 1 为始发部门，其它为到达部门
     */
    private void getDeptMessage(String textString, int searchType) {
        // The database handle is used only to close it afterwards; the rows come from the
        // inherited db helper's select with kind 0, whichever field asked.
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = db.select(0, textString);
        // Example: with 3 old entries and 5 matches, a new list receives the 5; with an empty
        // list, the same list object is filled; with 0 matches, the old entries stay and are
        // handed to the new adapter.
        if (cursor.getCount() > 0 && deptMessageList.size() > 0) {
            deptMessageList = new ArrayList<>();
        }
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                DeptMessage deptMessage = new DeptMessage();
                // Columns are read by index, so the select result must return company id, code,
                // name, province, city, id, county, pinyin and short pinyin in that order.
                deptMessage.setCompanyId(cursor.getString(0));
                deptMessage.setCode(cursor.getString(1));
                deptMessage.setName(cursor.getString(2));
                deptMessage.setProvince(cursor.getString(3));
                deptMessage.setCity(cursor.getString(4));
                deptMessage.setId(cursor.getString(5));
                deptMessage.setCounty(cursor.getString(6));
                deptMessage.setPinyin(cursor.getString(7));
                deptMessage.setJianpin(cursor.getString(8));
                deptMessageList.add(deptMessage);
            }
        }
        lDB.close();
        // 判断文本输入框的类别，将查询到的参数放到不同的适配器
        if (searchType == 1) {
            // A new suggestion adapter is created on every query, bound to whatever list
            // deptMessageList refers to at that moment.
            mTransportStartDeptName.setAdapter(new InputAutoCompleteDeptAdapter(0, context, deptMessageList));
        } else {
            mTransportEndDeptName.setAdapter(new InputAutoCompleteDeptAdapter(0, context, deptMessageList));
        }
    }

    /**
     * 自定义类型的适配器
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.TransportListView> {
        List<RespondTransport> mRespondTransportList;
        private RecycleItemClickListener itemClickListener;
        int listPosition = 0;

        public RecyclerAdapter(List<RespondTransport> listdata, RecycleItemClickListener itemClickListener) {
            this.mRespondTransportList = listdata;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public TransportListView onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row layout depends on the mode, and TransportListView looks up the matching view
            // ids for it.
            View itemLayoutView = null;
            if (mTransportType == 0) {
                itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_transport_search_item, parent, false);
            } else {
                itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_transport_arrive_item, parent, false);
            }
            return new TransportListView(itemLayoutView);
        }


        @Override
        public void onBindViewHolder(TransportListView holder, final int position) {
            try {
                final int transportId = mRespondTransportList.get(position).Id;
                final String transportNoStr = mRespondTransportList.get(position).TransportNo;

                holder.TransportSearchListNo.setText(transportNoStr);
                holder.TransportSearchListOrderCount.setText(mRespondTransportList.get(position).OrderTotalCount + "");

                String TransportStatusStr = "";
                // States 1 to 4 get labels; any other value leaves the label empty.
                switch (mRespondTransportList.get(position).State) {
                    case 1:
                        TransportStatusStr = "配载装车";
                        break;
                    case 2:
                        TransportStatusStr = "正在运输";
                        break;
                    case 3:
                        TransportStatusStr = "抵达站点";
                        break;
                    case 4:
                        TransportStatusStr = "已终结";
                        break;
                }
                holder.TransportSearchListTypes.setText(TransportStatusStr);
                holder.TransportSearchDriver.setText(mRespondTransportList.get(position).DriverName);
                holder.TransportSearchPlateNumber.setText(mRespondTransportList.get(position).PlateNumber);
                String mEndDeptNameStr = mRespondTransportList.get(position).EndDeptName;
                holder.TransportSearchListEndDeptName.setText(mEndDeptNameStr);
                String mBgnDeptNameStr = mRespondTransportList.get(position).BgnDeptName;
                holder.TransportSearchListBgnDeptName.setText(mBgnDeptNameStr);
                holder.TransportCurrentName.setText(mRespondTransportList.get(position).CurrentDeptName);
                // 判断界面是配货还是到达
                if (mTransportType == 0) {
                    holder.TransportAddDateName.setText("创建时间:");
                    holder.TransportAddDate.setText(mRespondTransportList.get(position).CreateTime);
                    // This replaces the holder's own delete-button listener from the constructor,
                    // so a delete tap goes through the confirm dialog, not the row click.
                    holder.TransportSearchListDeleteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogHelp.getConfirmDialog(context, "确定删除改车次？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position captured at bind time is passed on but is not
                                    // used to remove a row; a successful delete reloads the list
                                    // instead.
                                    DeleteTransport(transportId, transportNoStr, position);
                                }
                            }).show();
                        }
                    });
                } else {
                    // Only arrival rows have the fee view and the sign button; in dispatch rows
                    // those holder fields stay null.
                    holder.TransportAddDateName.setText("发车时间:");
                    holder.TransportAddDate.setText(mRespondTransportList.get(position).DepartTime);
                    holder.TransportSearchDFFee.setText(mRespondTransportList.get(position).CollectTransFee + "");
                    holder.TransportArriveSignBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 签收车次
                            dialog.showWaitDialog(context, R.string.Loading4);
                            transportSign(transportId, position);
                        }
                    });
                }
            } catch (Exception ex) {
            }
        }

        public void removeData(int position) {
            // The position must still be valid; it is the bind-time position captured by the sign
            // button.
            mRespondTransportList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mRespondTransportList.size();
        }

        /**
         * 删除操作
         *
         * @param transportId 车次主键
         * @param transportNo 车次编号
         */
        public void DeleteTransport(int transportId, String transportNo, int position) {
            // The wait dialog stays up until the delete callback answers, or until the reload that
            // follows a success finishes.
            dialog.showWaitDialog(context, R.string.Loading7);
            // A new serializer with the activity context builds the request body from the run id
            // and number.
            httpGsonClientMap = new HttpGsonClientMap(context);
            Transportation transportation = new Transportation();
            transportation.setId(transportId);
            transportation.setTransportNo(transportNo);
            String jsonString = httpGsonClientMap.GetHttpMessage(transportation);
            listPosition = position;
            httpDeleteTransport(jsonString);
        }


        /**
         * 删除操作
         *
         * @param jsonString 要删除的车次
         */
        private void httpDeleteTransport(String jsonString) {
            // The cast requires the activity to be an HttpCycleContext; request code 18 selects
            // the delete call at mHttpUrl.
            params = new RequestParams((HttpCycleContext) context);
            params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
            mHttpClient = new HttpClientOkHttpFinal(params);
            mHttpClient.post(18, mHttpUrl, params, new JsonHttpRequestCallback() {
                @Override
                protected void onSuccess(Headers headers, JSONObject jsonObject) {
                    super.onSuccess(headers, jsonObject);
                    ResponseData mRequstData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                    try {
                        if (mRequstData.Code.equals("00")) {
                            dialog.hideWaitDialog();

                            ShowToast.ShowToastMark(AppContext.context(), "删除成功!", Toast.LENGTH_SHORT);
                            // After a delete, the whole list is reloaded from page 1 instead of
                            // removing one row, so totals and paging are recalculated.
                            respondTransportList.clear();
                            mPage = 1;
                            getTransportSerachListHttp();
                        } else {
                            ShowToast.ShowToastMark(context, mRequstData.Message, Toast.LENGTH_SHORT);
                            dialog.hideWaitDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
         * 到达签收页面上的签收按钮
         *
         * @param position 当前索引
         */
        private void transportSign(int transportId, int position) {
            // The request carries only the run id.
            TransportSignin transportSignin = new TransportSignin();
            transportSignin.setTransportId(transportId);
            String jsonString = httpGsonClientMap.GetHttpMessage(transportSignin);
            httpTransportSign(jsonString, position);
        }

        private void httpTransportSign(String jsonString, final int position) {
            returnMessage = new ReturnMessage();
            params = new RequestParams((HttpCycleContext) context);
            params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
            mHttpClient = new HttpClientOkHttpFinal(params);
            // Request code 30 posts the sign-in; the client is rebuilt around the new params, like
            // the delete call.
            mHttpClient.post(30, mHttpUrl, params, new JsonHttpRequestCallback() {
                @Override
                protected void onSuccess(Headers headers, JSONObject jsonObject) {
                    super.onSuccess(headers, jsonObject);
                    try {
                        // An empty string from RequestDataStr means success; any other result only
                        // hides the dialog.
                        if (httpClientJson.RequestDataStr(context, jsonObject).equals("")) {
                            dialog.hideWaitDialog();

                            ShowToast.ShowToastMark(context, "签收成功！", Toast.LENGTH_SHORT);
                            // The signed row is removed locally without a reload, so mPage and the
                            // loaded total stay as they were.
                            removeData(position);
                        } else {
                            dialog.hideWaitDialog();
                        }
                    } catch (Exception ex) {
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
         * Looks up the views for the mode's layout; views missing from that layout stay null, and
         * a tap on the whole row is forwarded to the item listener.
         */
        public class TransportListView extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView TransportSearchListNo;
            ImageButton TransportSearchListDeleteBtn;
            TextView TransportSearchListTypes;
            TextView TransportSearchListOrderCount;
            TextView TransportSearchListEndDeptName;
            TextView TransportSearchListBgnDeptName;
            TextView TransportSearchPlateNumber;
            TextView TransportSearchDriver;
            TextView TransportSearchDFFee;
            TextView TransportCurrentName;
            TextView TransportAddDate;
            TextView TransportAddDateName;
            Button TransportArriveSignBtn;

            public TransportListView(View itemLayoutView) {
                super(itemLayoutView);
                if (mTransportType == 0) {
                    TransportSearchListNo = (TextView) itemLayoutView.findViewById(R.id.TransportList_SearchList_No);
                    TransportSearchListBgnDeptName = (TextView) itemLayoutView.findViewById(R.id.TransportList_SearchList_BgnName);

                    TransportSearchListEndDeptName = (TextView) itemLayoutView.findViewById(R.id.TransportList_SearchList_EndDeptName);
                    TransportSearchListTypes = (TextView) itemLayoutView.findViewById(R.id.TransportList_SearchList_Types);
                    TransportSearchListOrderCount = (TextView) itemLayoutView.findViewById(R.id.TransportList_SearchList_OrderCount);
                    TransportSearchListDeleteBtn = (ImageButton) itemLayoutView.findViewById(R.id.TransportList_SearchList_Delete_Btn);
                    TransportSearchPlateNumber = (TextView) itemLayoutView.findViewById(R.id.TransportList_PlateNumber);
                    TransportSearchDriver = (TextView) itemLayoutView.findViewById(R.id.TransportList_Driver);
                    TransportCurrentName = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_CurrentDeptName);
                    TransportAddDate = (TextView) itemLayoutView.findViewById(R.id.TransportList_AddDate);
                    TransportAddDateName = (TextView) itemLayoutView.findViewById(R.id.TransportList_AddDateName);
                    // This listener makes a delete tap act like a row tap until onBindViewHolder
                    // replaces it.
                    TransportSearchListDeleteBtn.setOnClickListener(this);
                } else {
                    TransportSearchListNo = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_No);
                    TransportSearchDFFee = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_DFFee);
                    TransportSearchListBgnDeptName = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_BgnName);
                    TransportSearchListEndDeptName = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_NextName);
                    TransportSearchPlateNumber = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_PlateNumber);
                    TransportSearchDriver = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_Driver);
                    TransportSearchListTypes = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_Types);
                    TransportSearchListOrderCount = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_OrderCount);
                    TransportArriveSignBtn = (Button) itemLayoutView.findViewById(R.id.TransportList_Arrive_Delete_Btn);
                    TransportCurrentName = (TextView) itemLayoutView.findViewById(R.id.TransportList_Arrive_CurrentDeptName);
                    TransportAddDate = (TextView) itemLayoutView.findViewById(R.id.TransportList_AddDate);
                    TransportAddDateName = (TextView) itemLayoutView.findViewById(R.id.TransportList_AddDateName);
                }
                itemLayoutView.setOnClickListener(this);
            }


            @Override
            public void onClick(View view) {
                // The layout position is passed so the listener reads the row currently shown at
                // that place.
                itemClickListener.onItemClick(view, getLayoutPosition());
            }

        }
    }
}
