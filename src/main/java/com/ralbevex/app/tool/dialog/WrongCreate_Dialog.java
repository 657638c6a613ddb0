/*
 * Runs a dialog for filing an exception report against one order: it shows the order number,
 * offers exception types in a spinner, lists barcodes to tick, and takes a contact mobile number
 * and a reason. onCreate inflates and binds the layout and builds the HTTP and JSON helpers;
 * onStart fills the views and, when a transport id was given, posts a request whose reply adds the
 * matching order's labels to orderArray. Ticking rows in the inner adapter updates addWronglist
 * and the goods count field. Commit validates the form and posts a WrongCreateHandle as JSON to
 * mHttpUrl, closing the dialog on an accepted reply; onStop removes the HTTP task under this
 * dialog's key.
 */
package com.ralbevex.app.tool.dialog;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseDialog;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Request.WrongCreateHandle;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.models.Respond.ReturnTransportOrder;
import com.ralbevex.app.models.Respond.ReturnTransportOrders;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 创建异常单
 * @category 异常单验证视图
 */
public class WrongCreate_Dialog extends BaseDialog implements  View.OnClickListener {
    @Bind(R.id.Sign_Wrongdreate_OrderTex)
    TextView SignWrongdreateOrderTex;

    @Bind(R.id.Sign_WrongGoodsNoEdit)
    AppCompatEditText SignWrongGoodsNoEdit;

    @Bind(R.id.Sign_WrongOrder_Recycler)
    RecyclerView SignWrongOrderRecycler;

    @Bind(R.id.Sign_WrongName_Edit)
    AppCompatEditText SignWrongNameEdit;

    @Bind(R.id.Sign_WrongMobile_Edit)
    AppCompatEditText SignWrongMobileEdit;

    @Bind(R.id.Sign_WrongRemark_Edit)
    AppCompatEditText SignWrongRemarkEdit;

    @Bind(R.id.Sign_WrongType)
    Spinner SignWrongType;
    protected HttpCycleContext httpCycleContext; /*OKHttp添加的接口，用于终止网络请求的生命周期*/
    /**
     * Adding hashCode gives each dialog instance its own key, which onStop passes to
     * HttpTaskHandler.removeTask.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + this.hashCode();/*网络请求任务标识*/
    public HttpClientOkHttpFinal mHttpClient;/*http客户端操作*/
    /**
     * Replaced with a new RequestParams tied to httpCycleContext before each post.
     */
    public RequestParams params; /*网络请求参数*/
    public HttpGsonClientMap httpGsonClientMap; /*HTTP请求以GSON为解析方式*/
    public HttpClientJsonList httpClientJsonList; /*HTTP以JsonList 返回*/
    public ReturnMessage returnMessage; /*返回信息*/
    ReturnTransportOrders orders; /*请求订单列表数据*/
    HttpClientJson mHttpClientJson;
    List<ReturnTransportOrder.ReturnTransportLabel> labels;
    ReturnTransportOrder returnListOrder; /*请求订单列表数据*/
    MyRecyclerViewAdapter recyclerViewAdapter;
    private static ResponseData mRequestData;
    /**
     * Barcodes of the ticked rows in the order they were ticked, sent as the report's Lbs; only
     * the adapter's checkbox listener adds to or removes from it.
     */
    public List<String> addWronglist = new ArrayList<>();

@Bind(R.id.Sign_WrongCancel_Btn )
Button SignWrongCancelBtn;
@Bind(R.id.Sign_WrongCommit_Btn )
Button SignWrongCommitBtn;

private ArrayAdapter<CharSequence> WrongTypeList = null;

Context mContext;
String  mHttpUrl;
/**
 * A value of 1 makes initView prefill the goods count as goodsNo minus scanCount and lets isVerify
 * skip the barcode check; the second constructor leaves it at 0.
 */
int mType;
String mOrderNo; /*异常订单*/
String mGoodsNo; /*异常货物数量*/
String mOrderId;
String mTransportId;
String mScanCount;

/**
 * Rows for the barcode list, each a map with BarCode and IsSigned; the adapter holds this same
 * list object, so adding to it and calling notifyDataSetChanged shows new rows. The second
 * constructor swaps in the caller's list.
 */
ArrayList<HashMap<String,Object>> orderArray = new ArrayList<>();

boolean mIsVerify = true; /*表单验证*/

    /**
     * Used for the scan-count case: type and scanCount feed the prefilled goods count, and a
     * non-null transportId makes initView fetch the order's barcodes.
     */
    public  WrongCreate_Dialog(Context context,HttpCycleContext cycleContext, String url,int type,
                               String  transportId,String goodsNo,String orderId,
                               String orderNo,String scanCount ) {
        super(context);
        mContext = context;
        mHttpUrl = url;
        httpCycleContext = cycleContext;
        mOrderNo = orderNo;
        mGoodsNo = goodsNo;
        mOrderId = orderId;
        mTransportId = transportId;
        mScanCount = scanCount;
        mType = type;
    }

    /**
     * Used when the caller already has the barcode rows: orderList is shown as given, mTransportId
     * stays null so no fetch runs, and mType stays 0 so at least one row must be ticked.
     */
    public  WrongCreate_Dialog(Context context,HttpCycleContext cycleContext, String url ,
                                                          String goodsNo,
                                                          String orderId,
                                                          String orderNo,
                                                          ArrayList<HashMap<String,Object>> orderList) {
        super(context);
        mContext = context;
        mHttpUrl = url;
        httpCycleContext = cycleContext;
        mOrderNo = orderNo;
        mGoodsNo = goodsNo;
        mOrderId = orderId;
        orderArray = orderList;
    }


@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflate = (LayoutInflater) mContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View layout = inflate.inflate(R.layout.dialog_wrongcreate,
            null);
    setContentView(layout);
    // Binding against the inflated layout points every @Bind field into this dialog's content
    // view.
    ButterKnife.bind(this, layout);

    // The helpers are built here, and the fetch started from onStart uses them, so onStart depends
    // on onCreate having run first.
    mHttpClient = new HttpClientOkHttpFinal(params); /*http客户端操作*/
    httpGsonClientMap = new HttpGsonClientMap(mContext);
    returnMessage = new ReturnMessage();

    mHttpClientJson = new HttpClientJson();
    httpClientJsonList = new HttpClientJsonList();
}

    @Override
    protected void onStart(){
        super.onStart();
        // initView runs on each onStart, so showing the dialog again builds new list and spinner
        // adapters and, with a transport id, fetches again and adds the returned rows to
        // orderArray.
        initView();
    }

    @Override
    protected void onStop(){
        super.onStop();
        HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
    }

    /**
     * Commit sends only when every check in isVerify passes; cancel closes the dialog without
     * sending anything.
     */
    @OnClick({R.id.Sign_WrongCancel_Btn,R.id.Sign_WrongCommit_Btn})
    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.Sign_WrongCommit_Btn:{
                if(isVerify()){
                    AddWrongOrderHttp(); /*添加异常单*/
                }
            }
            break;
            case R.id.Sign_WrongCancel_Btn: cancel(); break;
            default:break;
        }
    }

    /*
    * 初始化控件
    */
    private void initView(){
        SignWrongNameEdit.setText(mUserName);
        SignWrongdreateOrderTex.setText(mOrderNo);
        initRecyclerView(); /*加载订单列表*/
        if (mTransportId != null) getCarOrderList();
        initSpinnerView();  /*加载异常类型列表*/
        /*初始化异常货物数量*/
        switch (mType){
            case 1:
            {
                // Both counts go through Tool.stringToInt; for example, goodsNo "10" and scanCount
                // "7" put "3" in the goods count field.
                String wrongCount = (Tool.stringToInt(mGoodsNo)-Tool.stringToInt(mScanCount))+"";
                SignWrongGoodsNoEdit.setText(wrongCount);
            }
            break;
                default:break;
        }
    }

    /*
    * 加载订单列表
    */
    private void initRecyclerView() {

        SignWrongOrderRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewAdapter = new MyRecyclerViewAdapter(orderArray);
        SignWrongOrderRecycler.setAdapter(recyclerViewAdapter);
        SignWrongOrderRecycler.setItemAnimator(new DefaultItemAnimator());
    }

    /*
* 加载异常类型列表
*/
    private void initSpinnerView() {
        // Entries come from the WrongType array resource; the chosen position plus one becomes the
        // report's type in AddWrongOrderHttp.
        WrongTypeList = ArrayAdapter.createFromResource(mContext, R.array.WrongType,
                android.R.layout.simple_dropdown_item_1line);
        WrongTypeList.setDropDownViewResource(R.layout.spinner_checkedtext);
        SignWrongType.setAdapter(WrongTypeList);
        SignWrongType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /*
    * 验证表单
    */
    private boolean isVerify(){
        // The result is reset on every call, and all three checks run even after one fails, so
        // each empty field shows its error at the same time.
        mIsVerify=true;
        // Selection is read from the adapter's isSelected map; this check is skipped when mType is
        // 1.
        if (mType!=1&&recyclerViewAdapter.getIsSelected().size() == 0) {
            ShowToast.ShowToastMark(mContext, "请选择异常运单！", 0);
            mIsVerify = false;
        }
        if (SignWrongMobileEdit.getText().length() == 0) {
            SignWrongMobileEdit.setError("请输入上报人电话！");
            mIsVerify = false;
        }
        if (SignWrongRemarkEdit.getText().length() == 0) {
            SignWrongRemarkEdit.setError("请输入异常原因！");
            mIsVerify = false;
        }

        return mIsVerify;
    }

    /*
    * 异常上报
    */
    private void AddWrongOrderHttp(){
        // The request is built from the views' current values, with the order id and goods count
        // converted to int by Tool.stringToInt.
        WrongCreateHandle wrong = new WrongCreateHandle();
        wrong.setOrderNo(mOrderNo);
        wrong.setContactMobile(SignWrongMobileEdit.getText().toString());
        wrong.setContactName(SignWrongNameEdit.getText().toString());
        wrong.setOrderId(Tool.stringToInt(mOrderId));
        wrong.setWrongGoodsCount(Tool.stringToInt(SignWrongGoodsNoEdit.getText().toString()));
        wrong.setReason(SignWrongRemarkEdit.getText().toString());
        // Spinner positions start at 0 and the sent type starts at 1, so the first entry is sent
        // as 1.
        wrong.setType(SignWrongType.getSelectedItemPosition() + 1 );
        wrong.setLbs(addWronglist);
        // The handle is turned into the JSON string that httpAddWrongOrder sends as the POST body.
        String json=httpGsonClientMap.GetHttpMessage(wrong);
        httpAddWrongOrder(json);
    }

    private void httpAddWrongOrder(String json){
        params = new RequestParams(httpCycleContext);
        // The body carries the JSON with a UTF-8 JSON media type.
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"),json);
        mHttpClient.post(50, mHttpUrl, params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        try {
                            // Only an empty result from RequestDataStr counts as success and
                            // closes the dialog; any other result, or an exception thrown in this
                            // block, leaves the dialog open with no toast from here.
                            String toastStr = mHttpClientJson.RequestDataStr(mContext, jsonObject);
                            if (toastStr.equals("")) {
                                ShowToast.ShowToastMark(mContext, "提交成功", 0);
                                dismiss();
                            }
                        } catch (Exception ex) {
                        }
                    }
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                    }
                });
    }
    /*异常单获取单号列表*/
    private void getCarOrderList() {
        // Only the transport id is serialized as the body of the order-list request.
        String json=httpGsonClientMap.GetStringHttpMessage(mTransportId);
        httpGetCarOrderList(json);
    }

    private void httpGetCarOrderList(String jsonString) {
        orders = new ReturnTransportOrders();
        returnListOrder = new ReturnTransportOrder();
        params = new RequestParams(httpCycleContext);

        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(27, mHttpUrl,params,
                new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(Headers headers, JSONObject jsonObject) {
                        super.onSuccess(headers, jsonObject);
                        String json = jsonObject.toJSONString();
                        // The reply is turned back into text and parsed into
                        // ReturnTransportOrders; an error value other than SUCCESS is shown as a
                        // toast and no rows are added.
                        orders = httpClientJsonList.queryLoadInfoReturnJson(json);
                        if (!orders.getError().equals("SUCCESS")) {
                            ShowToast.ShowToastMark(mContext, orders.getError().toString(), 0);
                        }
                        else for (ReturnTransportOrder o : orders.getOrders()) {
                            // Only the order whose OrderNo equals this dialog's order number adds
                            // rows, one per label, each holding its BarCode and IsSigned.
                            if (o.OrderNo.equals(mOrderNo)) for (ReturnTransportOrder.ReturnTransportLabel l : o.Labels) {
                                HashMap<String,Object> map = new HashMap<>();
                                map.put("BarCode", l.BarCode);
                                map.put("IsSigned", l.IsSigned);
                                orderArray.add(map);
                            }
                        }
                        // The list is refreshed whether or not any rows were added.
                        recyclerViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // The toast shows the numeric error code, using the application context.
                        ShowToast.ShowHttpErrotToastMark(AppContext.context(),errorCode+"",0);
                    }
                });
    }
    /*订单显示列表*/
    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyEditView> {
        ArrayList<HashMap<String,Object>> arrayOrderList;
        public HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
        public HashMap<String,Object> mCheckOrderList = new HashMap<>();
        public MyRecyclerViewAdapter(ArrayList<HashMap<String,Object>> arrayOrderList) {
            this.arrayOrderList = arrayOrderList;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dialog_wrongcreate_item, parent, false);
            return new MyEditView(view);
        }
        @Override
        public void onBindViewHolder(MyEditView holder,final int position) {
            // IsSigned is compared as text, so any value whose toString is "0" turns the barcode
            // red.
            if (arrayOrderList.get(position).get("IsSigned").toString().equals("0")){
                holder.DialogWrongOrerNoItemText.setTextColor(Color.RED);
            }
            final String barCode=arrayOrderList.get(position).get("BarCode").toString();
            holder.DialogWrongOrerNoItemText.setText(barCode);
            // The old listener is cleared before setChecked so that restoring a recycled row's
            // state does not fire it and change the selection lists.
            holder.DialogWrongCheckItemBox.setOnCheckedChangeListener(null);
            // A row shows as ticked when its position is a key in isSelected; the stored value is
            // always true.
            holder.DialogWrongCheckItemBox.setChecked(isSelected.containsKey(position));
            holder.DialogWrongCheckItemBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // For example, ticking two rows leaves two keys in isSelected, two
                        // barcodes in addWronglist and "2" in the goods count field.
                        isSelected.put(position, true);
                        mCheckOrderList.put("BarCode",barCode); //条形码
                        setIsSelected(isSelected);

                        /*订单*/
                        addWronglist.add(barCode);
                    } else {
                        isSelected.remove(position);
                        // When one barcode is left the list is emptied outright; otherwise remove
                        // takes out the first equal barcode string.
                        if (addWronglist.size()==1){
                            addWronglist.clear();
                        }
                        else {
                            addWronglist.remove(barCode);
                        }
                        setIsSelected(isSelected);
                    }
                }
            });
        }
        @Override
        public int getItemCount() {
            return arrayOrderList.size();
        }

        /**
         * Looks up the row's text and checkbox once for each created view so binding does not
         * search the layout again.
         */
        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener{

            TextView DialogWrongOrerNoItemText;
            CheckBox DialogWrongCheckItemBox;
            public MyEditView(View itemView) {
                super(itemView);
                DialogWrongOrerNoItemText = (TextView) itemView.findViewById(R.id.Dialog_WrongOrerNo_ItemText);
                DialogWrongCheckItemBox = (CheckBox) itemView.findViewById(R.id.Dialog_WrongCheck_ItemBox);

            }
            @Override
            public void onClick(View v) {

            }
        }
        public HashMap<Integer, Boolean> getIsSelected() {
            return isSelected;
        }
        /*选择显示订单数量*/
        public void setIsSelected(HashMap<Integer, Boolean> isSelectedHas) {
            this.isSelected = isSelectedHas;
            if (isSelectedHas.size() == 0) {
                SignWrongGoodsNoEdit.setText("");
            }
            else {
                SignWrongGoodsNoEdit.setText(isSelectedHas.size()+"");
            }
        }


    }

}
