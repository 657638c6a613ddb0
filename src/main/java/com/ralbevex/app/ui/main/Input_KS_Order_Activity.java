/*
 * Drives an order-entry screen: ButterKnife binds the layout's fields in onCreate, and each
 * onStart reads the printer settings from the "MAC" preferences and installs the listeners.
 * Leaving the member-number field triggers a JSON POST, and its reply fills the bank account and
 * account-name fields. A radio group keeps the selected collection option in mCodAmountT, and a
 * toggle button shows or hides the related-order block. Helpers also build the destination-branch
 * autocomplete list from a local database query and derive a volume from three dimension fields.
 */
package com.ralbevex.app.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.InputAutoCompleteAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Customer;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Input_KS_Order_Activity extends BaseToolBarActivity implements View.OnClickListener{
    /**
     * Activity reference used for toasts, the HTTP reply parser and the autocomplete adapter,
     * which all take a Context.
     */
    Context context = this;

    @Bind(R.id.Correlation_KS_Btn)
    Button CorrelationKSBtn;
    @Bind(R.id.Input_KS_Order_Btn)
    Button InputKSOrderBtn;
    @Bind(R.id.Input_KS_IsManual_Box)
    CheckBox InputKSIsManualBox;
    @Bind(R.id.Input_KS_Order_Edit)
    AppCompatEditText InputKSOrderEdit;
    @Bind(R.id.Input_KS_GoodsName_Edit)
    AppCompatEditText InputKSGoodsNameEdit;
    @Bind(R.id.Input_KS_GoodsVolume_Edit)
    AppCompatEditText InputKSGoodsVolumeEdit;
    @Bind(R.id.Input_KS_GoodsVolumeL_Edit)
    AppCompatEditText InputKSGoodsVolumeLEdit;
    @Bind(R.id.Input_KS_GoodsVolumeW_Edit)
    AppCompatEditText InputKSGoodsVolumeWEdit;
    @Bind(R.id.Input_KS_GoodsVolumeH_Edit)
    AppCompatEditText InputKSGoodsVolumeHEdit;
    @Bind(R.id.Input_KS_GoodsWeight_Edit)
    AppCompatEditText InputKSGoodsWeightEdit;
    @Bind(R.id.Input_KS_OrderPrint_Box)
    CheckBox InputKSOrderPrintBox;
    @Bind(R.id.Input_KS_VipNo)
    AppCompatEditText InputKSVipNo;
    @Bind(R.id.Input_KS_OrderPrintTab_Box)
    CheckBox InputKSOrderPrintTabBox;
    @Bind(R.id.Input_KS_BankAccount_Edit)
    TextView InputKSBankAccountEdit;
    @Bind(R.id.Input_KS_BankAccountName_Edit)
    TextView InputKSBankAccountNameEdit;
    @Bind(R.id.Input_KS_CodAmount_Edit)
    AppCompatEditText InputKSCodAmountEdit;
    @Bind(R.id.Input_KS_CodAmountT1_Radio)
    RadioButton InputKSCodAmountT1Radio;
    @Bind(R.id.Input_KS_CodAmountT3_Radio)
    RadioButton InputKSCodAmountT3Radio;
    @Bind(R.id.Input_KS_CodAmountT_Radio)
    RadioGroup InputKSCodAmountTRadio;
    @Bind(R.id.Input_KS_StartDeptName_Edit)
    AppCompatEditText InputKSStartDeptNameEdit;
    @Bind(R.id.Input_KS_EndDeptName_Edit)
    AutoCompleteTextView InputKSEndDeptNameEdit;
    @Bind(R.id.Input_KS_PrintLabel_End_Radio)
    RadioButton InputKSPrintLabelEndRadio;
    @Bind(R.id.Input_KS_PrintLabel_All_Radio)
    RadioButton InputKSPrintLabelAllRadio;
    @Bind(R.id.Input_KS_PrintLabel_Radio)
    RadioGroup InputKSPrintLabelRadio;
    @Bind(R.id.Input_KS_OrderLabel_Start_Edit)
    AppCompatEditText InputKSOrderLabelStartEdit;
    @Bind(R.id.Input_KS_OrderLabel_End_Edit)
    AppCompatEditText InputKSOrderLabelEndEdit;
    @Bind(R.id.Input_KS_OrderPack1_Edit)
    AppCompatEditText InputKSOrderPack1Edit;
    @Bind(R.id.Input_KS_FreightYJ_Edit)
    AppCompatEditText InputKSFreightYJEdit;
    @Bind(R.id.Input_KS_FreightXF_Edit)
    AppCompatEditText InputKSFreightXFEdit;
    @Bind(R.id.Input_KS_FreightTF_Edit)
    AppCompatEditText InputKSFreightTFEdit;
    @Bind(R.id.Input_KS_Freight_Edit)
    AppCompatEditText InputKSFreightEdit;
    @Bind(R.id.Input_KS_FreightAll_Edit)
    TextView InputKSFreightAllEdit;
    @Bind(R.id.Input_KS_MinCostFee_Edit)
    TextView InputKSMinCostFeeEdit;
    @Bind(R.id.Input_KS_Remark_Edit)
    AppCompatEditText InputKSRemarkEdit;
    @Bind(R.id.Input_KS_CorrelationOrder_Edit)
    AppCompatEditText InputKSCorrelationOrderEdit;
    @Bind(R.id.Input_KS_Correlation_Layout)
    LinearLayout InputKSCorrelationLayout;
    @Bind(R.id.Input_KS_Correlation_View)
    View InputKSCorrelationView;

    /**
     * Both are read from preferences in initView; mMac defaults to "0" when no key is stored, and
     * initView treats that the same as an empty value.
     */
    String mPrintType;
    String mMac;
    SharedPreferences preferences;
    List<DeptMessage> deptMessageList;

    int mLabelType = 1;
    boolean isOrderNull = true;
    /**
     * Collection option chosen in InputKSCodAmountTRadio: 2 for the T1 button and 3 for the T3
     * button. It starts at 2, matching T1, and keeps its value if any other id is checked.
     */
    private int mCodAmountT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, otherwise the @Bind lookups find no
        // views to assign.
        setContentView(R.layout.fragment_input_ks_order);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarMenuTitle_KSXD);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, so the preferences are reread, the listeners replaced and the
        // printer toast repeated each time the screen comes back into view.
        initView();
    }

    @OnClick({R.id.Correlation_KS_Btn ,R.id.Input_KS_Order_Btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Correlation_KS_Btn:
                // Toggles the related-order block and its companion view together; hiding also
                // empties the related-order number so no value remains in a field the user cannot
                // see.
                if(InputKSCorrelationLayout.getVisibility() == View.GONE){
                    InputKSCorrelationLayout.setVisibility(View.VISIBLE);
                    InputKSCorrelationView.setVisibility(View.VISIBLE);
                }else {
                    InputKSCorrelationLayout.setVisibility(View.GONE);
                    InputKSCorrelationView.setVisibility(View.GONE);
                    InputKSCorrelationOrderEdit.setText("");
                }
                break;
        }
    }

    private void initView(){
        preferences = getSharedPreferences("MAC", Context.MODE_PRIVATE);
        mPrintType = preferences.getString("PrintType", "");
        mMac = preferences.getString("Mac", "0");

        // Example: a missing "Mac" key yields the default "0", so the warning toast appears;
        // nothing here stops the rest of the screen from working.
        if(mMac.length() == 0 || mMac.equals("0")){
            ShowToast.ShowToastMark(context, "未绑定打印机，如需要打印，请绑定打印机!", Toast.LENGTH_SHORT);
        }

        // The listener fires on both focus gain and focus loss. Any non-empty member number starts
        // a lookup, while an empty one clears the two filled-in account fields and
        // InputKSFreightYJEdit.
        InputKSVipNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (InputKSVipNo.getText().length() > 0) {
                    GetVipNoMessageHttp();
                } else {
                    InputKSBankAccountEdit.setText("");
                    InputKSBankAccountNameEdit.setText("");
                    InputKSFreightYJEdit.setText("");
                }
            }
        });

        InputKSCodAmountTRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == InputKSCodAmountT1Radio.getId()){
                    mCodAmountT = 2;
                }
                else if(checkedId == InputKSCodAmountT3Radio.getId()){
                    mCodAmountT = 3;
                }
            }
        });
    }

    /**
     * 获取会员信息
     */
    private void GetVipNoMessageHttp(){
        // The map helper turns the typed member number into the JSON body posted below.
        String json = mHttpMap.GetVipNoMessage(InputKSVipNo.getText().toString());
        httpGetVipNoMessage(json);
    }
    private void httpGetVipNoMessage(String jsonString){
        // A fresh RequestParams replaces the shared params on each call and carries the JSON as a
        // UTF-8 body.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"),jsonString);
        mHttpClient.post(3, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // CustomerHttpReturnJson parses the reply into a Customer or returns null. The
                    // wait dialog is hidden on the success, null and exception paths alike, and
                    // the account fields change only when a customer is found.
                    Customer customer =  HttpClientJson.CustomerHttpReturnJson(context, jsonObject, Customer.class);
                    if(customer != null){
                        InputKSBankAccountEdit.setText(customer.BankAccount);
                        InputKSBankAccountNameEdit.setText(customer.CustomerName);
                        dialog.hideWaitDialog();
                    }else {
                        dialog.hideWaitDialog();
                    }
                }catch (Exception e){ dialog.hideWaitDialog();
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                // The numeric error code is turned into text by string concatenation before it is
                // shown.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(),""+ errorCode, Toast.LENGTH_SHORT);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * 获取到网点信息
     */
    private void getDeptMessage(String data){
        // The readable handle is closed only after every cursor row has been read.
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = db.select(0, data);
        deptMessageList = new ArrayList<>();

        // Old entries are cleared only when the query returns rows; with zero rows, mEndDeptlist
        // keeps its previous entries and the adapter is rebuilt from them.
        if(cursor.getCount() > 0 && mEndDeptlist.size() > 0){
            if(mEndDeptlist.size() > 0){
                mEndDeptlist.clear();
            }
        }

        if(cursor.getCount() > 0){
            while (cursor.moveToNext()){
                String companyId = cursor.getString(0);
                String code = cursor.getString(1);
                String name = cursor.getString(2);
                String province = cursor.getString(3);
                String city = cursor.getString(4);
                String deptId = cursor.getString(5);
                String county = cursor.getString(6);
                String pingyin =  cursor.getString(7);
                String jianping = cursor.getString(8);
                // The constructor takes city before deptId and province, so its argument order
                // differs from the column order read above.
                DeptMessage deptMessage = new DeptMessage(companyId,code,name,city,deptId,province,county,pingyin,jianping);
                deptMessageList.add(deptMessage);
            }
        }
        lDB.close();
        for (DeptMessage deptMessage : deptMessageList) {
            // Each branch becomes a key-value map, the row shape handed to
            // InputAutoCompleteAdapter, keyed by the names below.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CompanyId", deptMessage.CompanyId);
            map.put("Name", deptMessage.Name);
            map.put("City", deptMessage.City);
            map.put("Code", deptMessage.Code);
            map.put("DeptId", deptMessage.Id);
            map.put("Province", deptMessage.Province);
            map.put("County", deptMessage.County);
            map.put("Pinyin", deptMessage.Pinyin);
            map.put("Jianpin", deptMessage.Jianpin);
            mEndDeptlist.add(map);
        }

        InputKSEndDeptNameEdit.setAdapter(new InputAutoCompleteAdapter(0,context,mEndDeptlist));
    }

    /**
     * Initialised at construction, so getDeptMessage can clear and append to it without a null
     * check.
     */
    ArrayList<Map<String, Object>> mEndDeptlist = new ArrayList<>();
    /**
     * Recomputes the volume field after any text change, so the same watcher can serve each of the
     * three dimension fields.
     */
    private TextWatcher goodsVolumeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {

            BigDecimal bigDecimaL = null,bigDecimalW = null,bigDecimalH = null,bigDecimalDiv = new BigDecimal("100");

            // Empty text or exactly "0" leaves the dimension null. Dividing by 100 always gives an
            // exact decimal, so divide needs no rounding mode. Text that is not a decimal number
            // makes the BigDecimal constructor throw NumberFormatException.
            if(InputKSGoodsVolumeLEdit.length() > 0 && !InputKSGoodsVolumeLEdit.getText().toString().equals("0")){
                bigDecimaL = new BigDecimal(InputKSGoodsVolumeLEdit.getText().toString()).divide(bigDecimalDiv);
            }

            if(InputKSGoodsVolumeWEdit.length() > 0 && !InputKSGoodsVolumeWEdit.getText().toString().equals("0")){
                bigDecimalW = new BigDecimal(InputKSGoodsVolumeWEdit.getText().toString()).divide(bigDecimalDiv);
            }

            if(InputKSGoodsVolumeHEdit.length() > 0 && !InputKSGoodsVolumeHEdit.getText().toString().equals("0")){
                bigDecimalH = new BigDecimal(InputKSGoodsVolumeHEdit.getText().toString()).divide(bigDecimalDiv);
            }


            // Any missing dimension blanks the volume field.
            if(bigDecimaL == null || bigDecimalW == null || bigDecimalH == null){
                InputKSGoodsVolumeEdit.setText("");
            }else {
                BigDecimal bd = new BigDecimal(bigDecimaL.multiply(bigDecimalW).multiply(bigDecimalH).toString());
                // Example: 33, 33 and 33 give 0.33 each, a product of 0.035937, rounded up to
                // 0.036. Inputs of 50, 40 and 30 give 0.060, shown as 0.06 because doubleValue
                // drops the trailing zero.
                InputKSGoodsVolumeEdit.setText(""+bd.setScale(3, BigDecimal.ROUND_UP).doubleValue());
            }
        }
    };
}
