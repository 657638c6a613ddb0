/*
 * Android dialog-style screen that collects a new driver's details and posts them to the server as
 * JSON. Each time the screen starts, initView fills the company and department fields from
 * inherited user fields, sets up the two spinners and requests the car-type list with request code
 * 43. The response fills arrayDriverCarTypeList and the car-type spinner. Spinner selections set
 * mGender and mValue, which addDriverHttp reads along with the text fields to build a Driver and
 * post it with request code 39. A "SUCCESS" reply closes the screen, and any other message is
 * shown as a toast.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.http.HttpClientJsonList;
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

public class AddDriverDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    @Bind(R.id.AddVerhice_Company)
    AppCompatEditText AddVerhiceCompany;
    @Bind(R.id.AddVerhice_Company_Dept)
    AppCompatEditText AddVerhiceCompanyDept;
    @Bind(R.id.AddVerhice_DriverName)
    AppCompatEditText AddVerhiceDriverName;
    @Bind(R.id.AddVerhice_DriverenderG_Spi)
    Spinner AddVerhiceDriverenderGSpi;
    @Bind(R.id.AddDialog_DriverMobile_Edit)
    AppCompatEditText AddDialogDriverMobileEdit;
    @Bind(R.id.AddDialog_DriverID_Edit)
    AppCompatEditText AddDialogDriverIDEdit;
    @Bind(R.id.AddDialog_DriverCarID_Edit)
    AppCompatEditText AddDialogDriverCarIDEdit;
    @Bind(R.id.AddDialog_DriverCarType_Spi)
    Spinner AddDialogDriverCarTypeSpi;
    @Bind(R.id.AddDialog_DriverRemark_Spi)
    AppCompatEditText AddDialogDriverRemarkSpi;
    @Bind(R.id.Dialog_AddDriver_Add_Btn)
    Button DialogAddDriverAddBtn;

    /**
     * Held as a field so the anonymous listeners and HTTP callbacks below can pass the activity as
     * a Context, since "this" inside them is the anonymous object.
     */
    Context mContext = this;
    private  ArrayAdapter<CharSequence> mDriverGenderList = null;
    private List<ItemsObject> itemsObjectList = new ArrayList<ItemsObject>();
    /**
     * Each map holds "Text", which is shown in the car-type spinner, and "Value", which is sent as
     * the driver level. It is cleared and refilled on every successful type fetch, and the
     * car-type listener searches it by text.
     */
    ArrayList<HashMap<String, Object>> arrayDriverCarTypeList = new ArrayList<HashMap<String, Object>>();
    /**
     * Set to 1 for the first gender entry and 2 for the second. It stays 0 until the gender
     * spinner reports a selection.
     */
    int mGender;
    /**
     * String Value of the selected car type. It is null until a car-type selection happens and is
     * parsed with Tool.stringToInt when the driver is built.
     */
    String mValue;
    ArrayAdapter<String> mDriverCarTypAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_addverhicle);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_AddDriver);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        initView();
    }

    @OnClick(R.id.Dialog_AddDriver_Add_Btn)
    @Override
    public void onClick(View v) {
        // Only the add button's id starts the request; any other id does nothing.
        switch (v.getId()){
            case R.id.Dialog_AddDriver_Add_Btn:
                addDriverHttp();
                break;
            default:
                break;
        }
    }

    private void initView(){
        AddVerhiceCompany.setText(mUserCompanyName);
        AddVerhiceCompanyDept.setText(mUserDeptName);
        DialogAddDriverAddBtn.setOnClickListener(this);
        initSpinner();
        getGetVehicleType();
    }

    /**
     * 初始化Spinner
     */
    private void initSpinner(){

        // Gender entries come from the Driver_Gender array resource, and dropdown rows use the
        // spinner_checkedtext layout.
        mDriverGenderList= ArrayAdapter.createFromResource(
                mContext,R.array.Driver_Gender,android.R.layout.simple_dropdown_item_1line);
        mDriverGenderList.setDropDownViewResource(R.layout.spinner_checkedtext);
        AddVerhiceDriverenderGSpi.setAdapter(mDriverGenderList);
        AddVerhiceDriverenderGSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String mLevelS=parent.getItemAtPosition(position).toString();
                // Maps position to the value sent to the server: position 0 gives 1 and position 1
                // gives 2. Any other position keeps the previous mGender.
                switch (position){
                    case 0:
                        mGender = 1;
                        break;
                    case 1:
                        mGender = 2;
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        AddDialogDriverCarTypeSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String TypeStr=parent.getItemAtPosition(position).toString();
                // Finds the selected entry by comparing display text. The loop does not stop at a
                // match, so if two entries share a Text, the last one's Value wins. Example: with
                // entries {Text "A", Value 1} and {Text "B", Value 2}, choosing "B" sets mValue to
                // "2".
                for (int item=0;item<arrayDriverCarTypeList.size();item++){
                    if (arrayDriverCarTypeList.get(item).get("Text").toString().equals(TypeStr)){
                        mValue = arrayDriverCarTypeList.get(item).get("Value").toString();
                        Log.e("---Value-->",mValue);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    //-----添加司机信息------开始-----------------------------------------------------------------------------------

    /**
     * 添加司机--数据添加
     */
    private void addDriverHttp(){
        // Company and department ids are parsed from inherited string fields, and the driver is
        // always sent as active (1).
        Driver driver=new Driver();
        driver.setCompanyId(Tool.stringToInt(mUserCompanyId));
        driver.setDeptId(Tool.stringToInt(mUserDeptId));
        driver.setDriverLevel(Tool.stringToInt(mValue));
        driver.setDriverMobile(AddDialogDriverMobileEdit.getText().toString());
        driver.setDriverName(AddVerhiceDriverName.getText().toString());
        // The car ID text box supplies DriverNo, while the ID box supplies IdCard below.
        driver.setDriverNo(AddDialogDriverCarIDEdit.getText().toString());
        driver.setGender(mGender);
        driver.setIsActive(1);
        driver.setRemark(AddDialogDriverRemarkSpi.getText().toString());
        driver.setIdCard(AddDialogDriverIDEdit.getText().toString());
        // The Driver is serialized by the inherited httpGsonClientMap and sent as the raw JSON
        // body.
        String json= httpGsonClientMap.GetHttpMessage(driver);
        httpAddDriver(json);
    }

    /**
     * 添加司机
     * @param jsonString
     */
    private void httpAddDriver(String jsonString) {
        // A new RequestParams is built for each request, and its body is set to the JSON string
        // with a UTF-8 JSON media type.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // 39 is the request code passed to mHttpClient.post; the type fetch uses 43 against the
        // same mHttpUrl.
        mHttpClient.post(39, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);

                // The reply is re-parsed into ResponseData and kept in the inherited mRequestData.
                // Message must equal "SUCCESS" exactly for the screen to close.
                mRequestData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                if (mRequestData.Message.equals("SUCCESS")){
                    AddDriverDialogActivity.this.finish();
                }else{
                    ShowToast.ShowToastMark(mContext,mRequestData.Message.toString(),0);
                }
            }

            // Only the base handling runs, so this class shows no message of its own on failure.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });

    }
    //-----添加司机信息------结束-----------------------------------------------------------------------------------

    //-----获取指定类型的基础数据集合------开始-----------------------------------------------------------------------------------

    /**
     * 获取驾驶证类型
     */
    private void getGetVehicleType(){
        // The type request body is the serialized string "0".
        String json= httpGsonClientMap.GetHttpMessage("0");
        httpGetVehicleType(json);
    }

    /**
     * 获取驾驶证类型--数据添加
     */
    private void httpGetVehicleType(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(43, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String jsonString = jsonObject.toString();
                // If the parsed list is null or empty, a toast is shown and the spinner keeps
                // whatever adapter it already had.
                itemsObjectList= HttpClientJsonList.itemsObject(jsonString);
                if (itemsObjectList != null&&itemsObjectList.size() != 0) {
                    // Cleared before refilling so a repeated onStart does not duplicate entries.
                    arrayDriverCarTypeList.clear();
                    for (ItemsObject item: itemsObjectList) {
                        HashMap<String,Object> itemHashMap = new HashMap<String, Object>();
                        itemHashMap.put("Text",item.Text);
                        itemHashMap.put("Value",item.Value);
                        arrayDriverCarTypeList.add(itemHashMap);
                    }

                    // The names array matches the map list by index, so spinner position i shows
                    // entry i's Text, which the selection listener looks up again.
                    String[] name=new String[arrayDriverCarTypeList.size()];
                    for (int item = 0;item<arrayDriverCarTypeList.size();item++){
                        name[item]=arrayDriverCarTypeList.get(item).get("Text").toString();
                    }
                    mDriverCarTypAdapter = new ArrayAdapter<String>(mContext,android.R.layout.simple_spinner_item,name );
                    mDriverCarTypAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    AddDialogDriverCarTypeSpi.setAdapter(mDriverCarTypAdapter);

                }else{
                    ShowToast.ShowToastMark(mContext,"未获取到类型信息！",0);
                }
            }
            // As with the add request, a failed type fetch only runs the base handling, and the
            // spinner stays as it was.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });

    }

    //-----获取指定类型的基础数据集合------结束-----------------------------------------------------------------------------------
}
