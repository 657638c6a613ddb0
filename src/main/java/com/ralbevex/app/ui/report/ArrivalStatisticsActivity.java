/*
 * Shows a paged arrival statistics report. The search button opens a condition screen. When that
 * screen returns result code 200, the chosen dates and start department reset paging and start the
 * first query. getReceiptStatistics builds a query from those fields plus the page and page size,
 * serializes it, and httpReceiptStatistics posts it as JSON. The response callback replaces or
 * extends mModelList and keeps a running count in mShowCount. It compares that count with the
 * server total to decide whether load-more stays enabled and mPage advances.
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
import com.ralbevex.app.adapter.reportadapter.ArrivalStatisticsListAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.ArrivalStatisticsModel;
import com.ralbevex.app.models.Request.QArrivalStatisticsModel;
import com.ralbevex.app.models.Request.list.ArrivalStatisticsList;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.reportdialog.ArrivalConditionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

public class ArrivalStatisticsActivity extends BaseToolBarActivity implements View.OnClickListener{

    @Bind(R.id.Receipt_List)
    ListViewFinal ReceiptList;

    @Bind(R.id.DeptTypeName)
    TextView DeptTypeName;

    @Bind(R.id.Receipt_SerachCheckBtn)
    Button ReceiptSerachCheckBtn;

    ArrivalStatisticsListAdapter mListAdapter;

    /**
     * Rows received since the last new search. It is compared with mSize to decide whether to
     * build a new adapter, and with the server total to stop paging.
     */
    int mShowCount = 0;

    ArrivalStatisticsList mArrivalStatisticsList = new ArrivalStatisticsList();

    ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();

    List<ArrivalStatisticsModel> mModelList = new ArrayList<>();

    /**
     * Search conditions from the condition screen's result. mBgnDeptName, mBgnTime and mEndTime go
     * into every query.
     */
    String mBgnDeptName,mEndDeptName,mBgnTime,mEndTime;
    /**
     * Page number sent to the server. It is reset to 1 on each new search and advanced only after
     * a successful page that leaves rows outstanding.
     */
    private int mPage=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrival_statistics);
        ButterKnife.bind(this);

        setTitleActivityTex(R.string.ToolBarTitle_EndOrderFroms);

        DeptTypeName.setText(R.string.Receipt_EndDeptName);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is acted on. Resetting count and page first makes the new search
        // start from page 1 instead of appending to the previous results.
        if (resultCode==200){
            mShowCount = 0;
            mPage = 1;
            mBgnTime = data.getStringExtra("StartDate");
            mEndTime = data.getStringExtra("EndDate");
            mBgnDeptName = data.getStringExtra("StartDeptName");
            getReceiptStatistics();
        }
    }

    @OnClick(R.id.Receipt_SerachCheckBtn)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Receipt_SerachCheckBtn:
                Intent intent = new Intent(this, ArrivalConditionActivity.class);
                // 200 here is the request code; onActivityResult tests the result code, not this
                // value.
                startActivityForResult(intent, 200);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the load-more listener is set again each time the activity
        // becomes visible.
        initView();
        setSwipeRefreshInfo();
    }

    private void initView() {
        intiListView();
    }

    private void intiListView() {

    }

    private void setSwipeRefreshInfo() {
        ReceiptList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Reuses the current conditions; mPage was already advanced by the previous
                // successful response.
                getReceiptStatistics();
            }
        });
    }

    private void getReceiptStatistics() {
        dialog.showWaitDialog(this, "加载中。。。");
        QArrivalStatisticsModel qArrivalStatisticsModel = new QArrivalStatisticsModel();
        qArrivalStatisticsModel.setBgnDeptName(mBgnDeptName);
        // The end department is always sent as an empty string.
        qArrivalStatisticsModel.setEndDeptName("");
        qArrivalStatisticsModel.setBgnTime(mBgnTime);
        qArrivalStatisticsModel.setEndTime(mEndTime);
        qArrivalStatisticsModel.setPage(mPage);
        qArrivalStatisticsModel.setSize(mSize);
        // Turns the query model into the JSON string that becomes the request body.
        String Params = httpGsonClientMap.GetHttpMessage(qArrivalStatisticsModel);
        httpReceiptStatistics(Params);
    }

    private void httpReceiptStatistics(String Params) {
        mArrivalStatisticsList = new ArrivalStatisticsList();
        // A fresh list on page 1 drops rows from any earlier search before the new response
        // arrives.
        if (mPage == 1) {
            mModelList = new ArrayList<>();
        }
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), Params);
        mHttpClient.post(67, mHttpUrl, params, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String result = jsonObject.toJSONString();
                mRequestData = HttpClientJsonList.getmRequestData(result);
                // "00" marks success; any other code hides the dialog and shows a toast instead of
                // touching the list.
                if (mRequestData.Code.equals("00")) {
                    mArrivalStatisticsList = HttpClientJsonList.ReportListHttpJson(mRequestData.DataFiled, ArrivalStatisticsList.class);
                    List<ArrivalStatisticsModel> rows = mArrivalStatisticsList.getRows();
                    // Page 1, or no adapter yet, takes the rows as the whole list. Later pages
                    // append to the list the adapter already holds and refresh it.
                    if (mPage == 1 || mListAdapter == null) {
                        mModelList = rows;
                    } else {
                        mModelList.addAll(rows);
                        mListAdapter.notifyDataSetChanged();
                    }

                    // With mSize of 10 and a total of 25: page 1 brings 10 rows, count 10 ≤ 10,
                    // and an adapter is built. Page 2 brings 10 more, count 20, so no new adapter.
                    // Page 3 brings 5, count 25 equals the total, and load-more stops.
                    mShowCount += rows.size();
                    if (mShowCount <= mSize) {
                        mListAdapter = new ArrivalStatisticsListAdapter(AppContext.context(), mModelList);
                        ReceiptList.setAdapter(mListAdapter);
                    }
                    int Total =  mArrivalStatisticsList.getTotal();
                    if (mShowCount == Total) {
                        //如果显示的条目等于服务器的条目，则停止加载更多
                        ReceiptList.setHasLoadMore(false);
                    } else {
                        //相反，则下一次点击加载更多的时候请求下一页
                        mPage = mPage + 1;
                        ReceiptList.setHasLoadMore(true);
                    }
                    //关闭加载中状态
                    dialog.hideWaitDialog();
                } else {
                    dialog.hideWaitDialog();
                    ShowToast.ShowToastMark(AppContext.context(), mArrivalStatisticsList.Error, 0);
                }
                // Runs after both success and error codes, ending the footer's loading state.
                ReceiptList.onLoadMoreComplete();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // mPage is left unchanged on failure, so the next load-more asks for the same page
                // again.
                ReceiptList.showFailUI();
                //关闭加载中状态
                dialog.hideWaitDialog();
            }

            @Override
            public void onStart() {
                // Called before the response arrives. On page 1 it ends any pending load-more
                // state, and it refreshes an existing adapter that already has rows.
                super.onStart();
                //加载完成
                if (mPage == 1) {
                    ReceiptList.onLoadMoreComplete();
                }
                if (mModelList != null && mModelList.size() > 0) {
                    if (mListAdapter != null) {
                        mListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
