/*
 * Shows one transport's stowage details as two lists of departments, signed and not signed, loaded
 * from a server report. onCreate reads the transport id and number from the starting Intent, sends
 * the report request, and builds both lists with empty backing lists and adapters. The success
 * callback appends the model's signed and not-signed entries to those backing lists and refreshes
 * their adapters. Tapping a row opens TransportDetailsItemDialog with the transport, that row's
 * department and a type flag that tells which list the row came from.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.Transport_Details_Adapter;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Respond.TransportStatistics;
import com.ralbevex.app.models.TransportDetailsModel;
import com.ralbevex.app.ui.dialogactivity.TransportDetailsItemDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Transport_Details_Activity extends BaseToolBarActivity
{

    @Bind(R.id.Transport_Details_No)
    TextView mTransportDetailsNo;
    @Bind(R.id.NotSignedList)
    RecyclerView mNotSignedRecyclerList;
    @Bind(R.id.SignedList)
    RecyclerView mSignedRecyclerList;

    Transport_Details_Adapter mAdapter;
    Transport_Details_Adapter mSignAdapter;
    String mTransportId;
    String mTransportNo;
    List<TransportStatistics> mSignList;

    TransportStatistics mTransportStatistics;
    TransportDetailsModel mTransportDetailsModel;
    List<TransportStatistics> mTransportStatisticsList;

    private List<TransportStatistics> mSignedList;
    private List<TransportStatistics> mNotSignedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_details);
        // This call must follow setContentView, because binding looks the views up in the inflated
        // layout; the annotated fields stay null until it runs.
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.Transport_Stowage_Details);
        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, so both values can be null, and the
        // number is shown as it is.
        mTransportId = intent.getStringExtra("TransportId");
        mTransportNo = intent.getStringExtra("TransportNo");
        mTransportDetailsNo.setText(mTransportNo);

        // The success callback writes into mSignedList, mNotSignedList and their adapters, which
        // the two init calls below create.
        getTransportStatistics();

        initSignedListView();
        initNotSignedListView();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    /**
     * Turns the transport id into the request body string and hands it to the report request.
     */
    private void getTransportStatistics()
    {
        String json = httpGsonClientMap.GetStringHttpMessage(mTransportId);
        HttpGetTransportStatistics(json);
    }

    /**
     * Posts the string as a UTF-8 JSON body to the Transport_TransportReport endpoint at mHttpUrl;
     * results reach the screen only through the callback below.
     */
    private void HttpGetTransportStatistics(String jsonString)
    {
        mTransportStatisticsList = new ArrayList<>();
        mTransportDetailsModel = new TransportDetailsModel();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Transport_TransportReport, params, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    mTransportStatisticsList = new ArrayList<>();
                    // The parsed model replaces the one created before the request. When parsing
                    // yields null, neither list changes.
                    mTransportDetailsModel = HttpClientJsonList.getTransportDetailsModel(getApplication(), jsonObject);
                    if (mTransportDetailsModel != null){
                         // Entries are appended, not replaced. Each list is the same object its
                         // adapter shows, so notifyDataSetChanged is enough to redraw it.
                         mSignedList.addAll(mTransportDetailsModel.getSignedList());
                         mSignAdapter.notifyDataSetChanged();
                         mNotSignedList.addAll(mTransportDetailsModel.getNotSignedList());
                         mAdapter.notifyDataSetChanged();
                    }

                }catch (Exception e){

                }
            }

            // A failure only reaches the base callback, and both lists keep their current
            // contents.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }



    /**
     * Creates the not-signed backing list and its adapter, mAdapter; that list object is shared
     * with the adapter and later filled by the report callback.
     */
    private void initNotSignedListView()
    {
        mNotSignedList = new ArrayList<>();
        mNotSignedRecyclerList.setLayoutManager(new LinearLayoutManager(getApplication()));
        mAdapter = new Transport_Details_Adapter(getApplication(), mNotSignedList);
        mNotSignedRecyclerList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The size check ignores taps while the list is still empty. The position indexes
                // mNotSignedList directly because the adapter renders that same list.
                if (mNotSignedList.size() > 0) {
                    Intent mIntent = new Intent(getApplication(), TransportDetailsItemDialog.class);
                    mIntent.putExtra("TransportId", mTransportId);
                    mIntent.putExtra("TransportNo", mTransportNo);
                    mIntent.putExtra("DeptId", mNotSignedList.get(position).DeptId);
                    mIntent.putExtra("DeptName", mNotSignedList.get(position).DeptName);
                    // Type 0 marks a department from the not-signed list; the signed list sends 1,
                    // so the dialog can tell which case it is showing.
                    mIntent.putExtra("Type", 0);   //未签到
                    startActivity(mIntent);
                }
            }
        });
    }


    /**
     * Mirrors initNotSignedListView for the signed list, pairing mSignedList with mSignAdapter and
     * sending type 1 on a tap.
     */
    private void initSignedListView()
    {
        mSignedList = new ArrayList<>();
        mSignedRecyclerList.setLayoutManager(new LinearLayoutManager(getApplication()));
        mSignAdapter = new Transport_Details_Adapter(getApplication(), mSignedList);
        mSignedRecyclerList.setAdapter(mSignAdapter);
        mSignAdapter.setOnItemClickListener(new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mSignedList.size() > 0) {
                    Intent mIntent = new Intent(getApplication(), TransportDetailsItemDialog.class);
                    mIntent.putExtra("TransportId", mTransportId);
                    mIntent.putExtra("TransportNo", mTransportNo);
                    mIntent.putExtra("DeptId", mSignedList.get(position).DeptId);
                    mIntent.putExtra("DeptName", mSignedList.get(position).DeptName);
                    mIntent.putExtra("Type", 1);  //以签到
                    startActivity(mIntent);
                }
            }
        });
    }
}
