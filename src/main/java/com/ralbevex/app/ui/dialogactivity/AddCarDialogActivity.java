/*
 * Shows a dialog-styled screen where the user adds a vehicle under their company and department.
 * Each time the screen starts, it fills the company and department boxes from the inherited user
 * fields. It then posts two JSON requests, and their replies fill the vehicle-type and
 * vehicle-length spinners. The spinner listeners copy the current choice into mValue (the type's
 * Value, looked up by its Text) and mCarLength (the length label itself). The add button builds a
 * Vehicle from those fields and the two text inputs and posts it. The screen closes only when the
 * reply's Message is SUCCESS; otherwise it shows that message in a toast.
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
import com.ralbevex.app.models.Request.Vehicle;
import com.ralbevex.app.models.Respond.ItemsObject;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 添加车辆Dialog
 */
public class AddCarDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    /**
     * Views are injected by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @Bind(R.id.AddDialog_Company)
    AppCompatEditText AddDialogCompany;
    @Bind(R.id.AddDialog_Dept)
    AppCompatEditText AddDialogDept;
    @Bind(R.id.AddDialogr_Car_Plate)
    AppCompatEditText AddDialogrCarPlate;
    @Bind(R.id.AddDialog_Car_License)
    AppCompatEditText AddDialogCarLicense;
    @Bind(R.id.AddDialog_Car_Type_Spi)
    Spinner AddDialogCarTypeSpi;
    @Bind(R.id.AddDialog_Car_Length_Spi)
    Spinner AddDialogCarLengthSpi;
     @Bind(R.id.Dialog_AddCar_Add_Btn)
    Button DialogAddCarAddBtn;


    /**
     * The activity is kept here because, inside the anonymous HTTP and spinner callbacks, this
     * refers to the callback rather than the screen.
     */
    Context mContext = this;


    /**
     * Holds the last parsed type reply; it is replaced on each successful type request.
     */
    private List<ItemsObject> itemsObjectList = new ArrayList<>();
//   车辆类别
     ArrayList<HashMap<String, Object>> arrayCarTypeList = new ArrayList<>();
     ArrayList<HashMap<String, Object>> arrayCarLengthList = new ArrayList<>();
    /**
     * Filled by the type spinner listener with the matched Value, not the shown Text; it stays
     * null until that listener first runs.
     */
    String mValue;    // 车辆类型
    /**
     * Starts empty and is replaced by the parsed length reply, which becomes the spinner's data.
     */
    String[] mLength=new String[]{};
    /**
     * Holds the length label exactly as shown in the spinner, and this string is what gets sent.
     */
    String mCarLength;
    //    车辆类型
    ArrayAdapter<String> mCarTypAdapter;
    //   车辆长度
    ArrayAdapter<String> mCarLengthAdapter;


    /**
     * setContentView must run before ButterKnife.bind, or the bound views cannot be found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_addcar);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_AddCar);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Runs on every start, not only the first, so returning to this screen refetches both lists
     * and rebuilds both adapters.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initView();
    }

    /**
     * A View holds one click listener, so the one set in initView later replaces the one
     * ButterKnife binds here; either way, clicks land in this method.
     */
    @OnClick(R.id.Dialog_AddCar_Add_Btn)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
//       添加车辆
            case R.id.Dialog_AddCar_Add_Btn:
                AddDriverHttp();
                break;
        }
    }

    /**
     * The two requests are sent one after the other without waiting, so either spinner may be
     * filled first.
     */
    private void initView() {
        AddDialogCompany.setText(mUserCompanyName);  //   公司
        AddDialogDept.setText(mUserDeptName);      // 部门
//       车辆类型
        getGetVehicleType();
//       车辆长度
        geGetVehicleLength();

        DialogAddCarAddBtn.setOnClickListener(this);
        initSpinner();

    }

    private void initSpinner() {
        // Spinners report text labels, so the type code has to be recovered from arrayCarTypeList
        // by matching Text.
        AddDialogCarTypeSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String TypeStr = parent.getItemAtPosition(position).toString();
                // There is no break, so if two entries share a Text the later Value wins: for
                // entries ("A","1") and ("A","2"), choosing "A" leaves mValue as "2".
                for (int i = 0; i < arrayCarTypeList.size(); i++) {
                    if (arrayCarTypeList.get(i).get("Text").toString().equals(TypeStr)) {
                            mValue = arrayCarTypeList.get(i).get("Value").toString();
                        Log.e("---Value-->",mValue);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Length entries have no separate code, so the chosen label itself is kept for the
        // request.
        AddDialogCarLengthSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mCarLength = parent.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 车辆类型类
     */
    private void getGetVehicleType() {
        // The request body is built by the inherited helper from the argument "1", then posted by
        // httpGetVehicleType.
        String json = httpGsonClientMap.GetHttpMessage("1");
        httpGetVehicleType(json);
    }

    private void httpGetVehicleType(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(
                okhttp3.MediaType.parse("application/json; charset=utf-8"),
                jsonString);
        // Each request writes a fresh RequestParams into the shared inherited params field before
        // posting to mHttpUrl with its own number.
        mHttpClient.post(41, mHttpUrl, params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        String jsonString = jsonObject.toString();
                        itemsObjectList = HttpClientJsonList.itemsObject(jsonString);
                        // A null or empty list leaves the previous spinner data in place and only
                        // shows a toast.
                        if (itemsObjectList != null && itemsObjectList.size() != 0) {
                            arrayCarTypeList.clear();
                            for (ItemsObject item : itemsObjectList) {
                                HashMap<String, Object> itemHashMap = new HashMap<>();
                                itemHashMap.put("Text", item.Text);
                                itemHashMap.put("Value", item.Value);
                                arrayCarTypeList.add(itemHashMap);
                            }
                            // Labels are copied in list order, so spinner position i matches
                            // arrayCarTypeList entry i.
                            String[] name = new String[arrayCarTypeList.size()];
                            for (int i = 0; i < arrayCarTypeList.size(); i++) {
                                name[i] = arrayCarTypeList.get(i).get("Text").toString();
                            }

                            // Setting a new adapter replaces any earlier one, so refetching on
                            // restart does not duplicate entries.
                            mCarTypAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, name);
                            mCarTypAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            AddDialogCarTypeSpi.setAdapter(mCarTypAdapter);


                        } else {
                            ShowToast.ShowToastMark(mContext, "未获取到车辆类型信息！", 0);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Failures only go to the base callback; no toast is shown here, and the
                        // spinner keeps its old contents.
                        super.onFailure(errorCode, msg);
                    }
                });
    }

//    -------------------------------------车辆长度类--------------------------------------------------------------------------------

    /**
     * 车辆长度类
     */
    private void geGetVehicleLength() {
        String json = httpGsonClientMap.GetHttpMessage("1");
        httpGetVehicleLength(json);
    }

    private void httpGetVehicleLength(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(
                okhttp3.MediaType.parse("application/json; charset=utf-8"),
                jsonString);
        mHttpClient.post(42, mHttpUrl, params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        String jsonString = jsonObject.toString();
                        // Unlike the type reply, this array is used as is, with no empty check, so
                        // an empty reply gives an empty spinner.
                        mLength = HttpClientJsonList.VehicleLength(jsonString);
                        mCarLengthAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, mLength);
                        mCarLengthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        AddDialogCarLengthSpi.setAdapter(mCarLengthAdapter);

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                    }
                });
    }

//    ---------------------------------添加车辆-------------------------------------

    private void AddDriverHttp() {
        // Company and department come from the inherited user ids, not from the read-only text
        // boxes filled in initView.
        Vehicle vehicle = new Vehicle();
        vehicle.setCompanyId(mUserCompanyId);
        vehicle.setDeptId(mUserDeptId);
        vehicle.setPlateNumber(AddDialogrCarPlate.getText().toString());
        vehicle.setVehicleType(mValue);
        vehicle.setVehicleLength(mCarLength);
        vehicle.setDrivingLicence(AddDialogCarLicense.getText().toString());
        // mValue and mCarLength are whatever the spinner listeners last stored, which is null if
        // no selection has been reported.
        String json = httpGsonClientMap.GetHttpMessage(vehicle);
        httpAddDriver(json);

    }

    private void httpAddDriver(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(
                MediaType.parse("application/json; charset=utf-8"),
                jsonString);
        // The reply is parsed into the inherited mRequestData field before its Message is checked.
        mHttpClient.post(40, mHttpUrl, params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        mRequestData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                        // Only the exact text SUCCESS closes the screen; any other message stays
                        // on screen as a toast so the user can correct the input and press add
                        // again.
                        if (mRequestData.Message.equals("SUCCESS")) {
                            finish();
                        } else {
                            ShowToast.ShowToastMark(mContext, mRequestData.Message.toString(), 0);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                    }
                });
    }


}
