/*
 * Shows a paged receipt report list. The search button opens a condition screen for a result, and
 * when that screen returns code 200, paging is reset and the chosen dates and end department are
 * posted as JSON to the report endpoint. Each successful response is appended to mModelList and
 * added to mShowCount, and mPage advances until the count reaches the server's total. The list's
 * load-more callback requests the next page with the same conditions, so mPage, mShowCount and
 * mModelList are shared between the result handler and the network callbacks.
 */
package com.ralbevex.app.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.reportadapter.ReceiptStatisticsListAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.QReceiptStatisticsModel;
import com.ralbevex.app.models.Request.ReceiptStatisticsModel;
import com.ralbevex.app.models.Request.list.ReceiptStatisticsList;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.reportdialog.RecepitConditionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 回执报表
 */
public class ReceiptStatisticsActivity extends BaseToolBarActivity implements View.OnClickListener{
    Context mContext = this;
    //设置listview
    @Bind(R.id.Receipt_SerachCheckBtn)
    Button ReceiptSerachCheckBtn;
    @Bind(R.id.Receipt_List)
    ListViewFinal ReceiptList;
    @Bind(R.id.DeptTypeName)
    TextView DeptTypeName;

    //定义数据
    String mBgnTime, mEndTime,mBgnDeptName,mEndDeptName;
    /**
     * Rows received since the last new query; it is compared with the page size to choose between
     * building and refreshing the adapter, and with the server total to decide whether more pages
     * remain.
     */
    int mShowCount = 0;
    //定义数据的对象
    ReceiptStatisticsList mReceiptStatisticsList = new ReceiptStatisticsList();
    ArrayList<Map<String,Object>> mapArrayList = new ArrayList<>();
    //定义ListView的适配器
    ReceiptStatisticsListAdapter mListAdapter;
    List<ReceiptStatisticsModel> mModelList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; it moves forward only after a successful page
     * that leaves rows still to load.
     */
    private int mPage = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_statistics);
        //初始化布局
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_OrderFroms);
        DeptTypeName.setText(R.string.Receipt_StartDeptName);
    }
    /**
     * Toolbar返回设置
     */
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 starts a new query, and data is read without a null check on that
        // path; any other result keeps the current list.
        if (resultCode == 200) {
            // Zeroing the count makes the first page of the new query build a fresh adapter.
            mShowCount = 0;
            // 新的查询从第一页开始
            mPage = 1;
            mBgnTime = data.getStringExtra("StartDate");
            mEndTime = data.getStringExtra("EndDate");
            mEndDeptName = data.getStringExtra("EndDeptName");
            getReceiptStatistics();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs on returning from the condition screen, so the load-more listener is
        // registered again each time.
        initView();
        setSwipeRefreshInfo();
    }

    @OnClick({R.id.Receipt_SerachCheckBtn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Receipt_SerachCheckBtn:
                Intent intent = new Intent(mContext, RecepitConditionActivity.class);
                // onActivityResult tests the result code, not this request code.
                startActivityForResult(intent, 200);
                break;
        }
    }

    /**
     * 初始化listview
     */
    private void initView() {
        intiListView();
    }

    private void intiListView() {
    }

    /**
     * 设置事件
     */
    private void setSwipeRefreshInfo() {
        // Scrolling to the end reuses the stored conditions with the mPage value already advanced
        // by the last success.
        ReceiptList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getReceiptStatistics();
            }
        });
    }

    private void getReceiptStatistics() {
        dialog.showWaitDialog(this,"加载中。。。");
        QReceiptStatisticsModel model=new QReceiptStatisticsModel();
        // The begin department is always sent empty; only the end department comes from the
        // condition screen.
        model.setBgnDeptName("");
        model.setEndDeptName(mEndDeptName);
        model.setBgnTime(mBgnTime);
        model.setEndTime(mEndTime);
        model.setPage(mPage);
        model.setSize(mSize);
        // The request model is serialized to a JSON string and then sent as the body of the post.
        String json=httpGsonClientMap.GetHttpMessage(model);
        httpReceiptStatistics(json);
    }

    private void httpReceiptStatistics(String json) {
        mReceiptStatisticsList = new ReceiptStatisticsList();
        // Page 1 replaces the list so rows from an earlier query are dropped; later pages keep and
        // extend it.
        if (mPage == 1) {
            mModelList = new ArrayList<>();
        }
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);

        mHttpClient.post(mHttpUrl, HttpApi.Report_ReceiptStatistics, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                ReceiptList.onLoadMoreComplete();
                String jsonString = jsonObject.toJSONString();
                mRequestData = HttpClientJsonList.getmRequestData(jsonString);
                if (mRequestData.Code.equals("00")) {
                    mReceiptStatisticsList = HttpClientJsonList.ReportListHttpJson(mRequestData.DataFiled, ReceiptStatisticsList.class);
                    List<ReceiptStatisticsModel> rows = mReceiptStatisticsList.getRows();
                    mModelList.addAll(rows);
                    mShowCount += rows.size();
                    // With a page size of 10, a first page of 10 rows gives 10 ≤ 10 and builds the
                    // adapter; the second page raises the count to 20, so the existing adapter is
                    // only notified.
                    if (mShowCount <= mSize) {
                        //这里做了判断，当显示第一页的时候
                        mListAdapter = new ReceiptStatisticsListAdapter(AppContext.context(),mModelList);
                        ReceiptList.setAdapter(mListAdapter);
                    } else if (mListAdapter != null) {
                        mListAdapter.notifyDataSetChanged();
                    }
                    //判断当前是否显示完成了
                    int total = mReceiptStatisticsList.getTotal();
                    // With a total of 25 and a page size of 10, the count goes 10, 20, 25, and
                    // only at 25 is load-more turned off; an overshoot would keep it on.
                    if (mShowCount == total) {
                        ReceiptList.setHasLoadMore(false);
                    } else {
                        mPage = mPage + 1;
                        ReceiptList.setHasLoadMore(true);
                    }
                    dialog.hideWaitDialog();
                } else {
                    dialog.hideWaitDialog();
                    // The message is read from the list object that was replaced at the start of
                    // this request.
                    ShowToast.ShowToastMark(AppContext.context(),
                            mReceiptStatisticsList.Error, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // mPage is not advanced on failure, so the next load-more retries the same page.
                ReceiptList.showFailUI();
                //加载错误
                dialog.hideWaitDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                // Called before the request runs; on a first page it closes any pending footer
                // state and redraws rows already held.
                if (mPage == 1) {
                    ReceiptList.onLoadMoreComplete();
                }
                if (mModelList != null && mModelList.size() > 0 && mListAdapter != null) {
                    mListAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
