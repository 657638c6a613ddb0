/*
 * Searches transport runs by run number, state, start and end department, shows the matches in a
 * paged RecyclerView, and lets a row be opened for dispatch or deleted. onStart calls initView,
 * which creates respondTransportList and gives that same list object to RecyclerAdapter, so
 * request callbacks only append rows and notify the adapter. The search button, a scan result and
 * serachHttp clear the list, reset mPage to 1 and call getTransportSerachListHttp; load-more calls
 * it without clearing, so later pages append. Department fields get suggestions from a local
 * database lookup, and a picked suggestion's name becomes a filter.
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.InputAutoCompleteDeptAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.enumtab.ToolBarMenuActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.Request.QTransport;
import com.ralbevex.app.models.Request.TransportSignin;
import com.ralbevex.app.models.Request.Transportation;
import com.ralbevex.app.models.Respond.RespondTransport;
import com.ralbevex.app.models.Respond.ReturnListTransport;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.UIUtil;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.toolbarmenu.Transport_StartMsg_Activity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 车次查询
 */

public class TransportDriveActivity extends BaseToolBarActivity {
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView mScanTopScanBtn;
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText mSerachTopOrderEdit;
    @Bind(R.id.ScanTop_SearchBtn)
    Button mScanTopSearchBtn;
    @Bind(R.id.serachImg)
    ImageView mSerachImg;
    @Bind(R.id.BaseList_Add_Btn)
    Button mBaseListAddBtn;
    @Bind(R.id.BaseList_StateType)
    Spinner mBaseListStateType;
    @Bind(R.id.RecyclerViewFramLayout)
    FrameLayout mRecyclerViewFramLayout;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal mRecyclerViewLayout;
    @Bind(R.id.Transport_StartDeptName)
    AutoCompleteTextView mTransportStartDeptName;
    @Bind(R.id.Transport_EndDeptName)
    AutoCompleteTextView mTransportEndDeptName;

    /**
     * Created in initView and shared by reference with RecyclerAdapter, so rows added or removed
     * here appear once the adapter is notified; it is null until the first onStart.
     */
    private List<RespondTransport> respondTransportList;
    Context context = this;
    private ArrayAdapter<CharSequence> TransportListType = null;

    //用于保存扫描的结果
    SharedPreferences scan;
    RecyclerAdapter recyclerAdapter;
    /**
     * Replaced on each search request and then overwritten by the parsed reply, whose rows and
     * total drive paging.
     */
    ReturnListTransport returnListOrder;
    String mScanData;
    HttpClientJsonList httpClientJsonList;

    /**
     * One-based page number sent with each query. New searches and successful deletes set it back
     * to 1, and it only advances after a reply leaves rows still to fetch, so the next load-more
     * asks for the following page.
     */
    private int mPage = 1;
    TimePickerView StartTime;
    TimePickerView EndTime;
    /**
     * Set only when a suggestion is picked from an autocomplete list. Only the names are sent as
     * filters, so text typed without picking a suggestion does not narrow the search.
     */
    private String mStartDeptId,mStartDeptName,mEndDeptId,mEndDeptName;

    /**
     * Clears the ScanResult preferences on creation so a scan saved before this screen opened
     * cannot show up as its result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transport_search);
        ButterKnife.bind(this);
        //扫码
        scan = getSharedPreferences("ScanResult",Context.MODE_PRIVATE);
        // commit writes synchronously, so the preferences are empty before the rest of setup runs.
        scan.edit().clear().commit();
        setTitleActivityTex(R.string.ToolBarTitle_TransportDrive);
    }
    @Override
    protected void  onStart(){
        super.onStart();
        // initView runs on every start, not only once, so each return to the foreground builds a
        // new empty list and a new adapter.
        initView();
    }

    //Caputer扫码返回后的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only result code 200 with a non-empty value other than "0" starts a search; any other
        // result leaves the screen as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200){
            mScanData = data.getStringExtra("Scan");
            if(mScanData.length() > 0 && !mScanData.equals("0")){
                //显示返回的扫码结果
                mSerachTopOrderEdit.setText(mScanData);
                dialog.showWaitDialog(getApplication(), R.string.Loading1);
                // Old rows are dropped and paging restarts at 1; the adapter is notified later, in
                // the request's onFinish.
                if(respondTransportList.size() > 0){
                    respondTransportList.clear();
                    mPage=1;
                }
                getTransportSerachListHttp();
            }
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        //保存扫码的数据为空,防止其它界面出现扫码数据
        scan = getSharedPreferences("ScanResult", Context.MODE_PRIVATE);
        // Cleared again when the screen stops, so a scan made here is not read by another screen
        // using the same preferences.
        scan.edit().clear().commit();
    }
    @Override
    protected boolean setMenuItem() {
        setCurrentNameTex(mUserDeptName);
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
    //单击事件
    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn, R.id.BaseList_Add_Btn})
    public void onClick(View view) {
        // Scan starts CaptureActivity for a result under request code 200, search resets paging
        // and queries with the current filters, and add opens the add-run screen through UIUtil
        // and then finishes this one.
        switch (view.getId()){
            case R.id.ScanTop_ScanBtn://扫描订单
                Intent intent = new Intent(context, CaptureActivity.class);
                String name = ActivityName(context);
                intent.putExtra("ActivityName",name);
                startActivityForResult(intent,200);
                break;
            case R.id.ScanTop_SearchBtn://查询
                dialog.showWaitDialog(context, R.string.Loading1);
                if(respondTransportList.size() > 0){
                    respondTransportList.clear();
                    // Notifying here removes the old rows from view while the new request is still
                    // running.
                    recyclerAdapter.notifyDataSetChanged();
                    mPage=1;
                }
                getTransportSerachListHttp();
                break;
            case R.id.BaseList_Add_Btn://新增加载批次
                UIUtil.showSimpleToolBarBack(context, ToolBarMenuActivity.ADDTRANSPORT, "", "",0);
                //打开新增页面后关闭本页面
                finish();
                break;
        }
    }
    //根据传入的数据重新查询
    @Override
    public void serachHttp(String mData){
        // Runs the same reset-and-search path as the search button, using the given text as the
        // run number filter.
        mSerachTopOrderEdit.setText(mData);
        //显示返回的扫码结果
        //显示加载等待
        dialog.showWaitDialog(context, "加载中。。。");
        if(respondTransportList.size() > 0){
            respondTransportList.clear();
            mPage=1;
        }
        //数据请求
        getTransportSerachListHttp();
    }
    //给请求参数设置数据，再根据数据请求接口
    private void getTransportSerachListHttp() {
        // Builds the query from what is on screen at call time: run number text, spinner position,
        // picked department names, mPage and the page size mSize, then serialises it with
        // httpGsonClientMap.
        String No;//车次号
        String BeginPage;//起始记录
        String PageLimit;//分页记录
        No = mSerachTopOrderEdit.getText().toString();
        BeginPage = mPage + "";
        PageLimit = mSize + "";
        //将值设置到各自的参数
        QTransport qTransport = new QTransport();
        qTransport.setTransportNo(No);
        // The position is sent, not the item text, so the order of entries in
        // R.array.SearchTrans_State defines the state codes the server receives.
        qTransport.setState(mBaseListStateType.getSelectedItemPosition());
        // Null until a suggestion has been picked in the matching field.
        qTransport.setBgnDeptName(mStartDeptName);
        qTransport.setEndDeptName(mEndDeptName);
        qTransport.setPage(mPage);
        qTransport.setSize(mSize);
        //将车次参数转为JSON格式
        String json = httpGsonClientMap.GetHttpMessage(qTransport);
        //发送请求数据
        httpGetTransportSearchList(json);
    }
    //发送车次查询请求
    public void httpGetTransportSearchList(String StringJson) {
        //实例化接收返回数据类
        returnListOrder = new ReturnListTransport();
        // Each request gets a fresh parser and result holder; earlier pages survive only because
        // rows are appended to respondTransportList.
        httpClientJsonList = new HttpClientJsonList();
        // The endpoint path is posted against mHttpUrl with the query JSON as a UTF-8 body.
        final String mURLString = HttpApi.Transport_QueryDepart;//查询车次
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"),StringJson);
        mHttpClient.post(mHttpUrl,mURLString, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // The reply is an envelope whose Code "00" means success; any other code shows
                    // its Message and switches the list to its failure view.
                    ResponseData mRequstData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                    if(mRequstData.Code.equals("00")) {//请求成功
                        // DataFiled is decrypted first; a decrypted "[]" means no matching runs,
                        // so only a toast is shown and nothing is appended.
                        if (MD5.decryptDES(mRequstData.DataFiled).equals("[]")) {
                            dialog.hideWaitDialog();
                            //未查询到任何信息
                            ShowToast.ShowToastMark(context, "未查询到任何数据，请检查查询条件是否正确！", 0);
                        } else {
                            // For a non-empty payload the whole JSON is parsed again into
                            // RespondTransport rows plus the server's total count.
                            returnListOrder = httpClientJsonList.transListHttpReturnJson(jsonObject.toJSONString(),RespondTransport.class);
                            if (respondTransportList == null) {
                                ShowToast.ShowToastMark(context, "查询数据为空,未查询到数据!", 0);
                            } else {
                                //将查询的车次列表按顺序添加到数据
                                respondTransportList.addAll(returnListOrder.getRows());
                                //关闭等待动画
                                dialog.hideWaitDialog();
                                //判断服务器返回的数据总条数与已添加到列表的条数是否相等，如果相等，则不再加载，否则自动刷新
                                int mDataSize = returnListOrder.getTotal();//返回的车次数据总条数
                                // Example with total 25 and mSize 10: the first reply leaves 10
                                // rows, 10 is not 25, so load-more stays on and mPage becomes 2;
                                // the second gives 20 and mPage 3; the third gives 25, equal to
                                // the total, so load-more is switched off.
                                if (respondTransportList.size() == mDataSize) {
                                    mRecyclerViewLayout.setHasLoadMore(false);
                                } else {
                                    mRecyclerViewLayout.setHasLoadMore(true);
                                    mPage++;
                                }
                            }
                        }
                        dialog.hideWaitDialog();
                    }else {//请求失败
                        ShowToast.ShowToastMark(context, mRequstData.Message.toString(), 0);
                        dialog.hideWaitDialog();
                        mRecyclerViewLayout.showFailUI();
                    }
                }catch (Exception e){
                    // Parsing or decryption errors are only printed; onFinish still hides the
                    // dialog and refreshes the list.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A network failure keeps the current rows and mPage, so a later load-more retries
                // the same page.
                dialog.hideWaitDialog();
                super.onFailure(errorCode, msg);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.hideWaitDialog();
                //首次加载第1页时不需要调用
                if (mPage != 1) {
                    // Ends the load-more indicator except while mPage is still 1.
                    mRecyclerViewLayout.onLoadMoreComplete();
                }
                //判断车次列表是否存在，如果存在，则重新更新适配器
                if (respondTransportList != null) {
                    // Refreshes after every request so both appended pages and a list cleared
                    // before the request are drawn.
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The list must exist before the adapter is built, since the adapter keeps this exact
     * reference; spinner and load-more listener are set up first.
     */
    public void initView() {
        initSpinnerView();
        setSwipeRefreshInfo();
        //实例化车次集合
        respondTransportList = new ArrayList<>();
        //设置Recycleview的样式
        mRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
        //将Adapter转成Recycleview的子类再通过父类Adapter显示
        recyclerAdapter = new RecyclerAdapter(respondTransportList,itemClickListener);
        mRecyclerViewLayout.setAdapter(recyclerAdapter);
        //设置列表的添加动画，有默认动画
        mRecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
        // Takes the id and name at the picked position in deptMessageList, so that list must still
        // match the suggestions shown. setText fires the start TextWatcher, which reruns the
        // department lookup before the list is cleared.
        mTransportStartDeptName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStartDeptId  = deptMessageList.get(position).Id;
                mStartDeptName = deptMessageList.get(position).Name;
                mTransportStartDeptName.setText(mStartDeptName);
                if(deptMessageList.size() > 0){
                    deptMessageList.clear();
                }
            }
        });
        // Same as the start field, for the end department and its TextWatcher.
        mTransportEndDeptName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mEndDeptId  = deptMessageList.get(position).Id;
                mEndDeptName = deptMessageList.get(position).Name;
                mTransportEndDeptName.setText(mEndDeptName);
                if(deptMessageList.size() > 0){
                    deptMessageList.clear();
                }
            }
        });
        mTransportStartDeptName.addTextChangedListener(getStartDeptName);
        mTransportEndDeptName.addTextChangedListener(getEndDeptName);
    }
    //初始化Spinner控件
    private void initSpinnerView() {
        // 给车次Spinner添加Adapter
        //int textViewResId:布局文件中用于填充数据的textview资源id.布局文件中最好不要涉及其它控件.
        TransportListType = ArrayAdapter.createFromResource(context, R.array.SearchTrans_State,R.layout.spinner_text);
        //setDropDownViewResource参数的id.下拉列表布局文件中用于填充数据的textview资源id.布局文件中最好不要涉及其它控件.
        TransportListType.setDropDownViewResource(R.layout.spinner_checkedtext);
        // The state choice is read from the spinner's selected position when a query is built, not
        // in this selection callback.
        mBaseListStateType.setAdapter(TransportListType);
        mBaseListStateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                adapterView.getItemAtPosition(i).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }
    //上拉加载更多
    private void setSwipeRefreshInfo() {
        // Loading more runs the query without clearing the list, so the page at mPage is appended
        // to the rows already shown.
        mRecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getTransportSerachListHttp();
            }
        });
    }
    /**
     * 功能描述：车次列表item的点击事件接口
     */
    RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
        // Runs with State below 4 open Transport_StartMsg_Activity with AddTransport 1, the id as
        // a string, number, state and line type, and this screen finishes; State 4, labelled as
        // ended in the rows, or higher only gets a toast. Example: State 2 opens the screen, State
        // 4 does not.
        @Override
        public void onItemClick(View view, int position) {
            int transportstate =respondTransportList.get(position).State;
            String transportId = respondTransportList.get(position).Id+"";
            String transportNo = respondTransportList.get(position).TransportNo;
            int linType = respondTransportList.get(position).LineType;
            if(respondTransportList.get(position).State < 4){
                Intent intent = new Intent(getApplication(), Transport_StartMsg_Activity.class);
                intent.putExtra("AddTransport", 1);
                intent.putExtra("TransportId", transportId);
                intent.putExtra("TransportNo", transportNo);
                intent.putExtra("state", transportstate);
                intent.putExtra("LineType", linType);
                startActivity(intent);
                finish();
            }else {
                ShowToast.ShowToastMark(getApplication(), "已终结车次不能再次发车！", 0);
            }
        }
    };
    /**
     * 功能描述：RecycleView的Adapter
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.TransportListView>{
        //定义定位行号
        int listPosition = 0;
        /**
         * Same object as respondTransportList, assigned in the constructor.
         */
        List<RespondTransport> mRespondTransportList;
        private RecycleItemClickListener itemClickListener;

        /**
         * Keeps the list reference rather than a copy, which lets the activity append rows and
         * simply call notifyDataSetChanged.
         */
        public RecyclerAdapter(List<RespondTransport> Data,RecycleItemClickListener clickListener){
            mRespondTransportList = Data;
            itemClickListener = clickListener;
        };

        @Override
        public TransportListView onCreateViewHolder(ViewGroup parent, int viewType) {
            //实例化布局
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_transport_search_item, parent, false);
            //实例化内部类的ViewHolder
            TransportListView listView = new TransportListView(view);
            return listView;
        }


        /**
         * 将数据填入布局显示
         * @param holder
         * @param position
         */
        @Override
        public void onBindViewHolder(TransportListView holder, int position) {
            try{
                final int transportId = mRespondTransportList.get(position).Id;
                final String transportNo = mRespondTransportList.get(position).TransportNo;
                holder.TransportSearchListNo.setText(transportNo);
                holder.TransportSearchListOrderCount.setText(mRespondTransportList.get(position).OrderTotalCount + "");
                //车次状态文字设置
                String state = "";
                // State 1 to 4 each get their own label; any other value leaves the label empty.
                switch (mRespondTransportList.get(position).State) {
                    case 1:
                        state = "配载装车";
                        break;
                    case 2:
                        state = "正在运输";
                        break;
                    case 3:
                        state = "抵达站点";
                        break;
                    case 4:
                        state = "已终结";
                        break;
                    default:
                        break;
                }
                holder.TransportSearchListTypes.setText(state);
                holder.TransportSearchDriver.setText(mRespondTransportList.get(position).DriverName);
                holder.TransportSearchPlateNumber.setText(mRespondTransportList.get(position).PlateNumber);
                // EndDeptName goes to the end view and BgnDeptName to the begin view; the local
                // variable names are the other way round.
                String bgnName = mRespondTransportList.get(position).EndDeptName;
                holder.TransportSearchListEndDeptName.setText(bgnName);
                String endName = mRespondTransportList.get(position).BgnDeptName;
                holder.TransportSearchListBgnDeptName.setText(endName);
                holder.TransportCurrentName.setText(mRespondTransportList.get(position).CurrentDeptName);
                holder.TransportDate.setText(mRespondTransportList.get(position).CreateTime);
                // Set on every bind, replacing the holder's listener, and captures this row's id,
                // number and position for the delete request.
                holder.TransportSearchListDeleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.showWaitDialog(getApplication(), R.string.Loading7);
                        DeleteTransport(transportId, transportNo,position);
                    }
                });
            }
            catch (Exception e){
            }
        }
        //删除数据后,将其原数据清空
        public void removeData(int position) {
            // Removes one row by index from the shared list and redraws all rows; used after a run
            // is signed.
            mRespondTransportList.remove(position);
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            // Counts the shared list, so it is zero after a new search until the first reply is
            // appended.
            return mRespondTransportList.size();
        }
        //删除车次，信息
        public void DeleteTransport(int TransportId, String TransportNo, int position) {
            // Builds the delete request from the run's id and number and records the row in
            // listPosition; the list itself changes only after the server answers.
            dialog.showWaitDialog(context, R.string.Loading7);
            httpGsonClientMap = new HttpGsonClientMap(context);
            //将车次参数类赋值并转为JSON格式
            Transportation transportation = new Transportation();
            transportation.setId(TransportId);
            transportation.setTransportNo(TransportNo);
            String json = httpGsonClientMap.GetHttpMessage(transportation);
            //记录删除的行号
            listPosition = position;
            //上传到服务器删除
            httpDeleteTransport(json);
        }

        //post请求数据到服务器，将json数据传给请求参数
        private void httpDeleteTransport(String jsonString) {
            //为post请求准备头部参数
            params = new RequestParams((HttpCycleContext) context);
            //设置post请求数据的格式、及数据。数据是以json格式发送的。
            params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
            //实例化post请求的连接
            mHttpClient = new HttpClientOkHttpFinal(params);
            //向指定的URL发送异步的POST请求
            mHttpClient.post(18, mHttpUrl, params, new JsonHttpRequestCallback() {
                /**
                 * 请求数据成功后，此方法返回请求到的数据
                 * @param headers
                 * @param jsonObject
                 */
                @Override
                protected void onSuccess(Headers headers, JSONObject jsonObject) {
                    // The delete is posted with the number 18 and mHttpUrl through new params and
                    // a new HttpClientOkHttpFinal that replace mHttpClient. Code "00" clears the
                    // list and reloads from page 1 with the current filters, so the remaining rows
                    // and paging come fresh from the server; other codes only show the server's
                    // message.
                    super.onSuccess(headers, jsonObject);
                    ResponseData mRequstData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                    try {
                        if (mRequstData.Code.equals("00")) {
                            dialog.hideWaitDialog();
                            ShowToast.ShowToastMark(AppContext.context(), "删除成功!", 0);
                            //每次删除完，重新加载刷新车次列表
                            respondTransportList.clear();
                            mPage = 1;
                            getTransportSerachListHttp();
                        } else {
                            ShowToast.ShowToastMark(context, mRequstData.Message, 0);
                            dialog.hideWaitDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //上传数据失败后回调
                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    // A failure only hides the dialog; the row stays in the list.
                    dialog.hideWaitDialog();
                }
            });
        }
        //车次签收
        private void transportSign(int mTransportId, int position) {
            //将车次参数类赋值并转为JSON格式
            TransportSignin transportSignin = new TransportSignin();
            // Wraps the run id in a TransportSignin, serialises it with httpGsonClientMap and
            // passes the row position on for removal after success.
            transportSignin.setTransportId(mTransportId);
            String json = httpGsonClientMap.GetHttpMessage(transportSignin);
            httpTransportSign(json, position);
        }
        //车次签收
        private void httpTransportSign(String jsonString, final int position) {
            // Posted with the number 30 through a new client that replaces mHttpClient; the reply
            // is read by HttpClientJson.RequestDataStr, and an empty result string is the branch
            // treated as signed.
            returnMessage = new ReturnMessage();
            params = new RequestParams((HttpCycleContext) context);
            params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
            mHttpClient = new HttpClientOkHttpFinal(params);
            mHttpClient.post(30, mHttpUrl, params, new JsonHttpRequestCallback() {
                @Override
                protected void onSuccess(Headers headers, JSONObject jsonObject) {
                    super.onSuccess(headers, jsonObject);
                    try {
                        String state = HttpClientJson.RequestDataStr(context, jsonObject);
                        if (state.equals("")) {
                            dialog.hideWaitDialog();
                            ShowToast.ShowToastMark(context, "签收成功！", 0);
                            // Unlike delete, the row is removed locally by position without
                            // reloading, so mPage is left as it was.
                            removeData(position);
                        } else {
                            dialog.hideWaitDialog();
                        }
                    } catch (Exception e) {
                        dialog.hideWaitDialog();
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    dialog.hideWaitDialog();
                }
            });
        }
        /**
         * 功能描述：内部类，填充布局及item的事件，继承Recycleview的ViewHolder类，将布局显示在视图中
         *
         */
        public class TransportListView extends RecyclerView.ViewHolder implements View.OnClickListener{
            TextView TransportSearchListNo;
            TextView TransportSearchListBgnDeptName;
            TextView TransportSearchListEndDeptName;
            TextView TransportSearchListTypes;
            TextView TransportSearchListOrderCount;
            ImageButton TransportSearchListDeleteBtn;
            TextView TransportSearchPlateNumber;
            TextView TransportSearchDriver;
            TextView TransportCurrentName;
            TextView TransportDate;


            public TransportListView(View itemView) {
                super(itemView);
                TransportSearchListNo = (TextView) itemView.findViewById(R.id.TransportList_SearchList_No);
                TransportSearchListBgnDeptName = (TextView) itemView.findViewById(R.id.TransportList_SearchList_BgnName);
                TransportSearchListEndDeptName = (TextView) itemView.findViewById(R.id.TransportList_SearchList_EndDeptName);
                TransportSearchListTypes = (TextView) itemView.findViewById(R.id.TransportList_SearchList_Types);
                TransportSearchListOrderCount = (TextView) itemView.findViewById(R.id.TransportList_SearchList_OrderCount);
                TransportSearchListDeleteBtn = (ImageButton) itemView.findViewById(R.id.TransportList_SearchList_Delete_Btn);
                TransportSearchPlateNumber = (TextView) itemView.findViewById(R.id.TransportList_PlateNumber);
                TransportSearchDriver = (TextView) itemView.findViewById(R.id.TransportList_Driver);
                TransportCurrentName = (TextView) itemView.findViewById(R.id.TransportList_Arrive_CurrentDeptName);
                TransportDate = (TextView) itemView.findViewById(R.id.TransportList_AddDate);
                // onBindViewHolder later replaces the delete button's listener, so in practice
                // only the row itself reports clicks through this method.
                TransportSearchListDeleteBtn.setOnClickListener(this);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // getLayoutPosition gives the row's current place, which the activity's listener
                // uses as an index into respondTransportList.
                itemClickListener.onItemClick(view,getLayoutPosition());
            }
        }
    }
    /**
     * Suggestions for both department fields; the item click handlers index it by the picked
     * position and clear it after a pick.
     */
    List<DeptMessage>  deptMessageList  = new ArrayList<>();
    /**
     * @param data
     * @param type 1:bgn 2: end
     * */
    private void getDeptMessage(String data ,int type){
        // Queries departments matching data through db and builds suggestions for the start field
        // when type is 1, else the end field. Columns are read by index, so the query must return
        // company id, code, name, province, city, id, county, pinyin and jianpin in that order.
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = db.select(0,data);
        if (cursor.getCount() > 0&&deptMessageList.size() > 0){
            // A new list replaces the old one only when rows were found and old suggestions exist;
            // with no rows found the previous suggestions are kept and handed to the new adapter.
            deptMessageList  = new ArrayList<>();
        }
        if(cursor.getCount() > 0){
            while (cursor.moveToNext()){
                DeptMessage deptMessage = new DeptMessage();
                deptMessage.setCompanyId(cursor.getString(0));
                deptMessage.setCode(cursor.getString(1));
                deptMessage.setName(cursor.getString(2));
                deptMessage.setProvince(cursor.getString(3));
                deptMessage.setCity(cursor.getString(4));
                deptMessage.setId(cursor.getString(5));
                deptMessage.setCounty(cursor.getString(6));
                deptMessage.setPinyin(cursor.getString(7));
                deptMessage.setJianpin(cursor.getString(8));
                deptMessageList.add(deptMessage);
            }
        }
        lDB.close();
        if(type == 1){
            mTransportStartDeptName.setAdapter(new InputAutoCompleteDeptAdapter(0,context,deptMessageList));
        }else {
            mTransportEndDeptName.setAdapter(new InputAutoCompleteDeptAdapter(0,context,deptMessageList));
        }
    }


    private TextWatcher getStartDeptName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The lookup waits for at least two characters: typing "A" does nothing, "AB" queries.
            if(mTransportStartDeptName.getText().length()>1){
                getDeptMessage(mTransportStartDeptName.getText().toString(),1);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    private TextWatcher getEndDeptName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same two-character threshold as the start field, building suggestions for the end
            // field.
            if(mTransportEndDeptName.getText().length()>1){
                getDeptMessage(mTransportEndDeptName.getText().toString(),2);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
