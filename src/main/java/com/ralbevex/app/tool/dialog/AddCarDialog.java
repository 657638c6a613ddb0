/*
 * Shows a dialog where the user enters a vehicle for their company and department and posts it to
 * a server. onCreate inflates and binds the layout and creates the HTTP clients, then initView
 * fills the company and department fields, sends two requests that fill the vehicle-type and
 * vehicle-length spinners, and installs the selection listeners. Those listeners keep the chosen
 * type's Value and the chosen length label in mValue and mCarLength. The add button reads them,
 * together with the typed plate and licence, into a Vehicle and posts it, closing the dialog on a
 * "SUCCESS" reply. All three requests go to mHttpUrl and differ in the code passed to post and in
 * the body.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseDialog;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Request.Vehicle;
import com.ralbevex.app.models.Respond.ItemsObject;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class AddCarDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Made unique per instance from hashCode; onStop passes it to HttpTaskHandler.removeTask to
     * end the tasks registered under it.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();

    /**
     * Each bound field is null until ButterKnife.bind runs in onCreate, so none may be touched
     * earlier.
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
     * 录入车辆信息对话框
     */
    public AddCarDialog(Context context, HttpCycleContext cycleContext, String httpUrl) {
        // Only stores the context, URL and cycle context; views and clients exist only after
        // onCreate, so no request can be sent before the dialog is created.
        super(context);
        this.mContext = context;
        this.mHttpUrl = httpUrl;
        this.httpCycleContext = cycleContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater
                .inflate(R.layout.dialog_addcar, null);
        setContentView(layout);
        // Must come before initView, which writes into the bound views and sets listeners on them.
        ButterKnife.bind(this, layout);
        // params has not been assigned yet here; each request method later creates its own
        // RequestParams.
        mHttpClient = new HttpClientOkHttpFinal(params);
        httpGsonClientMap = new HttpGsonClientMap(mContext);
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //对话框删除时，结束HTTP请求
        HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
    }

    @Override
    public void onClick(View v) {
        // Only the add button is given this listener, so only its id is handled.
        switch (v.getId()) {
            case R.id.Dialog_AddCar_Add_Btn:
                AddDriverHttp();
                break;
        }
    }

    private void initView() {

        // The company and department names are not declared here and are taken from BaseDialog.
        AddDialogCompany.setText(mUserCompanyName);
        AddDialogDept.setText(mUserDeptName);
        // Both spinner requests run asynchronously, so the spinners stay empty until each response
        // arrives; the listeners below are attached before that.
        getGetVehicleType();
        geGetVehicleLength();
        DialogAddCarAddBtn.setOnClickListener(this);
        initSpinner();
    }

    protected HttpCycleContext httpCycleContext;
    private List<ItemsObject> itemsObjectList = new ArrayList<>();
    /**
     * Each map holds a "Text" label and a "Value" code for one vehicle type, in response order;
     * filled by the type response and searched by the type listener.
     */
    ArrayList<HashMap<String, Object>> arrayCarTypeList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> arrayCarLengthList = new ArrayList<>();
    ArrayAdapter<String> mCarTypAdapter;
    ArrayAdapter<String> mCarLengthAdapter;

    /**
     * Length labels from the length response; empty until it arrives.
     */
    String[] mLength = {};
    /**
     * Value of the type whose Text matches the current type selection; null until the type spinner
     * reports a selection.
     */
    String mValue;
    String mCarLength;
    Context mContext;
    public HttpClientOkHttpFinal mHttpClient;
    public RequestParams params;
    public HttpGsonClientMap httpGsonClientMap;
    String mHttpUrl;
    /**
     * Static, so shared by every instance; holds the last parsed add-vehicle reply.
     */
    private static ResponseData mRequestData;


    private void initSpinner() {
        AddDialogCarTypeSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the shown label back to its code. With entries {Text "A", Value "1"} and
                // {Text "B", Value "2"}, selecting "B" sets mValue to "2"; the loop runs to the
                // end, so with duplicate labels the last match wins, and with none mValue keeps
                // its old value.
                String TypeStr = parent.getItemAtPosition(position).toString();
                for (int i = 0; i < arrayCarTypeList.size(); i++) {
                    if (arrayCarTypeList.get(i).get("Text").toString().equals(TypeStr)) {
                        mValue = arrayCarTypeList.get(i).get("Value").toString();
                        Log.e("---Value-->", mValue);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        AddDialogCarLengthSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label itself is what gets sent as the vehicle length.
                mCarLength = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getGetVehicleType() {
        // The request body is built from the argument "1", the same as for lengths; the two
        // requests differ in the code passed to post, 41 here and 42 there.
        String Json = httpGsonClientMap.GetHttpMessage("1");
        httpGetVehicleType(Json);
    }

    private void httpGetVehicleType(String Json) {
        // Replaces the shared params field; each request builds a fresh RequestParams bound to
        // httpCycleContext.
        params = new RequestParams(httpCycleContext);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), Json);
        mHttpClient.post(41, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String Json = jsonObject.toString();
                itemsObjectList = HttpClientJsonList.itemsObject(Json);
                // A null or empty list only shows a toast, leaving the type spinner without an
                // adapter and mValue null.
                if (itemsObjectList == null || itemsObjectList.size() == 0) {
                    ShowToast.ShowToastMark(mContext, "未获取到车辆类型信息！", Toast.LENGTH_SHORT);
                } else {
                    for (ItemsObject Object : itemsObjectList) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Text", Object.Text);
                        map.put("Value", Object.Value);
                        arrayCarTypeList.add(map);
                    }
                    // Name[j] is the Text of entry j, so spinner position j matches list index j,
                    // which the type listener relies on when it searches by label.
                    String[] Name = new String[arrayCarTypeList.size()];
                    for (int j = 0; j < arrayCarTypeList.size(); j++) {
                        Name[j] = arrayCarTypeList.get(j).get("Text").toString();
                    }
                    mCarTypAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, Name);
                    mCarTypAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    AddDialogCarTypeSpi.setAdapter(mCarTypAdapter);
                }
            }

            // A failure only runs the base handling; nothing is shown and the spinner stays empty.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    private void geGetVehicleLength() {
        String Json = httpGsonClientMap.GetHttpMessage("1");
        httpGetVehicleLength(Json);
    }

    private void httpGetVehicleLength(String Json) {
        params = new RequestParams(httpCycleContext);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), Json);
        mHttpClient.post(42, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String Json = jsonObject.toString();
                // The returned array becomes the spinner's items directly, one label per position.
                mLength = HttpClientJsonList.VehicleLength(Json);
                mCarLengthAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mLength);
                mCarLengthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                AddDialogCarLengthSpi.setAdapter(mCarLengthAdapter);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * mValue and mCarLength are null until their spinners have adapters and report a selection;
     * the text fields are sent as typed, including empty.
     */
    private void AddDriverHttp() {
        Vehicle vehicle = new Vehicle();
        vehicle.setCompanyId(mUserCompanyId);
        vehicle.setDeptId(mUserDeptId);
        vehicle.setPlateNumber(AddDialogrCarPlate.getText().toString());
        vehicle.setVehicleType(mValue);
        vehicle.setVehicleLength(mCarLength);
        vehicle.setDrivingLicence(AddDialogCarLicense.getText().toString());
        String Json = httpGsonClientMap.GetHttpMessage(vehicle);
        httpAddDriver(Json);
    }

    private void httpAddDriver(String Json) {
        params = new RequestParams(httpCycleContext);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), Json);
        mHttpClient.post(40, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                mRequestData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                // Only the exact Message "SUCCESS" closes the dialog; any other message is shown
                // as a toast and the dialog stays open so the user can edit and send again.
                if (mRequestData.Message.equals("SUCCESS")) {
                    AddCarDialog.this.dismiss();
                } else {
                    ShowToast.ShowToastMark(mContext, mRequestData.Message.toString(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A transport failure only runs the base handling, so the dialog stays open with
                // no message.
                super.onFailure(errorCode, msg);
            }
        });
    }
}
