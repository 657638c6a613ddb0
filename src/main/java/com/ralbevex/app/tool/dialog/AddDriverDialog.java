/*
 * Dialog that collects a new driver's details and posts them as JSON to the URL passed to the
 * constructor. onCreate inflates and binds the layout, builds the HTTP and JSON helpers, fills
 * company and department from inherited user fields, then requests the vehicle-type list from the
 * same URL. When that list arrives it fills the vehicle-type spinner. Two spinner listeners keep
 * mGender and mValue matched to the current choices. Tapping the add button copies those values
 * and the text inputs into a Driver, serializes it and posts it, and the dialog closes only when
 * the reply message is SUCCESS.
 */
package com.ralbevex.app.tool.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseDialog;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Request.Driver;
import com.ralbevex.app.models.Respond.ItemsObject;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 添加司机请求窗口
 */

public class AddDriverDialog extends BaseDialog implements View.OnClickListener {

    Context mContext;
    String mHttpUrl;
    public HttpClientOkHttpFinal mHttpClient;
    protected HttpCycleContext httpCycleContext;
    public HttpGsonClientMap httpGsonClientMap;
    public RequestParams params;
    private ArrayAdapter<CharSequence> mDriverGenderList = null;
    /**
     * Replaced by each vehicle-type reply; arrayDriverCarTypeList below holds the same entries as
     * maps keyed "Text" and "Value", and the spinner shows the Text values in that same order.
     */
    private List<ItemsObject> itemsObjectList = new ArrayList<>();
    ArrayAdapter<String> mDriverCarTypAdapter;
    ArrayList<HashMap<String, Object>> arrayDriverCarTypeList = new ArrayList<>();

    /**
     * Static, so all instances of this dialog share it; it holds the last parsed add-driver reply.
     */
    private static ResponseData mRequestData = null;

    /**
     * Value of the selected vehicle type, found by matching the spinner text; null until a
     * selection has been matched, and sent as the driver level.
     */
    String mValue;
    /**
     * 1 for the first gender entry, 2 for the second, and the int default 0 until the listener has
     * run.
     */
    int mGender;

    /**
     * 请求公司
     */
    @Bind(R.id.AddVerhice_Company)
    AppCompatEditText AddVerhiceCompany;
    /**
     * 请求部门
     */
    @Bind(R.id.AddVerhice_Company_Dept)
    AppCompatEditText AddVerhiceCompanyDept;
    /**
     * 司机姓名
     */
    @Bind(R.id.AddVerhice_DriverName)
    AppCompatEditText AddVerhiceDriverName;
    /**
     * 性别
     */
    @Bind(R.id.AddVerhice_DriverenderG_Spi)
    Spinner AddVerhiceDriverGenderSpi;
    /**
     * 手机号码
     */
    @Bind(R.id.AddDialog_DriverMobile_Edit)
    AppCompatEditText AddDialogDriverMobileEdit;
    /**
     * 身份证号
     */
    @Bind(R.id.AddDialog_DriverID_Edit)
    AppCompatEditText AddDialogDriverIDEdit;
    /**
     * 驾驶证号
     */
    @Bind(R.id.AddDialog_DriverCarID_Edit)
    AppCompatEditText AddDialogDriverCarIDEdit;
    /**
     * 车辆类型
     */
    @Bind(R.id.AddDialog_DriverCarType_Spi)
    Spinner AddDialogDriverCarTypeSpi;
    /**
     * 备注
     */
    @Bind(R.id.AddDialog_DriverRemark_Spi)
    AppCompatEditText AddDialogDriverRemarkSpi;
    /**
     * 添加司机按钮
     */
    @Bind(R.id.Dialog_AddDriver_Add_Btn)
    Button DialogAddDriverBtn;


    /**
     * Only stores its arguments; views and HTTP helpers are built in onCreate, and string is the
     * endpoint used for both the vehicle-type and add-driver posts.
     */
    public AddDriverDialog(Context context, HttpCycleContext httpCycleContext, String string) {
        super(context);
        mContext = context;
        mHttpUrl = string;
        this.httpCycleContext = httpCycleContext;
    }

    @Override
    public void onClick(View v) {
        // Only the add button is routed here; any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.Dialog_AddDriver_Add_Btn:
                addDriverHttp();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_addverhicle, null);
        setContentView(layout);
        // Binding must happen before initView, which dereferences the bound fields.
        ButterKnife.bind(this, layout);
        mHttpClient = new HttpClientOkHttpFinal(params);
        // Must exist before initView, because getGetVehicleType serializes its body with it.
        httpGsonClientMap = new HttpGsonClientMap(mContext);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //初始化公司/部门数据
        AddVerhiceCompany.setText(mUserCompanyName);//请求公司
        // mUserCompanyName and mUserDeptName are not declared in this class; they come from
        // BaseDialog.
        AddVerhiceCompanyDept.setText(mUserDeptName);//请求部门
        //初始化司机性别/车辆类型spinner

        DialogAddDriverBtn.setOnClickListener(this);
        // The car-type listener is attached here before the type request is sent, so it is already
        // in place when the reply sets the adapter.
        initSpinner();
        getGetVehicleType();//获取车辆类型
    }

    private void initSpinner() {
        //司机性别
        mDriverGenderList = ArrayAdapter.createFromResource(mContext, R.array.Driver_Gender, android.R.layout.simple_dropdown_item_1line);
        mDriverGenderList.setDropDownViewResource(R.layout.spinner_checkedtext);
        AddVerhiceDriverGenderSpi.setAdapter(mDriverGenderList);
        AddVerhiceDriverGenderSpi.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String GenderStr = parent.getItemAtPosition(position).toString();
                // Any position past 1 leaves mGender at its previous value.
                switch (position) {
                    case 0:
                        //男
                        mGender = 1;
                        break;
                    case 1:
                        //女
                        mGender = 2;
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //司机车辆类型选择
        AddDialogDriverCarTypeSpi.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String TypeStr = parent.getItemAtPosition(position).toString();
                // The loop does not stop at the first match, so with duplicate Text entries the
                // last one wins; with entries {Text A, Value 1} and {Text B, Value 2}, choosing B
                // sets mValue to "2".
                for (int i = 0; i < arrayDriverCarTypeList.size(); i++) {
                    if (arrayDriverCarTypeList.get(i).get("Text").toString().equals(TypeStr)) {
                        mValue = arrayDriverCarTypeList.get(i).get("Value").toString();
                        Log.e("---Value-->", mValue);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * 添加司机请求方法
     */
    private void addDriverHttp() {
        // Inputs are read as they are at tap time; an empty edit box is sent as an empty string.
        Driver infos = new Driver();
        infos.setCompanyId(Tool.stringToInt(mUserCompanyId));//公司id
        infos.setDeptId(Tool.stringToInt(mUserDeptId));//部门id
        infos.setDriverLevel(Tool.stringToInt(mValue));//司机等级
        infos.setDriverMobile(AddDialogDriverMobileEdit.getText().toString());//手机号
        infos.setDriverName(AddVerhiceDriverName.getText().toString());//司机名称
        infos.setDriverNo(AddDialogDriverCarIDEdit.getText().toString());//司机驾驶证
        infos.setGender(mGender);//司机性别
        // Every new driver is sent as active (1).
        infos.setIsActive(1);
        infos.setRemark(AddDialogDriverRemarkSpi.getText().toString());//备注
        infos.setIdCard(AddDialogDriverIDEdit.getText().toString());//身份证号
        String json = httpGsonClientMap.GetHttpMessage(infos);//转化为json字符串
        httpAddDriver(json);
    }

    /**
     * 添加司机方法
     *
     * @param string
     */
    private void httpAddDriver(String string) {
        params = new RequestParams(httpCycleContext);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), string);
        // The first argument, 39, is an integer passed through to HttpClientOkHttpFinal; the reply
        // is handled asynchronously in the callback below.
        mHttpClient.post(39, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                // The whole reply is re-read as a ResponseData and kept in the shared static
                // field.
                mRequestData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                // Only the exact message SUCCESS closes the dialog; any other message is shown as
                // a toast and the dialog stays open so the user can edit and retry.
                if (mRequestData.Message.equals("SUCCESS")) {
                    dismiss();
                } else {
                    ShowToast.ShowToastMark(mContext, mRequestData.Message.toString(), 0);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures are only passed to the base callback; no toast is shown here and the
                // dialog stays open.
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * 获取车辆类型列表方法
     */
    private void getGetVehicleType() {
        // The body sent for the type list is the string "0" serialized by the same helper.
        String string = httpGsonClientMap.GetHttpMessage("0");
        httpGetVehicleType(string);
    }

    /**
     * 获取车辆类型请求方法
     *
     * @param string
     */
    private void httpGetVehicleType(String string) {
        params = new RequestParams(httpCycleContext);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), string);
        mHttpClient.post(43, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String json = jsonObject.toString();
                // Parsed from the whole reply text; a null or empty result takes the else branch
                // below.
                itemsObjectList = HttpClientJsonList.itemsObject(json);
                if (itemsObjectList != null && itemsObjectList.size() != 0) {
                    for (ItemsObject infos : itemsObjectList) {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("Text", infos.Text);
                        map.put("Value", infos.Value);
                        // Entries are appended to the list, not replacing earlier ones, so the map
                        // list grows with each reply received.
                        arrayDriverCarTypeList.add(map);
                    }
                    //车辆类型list
                    String[] name = new String[arrayDriverCarTypeList.size()];
                    // name[i] mirrors map i, so spinner position i shows the Text of map i and the
                    // selection listener can match it back.
                    for (int i = 0; i < arrayDriverCarTypeList.size(); i++) {
                        name[i] = arrayDriverCarTypeList.get(i).get("Text").toString();
                    }
                    mDriverCarTypAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, name);
                    mDriverCarTypAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    AddDialogDriverCarTypeSpi.setAdapter(mDriverCarTypAdapter);
                } else {
                    // With no types the spinner keeps no adapter and mValue stays null, so the add
                    // request carries whatever Tool.stringToInt returns for null.
                    ShowToast.ShowToastMark(mContext, "未获取到类型信息！", 0);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
}
