/*
 * Shows a paged, searchable list of fault records. A search, from the button or serachHttp, clears
 * the rows, resets mPage to 1 and posts a JSON query built from the search box text and the
 * spinner position. Each successful reply is turned into maps that are appended to arrayList,
 * which RecyclerViewAdapter reads by reference. The load-more listener requests mPage, and the
 * reply handler advances mPage only while fewer rows are held than the server's total. Tapping a
 * row opens WrongItemDialogActivity with that row's Id and closes this screen. The wait dialog,
 * HTTP client, serializer, URL and mSize are inherited from BaseToolBarActivity.
 */
package com.ralbevex.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.QWrong;
import com.ralbevex.app.models.Respond.ReturnListWrong;
import com.ralbevex.app.models.Respond.Wrong;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.toolbarmenu.WrongItemDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

//故障目录列表
public class Wrong_List_Activity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * The text in this box is sent as the order-number filter on every request, including
     * load-more pages.
     */
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;  //主界面搜索框
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn; //扫描按钮
    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;  //搜索按钮

    /**
     * The selected position of this spinner is sent as the approval-state filter when each request
     * is built.
     */
    @Bind(R.id.BaseList_StateType)
    Spinner BaseListStateType;
    /**
     * The list view also drives paging: it calls loadMore, shows the failure UI and is told when
     * more pages remain.
     */
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;


    Context mContext = this;
    /**
     * Built in initRecyclerView over the shared arrayList, so rows appended there appear after
     * notifyDataSetChanged.
     */
    RecyclerViewAdapter recyclerViewAdapter;
    ReturnListWrong returnListWrong;

    //定义spinner
    private ArrayAdapter<CharSequence> WrongState = null;
    private ArrayAdapter<CharSequence> WrongSerachType = null;

    //list数组
    List<Wrong> wrongList = new ArrayList<Wrong>();
    //定义数组
    ArrayList<HashMap<String, Object>> arrayList = new ArrayList<HashMap<String, Object>>();//存放数据的数组

    /**
     * The next page to request. It is reset to 1 by a search and incremented only after a page
     * leaves rows still missing against the server's total.
     */
    int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_list);

        //绑定
        ButterKnife.bind(this);
        //全局变量
        appContext = (AppContext) getApplication();

        //ToolBar标题
        setTitleActivityTex(R.string.ToolBarTitle_Wrong);
    }

    //ToolBar 打开返回
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * initView and the load-more listener run on every start, so returning to this activity
     * rebuilds the spinner adapter and replaces the list adapter.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //画面初始化
        initView();

        setSwipeRefreshInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the search button has a case here, so a tap on the scan button does nothing in this
     * method.
     */
    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ScanTop_SearchBtn: {
                // The shown rows are cleared before page 1 is fetched, so a new search replaces
                // the results instead of adding to them.
                if (arrayList.size() > 0) {
                    arrayList.clear();
                    wrongList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                }
                mPage = 1;
              getWrongListHttp(1, mSize);
            }
            break;
        }

    }

    /**
     * Search entry point with a given string: it fills the search box first, because
     * getWrongListHttp reads the order number from that box.
     */
    @Override
    public void serachHttp(String str) {
        SerachTopOrderEdit.setText(str);
        if (arrayList.size() > 0) {
            arrayList.clear();
            wrongList.clear();
            recyclerViewAdapter.notifyDataSetChanged();
        }
        mPage = 1;
        getWrongListHttp(1, mSize);
    }

    /*************************************************
     * 函数名: initView
     * 功能: 画面初始化
     * 参数： 无
     * 返回值: 无
     *************************************************/
    private void initView() {
        initSpinnerView();
        initRecyclerView();
    }

    /*************************************************
     * 函数名: initSpinnerView
     * 功能: 初始化类型选择
     * 参数： 无
     * 返回值: 无
     *************************************************/
    //初始化类型选择
    private void initSpinnerView() {
        // The spinner entries come from the WrongListType array resource; the request sends their
        // index, not their text.
        WrongState = ArrayAdapter.createFromResource(mContext,
                R.array.WrongListType, R.layout.spinner_text);
        WrongState.setDropDownViewResource(R.layout.spinner_checkedtext);
        BaseListStateType.setAdapter(WrongState);
        BaseListStateType
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        // A change of selection does not reload the list; the new position takes
                        // effect on the next search or page.
                        String tag = parent.getItemAtPosition(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    //RecyclerView设置
    private void initRecyclerView() {
        RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the Id from the same arrayList that the adapter shows, so the position
                // always matches the row that was drawn.
                String Id = arrayList.get(position).get("Id").toString();
                ShowDialog(Id);
            }
        };

        RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewAdapter = new RecyclerViewAdapter(arrayList, itemClickListener);
        RecyclerViewLayout.setAdapter(recyclerViewAdapter);
        RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
    }

    private void setSwipeRefreshInfo() {
        // Scrolling to the end fetches mPage with the current filters and adds the result to the
        // rows already shown.
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getWrongListHttp(mPage, mSize);
            }
        });
    }

    //取得故障列表
    private void getWrongListHttp(int page, int size) {
        // The wait dialog is closed in onFinish, and also in the failure and error paths.
        dialog.showWaitDialog(mContext, R.string.Loading);

        QWrong qWrong = new QWrong();
        qWrong.setOrderNo(SerachTopOrderEdit.getText().toString());
        qWrong.setFlowNo("");
        qWrong.setBgnTime("");
        qWrong.setEndTime("");
        // The spinner position is sent as the approval state, so position 0 sends 0.
        qWrong.setApproveState(BaseListStateType.getSelectedItemPosition());
        qWrong.setPage(page);
        qWrong.setSize(size);
      // The query object is serialized to a JSON string, which httpWrongList posts as the request
      // body.
      String Json = httpGsonClientMap.GetHttpMessage(qWrong);
        httpWrongList( Json);
    }

    //httpWrong
    private void httpWrongList(String Json) {
        returnListWrong = new ReturnListWrong();
        params = new RequestParams(this);
        // The body is sent as UTF-8 JSON, not as form parameters.
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), Json);

        mHttpClient.post(51, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                returnListWrong = HttpClientJsonList.wrongHttpReturnList(response.toString());
                // Rows are used only when the Error field reads SUCCESS; any other value is shown
                // to the user as a toast, and the list shows its failure UI.
                if (returnListWrong.Error.equals("SUCCESS")) {
                    // The rows are stored in the field wrongList, and onFinish checks that same
                    // field to decide whether to refresh the adapter.
                    wrongList = returnListWrong.getRows();
                    if (wrongList != null) {
                        setRecyclerView(wrongList);
                        int total=returnListWrong.getTotal(); //总记录数
                        // Paging ends once the rows held match the server total. Example with 10
                        // rows per page and a total of 25: after page 1 there are 10 rows, so
                        // mPage becomes 2; after page 3 there are 25 rows, and load more is turned
                        // off.
                        if(arrayList.size()==total){
                            RecyclerViewLayout.setHasLoadMore(false);
                        }else{
                            mPage++;
                            RecyclerViewLayout.setHasLoadMore(true);
                        }
                    }
                } else {
                    ShowToast.ShowToastMark(mContext, returnListWrong.getError(), 0);
                    dialog.hideWaitDialog();
                    RecyclerViewLayout.showFailUI();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The base callback's failure handling runs after the dialog is hidden; onFinish
                // still runs afterwards.
                dialog.hideWaitDialog();
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.hideWaitDialog();
                // After a successful first page mPage is already 2, so onLoadMoreComplete is
                // called for the first load too. A first page that fails leaves mPage at 1 and
                // skips the call.
                if (mPage != 1)
                    RecyclerViewLayout.onLoadMoreComplete();

                // The adapter is notified only when the last reply held rows, so an empty page
                // leaves the current display as it is.
                if (wrongList != null && wrongList.size() > 0) {
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setRecyclerView(List<Wrong> wrongList) {
        String Type = "";
        // An empty or missing row list adds nothing and shows a "no data" toast instead.
        if (wrongList != null && wrongList.size() != 0) {

            for (Wrong resultsList : wrongList) {
                //ListData
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("Id", resultsList.Id);
                map.put("FlowNo", resultsList.FlowNo);
                map.put("OrderNo", resultsList.OrderNo);
                map.put("OrderId", resultsList.OrderId);
                map.put("OperateTime", resultsList.OperateTime);
                map.put("ContactName", resultsList.ContactName);
                map.put("Reason", resultsList.Reason);
                map.put("ContactMobile", resultsList.ContactMobile);

                // Turns approval states 1, 2 and 3 into the labels for unhandled, accepted and
                // rejected. Type is declared before the loop, so any other state keeps the label
                // of the previous row.
                switch (resultsList.ApproveState) {
                    case 1:
                        Type = "未处理";
                        break;
                    case 2:
                        Type = "已受理";
                        break;
                    case 3:
                        Type = "已驳回";
                        break;
                }

                map.put("Type", Type);

                // Rows are appended, never replaced, so pages build up until a search clears the
                // list.
                arrayList.add(map);
            }
        } else {
            ShowToast.ShowToastMark(mContext, "未查询到数据！", 0);
        }
    }

    //显示
    private void ShowDialog(String Id) {
        //intent参数传递
        Intent intent = new Intent(mContext, WrongItemDialogActivity.class);
        Bundle bundle = new Bundle();
        //向下个Activity传递参数
        bundle.putString("Id", Id);
        intent.putExtras(bundle);
        startActivity(intent);
        // This activity finishes after launching the detail screen, so going back from the detail
        // screen does not return to this list.
        finish();
    }


    //RecyclerView 自定义适配器
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {
        /**
         * This is the activity's own arrayList, not a copy, so changes made by the activity show
         * up here.
         */
        ArrayList<HashMap<String, Object>> arrayOrderList;

        private RecycleItemClickListener itemClickListener;

        public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> arrayOrderList, RecycleItemClickListener recycleItemClickListener) {
            this.arrayOrderList = arrayOrderList;
            this.itemClickListener = recycleItemClickListener;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_wrong_list_item, viewGroup, false);
            MyEditView myEditView = new MyEditView(v);
            return myEditView;
        }

        @Override
        public void onBindViewHolder(MyEditView myEditView, int i) {

            // Each row map must hold non-null values for these keys, because toString is called on
            // each of them; setRecyclerView fills them from the Wrong fields.
            myEditView.WrongItemFlowNoText.setText(arrayOrderList.get(i).get("FlowNo").toString()); //报修单号
            myEditView.WrongItemDateText.setText(arrayOrderList.get(i).get("OperateTime").toString()); //日期
            myEditView.WrongItemOrderNoText.setText(arrayOrderList.get(i).get("OrderNo").toString());  //订单号
            myEditView.WrongItemContactNameText.setText(arrayOrderList.get(i).get("ContactName").toString());  //联系人
            myEditView.WrongItemMobileText.setText(arrayOrderList.get(i).get("ContactMobile").toString()); //手机
            myEditView.WrongItemReasonText.setText(arrayOrderList.get(i).get("Reason").toString()); //报修类型
            myEditView.WrongItemStateTex.setText(arrayOrderList.get(i).get("Type").toString());

        }

        @Override
        public int getItemCount() {
            return arrayOrderList.size();
        }

        /**********************内部类*****************************/
        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView WrongItemFlowNoText;
            TextView WrongItemDateText;
            TextView WrongItemOrderNoText;
            TextView WrongItemContactNameText;
            TextView WrongItemMobileText;
            TextView WrongItemReasonText;
            TextView WrongItemStateTex;

            public MyEditView(View itemView) {
                super(itemView);
                WrongItemFlowNoText = (TextView) itemView.findViewById(R.id.WrongItem_FlowNoText); //报修单号
                WrongItemDateText = (TextView) itemView.findViewById(R.id.WrongItem_DateText);   //日期
                WrongItemOrderNoText = (TextView) itemView.findViewById(R.id.WrongItem_OrderNoText);   //订单号
                WrongItemContactNameText = (TextView) itemView.findViewById(R.id.WrongItem_ContactNameText); //联系人
                WrongItemMobileText = (TextView) itemView.findViewById(R.id.WrongItem_MobileText);  //手机
                WrongItemReasonText = (TextView) itemView.findViewById(R.id.WrongItem_ReasonText);  //报修类型
                WrongItemStateTex = (TextView) itemView.findViewById(R.id.WrongItem_StateText);     //处理状态
                // The whole row view takes the click, and the holder forwards it with its position
                // to the listener passed in by the activity.
                itemView.setOnClickListener(this);
            }


            @Override
            public void onClick(View v) {
                // getLayoutPosition gives the row's current place in the layout, which
                // initRecyclerView uses as an index into arrayList.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }

    }
}
