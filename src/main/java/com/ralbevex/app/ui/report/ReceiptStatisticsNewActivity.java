/*
 * Shows a paged receipt statistics report as two side-by-side lists: department names on the left
 * and detail columns on the right, with a horizontal header that follows the detail columns. The
 * search button opens RecepitConditionActivity, and its returned dates and department start a
 * fresh page-1 query. Each query posts a JSON body and fills one shared row list that both
 * adapters read. Later pages come from the detail list's load-more footer and are appended to that
 * list. Scroll listeners keep the two lists lined up row for row.
 */
package com.ralbevex.app.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ralbevex.app.adapter.reportadapter.LinkedHorizontalScrollView;
import com.ralbevex.app.adapter.reportadapter.ListMsgAdapter;
import com.ralbevex.app.adapter.reportadapter.ListNameAdapter;
import com.ralbevex.app.adapter.reportadapter.NoScrollHorizontalScrollView;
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

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * @Discription:回单统计
 */

public class ReceiptStatisticsNewActivity extends BaseToolBarActivity implements View.OnClickListener {
    Context mContext = this;
    /**
     * 按钮相关
     */
    @Bind(R.id.Receipt_SerachCheckBtn)
    Button ReceiptSerachCheckBtn;

    //查询条件
    String mBgnDeptName;
    String mEndDeptName;
    String mBgnTime;
    String mEndTime;

    /**
     * Running count of rows received since the last new query; it is reset to 0 with mPage before
     * page 1 is fetched again, and it drives both the replace-or-append choice and the end-of-data
     * check.
     */
    int mShowCount = 0;

    @Bind(R.id.TabNameScrollView)
    NoScrollHorizontalScrollView TabNameScrollView;
    /**
     * Left list of department names; its vertical position is kept in step with ReceiptList by the
     * listeners set up in combination.
     */
    @Bind(R.id.DeptNameList)
    ListView DeptNameList;//左侧列表
    @Bind(R.id.TabMsgScrollView)
    LinkedHorizontalScrollView TabMsgScrollView;
    /**
     * Right detail list, which also owns the load-more footer and the failure UI.
     */
    @Bind(R.id.Receipt_List)
    ListViewFinal ReceiptList;//右侧列表.
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;

    /**
     * 进入activity行动
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_statistics_new);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_OrderDaily);
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        setSwipeRefreshInfo();
        // Runs on every onStart, so the scroll and load-more listeners are set again each time the
        // activity becomes visible.
        combination(DeptNameList, ReceiptList, TabNameScrollView, TabMsgScrollView);
    }

    /**
     * 是否有回退按钮
     */
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * 初始化布局组件
     */
    private void initView() {
        // Both adapters get the same list instance, so one change to the rows shows in both
        // columns.
        mModelList = new ArrayList<ReceiptStatisticsModel>();
        mListNameAdapter = new ListNameAdapter(AppContext.context(),mModelList);
        DeptNameList .setAdapter(mListNameAdapter);
        mListMsgAdapter = new ListMsgAdapter(AppContext.context(),mModelList);
        ReceiptList.setAdapter(mListMsgAdapter);
    }

    /**
     * 初始化控件刷新页面
     */
    private void setSwipeRefreshInfo() {

    }

    /**
     * 接收查询条件并重新查询
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code rather than the request code; the condition screen is expected to
        // finish with 200 when the user confirms a search.
        if (resultCode == 200) {
            // A new search starts from zero so the first response is treated as page 1 and
            // replaces the old rows instead of being appended.
            mShowCount = 0;
            mPage = 1;
            mBgnTime = data.getStringExtra("StartDate");
            mEndTime = data.getStringExtra("EndDate");
            mEndDeptName = data.getStringExtra("EndDeptName");
            getReceiptStatistics(mPage);
        }
    }

    /**
     * 点击事件
     */
    @Override
    @OnClick(R.id.Receipt_SerachCheckBtn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Receipt_SerachCheckBtn:
                Intent intent = new Intent(mContext, RecepitConditionActivity.class);
                // 200 is the request code; the reply arrives in onActivityResult.
                startActivityForResult(intent, 200);
                break;
        }
    }

    /**
     * 联网请求模块
     */
    private void getReceiptStatistics(int Page) {
        // The wait dialog stays up until onSuccess or onFailure hides it.
        dialog.showWaitDialog(this, "加载中。。。");
        QReceiptStatisticsModel qReceiptStatisticsModel = new QReceiptStatisticsModel();
        // Only the end department from the condition screen is sent; the begin department is
        // always empty.
        qReceiptStatisticsModel.setBgnDeptName("");
        qReceiptStatisticsModel.setEndDeptName(mEndDeptName);
        qReceiptStatisticsModel.setBgnTime(mBgnTime);
        qReceiptStatisticsModel.setEndTime(mEndTime);
        qReceiptStatisticsModel.setPage(Page);
        qReceiptStatisticsModel.setSize(mSize);
        // The query model is serialized to the JSON string posted as the request body.
        String GO = httpGsonClientMap.GetHttpMessage(qReceiptStatisticsModel);
        httpReceiptStatistics(GO);
    }

    private void httpReceiptStatistics(String receiptStatisticsModel) {
        mReceiptStatisticsList = new ReceiptStatisticsList();
        // On page 1 the row list is replaced by a new one, but the adapters keep the old list
        // until onSuccess gives them the new one.
        if (mPage == 1) {
            mModelList = new ArrayList<ReceiptStatisticsModel>();
        }
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), receiptStatisticsModel);
        // The page number and row bookkeeping are updated only in the callbacks, after the
        // response arrives.
        mHttpClient.post(mHttpUrl, HttpApi.Report_ReceiptDaily, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String dataString = jsonObject.toJSONString();
                mRequestData = HttpClientJsonList.getmRequestData(dataString);
                // "00" is the success code checked here; any other code goes to the toast branch
                // without touching the rows.
                if (mRequestData.Code.equals("00")) {
                    mReceiptStatisticsList = HttpClientJsonList.ReportListHttpJson(mRequestData.DataFiled, ReceiptStatisticsList.class);
                    List<ReceiptStatisticsModel> rows = mReceiptStatisticsList.getRows();
                    /*
                     * 第一页时重新设置adapter
                     */
                    mShowCount += rows.size();
                    // With a page size of 20, a first page of 20 rows gives mShowCount 20, so the
                    // rows become the new list and both adapters are rebuilt around it. A second
                    // page of 15 gives 35, so those rows are appended and the existing adapters
                    // are notified.
                    if (mShowCount <= mSize) {
                        mModelList = rows;
                        mListNameAdapter = new ListNameAdapter(AppContext.context(),mModelList);
                        DeptNameList .setAdapter(mListNameAdapter);
                        mListMsgAdapter = new ListMsgAdapter(AppContext.context(),mModelList);
                        ReceiptList.setAdapter(mListMsgAdapter);
                    } else {
                        mModelList.addAll(rows);
                        mListNameAdapter.notifyDataSetChanged();
                        mListMsgAdapter.notifyDataSetChanged();
                    }
                    int total = mReceiptStatisticsList.getTotal();
                    // Loading ends only when the running count exactly equals the server total.
                    // For example, a total of 35 after pages of 20 and 15 turns the footer off.
                    if (mShowCount == total) {
                        ReceiptList.setHasLoadMore(false);// 获取数据完成，不添加加载更多的尾部
                    } else {
                        // mPage is advanced here, so the next loadMore call asks for the following
                        // page.
                        mPage++;
                        ReceiptList.setHasLoadMore(true);// 还有其他数据，那么添加加载更多的尾部
                    }
                    dialog.hideWaitDialog();
                } else {
                    dialog.hideWaitDialog();
                    ShowToast.ShowToastMark(AppContext.context(), mReceiptStatisticsList.Error, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only the detail list shows the failure state; the page number and rows are left
                // as they were.
                ReceiptList.showFailUI();
                dialog.hideWaitDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                // For later pages the footer's loading state is ended as soon as the request
                // starts.
                if (mPage != 1) {
                    ReceiptList.onLoadMoreComplete();
                }
                // The null and empty checks skip the refresh before any rows or adapters exist.
                if (mModelList != null && mModelList.size() > 0 && mListNameAdapter != null) {
                    mListNameAdapter.notifyDataSetChanged();
                    mListMsgAdapter.notifyDataSetChanged();
                }

            }
        });

    }


    private void combination(ListView lvName, ListView lvDetail, final HorizontalScrollView title, LinkedHorizontalScrollView content) {
        // Horizontal scrolling of the detail columns is copied to the header, so column titles
        // stay above their columns.
        content.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
                title.scrollTo(l, t);
            }
        });

        // OVER_SCROLL_NEVER removes the edge glow, which could differ between the two lists and
        // make them look out of line.
        lvName.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消listview边缘的阴影效果
        lvDetail.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lvName.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // State 1 is SCROLL_STATE_TOUCH_SCROLL and 0 is SCROLL_STATE_IDLE. While the user
                // drags the left list, only it may drive the other list. This stops the mirrored
                // scroll of the right list from feeding back into the left one. Idle re-enables
                // the right list as a driver.
                if (scrollState == 1) {
                    isRightListEnabled = false;
                    isLeftListEnabled = true;
                } else if (scrollState == 0) {
                    isRightListEnabled = true;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int i2) {
                View c = absListView.getChildAt(0);
                if (c != null) {
                    // The first visible row and its top offset are copied, so the right list
                    // matches the left one to the pixel, not just to the row.
                    if (isLeftListEnabled) {
                        lvDetail.setSelectionFromTop(firstVisibleItem, c.getTop());
                    }
                }
            }
        });

        lvDetail.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Mirror of the left list's rule: touching the right list makes it the only driver
                // until it goes idle.
                if (scrollState == 1) {
                    isLeftListEnabled = false;
                    isRightListEnabled = true;
                } else if (scrollState == 0) {
                    isLeftListEnabled = true;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int i2) {
                View c = absListView.getChildAt(0);
                if (c != null) {
                    // Same pixel-level alignment in the other direction, applied only while the
                    // right list is the active driver.
                    if (isRightListEnabled) {
                        lvName.setSelectionFromTop(firstVisibleItem, c.getTop());
                    }
                }
            }
        });

    /*listview上拉加载监听*/
        ReceiptList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // mPage was already advanced by the last successful response, so this requests the
                // next page.
                getReceiptStatistics(mPage);
            }
        });
    }

    /**
     * Both flags start false, so neither list mirrors the other until a scroll state change first
     * enables one.
     */
    boolean isLeftListEnabled = false;
    boolean isRightListEnabled = false;
    /**
     * Shared row list read by both adapters; it is replaced on page 1 and appended to on later
     * pages.
     */
    List<ReceiptStatisticsModel> mModelList = new ArrayList<ReceiptStatisticsModel>();
    ReceiptStatisticsList mReceiptStatisticsList = new ReceiptStatisticsList();
    private ListNameAdapter mListNameAdapter;
    private ListMsgAdapter mListMsgAdapter;
    /**
     * Next page number to request; it starts at 1, is reset by a new search and is incremented
     * after each response that leaves more rows to load.
     */
    private int mPage = 1;
}
