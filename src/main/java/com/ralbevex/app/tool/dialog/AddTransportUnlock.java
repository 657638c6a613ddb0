/*
 * Dialog for filing an unlock request on one transport order. The constructor takes the endpoint
 * plus the order's ids, names, driver and plate as strings. onCreate inflates and binds the
 * layout, builds the HTTP and JSON helpers and shows the order number. Tapping apply with a
 * non-empty reason posts a TransportUnlock that combines those order values, inherited user and
 * company fields and the typed reason. On a SUCCESS reply it shows a toast, reports 1 to the
 * registered OnfinishListener and closes; any other reply message is shown as a toast.
 */
package com.ralbevex.app.tool.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseDialog;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Respond.TransportUnlock;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.ShowToast;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 添加订单解锁申请
 */

public class AddTransportUnlock extends BaseDialog implements View.OnClickListener {
    Context mContext;
    String mHttpUrl;
    public HttpClientOkHttpFinal mHttpClient;
    protected HttpCycleContext httpCycleContext;
    public HttpGsonClientMap httpGsonClientMap;
    public RequestParams params;


    /**
     * 数据
     */
    String mTransportId;//订单id
    String mTransportNo;//订单号
    String mBgnDeptId;//始发地Id
    String mBgnDeptName;//始发地名称
    String mEndDeptId;//目的地Id
    String mEndDeptName;//目的地名称
    String mDriverId;//司机Id
    String mDriverName;//司机名称
    String mPlateNumber;//车牌号

    /**
     * Static, so all instances share it; it holds the last parsed unlock reply.
     */
    private static ResponseData mRequestData = null;

    @Bind(R.id.AddUnlock_Transport_No_Text)
    TextView AddUnlockTransportNoText;
    @Bind(R.id.Unlock_Add_ApplyCause)
    AppCompatEditText UnlockAddApplyCause;
    @Bind(R.id.Cancel_Btn)
    Button CancelBtn;
    @Bind(R.id.Unlock_Apply_Btn)
    Button UnlockApplyBtn;

    /**
     * 回调接口
     */
    public OnfinishListener onfinishListener;

    /**
     * Despite its name this registers the finish callback; it must be set before a successful
     * apply, since the callback is called without a null check.
     */
    public void setOnImageSelectedListener(OnfinishListener onfinishListener) {
        this.onfinishListener = onfinishListener;
    }

    /**
     * Called with 1 after a successful request; no other value is passed in this class.
     */
    public interface OnfinishListener {
        void OnfinishListener(int integer);
    }

    /**
     * 解锁申请传入参数
     */

    public AddTransportUnlock(Context context, HttpCycleContext httpCycleContext, String string, String TransportId,
                              String TransportNo, String BgnDeptId, String BgnDeptName, String EndDeptId, String EndDeptName,
                              String DriverId, String DirverName, String PlateNumber) {
        // All ids arrive as strings and are converted with Tool.stringToInt only when the request
        // is built.
        super(context);
        //传入对象
        mContext = context;
        mHttpUrl = string;
        this.httpCycleContext = httpCycleContext;
        //传入数据
        mTransportId = TransportId;//订单Id
        mTransportNo = TransportNo;//订单号
        mBgnDeptId = BgnDeptId;//始发地Id
        mBgnDeptName = BgnDeptName;//始发地名称
        mEndDeptId = EndDeptId;//目的地Id
        mEndDeptName = EndDeptName;//目的地名称
        mDriverId = DriverId;//司机Id
        mDriverName = DirverName;//司机名称
        mPlateNumber = PlateNumber;//车牌号
    }


    @OnClick({R.id.Cancel_Btn, R.id.Unlock_Apply_Btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Cancel_Btn:
                dismiss();
                break;
            case R.id.Unlock_Apply_Btn:
                // Only an empty reason is blocked; the check is on length, so a reason of spaces
                // alone is sent.
                if (UnlockAddApplyCause.getText().length() > 0) {
                    getAddUnlockHttp();
                } else {
                    ShowToast.ShowToastMark(mContext, "请输入申请原因!", 0);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_unlockadd, null);
        setContentView(layout);
        // Binding must precede initView, which uses the bound buttons and text view.
        ButterKnife.bind(this, layout);
        mHttpClient = new HttpClientOkHttpFinal(params);
        httpGsonClientMap = new HttpGsonClientMap(mContext);
        initView();
    }

    private void initView() {
        // A view holds one click listener, so these calls replace the debouncing listeners set
        // during binding.
        CancelBtn.setOnClickListener(this);
        UnlockApplyBtn.setOnClickListener(this);
        //订单号
        AddUnlockTransportNoText.setText(mTransportNo);
    }

    /**
     * 申请请求方法
     */
    private void getAddUnlockHttp() {
        TransportUnlock infos = new TransportUnlock();
        infos.setTransportId(Tool.stringToInt(mTransportId));//订单Id
        infos.setTransportNo(mTransportNo);//订单号
        infos.setBgnDeptId(Tool.stringToInt(mBgnDeptId));//始发地Id
        infos.setBgnDeptName(mBgnDeptName);//始发地名称
        infos.setEndDeptId(Tool.stringToInt(mEndDeptId));//目的地Id
        infos.setEndDeptName(mEndDeptName);//目的地名称
        infos.setDriverId(Tool.stringToInt(mDriverId));//司机Id
        infos.setDriverName(mDriverName);//司机名称
        infos.setPlateNumber(mPlateNumber);//车牌号
        // The applicant's user, company and department fields are inherited, not passed to the
        // constructor.
        infos.setApplyCompanyId(Tool.stringToInt(mUserCompanyId));//申请公司id
        infos.setApplyCompanyName(mUserCompanyName);//申请公司名称
        infos.setApplyDeptId(Tool.stringToInt(mUserDeptId));//申请部门id
        infos.setApplyDeptName(mUserDeptName);//申请部门名称
        infos.setApplyUserId(Tool.stringToInt(mUserId));//申请人id
        infos.setApplyUserName(mUserName);//申请人名称
        // The apply time is whatever Tool.GetPrintDate returns when the button is tapped.
        infos.setApplyTime(Tool.GetPrintDate());//申请时间
        infos.setApplyCause(UnlockAddApplyCause.getText().toString());//申请原因
        String json = httpGsonClientMap.GetHttpMessage(infos);//转化为json字符串
        httpAddUnlock(json);
    }

    private void httpAddUnlock(String string) {
        params = new RequestParams(httpCycleContext);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), string);
        // The first argument, 46, is an integer passed through to HttpClientOkHttpFinal; the reply
        // is handled asynchronously in the callback below.
        mHttpClient.post(46, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                mRequestData = JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                // On SUCCESS the order is toast, then the listener, then dismiss, so the caller is
                // told before the dialog closes.
                if (mRequestData.Message.equals("SUCCESS")) {
                    ShowToast.ShowToastMark(mContext, "申请成功！", 0);
                    onfinishListener.OnfinishListener(1);
                    dismiss();
                } else {
                    ShowToast.ShowToastMark(mContext, mRequestData.Message.toString(), 0);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failures only reach the base callback; no toast is shown and the dialog stays
                // open for another try.
                super.onFailure(errorCode, msg);
            }
        });
    }
}
