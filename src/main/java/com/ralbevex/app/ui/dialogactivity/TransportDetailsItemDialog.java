/*
 * Shows one department's order statistics for a transport in a dialog-sized window, covering
 * either the signed or the unsigned orders. onCreate reads the transport id, department id,
 * department name and type from the intent. onStart posts a query built from those values each
 * time the screen becomes visible. The reply is parsed into a list and shown through a fresh
 * adapter, and failures stay silent.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.TransportDetailsItemAdapter;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.QTransportReportItem;
import com.ralbevex.app.models.Respond.OrderStatistics;
import com.ralbevex.app.tool.Tool;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class TransportDetailsItemDialog extends BaseDialogActivity {
    @Bind(R.id.SignedList)
    RecyclerView mSignedList;

    String mTransportId, mTransportNo,mDeptName;
    int mDeptId,mType;
    List<OrderStatistics> mOrderStatisticsesList;
    OrderStatistics mOrderStatistics;
    TransportDetailsItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_details_item_dialog);

        Window dialogWindow = getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Full display width and 60% of the display height. For example, a screen 1920 pixels tall
        // gives a window 1152 pixels tall.
        p.height = (int) (size.y * 0.6);
        p.width = size.x;
        dialogWindow.setAttributes(p);

        ButterKnife.bind(this);

        //设置标题
        Intent intent = getIntent();

        mTransportId = intent.getStringExtra("TransportId");
        mTransportNo = intent.getStringExtra("TransportNo");
        // Missing DeptId or Type extras default to 0, so a missing Type queries unsigned orders.
        mDeptId = intent.getIntExtra("DeptId", 0);
        mType = intent.getIntExtra("Type", 0);
        mDeptName = intent.getStringExtra("DeptName");
        // The department name passed in becomes the title.
        setTitleActivityTex(mDeptName);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running the query in onStart rather than onCreate reloads the list whenever the dialog
        // comes back to the foreground.
        getTransportReportItem();
    }

    private void getTransportReportItem() {
        QTransportReportItem model = new QTransportReportItem();
        model.setDeptId(mDeptId);
        // The transport id arrives as a string extra and is converted to an int for the query.
        model.setTransportId(Tool.stringToInt(mTransportId));
        // Only Type 1 asks for signed orders. Any other value, such as 0 or 2, asks for unsigned
        // ones.
        if (mType == 1)
            model.setIsSigned(1);
        else
            model.setIsSigned(0);
        String jsonString = httpGsonClientMap.GetHttpMessage(model);
        httpTransportReportItem(jsonString);
    }

    private void httpTransportReportItem(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Transport_TransportReportItem, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    mOrderStatisticsesList = new ArrayList<>();
                    // The empty list is replaced at once by the parsed result. A null result
                    // leaves the RecyclerView with its previous adapter.
                    mOrderStatisticsesList = httpClientJsonList.getOrderStatistics(getApplication(), jsonObject);
                    if (mOrderStatisticsesList != null) {
                        // The layout manager and adapter are set again on every reply, so a reload
                        // from onStart replaces the old adapter.
                        mSignedList.setLayoutManager(new LinearLayoutManager(getApplication()));
                        mAdapter = new TransportDetailsItemAdapter(getApplication(), mOrderStatisticsesList);
                        mSignedList.setAdapter(mAdapter);
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures only reach the base callback, and parse errors in onSuccess are
                // swallowed. In both cases the list keeps what it showed and the user sees no
                // message.
                super.onFailure(errorCode, msg);
            }
        });
    }


}
