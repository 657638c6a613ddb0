/*
 * Drives the screen where a vehicle trip's parcel labels are signed for. It loads the trip's
 * orders and labels, accepts a barcode that is typed, scanned or pushed in through serachHttp,
 * checks it against the loaded labels, and posts a sign-in request; the reply then updates each
 * order's count and the three totals at the top. Loaded data lives in two lists, orders
 * (mLogic_signOrders) and labels (mLogic_SignLabel), which are joined by order number. The adapter
 * shows the orders list itself, so every change to that list needs a notify call. Order of
 * lifecycle calls matters: onStart reloads unless a scan is pending, onResume replays an exception
 * sign-in stored in the "isOk" preferences, and onStop wipes those preferences. Other buttons post
 * depart, arrive and unload requests for the whole trip.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.CaptureActivity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.enumtab.IsStatus;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Businesslogic.logic_SignLabel;
import com.ralbevex.app.models.Businesslogic.logic_SignOrder;
import com.ralbevex.app.models.Request.TransportLoading;
import com.ralbevex.app.models.Request.TransportSignin;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.models.Respond.ReturnTransportOrder;
import com.ralbevex.app.models.Respond.ReturnTransportOrders;
import com.ralbevex.app.tool.PermissionUtils;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.DialogHelp;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 车次签收界面
 */

public class New_SignFor_Car_Activity extends BaseToolBarActivity implements View.OnClickListener {
    /**
     * Activity reference kept for toasts, intents and dialogs built inside anonymous callbacks,
     * where this would point at the callback instead of the screen.
     */
    Context context = this;
    //   车次号
    @Bind(R.id.SignFor_Car_No_Edit)
    TextView SignForCarNoEdit;
    //    输入订单编号框
    @Bind(R.id.SignFor_CarOrderNo_Edit)
    AppCompatEditText SignForCarOrderNoEdit;
    //    扫描按钮
    @Bind(R.id.SignFor_Car_Scan_image)
    ImageButton SignForCarScanImage;
    //  添加运单按钮
    @Bind(R.id.SignFor_Car_AddOrder_Btn)
    Button SignForCarAddOrderBtn;
    //  运单复核按钮
    @Bind(R.id.SignFor_Car_OrderVerify_Btn)
    Button SignForCarOrderVerifyBtn;
    @Bind(R.id.SignFor_StartTransport_Btn)
    Button SignForStartTransportBtn;
    @Bind(R.id.Transport_DepartByBgn_Btn)
    Button mTransportDepartByBgnBtn;
    //  运单数量
    @Bind(R.id.SignFor_OrderCountText)
    TextView mSignForOrderCountText;
    // 件数数量
    @Bind(R.id.SignFor_GoodsCountText)
    TextView mSignForGoodsCountText;
    // 签收件数
    @Bind(R.id.SignFor_SignGoodsCountText)
    TextView mSignForSignGoodsCountText;
    //主要显示内容
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    //签收订单顺序列表
    List<logic_SignOrder> mLogic_signOrders = new ArrayList<>();
    //签收件数标签顺序列表
    List<logic_SignLabel> mLogic_SignLabel = new ArrayList<>();
    /**
     * Cleared, with a list refresh, each time the verify button is pressed while it holds entries.
     */
    List<logic_SignOrder> mLogic_ErrorSignOrder = new ArrayList<>();
    //发起请求所需车次id和车次号
    public static String mTransportId, mTransportNo;
    //签收列表对应的RecyclerAdapter
    RecyclerAdapter signForCarRecyclerAdapter;
    //请求返回类
    ReturnTransportOrders orders;
    //    返回订单类
    ReturnTransportOrder returnListOrder;
    //    车次标签集合
    private List<TransportSignin.SignLabel> mSignLabelList = new ArrayList<>();
    //  签收运单集合
    List<ReturnTransportOrder> orderArrayList = new ArrayList<>();
    //  记录已签收的标签号
    private List<String> mListOrderCount = new ArrayList<>();
    //  已签收的运单号
    List<String> mDataList = new ArrayList<>();
    /**
     * Rebuilt on each verify press with the order numbers whose signed count still differs from
     * their package count.
     */
    private List<String> mListErrorOrder = new ArrayList<>();
    /**
     * Holds the single order id sent in an unload request; replaced by a new list on each unload.
     */
    private List<Integer> mListAllOrderCount = new ArrayList<>();
    //操作点类型
    String mOperationtype = "";
    //  部门类型
    String mDepttype = "";
    //  标示部门是否为空状态
    String mIsActive = "";
    //  标示部门是否有实体
    String mIsvirtual = "";
    //页面状态：0显示中，1已暂停
    int mSignType = 0;
    //  判断错扫漏装界面
    SharedPreferences mIsWrongOkPreferences;
    /**
     * Exception sign-in data read from the "isOk" preferences in onResume; the sign-in response
     * handler reads mIsWrongOk, mOrderNo and mGoodsNo again to decide how much to add to an
     * order's count.
     */
    String mIsWrongOk = "", mOrderNo = "", mGoodsNo = "";
    //    判断签收订单类型：单件，多件
    int mOrderType;
    //    扫描录入类型：0手输 ，1扫描
    int mScanType = 0;
    /**
     * Handle to the "ScanResult" preferences, opened here only to clear them in onStop.
     */
    SharedPreferences scan;
    /**
     * Last barcode handed back by the scan screen in onActivityResult.
     */
    String mScanData;
    //    判断标签是否签收成功
    boolean mIsSignOk = false;
    //    判断卸车提示框
    AlertDialog.Builder mAlertDialog;
    //  运单数量
    int mOrderCount = 0;
    //    件数数量
    int mGoodsCount = 0;
    //    签收件数
    int mSignGoodsCount = 0;
    /**
     * Signed-package total taken from the server list in initListView; the per-sign total shown
     * after each response is built on top of it, and it is reset to zero before every reload.
     */
    int mIsSigned = 0;
    /**
     * Set true in isSortCenter when the department codes read from the local database match one
     * fixed combination.
     */
    boolean mIsDeptType = false;
    /**
     * Guard for sign-in requests: signCarOrderList sends only while it is true and clears it, and
     * every completion path of the response sets it back, as does onActivityResult.
     */
    boolean mHttp = true;

    private BroadcastReceiver mReceiver;
    private IntentFilter mFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, or the @Bind fields would find no
        // views.
        setContentView(R.layout.fragment_signfor_car);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_SignForCarOrder);
        // The trip id and number come only from the launching intent; if the extras are absent
        // both statics become null.
        Intent intent = getIntent();
        mTransportNo = intent.getStringExtra("TransportNo");
        mTransportId = intent.getStringExtra("TransportId");
        // Classifies the user's department from the local database before any request is made.
        isSortCenter();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Runs on first display and whenever the screen comes back to the foreground, including after
     * the scan screen closes. mScanType is 1 only while a camera scan is outstanding, so that
     * return skips the reload and the result delivered next in onActivityResult is signed against
     * the lists already held.
     */
    @Override
    protected void onStart() {
        super.onStart();
//        调用方法名初始化
        initView();
        // Totals are accumulated with += in initListView, so they must be zeroed before each
        // reload; without this a second load would show, for example, 4 orders as 8.
        if (mScanType == 0) {
            mOrderCount = 0;
            mGoodsCount = 0;
            mSignGoodsCount = 0;
            mIsSigned = 0;
            getCarOrderList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Android delivers this after onStart and before onResume when the scan screen returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-opens the sign-in guard so the scan result below can be sent even if an earlier
        // request left it closed.
        mHttp = true;
        // 200 is the result code this screen accepts from the scan screen; any other code leaves
        // the field and lists untouched.
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");
            SignForCarOrderNoEdit.setText(mScanData.toUpperCase());
            // An empty result or the literal "0" is shown in the field but not signed.
            if (mScanData.length() > 0 && !mScanData.equals("0")) {
                signOrderLabel(mScanData);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 0 marks the page as showing; onPause sets it to 1.
        mSignType = 0;
        Log.e("--->", "onResume");

        // Reads the exception sign-in stored in the "isOk" preferences; when nothing is stored the
        // defaults (empty strings and 0) skip the replay below.
        mIsWrongOkPreferences = getSharedPreferences("isOk", MODE_PRIVATE);
        mIsWrongOk = mIsWrongOkPreferences.getString("SUCCESS", "");
        mOrderNo = mIsWrongOkPreferences.getString("Order", "");
        mGoodsNo = mIsWrongOkPreferences.getString("GoodsNo", "");
        mOrderType = mIsWrongOkPreferences.getInt("OrderType", 0);
        int goodsNo = mIsWrongOkPreferences.getInt("GoodsPackages", 0);
//      错扫少装的判断
        if (mIsWrongOk.equals("SUCCESS")
                && mOrderNo.length() > 0) {
            TransportSignin transportSignin = new TransportSignin();
            mSignLabelList = new ArrayList<>();

            // OrderType 1 sends one label whose barcode is the order number and whose sign count
            // is the stored GoodsPackages; for example an order with 5 packages gives one label of
            // count 5, flagged as an exception.
            if (mOrderType == 1) {
                TransportSignin.SignLabel signLabel = transportSignin.new SignLabel();
                signLabel.setBarCode(mOrderNo);
                signLabel.setSignCount(goodsNo);
                signLabel.setIsException(IsStatus.TRUE);
                mSignLabelList.add(signLabel);
            } else {
                // Otherwise GoodsNo is both the loop bound and each label's count: with "3" the
                // barcodes are read from keys ErrorOrder0, ErrorOrder1 and ErrorOrder2, each sent
                // with sign count and exception count 3.
                for (int i = 0; i < Tool.stringToInt(mGoodsNo); i++) {
                    TransportSignin.SignLabel signLabel = transportSignin.new SignLabel();
                    // Overwrites mOrderNo with each stored barcode, so after the loop it holds the
                    // last one, and the response handler's non-empty check uses that value.
                    mOrderNo = mIsWrongOkPreferences.getString("ErrorOrder" + i, "");
                    signLabel.setBarCode(mOrderNo);
                    signLabel.setSignCount(Tool.stringToInt(mGoodsNo));
                    signLabel.setIsException(IsStatus.TRUE);
                    signLabel.setExceptionCount(Tool.stringToInt(mGoodsNo));
                    mSignLabelList.add(signLabel);
                }
            }
            // Subject to the mHttp guard: if a sign-in is already in flight this replay is
            // dropped.
            signCarOrderList(mSignLabelList);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("--->", "onPause");
        mSignType = 1;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing both preference files here means a stored scan result or exception sign-in is
        // replayed at most in the onResume calls before this stop; commit returns only after the
        // write is done, unlike apply.
        scan = getSharedPreferences("ScanResult", MODE_PRIVATE);
        scan.edit().clear().commit();
        mIsWrongOkPreferences = getSharedPreferences("isOk", MODE_PRIVATE);
        mIsWrongOkPreferences.edit().clear().commit();
        Log.e("--->", "onStop");
    }

    @OnClick({R.id.SignFor_Car_Scan_image, R.id.SignFor_Car_AddOrder_Btn, R.id.SignFor_Car_OrderVerify_Btn,
            R.id.SignFor_StartTransport_Btn, R.id.Transport_DepartByBgn_Btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Transport_DepartByBgn_Btn:
                TransportArriveByEnd();
                break;
            case R.id.SignFor_Car_AddOrder_Btn:
                // Typed text goes through the same duplicate and lookup checks in signOrderLabel
                // as a scanned code.
                if (SignForCarOrderNoEdit.getText().length() > 0) {
                    signOrderLabel(SignForCarOrderNoEdit.getText().toString());
                } else {
                    ShowToast.ShowToastMark(context, "未输入内容请输入后添加！", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.SignFor_Car_OrderVerify_Btn:
                // Drops any entries left in the error list and redraws before the verify pass
                // recomputes the mismatches.
                if (mLogic_ErrorSignOrder.size() > 0) {
                    mLogic_ErrorSignOrder.clear();
                    signForCarRecyclerAdapter.notifyDataSetChanged();
                }
                dialogShowError();
                break;
//现场签收发货
            case R.id.SignFor_StartTransport_Btn:
                TransportDepartByBgn();
                break;
            case R.id.SignFor_Car_Scan_image:
                // The scan screen opens only when the permission check with request code 2 passes;
                // its result is read in onActivityResult, which checks the result code 200 and not
                // the request code.
                if (PermissionUtils.checkPermissionArray(this, permissionArray, 2)) {
                    Intent intent = new Intent(context, CaptureActivity.class);
                    // Passes this screen's name to the scan screen as the "ActivityName" extra.
                    String name = ActivityName(context);
                    intent.putExtra("ActivityName", name);
                    startActivityForResult(intent, 200);
                }
                // Set even if the permission check fails; until a sign-in reply or the count
                // dialog resets it to 0, onStart skips the reload.
                mScanType = 1;
                break;
        }
    }

    /**
     * 初始化所有数据和监听事件
     */
    public void initView() {
        // Fills in the trip number; called from every onStart, so the three listeners below are
        // set again each time, replacing the earlier ones.
        SignForCarNoEdit.setText(mTransportNo);
        SignForCarScanImage.setOnClickListener(this);
        SignForCarAddOrderBtn.setOnClickListener(this);
        SignForCarOrderVerifyBtn.setOnClickListener(this);

    }

    /***********************************************************************************************/
    /*********************************获取车次签收列表*********************************************************/
    /***********************************************************************************************/

    /**
     * 获取车次签收号码
     */
    private void getCarOrderList() {
//        防止数据错乱，确保签收运单列表没有数据
        if (mLogic_signOrders.size() > 0) {
            // Both lists are cleared together because labels are joined to orders by order number;
            // keeping old entries would duplicate rows after the reload. When the orders list is
            // already empty the label list is left as it is.
            mLogic_signOrders.clear();
            mLogic_SignLabel.clear();
        }
        // The request body is built from the trip id alone.
        String json = httpGsonClientMap.GetStringHttpMessage(mTransportId);
        httpGetCarOrderList(json);
    }

    /**
     * 获取车次签收列表HTTP
     */
    private void httpGetCarOrderList(String jsonString) {
        // Fresh holders are made before each request; the callback replaces orders with the parsed
        // reply.
        orders = new ReturnTransportOrders();
        returnListOrder = new ReturnTransportOrder();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Transport_QuerySignList, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String json = jsonObject.toJSONString();
                orders = httpClientJsonList.queryLoadInfoReturnJson(json);
                // Error "SUCCESS" means the reply carries the order list; any other value is shown
                // as a toast and no list is built, so the cleared lists stay empty.
                if (orders.Error.equals("SUCCESS")) {
                    initListView(orders.Orders);
                } else {
                    ShowToast.ShowToastMark(context, orders.getError().toString(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only the numeric error code is shown, through the application context.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), "" + errorCode, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 车次签收 http
     */
    private void signCarOrderList(final List<TransportSignin.SignLabel> signLabelsList) {
        // Works as a single-flight lock: a second sign-in started before the first completes is
        // ignored, not queued.
        if (mHttp) {
            mHttp = false;
            dialog.showWaitDialog(this, "签收中");
            TransportSignin transportSignin = new TransportSignin();
            // The trip id string is converted to a number for the payload, while the trip number
            // is sent as text.
            transportSignin.setTransportId(Tool.stringToInt(mTransportId));
            transportSignin.setTransportNo(mTransportNo);
            transportSignin.setLabelList(signLabelsList);
            String json = httpGsonClientMap.GetHttpMessage(transportSignin);
            // Passes the sent labels on so the response handler can find which local label to mark
            // signed.
            HttpSignCarOrderList(json, signLabelsList);
        }
    }

    /***********************************************************************************************/
    /*********************************获取列表的HTTP信息*********************************************************/
    /***********************************************************************************************/

    /**
     * 签收车次订单列表返回
     */
    private void HttpSignCarOrderList(String jsonString, final List<TransportSignin.SignLabel> signLabelsList) {
        // Unlike the other requests, this one goes through HttpApi.Gethttp with a string callback
        // rather than mHttpClient.post.
        com.ralbevex.app.http.HttpApi.Gethttp(this, mHttpUrl,
                com.ralbevex.app.http.HttpApi.Transport_TransportLabelSignin, jsonString, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            //        http返回处理
                            if (httpClientJson.RequestDataStr(context, s).equals("")) {
                                scanPlayer(1);
                                ShowToast.ShowToastMark(context, "签收成功！", Toast.LENGTH_SHORT);
                                // Records the text still in the input field as signed in this
                                // session; signOrderLabel rejects that text later as a duplicate,
                                // and the list's size feeds the signed total for multi-label
                                // orders.
                                mListOrderCount.add(SignForCarOrderNoEdit.getText().toString());
                                mIsSignOk = true;
                                int orderLabelType = 0;
                                int orderGoodsCount = 0;
                                boolean isNo = false;
                                String orderNo = "";
                                // Marks only the first local label whose barcode appears in the
                                // sent list and takes its order number, so one reply advances at
                                // most one order.
                                for (int i = 0; i < mLogic_SignLabel.size(); i++) {
                                    String barCode = mLogic_SignLabel.get(i).getBarCode();
                                    for (int j = 0; j < signLabelsList.size(); j++) {
                                        String lables = signLabelsList.get(j).getBarCode();
                                        if (lables.equals(barCode)) {
                                            mLogic_SignLabel.get(i).setIsSigned(1);
                                            orderNo = mLogic_SignLabel.get(i).getOrderNo();
                                            isNo = true;
                                            break;
                                        }
                                    }
                                    if (isNo) break;
                                }
                                isNo = false;
                                // Finds that label's order. LabelType 1 counts the whole order as
                                // signed at once (count set to GoodsPackages); otherwise the count
                                // grows by one, or by the stored GoodsNo during an exception
                                // replay, e.g. count 2 with GoodsNo "3" becomes 5.
                                for (int i = 0; i < mLogic_signOrders.size(); i++) {
                                    if (orderNo.equals(mLogic_signOrders.get(i).getOrderNo())) {
                                        orderLabelType = mLogic_signOrders.get(i).getLabelType();
                                        orderGoodsCount = mLogic_signOrders.get(i).getGoodsPackages();
                                        if (orderLabelType == 1) {
                                            mLogic_signOrders.get(i).setCount(orderGoodsCount);
                                            isNo = true;
                                        } else {
                                            int count = mLogic_signOrders.get(i).getCount();
                                            if (mIsWrongOk.equals("SUCCESS")
                                                    && mOrderNo.length() > 0) {
                                                mLogic_signOrders.get(i).setCount(count + Tool.stringToInt(mGoodsNo));
                                            } else {
                                                mLogic_signOrders.get(i).setCount(count + 1);
                                            }
                                            isNo = true;
//                                            当运单标签全部签收的时候，滚到最下面
                                            signForCarRecyclerAdapter.notifyItemChanged(i);
                                            // When an order's count reaches its package count,
                                            // e.g. 5 of 5, the list scrolls and the row change is
                                            // announced before a full redraw.
                                            if (mLogic_signOrders.get(i).getGoodsPackages() == mLogic_signOrders.get(i).getCount()) {
                                                int size = mLogic_signOrders.size();
                                                RecyclerViewLayout.scrollToPosition(size);
                                                signForCarRecyclerAdapter.notifyItemMoved(i, size - 1);


                                                signForCarRecyclerAdapter.notifyDataSetChanged();
                                            }
                                            // A finished multi-label sign-in ends the pending-scan
                                            // state so the next onStart reloads.
                                            mScanType = 0;
                                        }
                                    }
                                    if (isNo) break;
                                }
//                                清空SharedPreferences
                                mIsWrongOkPreferences = getSharedPreferences("isOk",
                                        MODE_PRIVATE);
                                // Only an applied exception sign-in clears the stored data here;
                                // onStop clears it in every case.
                                if (mIsWrongOk.equals("SUCCESS")
                                        && mOrderNo.length() > 0) {
                                    mIsWrongOkPreferences.edit().clear().commit();
                                }
                                // Emptying the field readies it for the next code.
                                SignForCarOrderNoEdit.setText("");
                                // Signed total: for a LabelType 1 order it is the starting total
                                // plus that order's packages, e.g. 3 + 5 = 8; otherwise the
                                // starting total plus the labels signed in this session, e.g. 3 +
                                // 2 = 5.
                                if (orderLabelType == 1) {
                                    mSignGoodsCount = mIsSigned + orderGoodsCount;
                                    mSignForSignGoodsCountText.setText("" + mSignGoodsCount);
                                } else {
                                    mSignGoodsCount = mIsSigned + mListOrderCount.size();
                                    mSignForSignGoodsCountText.setText("" + mSignGoodsCount);
                                }
                                mHttp = true;
                                // Keeps the order number of each successful sign-in.
                                mDataList.add(orderNo);
                                dialog.hideWaitDialog();
                            } else {
                                mHttp = true;
                                scanPlayer(0);
                                dialog.hideWaitDialog();
                            }
                        } catch (Exception e) {
                            // Any exception while applying the reply still reopens the guard and
                            // hides the wait dialog, so a failure inside the handler does not
                            // block further sign-ins.
                            mHttp = true;
                            dialog.hideWaitDialog();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A transport error releases the guard the same way, with no message.
                        mHttp = true;
                        dialog.hideWaitDialog();
                    }
                });
    }


    /***********************************************************************************************/
    /*********************************现场签收发货*********************************************************/
    /***********************************************************************************************/
    private void TransportDepartByBgn() {
        // Departure applies to the whole trip: the payload is built from the trip id alone.
        dialog.showWaitDialog(this, "发车中。。");
        String json = httpGsonClientMap.GetHttpMessage(mTransportId);
        HttpTransportDepartByBgn(json);
    }

    /**
     * 发车操作    http
     */
    private void HttpTransportDepartByBgn(String jsonString) {
        params = new RequestParams(this);
        returnMessage = new ReturnMessage();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Transport_TransportDepartByBgn, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // Success closes this screen with finish; failures only hide the wait dialog,
                    // leaving the screen open for another try.
                    if (httpClientJson.RequestDataStr(context, jsonObject).equals("")) {
                        ShowToast.ShowToastMark(context, "发车完成！", Toast.LENGTH_SHORT);
                        finish();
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

    /***********************************************************************************************/
    /*********************************现场签收到货*********************************************************/
    /***********************************************************************************************/
    private void TransportArriveByEnd() {
        // Arrival also applies to the whole trip and is built from the trip id alone.
        dialog.showWaitDialog(this, "到车处理中。。。");
        String json = httpGsonClientMap.GetHttpMessage(mTransportId);
        HttpTransportArriveByEnd(json);
    }

    /**
     * 到车处理    http
     */
    private void HttpTransportArriveByEnd(String jsonString) {
        params = new RequestParams(this);
        returnMessage = new ReturnMessage();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Transport_TransportArriveByEnd, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // Unlike departure, a successful arrival keeps the screen open.
                    if (httpClientJson.RequestDataStr(context, jsonObject).equals("")) {
                        dialog.hideWaitDialog();
                        ShowToast.ShowToastMark(context, "倒车操作完成！", Toast.LENGTH_SHORT);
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


    /***********************************************************************************************/
    /*********************************卸车处理集合*********************************************************/
    /***********************************************************************************************/


    /**
     * 卸车   数据处理
     */
    private void TrandportUnLoading(int i, String orderNo) {
        // Unload takes one order off the trip: position i picks the order whose id is sent, and a
        // new list makes the payload carry only that id.
        dialog.showWaitDialog(this, "卸载中。。。");
        mListAllOrderCount = new ArrayList<>();
        int id = mLogic_signOrders.get(i).getOrderId();
        mListAllOrderCount.add(id);
        TransportLoading transportloading = new TransportLoading();
        transportloading.setTransportId(Tool.stringToInt(mTransportId));
        transportloading.setDataList(mListAllOrderCount);
        String json = httpGsonClientMap.GetHttpMessage(transportloading);
        httpTrandportUnLoading(json, i, orderNo);
    }

    /**
     * 卸车   http
     */
    private void httpTrandportUnLoading(String jsonString, int i, String orderNo) {
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        returnMessage = new ReturnMessage();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // On success all counters are zeroed and the whole list is reloaded from the server
        // instead of removing the row locally, so counts and labels match the server after the
        // unload.
        mHttpClient.post(25, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    if (httpClientJson.RequestDataStr(context, jsonObject).equals("")) {
                        mOrderCount = 0;
                        mGoodsCount = 0;
                        mSignGoodsCount = 0;
                        mIsSigned = 0;
                        getCarOrderList();
                        ShowToast.ShowToastMark(context, "卸载完成！", Toast.LENGTH_SHORT);
                        dialog.hideWaitDialog();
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
     * 将集合数据添加到ListVIew 显示在UI上
     */
    public void initListView(List<ReturnTransportOrder> returnTransportOrder) {
        // An empty server list only shows a toast; counters, text views and adapter are left
        // untouched.
        if (returnTransportOrder.size() == 0) {
            ShowToast.ShowToastMark(AppContext.context(), "查询数据为空,请重新查询!", Toast.LENGTH_SHORT);
        } else {
            for (ReturnTransportOrder transport : returnTransportOrder) {
                logic_SignOrder logic_signOrder = new logic_SignOrder();
                logic_signOrder.setOrderNo(transport.OrderNo);//运单号
                // Labels records how many label entries the server returned, which can differ from
                // GoodsPackages.
                logic_signOrder.setLabels(transport.Labels.size());//运单配载件数
                logic_signOrder.setLabelType(transport.LabelType);//标签类型
                logic_signOrder.setOrderType(transport.OrderType);
                logic_signOrder.setGoodsPackages(transport.GoodsPackages);//运单件数
                logic_signOrder.setOrderId(transport.OrderId);
                // Totals are added on top of their current values, which is why callers zero them
                // first.
                mOrderCount += 1;//运单数的总数
                mGoodsCount += transport.GoodsPackages;//件数总数
//                计算运单中签收件数的数量
                int isSigned = 0;
                for (ReturnTransportOrder.ReturnTransportLabel label : transport.Labels) {
//                    构造件数标签主体逻辑类，用于处理每个件数的签收情况
                    logic_SignLabel logic_signLabel = new logic_SignLabel();
                    logic_signLabel.setOrderNo(label.OrderNo);
                    logic_signLabel.setBarCode(label.BarCode);
                    logic_signLabel.setIsSigned(label.IsSigned);
                    mLogic_SignLabel.add(logic_signLabel);
                    if (label.IsSigned == 1) {
                        isSigned += 1;
                    }
                }
//                计算签收完成的件数
                if (transport.LabelType == 1 && isSigned > 0) {
                    //    当运单为单件标签时，判断是否签收标签，有就算完成
                    logic_signOrder.setCount(transport.GoodsPackages);
                    mIsSigned += transport.GoodsPackages;
                } else {
                    logic_signOrder.setCount(isSigned);
                    mIsSigned += isSigned;
                }
//                当查询的运单件数和实际 Labels的件数数量不一致时，给予差集提醒
                logic_signOrder.setSequence(logic_signOrder.getGoodsPackages() - logic_signOrder.getCount());
                mLogic_signOrders.add(logic_signOrder);
//                排序集合
                Collections.sort(mLogic_signOrders);
            }
//           给顶部提示框赋值
            mSignForOrderCountText.setText("" + mOrderCount);
            mSignForGoodsCountText.setText("" + mGoodsCount);
            mSignForSignGoodsCountText.setText("" + mIsSigned);

            // RecyclerView中数据点击事件回调，给itemClickListener赋值
            RecycleItemClickListener recycleItemClickListener = new RecycleItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String order = mLogic_signOrders.get(position).getOrderNo();
                    int goodsNo = mLogic_signOrders.get(position).getGoodsPackages();
                    int orderId = mLogic_signOrders.get(position).getOrderId();
                    int labelType = mLogic_signOrders.get(position).getLabelType();
                    ArrayList<HashMap<String, Object>> barCodList = new ArrayList<>();
                    for (logic_SignLabel label : mLogic_SignLabel) {
                        HashMap<String, Object> map = new HashMap<>();
                        String loginOrderNo = label.getOrderNo();
                        if (order.equals(loginOrderNo)) {
                            label.getIsSigned();
                            map.put("BarCode", label.BarCode);
                            map.put("IsSigned", label.IsSigned);
                            barCodList.add(map);
                        }
                    }
                    Intent intent = new Intent(context, WrongDialogActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("OrderId", orderId);
                    bundle.putString("OrderNo", order);
                    bundle.putInt("GoodsPackages", goodsNo);
                    bundle.putInt("Type", labelType);//单件运单标识
                    bundle.putString("TransportId", mTransportId);
                    // AddWrongType 0 and no ScanCount, unlike the count dialog, which also sends
                    // the typed count.
                    bundle.putInt("AddWrongType", 0);
                    intent.putExtra("arrayList", barCodList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            // A new adapter is made on every load and wraps mLogic_signOrders itself, so later
            // in-place edits of that list show after a notify call.
            RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
            signForCarRecyclerAdapter = new RecyclerAdapter(mLogic_signOrders, recycleItemClickListener);
            RecyclerViewLayout.setAdapter(signForCarRecyclerAdapter);
            RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * 错误复核摁扭
     */
    private void dialogShowError() {
        // Recomputes each order's remainder from its current count, since counts change after the
        // load.
        mListErrorOrder = new ArrayList<>();
        if (mLogic_signOrders.size() > 0) {
            for (logic_SignOrder i : mLogic_signOrders) {
                i.setSequence(i.getGoodsPackages() - i.getCount());
                if (i.getSequence() != 0) {
                    mListErrorOrder.add(i.getOrderNo());
                }
            }
            // With any mismatch the list is re-sorted and redrawn, and onBindViewHolder gives
            // those rows the error background.
            if (mListErrorOrder.size() > 0) {
                Collections.sort(mLogic_signOrders);
                signForCarRecyclerAdapter.notifyDataSetChanged();
            } else {
                ShowToast.ShowToastMark(context, "车次运单已全部签收完成！", Toast.LENGTH_SHORT);
            }
        } else {
            // With no orders loaded there is nothing to check, so only a toast is shown.
            ShowToast.ShowToastMark(context, "列表没有运单不能校验", Toast.LENGTH_SHORT);
        }
    }


    /**
     * Adapter over the activity's order list, held by reference; it reads counts afresh on each
     * bind, and its rows call back into the activity for item clicks and unloads.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.SignForCarListView> {
        List<logic_SignOrder> mSignOrder;
        RecycleItemClickListener itemClickListener;

        /**
         * @param listItemView     传递过来的List数据
         * @param itemClickListener 点击事件传值
         */
        public RecyclerAdapter(List<logic_SignOrder> listItemView, RecycleItemClickListener itemClickListener) {
            // Keeps the caller's list, not a copy, so after the activity edits that list a notify
            // call is enough to update the rows.
            this.mSignOrder = listItemView;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public SignForCarListView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_signfor_car_item, parent, false);
            return new SignForCarListView(view);
        }

        @Override
        public void onBindViewHolder(SignForCarListView holder, final int position) {
            // Each row shows order number, package count and current signed count.
            holder.SignForItemNo.setText(mSignOrder.get(position).getOrderNo());
            holder.SignForItemAll.setText("" + mSignOrder.get(position).getGoodsPackages());
            holder.SignForItemCurrent.setText("" + mSignOrder.get(position).getCount());
//            运单差集提醒
            if ((mSignOrder.get(position).getGoodsPackages() - mSignOrder.get(position).getCount()) != 0) {
                holder.SignForItemBg.setBackgroundResource(R.drawable.layout_error_shape_bg);
            } else {
                holder.SignForItemBg.setBackgroundResource(R.drawable.layour_shape_bg);
            }
//              卸车按钮事件
            holder.DeleteOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelp.getConfirmDialog(context, "是否确认卸载" + mSignOrder.get(position).getOrderNo(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The unload is sent only after the user confirms in the dialog.
                            TrandportUnLoading(position, mSignOrder.get(position).getOrderNo());
                        }
                    }).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mSignOrder.size();
        }

        /**
         * Row holder; it looks up its views once and sends row taps to the click listener the
         * adapter was built with.
         */
        public class SignForCarListView extends RecyclerView.ViewHolder implements View.OnClickListener {
            //单号标签
            TextView SignForItemNo;
            //件数标签
            TextView SignForItemAll;
            //当前件数标签
            TextView SignForItemCurrent;
            //    标签背景
            LinearLayout SignForItemBg;
            //卸车按钮
            ImageButton DeleteOrder;

            public SignForCarListView(View itemView) {
                super(itemView);
                SignForItemNo = (TextView) itemView.findViewById(R.id.SignFor_item_No);
                SignForItemAll = (TextView) itemView.findViewById(R.id.SignFor_item_All);
                SignForItemCurrent = (TextView) itemView.findViewById(R.id.SignFor_item_Current);
                SignForItemBg = (LinearLayout) itemView.findViewById(R.id.SignFor_Item_Bg);
                DeleteOrder = (ImageButton) itemView.findViewById(R.id.TransportList_Stowage_Delete_Btn);
                // The unload button is shown on every row of this screen.
                DeleteOrder.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getLayoutPosition gives the row's current position, which the click handler uses
                // as an index into mLogic_signOrders.
                itemClickListener.onItemClick(v, getLayoutPosition());

            }


        }
    }

    /***********************************************************************************************/
    /*********************************接收PDA app提交的签收数据*********************************************************/
    /***********************************************************************************************/
    @Override
    public void serachHttp(String str) {
        // Codes pushed in through serachHttp take the same route as typed or scanned codes, and
        // are shown in the field first.
        SignForCarOrderNoEdit.setText(str);
        signOrderLabel(str);
    }

    /***********************************************************************************************/
    /*********************************车次签收数据处理*********************************************************/
    /***********************************************************************************************/

    /**
     * 查询 同一次输入的数据有没有相同的数据 找到标签所在的运单,拿到信息所在位置
     */
    private void signOrderLabel(String str) {
        // Upper-cases the code so lowercase input can match upper-case barcodes.
        str = str.toUpperCase();
//            查找已签收过的标签号
        final String orderlab = str;
        boolean isSignOk = true;
        // First duplicate check: codes already signed in this session.
        for (int i = 0; i < mListOrderCount.size(); i++) {
            String orderlabel = mListOrderCount.get(i);
            if (orderlabel.equals(orderlab)) {
                ShowToast.ShowToastMark(context, "该运单号已存在不能重复输入！", Toast.LENGTH_SHORT);
                isSignOk = false;
                scanPlayer(2);
                break;
            }
        }
//              查询已签收标签易判断
        for (logic_SignLabel i : mLogic_SignLabel) {
            String barCode = i.getBarCode();
            int isSign = i.getIsSigned();
            if (orderlab.equals(barCode) && isSign == 1) {
                ShowToast.ShowToastMark(context, "该运单号已存在不能重复输入！", Toast.LENGTH_SHORT);
                isSignOk = false;
                scanPlayer(2);
                break;
            }
        }
        if (isSignOk) {
            boolean isBarCode = false;
            int i = 0;
            // Looks up the first label with this barcode; only when it is found and unsigned does
            // signOrderView run with that label's order number. A code matching no label is
            // reported as wrong input.
            for (i = 0; i < mLogic_SignLabel.size(); i++) {
                String barCode = mLogic_SignLabel.get(i).getBarCode();
                String orderNo = mLogic_SignLabel.get(i).getOrderNo();
                int isSign = mLogic_SignLabel.get(i).getIsSigned();
                if (barCode.equals(orderlab)) {
                    isBarCode = true;
//                    先判断是否已签收
                    if (isSign != 1) {
//                                签收成功返回后再标记为已签收
                        signOrderView(orderNo, orderlab);
                    } else {
                        ShowToast.ShowToastMark(context, "该标签已签收不能重复签收", Toast.LENGTH_SHORT);
                        scanPlayer(2);
                    }
                    break;
                }
            }
            if (!isBarCode) {
                ShowToast.ShowToastMark(context, "输入内容不正确！", Toast.LENGTH_SHORT);
                scanPlayer(2);
            }
        }

    }

    /**
     * 判断该引物小于或大于1件的时候并把件数标签数量传递
     */
    private void signOrderView(String orderNo, final String ordetLabel) {
        TransportSignin transportSignin;
        // Visits every order with the label's order number; each match starts its own sign-in or
        // count dialog.
        for (final logic_SignOrder i : mLogic_signOrders) {
            if (i.getOrderNo().equals(orderNo)) {
                int orderCount = i.getCount();
                final int labelType = i.getLabelType();
                int goodsPackages = i.getGoodsPackages();
                final int orderId = i.getOrderId();
                int count = orderCount + 1;
//                当为单件标签且件数大于1时弹出件数确认框
                if (labelType == 1 && goodsPackages > 1) {
                    signOrderLabelCount(orderNo, goodsPackages, orderId, labelType);
                } else {
                    transportSignin = new TransportSignin();
                    mSignLabelList = new ArrayList<>();
                    TransportSignin.SignLabel signLabel = transportSignin.new SignLabel();
                    signLabel.setBarCode(ordetLabel);
                    signLabel.setSignCount(1);
                    mSignLabelList.add(signLabel);
                    signCarOrderList(mSignLabelList);
                }
            }
        }
    }

    /**
     * 输入运单件数 dialog
     */
    private void signOrderLabelCount(final String orderNo, final int goodsNo, final int id, final int labelType) {
        // Asks for the package count actually present; the answer decides between signing the
        // whole order and opening WrongDialogActivity.
        AlertDialog.Builder dialogCount = new AlertDialog.Builder(this);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_signcar_goodsno, null);
        final EditText SignGoodsNo = (EditText) layout.findViewById(R.id.Dialog_SignCar_Edit);
        final TextView OrderNoTex = (TextView) layout.findViewById(R.id.Dialog_SignCar_No_Edit);
        OrderNoTex.setText(orderNo);
        dialogCount.setView(layout);
        dialogCount.setTitle(R.string.ToolBarTitle_GoodsNo);
        dialogCount.setPositiveButton(R.string.SignForOrder, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Empty input only shows a toast; the dialog still closes, as it does after any
                // positive-button press.
                if (SignGoodsNo.getText().toString().length() > 0) {
                    String Count = SignGoodsNo.getText().toString();
//              确认件数和运单查询的件数不一致的时候显示少装错扫等界面
                    if (Tool.stringToInt(Count) != goodsNo) {
                        Intent intent = new Intent(context, WrongDialogActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("OrderId", id);
                        bundle.putString("OrderNo", orderNo);
                        bundle.putInt("GoodsPackages", goodsNo);
                        bundle.putInt("Type", labelType);//单件运单标识
                        bundle.putString("TransportId", mTransportId);
                        bundle.putString("ScanCount", Count);
                        bundle.putInt("AddWrongType", 0);
                        ArrayList<HashMap<String, Object>> barCodList = new ArrayList<>();
                        bundle.putParcelableArrayList("arrayList", (ArrayList) barCodList);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        // A matching count signs the order with the order number as barcode and
                        // the full package count.
                        mSignLabelList = new ArrayList<>();
                        TransportSignin transportSignin = new TransportSignin();
                        TransportSignin.SignLabel signLabel = transportSignin.new SignLabel();
                        signLabel.setBarCode(orderNo);
                        signLabel.setSignCount(goodsNo);
                        mSignLabelList.add(signLabel);
                        mDataList.add(orderNo);
                        signCarOrderList(mSignLabelList);
                        for (int i = 0; i < mLogic_signOrders.size(); i++) {
                            String signOrderNo = mLogic_signOrders.get(i).getOrderNo();
                            if (orderNo.equals(signOrderNo)) {
                                // The local count is set to the typed value at once; for LabelType
                                // 1 the reply handler sets it to GoodsPackages again, which is the
                                // same number here.
                                mLogic_signOrders.get(i).setCount(Tool.stringToInt((Count)));
                                signForCarRecyclerAdapter.notifyItemChanged(i);
                                mScanType = 0;
                            }
                        }
                    }
                } else {
                    ShowToast.ShowToastMark(context, "请输入确认件数！", Toast.LENGTH_SHORT);
                }

            }

        });
        dialogCount.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mScanType = 0;
            }
        });
        // Not cancelable, so the user must pick sign or cancel; cancel resets mScanType so the
        // next onStart reloads.
        dialogCount.setCancelable(false);
        dialogCount.show();
    }

    /***********************************************************************************************/
    /*********************************确认部门类型*********************************************************/
    /***********************************************************************************************/
    private void isSortCenter() {
        SQLiteDatabase DB = db.getReadableDatabase();
//        通过用户部门id 查询分拣中心和部门信息
        Cursor cursor = db.GetSortCenterId(mUserDeptId);
        if (cursor.getCount() > 0) {
            // If several rows come back, each pass overwrites the fields and the last row's
            // columns 0 to 5 win.
            while (cursor.moveToNext()) {
                mSortCenterId = cursor.getString(0);
                mParentId = cursor.getString(1);
                mOperationtype = cursor.getString(2);
                mIsActive = cursor.getString(3);
                mDepttype = cursor.getString(4);
                mIsvirtual = cursor.getString(5);
            }
        }
        DB.close();
        // mIsDeptType becomes true only when operation type, department type and virtual flag all
        // match the fixed codes; with no rows the empty defaults leave it false.
        if (mOperationtype.equals("2") && mDepttype.equals("10") && mIsvirtual.equals("0")) {
            mIsDeptType = true;
        }
    }
}
