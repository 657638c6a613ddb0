/*
 * Shows a paged stock statistics report in a load-more list. The search button opens a condition
 * screen. When that screen returns result code 200, the chosen dates and start department are
 * stored, paging is reset and the first page is requested. getReceiptStatistics builds a query
 * model from those fields and the current page, and httpReceiptStatistics posts it and appends the
 * returned rows to mModelList. The running row count mShowCount decides whether a new adapter is
 * attached or the existing one refreshed, and whether another page is offered.
 */
package com.ralbevex.app.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.reportadapter.StockStatisticsListAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.QArrivalStatisticsModel;
import com.ralbevex.app.models.Request.list.StockStatisticsList;
import com.ralbevex.app.models.Respond.StockStatisticsModel;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.reportdialog.StockConditionActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class StockStatisticsActivity extends BaseToolBarActivity implements View.OnClickListener {

    StockStatisticsListAdapter mListAdapter;
    /**
     * Rows received so far for the current query. It is compared with the page size to detect the
     * first page and with the server total to stop paging.
     */
    int mShowCount = 0;
    /**
     * 库存统计信息
     */
    StockStatisticsList mStockStatisticsList = new StockStatisticsList();
    /**
     * 收货统计集合
     */
    List<StockStatisticsModel> mModelList = new ArrayList<>();

    @Bind(R.id.DeptTypeName)
    TextView DeptTypeName;
    @Bind(R.id.Receipt_List)
    ListViewFinal ReceiptList;
    @Bind(R.id.Receipt_SerachCheckBtn)
    Button ReceiptSerachCheckBtn;

    /**
     * One-based page number sent with each request. A value of 1 also makes httpReceiptStatistics
     * start a fresh row list.
     */
    private int mPage = 1;
    String mBgnDeptName;
    String mEndDeptName;

    String mBgnTime;
    String mEndTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_statistics);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_InventoryFroms);
    }


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The condition screen is started with request code 200 and reports success with result
        // code 200. Any other result leaves the previous query and list untouched, and a 200
        // result is expected to carry an Intent with these extras.
        if (resultCode == 200) {
            // Both counters are reset before the request so that the response is handled as a
            // first page, with a new list and a new adapter.
            mShowCount = 0;
            mPage = 1;
            mBgnTime = data.getStringExtra("StartDate");
            mEndTime = data.getStringExtra("EndDate");
            mBgnDeptName = data.getStringExtra("StartDeptName");
            getReceiptStatistics();

        }

    }

    @OnClick(R.id.Receipt_SerachCheckBtn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Receipt_SerachCheckBtn:
                Intent intent =new Intent(this, StockConditionActivity.class);
                startActivityForResult(intent, 200);
                break;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        initView();
        setSwipeRefreshInfo();

    }

    /**
     * 初始化界面
     */
    private void initView() {
        intiListView();
    }

    /**
     * 加载listview
     */
    private void intiListView() {

    }

    /**
     * 上拉加载设置信息
     */
    private void setSwipeRefreshInfo() {
        ReceiptList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more reuses the stored conditions and the mPage already advanced by the
                // previous successful response.
                getReceiptStatistics();
            }
        });
    }

    /**
     * 获取收货统计
     */
    private void getReceiptStatistics() {
        ProgressDialogShow.showWaitDialog(this, "加载中。。。");

        QArrivalStatisticsModel qmodel = new QArrivalStatisticsModel();
        qmodel.setBgnDeptName(mBgnDeptName);
        // Only the start department comes from the condition screen; the end department is always
        // sent empty.
        qmodel.setEndDeptName("");
        qmodel.setBgnTime(mBgnTime);
        qmodel.setEndTime(mEndTime);
        qmodel.setPage(mPage);
        // mSize is the inherited page size, also used in the response handler to recognise the
        // first page.
        qmodel.setSize(mSize);
        String jsonData = httpGsonClientMap.GetHttpMessage(qmodel);
        httpReceiptStatistics(jsonData);
    }

    /**
     * 访问网络获取数据
     *
     * @param jsonData
     */
    private void httpReceiptStatistics(String jsonData) {
        mStockStatisticsList = new StockStatisticsList();
        // Only the first page replaces the list; later pages append to the existing one.
        if (mPage == 1) {
            mModelList = new ArrayList<>();
        }
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonData);
        mHttpClient.post(mHttpUrl, HttpApi.Report_StockStatistics, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                String rlt = response.toJSONString();
                mRequestData = HttpClientJsonList.getmRequestData(rlt);
                // Code "00" marks success in the response envelope, and only then is the data
                // field parsed as a page of rows.
                if (mRequestData.Code.equals("00")) {
                    mStockStatisticsList = HttpClientJsonList.ReportListHttpJson(mRequestData.DataFiled, StockStatisticsList.class);
                    // 获取库存统计实体
                    List<StockStatisticsModel> rows = mStockStatisticsList.getRows();
                    mModelList.addAll(rows);
                    mShowCount = mShowCount + rows.size();
                    // With mSize 10, a first page of 10 rows makes mShowCount 10, which is not
                    // above mSize, so a new adapter is attached; the second page brings it to 20
                    // and only refreshes the existing adapter.
                    if (mShowCount <= mSize) {
                        mListAdapter = new StockStatisticsListAdapter(AppContext.context(), mModelList);
                        ReceiptList.setAdapter(mListAdapter);
                    } else {
                        mListAdapter.notifyDataSetChanged();
                    }
                    int total = mStockStatisticsList.getTotal();
                    // With total 25 and mSize 10, pages of 10, 10 and 5 bring mShowCount to 25,
                    // which turns load-more off; before that mPage goes from 1 to 2 to 3.
                    if (mShowCount == total) {
                        ReceiptList.setHasLoadMore(false);
                    } else {
                        mPage++;
                        ReceiptList.setHasLoadMore(true);
                    }
                    ProgressDialogShow.hideWaitDialog();
                } else {
                    ProgressDialogShow.hideWaitDialog();
                    ShowToast.ShowToastMark(AppContext.context(), StockStatisticsList.Error, 0);
                }
                // Runs after both the success and the error code branch so the list leaves its
                // loading state; transport failures show the fail UI instead.
                ReceiptList.onLoadMoreComplete();
            }

            @Override
            public void onStart() {
                super.onStart();
                // 初始化
                if (mPage == 1) {
                    ReceiptList.onLoadMoreComplete();
                }
                if (mModelList != null  && mModelList.size() > 0 && mListAdapter!= null) {
                    mListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ReceiptList.showFailUI();
                ProgressDialogShow.hideWaitDialog();
            }

        });
    }
}
