/*
 * Dialog that loads one wrong-item record for an order from a server, shows its details and
 * labels, and lets the user send a revoke request for it. onCreate inflates and binds the layout
 * and creates the helper objects. onStart wires the button and posts the order id as JSON to
 * mHttpUrl, and on success setView fills the widgets and the label list. The button posts the
 * shown flow number and the remark to the same URL. If the returned string is empty, it shows a
 * toast and closes the dialog. onStop removes the HTTP task held under HTTP_TASK_KEY.
 */
package com.ralbevex.app.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Request.WrongHandle;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.models.Respond.Wrong;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.MediaType;

public class WrongItemDialog extends Dialog implements View.OnClickListener {

    /**
     * Only stores its arguments; views and helpers are created in onCreate, which reads mContext,
     * so context must not be null. OrderId is sent by the load request, and HttpUrl serves both
     * posts.
     */
    public WrongItemDialog(Context context, HttpCycleContext httpCycleContext, String OrderId, String HttpUrl) {
        super(context);
        mContext = context;
        mHttpUrl = HttpUrl;
        this.httpCycleContext = httpCycleContext;
        mOrderId = OrderId;
    }

    protected HttpCycleContext httpCycleContext;
    /**
     * Built from this instance's hashCode, so two dialogs normally get different keys and stopping
     * one does not remove the other's task.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    public HttpClientOkHttpFinal mHttpClient;
    public HttpClientJson httpClientJson;
    public HttpGsonClientMap httpGsonClientMap;
    public ProgressDialogShow dialog;
    /**
     * Replaced with a new RequestParams before each post, tied to the given httpCycleContext.
     */
    public RequestParams params;
    public ReturnMessage returnMessage;
    Context mContext;
    @Bind(R.id.WrongItem_FlowNoTex)
    TextView WrongItemFlowNoTex;
    @Bind(R.id.Sign_Wrongdreate_OrderTex)
    TextView SignWrongdreateOrderTex;
    @Bind(R.id.WrongItem_TypeTex)
    TextView WrongItemTypeTex;
    @Bind(R.id.WrongItem_WrongGoodsNoTex)
    TextView WrongItemWrongGoodsNoTex;
    @Bind(R.id.WrongItem_TimeTex)
    TextView WrongItemTimeTex;
    @Bind(R.id.Sign_WrongName_Edit)
    TextView SignWrongNameEdit;
    @Bind(R.id.Sign_WrongMobile_Edit)
    TextView SignWrongMobileEdit;
    @Bind(R.id.WrongItem_RemarkEdit)
    TextView WrongItemRemarkEdit;
    @Bind(R.id.WrongItem_ManageUserNameTex)
    TextView WrongItemManageUserNameTex;
    @Bind(R.id.WrongItem_ManageApproveStateTex)
    TextView WrongItemManageApproveStateTex;
    @Bind(R.id.WrongItem_ManageRecommendTex)
    TextView WrongItemManageRecommendTex;
    @Bind(R.id.Sign_WrongOrder_Recycler)
    RecyclerView SignWrongOrderRecycler;
    @Bind(R.id.WrongItem_RemarkTex)
    AppCompatEditText WrongItemRemarkTex;
    @Bind(R.id.WrongItem_RejectedBtn)
    Button WrongItemRejectedBtn;
    String mHttpUrl;
    String mOrderId;
    /**
     * Each row is a map with the single key "Label", which the adapter reads when binding.
     */
    ArrayList<HashMap<String, Object>> mLabelArrayList = new ArrayList<HashMap<String, Object>>();
    MyRecyclerViewAdapter recyclerViewAdapter;
    Wrong wrong;
    HttpClientJson mHttpClientJson;
    private static ResponseData mRequestData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because the layout becomes the dialog's whole content view.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_wrongitem, null);
        this.setContentView(layout);
        // Binding must follow inflation, because the finder searches this layout; before this line
        // every @Bind field is null.
        ButterKnife.bind(this, layout);
        mHttpClient = new HttpClientOkHttpFinal(params);
        httpGsonClientMap = new HttpGsonClientMap(mContext);
        httpClientJson = new HttpClientJson();
        returnMessage = new ReturnMessage();
        mHttpClientJson = new HttpClientJson();
        // One wait dialog is shared by the load request and the revoke request.
        dialog = new ProgressDialogShow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the dialog is shown, so the listener is set again and the details
        // are fetched again on each show.
        initView();
        getWrongMessageeHttp();
    }

    @Override
    protected void onStop() {
        super.onStop();
        HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
    }

    @Override
    public void onClick(View v) {
        // Only the revoke button is routed here; other ids fall through.
        switch (v.getId()) {
            case R.id.WrongItem_RejectedBtn:
                setWrongRejectedHttp();
                break;
            default:
                break;
        }
    }

    private void initView() {
        this.WrongItemRejectedBtn.setOnClickListener(this);
    }

    //封装json
    private void getWrongMessageeHttp() {
        // The spinner shown here is hidden in both the success and failure callbacks below.
        dialog.showWaitDialog(mContext, R.string.Loading);
        String RequestMessage = httpGsonClientMap.GetStringHttpMessage(mOrderId);
        httpGetWrongMessagee(RequestMessage);
    }

    //获取
    private void httpGetWrongMessagee(String RequestMessage) {
        wrong = new Wrong();
        params = new RequestParams(this.httpCycleContext);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), RequestMessage);
        // The client receives 52 here and 53 in the revoke call, which keeps the two posts apart.
        mHttpClient.post(52, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                // The error field decides the branch: "SUCCESS" fills the views, and any other
                // text is shown as a toast.
                wrong = httpClientJson.WrongHttpReturnJson(response);
                if (wrong.getError().equals("SUCCESS")){
                    setView(wrong);
                    dialog.hideWaitDialog();
                }else {
                    ShowToast.ShowToastMark(mContext, wrong.getError().toString(), 0);
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
                ShowToast.ShowToastMark(mContext, msg, 0);
            }
        });
    }

    //封装json
    private void setWrongRejectedHttp() {
        WrongHandle wrongHandle = new WrongHandle();
        // Sends whatever the flow-number view holds, which setView fills from the loaded record.
        wrongHandle.setFlowNo(WrongItemFlowNoTex.getText().toString());
        // The remark comes from the editable field the user types into.
        wrongHandle.setRemark(WrongItemRemarkTex.getText().toString());

        String RequestMessage = httpGsonClientMap.GetHttpMessage(wrongHandle);
        httpWrongRejected(RequestMessage);
    }

    //撤销
    private void httpWrongRejected(String RequestMessage) {
        params = new RequestParams(this.httpCycleContext);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), RequestMessage);
        mHttpClient.post(53, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    // An empty result string leads to the toast and dismiss; any other result only
                    // hides the spinner and keeps the dialog open.
                    if (httpClientJson.RequestDataStr(mContext, response).equals("")){
                        ShowToast.ShowToastMark(mContext,"撤销成功",Toast.LENGTH_SHORT);
                        dismiss();
                    }else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    //标签列表
    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyEditView> {
        //传过来的数据
        ArrayList<HashMap<String, Object>> mArrayList = new ArrayList<HashMap<String, Object>>();

        public MyRecyclerViewAdapter(
                ArrayList<HashMap<String, Object>> ArrayList) {
            mArrayList = ArrayList;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_signfor_item, parent, false);
            MyEditView vh = new MyEditView(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyEditView holder, int position) {
            // Reads the "Label" entry that setView stored for this position and shows it as text.
            holder.DialogWrongOrerNoItemText.setText(mArrayList.get(position).get("Label").toString());
        }

        @Override
        public int getItemCount() {
            return mArrayList.size();
        }

        public class MyEditView extends RecyclerView.ViewHolder implements
                View.OnClickListener {

            /**
             * Held by the view holder so the lookup by id happens once per row view, not once per
             * bind.
             */
            TextView DialogWrongOrerNoItemText;

            public MyEditView(View view) {
                super(view);
                DialogWrongOrerNoItemText = (TextView) view.findViewById(R.id.SignForItem_OrderList);
            }

            @Override
            public void onClick(View v) {
            }
        }
    }

    //显示详情
    private void setView(Wrong wrong) {
        // Both labels start empty, so a code outside the handled cases shows a blank field.
        String tempStr = "";
        String approveState = "";
        WrongItemFlowNoTex.setText(wrong.FlowNo);
        SignWrongdreateOrderTex.setText(wrong.OrderNo);
        // Type codes 1, 2 and 3 each map to a fixed label; any other code keeps the empty default.
        switch (wrong.Type) {
            case 1:
                tempStr = "少货";
                break;
            case 2:
                tempStr = "货损";
                break;
            case 3:
                tempStr = "多货";
                break;
        }
        WrongItemTypeTex.setText(tempStr);
        // Concatenating with "" turns the count into text, for example 5 becomes "5".
        WrongItemWrongGoodsNoTex.setText(wrong.WrongGoodsCount+"");
        WrongItemTimeTex.setText(wrong.OperateTime);
        SignWrongNameEdit.setText(wrong.InsUser);
        SignWrongMobileEdit.setText(wrong.ContactMobile);
        WrongItemRemarkEdit.setText(wrong.Reason);

        WrongItemManageUserNameTex.setText(wrong.ManageUserName);
        // ApproveState follows the same scheme as Type: codes 1 to 3 get labels, and other values
        // stay blank.
        switch (wrong.ApproveState) {
            case 1:
                approveState = "未处理";
                break;
            case 2:
                approveState = "已受理";
                break;
            case 3:
                approveState = "已驳回";
                break;
        }
        WrongItemManageApproveStateTex.setText(approveState);
        WrongItemManageRecommendTex.setText(wrong.ManageRecommend);

        //循环处理
        for (String mLabel:wrong.Labels) {
            HashMap<String, Object> mMap = new HashMap<String, Object>();
            mMap.put("Label", mLabel);
            mLabelArrayList.add(mMap);
        }
        // A LinearLayoutManager lists the labels vertically, and a new adapter is built over the
        // filled list each time details load.
        SignWrongOrderRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewAdapter = new MyRecyclerViewAdapter(mLabelArrayList);
        SignWrongOrderRecycler.setAdapter(recyclerViewAdapter);
        SignWrongOrderRecycler.setItemAnimator(new DefaultItemAnimator());
    }
}
