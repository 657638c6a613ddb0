/*
 * Runs a waybill entry screen that either creates a new freight order or edits an existing one,
 * chosen by the IntentType extra (1 to create, 2 to edit). Text watchers and check listeners keep
 * derived values in step as the user types: package totals and label counts, insurance fee against
 * declared value, the grand total and its collect share, and server lookups for customers, VIP
 * data and the minimum cost fee. On submit, isEditNull validates the form, setMsg gathers every
 * field plus session values into an InputOrder, and the JSON is posted; a created order is then
 * printed and the form cleared. In edit mode the order and its changed-field lists are fetched
 * first, setView fills the form, and the changes go back with a required reason.
 */
package com.ralbevex.app.ui.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.InputAutoCompleteAdapter;
import com.ralbevex.app.adapter.reportadapter.CustomerDialogAdapter;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Customer;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.Order;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.OrderModel;
import com.ralbevex.app.models.Request.OrderModify;
import com.ralbevex.app.models.Request.OrderPrint;
import com.ralbevex.app.models.Respond.OrderModifyItems;
import com.ralbevex.app.models.Respond.RespondCustomer;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MediaType;

import print.JQPrinter;
import print.Printer_define;
import print.jpl.JPL;

public class Input_Order_Activity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * Kept as a field so the anonymous watchers, listeners and HTTP callbacks below can pass this
     * activity wherever a Context is needed.
     */
    Context context = this;
    @Bind(R.id.Input_Order_Edit)
    AppCompatEditText InputOrderEdit;
    @Bind(R.id.Input_GoodsName_Edit)
    AppCompatEditText InputGoodsNameEdit;

    @Bind(R.id.Input_Shipper_Edit)
    AppCompatEditText InputShipperEdit;
    @Bind(R.id.Input_ShipperMobile_Edit)
    AppCompatEditText InputShipperMobileEdit;
    @Bind(R.id.Input_Consignee_Edit)
    AppCompatEditText InputConsigneeEdit;
    @Bind(R.id.Input_ConsigneeMobile_Edit)
    AppCompatEditText InputConsigneeMobileEdit;
    @Bind(R.id.Input_GoodsWeight_Edit)
    AppCompatEditText InputGoodsWeightEdit;
    @Bind(R.id.Input_GoodsVolume_Edit)
    AppCompatEditText InputGoodsVolumeEdit;
    @Bind(R.id.Input_Order_Btn)
    Button InputOrderBtn;

    @Bind(R.id.Input_CodAmount_Edit)
    AppCompatEditText InputCodAmountEdit;
    @Bind(R.id.Input_ConsigneeAddr_Edit)
    AppCompatEditText InputConsigneeAddrEdit;
    /**
     * Destination station box. getDeptMessage fills its dropdown from mEndDeptlist, and picking an
     * entry stores mEndDeptId and mEndDeptCompanyId, which setMsg sends and mobileTextWatcher
     * checks before asking for a cost quote.
     */
    @Bind(R.id.Input_EndDeptName_Edit)
    AutoCompleteTextView InputEndDeptNameEdit;

    @Bind(R.id.Input_null_Radio)
    RadioButton InputnullRadio;

    /**
     * Order id taken from the launching intent; setMsg converts it with Tool.stringToInt and sends
     * it as the InputOrder Id.
     */
    String mOrderId;
    public String misCheck;
    @Bind(R.id.Input_OrderPack1_Edit)
    AppCompatEditText InputOrderPack1Edit;
    @Bind(R.id.Input_OrderPack2_Edit)
    AppCompatEditText InputOrderPack2Edit;
    @Bind(R.id.Input_OrderPack3_Edit)
    AppCompatEditText InputOrderPack3Edit;
    @Bind(R.id.Input_OrderPack4_Edit)
    AppCompatEditText InputOrderPack4Edit;
    @Bind(R.id.Input_OrderPack5_Edit)
    AppCompatEditText InputOrderPack5Edit;
    @Bind(R.id.Input_InsureAmount_Edit)
    AppCompatEditText InputInsureAmountEdit;
    @Bind(R.id.Input_InsureFee_Edit)
    AppCompatEditText InputInsureFeeEdit;
    @Bind(R.id.Input_InsureRate_Edit)
    AppCompatEditText InputInsureRateEdit;
    @Bind(R.id.Input_Freight_Edit)
    AppCompatEditText InputFreightEdit;
    @Bind(R.id.Input_DeliverFee_Edit)
    AppCompatEditText InputDeliverFeeEdit;
    @Bind(R.id.Input_GoodsPackages_Edit)
    AppCompatEditText InputGoodsPackagesEdit;
    @Bind(R.id.Input_OrderOutFee_Edit)
    AppCompatEditText InputOrderOutFeeEdit;
    @Bind(R.id.Input_FreightXF_Edit)
    AppCompatEditText InputFreightXFEdit;
    @Bind(R.id.Input_FreightTF_Edit)
    AppCompatEditText InputFreightTFEdit;
    @Bind(R.id.Input_FreightXFYJ_Edit)
    AppCompatEditText InputFreightYJEdit;
    /**
     * The grand total is a TextView, not an editor. tfFeeTextWatcher and the wait-notice listener
     * write it, and it carries no watcher, so writing it never re-runs the fee calculation.
     */
    @Bind(R.id.Input_FreightAll_Edit)
    TextView InputFreightAllEdit;
    /**
     * Minimum cost fee returned by httpClientCostFee or loaded by setView; setMsg sends it back as
     * MinCostFee.
     */
    @Bind(R.id.Input_MinCostFee_Edit)
    TextView InputMinCostFeeText;
    @Bind(R.id.Input_BankAccount_Edit)
    TextView InputBankAccountEdit;
    @Bind(R.id.Input_VipNo)
    AppCompatEditText InputVipNoEdit;
    @Bind(R.id.Input_Message_InsTime_Text)
    TextView InputMessageInsTimeText;
    @Bind(R.id.Input_Remark_Edit)
    AppCompatEditText InputRemarkEdit;
    @Bind(R.id.Input_Input_SaleUserName_Edit)
    AppCompatEditText InputInputSaleUserNameEdit;
    @Bind(R.id.Input_BankAccountName_Edit)
    TextView InputBankAccountNameEdit;
    @Bind(R.id.Input_CodAmountT0_Radio)
    RadioButton InputCodAmountT0Radio;
    @Bind(R.id.Input_CodAmountT1_Radio)
    RadioButton InputCodAmountT1Radio;
    @Bind(R.id.Input_CodAmountT3_Radio)
    RadioButton InputCodAmountT3Radio;
    @Bind(R.id.Input_CodAmountT_Radio)
    RadioGroup InputCodAmountTRadio;
    @Bind(R.id.Input_OrderPrint_Box)
    CheckBox InputOrderPrintBox;
    @Bind(R.id.Input_OrderPrintTab_Box)
    CheckBox InputOrderPrintTabBox;
    @Bind(R.id.Input_SignWaybill_Type_Box)
    CheckBox InputSignWaybillTypeBox;
    @Bind(R.id.Input_IsWaitNoTice_Box)
    CheckBox InputIsWaitNoTiceBox;
    @Bind(R.id.Input_Correlation_Layout)
    LinearLayout InputCorrelationLayout;
    @Bind(R.id.Input_CorrelationOrder_Edit)
    AppCompatEditText InputCorrelationOrderEdit;
    @Bind(R.id.Input_PrintLabel_All_Radio)
    RadioButton InputPrintLabelAllRadio;
    @Bind(R.id.Input_PrintLabel_End_Radio)
    RadioButton InputPrintLabelEndRadio;
    @Bind(R.id.Input_PrintLabel_Radio)
    RadioGroup InputPrintLabelRadio;
    @Bind(R.id.Input_OrderLabel_Start_Edit)
    AppCompatEditText InputOrderLabelStartEdit;
    @Bind(R.id.Input_OrderLabel_End_Edit)
    AppCompatEditText InputOrderLabelEndEdit;
    @Bind(R.id.Input_IsManual_Box)
    CheckBox InputIsManualBox;
    @Bind(R.id.Input_ShipperAddr_Edit)
    AppCompatEditText InputShipperAddrEdit;
    @Bind(R.id.Input_DeliveryFee_Edit)
    AppCompatEditText InputRecieveFeeEdit;
    @Bind(R.id.Input_IntroServiceFee_Box)
    CheckBox InputIntroServiceFeeBox;
    @Bind(R.id.Input_OtherFee_Edit)
    AppCompatEditText InputOtherFeeEdit;
    @Bind(R.id.Input_OtherFeeReamrk_Edit)
    AppCompatEditText InputOtherFeeReamrkEdit;
    @Bind(R.id.Input_IsOrderOut_Box)
    CheckBox InputIsOrderOutBox;
    @Bind(R.id.Input_IsDeliver_Radio)
    RadioButton InputIsDeliverRadio;
    @Bind(R.id.Input_SelfHelpCollect_Radio)
    RadioButton InputSelfHelpCollectRadio;
    @Bind(R.id.Input_DeliverMode_Radio)
    RadioGroup InputDeliverModeRadio;

    @Bind(R.id.Input_Print_State)
    TextView mInputPrintState;


    public boolean mIsUpdate = true;
    /**
     * Label print mode sent with the order and used by HtrpPrint: 1 while the all-label radio is
     * checked, 2 for the one-label-per-package radio. The default 1 matches initView checking the
     * all-label radio before its listener is attached.
     */
    int mLabelType = 1;
    /**
     * Running result of isEditNull; it is reset to true at the start of every check and any
     * failing rule sets it false.
     */
    boolean isOrderNull = true;
    /**
     * These department values are filled by isSortCenter from the last matching local row; of
     * them, only mOperationtype and mParentId decide anything in this class.
     */
    String mSortCenterId = "";
    String mParentId = "";
    String mIsActive = "";
    String mOperationtype = "";
    String mDepttype = "";
    /**
     * Screen mode from the IntentType extra: 1 creates an order, 2 edits one. onCreate and onClick
     * both branch on it, and any other value sets no title and submits nothing.
     */
    int mType = 0;
    @Bind(R.id.Edit_DeliverFeeText)
    TextView mEditDeliverFeeText;
    @Bind(R.id.Edit_OrderNoEdit)
    LinearLayout mEditOrderNoEdit;
    @Bind(R.id.Edit_GoodsPak1Text)
    TextView mEditGoodsPak1Text;
    @Bind(R.id.Edit_GoodsPak2Text)
    TextView mEditGoodsPak2Text;
    @Bind(R.id.Edit_GoodsPak3Text)
    TextView mEditGoodsPak3Text;
    @Bind(R.id.Edit_GoodsPak4Text)
    TextView mEditGoodsPak4Text;
    @Bind(R.id.Edit_GoodsPak5Text)
    TextView mEditGoodsPak5Text;
    @Bind(R.id.Edit_GoodsVolumeMText)
    TextView mEditGoodsVolumeMText;
    @Bind(R.id.Edit_GoodsWeightKGText)
    TextView mEditGoodsWeightKGText;
    @Bind(R.id.Edit_CodAmountText)
    TextView mEditCodAmountText;
    @Bind(R.id.Edit_DeliveryFeeText)
    TextView mEditDeliveryFeeText;
    @Bind(R.id.Edit_FreightText)
    TextView mEditFreightText;
    @Bind(R.id.Edit_FreightXFText)
    TextView mEditFreightXFText;
    @Bind(R.id.Edit_FreightTFText)
    TextView mEditFreightTFText;
    @Bind(R.id.Edit_FreightXYJText)
    TextView mEditFreightXYJText;
    @Bind(R.id.Edit_ShipperText)
    TextView mEditShipperText;
    @Bind(R.id.Edit_ShipperMobileText)
    TextView mEditShipperMobileText;
    @Bind(R.id.Edit_ConsigneeText)
    TextView mEditConsigneeText;
    @Bind(R.id.Edit_ConsigneeMobileText)
    TextView mEditConsigneeMobileText;
    @Bind(R.id.Edit_BankAccountNameText)
    TextView mEditBankAccountNameText;
    @Bind(R.id.Edit_GoodsNameText)
    TextView mEditGoodsNameText;
    @Bind(R.id.Edit_OrderRedText)
    TextView mEditOrderRedText;
    @Bind(R.id.Edit_CorrelationView)
    View mEditCorrelationView;
    @Bind(R.id.Edit_Hint)
    LinearLayout mEditHint;
    @Bind(R.id.Edit_VipNoText)
    TextView mEditVipNoText;
    @Bind(R.id.Edit_EditRemark_Edit)
    AppCompatEditText mEditEditRemarkEdit;
    @Bind(R.id.Edit_EditRemark_Layout)
    LinearLayout mEditEditRemarkLayout;
    @Bind(R.id.Edit_OtherText)
    TextView mEditOtherText;
    @Bind(R.id.Edit_EndDeptNameText)
    TextView mEditEndDeptNameText;

    @Bind(R.id.Correlation_Btn)
    Button CorrelationBtn;
    @Bind(R.id.Edit_OrderOutFeeText)
    TextView mEditOrderOutFeeText;

    @Bind(R.id.Print_Type_1)
    Button mPrintType1;
    @Bind(R.id.Print_Type_2)
    Button mPrintType2;

    private Thread thread;
    private static final int MSG_SUCCESS = 0;// 获取目的地信息成功标识
    private static final int MSG_FAILURE = 1;// 获取目的地信息失败标识
    private Message message;
    private String mOrder;
    String mOrderNo;
    /**
     * Payout mode for the collected amount, sent as CodPutMode: the T0 radio gives 1, T1 gives 2,
     * T3 gives 3. It starts at 3 because initView checks the T3 radio before the group listener
     * exists.
     */
    private int mCodAmountT = 3;
    private String mEndDeptId, mEndDeptCompanyId;
    /**
     * Delivery mode sent as DeliveryMode; it changes only through the delivery radio group
     * listener, so the DeliverMode watcher reaches it indirectly when it checks the home-pickup
     * radio.
     */
    private int mIsDeliver = 0;//是否上门接货，自提标记:0：都没选择，1:自提,2:上门接货
    AlertDialog.Builder alertdialog;
    AlertDialog mDialog;
    RecyclerView DialogRecyclerViewLayout;
    /**
     * Grand total, rebuilt from zero on every run of tfFeeTextWatcher rather than adjusted step by
     * step.
     */
    private double mFreightAll = 0;//所有运费总和
    /**
     * Set true only by a successful VIP lookup. vipNoTextWatcher keeps the monthly-settlement
     * field enabled while this is true and the VIP number is not empty; otherwise it clears the
     * flag and the field.
     */
    boolean mIsFreightYJ = false;//判断是否为月结客户
    boolean isIntroFeeMsg = false;
    private int mVipNoId;//客户ID ：默认0
    private int mSignWaybill;//是否需要签回单：默认 0   0:无需签回单   1:实时返回    2:需要返回并且签收客户限发
    private int mIntroServiceFee = 0;//是否要求推荐客户电话： 默认 0  0:不需要 1:需要
    private int mIsCorrelationShow = 0;//是否展开关联单号
    /**
     * Holds 20 while the wait-notice box is checked and 0 otherwise; setMsg sends it as
     * WaitNoTiceFee.
     */
    private int mIsWaitNoTiceFee;// 是否产生控货费 :正数或0
    /**
     * Selects both the endpoint and the success branch in httpClientInputOrder: 0 posts to
     * endpoint 6 and takes the print-and-clear path, 1 posts to endpoint 10 and closes the screen.
     */
    private int OrderFragmentType = 0;//填写单识别

    CustomerDialogAdapter customerDialogAdapter;
    /**
     * Customer Type from the VIP lookup. Type 1 disables the T0 and T1 payout radios, leaving T3
     * as the only choice the user can pick.
     */
    public int isCostomeType = 0;//客户类型
    /**
     * Scratch values for the sum check in isEditNull; that method zeroes all four before reading
     * the split fields and the total.
     */
    double XF = 0;
    double TF = 0;
    double YJ = 0;
    double ZYF = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_input_order);
        ButterKnife.bind(this);

        // Intent extras are read before the mode branch, because edit mode needs mOrderNo for both
        // requests it sends.
        Intent intent = getIntent();
        mType = intent.getIntExtra("IntentType", 0);
        mOrderNo = intent.getStringExtra("orderNo");
        mOrderId = intent.getStringExtra("orderId");

        if (mType == 1) {
            setTitleActivityTex(R.string.ToolBarTitle_InputOrder);
        } else if (mType == 2) {
            setTitleActivityTex(R.string.ToolBarTitle_EditOrder);

            mEditEditRemarkLayout.setVisibility(View.VISIBLE);
            InputOrderBtn.setText("提交修改");

            mEditOrderNoEdit.setVisibility(View.VISIBLE);
            mEditHint.setVisibility(View.VISIBLE);
            mEditCorrelationView.setVisibility(View.VISIBLE);
            CorrelationBtn.setVisibility(View.GONE);

            // addTextViewMap has to run before getOrderModifyItems, because that request's success
            // handler looks the returned field names up in mTextMap.
            addTextViewMap();
            // The changed-field request and the order request are sent one after the other without
            // waiting; each shows the wait dialog and hides it when its own reply is handled.
            getOrderModifyItems(mOrderNo);
            getOrderMessageEditHttp(mOrderNo);

        }
        // initView runs after the edit-mode requests are sent. It sets defaults and attaches the
        // listeners, and when the order arrives, setView overwrites those defaults with the stored
        // values.
        initView();
        // Works out the origin department for setMsg; in edit mode setView later replaces
        // mBgnDeptId and mBgnDeptName with the loaded order's values.
        isSortCenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ShowToast.ToastCancle is called here and in onStop, so the toast helper is told to
        // cancel whenever this screen stops or is destroyed.
        ShowToast.ToastCancle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ShowToast.ToastCancle();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    public void initView() {

        // Every default check below is set before any listener is attached, so none of these calls
        // fires a listener; the backing fields already hold the same values (mCodAmountT 3,
        // mLabelType 1, mIsDeliver 0). TF stays disabled because tfFeeTextWatcher computes it, and
        // YJ stays disabled until a VIP lookup enables it.
        InputMessageInsTimeText.setText(Tool.GetPrintDate());
        InputFreightTFEdit.setEnabled(false);
        InputOrderLabelStartEdit.setText("1");
        InputInputSaleUserNameEdit.setText(mUserName);
        InputOrderEdit.setFocusable(true);
        InputFreightYJEdit.setEnabled(false);
        InputCodAmountT3Radio.setChecked(true);
        InputOrderPrintTabBox.setChecked(true);
        InputPrintLabelAllRadio.setChecked(true);
        InputnullRadio.setChecked(true);

        // Unchecking the transfer-out box clears its fee. The OutOrderFee watcher then reads zero
        // and leaves the box unchecked, so the box and the fee field stay consistent in both
        // directions.
        InputIsOrderOutBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    InputOrderOutFeeEdit.setText("");
                }
            }
        });

        // Runs when focus is gained and when it is lost alike. A non-empty VIP number triggers the
        // VIP lookup; an empty one wipes the masked bank details and the monthly-settlement
        // amount.
        InputVipNoEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (InputVipNoEdit.getText().length() > 0) {
                    GetVipNoMessageHttp();
                } else {
                    InputBankAccountEdit.setText("");
                    InputBankAccountNameEdit.setText("");
                    InputFreightYJEdit.setText("");
                }
            }
        });

        // On leaving the shipper phone, customers are looked up only when the text is longer than
        // 6 characters, is not exactly 11 long, and no VIP number is set. For example, a 7 or 8
        // digit number is queried but an 11 digit one is not.
        InputShipperMobileEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (InputShipperMobileEdit.getText().length() > 6 && InputShipperMobileEdit.getText().length() != 11 && InputVipNoEdit.getText().length() == 0) {
                        GetMessageHttp(1);
                    }
                }
            }
        });

        // For the consignee phone, any text longer than 6 characters on losing focus starts a
        // lookup, whatever its exact length.
        InputConsigneeMobileEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (InputConsigneeMobileEdit.getText().length() > 6) {
                        GetMessageHttp(2);
                    }
                }
            }
        });

        // position indexes mEndDeptlist, the list handed to the current InputAutoCompleteAdapter.
        // Setting the chosen name afterwards fires the box's watchers again, so the department
        // search re-runs and, once a weight is entered, a new cost-fee quote is requested.
        InputEndDeptNameEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mEndDeptCompanyId = mEndDeptlist.get(position).get("CompanyId").toString();
                mEndDeptId = mEndDeptlist.get(position).get("DeptId").toString();
                InputEndDeptNameEdit.setText(mEndDeptlist.get(position).get("Name").toString());

            }
        });

        // The order number can be typed only for manual waybills; unchecking empties it so that
        // setMsg sends an empty OrderNo.
        InputIsManualBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    InputOrderEdit.setEnabled(true);
                } else {
                    InputOrderEdit.setEnabled(false);
                    InputOrderEdit.setText("");
                }
            }
        });

        // Reads XF and the total before changing them. For example, with XF 50 and total 115,
        // checking the box gives XF 70 and total 135, and unchecking gives back 50 and 115.
        // Writing XF also re-runs tfFeeTextWatcher, which adds the same 20 while the box is
        // checked.
        InputIsWaitNoTiceBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 当控货费项选中发生变化时，自动改变发付和总运费的值（产生控货费时自动加上其的值，去掉时减去该值）
                //小计-发付
                double xfFee = Tool.stringToDouble(InputFreightXFEdit.getText().toString());
                //总运费
                double allFee = Tool.stringToDouble(InputFreightAllEdit.getText().toString());
                mIsWaitNoTiceFee = 0;
                if (isChecked) {
                    mIsWaitNoTiceFee = 20;
                    InputFreightXFEdit.setText("" + (mIsWaitNoTiceFee + xfFee));
                    InputFreightAllEdit.setText("" + (allFee + 20));
                } else {
                    if (xfFee != 0) {
                        InputFreightXFEdit.setText("" + (xfFee - 20));
                    }
                    if (allFee != 0) {
                        InputFreightAllEdit.setText("" + (allFee - 20));
                    }
                    mIsWaitNoTiceFee = 0;// 是否产生控货费 :正数或0
                }
            }
        });

        // The fee-to-amount watcher is attached on first focus and acts only while the fee field
        // is focused. So when insureAmountTextWatcher writes the fee, this watcher does nothing,
        // and the two fields never drive each other in a loop.
        InputInsureFeeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    InputInsureFeeEdit.addTextChangedListener(InsureFeeTextWatcher);
                }
            }
        });

        // This is the mirror of the fee listener: the amount-to-fee watcher works only while the
        // declared value field has focus.
        InputInsureAmountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputInsureAmountEdit.addTextChangedListener(insureAmountTextWatcher);
                }
            }
        });

        // Mirrors every change of the collected amount into the declared value. The declared value
        // field is not focused at that moment, so insureAmountTextWatcher does not recompute the
        // fee from the mirrored amount.
        InputCodAmountEdit.addTextChangedListener(amountCode);

        // All five package fields share goodsNumbersTextWatcher. Its afterTextChanged rebuilds
        // mOrderPack and mOrderPacks, and its onTextChanged repeats the destination search
        // whenever the destination text is longer than one character, so typing a count also
        // refreshes the dropdown.
        InputOrderPack1Edit.addTextChangedListener(goodsNumbersTextWatcher);
        InputOrderPack2Edit.addTextChangedListener(goodsNumbersTextWatcher);
        InputOrderPack3Edit.addTextChangedListener(goodsNumbersTextWatcher);
        InputOrderPack4Edit.addTextChangedListener(goodsNumbersTextWatcher);
        InputOrderPack5Edit.addTextChangedListener(goodsNumbersTextWatcher);

        InputEndDeptNameEdit.addTextChangedListener(goodsNumbersTextWatcher);
        // A cost-fee quote is requested whenever the destination or the weight changes, provided a
        // destination id has been picked and a weight entered.
        InputEndDeptNameEdit.addTextChangedListener(mobileTextWatcher);
        InputGoodsWeightEdit.addTextChangedListener(mobileTextWatcher);

        // Every fee input, plus the XF and YJ split fields, re-runs the total calculation. TF and
        // the total are written by that watcher but are not watched themselves, which stops it
        // from re-entering on its own output.
        InputInsureFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        InputFreightEdit.addTextChangedListener(tfFeeTextWatcher);
        InputDeliverFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        InputOtherFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        InputOrderOutFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        InputRecieveFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        InputFreightXFEdit.addTextChangedListener(tfFeeTextWatcher);
        InputFreightYJEdit.addTextChangedListener(tfFeeTextWatcher);

        // vipNoTextWatcher acts before each change to the VIP number; DeliverMode and OutOrderFee
        // tie the home-pickup radio and the transfer-out box to their fee fields.
        InputVipNoEdit.addTextChangedListener(vipNoTextWatcher);
        InputDeliverFeeEdit.addTextChangedListener(DeliverMode);
        InputOrderOutFeeEdit.addTextChangedListener(OutOrderFee);

        // Switching to the all-label radio refills the end label with mSameLabelMinusCount,
        // replacing any count goodsNumbersTextWatcher wrote just before it checked this radio.
        // Switching to the per-package radio disables and empties the end label.
        InputPrintLabelRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == InputPrintLabelAllRadio.getId()) {
                    //机器打全标
                    InputOrderLabelEndEdit.setEnabled(true);
                    InputOrderLabelEndEdit.setText(String.valueOf(mSameLabelMinusCount));
                    mLabelType = 1;
                } else if (checkedId == InputPrintLabelEndRadio.getId()) {
                    //实际件数
                    InputOrderLabelEndEdit.setEnabled(false);
                    InputOrderLabelEndEdit.setText("");
                    mLabelType = 2;
                }

            }

        });

        // Maps the payout radio to mCodAmountT; setView reverses the same mapping when loading an
        // order.
        InputCodAmountTRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == InputCodAmountT1Radio.getId()) {
                    mCodAmountT = 2;
                } else if (checkedId == InputCodAmountT3Radio.getId()) {
                    mCodAmountT = 3;
                } else if (checkedId == InputCodAmountT0Radio.getId()) {
                    mCodAmountT = 1;
                }
            }
        });

        // Maps the delivery radios to mIsDeliver: 1 for self collect, 2 for home pickup, 0 for
        // neither.
        InputDeliverModeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == InputSelfHelpCollectRadio.getId()) {
                    //自提
                    mIsDeliver = 1;
                } else if (checkedId == InputIsDeliverRadio.getId()) {
                    //上门接货
                    mIsDeliver = 2;
                } else if (checkedId == InputnullRadio.getId()) {
                    //都没选
                    mIsDeliver = 0;
                }

            }
        });

        Tool.editHitSize("手机号", 12, InputShipperMobileEdit);
        Tool.editHitSize("手机号", 12, InputConsigneeMobileEdit);
        Tool.editHitSize("托运人", 12, InputShipperEdit);
        Tool.editHitSize("收货人", 12, InputConsigneeEdit);
        Tool.editHitSize("总约重", 12, InputGoodsWeightEdit);
        Tool.editHitSize("总体积", 12, InputGoodsVolumeEdit);
        Tool.editHitSize("其他费备注", 12, InputOtherFeeReamrkEdit);
        Tool.editHitSize("声明价值", 12, InputInsureAmountEdit);
        Tool.editHitSize("保价费", 12, InputInsureFeeEdit);

    }

    @OnClick({R.id.Input_Order_Btn, R.id.Print_Type_1, R.id.Print_Type_2, R.id.Correlation_Btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Input_Order_Btn:
                // The same button submits a new order or a modification depending on mType; with
                // any other mType it does nothing.
                if (mType == 1) {
                    InputOrderHttp();
                } else if (mType == 2) {
                    editOrderHttp();
                }

                break;
            case R.id.Print_Type_1:
                // The first printer-type button passes 2 and the second passes 1 to
                // mHPRTPrinter.HPRTPrintType.
                mHPRTPrinter.HPRTPrintType(context, 2);
                break;
            case R.id.Print_Type_2:
                mHPRTPrinter.HPRTPrintType(context, 1);
                break;
            case R.id.Correlation_Btn:
                // Hiding the related-order row also empties its field, so setMsg then sends empty
                // RefOrderNo and AttachOrderNo values.
                if (InputCorrelationLayout.getVisibility() == View.GONE) {
                    InputCorrelationLayout.setVisibility(View.VISIBLE);
                } else {
                    InputCorrelationLayout.setVisibility(View.GONE);
                    InputCorrelationOrderEdit.setText("");
                }
                break;
        }
    }

    /**
     * Holds the results of the latest customer lookup after duplicates are removed; httpGetMessage
     * replaces it on every reply.
     */
    List<RespondCustomer> respondCustomersList = new ArrayList();
    List<RespondCustomer> CustomersList = new ArrayList();

    /**
     * The request body is built from the order number alone through
     * httpGsonClientMap.GetStringHttpMessage.
     */
    private void getOrderModifyItems(String orderNo) {
        dialog.showWaitDialog(context, R.string.Loading);
        List<String> list = new ArrayList<>();
        list.add(orderNo);
        String json = httpGsonClientMap.GetStringHttpMessage(orderNo);
        httpGetOrderModifyItems(json);
    }

    /**
     * The item lists are reset before posting. On a SUCCESS reply, modified items are colored
     * first and applied items second, so a field named in both lists ends up in the applied color.
     */
    private void httpGetOrderModifyItems(String jsonString) {
        orderModifyItems = new OrderModifyItems();
        mModifyItemsList = new ArrayList<>();
        mApplyItemsList = new ArrayList<>();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(mHttpUrl, HttpApi.Order_OrderModifyItems, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String json = jsonObject.toString();
                orderModifyItems = httpClientJsonList.getOrderModifyItems(json);
                if (orderModifyItems.Error.equals("SUCCESS")) {

                    getModifyItemsTextColor(orderModifyItems.getModifyItems());
                    getApplyItemsTextColor(orderModifyItems.getApplyItems());
                } else {
                    ShowToast.ShowToastMark(context, orderModifyItems.Error.toString(), 0);
                }

                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    /**
     * Fetches the full order in edit mode; the reply goes through httpGetOrderMessageEdit into
     * setView.
     */
    private void getOrderMessageEditHttp(String orderNo) {

        dialog.showWaitDialog(context, R.string.Loading);
        OrderModel orderModel = new OrderModel();
        orderModel.setOrderNo(orderNo);
        String json = httpGsonClientMap.GetHttpMessage(orderModel);
        httpGetOrderMessageEdit(json);
    }

    private void httpGetOrderMessageEdit(String jsonString) {

        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(9, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // A null parse result, or an exception while parsing or filling the form, only
                    // hides the dialog, so the form keeps its initView defaults.
                    mInputOrder = HttpClientJson.orderUpdateHttpReturnJson(context, 1, jsonObject, InputOrder.class);

                    if (mInputOrder != null) {
                        setView(mInputOrder);
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception E) {
                    dialog.hideWaitDialog();
                }
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                dialog.hideWaitDialog();
            }
        });
    }


    /**
     * Sends the current VIP number; the reply fills the shipper and bank details.
     */
    private void GetVipNoMessageHttp() {
        String json = mHttpMap.GetVipNoMessage(InputVipNoEdit.getText().toString());
        httpGetVipNoMessage(json);
    }

    private void httpGetVipNoMessage(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(3, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    Customer customer = HttpClientJson.CustomerHttpReturnJson(context, jsonObject, Customer.class);
                    if (customer != null) {
                        if (customer.BankAccount != null) {
                            // The stored bank account is never shown in full: Tool.getStarString
                            // gets start 4 and end length minus 4 for the account, and start 1 and
                            // the full length for the holder name.
                            InputBankAccountEdit.setText(Tool.getStarString(customer.BankAccount, 4, customer.BankAccount.length() - 4));

                        }
                        if (customer.BankAccountName != null) {
                            InputBankAccountNameEdit.setText(Tool.getStarString(customer.BankAccountName, 1, customer.BankAccountName.length()));
                        }
                        InputShipperEdit.setText(customer.Name);
                        InputShipperAddrEdit.setText(customer.Address);
                        InputShipperMobileEdit.setText(customer.Mobile);
                        // A VIP customer makes the monthly-settlement field editable, sets
                        // mIsFreightYJ so vipNoTextWatcher keeps it enabled, and copies the
                        // customer's insurance rate for the fee calculations.
                        InputConsigneeMobileEdit.setFocusable(true);//设置输入框可聚集
                        InputConsigneeMobileEdit.setFocusableInTouchMode(true);//设置触摸聚焦
                        InputFreightYJEdit.setEnabled(true);
                        InputInsureRateEdit.setText(String.valueOf(customer.InsureRate));
                        mIsFreightYJ = true;
                        isCostomeType = customer.Type;
                        if (isCostomeType == 1) {
                            InputCodAmountT0Radio.setEnabled(false);
                            InputCodAmountT1Radio.setEnabled(false);
                        }
                        dialog.hideWaitDialog();
                    } else {
                        dialog.hideWaitDialog();
                    }

                } catch (Exception E) {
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

    /**
     * Cancels any pending request registered under mHttpUrl plus HttpApi.Customer_QueryCustInfo
     * before issuing the new lookup. type 1 queries the shipper phone, and any other value queries
     * the consignee phone.
     */
    private void GetMessageHttp(int type) {
        HttpRequest.cancel(mHttpUrl + HttpApi.Customer_QueryCustInfo);
        String json;
        if (type == 1) {
            //托运人
            json = mHttpMap.GetMessage(InputShipperMobileEdit.getText().toString());
        } else {
            json = mHttpMap.GetMessage(InputConsigneeMobileEdit.getText().toString());
        }
        httpGetMessage(json, type);
    }

    /**
     * typeMobile is passed through to getMobile, so the chosen customer fills the shipper fields
     * for 1 and the consignee fields otherwise.
     */
    private void httpGetMessage(String jsonString, final int typeMobile) {
        CustomersList = new ArrayList<>();
        mRespondCustomer = new RespondCustomer();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(5, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);

                respondCustomersList = httpClientJsonList.RespondCustomerListHttpJson(jsonObject.toJSONString());


                if (respondCustomersList.size() > 0) {
                    if (mRespondCustomer.getError().equals("SUCCESS")) {

                        // 去掉地址、电话、姓名都相同的重复客户
                        for (int i = 0; i < respondCustomersList.size() - 1; i++) {
                            for (int j = respondCustomersList.size() - 1; j > i; j--) {
                                if (respondCustomersList.get(j).getAddress().equals(respondCustomersList.get(i).getAddress()) &&
                                        respondCustomersList.get(j).getMobile().equals(respondCustomersList.get(i).getMobile()) && respondCustomersList.get(j).getName().equals(respondCustomersList.get(i).getName())) {
                                    respondCustomersList.remove(j);
                                }
                            }
                        }
                        if (respondCustomersList.size() > 0) {
                            getMobile(respondCustomersList, typeMobile);
                        }

                    } else {
                        ShowToast.ShowToastMark(context, mRespondCustomer.getError().toString(), 0);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    /**
     * The wait dialog is shown before validation, and a failed isEditNull hides it again.
     */
    private void InputOrderHttp() {
        dialog.showWaitDialog(context, "下单中。。。。");
        if (isEditNull()) {
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setIsPrint(InputOrderPrintBox.isChecked());
            orderPrint.setIsPrintLabel(true);
            orderPrint.setLabelType(mLabelType);
            String printcount = "";
            // Label count depends on the mode: mode 2 prints one label per package (mOrderPacks),
            // mode 1 uses the number typed in the end-label field.
            if (mLabelType == 2) {
                printcount = mOrderPacks;
            } else if (mLabelType == 1) {
                printcount = InputOrderLabelEndEdit.getText().toString();
            }
            orderPrint.setLabelCount(Tool.stringToInt(printcount));
            orderPrint.setInputOrder(setMsg());
            String json = httpGsonClientMap.GetHttpMessage(orderPrint);
            // The submit button is disabled until a reply or failure re-enables it, so a second
            // tap cannot post the same order twice.
            InputOrderBtn.setEnabled(false);
            httpClientInputOrder(json);
        } else {
            dialog.hideWaitDialog();
        }

    }

    private void httpClientInputOrder(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // Endpoint 6 is used for a new order; OrderFragmentType 1 switches to endpoint 10 and to
        // the branch that closes the screen.
        int urlType = 6;
        if (OrderFragmentType == 1) {
            urlType = 10;
        }
        mHttpClient.post(urlType, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    orderModel = HttpClientJson.orderHttpReturnJson(context, 1, jsonObject, Order.class);
                    if (orderModel != null) {
                        if (OrderFragmentType == 0) {
                            ShowToast.ShowToastMark(context, "下单成功！", 0);
                            // When the server returns no end branch name, it is filled from the
                            // local line-department table by id before printing.
                            if (orderModel.EndBranchName.equals("")) {
                                orderModel.setEndBranchName(getDeptName(orderModel.EndBranchId));
                            }
                            // Printing must come before clearView: HtrpPrint reads the print
                            // checkboxes and mLabelType, and clearView resets the label checkbox
                            // to checked.
                            HtrpPrint();
                            clearView();
                            dialog.hideWaitDialog();
                        } else {
                            ShowToast.ShowToastMark(context, "修改成功！", 0);
                            finish();
                            InputOrderBtn.setEnabled(true);
                            dialog.hideWaitDialog();
                        }
                    } else {

                        dialog.hideWaitDialog();
                        InputOrderBtn.setEnabled(true);
                    }
                    dialog.hideWaitDialog();
                    InputOrderBtn.setEnabled(true);
                } catch (Exception E) {
                    dialog.hideWaitDialog();
                    InputOrderBtn.setEnabled(true);
                }
                dialog.hideWaitDialog();
                InputOrderBtn.setEnabled(true);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                dialog.hideWaitDialog();
                InputOrderBtn.setEnabled(true);
            }
        });
    }

    /**
     * Posts the order built by setMsg to endpoint 36 and shows the returned MinCostFee. It writes
     * the same orderModel field that a successful submit later uses for printing.
     */
    private void httpClientCostFee(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(36, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    orderModel = HttpClientJson.orderHttpReturnJson(context, 1, jsonObject, Order.class);
                    if (orderModel != null) {
                        InputMinCostFeeText.setText("" + orderModel.MinCostFee);
                        dialog.hideWaitDialog();
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception E) {
                    dialog.hideWaitDialog();
                }
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                dialog.hideWaitDialog();
            }
        });
    }

    /**
     * A modification is sent only when Tool.isOrderStrNull reports true for the reason field;
     * otherwise a toast asks for the reason and no request is made.
     */
    private void editOrderHttp() {

        if (Tool.isOrderStrNull(mEditEditRemarkEdit)) {
            dialog.showWaitDialog(context, "修改中。。。。");
            OrderModify orderModify = new OrderModify();
            orderModify.setReason(mEditEditRemarkEdit.getText().toString());
            orderModify.setInputOrder(setMsg());

            String json = httpGsonClientMap.GetHttpMessage(orderModify);
            httpEditOrder(json);
        } else {
            ShowToast.ShowToastMark(this, "请输入修改原因", 0);
        }


    }

    private void httpEditOrder(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(63, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // An empty string from RequestDataStr closes the screen; any other text only
                    // hides the dialog so the user can retry.
                    String text = httpClientJson.RequestDataStr(context, jsonObject);
                    if (text.equals("")) {
                        finish();
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception E) {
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

    /**
     * Builds the full request model from the form, the session values and fixed defaults. It is
     * used both for submission and for the cost-fee quote in mobileTextWatcher, so it also runs on
     * a half-filled form.
     */
    private InputOrder setMsg() {

        InputOrder inputOrder = new InputOrder();
        // In create mode no orderId extra is normally passed, and whatever Tool.stringToInt makes
        // of that value is sent as Id.
        inputOrder.setId(Tool.stringToInt(mOrderId));
        inputOrder.setCompanyId(Tool.stringToInt(mUserCompanyId));
        inputOrder.setCompanyName(mUserCompanyName);
        // Transport type comes from an empty string and transport mode and order type from fixed
        // text, all converted through Tool.stringToInt.
        inputOrder.setTransType(Tool.stringToInt(""));
        inputOrder.setTransMode(Tool.stringToInt("1"));
        inputOrder.setOrderNo(InputOrderEdit.getText().toString());
        //是否手工单
        inputOrder.setIsManual(InputIsManualBox.isChecked() ? 1 : 0);
        inputOrder.setOrderType(Tool.stringToInt("1"));

        //1:标准 2:计量
        inputOrder.setOrderMode(1);

        //获取当前时间
        inputOrder.setInsDate(Tool.GetDate());

        //开单营业部
        inputOrder.setCreateDeptId(Tool.stringToInt(mUserDeptId));
        // Creator department and origin are separate: the creator is the session department, while
        // the origin comes from isSortCenter or from the order setView loaded.
        inputOrder.setCreateDeptName(mUserDeptName);

        //始发公司id
        inputOrder.setBgnCompanyId(Tool.stringToInt(mUserCompanyId));
        //始发公司名称
        inputOrder.setBgnCompanyName(mUserCompanyName);
        //始发营业部id
        inputOrder.setBgnDeptId(Tool.stringToInt(mBgnDeptId));
        //始发营业部名称
        inputOrder.setBgnDeptName(mBgnDeptName);

        // The end company and dept ids come from the dropdown pick or from setView, but the end
        // name is whatever the destination box shows at submit time.
        inputOrder.setEndCompanyId(Tool.stringToInt(mEndDeptCompanyId));
        //目的公司名称
        inputOrder.setEndCompanyName("");
        //目的站所id
        inputOrder.setEndDeptId(Tool.stringToInt(mEndDeptId));
        //目的站所名称
        inputOrder.setEndDeptName(InputEndDeptNameEdit.getText().toString());

        //目的结算中心营业部编号
        inputOrder.setTransCenterDeptId(0);
        //目的结算中心营业部名称
        inputOrder.setTransCenterDeptName("");
        //中转站ID
        inputOrder.setTransitDeptId(0);
        //中转站名称
        inputOrder.setTransitDeptName("");
        //托运人
        inputOrder.setShipper(InputShipperEdit.getText().toString());
        //托运人电话
        inputOrder.setShipperMobile(InputShipperMobileEdit.getText().toString());
        //托运人地址
        inputOrder.setShipperAddr(InputShipperAddrEdit.getText().toString());
        //VIP号码
        inputOrder.setVipNo(InputVipNoEdit.getText().toString());
        //收货人
        inputOrder.setConsignee(InputConsigneeEdit.getText().toString());
        //收货人手机号
        inputOrder.setConsigneeMobile(InputConsigneeMobileEdit.getText().toString());
        //收货人详细地址
        inputOrder.setConsigneeAddr(InputConsigneeAddrEdit.getText().toString());

        //货物名称
        inputOrder.setGoodsName(InputGoodsNameEdit.getText().toString());

        //货物编号
        inputOrder.setGoodsNo("");
        //货物包装
        inputOrder.setGoodsPacking(mOrderPack);

        //货物件数
        inputOrder.setGoodsPackages(Tool.stringToInt(mOrderPacks));
        //总体积
        inputOrder.setGoodsVolume(Tool.stringToDouble(InputGoodsVolumeEdit.getText().toString()));
        //总重量
        inputOrder.setGoodsWeight(Tool.stringToDouble(InputGoodsWeightEdit.getText().toString()));
        //货物备注
        inputOrder.setGoodsRemark("");

        //代收款
        inputOrder.setCodAmount(Tool.stringToDouble(InputCodAmountEdit.getText().toString()));
        //代收款拨付方式
        inputOrder.setCodPutMode(mCodAmountT);
        //代收款手续费
        inputOrder.setCodFee(0.0);
        //客户与银行交易客户手机号
        inputOrder.setBankCustMobile(InputShipperMobileEdit.getText().toString());
        //银行名称
        inputOrder.setBankName("");
        //银行开户人户名
        inputOrder.setBankAccountName(InputBankAccountNameEdit.getText().toString());
        //银行开户人账号
        inputOrder.setBankAccount(InputBankAccountEdit.getText().toString());
        //保价金额
        inputOrder.setInsureAmount(Tool.stringToDouble(InputInsureAmountEdit.getText().toString()));
        //保价费率
        inputOrder.setInsureRate(Tool.stringToDouble(InputInsureRateEdit.getText().toString()));
        //保价费
        inputOrder.setInsureFee(Tool.stringToDouble(InputInsureFeeEdit.getText().toString()));
        //上门接货费
        inputOrder.setDeliverFee(Tool.stringToDouble(InputDeliverFeeEdit.getText().toString()));
        //送货费（到付）
        inputOrder.setRecieveFee(Tool.stringToDouble(InputRecieveFeeEdit.getText().toString()));
        //返利客户所获金额
        inputOrder.setIntroFee(0);
        //是否要求推荐客户电话
        inputOrder.setIsInfoFee(InputIntroServiceFeeBox.isChecked() ? 1 : 0);
        //返利客户到款方式
        inputOrder.setIntroFeePutType(0);
        //返利客户账户名
        inputOrder.setIntroFeeAccountName("");
        //返利客户账号 :默认空字符串 ””
        inputOrder.setIntroFeeAccount("");

        //油票费
        inputOrder.setCostFee(0);
        //服务费
        inputOrder.setServiceFee(0);

        //最低运费
        inputOrder.setMinCostFee(Tool.stringToDouble(InputMinCostFeeText.getText().toString()));
        //其他费用
        inputOrder.setOtherFee(Tool.stringToDouble(InputOtherFeeEdit.getText().toString()));
        //其它费备注
        inputOrder.setOtherFeeRemark(InputOtherFeeReamrkEdit.getText().toString());
        //结算入库重量
        inputOrder.setClearInWeight(0);
        //结算入库单价
        inputOrder.setUnitPrice(0);
        //运费
        inputOrder.setFreight(Tool.stringToDouble(InputFreightEdit.getText().toString()));
        //总运费
        inputOrder.setTotalFee(Tool.stringToDouble(InputFreightAllEdit.getText().toString()));
        //发付费
        inputOrder.setClearInCash(Tool.stringToDouble(InputFreightXFEdit.getText().toString()));
        //到付费
        inputOrder.setClearInCollect(Tool.stringToDouble(InputFreightTFEdit.getText().toString()));
        //月结费
        inputOrder.setClearInMonthly(Tool.stringToDouble(InputFreightYJEdit.getText().toString()));
        //是否回签   1:回签
        inputOrder.setIsNeedReciept(InputSignWaybillTypeBox.isChecked() ? 1 : 0);
        //回签方式：  默认 0   0:无需签回单   1:实时返回    2:需要返回并且签收客户限发
        inputOrder.setReceiptMode(mSignWaybill);
        //送货方式  默认 0    0:都没选   1:自提,2:上门接货
        inputOrder.setDeliveryMode(mIsDeliver);
        //是否发货后电控
        inputOrder.setIsWaitNoTice(InputIsWaitNoTiceBox.isChecked() ? 1 : 0);
        //关联单号
        inputOrder.setRefOrderNo(InputCorrelationOrderEdit.getText().toString());
        //操作方式
        inputOrder.setOperateMode(2);
        //经办人id
        inputOrder.setSaleUserId(Tool.stringToInt(mUserId));
        //经办人名称
        inputOrder.setSaleUserName(InputInputSaleUserNameEdit.getText().toString());
        //操作者id
        inputOrder.setOrderInsUserId(Tool.stringToInt(mUserId));
        //操作者名称
        inputOrder.setOrderInsUserName(mUserName);
        //登记时间
        inputOrder.setOrderInsTime(Tool.GetPrintDate());
        //所在营业部id
        inputOrder.setCurrentDeptId(Tool.stringToInt(mUserDeptId));
        //所在营业部名称
        inputOrder.setCurrentDeptName(mUserDeptName);
        //打印次数
        inputOrder.setPrintedCount(0);
        //打印标签次数
        inputOrder.setLabelCount(0);
        //单据制单状态
        inputOrder.setMakeupState(0);
        //发付款状态
        inputOrder.setCashState(0);
        //到付款状态
        inputOrder.setCollectState(0);
        //单据状态
        inputOrder.setState(1);
        //单据节点状态
        inputOrder.setNodeState(1);
        //快递状态
        inputOrder.setExpState(1);
        //签收状态
        inputOrder.setSignState(1);
        //遗失状态
        inputOrder.setLossState(0);
        //代收款拨付状态
        inputOrder.setCodPutState(1);
        //签回单收回状态
        inputOrder.setReceiptState(1);
        //锁定单据状态
        inputOrder.setLockState(0);
        //备注
        inputOrder.setRemark(InputRemarkEdit.getText().toString());

        //货物类型
        inputOrder.setGoodsType(0);
        //是否外转 0:否
        inputOrder.setIsTransferOut(InputIsOrderOutBox.isChecked() ? 1 : 0);
        //外转货运费
        inputOrder.setTransferOutFee(Tool.stringToDouble(InputOrderOutFeeEdit.getText().toString()));
        //返利客户所获金额
        inputOrder.setInfoFee(mIntroServiceFee);
        //客户ID ：默认0
        inputOrder.setVipId(0);
        //附加费备注
        inputOrder.setAttachFeeRemark("");
        //附加费: 0
        inputOrder.setAttachFee(0);
        //返利客户到款状态
        inputOrder.setIntroFeePutState(0);
        //返利客户账户id: 默认0
        inputOrder.setIntroFeeBankId(0);
        //收货月结费
        inputOrder.setConsigneeClearInMonthly(0);
        //仓库编号
        inputOrder.setStorageFarmCode("");
        // 控货费
        inputOrder.setWaitNoTiceFee(mIsWaitNoTiceFee);
        //关联单号
        inputOrder.setAttachOrderNo(InputCorrelationOrderEdit.getText().toString());
        //运单到达时间
        inputOrder.setArriveTime("");
        //运单提货时间
        inputOrder.setCollectTime("");
        //货物入库天数
        inputOrder.setDaysToStore(0);
        //逾期开始时间
        inputOrder.setStoreEndDate("");
        //打印单日期
        inputOrder.setFirstPrintTime("");

        //标签打印方式
        inputOrder.setLabelType(mLabelType);
        //是否允许提货
        inputOrder.setIsAllowCollect(1);

        // End branch is set when a consignee is picked in getMobile or an order is loaded by
        // setView; otherwise the field defaults are sent.
        inputOrder.setEndBranchId(mEndBranchId);
        inputOrder.setEndBranchName(mEndBranchName);
        return inputOrder;

    }


    /**
     * Resets the form after a successful create. The setText calls on watched fee fields re-run
     * tfFeeTextWatcher, so the total and TF are recomputed from the emptied inputs rather than
     * left blank.
     */
    private void clearView() {
        InputOrderEdit.setText("");
        InputEndDeptNameEdit.setText("");
        InputVipNoEdit.setText("");
        InputShipperEdit.setText("");
        InputShipperMobileEdit.setText("");
        InputConsigneeEdit.setText("");
        InputConsigneeMobileEdit.setText("");
        InputGoodsNameEdit.setText("");
        InputOrderPack1Edit.setText("");
        InputOrderPack2Edit.setText("");
        InputOrderPack3Edit.setText("");
        InputOrderPack4Edit.setText("");
        InputOrderPack5Edit.setText("");
        InputGoodsWeightEdit.setText("");
        InputGoodsVolumeEdit.setText("");
        InputInsureAmountEdit.setText("");
        InputInsureFeeEdit.setText("");
        InputCodAmountEdit.setText("");
        InputFreightEdit.setText("");
        InputOtherFeeReamrkEdit.setText("");
        InputFreightXFEdit.setText("");
        InputOtherFeeEdit.setText("");
        InputDeliverFeeEdit.setText("");
        InputFreightXFEdit.setText("");
        InputFreightTFEdit.setText("");
        InputFreightYJEdit.setText("");
        InputFreightAllEdit.setText("");
        InputMinCostFeeText.setText("");
        InputRemarkEdit.setText("");
        InputBankAccountNameEdit.setText("");
        InputBankAccountEdit.setText("");
        InputOrderLabelEndEdit.setText("");
        InputSignWaybillTypeBox.setChecked(false);
        InputIsWaitNoTiceBox.setChecked(false);
        InputOrderPrintTabBox.setChecked(true);
        InputOrderLabelEndEdit.setText("");
        InputIsManualBox.setChecked(false);
        InputCorrelationOrderEdit.setText("");
        InputShipperAddrEdit.setText("");
        InputRecieveFeeEdit.setText("");
        InputIntroServiceFeeBox.setChecked(false);
        InputCodAmountT3Radio.setChecked(true);
        InputnullRadio.setChecked(true);
        InputConsigneeAddrEdit.setText("");

        // Re-enabled last so a new order can be submitted once every field is reset.
        InputOrderBtn.setEnabled(true);
    }

    /**
     * Packing text built by goodsNumbersTextWatcher: for each filled package field, its count
     * followed by that field's package label, in field order. setMsg sends it as GoodsPacking.
     */
    private String mOrderPack;
    /**
     * Total package count as text, written only when at least one count is non-zero. It is sent as
     * GoodsPackages and used for the label count and the label checks in isEditNull.
     */
    private String mOrderPacks;


    private void goodsPacking(String packing) {
        String goodsItemList = packing;
        String pack1 = context.getString(R.string.Input_GoodsPak1);
        String pack2 = context.getString(R.string.Input_GoodsPak2);
        String pack3 = context.getString(R.string.Input_GoodsPak3);
        String pack4 = context.getString(R.string.Input_GoodsPak4);

        if (packing.length() > 0) {

            if (packing.contains(pack1)) {
                int goodsIndex = packing.indexOf(pack1);
                String goodsItem = packing.substring(0, goodsIndex);

                goodsItemList = packing.substring(goodsIndex + 1, packing.length());
                InputOrderPack1Edit.setText(goodsItem);
            }

            if (goodsItemList.contains(pack2)) {
                int goodsIndex = goodsItemList.indexOf(pack2);
                String goodsItem = goodsItemList.substring(0, goodsIndex);

                goodsItemList = goodsItemList.substring(goodsIndex + 1, goodsItemList.length());
                InputOrderPack2Edit.setText(goodsItem);
            }

            if (goodsItemList.contains(pack3)) {
                int goodsIndex = goodsItemList.indexOf(pack3);
                String goodsItem = goodsItemList.substring(0, goodsIndex);

                goodsItemList = goodsItemList.substring(goodsIndex + 1, goodsItemList.length());
                InputOrderPack3Edit.setText(goodsItem);
            }

            if (goodsItemList.contains(pack4)) {
                int goodsIndex = goodsItemList.indexOf(pack4);
                String goodsItem = goodsItemList.substring(0, goodsIndex);

                InputOrderPack4Edit.setText(goodsItem);
            }
        }
    }

    private TextWatcher amountCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the collected amount verbatim into the declared value, or empties it when the
            // amount is empty.
            if (InputCodAmountEdit.getText().length() != 0) {
                String amountCode = InputCodAmountEdit.getText().toString();

                InputInsureAmountEdit.setText(amountCode);
            } else {
                InputInsureAmountEdit.setText("");
            }
        }
    };

    private TextWatcher OutOrderFee = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The transfer-out box follows its fee: any value above 0 ticks it, and anything else
            // unticks it.
            if (Tool.stringToDouble(InputOrderOutFeeEdit.getText().toString()) > 0 && !InputOrderOutFeeEdit.equals("0")) {
                InputIsOrderOutBox.setChecked(true);
            } else {
                InputIsOrderOutBox.setChecked(false);
            }
        }
    };

    //上门接货方式
    private TextWatcher DeliverMode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any delivery fee other than empty or exactly "0" selects the home-pickup radio. An
            // empty or "0" fee calls setChecked(false) on that radio, which turns off home pickup.
            if (InputDeliverFeeEdit.getText().length() > 0 && !InputDeliverFeeEdit.getText().toString().equals("0")) {
                InputIsDeliverRadio.setChecked(true);
            } else {
                InputIsDeliverRadio.setChecked(false);
            }

        }
    };

    private TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A quote is requested only after a destination has been picked from the dropdown (id
            // above 0) and some weight is entered; the whole form is sent through setMsg.
            if (Tool.stringToInt(mEndDeptId) > 0 && InputGoodsWeightEdit.getText().length() > 0 && !InputGoodsWeightEdit.equals(".")) {
                String json = httpGsonClientMap.GetHttpMessage(setMsg());
                httpClientCostFee(json);
            }
        }
    };

    private TextWatcher goodsNumbersTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs the destination search on every change of any field this watcher is attached
            // to, not just the destination box, as long as that box holds at least two characters.
            if (InputEndDeptNameEdit.getText().length() > 1) {
                getDeptMessage(InputEndDeptNameEdit.getText().toString(), 1);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each run rebuilds the counts from scratch. For example, package fields 1 and 3
            // holding 2 and 3 give mOrderPack as "2", label 1, "3", label 3, and a total of 5
            // written to the end-label and package-count fields.
            int goods1, goods2, goods3, goods4, goods5;
            goods1 = 0;
            goods2 = 0;
            goods3 = 0;
            goods4 = 0;
            goods5 = 0;
            mOrderPack = "";
            //包装种类
            String pack1 = context.getString(R.string.Input_GoodsPak1);
            String pack2 = context.getString(R.string.Input_GoodsPak2);
            String pack3 = context.getString(R.string.Input_GoodsPak3);
            String pack4 = context.getString(R.string.Input_GoodsPak4);
            String pack5 = context.getString(R.string.Input_GoodsPak5);
            int goodsNumber = 0;
            if (InputOrderPack1Edit.getText().length() > 0 && !InputOrderPack1Edit.getText().equals("")) {
                goods1 = Integer.parseInt(InputOrderPack1Edit.getText().toString());
                mOrderPack = goods1 + pack1;
            }
            if (InputOrderPack2Edit.getText().length() > 0) {
                goods2 = Integer.parseInt(InputOrderPack2Edit.getText().toString());
                mOrderPack = mOrderPack + goods2 + pack2;
            }
            if (InputOrderPack3Edit.getText().length() > 0) {
                goods3 = Integer.parseInt(InputOrderPack3Edit.getText().toString());
                mOrderPack = mOrderPack + goods3 + pack3;
            }
            if (InputOrderPack4Edit.getText().length() > 0) {
                goods4 = Integer.parseInt(InputOrderPack4Edit.getText().toString());
                mOrderPack = mOrderPack + goods4 + pack4;
            }
            if (InputOrderPack5Edit.getText().length() > 0) {
                goods5 = Integer.parseInt(InputOrderPack5Edit.getText().toString());
                mOrderPack = mOrderPack + goods5 + pack5;
            }

            // With every count zero or empty, both count fields are cleared and mOrderPacks keeps
            // its earlier value.
            if (goods1 == 0 && goods2 == 0 && goods3 == 0 && goods4 == 0 && goods5 == 0) {
                InputOrderLabelEndEdit.setText("");
                InputGoodsPackagesEdit.setText("");
            } else {
                goodsNumber = goods1 + goods2 + goods3 + goods4 + goods5;
                mOrderPacks = goodsNumber + "";
                InputOrderLabelEndEdit.setText("" + goodsNumber);
                InputGoodsPackagesEdit.setText(mOrderPacks);
            }
            // A total above mSameLabelMinusCount selects the all-label radio, and anything else
            // selects the per-package radio and empties the end label. Changing the radio fires
            // the group listener, which may overwrite the end-label text written above.
            if (goodsNumber > mSameLabelMinusCount) {
                InputPrintLabelAllRadio.setChecked(true);
            } else {
                InputPrintLabelEndRadio.setChecked(true);
                InputOrderLabelEndEdit.setText("");
            }
        }
    };


    private TextWatcher vipNoTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs before each change to the VIP number and uses the text as it was then: the
            // monthly field stays enabled only while that text was non-empty and a VIP lookup has
            // succeeded. Otherwise the flag is dropped and the monthly amount is wiped and locked.
            if (InputVipNoEdit.getText().length() > 0 && mIsFreightYJ) {
                InputFreightYJEdit.setEnabled(true);
            } else {
                mIsFreightYJ = false;
                InputFreightYJEdit.setText("");
                InputFreightYJEdit.setEnabled(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher insureAmountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            double insureAmount;
            double insureFee;
            double insureRate;
            double insureDoubleFee;
            if (InputInsureAmountEdit.isFocused()) {
                insureRate = 0;
                if (InputInsureRateEdit.length() > 0 && !InputInsureRateEdit.equals("0")) {
                    // The rate field is in thousandths, so it is divided by 1000; a rate of 3
                    // becomes 0.003.
                    insureRate = Double.parseDouble(InputInsureRateEdit.getText().toString()) / 1000;
                } else {
                    InputInsureFeeEdit.setText("");
                }

                if (InputInsureAmountEdit.length() > 0) {
                    insureAmount = Tool.stringToDouble(InputInsureAmountEdit.getText().toString());
                    insureFee = insureAmount * insureRate;
                    // The fee is the declared value times the rate, rounded half up to a whole
                    // amount. For example, 5000 at rate 3 gives 15.0, while 100 at rate 3 gives
                    // 0.3, which rounds to 0.
                    insureDoubleFee = new BigDecimal(insureFee).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // Any fee that rounds below 1 is shown as 1, so 100 at rate 3 yields a fee of
                    // 1.
                    if (insureDoubleFee < 1) {
                        InputInsureFeeEdit.setText("1");
                    } else {
                        InputInsureFeeEdit.setText(String.valueOf(insureDoubleFee));
                    }
                } else {
                    InputInsureFeeEdit.setText("");
                }
            }
        }
    };


    private TextWatcher InsureFeeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            double insureFee;
            double insureAmount = 0;
            double insureRate;
            if (InputInsureFeeEdit.isFocused()) {

                insureRate = 0;
                if (InputInsureRateEdit.length() > 0 && !InputInsureRateEdit.equals("0")) {
                    insureRate = Double.parseDouble(InputInsureRateEdit.getText().toString()) / 1000;
                }
                if (InputInsureFeeEdit.getText().length() > 0) {
                    // 没有保价费率时无法反算声明价值
                    if (insureRate > 0) {
                        insureFee = Tool.stringToDouble(InputInsureFeeEdit.getText().toString());
                        // Reverses the fee calculation, rounded half up to a whole amount: a fee
                        // of 15 at rate 3 (0.003) gives a declared value of 5000.0.
                        insureAmount = new BigDecimal(insureFee / insureRate).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                    }
                } else {
                    InputInsureAmountEdit.setText("");
                }

                // A zero result, for example when no rate is set, leaves the declared value as it
                // was.
                if (insureAmount > 0) {
                    InputInsureAmountEdit.setText(String.valueOf(insureAmount));
                }
            }
        }
    };

    private TextWatcher tfFeeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            mFreightAll = 0;
            double amountFee = Tool.stringToDouble(InputCodAmountEdit.getText().toString());
            // The insurance fee is counted in the total only when the collected amount is zero or
            // empty; the other fees are always added.
            if (amountFee == 0) {
                if (InputInsureFeeEdit.getText().length() > 0) {
                    mFreightAll = Tool.stringToDouble(InputInsureFeeEdit.getText().toString());
                }
            }
            if (InputFreightEdit.getText().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(InputFreightEdit.getText().toString());
            }
            if (InputDeliverFeeEdit.getText().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(InputDeliverFeeEdit.getText().toString());
            }
            if (InputOtherFeeEdit.getText().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(InputOtherFeeEdit.getText().toString());
            }
            if (InputOrderOutFeeEdit.getText().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(InputOrderOutFeeEdit.getText().toString());
            }
            if (InputRecieveFeeEdit.getText().toString().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(InputRecieveFeeEdit.getText().toString());
            }
            if (InputIsWaitNoTiceBox.isChecked()) {
                mFreightAll += 20;
            }
            // Example: collected amount 0, insurance fee 5, freight 100, delivery fee 10 gives a
            // total of 115, and a checked wait-notice box makes it 135.
            InputFreightAllEdit.setText("" + mFreightAll);

            double xf = 0;
            double tf = 0;
            double yj = 0;
            if (InputFreightTFEdit.length() > 0) {
                tf = Tool.stringToDouble(InputFreightTFEdit.getText().toString());
            }
            if (InputFreightXFEdit.length() > 0) {
                xf = Tool.stringToDouble(InputFreightXFEdit.getText().toString());
            }
            if (InputFreightYJEdit.length() > 0) {
                yj = Tool.stringToDouble(InputFreightYJEdit.getText().toString());
            }
            // TF always takes the remainder, and the value read from the TF field just above is
            // discarded. With a total of 115, XF 50 and YJ 0, TF becomes 65.0.
            tf = mFreightAll - (xf + yj);
            //如果总运费小于零，则运费是有问题的，请重新输入
            if (mFreightAll < 0) {
                ShowToast.ShowToastMark(context, "费用不能为负数，请重新输入！", 0);
                InputFreightXFEdit.setText("");
                InputFreightYJEdit.setText("");
            }
            InputFreightTFEdit.setText("" + tf);

        }
    };

    /**
     * Looks up the session department in the local database. Operation type "1" takes the origin
     * from the parent department through getDeptMessage type 0; any other type, or no row at all,
     * makes the session department the origin.
     */
    private void isSortCenter() {
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = db.GetSortCenterId(mUserDeptId);
        // When several rows match, the loop leaves the values of the last row.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                mSortCenterId = cursor.getString(0);
                mParentId = cursor.getString(1);
                mOperationtype = cursor.getString(2);
                mIsActive = cursor.getString(3);
                mDepttype = cursor.getString(4);
            }
        }

        lDB.close();
        if (mOperationtype.equals("1")) {
            getDeptMessage(mParentId, 0);
        } else {
            mBgnDeptName = mUserDeptName;
            mBgnDeptId = mUserDeptId;
        }
    }

    // 输入框自动完成部分
    String mBgnDeptId;
    String mBgnDeptName;
    int mEndBranchId;
    String mEndBranchName;
    List<DeptMessage> deptMessageList;
    // 自动完成下拉列表中所显示的元素
    ArrayList<Map<String, Object>> mEndDeptlist = new ArrayList<Map<String, Object>>();

    /**
     * type 0 resolves the origin department from selectLineDept, and type 1 searches destinations
     * by the typed text and refreshes the dropdown. Any other type leaves the cursor null.
     */
    private void getDeptMessage(String data, int type) {
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = null;

        if (type == 0) {
            cursor = db.selectLineDept(data);
        } else if (type == 1) {
            cursor = db.select(0, data);
        }

        deptMessageList = new ArrayList<DeptMessage>();
        String companyId, deptId, code, name, city, province;
        String county, jianping, pingyin;
        companyId = "";
        deptId = "";
        code = "";
        name = "";
        city = "";
        province = "";
        county = "";
        jianping = "";
        pingyin = "";

        // Old dropdown entries are dropped only when the new query returned rows and the list
        // already had entries. A query with no rows keeps the previous entries, and they are
        // handed to a new adapter below.
        if (cursor.getCount() > 0 && mEndDeptlist.size() > 0 && mEndDeptlist.size() > 0) {
            mEndDeptlist.clear();
            mEndDeptlist = new ArrayList<Map<String, Object>>();
        }
        if (cursor.getCount() > 0) {
            // Column order expected from the cursor: company id, code, name, province, city, dept
            // id, county, pinyin, short pinyin.
            while (cursor.moveToNext()) {
                companyId = cursor.getString(0);
                code = cursor.getString(1);
                name = cursor.getString(2);
                province = cursor.getString(3);
                city = cursor.getString(4);
                deptId = cursor.getString(5);
                county = cursor.getString(6);
                pingyin = cursor.getString(7);
                jianping = cursor.getString(8);
                DeptMessage deptMessage = new DeptMessage(companyId, code, name, city, deptId, province, county, pingyin, jianping);
                deptMessageList.add(deptMessage);
            }
        }

        lDB.close();

        // For the origin lookup the last row's id and name win; with no rows both become empty
        // strings.
        if (type == 0) {
            mBgnDeptId = deptId;
            mBgnDeptName = name;
        } else {
            for (DeptMessage deptMessage1 : deptMessageList) {
                Map<String, Object> map = new HashMap<String, Object>();

                map.put("CompanyId", deptMessage1.CompanyId);
                map.put("Name", deptMessage1.Name);
                map.put("City", deptMessage1.City);
                map.put("Code", deptMessage1.Code);
                map.put("DeptId", deptMessage1.Id);
                map.put("Province", deptMessage1.Province);
                map.put("County", deptMessage1.County);
                map.put("Pinyin", deptMessage1.Pinyin);
                map.put("Jianpin", deptMessage1.Jianpin);

                mEndDeptlist.add(map);
            }

            InputEndDeptNameEdit.setAdapter(new InputAutoCompleteAdapter(0, context, mEndDeptlist));
        }
    }

    /**
     * Resolves a branch name from the local line-department table, taking column 2 of the last
     * matching row, or an empty string when nothing matches.
     */
    private String getDeptName(int id) {
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = db.selectLineDept(id + "");
        String name = "";

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                name = cursor.getString(2);
            }
        }
        lDB.close();
        return name;
    }

    /**
     * Response holder for the customer lookup; httpGetMessage replaces it with a new object before
     * each request and reads its error text.
     */
    RespondCustomer mRespondCustomer;

    /**
     * Any open picker is dismissed first, so repeated lookups never stack dialogs.
     */
    private void getMobile(final List<RespondCustomer> list, final int type) {
        if (mDialog != null) {
            mDialog.dismiss();
        }

        final LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dirvermessage_dialog, null);
        DialogRecyclerViewLayout = (RecyclerView) layout.findViewById(R.id.Dialog_RecyclerView_Layout);
        alertdialog = new AlertDialog.Builder(this);
        alertdialog.setView(layout);
        alertdialog.setTitle("");
        mDialog = alertdialog.create();
        RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // A shipper pick fills phone, name, goods name and address. A consignee pick
                    // fills phone, name and address, and also sets the end branch that setMsg
                    // sends.
                    if (type == 1) {
                        InputShipperMobileEdit.setText(list.get(position).Mobile);
                        InputShipperEdit.setText(list.get(position).Name);
                        InputGoodsNameEdit.setText(list.get(position).GoodsName);
                        InputShipperAddrEdit.setText(list.get(position).Address);
                    } else {
                        InputConsigneeMobileEdit.setText(list.get(position).Mobile);
                        InputConsigneeEdit.setText(list.get(position).Name);
                        InputConsigneeAddrEdit.setText(list.get(position).Address);
                        mEndBranchName = list.get(position).EndBranchName;
                        mEndBranchId = list.get(position).EndBranchId;
                    }
                } catch (Exception E) {

                }
                mDialog.dismiss();
            }
        };
        DialogRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(this));
        DialogRecyclerViewLayout.setAdapter(customerDialogAdapter = new CustomerDialogAdapter(getApplication(), list, itemClickListener));
        mDialog.show();
    }

    /**
     * Last order loaded for editing; httpGetOrderMessageEdit replaces it with the parsed reply
     * before setView runs.
     */
    InputOrder mInputOrder = new InputOrder();

    /**
     * Fills the form from a loaded order. Because the fee and package fields carry watchers, these
     * setText calls re-run the derived calculations along the way, and the grand total is written
     * last so that it shows the stored TotalFee.
     */
    private void setView(InputOrder inputOrder) {
        mEndDeptId = inputOrder.EndDeptId + "";
        mEndDeptCompanyId = inputOrder.EndCompanyId + "";

        mEndBranchName = inputOrder.EndBranchName + "";
        mEndBranchId = inputOrder.EndBranchId;

        // Overwrites the session department, origin and user fields with the order's own values,
        // so setMsg re-sends the original creator and operator instead of the current user.
        mUserDeptId = inputOrder.CreateDeptId + "";
        mUserDeptName = inputOrder.CreateDeptName;
        mBgnDeptId = inputOrder.BgnDeptId + "";
        mBgnDeptName = inputOrder.BgnDeptName;
        mUserId = inputOrder.OrderInsUserId + "";
        mUserName = inputOrder.OrderInsUserName;
        InputOrderEdit.setText(inputOrder.OrderNo);
        InputCorrelationOrderEdit.setText(inputOrder.AttachOrderNo);
        InputEndDeptNameEdit.setText(inputOrder.EndDeptName);
        InputVipNoEdit.setText(inputOrder.VipNo);
        InputBankAccountNameEdit.setText(inputOrder.BankAccountName);
        InputBankAccountEdit.setText(inputOrder.BankAccount);
        InputShipperMobileEdit.setText(inputOrder.ShipperMobile);
        InputShipperEdit.setText(inputOrder.Shipper);
        InputShipperAddrEdit.setText(inputOrder.ShipperAddr);
        InputConsigneeMobileEdit.setText(inputOrder.ConsigneeMobile);
        InputConsigneeEdit.setText(inputOrder.Consignee);
        InputConsigneeAddrEdit.setText(inputOrder.ConsigneeAddr);
        InputGoodsNameEdit.setText(inputOrder.GoodsName);
        // Pack fields are filled from the stored packing text, and their watcher recomputes the
        // package total. The stored GoodsPackages is then written explicitly.
        getgoodsPackingNo(inputOrder.GoodsPacking);
        InputGoodsPackagesEdit.setText(String.valueOf(inputOrder.GoodsPackages));
        InputGoodsWeightEdit.setText(String.valueOf(inputOrder.GoodsWeight));
        InputGoodsVolumeEdit.setText(String.valueOf(inputOrder.GoodsVolume));
        InputCodAmountEdit.setText(String.valueOf(inputOrder.CodAmount));
        InputInsureAmountEdit.setText(String.valueOf(inputOrder.InsureAmount));
        InputInsureRateEdit.setText(String.valueOf(inputOrder.InsureRate));
        InputInsureFeeEdit.setText(String.valueOf(inputOrder.InsureFee));
        InputFreightEdit.setText(String.valueOf(inputOrder.Freight));
        InputMinCostFeeText.setText(String.valueOf(inputOrder.MinCostFee));
        InputRecieveFeeEdit.setText(String.valueOf(inputOrder.RecieveFee));
        // Boxes are only ever checked here, never unchecked, so a stored 0 leaves each box in its
        // initView state.
        if (inputOrder.IsTransferOut == 1) {
            InputIsOrderOutBox.setChecked(true);
        }
        InputOrderOutFeeEdit.setText(String.valueOf(inputOrder.TransferOutFee));
        InputDeliverFeeEdit.setText(String.valueOf(inputOrder.DeliverFee));
        InputOtherFeeEdit.setText(String.valueOf(inputOrder.OtherFee));
        InputOtherFeeReamrkEdit.setText(inputOrder.OtherFeeRemark);

        if (inputOrder.IsInfoFee == 1) {
            InputIntroServiceFeeBox.setChecked(true);
        }
        if (inputOrder.IsWaitNoTice == 1) {
            InputIsWaitNoTiceBox.setChecked(true);
        }
        if (inputOrder.IsNeedReciept == 1) {
            InputSignWaybillTypeBox.setChecked(true);
        }
        InputFreightXFEdit.setText(String.valueOf(inputOrder.ClearInCash));
        InputFreightTFEdit.setText(String.valueOf(inputOrder.ClearInCollect));
        InputFreightYJEdit.setText(String.valueOf(inputOrder.ClearInMonthly));
        InputFreightAllEdit.setText(String.valueOf(inputOrder.TotalFee));
        InputInputSaleUserNameEdit.setText(inputOrder.SaleUserName);
        InputMessageInsTimeText.setText(inputOrder.InsDate);

        // Unknown codes leave the radios at their initView defaults; the radio listeners then sync
        // mCodAmountT and mIsDeliver to whichever radio this switch checks.
        switch (inputOrder.CodPutMode) {
            case 1:
                InputCodAmountT0Radio.setChecked(true);
                break;
            case 2:
                InputCodAmountT1Radio.setChecked(true);
                break;
            case 3:
                InputCodAmountT3Radio.setChecked(true);
                break;
            default:
                break;
        }
        switch (inputOrder.DeliveryMode) {
            case 0:
                InputnullRadio.setChecked(true);
                break;
            case 1:
                InputSelfHelpCollectRadio.setChecked(true);
                break;
            case 2:
                InputIsDeliverRadio.setChecked(true);
                break;
            default:
                break;
        }


    }

    /**
     * Recovers each package count from stored packing text by taking the digits that come right
     * before that package's label. For example, text of "3" followed by label 1 and "2" followed
     * by label 4 puts 3 in field 1 and 2 in field 4.
     */
    private void getgoodsPackingNo(String packing) {
        String goodsItemList = packing;
        String pack1 = context.getString(R.string.Input_GoodsPak1);
        String pack2 = context.getString(R.string.Input_GoodsPak2);
        String pack3 = context.getString(R.string.Input_GoodsPak3);
        String pack4 = context.getString(R.string.Input_GoodsPak4);
        String pack5 = context.getString(R.string.Input_GoodsPak5);

        if (goodsItemList.contains(pack1)) {

            // The lookahead matches digits only when that package label follows them directly, and
            // only the first such match is used.
            Pattern pattern = Pattern.compile("\\d+(?=" + pack1 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {
                String pa1 = m.group();
                InputOrderPack1Edit.setText(pa1);
            }
        }

        if (goodsItemList.contains(pack2)) {


            Pattern pattern = Pattern.compile("\\d+(?=" + pack2 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {

                String pa2 = m.group();
                InputOrderPack2Edit.setText(pa2);
            }
        }

        if (goodsItemList.contains(pack3)) {

            Pattern pattern = Pattern.compile("\\d+(?=" + pack3 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {
                String pa3 = m.group();
                InputOrderPack3Edit.setText(pa3);
            }
        }

        if (goodsItemList.contains(pack4)) {
            Pattern pattern = Pattern.compile("\\d+(?=" + pack4 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {
                String pa4 = m.group();
                InputOrderPack4Edit.setText(pa4);
            }
        }

        if (goodsItemList.contains(pack5)) {
            Pattern pattern = Pattern.compile("\\d+(?=" + pack5 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {
                String pa5 = m.group();
                InputOrderPack5Edit.setText(pa5);
            }
        }

    }


    /**
     * Returns true only when every rule passes. A manual order without a number fails and returns
     * at once; past that point every rule is checked, and each failure flags its field, so focus
     * ends on the last failing field checked.
     */
    public boolean isEditNull() {
        isOrderNull = true;
        // The inner length test repeats the outer one, so this branch always sets the result false
        // before showing the manual-number toast.
        if (InputIsManualBox.isChecked() && InputOrderEdit.length() == 0) {
            if (InputOrderEdit.length() == 0) {
                isOrderNull = false;
            }
            ShowToast.ShowToastMark(context, "手工单请输入运单号", 0);
            return isOrderNull;
        } else {

            if (!InputPrintLabelAllRadio.isChecked() && !InputPrintLabelEndRadio.isChecked()) {
                ShowToast.ShowToastMark(context, "请选择标签打印方式！", 0);
                isOrderNull = false;
            }


            // The all-label mode needs the end-label count to pass Tool.isOrderStrNull.
            if (InputPrintLabelAllRadio.isChecked() && !Tool.isOrderStrNull(InputOrderLabelEndEdit)) {
                InputOrderLabelEndEdit.setError("请输入打印统标标签个数，不能最少为1个！");
                InputOrderLabelEndEdit.requestFocus();
                isOrderNull = false;
            }

            if (InputEndDeptNameEdit.length() == 0) {
                InputEndDeptNameEdit.setError("请输入目的站");
                InputEndDeptNameEdit.requestFocus();
                isOrderNull = false;
            }

            if (InputShipperEdit.length() == 0) {
                InputShipperEdit.setError("请输入托运人");
                InputShipperEdit.requestFocus();
                isOrderNull = false;
            }

            // A phone passes only with 7, 8, 11 or 12 characters; any other non-empty length is
            // marked wrong, and the consignee phone below uses the same rule.
            if (InputShipperMobileEdit.length() == 0) {
                InputShipperMobileEdit.setError("请输入托运人电话");
                InputShipperMobileEdit.requestFocus();
                isOrderNull = false;
            } else if (InputShipperMobileEdit.length() == 7 || InputShipperMobileEdit.length() == 8 || InputShipperMobileEdit.length() == 11 || InputShipperMobileEdit.length() == 12) {

            } else {
                InputShipperMobileEdit.setError("托运人电话错误");
                InputShipperMobileEdit.requestFocus();
                isOrderNull = false;
            }

            if (InputConsigneeEdit.length() == 0) {
                InputConsigneeEdit.setError("请输入收货人");
                InputConsigneeEdit.requestFocus();
                isOrderNull = false;
            }

            if (InputConsigneeMobileEdit.length() == 0) {
                InputConsigneeMobileEdit.setError("请输入发货人电话");
                InputConsigneeMobileEdit.requestFocus();
                isOrderNull = false;
            } else if (InputConsigneeMobileEdit.length() == 7 || InputConsigneeMobileEdit.length() == 8 || InputConsigneeMobileEdit.length() == 11 || InputConsigneeMobileEdit.length() == 12) {

            } else {
                InputConsigneeMobileEdit.setError("发货人电话错误");
                InputConsigneeMobileEdit.requestFocus();
                isOrderNull = false;
            }


            if (InputGoodsNameEdit.length() == 0) {
                InputGoodsNameEdit.setError("请输入货物品名");
                InputGoodsNameEdit.requestFocus();
                isOrderNull = false;
            }

            // At least one package field must pass Tool.isOrderStrNull.
            if (Tool.isOrderStrNull(InputOrderPack1Edit) || Tool.isOrderStrNull(InputOrderPack2Edit) || Tool.isOrderStrNull(InputOrderPack3Edit)
                    || Tool.isOrderStrNull(InputOrderPack4Edit) || Tool.isOrderStrNull(InputOrderPack5Edit)) {

            } else {
                ShowToast.ShowToastMark(AppContext.context(), "请至少输入一种货物件数,且不能为0件！", 0);
                isOrderNull = false;
            }

            if (Tool.isOrderStrdouble(InputGoodsWeightEdit)) {

            } else {
                InputGoodsWeightEdit.setError("请输入货物总约重,且不能为0");
                InputGoodsWeightEdit.requestFocus();
                isOrderNull = false;
            }


            // Transfer-out orders need a consignee address and may not carry a collected amount or
            // a delivery fee.
            if (InputIsOrderOutBox.isChecked() && !Tool.isOrderStrNull(InputConsigneeAddrEdit)) {
                InputConsigneeAddrEdit.setError("外转货物需要输入收货人详细地址");
                InputConsigneeAddrEdit.requestFocus();
                isOrderNull = false;
            }

            if (InputIsOrderOutBox.isChecked() && (Tool.isOrderStrNull(InputCodAmountEdit) || Tool.isOrderStrNull(InputDeliverFeeEdit))) {
                ShowToast.ShowToastMark(AppContext.context(), "外转货物不能有代收款,和送货费！", 0);
                isOrderNull = false;
            }

            if (Tool.isOrderStrdouble(InputFreightEdit)) {

            } else {
                InputFreightEdit.setError("请输入运费,且不能为0");
                InputFreightEdit.requestFocus();
                isOrderNull = false;
            }

            // At least one of the three split fields (XF, TF or YJ) must have text.
            if (InputFreightXFEdit.length() == 0 && InputFreightTFEdit.length() == 0 && InputFreightYJEdit.length() == 0) {
                ShowToast.ShowToastMark(AppContext.context(), "请至少输入发付、到付、发方月结一种费用类型！", 0);
                isOrderNull = false;
            }

            {
                XF = 0;
                TF = 0;
                YJ = 0;
                ZYF = 0;

                if (InputFreightXFEdit.length() > 0) {
                    XF = Tool.stringToDouble(InputFreightXFEdit.getText().toString());
                }

                if (InputFreightTFEdit.length() > 0) {
                    TF = Tool.stringToDouble(InputFreightTFEdit.getText().toString());
                }

                if (InputFreightYJEdit.length() > 0) {
                    YJ = Tool.stringToDouble(InputFreightYJEdit.getText().toString());
                }

                if (InputFreightAllEdit.length() > 0) {
                    ZYF = Tool.stringToDouble(InputFreightAllEdit.getText().toString());
                }
                // With wait notice on, the 20 must fit inside XF: XF 15 fails, XF 20 passes.
                if (InputIsWaitNoTiceBox.isChecked()) {
                    double testWatitNoticeFee = XF - 20;
                    if (testWatitNoticeFee < 0) {
                        ShowToast.ShowToastMark(AppContext.context(), "控货费20元需要发付", 0);
                        isOrderNull = false;
                    }
                }

                // The three splits must add up to the total within 0.005: 50 + 65 + 0 against 115
                // passes, and 50 + 60 + 0 against 115 fails.
                if (Math.abs(XF + TF + YJ - ZYF) >= 0.005) {
                    ShowToast.ShowToastMark(AppContext.context(), "发付、到付、发方月结总金额不等于总费用！", 0);
                    isOrderNull = false;
                }
            }
            //件数小于统标最少件数时不能打印统标
            if ((Tool.stringToInt(mOrderPacks) < mSameLabelMinusCount) && InputPrintLabelAllRadio.isChecked()) {
                ShowToast.ShowToastMark(context, "件数小于" + mSameLabelMinusCount + "件不能打印统标", 0);
                isOrderNull = false;
            }


            // An end-label count larger than the package total fails: 6 labels for 5 packages is
            // rejected.
            if (InputOrderLabelEndEdit.getText().length() > 0) {
                int endLabel = Tool.stringToInt(InputOrderLabelEndEdit.getText().toString());

                if (endLabel > Tool.stringToInt(mOrderPacks)) {
                    ShowToast.ShowToastMark(context, "标签数量不能大于总件数！", 0);
                    isOrderNull = false;
                }
            }
            return isOrderNull;

        }
    }

    /**
     * Maps server field names to the views marked in edit mode. A HashMap keeps one view per key,
     * so for GoodsPacking, DeliveryMode and CodPutMode only the last put survives; the coloring
     * methods color the other views of those groups explicitly.
     */
    private void addTextViewMap() {
        mTextMap = new HashMap();
        mTextMap.put("GoodsPacking", mEditGoodsPak1Text);
        mTextMap.put("GoodsPacking", mEditGoodsPak2Text);
        mTextMap.put("GoodsPacking", mEditGoodsPak3Text);
        mTextMap.put("GoodsPacking", mEditGoodsPak4Text);
        mTextMap.put("GoodsPacking", mEditGoodsPak5Text);

        mTextMap.put("GoodsVolume", mEditGoodsVolumeMText);
        mTextMap.put("GoodsWeight", mEditGoodsWeightKGText);

        mTextMap.put("CodAmount", mEditCodAmountText);
        // Check boxes, radio buttons and edit texts can sit in this map because they are all
        // TextView subclasses.
        mTextMap.put("IsWaitNoTice", InputIsWaitNoTiceBox);
        mTextMap.put("Freight", mEditFreightText);
        mTextMap.put("ClearInCash", mEditFreightXFText);
        mTextMap.put("ClearInCollect", mEditFreightTFText);
        mTextMap.put("ClearInMonthly", mEditFreightXYJText);

        mTextMap.put("Shipper", mEditShipperText);
        mTextMap.put("ShipperMobile", mEditShipperMobileText);
        mTextMap.put("Consignee", mEditConsigneeText);
        mTextMap.put("ConsigneeMobile", mEditConsigneeMobileText);

        mTextMap.put("GoodsName", mEditGoodsNameText);
        mTextMap.put("AttachOrderNo", mEditOrderRedText);

        mTextMap.put("DeliveryMode", InputSelfHelpCollectRadio);
        mTextMap.put("DeliveryMode", InputIsDeliverRadio);
        mTextMap.put("DeliveryMode", InputnullRadio);

        mTextMap.put("CodPutMode", InputCodAmountT0Radio);
        mTextMap.put("CodPutMode", InputCodAmountT1Radio);
        mTextMap.put("CodPutMode", InputCodAmountT3Radio);

        mTextMap.put("IsTransferOut", InputIsOrderOutBox);
        mTextMap.put("IsNeedReciept", InputSignWaybillTypeBox);

        mTextMap.put("InsureAmount", InputInsureAmountEdit);
    }

    /**
     * Field names returned by the modify-items request; httpGetOrderModifyItems replaces both
     * lists before posting.
     */
    List<String> mModifyItemsList = new ArrayList<>();
    List<String> mApplyItemsList = new ArrayList<>();
    HashMap<String, TextView> mTextMap = new HashMap<>();

    /**
     * Colors each listed field that mTextMap knows with bg_TextView. For the three grouped keys,
     * every view in the group is colored, not just the one the map kept; names the map does not
     * know are skipped.
     */
    private void getModifyItemsTextColor(List<String> list) {
        for (String str : list) {
            if (mTextMap.containsKey(str)) {
                TextView textView = mTextMap.get(str);

                if (str.equals("GoodsPacking")) {
                    mEditGoodsPak1Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    mEditGoodsPak2Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    mEditGoodsPak3Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    mEditGoodsPak4Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    mEditGoodsPak5Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                }
                if (str.equals("CodPutMode")) {
                    InputCodAmountT0Radio.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    InputCodAmountT1Radio.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    InputCodAmountT3Radio.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                }
                if (str.equals("DeliveryMode")) {
                    InputSelfHelpCollectRadio.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    InputIsDeliverRadio.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    InputnullRadio.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                }

                textView.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
            }
        }
    }

    /**
     * Same walk as getModifyItemsTextColor but with colorAccent; it runs second, so its color wins
     * for fields named in both lists.
     */
    private void getApplyItemsTextColor(List<String> list) {
        for (String str : list) {
            if (mTextMap.containsKey(str)) {
                TextView textView = mTextMap.get(str);

                if (str.equals("GoodsPacking")) {
                    mEditGoodsPak1Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    mEditGoodsPak2Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    mEditGoodsPak3Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    mEditGoodsPak4Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    mEditGoodsPak5Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                }
                if (str.equals("CodPutMode")) {
                    InputCodAmountT0Radio.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    InputCodAmountT1Radio.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    InputCodAmountT3Radio.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                }
                if (str.equals("DeliveryMode")) {
                    InputSelfHelpCollectRadio.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    InputIsDeliverRadio.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    InputnullRadio.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                }

                textView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            }
        }
    }

    OrderModifyItems orderModifyItems = new OrderModifyItems();
    JQPrinter Printer = new JQPrinter(Printer_define.PRINTER_MODEL.JLP351);
    JPL jpl = Printer.jpl;
    /**
     * Shared reply model: both the submit reply and the cost-fee reply write it, and HtrpPrint
     * runs in the same callback that stores the submit reply.
     */
    Order orderModel = new Order();

    /**
     * Prints from the server's reply rather than from the form: the waybill when the print box is
     * checked, then labels when the label box is checked.
     */
    private void HtrpPrint() {
        if (InputOrderPrintBox.isChecked()) {
            // The printed total is the sum of the three splits, turned into text; for example 50.0
            // + 65.0 + 0.0 prints as "115.0".
            String freightAll = (orderModel.ClearInCash + orderModel.ClearInCollect + orderModel.ClearInMonthly) + "";
            mHPRTPrinter.newHPRTPrinterOrder(orderModel.AttachOrderNo, orderModel.CompanyName, orderModel.OrderNo,
                    orderModel.OrderInsTime, orderModel.SaleUserName, orderModel.AttachOrderNo, orderModel.PrintedCount, orderModel.EndDeptName,
                    orderModel.BgnDeptName, orderModel.Shipper, orderModel.ShipperMobile, orderModel.Consignee, orderModel.ConsigneeMobile,
                    orderModel.ConsigneeAddr, orderModel.GoodsName, orderModel.GoodsPacking, orderModel.GoodsWeight, orderModel.GoodsVolume,
                    orderModel.Freight, orderModel.DeliverFee, orderModel.OtherFee, orderModel.OtherFeeRemark, orderModel.ClearInCash,
                    orderModel.ClearInCollect, orderModel.ClearInMonthly, freightAll, orderModel.InsureAmount, orderModel.InsureFee,
                    orderModel.VipNo, orderModel.CodAmount, orderModel.OrderMode, orderModel.ReceiptMode, orderModel.IsWaitNoTice,
                    orderModel.DeliveryMode, orderModel.CodPutMode, orderModel.Remark, orderModel.StorageFarmCode, orderModel.LabelCount,
                    orderModel.GoodsPackages, mLabelType, orderModel.RecieveFee, orderModel.TransferOutFee, orderModel.InfoFee,
                    orderModel.WaitNoTiceFee, orderModel.GoodsPackages, 1);
            Toast.makeText(this, "运单打印结束", Toast.LENGTH_SHORT).show();
        }
        if (InputOrderPrintTabBox.isChecked()) {
            // Mode 1 prints LabelCount labels, all with the plain order number and numbered 1
            // upward.
            if (mLabelType == 1) {
                for (int i = 1; i <= orderModel.LabelCount; i++) {
                    int isCodeAmount = 0;
                    if (orderModel.CodAmount > 0) {
                        isCodeAmount = 1;
                    }
                    mHPRTPrinter.HPRTPrinterLabel(getResources(), orderModel.OrderNo, orderModel.BgnDeptName, orderModel.EndDeptName,
                            orderModel.StorageFarmCode, orderModel.GoodsNo, "", orderModel.DeliveryMode, i, mLabelType, orderModel.GoodsPackages,
                            orderModel.IsWaitNoTice, orderModel.IsNeedReciept, isCodeAmount, orderModel.ConsigneeAddr, orderModel.ConsigneeMobile,
                            orderModel.Consignee, orderModel.CreateDeptName, orderModel.EndBranchName);
                }
                Toast.makeText(this, "打印结束", Toast.LENGTH_SHORT).show();
            } else {
                // Mode 2 prints one label per package with the index appended to the order number:
                // order A100 with 3 packages gives A1001, A1002 and A1003. A single package, or a
                // count of 0, prints one label with the plain order number.
                if (orderModel.GoodsPackages > 1) {
                    for (int i = 1; i <= orderModel.GoodsPackages; i++) {
                        int isCodeAmount = 0;
                        if (orderModel.CodAmount > 0) {
                            isCodeAmount = 1;
                        }
                        mHPRTPrinter.HPRTPrinterLabel(getResources(), orderModel.OrderNo + i, orderModel.BgnDeptName, orderModel.EndDeptName, orderModel.StorageFarmCode, orderModel.GoodsNo, "", orderModel.DeliveryMode, i, mLabelType, orderModel.GoodsPackages, orderModel.IsWaitNoTice, orderModel.IsNeedReciept, isCodeAmount, orderModel.ConsigneeAddr, orderModel.ConsigneeMobile, orderModel.Consignee, orderModel.CreateDeptName, orderModel.EndBranchName);
                    }
                } else {
                    int isCodeAmount = 0;
                    if (orderModel.CodAmount > 0) {
                        isCodeAmount = 1;
                    }
                    mHPRTPrinter.HPRTPrinterLabel(getResources(), orderModel.OrderNo, orderModel.BgnDeptName, orderModel.EndDeptName, orderModel.StorageFarmCode, orderModel.GoodsNo, "", orderModel.DeliveryMode, 1, mLabelType, orderModel.GoodsPackages, orderModel.IsWaitNoTice, orderModel.IsNeedReciept, isCodeAmount, orderModel.ConsigneeAddr, orderModel.ConsigneeMobile, orderModel.Consignee, orderModel.CreateDeptName, orderModel.EndBranchName);
                }
                Toast.makeText(this, "打印结束", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
