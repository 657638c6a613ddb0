/*
 * Runs the truck-loading screen for one transport, whose id and number arrive as intent extras. On
 * create it fetches the transport's orders and builds two shared lists. One list holds a row per
 * order with its loaded and total package counts, shown through RecyclerAdapter. The other holds
 * every known label barcode. A scanned, typed or searched label is looked up on the server, then
 * either confirmed by a package-count dialog or sent as a loading request. On success, setHttpView
 * updates or adds the order row. The mHttp flag lets only one label lookup run at a time, and
 * separate buttons start departure, complete the dispatch or check that every order is fully
 * loaded.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.CaptureActivity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Request.TransportLoading;
import com.ralbevex.app.models.Request.TransportOrder;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.models.Respond.ReturnTransportOrder;
import com.ralbevex.app.models.Respond.ReturnTransportOrders;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.DialogHelp;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;

/* 功能：运输调度-装车操作（界面）
* */
public class Transport_Stowage_Activity extends BaseToolBarActivity implements View.OnClickListener {

    @Bind(R.id.Transport_Stowage_AddOrder_Btn)
    Button TransportStowageAddOrderBtn;
    @Bind(R.id.Transport_Stowage_Scan_Btn)
    ImageButton TransportStowageScanBtn;
    @Bind(R.id.Stowage_OrderNo)
    TextView StowageOrderNo;

    @Bind(R.id.Stowage_Current)
    TextView StowageCurrent;

    @Bind(R.id.Stowage_Allt)
    TextView StowageAllt;

    @Bind(R.id.Transport_Stowage_Start_Btn)
    Button mTransportStowageStartBtn;

    @Bind(R.id.Transport_DepartByBgn_Btn)
    Button TransportDepartByBgnBtn;

    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;


    /**
     * Holds the last barcode returned by the scanner in onActivityResult; it is also copied into
     * the order number edit box.
     */
    String mScanData;//存储扫描到的条码

    /**
     * Taken from the "TransportId" extra; converted with Tool.stringToInt for loading and
     * unloading request bodies, but passed on as a string to the details and WrongDialogActivity
     * screens.
     */
    String mTransportId;
    String mTransportNo;

    private List<TransportOrder> transportOrders;

    Context context = this;

    @Bind(R.id.Transport_Stowage_No_Text)
    TextView TransportStowageNoText;

    @Bind(R.id.Transport_Stowage_Loading_Btn)
    Button TransportStowageLoadingBtn;
    @Bind(R.id.Transport_Stowage_Details_Btn)
    Button mTransportStowageDetailsBtn;

    /**
     * Preferences file "ScanResult"; it is cleared with a synchronous commit both in onCreate and
     * in onStop, so scan values never outlive one visible session of this screen.
     */
    SharedPreferences scan;

    /**
     * Read from the "LineType" extra, defaulting to 0 when the extra is absent.
     */
    int mLineType;

    /**
     * Read from the "Transportstate" extra, defaulting to 0 when the extra is absent.
     */
    int mTransportstate;

    /**
     * Response holders; each HTTP method replaces them with fresh instances before posting, so no
     * data carries over from an earlier request.
     */
    ReturnTransportOrders orders;
    ReturnTransportOrder returnListOrder;
    ReturnMessage returnMessage;
    TransportOrder transportOrder;

    @Bind(R.id.Transport_StowageOrderNo_Edit)
    AppCompatEditText TransportStowageOrderNoEdit;

    @Bind(R.id.Transport_Stowage_Complete_Btn)
    Button mTransportStowageCompleteBtn;

    /**
     * Rebuilt each time the whole order list is (re)built; it keeps a reference to
     * mapOrderArrayList rather than a copy, so changes to that list show up after a notify call.
     */
    RecyclerAdapter recyclerAdapter;

    /**
     * Cleared to "" after every successful label load in setHttpView.
     */
    String mDialongOrderCount;

    String mDialongEditText;

    int mDialonOrderType = 1;

    /**
     * Reset to 0 after every successful label load in setHttpView.
     */
    int mHttpRequestType = 0;
    AlertDialog alertDialog = null;

    @Bind(R.id.TransportList_Stowage_Delete_Btn)
    ImageButton TransportListStowageDeleteBtn;

    //查询列表运单存储
    private ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<>();

    /**
     * One map per known label, with keys BarCode, IsSigned and OrderNo, filled from the server
     * list in initListView. setHttpView uses it to reject labels that are already loaded, and it
     * supplies the barcode lists passed to WrongDialogActivity.
     */
    private ArrayList<HashMap<String, Object>> mapOrderBarCodeList = new ArrayList<>();

    /**
     * Label codes accepted in this session, in scan order. setHttpView rejects an exact repeat;
     * unloading an order removes every entry that contains its order number.
     */
    private ArrayList<String> mListOrderCount = new ArrayList<>();

    /**
     * Order ids for an unloading request; TrandportUnLoading replaces it with a new one-element
     * list on every call.
     */
    private List<Integer> mListAllOrderCount = new ArrayList<>();

    /**
     * Order numbers whose loaded count differs from their package count; getTrandportLoading
     * clears and rebuilds it on each check.
     */
    private List<String> mListErrorOrder = new ArrayList<>();

    /**
     * Reset to 0 every time the activity resumes.
     */
    int mSignType = 0;

    /**
     * Set to 1 once the scanner activity has been launched.
     */
    int scanType = 0;

    int StowageType = 0;

    /**
     * Gate for label lookups: getOrderByLabel only starts when this is true and sets it to false.
     * Each outcome of the lookup and loading requests sets it back to true, so a request that
     * never calls back would block later scans.
     */
    boolean mHttp = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because the bound views only exist once the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_stowage);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_StowageTrans);
        // Clears stale scan results left in the shared preferences before this screen starts
        // taking scans.
        scan = getSharedPreferences("ScanResult", MODE_PRIVATE);
        scan.edit().clear().commit();
        Intent intent = getIntent();
        mTransportId = intent.getStringExtra("TransportId");
        mTransportNo = intent.getStringExtra("TransportNo");
        mLineType = intent.getIntExtra("LineType", 0);
        mTransportstate = intent.getIntExtra("Transportstate", 0);
        // The order list is fetched once per activity instance; onStart and onResume do not reload
        // it.
        getCarOrderList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the transport number label is refilled after the screen returns
        // from the scanner or details screens.
        initView();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-opens the lookup gate before handling the scan result, so a fresh scan can start a
        // lookup even if an earlier one left mHttp false.
        mHttp = true;
        // Only resultCode 200 is handled, and requestCode is not checked; any other result leaves
        // the edit box unchanged.
        if (resultCode == 200) {
            mScanData = data.getStringExtra("Scan");
            TransportStowageOrderNoEdit.setText(mScanData);
            // An empty result or the string "0" is still shown in the edit box but does not start
            // a lookup.
            if (mScanData.length() > 0 && !mScanData.equals("0")) {
                getOrderByLabel(mScanData);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSignType = 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
        scan = getSharedPreferences("ScanResult", MODE_PRIVATE);
        scan.edit().clear().commit();
        // The shared wait dialog is hidden when the screen stops, so a pending request cannot
        // leave it covering another activity.
        if (dialog != null) {
            ProgressDialogShow.hideWaitDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            ProgressDialogShow.hideWaitDialog();
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @OnClick({2131624438, 2131624435, 2131624434, 2131624436, 2131624439, 2131624440, 2131624437})
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; each case either starts an HTTP flow or opens
        // another screen.
        switch (v.getId()) {
            case R.id.Transport_Stowage_Scan_Btn:
                // Starts the scanner with request code 200 and passes this activity's name as the
                // "ActivityName" extra; the result returns through onActivityResult.
                Intent intent = new Intent(context, CaptureActivity.class);
                String name = ActivityName(context);
                intent.putExtra("ActivityName", name);
                startActivityForResult(intent, 200);
                scanType = 1;
                break;
            case R.id.Transport_Stowage_AddOrder_Btn:
                // The typed order number goes through the same lookup as a scan; an empty box only
                // shows a toast.
                if (TransportStowageOrderNoEdit.getText().length() > 0)
                    getOrderByLabel
                            (TransportStowageOrderNoEdit.getText().toString());
                else
                    ShowToast.ShowToastMark(context, "运单号没有数据，请输入运单号后在添加！", 0);
                break;
            case R.id.Transport_Stowage_Start_Btn:
                TransportDepartByBgn();
                break;
            case R.id.Transport_Stowage_Loading_Btn:
                getTrandportLoading();
                break;
            case R.id.Transport_Stowage_Complete_Btn:
                TransportComplete();
                break;
            case R.id.Transport_Stowage_Details_Btn:
                // Opens the details screen for this transport, passing the same id and number
                // extras this screen received.
                Intent intent1 = new Intent(this, Transport_Details_Activity.class);
                intent1.putExtra("TransportId", mTransportId);
                intent1.putExtra("TransportNo", mTransportNo);
                startActivity(intent1);
                break;

        }

    }

    private void initView() {
        // Shows the transport number from the intent; if the extra was missing, the text is set to
        // null.
        TransportStowageNoText.setText(mTransportNo);

    }

    /**
     * Method Name getCarOrderList
     * <p>
     * Description 查询运单集合
     */
    private void getCarOrderList() {
        // Builds the request body from mTransportId with httpGsonClientMap.GetStringHttpMessage
        // and posts it; the orders in the response then fill the list through initListView.
        String json = httpGsonClientMap.GetStringHttpMessage(mTransportId);
        httpGetCarOrderList(json);
    }

    /**
     * Method Name httpGetCarOrderList
     * <p>
     * Description 查询运单集合http
     *
     * @param jsonString param jsonString
     */
    private void httpGetCarOrderList(String jsonString) {
        orders = new ReturnTransportOrders();
        returnListOrder = new ReturnTransportOrder();
        // A new RequestParams is created per call and stored in the shared params field before the
        // JSON body is attached.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // Posts with request code 27; the callback receives the parsed JSON object on success or
        // an error code on failure.
        mHttpClient.post(27, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    String json = jsonObject.toJSONString();
                    orders = httpClientJsonList.queryLoadInfoReturnJson(json);
                    // Success is decided by the static ReturnTransportOrders.getError() value
                    // being "SUCCESS"; any other value is shown as a toast, and exceptions during
                    // parsing are caught, leaving the list empty.
                    if (ReturnTransportOrders.getError().equals("SUCCESS")) {
                        initListView(orders.Orders);
                    } else {
                        ShowToast.ShowToastMark(context, ReturnTransportOrders.getError().toString(), 0);
                    }


                } catch (Exception ex) {


                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On failure, only the numeric error code is shown, through the application
                // context.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
            }
        });
    }


    /**
     * Method Name getOrderByLabel
     * <p>
     * Description 验证扫描运单号
     *
     * @param labelNo param labelNo
     */

    private void getOrderByLabel(String labelNo) {
        // While a lookup is running, further calls from scan, typing or search are dropped with no
        // message. The label is upper-cased for both the request and the later duplicate checks,
        // so "ab12" and "AB12" count as the same label.
        if (mHttp) {
            mHttp = false;
            ProgressDialogShow.showWaitDialog(context, "数据查询中。。。。");
            String json = httpGsonClientMap.GetStringHttpMessage(labelNo.toUpperCase());
            httpGetOrderByLabel(json,labelNo.toUpperCase());
        }
    }


    /**
     * Posts with request code 23. A returned order with LabelType 1 and more than one package, for
     * example GoodsPackages 5, opens the count dialog and reopens the gate at once. Any other
     * order, for example LabelType 1 with GoodsPackages 1, is sent straight to loading with the
     * upper-cased label. A null order plays scanPlayer(2) and reopens the gate.
     */
    private void httpGetOrderByLabel(String jsonString,final String showOrder) {
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        transportOrder = new TransportOrder();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(23, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // TransportOrderHttpReturnJson turns the response into a TransportOrder; a
                    // null result is handled as "no such label" in the else branch below.
                    transportOrder = httpClientJson.TransportOrderHttpReturnJson(context, 1, jsonObject, TransportOrder.class);
                    if (transportOrder != null) {
                        if (transportOrder.LabelType == 1&&transportOrder.GoodsPackages> 1) {
                            signOrderLabelCount(transportOrder, transportOrder.OrderNo);
                            mHttp = true;
                        } else {
                            setCommitScanHttp(showOrder,transportOrder);
                        }
                        ProgressDialogShow.hideWaitDialog();
                    } else {
                        ProgressDialogShow.hideWaitDialog();
                        scanPlayer(2);
                        mHttp = true;
                    }
                } catch (Exception e) {
                    ProgressDialogShow.hideWaitDialog();
                    mHttp = true;
                }

                ProgressDialogShow.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A network failure reopens the gate and hides the wait dialog, so the next scan
                // can start a lookup.
                mHttp = true;
                ProgressDialogShow.hideWaitDialog();
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
            }
        });
    }

    /**
     * Method Name setCommitScanHttp
     * <p>
     * Description 运单号
     */
    private void setCommitScanHttp(String labelNo,final TransportOrder transportOrder) {
        // Sends one label in a loading request: the body holds TransportId as an int and a
        // one-element LabelCodeList. When addOrderNo calls this for a counted order, the order
        // number itself is the label code.
        ProgressDialogShow.showWaitDialog(this, "配载中。。。");
        TransportLoading transportLoading = new TransportLoading();
        transportLoading.setTransportId(Tool.stringToInt(mTransportId));
        List<String> scanList = new ArrayList<>();
        scanList.add(labelNo);
        transportLoading.setLabelCodeList(scanList);
        String json = httpGsonClientMap.GetHttpMessage(transportLoading);
        httpSetCommitScan(json,labelNo,transportOrder);
    }


    private void httpSetCommitScan(String jsonString,final String labelNo,final TransportOrder transportOrder) {
        // Posts through HttpApi.Gethttp to the Transport_TransportLoadingLabel endpoint; the
        // callback receives the raw response string.
        HttpApi.Gethttp(this, mHttpUrl, HttpApi.Transport_TransportLoadingLabel, jsonString, new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                try {
                    // RequestDataStr returning "" means the server accepted the label, and only
                    // then is the list updated through setHttpView. Any other text plays
                    // scanPlayer(0) and reopens the gate.
                    if (httpClientJson.RequestDataStr(context,result).equals("")) {
                        setHttpView(transportOrder, labelNo);
                        ProgressDialogShow.hideWaitDialog();
                    } else {
                        mHttp = true;
                        scanPlayer(0);
                        ProgressDialogShow.hideWaitDialog();
                    }

                } catch (Exception ex) {
                    mHttp = true;
                    ProgressDialogShow.hideWaitDialog();
                    scanPlayer(0);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a transport error the gate is reopened and the dialog hidden, and the list is
                // left unchanged.
                mHttp = true;
                ProgressDialogShow.hideWaitDialog();
            }

        });

    }

    /**
     * Method Name getTrandportLoading
     * <p>
     * Description 装车完成
     */
    private void getTrandportLoading() {
        // Checks locally, with no server call, whether every order row is fully loaded before
        // leaving the screen; the wait dialog covers the check.
        ProgressDialogShow.showWaitDialog(context, R.string.Loading2);

        if (mapOrderArrayList.size() > 0) {

            if (mListErrorOrder.size() > 0) {
                mListErrorOrder.clear();
            }
            for (int i = 0; i < mapOrderArrayList.size(); i++) {
                String orderNo = mapOrderArrayList.get(i).get("OrderNo").toString();
                String countNo = mapOrderArrayList.get(i).get("LoadLabelCount").toString();
                String allNo = mapOrderArrayList.get(i).get("GoodsPackages").toString();
                // Both counts are compared as ints, so an Integer 5 and a String "5" match. For
                // example, a row with LoadLabelCount 3 and GoodsPackages 5 is listed as
                // unfinished.
                if (Tool.stringToInt(countNo) != Tool.stringToInt(allNo)) {
                    mListErrorOrder.add(orderNo);
                }
            }
            if (mListErrorOrder.size() > 0) {
                String orderList = "";
                // Builds the dialog text as one unfinished order number per line, in list order.
                for (int i = 1; i <= mListErrorOrder.size(); i++) {

                    orderList += mListErrorOrder.get(i - 1) + "\n";
                }


                ProgressDialogShow.hideWaitDialog();
                // Confirming the dialog goes to MainActivity and finishes this screen; any other
                // choice keeps the screen open with its current state.
                DialogHelp.getMessageDialog(context, "存在未配载完成的运单是否发车", orderList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                ).show();

            } else {
                // When every row matches, the screen leaves for MainActivity at once; the wait
                // dialog is dismissed by onStop or onDestroy.
                ShowToast.ShowToastMark(context, "列表运单已全部配载完成！", 0);
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                finish();
            }

        } else {
            // With an empty order list there is nothing to check, so the screen stays open.
            ShowToast.ShowToastMark(context, "未查询到存在配载数据，不能完成！", 0);
            ProgressDialogShow.hideWaitDialog();
        }

    }

    /**
     * Method Name TrandportUnLoading
     * <p>
     * Description 卸载运单
     *
     * @param i param i
     */
    private void TrandportUnLoading(final int i, final String orderNo) {
        // Builds an unloading request for row i: its OrderId becomes the only entry of DataList,
        // next to the transport id.
        mListAllOrderCount = new ArrayList<>();
        String id = mapOrderArrayList.get(i).get("OrderId").toString();
        mListAllOrderCount.add(Tool.stringToInt(id));
        TransportLoading transportloading = new TransportLoading();
        transportloading.setTransportId(Tool.stringToInt(mTransportId));
        transportloading.setDataList(mListAllOrderCount);
        String json = httpGsonClientMap.GetHttpMessage(transportloading);
        httpTrandportUnLoading(json, i, orderNo);
    }

    /**
     * Method Name httpTrandportUnLoading
     * <p>
     * Description 卸载运单http
     *
     * @param jsonString param jsonString
     */
    private void httpTrandportUnLoading(String jsonString, final int i, final String orderNo) {
        // Posts with request code 25. On success, row i is removed through the adapter, which
        // shares mapOrderArrayList, so the row leaves the data as well as the view. The order's
        // entries are then dropped from the session label list and from the barcode list.
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        returnMessage = new ReturnMessage();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(25, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {

                    if (httpClientJson.RequestDataStr(context,jsonObject).equals("")) {
                        recyclerAdapter.remove(i);
                        // Removes every session label whose text contains orderNo, using a
                        // substring match rather than equality; the iterator's remove avoids a
                        // ConcurrentModificationException.
                        Iterator<String> iter = mListOrderCount.iterator();
                        while (iter.hasNext()) {
                            String item = iter.next();
                            if (item.contains(orderNo)) {
                                iter.remove();
                            }
                        }
                        if (mapOrderBarCodeList.size() > 0) {
                            Iterator<HashMap<String, Object>> barCode = mapOrderBarCodeList.iterator();
                            while (barCode.hasNext()) {
                                // Barcode maps are removed only when their OrderNo equals orderNo
                                // exactly.
                                if (barCode.next().get("OrderNo").equals(orderNo)) {
                                    barCode.remove();
                                }
                            }
                        }

                        ShowToast.ShowToastMark(context, "卸载完成！", 0);
                    } else {
                        ProgressDialogShow.hideWaitDialog();
                    }

                } catch (Exception ex) {
                    ProgressDialogShow.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Method Name TransportComplete
     * <p>
     * Description 调度完成
     */
    private void TransportComplete() {
        // Asks the server to complete the dispatch for this transport; on success the screen
        // finishes, and otherwise it stays open with the dialog hidden.
        ProgressDialogShow.showWaitDialog(this, "数据操作中。。。");
        String json = httpGsonClientMap.GetStringHttpMessage(mTransportId);
        HttpTransportComplete(json);
    }

    private void HttpTransportComplete(String jsonString) {
        params = new RequestParams(this);
        returnMessage = new ReturnMessage();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // Unlike the other posts, this one passes the URL and an HttpApi endpoint constant instead
        // of a numeric request code.
        mHttpClient.post(mHttpUrl, HttpApi.Transport_Complete, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // An empty RequestDataStr result marks success; any other text keeps the
                    // screen open.
                    if (httpClientJson.RequestDataStr(context,jsonObject).equals("")) {

                        ProgressDialogShow.hideWaitDialog();
                        finish();
                    } else {
                        ProgressDialogShow.hideWaitDialog();
                    }

                } catch (Exception ex) {

                    ProgressDialogShow.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(getApplication(), errorCode + "", 0);
                ProgressDialogShow.hideWaitDialog();
            }
        });
    }

    /**
     * Method Name TransportDepartByBgn
     * <p>
     * Description 根据始发出发
     */
    private void TransportDepartByBgn() {

        // Sends the departure request; its body is built with GetHttpMessage, while
        // TransportComplete uses GetStringHttpMessage for the same id.
        ProgressDialogShow.showWaitDialog(this, "发车中。。");
        String json = httpGsonClientMap.GetHttpMessage(mTransportId);
        HttpTransportDepartByBgn(json);
    }

    private void HttpTransportDepartByBgn(String jsonString) {
        params = new RequestParams(this);
        returnMessage = new ReturnMessage();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Transport_TransportDepartByBgn, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {

                    // Departure success shows a toast and finishes the screen; any other result
                    // only hides the dialog.
                    if (httpClientJson.RequestDataStr(context,jsonObject).equals("")) {
                        ShowToast.ShowToastMark(context, "发车完成！", 0);
                        finish();
                    } else {
                        ProgressDialogShow.hideWaitDialog();
                    }

                } catch (Exception ex) {
                    ProgressDialogShow.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                ProgressDialogShow.hideWaitDialog();
            }
        });
    }

    /**
     * Appends one row per order to mapOrderArrayList and one barcode map per label to
     * mapOrderBarCodeList. A LabelType 1 order starts with LoadLabelCount equal to GoodsPackages,
     * so it counts as fully loaded. Any other order starts with the number of labels the server
     * returned; for example, 4 labels and GoodsPackages 6 show 4 of 6.
     */
    public void initListView(List<ReturnTransportOrder> list) {


        for (ReturnTransportOrder transport : list) {

            HashMap<String, Object> map = new HashMap<>();
            map.put("OrderNo", transport.OrderNo);
            // "Labels" stores only the label count; rows added later by setHttpView do not have
            // this key.
            map.put("Labels", transport.Labels.size());
            map.put("GoodsPackages", transport.GoodsPackages);
            map.put("OrderType", transport.OrderType);
            map.put("LabelType", transport.LabelType);
            map.put("OrderId", transport.OrderId);
            map.put("DeptName", transport.BgnDeptName);
            map.put("EndDeptName", transport.EndDeptName);
            for (ReturnTransportOrder.ReturnTransportLabel label : transport.Labels) {
                HashMap<String, Object> maplab = new HashMap<>();
                maplab.put("BarCode", label.BarCode);
                maplab.put("IsSigned", label.IsSigned);
                maplab.put("OrderNo", label.OrderNo);
                mapOrderBarCodeList.add(maplab);
            }

            if (transport.LabelType == 1) {
                map.put("LoadLabelCount", transport.GoodsPackages);
                mapOrderArrayList.add(map);
            } else {
                map.put("LoadLabelCount", transport.Labels.size());
                mapOrderArrayList.add(map);

            }
        }
        // Sets the layout manager, a new adapter over the shared list and the animator only after
        // all rows are built, so the first layout shows the complete list.
        RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
        recyclerAdapter = new RecyclerAdapter(mapOrderArrayList, itemClickListener);
        RecyclerViewLayout.setAdapter(recyclerAdapter);
        RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());

    }


    /**
     * Runs only after the server has accepted the label. It rejects a label already accepted in
     * this session and a label already in the server's barcode list, then updates or adds the
     * order row. Finally it reopens the gate and clears the header fields.
     */
    private void setHttpView(TransportOrder transportOrder, String showOrderNo) {

        for (int i = 0; i < mListOrderCount.size(); i++) {
            // Exact string match against labels accepted in this session; a repeat plays
            // scanPlayer(0), reopens the gate and leaves the list unchanged.
            if (mListOrderCount.get(i).equals(showOrderNo)) {

                ShowToast.ShowToastMark(context, "运单已扫描不能重复扫描", 0);
                scanPlayer(0);
                mHttp = true;
                return;
            }

        }
        for (int i = 0; i < mapOrderBarCodeList.size(); i++) {
            // A label that the order list already reported for this transport is treated as loaded
            // and rejected the same way.
            if (showOrderNo.equals(mapOrderBarCodeList.get(i).get("BarCode").toString())) {
                ShowToast.ShowToastMark(context, "运单已装车不能重复扫描", 0);
                scanPlayer(0);
                mHttp = true;
                return;
            }
        }

        boolean isError = true;

        if (isError) {

            // Marks a matching barcode entry as signed, setting IsSigned to 1 unless it already
            // reads "1".
            for (int i = 0; i < mapOrderBarCodeList.size(); i++) {
                String orderLabel = mapOrderBarCodeList.get(i).get("BarCode").toString();
                if (orderLabel.equals(showOrderNo)) {
                    if (!mapOrderBarCodeList.get(i).get("IsSigned").toString().equals("1")) {
                        mapOrderBarCodeList.get(i).put("IsSigned", 1);
                    }
                    break;
                }


            }

            // Briefly shows the order number and package total; these header texts are cleared
            // again at the end of the method.
            StowageOrderNo.setText(transportOrder.OrderNo);
            int countlabel = 1;
            if (transportOrder.LabelType == 1) {
            }

            StowageAllt.setText(transportOrder.GoodsPackages + "");
            if (mapOrderArrayList.size() > 0) {


                // Finds every row with this order number; countlabel rises by one per match, so
                // after the loop it is still 1 only when no row matched.
                for (int i = 0; i < mapOrderArrayList.size(); i++) {

                    String order = mapOrderArrayList.get(i).get("OrderNo").toString();
                    if (order.equals(transportOrder.OrderNo)) {
                        String orderCount = mapOrderArrayList.get(i).get("LoadLabelCount").toString();
                        // Adds one to the stored count whatever its type, because the value is
                        // read back through toString; for example, a stored "2" or Integer 2
                        // becomes "3".
                        String count = (Tool.stringToInt(orderCount) + 1) + "";
                        if (transportOrder.LabelType == 1) {
                            // A LabelType 1 order jumps straight to its full package count instead
                            // of being counted one label at a time.
                            mapOrderArrayList.get(i).put("LoadLabelCount", transportOrder.GoodsPackages);
                        } else {
                            mapOrderArrayList.get(i).put("LoadLabelCount", count);
                        }

                        // Refreshes only the changed row; the notifyDataSetChanged call at the end
                        // redraws the whole list anyway.
                        recyclerAdapter.notifyItemChanged(i);
                        countlabel += 1;
                    }
                }

                // countlabel still 1 means the order is not in the list yet
                if (countlabel == 1) {
                    // New row for an order that the server list did not contain. It starts at 1
                    // loaded label, or at GoodsPackages for LabelType 1, and has the same keys as
                    // the rows from initListView except "Labels".
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("OrderNo", transportOrder.OrderNo);
                    map.put("GoodsPackages", transportOrder.GoodsPackages);
                    if (transportOrder.LabelType == 1) {
                        map.put("LoadLabelCount", transportOrder.GoodsPackages);
                    } else {
                        map.put("LoadLabelCount", countlabel);
                    }
                    map.put("OrderId", transportOrder.Id);
                    map.put("LabelType", transportOrder.LabelType);
                    map.put("DeptName", transportOrder.BgnDeptName);
                    map.put("EndDeptName", transportOrder.EndDeptName);
                    // Inserting at index 0 puts the newest order at the top; a new adapter is then
                    // built over the same shared list.
                    mapOrderArrayList.add(0, map);
                    RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
                    recyclerAdapter = new RecyclerAdapter(mapOrderArrayList, itemClickListener);
                    RecyclerViewLayout.setAdapter(recyclerAdapter);
                    RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());

                }

            } else {

                // With an empty list the first accepted label always starts a new row, with the
                // same keys and starting counts as above.
                HashMap<String, Object> map = new HashMap<>();
                map.put("OrderNo", transportOrder.OrderNo);
                map.put("GoodsPackages", transportOrder.GoodsPackages);
                if (transportOrder.LabelType == 1) {
                    map.put("LoadLabelCount", transportOrder.GoodsPackages);
                } else {
                    map.put("LoadLabelCount", countlabel);
                }
                map.put("OrderId", transportOrder.Id);
                map.put("LabelType", transportOrder.LabelType);
                map.put("DeptName", transportOrder.BgnDeptName);
                map.put("EndDeptName", transportOrder.EndDeptName);
                mapOrderArrayList.add(0, map);
                RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
                recyclerAdapter = new RecyclerAdapter(mapOrderArrayList, itemClickListener);
                RecyclerViewLayout.setAdapter(recyclerAdapter);
                RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
            }
            // Success path: reopens the gate and plays scanPlayer(1) before clearing the inputs
            // for the next scan.
            mHttp = true;
            scanPlayer(1);
            recyclerAdapter.notifyDataSetChanged();
            // Recording the label only after success means a rejected or failed label can be
            // scanned again, but this exact one cannot.
            mListOrderCount.add(showOrderNo);
            StowageCurrent.setText("");
            StowageAllt.setText("");
            StowageOrderNo.setText("");
            mDialongOrderCount = "";
            mHttpRequestType = 0;
            TransportStowageOrderNoEdit.setText("");


        }
    }

    /**
     * Asks for the number of packages actually present for a LabelType 1 order. A count equal to
     * GoodsPackages loads the whole order through addOrderNo; for example, GoodsPackages 5 and
     * input 5. Any other count, such as 3, opens WrongDialogActivity with ScanCount "3" and the
     * order's known barcodes instead.
     */
    private void signOrderLabelCount(final TransportOrder transportOrder, final String orderNo) {
        orderCount = "";
        AlertDialog.Builder dialogCount = new AlertDialog.Builder(this);
        // The layout is inflated with a null parent because the dialog supplies its own container.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_signcar_goodsno, null);
        final EditText stowageGoodsNo = (EditText) layout.findViewById(R.id.Dialog_SignCar_Edit);
        final TextView OrderNoTex = (TextView) layout.findViewById(R.id.Dialog_SignCar_No_Edit);
        OrderNoTex.setText(orderNo);
        dialogCount.setView(layout);
        dialogCount.setTitle(R.string.ToolBarTitle_GoodsNo);
        dialogCount.setPositiveButton(R.string.Transport_Stowage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty input only shows a toast; the dialog still closes, since a positive
                // button always dismisses an AlertDialog.
                if (stowageGoodsNo.getText().toString().length() > 0) {

                    String Count = stowageGoodsNo.getText().toString();
                    if (transportOrder.getGoodsPackages() != Tool.stringToInt(Count)) {
                        ArrayList<HashMap<String, Object>> barCodList = new ArrayList<>();
                        // Copies only BarCode and IsSigned for this order's labels into a fresh
                        // list for the mismatch screen.
                        for (int i = 0; i < mapOrderBarCodeList.size(); i++) {
                            if (orderNo.equals(mapOrderBarCodeList.get(i).get("OrderNo"))) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("BarCode", mapOrderBarCodeList.get(i).get("BarCode"));
                                map.put("IsSigned", mapOrderBarCodeList.get(i).get("IsSigned"));
                                barCodList.add(map);


                            }

                        }
                        Intent intent = new Intent(context, WrongDialogActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("OrderId", transportOrder.Id);
                        bundle.putString("OrderNo", transportOrder.OrderNo);
                        bundle.putInt("GoodsPackages", transportOrder.GoodsPackages);
                        bundle.putInt("Type", 1);
                        bundle.putString("TransportId", mTransportId);
                        bundle.putString("ScanCount", Count);
                        bundle.putInt("AddWrongType", 1);
                        // The raw ArrayList cast lets the list of HashMaps pass through
                        // putParcelableArrayList.
                        bundle.putParcelableArrayList("arrayList", (ArrayList) barCodList);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        addOrderNo(Count,transportOrder);
                    }
                    // The edit box is cleared on both branches once a count has been entered.
                    TransportStowageOrderNoEdit.setText("");
                } else {
                    ShowToast.ShowToastMark(getApplicationContext(), "请输入确认件数！", 0);
                }
            }
        });
        dialogCount.setNegativeButton(R.string.Cancel, null);
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do.
        dialogCount.setCancelable(false);
        dialogCount.show();

    }


    private void addOrderNo(String Count,TransportOrder transportOrder) {


            // Loads the whole counted order by sending its order number as the single label code;
            // the typed count is not part of the request.
            setCommitScanHttp(transportOrder.OrderNo, transportOrder);

    }


    @Override
    public void serachHttp(String text) {
        super.serachHttp(text);
        TransportStowageOrderNoEdit.setText(text);
        getOrderByLabel(text);
    }

    /**
     * Tapping a row opens WrongDialogActivity for that order with its id, number, LabelType as
     * "Type" and a barcode list.
     */
    RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            int labeltype = Tool.stringToInt(mapOrderArrayList.get(position).get("LabelType").toString());
            String orderNo = mapOrderArrayList.get(position).get("OrderNo").toString();
            int orderId = Tool.stringToInt(mapOrderArrayList.get(position).get("OrderId").toString());
            ArrayList<HashMap<String, Object>> barCodList = new ArrayList<>();

            // First choice: labels scanned in this session whose text contains the order number,
            // each sent with IsSigned "1".
            for (int i = 0; i < mListOrderCount.size(); i++) {

                if (mListOrderCount.get(i).toString().contains(orderNo)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("BarCode", mListOrderCount.get(i).toString());
                    map.put("IsSigned", "1");
                    barCodList.add(map);
                }
            }
            // When nothing was scanned for this order, the server's barcodes for it are sent with
            // their own IsSigned values.
            if (barCodList.size() == 0) {
                for (int i = 0; i < mapOrderBarCodeList.size(); i++) {
                    if (orderNo.equals(mapOrderBarCodeList.get(i).get("OrderNo"))) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("BarCode", mapOrderBarCodeList.get(i).get("BarCode"));
                        map.put("IsSigned", mapOrderBarCodeList.get(i).get("IsSigned"));
                        barCodList.add(map);


                    }

                }
            }

            Intent intent = new Intent(context, WrongDialogActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("OrderId", orderId);
            bundle.putString("OrderNo", orderNo);
            bundle.putInt("Type", labeltype);
            bundle.putString("TransportId", mTransportId);
            bundle.putInt("AddWrongType", 1);
            bundle.putParcelableArrayList("arrayList", (ArrayList) barCodList);
            intent.putExtras(bundle);
            startActivity(intent);

        }
    };

    /**
     * Cleared each time the package-count dialog opens.
     */
    String orderCount = "";


    /**
     * Binds the order rows; it holds the list it was given, not a copy, so edits made by the
     * activity appear after a notify call.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyEditView> {
        ArrayList<HashMap<String, Object>> orderNoList = null;

        private RecycleItemClickListener itemClickListener;

        public RecyclerAdapter(ArrayList<HashMap<String, Object>> stringList,
                               RecycleItemClickListener recycleItemClickListener) {
            this.orderNoList = stringList;
            this.itemClickListener = recycleItemClickListener;
        }


        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_transport_stowage_item, parent,
                            false);

            return new MyEditView(view);
        }


        @Override
        public void onBindViewHolder(final MyEditView holder, final int position) {
            // Fills order number, package total, loaded count and the EndDeptName value. A missing
            // key throws inside the try, and the exception is caught so that binding continues.
            try {
                String orderNo = orderNoList.get(position).get("OrderNo").toString();
                holder.TransportStowageItemNo.setText(orderNo);
                String itemAll = orderNoList.get(position).get("GoodsPackages").toString();
                String count = orderNoList.get(position).get("LoadLabelCount").toString();
                holder.TransportStowageItemAll.setText(itemAll);
                // The field named for the start department is filled with the end department name.
                holder.TransportStowageItemStartDeptName.setText(orderNoList.get(position).get("EndDeptName").toString());
                holder.TransportStowageItemCurrent.setText(count);
            } catch (Exception ex) {

            }

            holder.DeleteOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }

        @Override
        public int getItemCount() {
            // The count follows the shared list directly, so adding or removing a map without a
            // notify call makes the view fall out of step.
            return orderNoList.size();
        }

        /**
         * Removing from orderNoList also removes the row from mapOrderArrayList, because both
         * names point to the same list. Later rows shift up by one, so any stored positions after
         * it are no longer valid.
         */
        public void remove(int position) {
            orderNoList.remove(position);
            notifyItemRemoved(position);
        }

        public class MyEditView extends RecyclerView.ViewHolder implements
                View.OnClickListener {


            private TextView TransportStowageItemNo;

            private TextView TransportStowageItemAll;

            private TextView TransportStowageItemCurrent;

            private ImageButton DeleteOrder;

            private TextView TransportStowageItemStartDeptName;

            public MyEditView(View itemView) {
                super(itemView);
                TransportStowageItemNo = (TextView) itemView.findViewById(R.id
                        .Transport_Stowage_item_No);
                TransportStowageItemAll = (TextView) itemView.findViewById(R.id
                        .Transport_Stowage_item_All);
                TransportStowageItemCurrent = (TextView) itemView.findViewById(R
                        .id.Transport_Stowage_item_Current);
                DeleteOrder = (ImageButton) itemView.findViewById(R.id
                        .TransportList_Stowage_Delete_Btn);
                TransportStowageItemStartDeptName = (TextView) itemView.findViewById(R.id
                        .Transport_Stowage_StartDept);


                // The whole item view is clickable, and each tap is forwarded to the activity's
                // itemClickListener.
                itemView.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                // Passes the position as currently laid out, which can differ from the adapter
                // position while an add or remove animation is running.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }

        }
    }

}
