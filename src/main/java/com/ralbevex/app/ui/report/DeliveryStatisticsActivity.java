/*
 * Shows a paged delivery statistics report. The search button opens a condition screen whose
 * result code 200 supplies dates and a start department, resets paging and starts the first query.
 * getReceiptStatistics serializes those conditions with the page and page size, and
 * httpReceiptStatistics posts them as JSON. The response callback stores rows in mModelList and
 * totals them in mShowCount. The callback then compares that total with the server's to decide
 * whether load-more continues on the next page.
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
import com.ralbevex.app.adapter.reportadapter.DeliveryStatisticsListAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.QArrivalStatisticsModel;
import com.ralbevex.app.models.Request.list.DeliveryStatisticsList;
import com.ralbevex.app.models.Respond.DeliveryStatisticsModel;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.reportdialog.DeliveryConditionActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class DeliveryStatisticsActivity extends BaseToolBarActivity implements View.OnClickListener{

    @Bind(R.id.Receipt_List)
    ListViewFinal ReceiptList;

    @Bind(R.id.Receipt_SerachCheckBtn)
    Button ReceiptSerachCheckBtn;

    @Bind(R.id.DeptTypeName)
    TextView DeptTypeName;

    DeliveryStatisticsListAdapter mListAdapter;

    /**
     * Rows received since the last new search. It is checked against mSize for adapter creation
     * and against the server total to stop paging.
     */
    int mShowCount = 0;

    /**
     * Page number sent to the server. It is reset on each new search and incremented only when a
     * successful response leaves rows still to fetch.
     */
    private int mPage=1;

    DeliveryStatisticsList mDeliveryStatisticsList = new DeliveryStatisticsList();

    List<DeliveryStatisticsModel> mModelList = new ArrayList<>();

    /**
     * Conditions from the condition screen. Only the start department and both times reach the
     * query.
     */
    String mBgnDeptName,mEndDeptName,mBgnTime,mEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_statistics);
        ButterKnife.bind(this);

        setTitleActivityTex(R.string.ToolBarTitle_PickUpOrderFroms);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request returning result code 200 resets the count and page, so the new conditions
        // are queried from page 1.
        if (resultCode==200) {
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Receipt_SerachCheckBtn:
                Intent intent = new Intent(this, DeliveryConditionActivity.class);
                // 200 is the request code; onActivityResult checks the result code instead.
                startActivityForResult(intent, 200);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the load-more listener is set again whenever the activity becomes
        // visible.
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
                // Load-more reuses the stored conditions with the page already advanced by the
                // last successful response.
                getReceiptStatistics();
            }
        });
    }

    private void getReceiptStatistics() {
        dialog.showWaitDialog(this, "加载中。。。");
        QArrivalStatisticsModel qArrivalStatisticsModel = new QArrivalStatisticsModel();
        qArrivalStatisticsModel.setBgnDeptName(mBgnDeptName);
        // The end department is always sent empty.
        qArrivalStatisticsModel.setEndDeptName("");
        qArrivalStatisticsModel.setBgnTime(mBgnTime);
        qArrivalStatisticsModel.setEndTime(mEndTime);
        qArrivalStatisticsModel.setPage(mPage);
        qArrivalStatisticsModel.setSize(mSize);
        // Serializes the query model into the JSON request body.
        String Params = httpGsonClientMap.GetHttpMessage(qArrivalStatisticsModel);
        httpReceiptStatistics(Params);
    }

    private void httpReceiptStatistics(String Params) {
        mDeliveryStatisticsList = new DeliveryStatisticsList();
        // Page 1 starts a fresh list so results of an earlier search are not kept.
        if (mPage == 1) {
            mModelList = new ArrayList<>();
        }
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), Params);
        mHttpClient.post(mHttpUrl, HttpApi.Report_DeliveryStatistics, params, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                // The footer's loading state ends as soon as any response is parsed, before the
                // code is checked.
                ReceiptList.onLoadMoreComplete();
                String result = jsonObject.toJSONString();
                mRequestData = HttpClientJsonList.getmRequestData(result);
                // "00" marks success; any other code only hides the dialog and shows a toast.
                if (mRequestData.Code.equals("00")) {
                    mDeliveryStatisticsList = HttpClientJsonList.ReportListHttpJson(mRequestData.DataFiled, DeliveryStatisticsList.class);
                    List<DeliveryStatisticsModel> rows = mDeliveryStatisticsList.getRows();
                    // Page 1 takes the rows as the whole list; later pages append to the list
                    // already shown.
                    if (mPage == 1) {
                        mModelList = rows;
                    } else {
                        mModelList.addAll(rows);
                    }

                    mShowCount += rows.size();
                    // With mSize of 10: page 1 brings 10 rows, count 10 ≤ 10, and a new adapter is
                    // set. Page 2 brings 8, count 18 > 10, so the existing adapter is refreshed. A
                    // total of 18 then equals the count and ends paging.
                    if (mShowCount <= mSize) {
                        mListAdapter = new DeliveryStatisticsListAdapter(AppContext.context(), mModelList);
                        ReceiptList.setAdapter(mListAdapter);
                    } else if (mListAdapter != null) {
                        mListAdapter.notifyDataSetChanged();
                    }
                    int Total =  mDeliveryStatisticsList.getTotal();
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
                    ShowToast.ShowToastMark(AppContext.context(), mDeliveryStatisticsList.Error, 0);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // mPage is not advanced on failure, so a retry requests the same page.
                ReceiptList.showFailUI();
                //关闭加载中状态
                dialog.hideWaitDialog();
            }

            @Override
            public void onStart() {
                // Called before the response arrives. On page 1 it clears any load-more state, and
                // it refreshes an existing adapter that already holds rows.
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
