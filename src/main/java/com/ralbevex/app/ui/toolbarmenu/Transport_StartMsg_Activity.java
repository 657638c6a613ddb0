/*
 * Runs the departure screen for one transport, whose id, number and line type come from the
 * launching Intent. On every start it fills in the form and reloads the transport's orders into a
 * list. The fee fields recompute the collect fee as the user types. The screen then either sends
 * the fee contract to a confirmation activity, requests the contract HTML to preview in a dialog,
 * or posts the departure and closes. The order rows, the order and package totals, and the shared
 * request objects (params, transportOrder, httpClientJson) are state that these steps share, and
 * each request replaces the request objects.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.Stowage_RecyclerAdapter;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Request.TransportContract;
import com.ralbevex.app.models.Request.TransportOrder;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.TrainsleaveDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Transport_StartMsg_Activity extends BaseToolBarActivity implements  View.OnClickListener{
    /**
     * Kept as a field so the anonymous HTTP and dialog callbacks below can pass the activity to
     * toasts and dialogs, where `this` would be the callback object.
     */
    Context context=this;
    /**
     * Orders parsed from the latest search response. It is replaced on each successful search and
     * cleared before a reload.
     */
    private List<TransportOrder> transportOrders;

    @Bind(R.id.TransportMsg_TransNo_Edit)
    AppCompatEditText TransportMsgTransNoEdit;
    @Bind(R.id.TransportMsg_CompactNO_Edit)
    AppCompatEditText TransportMsgCompactNOEdit;
    @Bind(R.id.TransportMsg_Fee_Edit)
    AppCompatEditText TransportMsgFeeEdit;
    @Bind(R.id.TransportMsg_YFFee_Edit)
    AppCompatEditText TransportMsgYFFeeEdit;
    @Bind(R.id.TransportMsg_DFFee_Edit)
    AppCompatEditText TransportMsgDFFeeEdit;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    @Bind(R.id.TransportMsg_ContractOutNo_Edit)
    AppCompatEditText TransportMsgContractOutNoEdit;
    @Bind(R.id.TransportMsg_HFFee_Edit)
    AppCompatEditText TransportMsgHFFeeEdit;
    @Bind(R.id.TransportMsg_DepartureBtn)
    Button TransportMsgDepartureBtn;
    @Bind(R.id.TransportMsg_WebViewBtn)
    Button TransportMsgWebViewBtn;

    /**
     * mTransportId is the search key for the order query and, parsed to an int, the contract id.
     * mOrderCount and mGoodsCount are totals filled in by initRecycleView and shown by
     * showTransportMsgDialog.
     */
    String mTransportId;
    String mTransportNo;
    int mLineType;
    int mOrderCount;
    int mGoodsCount;

    TransportOrder transportOrder;
    Stowage_RecyclerAdapter recyclerAdapter;

    /**
     * Rows backing the list adapter, one map per order with the keys Id, OrderNo, CurrentDeptName
     * and EndDeptName.
     */
    private ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transport_startmsg);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mTransportId = intent.getStringExtra("TransportId");
        mTransportNo = intent.getStringExtra("TransportNo");
        // Falls back to 0 when the extra is absent, so the fee check in isEditNull applies only
        // when the caller passes 1.
        mLineType = intent.getIntExtra("LineType",0);

        setTitleActivityTex(R.string.ToolBarTitle_DepartTransport);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used when starting TrainsleaveDialogActivity, so coming back
        // from it closes this screen whatever its resultCode.
        if (requestCode == 200) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, so the form setup and the order reload
        // repeat every time, not just after onCreate.
        initView();
        getSearchTransportOrder();
    }

    @OnClick({R.id.TransportMsg_DepartureBtn,R.id.TransportMsg_WebViewBtn})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TransportMsg_DepartureBtn:
                // Empty or unparsable fields go through Tool.stringToDouble. The collect fee read
                // here is the value derived by textWatcher unless the user overwrote it.
                double totalTransFee= Tool.stringToDouble(TransportMsgFeeEdit.getText().toString());
                double cashTransFee= Tool.stringToDouble(TransportMsgYFFeeEdit.getText().toString());
                double backTransFee= Tool.stringToDouble(TransportMsgHFFeeEdit.getText().toString());
                double collectTransFee= Tool.stringToDouble(TransportMsgDFFeeEdit.getText().toString());
                TransportContract transportContract=new TransportContract();
                transportContract.setId(Tool.stringToInt(mTransportId));
                transportContract.setTotalTransFee(totalTransFee);
                transportContract.setCashTransFee(cashTransFee);
                transportContract.setBackTransFee(backTransFee);
                transportContract.setCollectTransFee(collectTransFee);
                transportContract.setContractNo(TransportMsgTransNoEdit.getText().toString());
                transportContract.setContractOutNo(TransportMsgCompactNOEdit.getText().toString());
                // The contract travels serialized under the key "TransportContract". Finishing
                // here is handled in onActivityResult through request code 200.
                Intent intent = new Intent(this, TrainsleaveDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TransportContract",transportContract);
                intent.putExtras(bundle);
                startActivityForResult(intent,200);
                break;
            case R.id.TransportMsg_WebViewBtn:
                // Type 2 asks the server for the contract HTML preview instead of posting a
                // departure.
                transportDepart(2);
                break;
            default:
                break;
        }
    }

    public void initView() {
        // Prefills the contract number field with the transport number from the Intent.
        TransportMsgTransNoEdit.setText(mTransportNo);
        TransportMsgDepartureBtn.setOnClickListener(this);
        TransportMsgFeeEdit.addTextChangedListener(textWatcher);
        TransportMsgYFFeeEdit.addTextChangedListener(textWatcher);
        TransportMsgHFFeeEdit.addTextChangedListener(textWatcher);
    }
    public boolean isEditNull(){
        boolean isStart=true;
        // Only line type 1 is checked: if both the contract fee and prepaid fee fields are empty,
        // a toast is shown and false is returned. Any other line type always returns true.
        if (mLineType==1){
            if (TransportMsgYFFeeEdit.getText().toString().length()==0&&TransportMsgFeeEdit.getText().toString().length()==0){
                isStart=false;
                ShowToast.ShowToastMark(context,"合约车费和预付车费必须输入一项！",0);
            }
        }
        return isStart;
    }
    private void getSearchTransportOrder() {
        // A non-empty row list means initRecycleView has already run, so transportOrders and
        // recyclerAdapter exist. Clearing them stops a reload from onStart from appending
        // duplicate rows. On the first load this branch is skipped because both are still null.
        if (mapOrderArrayList.size()>0){
            mapOrderArrayList.clear();
            transportOrders.clear();
            recyclerAdapter.notifyDataSetChanged();
        }
        // The wait dialog is hidden by both the success and failure callbacks of the request.
        dialog.showWaitDialog(context, R.string.Loading);
        String json=httpGsonClientMap.GetStringHttpMessage(mTransportId);
        httpGetSearchTransportOrder(json);
    }

    private void httpGetSearchTransportOrder(String jsonString) {
        params =new RequestParams(this);
        transportOrder =new TransportOrder();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // On success the response is parsed into transportOrders, and the list is built only when
        // it holds at least one order. In every branch, and on failure, the wait dialog is hidden.
        mHttpClient.post(20, mHttpUrl,  params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String json=jsonObject.toJSONString();
                transportOrders= httpClientJsonList.TransportOrderHttpReturnListJson(json);
                if (transportOrder.getError().equals("SUCCESS")){
                    if (transportOrders!=null&&transportOrders.size()>0){
                        initRecycleView(transportOrders);
                    }
                }else {
                    ShowToast.ShowToastMark(context, transportOrder.getError().toString(), 0);
                }
                dialog.hideWaitDialog();
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * Builds the same contract as the departure button from the current field values. Type 1 posts
     * the departure with its own loading text; any other type requests the HTML preview.
     */
    private void transportDepart(int type) {
        double totalTransFee= Tool.stringToDouble(TransportMsgFeeEdit.getText().toString());
        double cashTransFee= Tool.stringToDouble(TransportMsgYFFeeEdit.getText().toString());
        double backTransFee= Tool.stringToDouble(TransportMsgHFFeeEdit.getText().toString());
        double collectTransFee= Tool.stringToDouble(TransportMsgDFFeeEdit.getText().toString());
        TransportContract transportContract=new TransportContract();
        transportContract.setId(Tool.stringToInt(mTransportId));
        transportContract.setTotalTransFee(totalTransFee);
        transportContract.setCashTransFee(cashTransFee);
        transportContract.setBackTransFee(backTransFee);
        transportContract.setCollectTransFee(collectTransFee);
        transportContract.setContractNo(TransportMsgTransNoEdit.getText().toString());
        transportContract.setContractOutNo(TransportMsgCompactNOEdit.getText().toString());
        // The contract is serialized to the JSON request body here, so the fields must be read
        // before this call.
        String json=httpGsonClientMap.GetHttpMessage(transportContract);
        if (type==1){
            dialog.showWaitDialog(context, R.string.Loading11);
            httpTransportDepart(json);
        }else {
            dialog.showWaitDialog(context, R.string.Loading);
            httpwebContract(json);
        }
    }

    /**
     * Posts the departure. Success is judged by RequestDataStr returning an empty string: a
     * "departure complete" toast is shown and the activity finishes.
     */
    private void httpTransportDepart(String jsonString) {
        httpClientJson =new HttpClientJson();
        params =new RequestParams(this);
        transportOrder =new TransportOrder();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(26, mHttpUrl,  params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // A non-empty result or any exception while reading the response only hides
                    // the wait dialog, leaving the user on the form to retry.
                    if (httpClientJson.RequestDataStr(context, jsonObject).equals("")) {
                        ShowToast.ShowToastMark(context, "发车完成！", 0);
                        finish();
                    }else{
                        dialog.hideWaitDialog();
                    }
                }catch (Exception e){
                    dialog.hideWaitDialog();}
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // The failure toast includes the error code so a network failure can be told apart
                // from a server error.
                ShowToast.ShowToastMark(context, "网络错误"+errorCode+"请检查网络！", 0);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * Requests the contract preview for the current fees. It is reached only through
     * transportDepart with a type other than 1.
     */
    private void httpwebContract(String jsonString) {
        httpClientJson =new HttpClientJson();
        params =new RequestParams(this);
        transportOrder =new TransportOrder();
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(33, mHttpUrl,  params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                returnMessage= httpClientJson.HttpReturnJson(jsonObject);
                // On "SUCCESS" the returned HTML is shown with showHtmlDialog; otherwise the error
                // text is toasted. The wait dialog is hidden either way.
                if (returnMessage.getError().equals("SUCCESS")){
                    showHtmlDialog(returnMessage.getHtml());
                }else {
                    ShowToast.ShowToastMark(context, returnMessage.getError().toString(), 0);
                }
                dialog.hideWaitDialog();
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowToastMark(context, "网络错误"+errorCode+"请检查网络！", 0);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * Attached to the contract, prepaid and back fee fields. After each edit it writes contract
     * minus prepaid minus back into the collect field. For example 1000, 300 and 200 give "500.0",
     * since a double is concatenated to a String, and 100 with 300 prepaid gives "-200.0".
     */
    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            double hyFee=Tool.stringToDouble(TransportMsgFeeEdit.getText().toString());
            double yfFee=Tool.stringToDouble(TransportMsgYFFeeEdit.getText().toString());
            double hfFee=Tool.stringToDouble(TransportMsgHFFeeEdit.getText().toString());
            String dfFee=""+(hyFee-yfFee-hfFee);
            // The collect field has no watcher of its own, so setting its text here does not call
            // this method again.
            TransportMsgDFFeeEdit.setText(dfFee);
        }
    };

    /**
     * Called only with a non-empty list from the search callback. Each call appends rows and
     * totals, then attaches a new layout manager and adapter.
     */
    private void initRecycleView(List<TransportOrder> list) {
        if (list == null) {
            ShowToast.ShowToastMark(context, "查询数据为空,请重新查询!", 0);
        } else {
            // Tapping a row does nothing, because the click listener body is empty.
            RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {

                }
            };
            for (TransportOrder orders : list) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("Id", orders.Id);
                map.put("OrderNo", orders.OrderNo);
                map.put("CurrentDeptName", orders.CurrentDeptName);
                map.put("EndDeptName", orders.EndDeptName);
                this.mapOrderArrayList.add(map);
                // Totals the packages across orders; orders with 2, 5 and 1 packages add 8.
                mGoodsCount=mGoodsCount+orders.GoodsPackages;
            }
            // The order count equals the number of rows in the backing list.
            mOrderCount=this.mapOrderArrayList.size();
            RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
            recyclerAdapter = new Stowage_RecyclerAdapter(1, this.mapOrderArrayList, itemClickListener);
            RecyclerViewLayout.setAdapter(recyclerAdapter);
            RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
        }
    }

    // Shows the contract HTML (without its enclosing quote characters) in a WebView dialog
    protected void showHtmlDialog(String htmlcode) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialoghttphtml, null);
        WebView webView=(WebView)layout.findViewById(R.id.myWebView);
        webView.getSettings().setDefaultTextEncodingName("utf-8") ;
        // substring(1, length-1) needs at least two characters; a shorter string throws before the
        // dialog is shown.
        webView.loadData(htmlcode.substring(1,htmlcode.length()-1),"text/html; charset=UTF-8", null);
        dialog.setView(layout);
        dialog.setTitle(R.string.Transport_Contract);
        // Both buttons only dismiss the preview; neither changes the contract or starts a
        // departure.
        dialog.setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }});
        dialog.show();
    }
    /**
     * Shows a summary of the transport number, order count and package total. Its Confirm button
     * posts the departure through transportDepart(1), and Cancel just closes the dialog.
     */
    private void showTransportMsgDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.transportmsgdialog, null);
        TextView mTransportMsgDialogNo=(TextView)layout.findViewById(R.id.TransportMsgDialog_No);
        TextView mTransportDialogOrderCount=(TextView)layout.findViewById(R.id.TransportDialog_OrderCount);
        TextView mTransportDialogGoodsPackages=(TextView)layout.findViewById(R.id.TransportDialog_GoodsPackages);
        mTransportMsgDialogNo.setText(mTransportNo);
        // The counts are concatenated to an empty string so that setText receives text and not an
        // int, which it would read as a resource id.
        mTransportDialogOrderCount.setText(""+mOrderCount);
        mTransportDialogGoodsPackages.setText(""+mGoodsCount);
        dialog.setView(layout);
        dialog.setTitle(R.string.Affirm_Transport);
        dialog.setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                transportDepart(1);
            }
        });
        dialog.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }});
        dialog.show();
    }
}
