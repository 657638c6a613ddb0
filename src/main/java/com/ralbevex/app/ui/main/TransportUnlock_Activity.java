/*
 * Shows a paged list of transport unlock requests, filtered by the search box and a state spinner,
 * and opens screens to add a request or edit a submitted one. A search tap, a serachHttp call, or
 * a return to the screen while rows are shown clears the rows, resets mPage to 1 and calls
 * getTransportUnlockhttp. That method builds the query and hands its JSON to
 * HttpGetTransportUnlock for a POST. On success the page's rows are turned into maps and appended
 * to mapOrderArrayList, the same list object the nested adapter holds. mPage advances until the
 * row count reaches the server total, the load-more listener requests mPage, and onFinish
 * refreshes the adapter.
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
import android.widget.ImageButton;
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
import com.ralbevex.app.Interf.RecycleItemImageButtonLis;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientMap;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.models.Request.QTransportUnlock;
import com.ralbevex.app.models.Respond.ReturnListTransportUnlock;
import com.ralbevex.app.models.Respond.TransportUnlock;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.UnlockEditDialogActivity;
import com.ralbevex.app.ui.toolbarmenu.TransportUnlock_Add_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 运输单解锁申请列表
 */
public class TransportUnlock_Activity extends BaseToolBarActivity implements View.OnClickListener {
    //ListView 适配器
    RecyclerViewAdapter recyclerViewAdapter;
    //返回的解锁申请列表结果
    ReturnListTransportUnlock returnListTransportUnlock;
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn;
    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;
    @Bind(R.id.BaseList_StateType)
    Spinner BaseListStateType;
    @Bind(R.id.BaseList_Add_Btn)
    Button BaseListAddBtn;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    //下拉框适配器
    private ArrayAdapter<CharSequence> mUnlockList = null;
    //上下文
    Context mContext = this;
    /**
     * Rows of every loaded page so far, as key/value maps; the adapter reads this same list, so
     * clearing it and notifying empties the view, and it is non-empty only after initRecycleView
     * has created the adapter.
     */
    ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<HashMap<String, Object>>();
    /**
     * Holds only the rows of the latest successful page; each success replaces it, and onFinish
     * uses it to decide whether to refresh.
     */
    List<TransportUnlock> transportUnlockList = new ArrayList<TransportUnlock>();
    //加载分页
    private int mPage = 1;

    /**
     * onCreate: 设置Activity的布局，注入ButterKnife，然后设置title
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks its views up in
        // the inflated layout.
        setContentView(R.layout.activity_transport_unlock);
        ButterKnife.bind(this);  //绑定注释组件
        setTitleActivityTex(R.string.ToolBarTitle_Deblocking);

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * onStart :初始化控件
     */
    @Override
    protected void onStart() {
        // Runs on every start, so the spinner adapter and the load-more listener are set again
        // each time the screen becomes visible.
        super.onStart();
        initView();

    }

    /**
     * onResume :返回本页面时若已有数据则重新加载
     */
    @Override
    protected void onResume() {
        super.onResume();
        //刷新数据
        if (mapOrderArrayList.size() > 0) {
            // Reloads only when rows are already shown, which also guarantees the adapter exists
            // before it is notified; with an empty list nothing is fetched here.
            mapOrderArrayList.clear();
            transportUnlockList.clear();
            recyclerViewAdapter.notifyDataSetChanged();
            //获取运输单列表
            mPage = 1;
            // Page 1 is requested explicitly and mPage is reset to match, so the next load-more
            // asks for page 2 once this succeeds.
            getTransportUnlockhttp(1, mSize);
        }
    }

    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn, R.id.BaseList_Add_Btn})
    @Override
    public void onClick(View v) {
        // Scan taps reach this method through the binder but match no case, so they fall to
        // default and do nothing here.
        switch (v.getId()) {
            case R.id.ScanTop_SearchBtn:
                //采用点击搜索按钮
                //刷新数据
                if (mapOrderArrayList.size() > 0) {
                    // The guard skips clearing and notifying when nothing is shown, so a first
                    // search works before any adapter has been created.
                    mapOrderArrayList.clear();
                    transportUnlockList.clear();
                    recyclerViewAdapter.notifyDataSetChanged();
                }
                //获取运输单列表
                mPage = 1;
                getTransportUnlockhttp(1, mSize);
                break;
            case R.id.BaseList_Add_Btn:
                // The add screen is opened without a result; if rows are shown, onResume reloads
                // the list when this screen returns.
                Intent intent = new Intent(mContext, TransportUnlock_Add_Activity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 方法名：serachHttp
     * 功能描述：将传入的单号写到搜索框中并重新查询
     * 输入参数：success：单号
     */
    @Override
    public void serachHttp(String success) {
        //获取列表指定对象
        SerachTopOrderEdit.setText(success);
        // The text is set before the query is built, because getTransportUnlockhttp reads the
        // transport number filter from the search box.
        if (mapOrderArrayList.size() > 0) {
            mapOrderArrayList.clear();
            transportUnlockList.clear();
            recyclerViewAdapter.notifyDataSetChanged();
        }
        //获取运输单列表
        mPage = 1;
        getTransportUnlockhttp(1, mSize);
    }

    /**
     * 方法名:initView
     */
    private void initView() {
        //设置标签
        BaseListAddBtn.setVisibility(View.VISIBLE);
        // The shared list layout keeps the add button hidden by default; this screen shows it and
        // labels it.
        BaseListAddBtn.setText(R.string.Add);
        //初期化下拉列表
        initSpinner();
        //设置上拉加载监听
        setSwipeRefreshInfo();
    }

    /**
     * 方法名:initSpinner
     * 功能描述:设置状态下拉框
     */
    private void initSpinner() {
        // Entries come from the TransportUnlockType array resource; the selected index is later
        // sent as the state filter.
        mUnlockList = ArrayAdapter.createFromResource(mContext, R.array.TransportUnlockType, R.layout.spinner_text);
        mUnlockList.setDropDownViewResource(R.layout.spinner_checkedtext);

        BaseListStateType.setAdapter(mUnlockList);
        BaseListStateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 方法名1：setSwipeRefreshInfo
     * 功能描述：上拉加载更多
     * 输入参数：无
     * 输出：无
     */
    private void setSwipeRefreshInfo() {
        // Each load-more request asks for mPage, which onSuccess has already advanced past the
        // last page received.
        RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void loadMore() {
                //加载更多
                getTransportUnlockhttp(mPage, mSize);
            }
        });
    }

    /**
     * 方法名:getTransportUnlockhttp
     * 功能描述:组装查询条件并发送解锁申请列表请求
     * 输入参数：page：页数；size：显示记录数
     */
    private void getTransportUnlockhttp(int paga, int size) {
        //http请求参数
		QTransportUnlock mTransportUnlock = new QTransportUnlock();
        //设置查询条件
		mTransportUnlock.setDriverName("");
		// The applying department comes from mUserDeptName; driver, dates, approving department
		// and unlock number go out blank, and the apply type goes out as 0.
		mTransportUnlock.setApplyDeptName(mUserDeptName);
		mTransportUnlock.setApplyTimeBgn("");
		mTransportUnlock.setApplyTimeEnd("");
		mTransportUnlock.setApplyType(0);
		mTransportUnlock.setApproveDeptName("");
		mTransportUnlock.setPage(paga);
		mTransportUnlock.setSize(size);
		// The transport number filter is whatever the search box holds, an empty string if the
		// user typed nothing.
		mTransportUnlock.setTransportNo(SerachTopOrderEdit.getText().toString());
		mTransportUnlock.setUnlockNo("");
        // The spinner's zero-based position is passed straight through as the state code, so the
        // order of the array resource must match the codes the server expects.
        mTransportUnlock.setState(BaseListStateType.getSelectedItemPosition());




        //设置请求
        String mParameter = httpGsonClientMap.GetHttpMessage(mTransportUnlock);
        //发送请求
        HttpGetTransportUnlock(mParameter);

    }

    /**
     * 方法名：HttpGetTransportUnlock
     * 功能描述:发送post请求
     * 输入参数：json请求参数
     */
	private void HttpGetTransportUnlock(String mParameter) {
		//返回的列表结果
		returnListTransportUnlock = new ReturnListTransportUnlock();
		//设置请求参数
		params = new RequestParams(this);
		//添加请求参数
		params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), mParameter);
        //发送后台网络请求
        mHttpClient.post(44, mHttpUrl, params, new JsonHttpRequestCallback() {
            //请求成功
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                // The JSON body is turned into a ReturnListTransportUnlock, and only an error
                // field equal to "SUCCESS" counts as a good page.
                super.onSuccess(headers, response);
                // 获取转换类型
                String returnMsg = response.toString();
                //json数据转为实体类
				returnListTransportUnlock = HttpClientJsonList.TransportUnlockReturnJson(returnMsg);
				// Any other error text is shown as a toast, the wait dialog is hidden and the list
				// shows its failure view; the existing rows stay in place.
				if (returnListTransportUnlock.getError().equals("SUCCESS")) {
					// Null rows skip appending, the paging update and the load-more change alike.
					transportUnlockList = returnListTransportUnlock.getRows();
                    //如果不等于空
                    if (transportUnlockList != null) {
                        //展示列表
                        /*
                         * 初始化列表
						 * 输入参数：解锁申请信息
                         */
						initRecycleView(transportUnlockList);
                        //获取生成的总数
						int mTotal = returnListTransportUnlock.getTotal();
						// For example, with a page size of 10 and a total of 25, the pages bring
						// the count to 10, 20 and 25. The first two differ from the total, so
						// mPage moves to 2 and then 3 with load more on; the third equals it and
						// switches load more off.
						if (mapOrderArrayList.size() == mTotal) {
                            //隐藏上拉加载
                            RecyclerViewLayout.setHasLoadMore(false);
                        } else {
                            // The page number moves forward only after a page has been appended,
                            // so a failed page is asked for again on the next load-more.
                            mPage++;//成功之后加1
                            RecyclerViewLayout.setHasLoadMore(true);
                        }
                    }
                } else {
					//弹出提示
					ShowToast.ShowToastMark(mContext, returnListTransportUnlock.getError(), 0);
					//隐藏进度框
					ProgressDialogShow.hideWaitDialog();
                    //显示错误界面
                    RecyclerViewLayout.showFailUI();
                }
            }

            // 请求失败
            @Override
            public void onFailure(int errorCode, String msg) {
                // Adds nothing to the callback's default failure handling.
                super.onFailure(errorCode, msg);
            }

            // 请求结束
            @Override
            public void onFinish() {
                // The wait dialog is hidden here as well as in the error branch of onSuccess.
                super.onFinish();
                //隐藏进度框
                ProgressDialogShow.hideWaitDialog();
                //加载刷新
                if (mPage != 1) {
                    // Skipped only while mPage is 1, meaning no success has advanced it since the
                    // last reset; once it has, every later request ends the load-more indicator
                    // here.
                    RecyclerViewLayout.onLoadMoreComplete();
                }
				//刷新列表
				if (transportUnlockList != null && transportUnlockList.size() > 0) {
                    //展示列表
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 方法名1：initRecycleView
     * 功能描述：将返回的数据加入列表并初始化RecyclerView
     * 输入参数：解锁申请列表
     * 输出：无
     */
    private void initRecycleView(List<TransportUnlock> TransportUnlockList) {
		// An empty page shows a toast and appends nothing, so the count and the adapter stay as
		// they were.
		if (TransportUnlockList == null || TransportUnlockList.size() == 0) {
			//提示数据为空
			ShowToast.ShowToastMark(AppContext.context(), "查询数据为空,请重新查询!", 0);
        } else {
            //转化为Map，放入到mapOrderArrayList中
			for (TransportUnlock mTransportUnlock : TransportUnlockList) {
                // Each row becomes a map whose keys are the ones the adapter and the item click
                // read; a renamed key here has to be renamed there too.
                HashMap<String, Object> map = new HashMap<String, Object>();
                //将数据转为键值对方式
				map.put("Id", mTransportUnlock.Id);
				map.put("TransportNo", mTransportUnlock.TransportNo);
				map.put("EndDeptId", mTransportUnlock.EndDeptId);
				map.put("BgnDeptId", mTransportUnlock.BgnDeptId);
				map.put("DriverId", mTransportUnlock.DriverId);
				map.put("DriverName", mTransportUnlock.DriverName);
				map.put("PlateNumber", mTransportUnlock.PlateNumber);
				map.put("ApplyCompanyId", mTransportUnlock.ApplyCompanyId);
				map.put("ApplyCompanyName", mTransportUnlock.ApplyCompanyName);
				map.put("ApplyNo", mTransportUnlock.ApplyNo);
				map.put("BgnDeptName", mTransportUnlock.BgnDeptName);
				map.put("EndDeptName", mTransportUnlock.EndDeptName);
				map.put("ApplyDeptName", mTransportUnlock.ApplyDeptName);
				map.put("ApplyUserName", mTransportUnlock.ApplyUserName);

				// Only the first ten characters of ApplyTime are kept; a shorter string makes
				// substring throw StringIndexOutOfBoundsException.
				String mApplyTime = mTransportUnlock.ApplyTime.substring(0, 10);
				map.put("ApplyTime", mApplyTime);//申请日期

				String mTransportStatus = "";
				// Server codes -1, 1, 2 and 3 become the labels revoked, submitted, approved and
				// rejected; any other code leaves an empty label.
				switch (mTransportUnlock.State) {
					case -1:
						mTransportStatus = "已撤销";
						break;
					case 1:
						mTransportStatus = "已提交";
						break;
					case 2:
						mTransportStatus = "已通过";
						break;
					case 3:
						mTransportStatus = "已驳回";
						break;
                }
				map.put("State", mTransportStatus);
				map.put("ApplyCause", mTransportUnlock.ApplyCause);
                // Rows are appended, never replaced, so later pages extend the list the existing
                // adapter already shows.
                mapOrderArrayList.add(map);
            }
			// 子项点击处理
			RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {

                // Only a row labelled "已提交" (submitted) opens the edit screen; every other label,
                // including an empty one, gets a toast instead.
                @Override
				public void onItemClick(View itemView, int position) {
					//只有已提交状态的记录可以编辑
					if (mapOrderArrayList.get(position).get("State").toString().equals("已提交")) {
                        // The value passed on is the row's transport number, sent under the extra
                        // key "TransportNo".
                        String UnlockNo = mapOrderArrayList.get(position).get("TransportNo").toString();
                        //跳转到编辑界面
						Intent mIntent = new Intent(mContext, UnlockEditDialogActivity.class);
						mIntent.putExtra("TransportNo", UnlockNo);
						startActivity(mIntent);
					} else {
                        ShowToast.ShowToastMark(AppContext.context(), "该条记录已处理，不能修改!", 0);
                    }
                }
            };

            // 初始化RecyclerView
            if (mapOrderArrayList.size() <= mSize) {
                //添加一个列表控件
                RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(mContext));
                //适配RecyclerViewAdapter
                recyclerViewAdapter = new RecyclerViewAdapter(mapOrderArrayList, itemClickListener);
                // The adapter is built and attached only while the accumulated rows fit within one
                // page, that is, on the first page. Later pages reuse it, and the notify in
                // onFinish shows them.
                RecyclerViewLayout.setAdapter(recyclerViewAdapter);
                //设置动画
                RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }

    /**
     * 内部类 适配器
     */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyEditView> {
        //接口
        private RecycleItemClickListener itemClickListener;
        //索引值
        int listPosition = 0;
        //点击事件
        private RecycleItemImageButtonLis imageButtonLis;
        //列表数据
        ArrayList<HashMap<String, Object>> arrayOrderList;
        //HTTP请求
        public HttpClientOkHttpFinal mHttpClient;
        //HTTP参数设置
        public RequestParams params;
        //HTTP参数设置(转为Map)
        public HttpClientMap mHttpMap;
        private ImageButton imageButton;

        /**
         * 构造一个RecycleViewAdapter
         *
         * @param mapOrderList      键值型字符
         * @param onItemClickListen 点击接口
         */
        public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> mapOrderList, RecycleItemClickListener onItemClickListen) {
            //赋值
            arrayOrderList = mapOrderList;
            //赋值
            itemClickListener = onItemClickListen;
        }


        /**
         * 构建出一个MyEditView对象
         * 载入布局文件，让每一个Item都成为MyEditView实例
         *
         * @param parent   ViewGroup参数
         * @param viewType 视图类型
         * @return MyEditView
         */
        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            // 载入布局文件
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_transport_unlock_item, parent, false);
            // 构造一个MyEditView对象
            return new MyEditView(view);
        }

        /**
         * 对RecyclerView子项数据进行赋值
         * 在滚动时，此方法被调用，用来显示子项数据。holder是onCreateViewHolder（）中构造的对象
         *
         * @param holder   MyEditView
         * @param position 索引
         */
        @Override
        public void onBindViewHolder(MyEditView holder, int position) {
            // Each row is read by the keys set in initRecycleView; a missing key makes toString
            // throw, which the catch absorbs and leaves that row partly filled.
            try {
                // 单号
				holder.UnlockItemNo.setText(arrayOrderList.get(position).get("ApplyNo").toString());
				holder.UnlockItemTransportNo.setText(arrayOrderList.get(position).get("TransportNo").toString());
				holder.UnlockItemBgnDeptName.setText(arrayOrderList.get(position).get("BgnDeptName").toString());
				holder.UnlockItemEndDeptName.setText(arrayOrderList.get(position).get("EndDeptName").toString());
				holder.UnlockItemApplyDeptName.setText(arrayOrderList.get(position).get("ApplyDeptName").toString());
				holder.UnlockItemApplyUserName.setText(arrayOrderList.get(position).get("ApplyUserName").toString());
				holder.UnlockItemApplyTime.setText(arrayOrderList.get(position).get("ApplyTime").toString());
				holder.UnLockItemStatus.setText(arrayOrderList.get(position).get("State").toString());
				// This listener replaces the holder listener attached in MyEditView, so a tap on
				// this button does not reach onItemClick.
				holder.UnlockItemDeleteOrderBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } catch (Exception ex) {

            }
        }

        /**
         * 自定义的删除项目
         *
         * @param position
         */
        public void removeData(int position) {
            // The list is the activity's mapOrderArrayList itself, so removing a row here also
            // shifts the positions the item click handler reads.
            arrayOrderList.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * 返回Item子项的个数
         *
         * @return 数组数量
         */
        @Override
        public int getItemCount() {
            // The count follows the shared list, so rows appended by initRecycleView appear once
            // the adapter is notified.
            return arrayOrderList.size();
        }


        /**
         * 指定内部类 点击事件处理
         */
		public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            //申请单号
            TextView UnlockItemNo;
            TextView UnlockItemTransportNo;
            TextView UnlockItemBgnDeptName;
            TextView UnlockItemEndDeptName;
            TextView UnlockItemApplyDeptName;
            TextView UnlockItemApplyUserName;
            TextView UnlockItemApplyTime;
            TextView UnLockItemStatus;
            ImageButton UnlockItemDeleteOrderBtn;

            /**
             * Looks up the row's views once per holder, so onBindViewHolder only sets text; the
             * whole row forwards its clicks to onClick below.
             */
            public MyEditView(View itemView) {
                super(itemView);
                // 获取Item子项中的View
				UnlockItemNo = (TextView) itemView.findViewById(R.id.Unlock_Item_No);
				UnlockItemTransportNo = (TextView) itemView.findViewById(R.id.Unlock_Item_TransportNo);
				UnlockItemBgnDeptName = (TextView) itemView.findViewById(R.id.Unlock_Item_BgnDeptName);
				UnlockItemEndDeptName = (TextView) itemView.findViewById(R.id.Unlock_Item_EndDeptName);
				UnlockItemApplyDeptName = (TextView) itemView.findViewById(R.id.Unlock_Item_ApplyDeptName);
				UnlockItemApplyUserName = (TextView) itemView.findViewById(R.id.Unlock_Item_ApplyUserName);
				UnlockItemApplyTime = (TextView) itemView.findViewById(R.id.Unlock_Item_ApplyTime);
				UnLockItemStatus = (TextView) itemView.findViewById(R.id.Unlock_Item_Status);
				UnlockItemDeleteOrderBtn = (ImageButton) itemView.findViewById(R.id.Unlock_Item_DeleteOrderBtn);
                // 子项添加事件
                itemView.setOnClickListener(this);
				// onClick reports getLayoutPosition, which indexes mapOrderArrayList in the
				// activity's item click handler.
				UnlockItemDeleteOrderBtn.setOnClickListener(this);
            }

            /**
             * 子项或删除按钮的点击事件
             *
             * @param v 被点击的View
             */
            @Override
            public void onClick(View v) {
                // 子项如果触发事件将调用RecycleItemClickListener中定义的
                itemClickListener.onItemClick(v, this.getLayoutPosition());
            }
        }
    }
}
