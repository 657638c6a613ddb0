/*
 * Drives a two-mode waybill screen: when the intent extra AddTransport is 1, it loads an existing
 * transport by number and edits it; otherwise it builds a new one. The start station comes from
 * the local department database. Transport lines and driver or vehicle data come from numbered
 * server requests, and each reply writes into shared fields such as mBgnDeptId, mEndDeptId,
 * mLineType, mLineId, mDriverId and mCarType, which the final submit reads. Line lookups run in
 * two modes chosen by mSerachLinType: by start department, which offers the reachable end
 * stations, or by line number, which fills the line id, cost hours and station names. After a
 * create, the new id and number go to the stowage screen when the user holds that permission.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.DriverMessageDialogAdapter;
import com.ralbevex.app.adapter.InputAutoCompleteAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.enumtab.MenuUrl;
import com.ralbevex.app.enumtab.ToolBarMenuActivity;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.Request.QTransport;
import com.ralbevex.app.models.Request.QTransportLine;
import com.ralbevex.app.models.Request.Transportation;
import com.ralbevex.app.models.Respond.RespondDriver;
import com.ralbevex.app.models.Respond.RespondLine;
import com.ralbevex.app.models.Respond.RespondTransport;
import com.ralbevex.app.models.Respond.TransportLinDeptMsg;
import com.ralbevex.app.models.TransLineModel;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.UIUtil;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.AddCarDialogActivity;
import com.ralbevex.app.ui.dialogactivity.AddDriverDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

//创建运单，第一步
public class Transport_Add_Activity extends BaseToolBarActivity implements View.OnClickListener {
    @Bind(R.id.Transport_PlateNumber_Edit)
    AppCompatEditText TransportPlateNumberEdit;
    @Bind(R.id.Transport_AddVehicle_Img)
    ImageView TransportAddVehicleImg;
    @Bind(R.id.Transport_Driver_Edit)
    AppCompatEditText TransportDriverEdit;
    @Bind(R.id.Transport_VehicleType_Edit)
    AppCompatEditText TransportVehicleTypeEdit;
    @Bind(R.id.Transport_AddDriver_Img)
    ImageView TransportAddDriverImg;
    @Bind(R.id.Transport_DriverMobile_Edit)
    AutoCompleteTextView TransportDriverMobileEdit;
    @Bind(R.id.Transport_VehicleLength_Edit)
    AppCompatEditText TransportVehicleLengthEdit;
    @Bind(R.id.Transport_NextBtn)
    Button TransportNextBtn;
    @Bind(R.id.Transport_AddCopilot_Img)
    ImageView TransportAddCopilotImg;
    /**
     * Disabled in edit mode, so the end station loaded from the server stays fixed. In add mode
     * its suggestions come from newValues, which getEndDeptName builds.
     */
    @Bind(R.id.Transport_EndDept_Edit)
    AutoCompleteTextView TransportEndDeptEdit;
    /**
     * Its text is sent as both the creating and the starting department name. Within this class,
     * picking one of its suggestions is the only step that sets mBgnDeptId.
     */
    @Bind(R.id.Transport_StartDept_Edit)
    AutoCompleteTextView TransportStartDeptEdit;
    @Bind(R.id.Transport_AddBtn)
    Button TransportAddBtn;
    @Bind(R.id.TransLinName)
    TextView TransLinName;
    @Bind(R.id.TransLinEndName)
    TextView TransLinEndName;
    @Bind(R.id.TransLinBgnName)
    TextView TransLinBgnName;
    /**
     * Holds the transport loaded in edit mode. The edit submit copies its id, end company, end
     * dept, line name and type, mileage, predicted hours and cities, so this record must be loaded
     * before an edit is saved.
     */
    RespondTransport respondTransport;
    Context context = this;
    /**
     * Filled by isSortCenter from the local database. Any value other than "0" makes the start
     * station the parent department held in mParentId.
     */
    String mSortCenterId = "";
    String mParentId = "";
    String mBgnCity;
    String mEndCity;
    String mName;
    String mDeptid;
    /**
     * Stays zero until a start-station suggestion is picked; getTransLineHttp refuses to query
     * while it is zero.
     */
    int mBgnDeptId;
    int mEndDeptId;
    /**
     * Set to 1 just before a chosen end station's name is written into the field, so the watcher
     * does not filter again on that text. It is reset to 0 once the text is shorter than two
     * characters.
     */
    int focus = 0;   //焦点改变的标识
    int show = 0;
    int mLineType;   //线路类别
    String mLineName;
    /**
     * Sent as TransLineNo on submit; only the line-number search (mode 1) assigns it.
     */
    String mLineId;
    String mEndCompanyId;
    HttpClientJsonList httpClientJsonList;
    RespondDriver respondDriver;
    List<RespondLine> respondLineArrayList = new ArrayList<>();
    /**
     * Only CostHour is read from this object. The line-number search stores the last line's cost
     * hours here, and a new transport sends that value as its predicted hours.
     */
    RespondLine respondLine = new RespondLine();
    List<TransLineModel> mTransLineModelList = new ArrayList<>();
    /**
     * Lines returned by the last line search. getDeptMssage adds pinyin, company and region data
     * to entries whose end dept matches a local row, and getEndDeptName filters these entries for
     * the end-station dropdown.
     */
    List<TransportLinDeptMsg> mTransportLinDeptMsgs = new ArrayList<>();
    DeptMessageDB db;
    /**
     * Suggestion list shared by both station fields and rebuilt by getDeptMssage. Its size also
     * gates end-station filtering, which runs only while the list holds more than one entry.
     */
    ArrayList<Map<String, Object>> mEndDeptlist = new ArrayList<>();//地点
    ArrayList<Map<String, Object>> mMobileList = new ArrayList<>();//查询手机号集合
    List<RespondDriver> respondDriverList = new ArrayList<>();
    ArrayList<Map<String, Object>> mPlateNumberList = new ArrayList<>();//查询车牌集合
    /**
     * End-station suggestions filtered from the active lines. The end-station item click reads the
     * picked row's company, dept, city, line type, line name and line number from this list by
     * position.
     */
    ArrayList<Map<String, Object>> newValues = new ArrayList<>();
    AlertDialog.Builder alertdialog;
    AlertDialog mDialog;
    RecyclerView DialogRecyclerViewLayout;
    DriverMessageDialogAdapter driverMessageDialogAdapter;
    String mCode;
    String mStartDeptName;
    String mEndDeptName;
    /**
     * Sent as VehicleType. It is reset to 0 on every dialog pick and set from the picked row only
     * when that row carries a vehicle.
     */
    int mCarType = 0;//车辆类型
    String mDriverId;
    public String mTransportNo;               //运单号
    public String mTransportId;
    public int mTransportstate;
    /**
     * Gate for plate lookups. It is cleared while a request is in flight and while a picked plate
     * is written back, so the plate watcher does not start another lookup.
     */
    boolean mIsCheckPlateNumber = true;
    boolean mIsPlateNumber = true;
    boolean mIsDriverName = true;
    boolean mIsDriverMobile = true;
    /**
     * 0 queries lines by start department; 1 queries by the line number in mTransLinNo. The value
     * also decides how httpGetTransLine handles the reply and whether end-station filtering runs.
     */
    int mSerachLinType = 0;//检索类型
    String mTransLinNo = "";
    /**
     * Read once from the intent in onCreate; 1 means edit and any other value means add.
     */
    private int TransSportType = 0;//运单类型0=添加，1=修改
    /**
     * Lets onStart run the one-time setup only on the first start, because onStart runs again each
     * time the screen returns to the front.
     */
    private boolean mViewInited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transport_add);
        ButterKnife.bind(this);
        Intent intent = getIntent();

        // An absent extra defaults to 0, so the screen opens in add mode.
        TransSportType = intent.getIntExtra("AddTransport", 0);
        if (TransSportType == 1) {
            setTitleActivityTex(R.string.ToolBarMenuTitle_EditSport);
            TransportAddBtn.setText(R.string.ToolBarMenuTitle_EditSport);
            // Edit mode needs the transport number to load the record; the id is kept for the
            // stowage step.
            mTransportNo = intent.getStringExtra("TransportNo");
            mTransportId = intent.getStringExtra("TransportId");
            // The load is asynchronous. Its reply fills the form and sets mLineType, mDriverId and
            // mCarType, which the edit submit sends.
            getTransportMsgHttp();
            // In edit mode the submit takes the end ids from the loaded record, not from this
            // field, so the field is locked.
            TransportEndDeptEdit.setEnabled(false);
        } else {
            setTitleActivityTex(R.string.ToolBarMenuTitle_AddSport);
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // isSortCenter must run before initView. It writes the start-station text before the
        // StarDeprName watcher is attached, so that text does not trigger a local suggestion
        // lookup.
        if (!mViewInited) {
            mViewInited = true;
            isSortCenter();
            initView();
        }
        // Runs on every start. If the start field held focus, moving focus here fires that field's
        // focus-loss line search.
        TransportEndDeptEdit.requestFocus();
    }

    /**
     * Shared click handler. Three views are bound through the annotation, and all five, including
     * the add button, are bound through setOnClickListener in initView.
     */
    @OnClick({R.id.Transport_AddVehicle_Img, R.id.Transport_AddCopilot_Img, R.id.Transport_AddDriver_Img, R.id.Transport_NextBtn})
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.Transport_AddVehicle_Img://添加车辆
                intent = new Intent(context, AddCarDialogActivity.class);
                startActivity(intent);
                break;
            case R.id.Transport_AddDriver_Img://添加司机
                Intent intentAddDriver = new Intent(context, AddDriverDialogActivity.class);
                startActivity(intentAddDriver);
                break;
            case R.id.Transport_AddCopilot_Img://添加副驾驶
                Intent intentAddCopilot = new Intent(context, AddDriverDialogActivity.class);
                startActivity(intentAddCopilot);
                break;
            case R.id.Transport_AddBtn://添加，修改运单
                // Submits only when the end station, plate, driver and mobile are all filled;
                // isEditNull marks the first empty one.
                if (isEditNull()) {
                    getTransMessageEditHttp();
                }
                break;
            case R.id.Transport_NextBtn://配载
                // Stowage needs the Transport_Stowage key in mShowBtnMap. This button is shown
                // only in edit mode, so mTransportId and mTransportNo come from the intent.
                if (mShowBtnMap.containsKey(MenuUrl.Transport_Stowage)) {
                    UIUtil.showSimpleToolBarBack(context, ToolBarMenuActivity.STOWAGE, mTransportId, mTransportNo, mLineType);
                    finish();
                } else {
                    ShowToast.ShowToastMark(context, "没有配载装车权限不能使用！", 0);
                }
                break;
        }
    }

    /**
     * 初始化View控件
     */
    private void initView() {
        // The stowage shortcut appears only when editing, because only then is a transport id
        // already known.
        if (TransSportType == 1) {
            TransportNextBtn.setVisibility(View.VISIBLE);
        }
        TransportAddVehicleImg.setOnClickListener(this);
        TransportAddDriverImg.setOnClickListener(this);
        TransportAddCopilotImg.setOnClickListener(this);
        TransportAddBtn.setOnClickListener(this);
        TransportNextBtn.setOnClickListener(this);

        TransportEndDeptEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes newValues, the list last built by getEndDeptName and handed
                // to the dropdown adapter.
                mEndCompanyId = newValues.get(i).get("CompanyId").toString();
                mEndDeptId = Tool.stringToInt(newValues.get(i).get("DeptId").toString());
                mEndCity = newValues.get(i).get("City").toString();
                // Set before setText, so NextDeptTextWatcher skips filtering for the chosen name.
                focus = 1;
                TransportEndDeptEdit.setText(newValues.get(i).get("Name").toString());
                mLineType = Tool.stringToInt(newValues.get(i).get("LineType").toString());
                mLineName = newValues.get(i).get("LineName").toString();
                mTransLinNo = newValues.get(i).get("LinNo").toString();
                TransLinName.setText(mLineName);
                // Switches to the line-number search, so the reply fills mLineId, the cost hours
                // and the begin and end names of the chosen line.
                mSerachLinType = 1;
                getTransLineHttp();
                TransportPlateNumberEdit.requestFocus(); //请求焦点
            }
        });

        TransportDriverMobileEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i reads respondDriverList, the result of the last driver lookup.
                mDriverId = "" + respondDriverList.get(i).DriverId;
                TransportDriverMobileEdit.setText(respondDriverList.get(i).DriverMobile);
                TransportDriverEdit.setText(respondDriverList.get(i).DriverName);
                TransportPlateNumberEdit.setText(respondDriverList.get(i).PlateNumber);
            }
        });

        TransportStartDeptEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Read before setText, because setText reruns StarDeprName, which rebuilds
                // mEndDeptlist and could shift position i.
                mBgnDeptId = Tool.stringToInt(mEndDeptlist.get(i).get("DeptId").toString());
                TransportStartDeptEdit.setText(mEndDeptlist.get(i).get("Name").toString());
                // Emptied after the pick. The line search that follows when the field loses focus
                // may refill it with end stations through getDeptMssage(0, ...).
                if (mEndDeptlist.size() > 0) {
                    mEndDeptlist.clear();
                }
            }
        });
        //地点名称焦点得到和失去监听
        TransportStartDeptEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Leaving the start field runs a line search by start department. If mBgnDeptId is
                // still 0, the search shows an error and clears the field instead.
                if (!b) {
                    mSerachLinType = 0;
                    getTransLineHttp();
                    TransLinBgnName.setText(TransportStartDeptEdit.getText().toString());
                }
            }

        });

        // Watchers are attached only after isSortCenter has written the start text.
        TransportEndDeptEdit.addTextChangedListener(NextDeptTextWatcher);
        TransportDriverMobileEdit.addTextChangedListener(VehicleMobile);
        TransportStartDeptEdit.addTextChangedListener(StarDeprName);
    }

    /**
     * 监听地点变化
     */
    private TextWatcher NextDeptTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filtering applies to add mode only; in edit mode the end station is fixed and
            // setView writes its name here.
            if (TransSportType != 1) {
                // Two or more characters start a filter unless focus shows the text came from a
                // pick. For example, typing two letters filters, but writing a picked name does
                // not.
                if (TransportEndDeptEdit.getText().length() > 1) {
                    if (focus == 0)
                        getEndDeptName(TransportEndDeptEdit.getText().toString());
                } else if (TransportEndDeptEdit.getText().length() == 0) {
                    // Clearing the field drops the old filtered suggestions.
                    if (newValues.size() > 0)
                        newValues.clear();
                }
            }
            // Once the text drops below two characters, later typing filters again.
            if (TransportEndDeptEdit.getText().length() < 2)
                focus = 0;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher DriverByPlateNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Needs more than one character, not exactly eleven, an open gate and s longer than
            // two characters. For example, three characters pass and eleven do not.
            if (TransportPlateNumberEdit.getText().length() > 1 && TransportPlateNumberEdit.getText().length() != 11) {
                if (mIsCheckPlateNumber && s.length() > 2)
                    getDriverByPlateNumberHttp();
            }
        }
    };

    private TextWatcher VehicleMobile = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires only when the text is exactly six characters long. Typing an 11-digit mobile
            // passes six once, and a full mobile written back from the dialog does not fire again.
            if (TransportDriverMobileEdit.getText().length() == 6) {
                getVehicleByMobileHttp(1);
            }
        }
    };

    private TextWatcher StarDeprName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change that leaves two or more characters reruns the local fuzzy search for
            // start stations.
            if (TransportStartDeptEdit.getText().length() > 1) {
                getDeptMssage(1, TransportStartDeptEdit.getText().toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    //判断编辑框文本是否为空
    private boolean isEditNull() {
        boolean t = false;
        // Fields are checked in screen order, and only the first empty one gets the error and
        // focus. Vehicle type and length may stay empty.
        if (TransportEndDeptEdit.length() == 0) {
            TransportEndDeptEdit.setError("请输入运达站");
            TransportEndDeptEdit.requestFocus();
        } else if (TransportPlateNumberEdit.length() == 0) {
            TransportPlateNumberEdit.setError("请输入车牌号");
            TransportPlateNumberEdit.requestFocus();
        } else if (TransportDriverEdit.length() == 0) {
            TransportDriverEdit.setError("请输入驾驶员");
            TransportDriverEdit.requestFocus();
        } else if (TransportDriverMobileEdit.length() == 0) {
            TransportDriverMobileEdit.setError("请输入驾驶员手机号");
            TransportDriverMobileEdit.requestFocus();
        } else t = true;
        return t;
    }

    //创建，修改运单
    private void getTransMessageEditHttp() {
        // Each mode shows its own loading text; the wait dialog is hidden in the reply callback.
        if (TransSportType == 1) {
            dialog.showWaitDialog(context, R.string.Loading9);
        } else {
            if (dialog != null)
                dialog.showWaitDialog(context, R.string.Loading8);
        }
        // companyId stays 0 when mUserCompanyId is empty. A non-numeric id makes parseInt throw
        // NumberFormatException.
        int companyId = 0;
        Transportation transport = new Transportation();
        if (TransSportType == 1) {
            transport.setTransportNo(mTransportNo);//编辑时使用
        }
        if (mUserCompanyId.length() > 0)
            companyId = Integer.parseInt(mUserCompanyId);
        // mDeptid is set by isSortCenter. It is the parent department's id read from the local
        // database when the user's department is a sort center; otherwise it is the user's own id.
        transport.setCreateDeptId(Tool.stringToInt(mDeptid));
        // The start field's text is sent as both the creating and the starting department name.
        transport.setCreateDeptName(TransportStartDeptEdit.getText().toString());
        transport.setBgnDeptId(mBgnDeptId);//起运部门Id
        transport.setBgnDeptName(TransportStartDeptEdit.getText().toString());//起运部门名称
        transport.setEndDeptName(TransportEndDeptEdit.getText().toString());
        transport.setPlateNumber(TransportPlateNumberEdit.getText().toString());
        transport.setVehicleLength(Tool.stringToDouble(TransportVehicleLengthEdit.getText().toString()));
        transport.setVehicleTypeName(TransportVehicleTypeEdit.getText().toString());
        transport.setDriverName(TransportDriverEdit.getText().toString());
        transport.setDriverMobile(TransportDriverMobileEdit.getText().toString());
        transport.setCoDriverName("");
        transport.setCoDriverMobile("");
        // An edit keeps the loaded record's id, line, end station, mileage, hours and cities. Only
        // the start station, vehicle, driver, line number and vehicle type come from this screen.
        if (TransSportType == 1) {
            transport.setId(respondTransport.getId());//编辑时使用
            transport.setEndCompanyId(respondTransport.getEndCompanyId());//运达站Id
            transport.setEndDeptId(respondTransport.getEndDeptId());
            transport.setDriverId(Tool.stringToInt(mDriverId));//司机Id
            transport.setLineName(respondTransport.getLineName());
            transport.setLineType(respondTransport.getLineType());
            transport.setTransLineNo(mLineId);
            transport.setMileage(respondTransport.getMileage());
            transport.setPredictHours(respondTransport.getPredictHours());
            transport.setEndCity(respondTransport.getEndCity());
            transport.setBgnCity(respondTransport.getBgnCity());
            transport.setVehicleType(mCarType);
        } else {
            // A new transport takes its end company, dept, line and hours from the picks made
            // through the line searches; Tool.stringToInt converts the string ids kept in fields.
            transport.setEndCompanyId(Tool.stringToInt(mEndCompanyId));
            transport.setEndDeptId(mEndDeptId);
            transport.setDriverId(Tool.stringToInt(mDriverId));//司机Id
            transport.setLineName(mLineName);
            transport.setLineType(mLineType);
            transport.setTransLineNo(mLineId);
            // CostHour holds the value of the last entry in the line-number search.
            transport.setPredictHours(respondLine.CostHour);
            transport.setVehicleType(mCarType);//车辆类型
        }
        transport.setBgnCompanyId(companyId);
        transport.setBgnCompanyName(mUserCompanyName);

        // The transport is serialized to JSON and posted as the request body.
        String json = httpGsonClientMap.GetHttpMessage(transport);
        httpGetTransMessageEdit(json);
    }

    //创建，修改运单
    private void httpGetTransMessageEdit(String json) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        respondTransport = new RespondTransport();
        int transportHttpType;
        // Request code 19 is used for edits and 13 for new transports; both post the same
        // Transportation JSON.
        if (TransSportType == 1) {
            transportHttpType = 19;
        } else {
            transportHttpType = 13;
        }
        mHttpClient.post(transportHttpType, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    // The edit reply is parsed with flag 0 and the create reply with flag 1. A
                    // null result leaves the screen unchanged and shows no toast.
                    if (TransSportType == 1) {
                        respondTransport = HttpClientJson.TransportMsgHttpReturnJson(context, 0, response, RespondTransport.class);
                        if (respondTransport != null) {
                            ShowToast.ShowToastMark(context, "修改成功！", 0);
                        }
                    } else {
                        respondTransport = HttpClientJson.TransportMsgHttpReturnJson(context, 1, response, RespondTransport.class);
                        if (respondTransport != null) {
                            ShowToast.ShowToastMark(context, "创建成功！", 0);
                            // The new id, number, line type and state are kept and passed to the
                            // stowage screen as intent extras.
                            mTransportId = respondTransport.Id + "";
                            mTransportNo = respondTransport.TransportNo;
                            mLineType = respondTransport.LineType;
                            mTransportstate = respondTransport.State;
                            // Without the stowage permission the screen still closes after the
                            // create, with a notice.
                            if (mShowBtnMap.containsKey(MenuUrl.Transport_Stowage)) {
                                Intent intent = new Intent(context, Transport_Stowage_Activity.class);
                                intent.putExtra("TransportId", mTransportId);
                                intent.putExtra("TransportNo", mTransportNo);
                                intent.putExtra("LineType", mLineType);
                                intent.putExtra("Transportstate", mTransportstate);
                                startActivity(intent);
                                finish();
                            } else {
                                ShowToast.ShowToastMark(context, "没有配载装车权限不能使用！", 0);
                                finish();
                            }
                        }
                    }
                    dialog.hideWaitDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                super.onFailure(statusCode, responseString);
                // A failed request only hides the wait dialog; the fields keep what was entered,
                // so the user can submit again.
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * 获取运输线路信息
     */
    private void getTransLineHttp() {
        if (mTransportLinDeptMsgs.size() > 0) {
            if (mTransportLinDeptMsgs == null) {
                mTransportLinDeptMsgs.clear();
            }
        }
        // No line query runs without a chosen start department; the start text is cleared so the
        // user picks again.
        if (mBgnDeptId == 0) {
            ShowToast.ShowToastMark(this, "起始部门错误，请重新输入！", 0);
            TransportStartDeptEdit.setText("");
        } else {
            dialog.showWaitDialog(context, "加载中。。。。");
            QTransportLine qTransportLine = new QTransportLine();
            // Mode 0 sends the start dept id with the end id "0" and a blank line number. Mode 1
            // sends only mTransLinNo, with both dept ids "0".
            if (mSerachLinType == 0) {
                qTransportLine.setBgnDeptId(mBgnDeptId + "");
                qTransportLine.setEndDeptId("0");
                qTransportLine.setTransLineNo("");
            } else {
                qTransportLine.setBgnDeptId("0");
                qTransportLine.setEndDeptId("0");
                qTransportLine.setTransLineNo(mTransLinNo);
            }
            String json = httpGsonClientMap.GetHttpMessage(qTransportLine);
            httpGetTransLine(json);
        }
    }

    //获取运输线路信息
    private void httpGetTransLine(String json) {
        httpClientJsonList = new HttpClientJsonList();
        // The line list and respondLine are replaced before each request, so results from an
        // earlier search are not mixed in.
        mTransportLinDeptMsgs = new ArrayList<>();
        respondLine = new RespondLine();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        // Request code 15 is the line search.
        mHttpClient.post(15, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                mTransportLinDeptMsgs = httpClientJsonList.lineHttpReturnJson(response.toString());
                // Success requires RespondLine's error text to equal "SUCCESS". Any other text
                // clears the end station and is shown as a toast.
                if (RespondLine.getError().equals("SUCCESS")) {
                    String endDeptIds = "";
                    if (mSerachLinType == 0) {
                        // With several lines, the end dept ids of the active ones are joined with
                        // commas and looked up locally. That lookup fills mEndDeptlist and adds
                        // pinyin to the lines for end-station filtering.
                        if (mTransportLinDeptMsgs.size() > 1) {
                            for (int i = 0; i < mTransportLinDeptMsgs.size(); i++) {
                                if (mTransportLinDeptMsgs.get(i).getIsActive() == 1) {
                                    if (mTransportLinDeptMsgs.size() > 1) {
                                        // Trace: with active entries 0 and 1 ending at depts 5 and
                                        // 7, index 0 sets "5" and then appends ",5", and index 1
                                        // appends ",7", giving "5,5,7". When entry 0 is inactive,
                                        // the string starts with a comma.
                                        if (i == 0) {
                                            endDeptIds = mTransportLinDeptMsgs.get(i).EndDeptId + "";
                                        }
                                        endDeptIds += "," + mTransportLinDeptMsgs.get(i).EndDeptId;
                                    } else {
                                        endDeptIds = mTransportLinDeptMsgs.get(i).EndDeptId + "";
                                    }
                                }
                            }

                            getDeptMssage(0, endDeptIds);
                            dialog.hideWaitDialog();
                        } else if (mTransportLinDeptMsgs.size() == 0) {
                            dialog.hideWaitDialog();
                            ShowToast.ShowToastMark(context, "该部门没有线路！", 0);
                        } else {
                            // With exactly one line, it becomes the end station directly and its
                            // name is written into the end field.
                            for (int i = 0; i < mTransportLinDeptMsgs.size(); i++) {
                                mTransLinNo = mTransportLinDeptMsgs.get(i).TransLineNo;
                                mEndCompanyId = mTransportLinDeptMsgs.get(i).CompanyId + "";
                                mEndDeptId = mTransportLinDeptMsgs.get(i).EndDeptId;
                                mEndCity = mTransportLinDeptMsgs.get(i).City;
                                mLineType = mTransportLinDeptMsgs.get(i).LineType;
                                mLineName = mTransportLinDeptMsgs.get(i).LineName;
                                TransLinName.setText(mLineName);
                                TransLinEndName.setText(mTransportLinDeptMsgs.get(i).getEndDeptName());
                                TransportEndDeptEdit.setText(mTransportLinDeptMsgs.get(i).getEndDeptName());
                            }
                            dialog.hideWaitDialog();
                            // A single line is then queried again by its line number to get the
                            // line id and cost hours; switching to mode 1 stops this from
                            // recursing again.
                            if (mTransLinNo.length() > 0 && mSerachLinType == 0) {
                                mSerachLinType = 1;
                                getTransLineHttp();
                            }
                        }
                    } else {
                        // In the line-number search, the last entry's line name, type, id and cost
                        // hours are kept, while all begin and end station names are collected.
                        String lineNameAll = "", mbStr = "";
                        for (int i = 0; i < mTransportLinDeptMsgs.size(); i++) {
                            mLineName = mTransportLinDeptMsgs.get(i).LineName;
                            mLineType = mTransportLinDeptMsgs.get(i).LineType;
                            mLineId = mTransportLinDeptMsgs.get(i).TransLineNo;
                            respondLine.CostHour = mTransportLinDeptMsgs.get(i).CostHour;
                            String mEndDeptName = mTransportLinDeptMsgs.get(i).EndDeptName;
                            String mBgnDeptName = mTransportLinDeptMsgs.get(i).BgnDeptName;
                            // Names are joined with a leading slash, skipping any already
                            // contained. For example, begin X with ends Y and Z gives "/X" and
                            // "/Y/Z". Because contains tests substrings, a name found inside an
                            // earlier one is skipped too.
                            if (!mbStr.contains(mBgnDeptName))
                                mbStr += "/" + mBgnDeptName;
                            if (!lineNameAll.contains(mEndDeptName))
                                lineNameAll += "/" + mEndDeptName;
                            TransLinEndName.setText(lineNameAll);
                            TransLinBgnName.setText(mbStr);
                        }
                        dialog.hideWaitDialog();
                    }
                } else {
                    TransportEndDeptEdit.setText("");
                    ShowToast.ShowToastMark(context, respondLine.getError(), 0);
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                super.onFailure(statusCode, responseString);
                dialog.hideWaitDialog();
            }
        });
    }

    //根据驾驶员手机号码获取驾驶员信息
    private void getVehicleByMobileHttp(int type) {
        // Runs only while the mobile field has focus, so text written by code while focus is
        // elsewhere sends no query.
        if (type == 1 && TransportDriverMobileEdit.isFocused()) {
            String json = httpGsonClientMap.GetStringHttpMessage(TransportDriverMobileEdit.getText().toString());
            httpGetVehicleByMobile(json, 1);
        }
    }

    //根据驾驶员手机号码获取驾驶员信息
    private void httpGetVehicleByMobile(String json, final int mobileType) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        httpClientJsonList = new HttpClientJsonList();
        respondDriver = new RespondDriver();
        // Request code 17 is the driver lookup by mobile.
        mHttpClient.post(17, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                // Old results are dropped before parsing, and an empty reply shows nothing.
                if (respondDriverList.size() > 0) {
                    respondDriverList.clear();
                }
                if (mMobileList.size() > 0) {
                    mMobileList.clear();
                }
                respondDriverList = httpClientJsonList.driverHttpReturnJson(response.toJSONString());
                if (respondDriverList.size() > 0) {
                    if (respondDriver.getError().equals("SUCCESS")) {
                        if (mobileType == 1) {
                            // mobileType 1 opens the choice dialog for the mobile field.
                            getMobile(respondDriverList, TransportDriverMobileEdit);
                        }
                    } else {
                        ShowToast.ShowToastMark(context, respondDriver.getError(), 0);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                super.onFailure(statusCode, responseString);
            }
        });
    }

    //根据车牌号码获取驾驶员信息
    private void getDriverByPlateNumberHttp() {
        // Closes the gate until the reply arrives, so further typing does not start overlapping
        // lookups.
        mIsCheckPlateNumber = false;
        String json = httpGsonClientMap.GetStringHttpMessage(TransportPlateNumberEdit.getText().toString());
        httpGetDriverByPlateNumber(json);
    }

    //根据车牌号码获取驾驶员信息
    private void httpGetDriverByPlateNumber(String json) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        httpClientJsonList = new HttpClientJsonList();
        respondDriver = new RespondDriver();
        // Request code 16 is the driver lookup by plate.
        mHttpClient.post(16, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                if (respondDriverList.size() > 0) {
                    respondDriverList.clear();
                }
                if (mPlateNumberList.size() > 0) {
                    mPlateNumberList.clear();
                }
                respondDriverList = httpClientJsonList.driverHttpReturnJson(response.toJSONString());
                if (respondDriverList.size() > 0) {
                    if (respondDriver.getError().equals("SUCCESS")) {
                        // The dialog opens only if the plate field still has focus when the reply
                        // arrives.
                        if (TransportPlateNumberEdit.hasFocus()) {
                            getDriver(respondDriverList);
                            mIsCheckPlateNumber = true;
                        }
                    } else {
                        ShowToast.ShowToastMark(context, respondDriver.getError(), 0);
                        mIsCheckPlateNumber = true;
                    }
                } else {
                    // An empty reply reopens the gate, as do an error reply and a failure.
                    mIsCheckPlateNumber = true;
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                super.onFailure(statusCode, responseString);
                mIsCheckPlateNumber = true;
            }
        });
    }

    /**
     * 获取单条运输信息
     */
    private void getTransportMsgHttp() {
        dialog.showWaitDialog(context, R.string.Loading);
        QTransport qTransport = new QTransport();
        // Only the transport number is sent as the query.
        qTransport.setTransportNo(mTransportNo);
        String json = httpGsonClientMap.GetHttpMessage(qTransport);
        httpGetTransportMsg(json);
    }

    //获取单条运输信息
    private void httpGetTransportMsg(String json) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        respondTransport = new RespondTransport();
        // Request code 14 fetches the single transport.
        mHttpClient.post(14, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    respondTransport = HttpClientJson.TransportMsgHttpReturnJson(context, 1, response, RespondTransport.class);
                    if (respondTransport != null) {
                        // Fills the form. Writing the start name reruns the start-station watcher,
                        // while the end watcher ignores edit mode.
                        setView(respondTransport);
                        mLineType = respondTransport.LineType;
                        // Kept so the edit submit sends the same driver and vehicle type unless a
                        // dialog pick replaces them.
                        mDriverId = respondTransport.getDriverId();
                        mCarType = respondTransport.getVehicleType();
                    }
                    dialog.hideWaitDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                super.onFailure(statusCode, responseString);
                dialog.hideWaitDialog();
            }
        });
    }

    private void setView(RespondTransport respondTransport) {
        // Copies the loaded record into the form; the vehicle length becomes text by
        // concatenation, so 9.6 shows as "9.6".
        TransportStartDeptEdit.setText(respondTransport.getBgnDeptName());
        TransportEndDeptEdit.setText(respondTransport.getEndDeptName());
        TransportPlateNumberEdit.setText(respondTransport.getPlateNumber());
        TransportDriverEdit.setText(respondTransport.getDriverName());
        TransportDriverMobileEdit.setText(respondTransport.getDriverMobile());
        TransportVehicleTypeEdit.setText(respondTransport.getVehicleTypeName());
        TransportVehicleLengthEdit.setText(respondTransport.getVehicleLength() + "");
    }

    /**
     * 获取起运部门的名称、Id和城市
     */
    private void getBgnDeptCity(String data) {
        db = new DeptMessageDB(context);
        SQLiteDatabase lDB = db.getReadableDatabase();
        // Reads the department rows for data from the local database; when several rows match, the
        // last row's name, dept id and region win.
        Cursor cursor = db.selectLineDept(data);//如果是分拣中心获取城市名称
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                mName = cursor.getString(2);
                String province = cursor.getString(3);
                String city = cursor.getString(4);
                mDeptid = cursor.getString(5);
                // Province and city are joined with no separator.
                mBgnCity = province + city;
            }
        }
        lDB.close();
    }

    //判断是否是分拣中心
    private void isSortCenter() {
        db = new DeptMessageDB(context);
        SQLiteDatabase lDB = db.getReadableDatabase();
        // Looks up the sort center id and parent id of the user's department; when several rows
        // match, the last row wins.
        Cursor cursor = db.GetSortCenterId(mUserDeptId);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                mSortCenterId = cursor.getString(0);
                mParentId = cursor.getString(1);
            }
        }
        lDB.close();
        // A sort center id other than "0" makes the parent department the start station; otherwise
        // the user's own department name and id are used. With no row at all, mSortCenterId keeps
        // its initial empty value, which is not "0", so the parent branch runs.
        if (!mSortCenterId.equals("0")) {
            getBgnDeptCity(mParentId);
            TransLinBgnName.setText(mName);
            TransportStartDeptEdit.setText(mName);
        } else {
            TransportStartDeptEdit.setText(mUserDeptName);
            mDeptid = mUserDeptId;
        }
    }

    /**
     * 模糊查询地点
     */
    private void getDeptMssage(int Type, String data) {
        db = new DeptMessageDB(context);
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = null;
        // Type 0 reads departments by the comma-joined id list from a line search; Type 1 runs the
        // fuzzy name search for the start field. Only these two values are handled.
        if (Type == 0) {
            cursor = db.selectLineDept(data);
        } else if (Type == 1) {
            cursor = db.select(0, data);
        }
        List<DeptMessage> list = new ArrayList<>();
        // Old suggestions are cleared only when the new query finds rows, so a search with no
        // match leaves the previous list in place.
        if (cursor.getCount() > 0 && mEndDeptlist.size() > 0) {
            mEndDeptlist.clear();
        }
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Columns are read in this order: company id, code, name, province, city, dept id,
                // county, pinyin, jianping. The DeptMessage constructor takes city before dept id
                // and province.
                String companyId = cursor.getString(0);
                String code = cursor.getString(1);
                String name = cursor.getString(2);
                String province = cursor.getString(3);
                String city = cursor.getString(4);
                String deptId = cursor.getString(5);
                String county = cursor.getString(6);
                String pingyin = cursor.getString(7);
                String jianping = cursor.getString(8);
                DeptMessage deptMessage = new DeptMessage(companyId, code, name, city, deptId, province, county, pingyin, jianping);
                list.add(deptMessage);
            }
        }
        lDB.close();
        for (DeptMessage d : list) {
            Map<String, Object> map = new HashMap<>();
            map.put("CompanyId", d.CompanyId);
            map.put("Name", d.Name);
            map.put("City", d.City);
            map.put("Code", d.Code);
            map.put("DeptId", d.Id);
            map.put("Province", d.Province);
            map.put("County", d.County);
            map.put("Pinyin", d.Pinyin);
            map.put("Jianpin", d.Jianpin);
            mEndDeptlist.add(map);
            for (int i = 0; i < mTransportLinDeptMsgs.size(); i++) {
                // Lines whose end dept id equals this row's id, compared as strings, receive the
                // row's pinyin, jianpin, company, region, code, name and dept id, which
                // getEndDeptName needs for matching.
                if (d.Id.equals(mTransportLinDeptMsgs.get(i).getEndDeptId() + "")) {
                    mTransportLinDeptMsgs.get(i).setPinyin(d.Pinyin);
                    mTransportLinDeptMsgs.get(i).setJianpin(d.Jianpin);
                    mTransportLinDeptMsgs.get(i).setCompanyId(Tool.stringToInt(d.CompanyId));
                    mTransportLinDeptMsgs.get(i).setCity(d.City);
                    mTransportLinDeptMsgs.get(i).setCounty(d.County);
                    mTransportLinDeptMsgs.get(i).setProvince(d.Province);
                    mTransportLinDeptMsgs.get(i).setCode(d.Code);
                    mTransportLinDeptMsgs.get(i).setName(d.Name);
                    mTransportLinDeptMsgs.get(i).setDeptId(Tool.stringToInt(d.Id));
                }
            }
        }
        // Type 1 feeds the start field's dropdown and Type 0 the end field's.
        if (Type == 1)
            TransportStartDeptEdit.setAdapter(new InputAutoCompleteAdapter(1, context, mEndDeptlist));
        else {
            TransportEndDeptEdit.setAdapter(new InputAutoCompleteAdapter(1, context, mEndDeptlist));
        }
    }

    //按输入筛选可用线路的运达站
    private void getEndDeptName(String data) {
        // Filters only after a start-department line search (mode 0) has loaded more than one end
        // station.
        if (mSerachLinType == 0) {
            if (mEndDeptlist.size() > 1) {
                newValues.clear();
                try {
                    for (TransportLinDeptMsg t : mTransportLinDeptMsgs) {
                        if (t.IsActive == 1) {
                            String endDeptName = t.getEndDeptName();
                            // Pinyin and jianpin are set by getDeptMssage. A line without them
                            // throws on toUpperCase, and the empty catch then ends the scan with
                            // the matches found so far.
                            String pingY = t.getPinyin().toUpperCase();
                            String jianP = t.getJianpin().toUpperCase();
                            // Substring test of the uppercased input against the end name, the
                            // uppercased pinyin and the uppercased jianpin; for example, input
                            // "ab" matches jianpin "AB".
                            if (endDeptName.contains(data.toUpperCase()) || pingY.contains(data.toUpperCase()) || jianP.contains(data.toUpperCase())) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("CompanyId", t.CompanyId);
                                map.put("Name", t.EndDeptName);
                                map.put("DeptId", t.DeptId);
                                map.put("Pinyin", t.Pinyin);
                                map.put("Jianpin", t.Jianpin);
                                map.put("Code", t.Code);
                                map.put("Province", t.Province);
                                map.put("County", t.County);
                                map.put("City", t.City);
                                map.put("LinNo", t.TransLineNo);
                                map.put("LineType", t.LineType);
                                map.put("LineName", t.LineName);
                                newValues.add(map);
                            }
                        }
                    }
                } catch (Exception e) {

                }
                // With no match the previous adapter stays, and a toast asks for another start
                // station.
                if (newValues.size() > 0)
                    TransportEndDeptEdit.setAdapter(new InputAutoCompleteAdapter(0, AppContext.context(), newValues));
                else {
                    ShowToast.ShowToastMark(this, "没有可用线路，请更换起运站！", 0);
                }
            }
        }
    }

    /**
     * 根据手机号码查询司机信息
     */
    private void getMobile(List<RespondDriver> list, AutoCompleteTextView v) {
        // Any earlier driver dialog is dismissed, so only one is open at a time.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        LinearLayout dialog_view = (LinearLayout) getLayoutInflater().inflate(R.layout.dirvermessage_dialog, null);
        DialogRecyclerViewLayout = (RecyclerView) dialog_view.findViewById(R.id.Dialog_RecyclerView_Layout);
        alertdialog = new AlertDialog.Builder(this);
        alertdialog.setView(dialog_view);
        alertdialog.setTitle("");
        mDialog = alertdialog.create();
        RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                try {
                    // The vehicle type resets to 0 and is taken from the row only when the picked
                    // driver has a plate.
                    mCarType = 0;
                    mDriverId = "" + list.get(postion).DriverId;
                    String PlateNumber = list.get(postion).PlateNumber;
                    if (PlateNumber != null) {
                        TransportPlateNumberEdit.setText(list.get(postion).PlateNumber);
                        TransportVehicleTypeEdit.setText(list.get(postion).VehicleTypeName);
                        TransportVehicleLengthEdit.setText(list.get(postion).VehicleLength + "");
                        mCarType = list.get(postion).VehicleType;
                    }

                    TransportDriverEdit.setText(list.get(postion).DriverName);
                    TransportDriverMobileEdit.setText(list.get(postion).DriverMobile);
                    TransportDriverEdit.setFocusable(true);
                } catch (Exception e) {
                }
                mDialog.dismiss();
            }
        };
        DialogRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(this));
        DialogRecyclerViewLayout.setAdapter(driverMessageDialogAdapter = new DriverMessageDialogAdapter(list, itemClickListener));
        mDialog.show();
    }

    /**
     * 根据车牌号码查询司机信息
     */
    private void getDriver(List<RespondDriver> list) {
        // Each driver is also copied into mPlateNumberList, with its strings passed through
        // Tool.isStringNullSow; the dialog itself is built from list.
        for (RespondDriver d : list) {
            Map<String, Object> map = new HashMap<>();
            map.put("DriverId", d.DriverId);
            map.put("PlateNumber", Tool.isStringNullSow(d.PlateNumber));
            map.put("DriverName", Tool.isStringNullSow(d.DriverName));
            map.put("DriverMobile", Tool.isStringNullSow(d.DriverMobile));
            map.put("VehicleTypeName", Tool.isStringNullSow(d.VehicleTypeName));
            map.put("VehicleLength", d.VehicleLength);
            map.put("VehicleType", d.VehicleType);
            mPlateNumberList.add(map);
        }

        if (mDialog != null) {
            mDialog.dismiss();
        }
        LinearLayout dialog_view = (LinearLayout) getLayoutInflater().inflate(R.layout.dirvermessage_dialog, null);
        DialogRecyclerViewLayout = (RecyclerView) dialog_view.findViewById(R.id.Dialog_RecyclerView_Layout);
        alertdialog = new AlertDialog.Builder(this);
        alertdialog.setView(dialog_view);
        alertdialog.setTitle("");
        mDialog = alertdialog.create();
        RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                try {
                    mCarType = 0;
                    String DriverName = list.get(postion).DriverName;
                    // Driver fields are filled only when the row has a driver name, while the
                    // plate and vehicle are always taken.
                    if (DriverName != null) {
                        TransportDriverMobileEdit.setText(list.get(postion).DriverMobile);
                        TransportDriverEdit.setText(list.get(postion).DriverName);
                        mDriverId = "" + list.get(postion).DriverId;
                    }

                    // The gate is closed while the plate is written back, so the plate watcher
                    // does not look up the chosen plate again; it is reopened after the dialog
                    // closes.
                    mIsCheckPlateNumber = false;
                    TransportPlateNumberEdit.setText(list.get(postion).PlateNumber);
                    TransportVehicleTypeEdit.setText(list.get(postion).VehicleTypeName);
                    TransportVehicleLengthEdit.setText(list.get(postion).VehicleLength + "");
                    mCarType = list.get(postion).VehicleType;//获取车辆类型
                } catch (Exception e) {
                }
                mDialog.dismiss();
                mIsCheckPlateNumber = true;
            }
        };
        DialogRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(this));
        DialogRecyclerViewLayout.setAdapter(driverMessageDialogAdapter = new DriverMessageDialogAdapter(list, itemClickListener));
        mDialog.show();
    }
}
