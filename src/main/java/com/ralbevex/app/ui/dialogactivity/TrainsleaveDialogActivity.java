/*
 * Shows a transport's loaded and not-loaded order statistics in two lists and lets the user mark
 * the transport as departed. onCreate reads the TransportContract extra, starts the statistics
 * request, and then builds empty lists and adapters. When the reply arrives, the callback replaces
 * those lists and adapters with the returned data. The button posts the whole contract and shows a
 * wait dialog; a successful reply shows a toast and closes the screen. The HTTP client, request
 * params, JSON helpers and wait dialog are inherited fields that both requests reuse.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.TrainsLeaveAdapter;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Request.DeptOrderStatistics;
import com.ralbevex.app.models.Request.TransportContract;
import com.ralbevex.app.models.Respond.DepartOrderStatistics;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 *  发车页面
 */
public class TrainsleaveDialogActivity extends BaseToolBarActivity implements View.OnClickListener{

    /**
     * Set once in onCreate. Its Id keys the statistics request, and the whole object becomes the
     * departure request body.
     */
    TransportContract mTransportContract;
    String mTransportId,mTransportNo;
    /**
     * Backing lists for the two adapters. The reply callback replaces them with new lists rather
     * than filling the old ones.
     */
    private List<DeptOrderStatistics> mLoadList,mNotLoadList;
    private TrainsLeaveAdapter mTrainsLeaveLoadListAdapter;
    private TrainsLeaveAdapter mTrainsLeaveNotLoadListAdapter;

    @Bind(R.id.TrainsLeave_Loaded_List)
    RecyclerView mTrainsLeaveLoadedList;
    @Bind(R.id.TrainsLeave_Notloading_List)
    RecyclerView mTrainsLeaveNotloadingList;
    @Bind(R.id.TrainsLeave_Btn)
    Button mTrainsLeaveBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainsleave_dialog);
        ButterKnife.bind(this);
        //设置标题
        setTitleActivityTex(R.string.ToolBarTitle_StartTransportFroms);
        //获取传过来的数据
        mTransportContract = (TransportContract) getIntent().getSerializableExtra("TransportContract");
        //获取已装和未装数据
        getDepartOrder();

        // The request is asynchronous, so initView runs before any reply arrives. Its empty
        // adapters show until the callback installs new ones. The caller must pass a
        // TransportContract extra, because getDepartOrder reads its Id at once.
        initView();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    //按钮实现
    @OnClick({R.id.TrainsLeave_Btn})
    @Override
    public void onClick(View v) {
        // The switch has only one case, so taps on any other id do nothing.
        switch (v.getId()){
            case R.id.TrainsLeave_Btn :
                transportDepart();
                break;
        }
    }

    /**
     * Gives both lists vertical linear layouts and adapters over empty lists, so they can render
     * before data arrives.
     */
    private void initView() {
        mLoadList = new ArrayList<>();
        mTrainsLeaveLoadedList.setLayoutManager(new LinearLayoutManager(this));
        mTrainsLeaveLoadListAdapter = new TrainsLeaveAdapter(mLoadList);
        mTrainsLeaveLoadedList.setAdapter(mTrainsLeaveLoadListAdapter);

        mNotLoadList = new ArrayList<>();
        mTrainsLeaveNotloadingList.setLayoutManager(new LinearLayoutManager(this));
        mTrainsLeaveNotLoadListAdapter = new TrainsLeaveAdapter(mNotLoadList);
        mTrainsLeaveNotloadingList.setAdapter(mTrainsLeaveLoadListAdapter);
    }

    private void getDepartOrder() {
        // The contract Id is turned into text with + "" before GetStringHttpMessage builds the
        // JSON body from it.
        String jsonString = httpGsonClientMap.GetStringHttpMessage(mTransportContract.Id + "");
        HttpGetDepartOrder(jsonString);
    }

    private void HttpGetDepartOrder(String jsonString){
        // Each request creates a new RequestParams, stores it in the shared params field and puts
        // the JSON body in it.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"),jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Transport_TransportDepartOrder, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // The parsed object carries LoadList and NotLoadList. A null result leaves
                    // both lists as they were.
                    DepartOrderStatistics orderStatistics= httpClientJson.RequestDepartOrderStatistics(getApplication(),jsonObject,DepartOrderStatistics.class);
                    if (orderStatistics !=null) {
                        mLoadList = new ArrayList<>();
                        // A null LoadList would throw here and land in the catch, which also skips
                        // the not-loaded list.
                        for (DeptOrderStatistics loadlist: orderStatistics.LoadList) {
                            mLoadList.add(loadlist);
                        }
                        // An empty LoadList leaves the view with the adapter it already had.
                        if (mLoadList !=null
                                &&mLoadList.size()>0) {
                            mTrainsLeaveLoadedList.setLayoutManager(new LinearLayoutManager(getApplication()));
                            mTrainsLeaveLoadListAdapter = new TrainsLeaveAdapter(mLoadList);
                            mTrainsLeaveLoadedList.setAdapter(mTrainsLeaveLoadListAdapter);
                        }
                        // Repeats the same steps for the not-loaded orders.
                        mNotLoadList = new ArrayList<>();
                        for (DeptOrderStatistics loadlist: orderStatistics.NotLoadList) {
                            mNotLoadList.add(loadlist);
                        }
                        if (mNotLoadList!=null
                                &&mNotLoadList.size()>0) {
                            mTrainsLeaveNotloadingList.setLayoutManager(new LinearLayoutManager(getApplication()));
                            mTrainsLeaveNotLoadListAdapter = new TrainsLeaveAdapter(mNotLoadList);
                            mTrainsLeaveNotloadingList.setAdapter(mTrainsLeaveNotLoadListAdapter);
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are only printed, and the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed statistics request shows no message and leaves the lists as they were.
                super.onFailure(errorCode, msg);
            }
        });
    }


    private void transportDepart() {
        // The whole contract is serialized as the request body. The wait dialog stays up until a
        // reply or failure callback hides it or the screen closes.
        String jsonString = httpGsonClientMap.GetHttpMessage(mTransportContract);
        dialog.showWaitDialog(this, R.string.Loading11);
        httpTransportDepart(jsonString);
    }


    private void httpTransportDepart(String jsonString) {
        // Assigns a fresh HttpClientJson to the shared field before every departure request.
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(26, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // An empty string from RequestDataStr counts as success, which shows a toast
                    // and closes the screen. Any other string only hides the wait dialog, so the
                    // user can press the button again.
                    String rs = httpClientJson.RequestDataStr(getApplication(), jsonObject);
                    if (rs.equals("")) {
                        ShowToast.ShowToastMark(getApplication(), "发车完成！", 0);
                        finish();
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    // A parsing error also only hides the wait dialog.
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Puts the error code into the toast text, then hides the wait dialog so the
                // button can be used again.
                ShowToast.ShowToastMark(getApplication(), "网络错误" + errorCode + "请检查网络！", 0);
                dialog.hideWaitDialog();
            }
        });
    }
}
