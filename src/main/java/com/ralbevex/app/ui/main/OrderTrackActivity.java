/*
 * Looks up a waybill by number, typed into the search box or returned by the scanner, and shows
 * its details in two tabs. The number goes through two chained POST requests. getOrderByLabel
 * uppercases it and sends the first request, whose success handler extracts an order number and
 * passes it to getOrderMessageEditHttp. That second request's success reveals the top layout,
 * stores the order number in fragmentset and builds the tab pager. Scans come back through
 * onActivityResult, and serachHttp lets a caller feed a number in directly.
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.fragment.OrderMessageFragment;
import com.ralbevex.app.fragment.OrderTrackListFragment;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Fragmentset;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.OrderModel;
import com.ralbevex.app.models.Request.TransportOrder;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import okhttp3.Headers;
import okhttp3.MediaType;

public class OrderTrackActivity extends BaseToolBarActivity implements View.OnClickListener {
    @Bind(R.id.SerachTop_OrderEdit)
    AppCompatEditText SerachTopOrderEdit;
    @Bind(R.id.ScanTop_ScanBtn)
    ImageView ScanTopScanBtn;
    @Bind(R.id.ScanTop_SearchBtn)
    Button ScanTopSearchBtn;
    @Bind(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.orderTrackTopLayout)
    LinearLayout orderTrackTopLayout;
    private int currentIndex;
    Context mConText = this;//context
    /**
     * Text of the most recent scan result, set in onActivityResult.
     */
    String mScanData;
    int mScanType;
    /**
     * Assigned in onStop only to clear the "ScanResult" preferences file.
     */
    SharedPreferences scan;

    /**
     * Replaced with a fresh instance before every first request, then overwritten by the parsed
     * response, which may be null.
     */
    TransportOrder transportOrder;
    Fragmentset fragmentset;//该类的主要功能是传递参数到别的fragment用的


    private int screenWidth;//获取屏幕宽度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the bound views up
        // in it.
        setContentView(R.layout.activity_order_track);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_OrderTrack);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 is handled, and for it the "Scan" extra is copied into the
        // search box. An empty string or "0" is still shown there but starts no lookup; any other
        // value searches with the box's text.
        switch (resultCode) {
            case 200:
                mScanData = data.getStringExtra("Scan");
                SerachTopOrderEdit.setText(mScanData);
                if (!(mScanData.length() == 0) && !(mScanData.equals("0"))) {
                    getOrderByLabel(SerachTopOrderEdit.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just on creation, so the hint and listeners are reapplied each
        // time the activity returns to the foreground.
        initView();//加载控件

    }

    @Override
    protected void onResume() {
        super.onResume();



    }

    @Override
    protected void onStop() {
        super.onStop();
        //获取 SharedPreferences 对象
        scan = getSharedPreferences("ScanResult", Context.MODE_PRIVATE);//私有数据
        // commit writes synchronously, so the stored scan results are gone before onStop returns.
        scan.edit().clear().commit();//清除SharedPreferences文件
        Log.e("--->", "onStop");
    }

    @OnClick({R.id.ScanTop_ScanBtn, R.id.ScanTop_SearchBtn})
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ScanTop_ScanBtn://扫描
                // The scanner receives this activity's name under "ActivityName" and is started
                // with request code 200; its result arrives in onActivityResult.
                intent = new Intent(mConText, CaptureActivity.class);
                String name = ActivityName(mConText);//获取Activity名字
                intent.putExtra("ActivityName", name);
                startActivityForResult(intent, 200);//跳转并接受返回值
                mScanType = 1;

                break;
            case R.id.ScanTop_SearchBtn://搜索
                // Searches with whatever is in the box, including an empty string.
                getOrderByLabel(SerachTopOrderEdit.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void serachHttp(String scanDate) {
        // Same path as the search button: the text goes into the box first, and the lookup reads
        // it back from there.
        SerachTopOrderEdit.setText(scanDate);
        getOrderByLabel(SerachTopOrderEdit.getText().toString());
    }

    private void initView() {
        Tool.editHitSize("请输入运单号查询", 12, SerachTopOrderEdit);
        // Setting the activity as listener replaces the debouncing listeners installed by the
        // binder, so clicks reach onClick without debouncing.
        ScanTopScanBtn.setOnClickListener(this);
        ScanTopSearchBtn.setOnClickListener(this);
    }


    private void getOrderByLabel(String labelNo) {
        // The wait dialog opened here is closed by the first request's callbacks, on success right
        // after the second request is issued. The label is uppercased before conversion, so
        // "ab123" is sent as "AB123".
        dialog.showWaitDialog(mConText, R.string.Loading);
        //2 code转化过来的json格式的字符串
        String json = httpGsonClientMap.GetStringHttpMessage(labelNo.toUpperCase());

        //3 http json请求
        httpGetOrderByLabel(json, labelNo);
    }



    private void httpGetOrderByLabel(String jsonString, final String showOrder) {
        //创建请求httpclient对象
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        transportOrder = new TransportOrder();//生成实体
        // The body is the JSON string built in getOrderByLabel, sent as UTF-8 application/json.
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        //6 获取json数据的帮助类
        mHttpClient.post(23, mHttpUrl, params, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    //7 把json转化成实体类
                    transportOrder = httpClientJson.TransportOrderHttpReturnJson(mConText, 1, jsonObject, TransportOrder.class);
                    //8获取json解析成功
                    if (transportOrder != null) {
                        // When the response parses, its OrderNo drives the detail request; when
                        // parsing yields null, the number in the search box is used instead.
                        getOrderMessageEditHttp(transportOrder.OrderNo);
                        dialog.hideWaitDialog();
                    } else {
                        //获取运单号编辑信息
                        getOrderMessageEditHttp(SerachTopOrderEdit.getText().toString());
                        dialog.hideWaitDialog();
                    }
                    dialog.hideWaitDialog();
                } catch (Exception ex) {//抛出异常
                    dialog.hideWaitDialog();
                }
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed first request only closes the dialog, unlike a failed second request,
                // which also shows a toast with the error code.
                dialog.hideWaitDialog();
            }
        });
    }


    /*获取运单编辑的详细信息
    *
    * */
    private void getOrderMessageEditHttp(String orderNo) {
        OrderModel orderModel = new OrderModel();
        orderModel.setOrderNo(orderNo);
        String json = httpGsonClientMap.GetHttpMessage(orderModel);
        //发送请求的数据
        httpGetOrdeMessageEdit(json);

    }

    private void httpGetOrdeMessageEdit(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        Log.e("httpUrl-->", " " + mHttpUrl);
        mHttpClient.post(9, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);


                try {
                    //7 把json转化成实体类
                    InputOrder inputOrder = httpClientJson.orderUpdateHttpReturnJson(mConText, 1, jsonObject, InputOrder.class);
                    //8获取json解析成功
                    if (inputOrder != null) {
                        orderTrackTopLayout.setVisibility(View.VISIBLE);//设置编辑信息显示
                        // The order number is stored in fragmentset before showFragmentTabhost
                        // runs, so it is in place when the tab fragments are created.
                        fragmentset.setOrerNo(inputOrder.OrderNo);
                        //获取编辑的运单号的详细信息
                        showFragmentTabhost();

                        dialog.hideWaitDialog();
                    } else {
                        // A null parse leaves the top layout and tabs as they were after any
                        // earlier lookup.
                        dialog.hideWaitDialog();
                    }
                    dialog.hideWaitDialog();
                } catch (Exception ex) {//抛出异常
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                dialog.hideWaitDialog();
            }
        });
    }

    private void showFragmentTabhost() {
        // A new adapter is built on every successful lookup and replaces the pager's previous one;
        // its two tabs are the waybill information and the tracking list.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("运单信息", OrderMessageFragment.class)

                .add("运单跟踪", OrderTrackListFragment.class)

                .create());

        viewpager.setAdapter(adapter);
        // The tab strip is attached after the adapter is set, since it takes its tabs from the
        // pager's adapter.
        viewpagertab.setViewPager(viewpager);
    }
}
