/*
 * Lets a user sign for shipment labels that are typed in, scanned on a capture screen or passed in
 * by search. Each label is first looked up with one JSON post, and then signed with a second post.
 * Labels whose order has LabelType 1 go through a dialog where the entered package count must
 * match the order. A mismatch opens WrongDialogActivity, and that path resumes in onRestart from
 * the "isOk" preferences. Each successful sign records the bar codes in mSignoOrder to block
 * repeats, and adds or updates a row in mLogic_signOrders, which the RecyclerView shows.
 */
package com.ralbevex.app.ui.main;

import android.CaptureActivity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.SignForCarListRecyclerAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.enumtab.IsStatus;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Businesslogic.logic_SignOrder;
import com.ralbevex.app.models.Request.TransportOrder;
import com.ralbevex.app.models.Request.TransportSignin;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.toolbarmenu.WrongDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class SignFor_Activity extends BaseToolBarActivity implements View.OnClickListener {

    @Bind(R.id.SignFor_Order_Edit)
    AppCompatEditText SignForOrderEdit;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerView SignOrderRecycler;
    @Bind(R.id.SignFor_ScanAdd_Btn)
    ImageButton SignForScanAddBtn;
    @Bind(R.id.SignFor_Add_Btn)
    Button SignForAddBtn;

    /**
     * Held as a field so the anonymous HTTP and dialog callbacks, where this is the callback, can
     * still reach the activity as a Context for toasts, dialogs and intents.
     */
    Context context = this;
    /*挂载适配器*/
    SignForCarListRecyclerAdapter signForRecyclerAdapter;
    /*
    实体类
     */
    TransportSignin.SignLabel mTrSignLabel;
    /**
     * Replaced on each lookup, so it holds the order from the latest lookup response.
     */
    TransportOrder transportOrder;
    /*
    数据集合类
     */
    List<logic_SignOrder> mLogic_signOrders = new ArrayList<>();
    /**
     * Labels for the sign request being built; each path assigns a new list instead of clearing
     * the old one, so a list already handed to a request is not changed.
     */
    private List<TransportSignin.SignLabel> mSignLabelList = new ArrayList<>();
    /**
     * Bar codes already signed on this screen; onActivityResult and getOrderByLabel both check it,
     * and the shown code only ever adds to it.
     */
    private List<String> mSignoOrder = new ArrayList<>();
    private List<String> mSignFor = new ArrayList<>();

    /*
    简单的变量
     */
    String mScanData;
    /**
     * The five fields from here to mGoodsNo are filled in onRestart from the "isOk" preferences.
     */
    int mOrderType;
    String mOrderNo = "";
    String mSignGoodsNo = "";
    int mGoodsNo;
    /**
     * Set to 0 in onResume and 1 in onPause, so it tracks whether the screen is in the foreground.
     */
    int mScanType = 0;
    /*
   保存本地文件内文件字段名称
   */
    SharedPreferences mIsWrongOkPreferences;
    /**
     * The "ScanResult" preferences file, which is cleared each time the activity stops.
     */
    SharedPreferences scan;/*扫描结果*/
    /*
    广播
     */
    private IntentFilter mFilter;
    private BroadcastReceiver mReceiver;

    /**
     * Outer instance needed to create the inner SignLabel objects through transportSignin.new
     * SignLabel().
     */
    TransportSignin transportSignin = new TransportSignin();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_signfor);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_SignFor);
    }

    //开始
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including each return from the capture or exception screens.
        initView();
    }


    /*
    返回、结束、开始（其它Acticty回调）
      */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The capture screen is started with request code 200, but this branch tests the result
        // code against 200; a scan of "" or "0" is treated as no result.
        if (resultCode == 200) {/*扫描类型*/
            mScanData = data.getStringExtra("Scan");
            if (mScanData.length() > 0 && !mScanData.equals("0")) {
                SignForOrderEdit.setText(mScanData);
                // A scan already in mSignoOrder gets the "already signed" toast and no request;
                // getOrderByLabel repeats the check for typed and searched labels.
                if (mSignoOrder.size() != 0) {
                    boolean isSignOreder = true;
                    for (int i = 0; i < mSignoOrder.size(); i++) {
                        String signOrder = mSignoOrder.get(i).toString();
                        if (signOrder.equals(mScanData)) {
                            isSignOreder = false;
                            break;
                        }
                    }
                    if (isSignOreder) {
                        getOrderByLabel(mScanData);
                    } else {
                        ShowToast.ShowToastMark(context, "已签收不能重复签收！", Toast.LENGTH_SHORT);
                    }

                } else {
                    getOrderByLabel(mScanData);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Picks up the exception result: nothing happens unless key "SUCCESS" holds "SUCCESS", and
        // the other keys give the order, count text, order type and package total.
        mIsWrongOkPreferences = getSharedPreferences("isOk", MODE_PRIVATE);
        String isWrongOk = mIsWrongOkPreferences.getString("SUCCESS", "");
        mOrderNo = mIsWrongOkPreferences.getString("Order", "");
        mSignGoodsNo = mIsWrongOkPreferences.getString("GoodsNo", "");
        mOrderType = mIsWrongOkPreferences.getInt("OrderType", 0);
        mGoodsNo = mIsWrongOkPreferences.getInt("GoodsPackages", 0);
        if (mIsWrongOkPreferences != null && isWrongOk.equals("SUCCESS")) {
            // This local instance shadows the field of the same name and is used only to create
            // the labels below.
            TransportSignin transportSignin = new TransportSignin();
            mSignLabelList = new ArrayList<>();
            // Type 1 sends one exception label for the whole order. Other types send one label per
            // key "ErrorOrder"+i. For example, GoodsNo "3" reads ErrorOrder0 to ErrorOrder2, and
            // each label gets a sign count and exception count of 3.
            if (mOrderType == 1) {
                TransportSignin.SignLabel signLabel = transportSignin.new SignLabel();
                signLabel.setBarCode(mOrderNo);
                signLabel.setSignCount(Tool.stringToInt(mSignGoodsNo));
                signLabel.setIsException(IsStatus.TRUE);
                mSignLabelList.add(signLabel);
            } else {
                for (int i = 0; i < Tool.stringToInt(mSignGoodsNo); i++) {
                    TransportSignin.SignLabel signLabel = transportSignin.new SignLabel();
                    String orderNo = mIsWrongOkPreferences.getString("ErrorOrder" + i, "");
                    signLabel.setBarCode(orderNo);
                    signLabel.setSignCount(Tool.stringToInt(mSignGoodsNo));
                    signLabel.setIsException(IsStatus.TRUE);
                    signLabel.setExceptionCount(Tool.stringToInt(mSignGoodsNo));
                    mSignLabelList.add(signLabel);
                }

            }
            // Cleared before signing so a later restart cannot submit the same exception again.
            mIsWrongOkPreferences.edit().clear().commit();
            signForNo(mSignLabelList, mOrderType, mOrderNo, mGoodsNo);
        }
        Log.e("--->", "onRestart");
    }


    /*
    结束
    * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScanType = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScanType = 1;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing here means any scan result stored there does not outlive this visit to the
        // screen.
        scan = getSharedPreferences("ScanResult", MODE_PRIVATE);
        scan.edit().clear().commit();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    @OnClick({R.id.SignFor_Add_Btn, R.id.SignFor_ScanAdd_Btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*扫描按钮*/
            case R.id.SignFor_ScanAdd_Btn:
                // Sends this activity's name under "ActivityName"; the scan comes back through
                // onActivityResult.
                Intent intent = new Intent(context, CaptureActivity.class);
                String name = ActivityName(context);
                intent.putExtra("ActivityName", name);
                startActivityForResult(intent, 200);
                break;
            case R.id.SignFor_Add_Btn:

                // Typed text is passed unchecked; getOrderByLabel does the duplicate check, and an
                // empty field still sends a request.
                getOrderByLabel(SignForOrderEdit.getText().toString());
                break;
        }
    }

    @Override
    public void serachHttp(String searchText) {
        // Mirrors the search text in the edit field so it reads the same as a scan.
        SignForOrderEdit.setText(searchText);
        getOrderByLabel(searchText);
    }

    /*
    初始化，数据信息等等
       */
    private void initView() {
    }


    /*
    RecyclerView挂载
     */
    private void RecyclerView(String OrderNo, int goodsPackages, int count, int orderType) {
        // Appends one row. For type 1, the shown count is the whole package total; otherwise the
        // caller's count is used. The layout manager and adapter are rebuilt on every call, but
        // the adapter wraps the same list, so earlier rows stay.
        logic_SignOrder logic_signOrder = new logic_SignOrder();
        logic_signOrder.setOrderNo(OrderNo);
        logic_signOrder.setGoodsPackages(goodsPackages);
        if (orderType == 1) {
            logic_signOrder.setCount(goodsPackages);
        } else {
            logic_signOrder.setCount(count);
        }
        mLogic_signOrders.add(logic_signOrder);
        /*RecyclerView 的item点击事件*/
        RecycleItemClickListener recycleItemClickListener = new RecycleItemClickListener() {
            // Item clicks are accepted but do nothing.
            @Override
            public void onItemClick(View view, int position) {

            }

        };
        /*设置 RecyclerView 布局管理器 线性垂直布局将会被管理在此RecyclerView中*/
        SignOrderRecycler.setLayoutManager(new LinearLayoutManager(context));
        /*设置适配器*/
        signForRecyclerAdapter = new SignForCarListRecyclerAdapter(mLogic_signOrders, recycleItemClickListener);
        SignOrderRecycler.setAdapter(signForRecyclerAdapter);
        /*设置增加或者删除条目的动画*/
        SignOrderRecycler.setItemAnimator(new DefaultItemAnimator());

    }

    //通过标签获取订表明细
    private void getOrderByLabel(String labelNo) {
        // Stays true only while labelNo is not in mSignoOrder; the request runs only in that case.
        boolean isError = true;
        for (int i = 0; i < mSignoOrder.size(); i++) {
            if (mSignoOrder.get(i).equals(labelNo)) {
                isError = false;
                ShowToast.ShowToastMark(context, "该标签以扫描不能重复扫描！", Toast.LENGTH_SHORT);
                break;
            }
        }
        if (isError) {
            // The wait dialog opened here is closed by the callbacks in httpGetOrderByLabel, on
            // success, on null result, on exception and on failure.
            dialog.showWaitDialog(context, R.string.Loading10);
            String json = httpGsonClientMap.GetStringHttpMessage(labelNo);
            httpGetOrderByLabel(json, labelNo);
        }

    }

    /*
    网络请求
     */
    private void httpGetOrderByLabel(String jsonString, final String showOrder) {
        httpClientJson = new HttpClientJson();
        params = new RequestParams(this);
        transportOrder = new TransportOrder();
        /*请求JSON参数*/
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(23, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // Converts the response into a TransportOrder; a null result means no usable
                    // order, and only the wait dialog is closed.
                    transportOrder = httpClientJson.TransportOrderHttpReturnJson(context, 1, jsonObject, TransportOrder.class);
                    if (transportOrder != null) {
                        // With LabelType 1, one label stands for the whole order, so the user
                        // confirms the count first. For other types, each scanned label is one
                        // package and is signed at once with count 1.
                        if (transportOrder.LabelType == 1) {/*单出操作*/
                            signOrderLabelCount(transportOrder, transportOrder.OrderNo);

                        } else {
                            /*多出操作*/
                            mSignLabelList = new ArrayList<>();
                            // The bar code sent is the scanned label (showOrder), not the order
                            // number, so it is that label that lands in mSignoOrder.
                            mTrSignLabel = transportSignin.new SignLabel();
                            mTrSignLabel.setBarCode(showOrder);/*扫描的标签*/
                            mTrSignLabel.setSignCount(1);/*签收件数*/
                            mSignLabelList.add(mTrSignLabel);
                            int goodsCount = transportOrder.GoodsPackages;
                           /*http请求签收方法*/
                            signForNo(mSignLabelList, transportOrder.LabelType, transportOrder.OrderNo, goodsCount);
                        }
                        dialog.hideWaitDialog();
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception ex) {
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
    /*http签收*/

    /**
     * 签收判定
     * labels 集合
     * orderType 标签类型
     * orderNo
     * goodsNo 件数
     */
    private void signForNo(List<TransportSignin.SignLabel> labels, final int orderType, final String orderNo, int goodsNo) {
        // Shows the wait dialog and serialises the labels; httpSignForOrderNo's callbacks close
        // the dialog again.
        dialog.showWaitDialog(context, R.string.Loading10);
        String json = httpGsonClientMap.GetHttpMessage(labels);
        httpSignForOrderNo(json, labels, orderType, orderNo, goodsNo);

    }

    private void httpSignForOrderNo(String jsonString, final List<TransportSignin.SignLabel> labels, final int orderType, final String OrderNo, final int goodsPackages) {
        params = new RequestParams(this);
        returnMessage = new ReturnMessage();
        /*请求JSON参数*/
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        /*http 异步请求*/
        mHttpClient.post(32, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);

                try {

                    // An empty string from RequestDataStr counts as success; any other value only
                    // closes the wait dialog.
                    if (httpClientJson.RequestDataStr(context, jsonObject).equals("")) {
                        /*数字递增*/
                        if (mLogic_signOrders.size() != 0) {
                            boolean isbreak = false;
                            int signCount = 0;
                            for (int i = 0; i < mLogic_signOrders.size(); i++) {
                                String orderNo = mLogic_signOrders.get(i).getOrderNo();
                                if (orderNo.equals(OrderNo)) {
                                    signCount = mLogic_signOrders.get(i).getCount();
                                    if (orderType == 1) {
                                        mLogic_signOrders.get(i).setCount(goodsPackages);
                                        isbreak = true;
                                    } else {
                                        mLogic_signOrders.get(i).setCount(signCount + 1);
                                        isbreak = true;
                                    }

                                    signForRecyclerAdapter.notifyItemChanged(i);
                                }
                                if (isbreak) {
                                    break;
                                }
                            }

                            // No row matched, so signCount is still 0 here and becomes 1 for the
                            // new row.
                            if (!isbreak) {
                                signCount = signCount == 0 ? 1 : signCount;
                                RecyclerView(OrderNo, goodsPackages, signCount, orderType);
                            }
                            // Each bar code sent is recorded, so scanning or typing the same label
                            // again is refused.
                            for (TransportSignin.SignLabel label : labels) {
                                mSignoOrder.add(label.BarCode);
                            }

                        } else {
                            // The first row of the list starts at the number of labels sent, or at
                            // the package total for type 1.
                            RecyclerView(OrderNo, goodsPackages, labels.size(), orderType);
                            for (TransportSignin.SignLabel label : labels) {
                                mSignoOrder.add(label.BarCode);
                            }
                        }
                        ShowToast.ShowToastMark(context, "签收成功！", Toast.LENGTH_SHORT);
                        dialog.hideWaitDialog();

                    } else {
                        dialog.hideWaitDialog();
                    }

                } catch (Exception ex) {
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // The error code is shown through the application context rather than the
                // activity.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", Toast.LENGTH_SHORT);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * @param transportOrder 运输表单类
     * @param orderNo        订单号
     */
    private void signOrderLabelCount(final TransportOrder transportOrder, final String orderNo) {
        // Asks the user to confirm the package count for a whole-order label, showing the order
        // number above the count field.
        AlertDialog.Builder dialogCount = new AlertDialog.Builder(this);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_signcar_goodsno, null);
        final EditText stowageGoodsNo = (EditText) layout.findViewById(R.id.Dialog_SignCar_Edit);
        TextView OrderNoTex = (TextView) layout.findViewById(R.id.Dialog_SignCar_No_Edit);
        OrderNoTex.setText(orderNo);
        dialogCount.setView(layout);
        dialogCount.setTitle(R.string.ToolBarTitle_GoodsNo);
        dialogCount.setPositiveButton(R.string.Transport_Stowage, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (stowageGoodsNo.getText().toString().length() > 0) {
                    String Count = stowageGoodsNo.getText().toString();
                    // A count that differs from the order's, such as 8 entered for 10 packages,
                    // opens WrongDialogActivity. It receives Type 1, ScanCount "8" and one map
                    // with BarCode and IsSigned "1". Signing then waits for onRestart to find
                    // SUCCESS in the "isOk" preferences.
                    if (transportOrder.getGoodsPackages() != Tool.stringToInt(Count)) {
                        ArrayList<HashMap<String, Object>> barCodList = new ArrayList<HashMap<String, Object>>();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("BarCode", orderNo);
                        map.put("IsSigned", "1");
                        barCodList.add(map);
                        Intent intent = new Intent(context, WrongDialogActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("OrderId", transportOrder.Id);
                        bundle.putString("OrderNo", transportOrder.OrderNo);
                        bundle.putInt("GoodsPackages", transportOrder.GoodsPackages);
                        bundle.putInt("Type", 1);
                        bundle.putString("ScanCount", Count);
                        bundle.putParcelableArrayList("arrayList", (ArrayList) barCodList);
                        bundle.putSerializable("TransportOrder", transportOrder);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        // A matching count signs the order directly, using the order number as the
                        // bar code and the full package total as the count.
                        mSignLabelList = new ArrayList<>();
                        mTrSignLabel = transportSignin.new SignLabel();
                        mTrSignLabel.setBarCode(transportOrder.OrderNo);
                        mTrSignLabel.setSignCount(transportOrder.GoodsPackages);
                        mSignLabelList.add(mTrSignLabel);
                   /*http请求签收方法*/
                        signForNo(mSignLabelList, transportOrder.LabelType, transportOrder.OrderNo, transportOrder.GoodsPackages);
                    }
                    // The input field is cleared on both the mismatch path and the match path.
                    SignForOrderEdit.setText("");
                } else {
                    // An empty count only shows this toast, and nothing is signed.
                    ShowToast.ShowToastMark(getApplication(), "请输入确认件数！", Toast.LENGTH_SHORT);
                }

            }

        });
        dialogCount.setNegativeButton(R.string.Cancel, null);
        // Not cancelable, so only the two buttons close the dialog.
        dialogCount.setCancelable(false);
        dialogCount.show();
    }


}
