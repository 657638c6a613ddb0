/*
 * Converts a pre-order received through the intent into a real order: it fills an editable fee and
 * package form, keeps the derived fields in step while the user edits, and posts the result as
 * JSON. onCreate reads the serialized PreOrder and fills every field through setPreOrderMsg before
 * initView attaches the listeners and text watchers, so the loaded values go in without triggering
 * any recalculation. After that, the watchers chain together. The COD amount is copied into the
 * insured amount, and the insured amount and rate derive the insurance fee (or the fee derives the
 * amount). The fee fields rebuild the total and the collect-on-delivery share, and the five
 * package fields rebuild the package count and the packing description. On submit, setPreOrder
 * merges the edited fields with the untouched fields of the original. The order is sent as a
 * one-element list, and on success the activity finishes, first opening the print dialog if the
 * print box is checked.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Order;
import com.ralbevex.app.models.Respond.PreOrder;
import com.ralbevex.app.models.Respond.PreOrderList;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.PrintOrderDialogActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MediaType;

import print.JQPrinter;
import print.Printer_define;
import print.jpl.JPL;

/**
 * 预约下单
 *
 */
public class PreToOrderActivity extends BaseToolBarActivity implements View.OnClickListener {
    /**
     * The activity itself, used by goodsNumbersTextWatcher to look up the packing label strings.
     */
    Context mContext = this;
    String mPreOrderNo = "";
    PreOrderList mPreOrderListModel = new PreOrderList();
    private List<PreOrder> mPreOrderList;
    @Bind(R.id.PreToOrder_OrderNo)
    TextView PreToOrderOrderNo;
    @Bind(R.id.Input_CodAmount_Edit)
    AppCompatEditText InputCodAmountEdit;
    @Bind(R.id.Input_CodAmountT0_Radio)
    RadioButton InputCodAmountT0Radio;
    @Bind(R.id.Input_CodAmountT1_Radio)
    RadioButton InputCodAmountT1Radio;
    @Bind(R.id.Input_CodAmountT3_Radio)
    RadioButton InputCodAmountT3Radio;
    @Bind(R.id.Input_CodAmountT_Radio)
    RadioGroup InputCodAmountTRadio;
    @Bind(R.id.Input_InsureAmount_Edit)
    AppCompatEditText InputInsureAmountEdit;
    @Bind(R.id.Input_InsureRate_Edit)
    AppCompatEditText InputInsureRateEdit;
    @Bind(R.id.Input_InsureFee_Edit)
    AppCompatEditText InputInsureFeeEdit;
    @Bind(R.id.Input_IsDeliver_Radio)
    RadioButton InputIsDeliverRadio;
    @Bind(R.id.Input_SelfHelpCollect_Radio)
    RadioButton InputSelfHelpCollectRadio;
    @Bind(R.id.Input_null_Radio)
    RadioButton InputNullRadio;
    @Bind(R.id.Input_DeliverMode_Radio)
    RadioGroup InputDeliverModeRadio;
    @Bind(R.id.Input_DeliverFee_Edit)
    AppCompatEditText InputDeliverFeeEdit;
    @Bind(R.id.Input_Freight_Edit)
    AppCompatEditText InputFreightEdit;
    @Bind(R.id.Input_OtherFee_Edit)
    AppCompatEditText InputOtherFeeEdit;
    @Bind(R.id.Input_FreightTF_Edit)
    AppCompatEditText InputFreightTFEdit;
    @Bind(R.id.Input_FreightXF_Edit)
    AppCompatEditText InputFreightXFEdit;
    @Bind(R.id.Input_Order_Btn)
    Button InputOrderBtn;
    @Bind(R.id.Input_OtherFeeReamrk_Edit)
    AppCompatEditText InputOtherFeeReamrkEdit;
    @Bind(R.id.Input_FreightAll_Edit)
    TextView InputFreightAllEdit;
    @Bind(R.id.Input_IsWaitNoTice_Box)
    CheckBox InputIsWaitNoTiceBox;
    @Bind(R.id.PreToOrder_GoodsPackagesTex)
    TextView PreToOrderGoodsPackagesTex;
    @Bind(R.id.Input_DeliveryFee_Edit)
    AppCompatEditText InputDeliveryFeeEdit;
    @Bind(R.id.Input_MinCostFee_Edit)
    TextView InputMinCostFeeEdit;
    @Bind(R.id.Input_FreightXFYJ_Edit)
    AppCompatEditText InputFreightXFYJEdit;
    @Bind(R.id.Input_GoodsPackages_Edit)
    AppCompatEditText mInputGoodsPackagesEdit;
    @Bind(R.id.Input_OrderPack1_Edit)
    AppCompatEditText mInputOrderPack1Edit;
    @Bind(R.id.Input_OrderPack2_Edit)
    AppCompatEditText mInputOrderPack2Edit;
    @Bind(R.id.Input_OrderPack3_Edit)
    AppCompatEditText mInputOrderPack3Edit;
    @Bind(R.id.Input_OrderPack4_Edit)
    AppCompatEditText mInputOrderPack4Edit;
    @Bind(R.id.Input_OrderPack5_Edit)
    AppCompatEditText mInputOrderPack5Edit;
    @Bind(R.id.Input_GoodsVolume_Edit)
    AppCompatEditText mInputGoodsVolumeEdit;
    @Bind(R.id.Input_GoodsWeight_Edit)
    AppCompatEditText mInputGoodsWeightEdit;
    @Bind(R.id.Input_SignWaybill_Type_Box)
    CheckBox InputSignWaybillTypeBox;
    @Bind(R.id.Input_IntroServiceFee_Box)
    CheckBox InputIntroServiceFeeBox;
    @Bind(R.id.Input_OrderPrint_Box)
    CheckBox mInputOrderPrintBox;
    /**
     * The pre-order passed in under the intent key "PreOrder". setPreOrder copies every field that
     * is not on the form straight from it, so the submit path relies on the intent having carried
     * one.
     */
    PreOrder mPreOrder;
    SharedPreferences preferences;
    String mMac;
    /**
     * Packing description sent as GoodsPacking. It holds the loaded pre-order's text until a
     * package count field changes, and after that it holds the text rebuilt by
     * goodsNumbersTextWatcher.
     */
    String mOrderPack;
    /**
     * Set to 20 or 0 by the wait-notice checkbox listener, alongside the field updates it makes.
     */
    private int mIsWaitNoTiceFee;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_to_order);
        // Binding must happen before any @Bind field is touched, and setPreOrderMsg and initView
        // both use them.
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_PreOrder);
        mPreOrder = (PreOrder) getIntent().getSerializableExtra("PreOrder");
        // Without the extra the form stays empty, but the listeners are still attached below.
        if (mPreOrder != null) {
            setPreOrderMsg(mPreOrder);
        }
        // Runs after the form is filled, so none of the setText calls in setPreOrderMsg reach the
        // watchers or the checked-change listeners.
        initView();
    }

    private void initView() {
        InputIsWaitNoTiceBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                double mXFFee = Tool.stringToDouble(InputFreightXFEdit.getText().toString());
                double mAllFee = Tool.stringToDouble(InputFreightAllEdit.getText().toString());
                mIsWaitNoTiceFee = 0;
                if (isChecked) {
                    mIsWaitNoTiceFee = 20;
                    InputFreightXFEdit.setText((mIsWaitNoTiceFee + mXFFee) + "");
                    InputFreightAllEdit.setText((mAllFee + 20.0) + "");
                } else {
                    // On uncheck, 20 is subtracted only from fields that read as non-zero, so an
                    // empty or zero field is left as it is.
                    if (mXFFee != 0) {
                        InputFreightXFEdit.setText((mXFFee - 20.0) + "");
                    }
                    if (mAllFee != 0) {
                        InputFreightAllEdit.setText((mAllFee - 20.0) + "");
                    }
                    mIsWaitNoTiceFee = 0;
                }
            }
        });
        // Maps the COD payout radio to the code sent as CodPutMode: T0 is 1, T1 is 2 and T3 is 3.
        // The same mapping is applied in reverse by setPreOrderMsg.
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
        // Maps the delivery radio to the code sent as DeliveryMode: self-collect is 1, deliver is
        // 2 and the none option is 0. This matches the switch in setPreOrderMsg.
        InputDeliverModeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == InputSelfHelpCollectRadio.getId()) {
                    mIsDeliver = 1;
                } else if (checkedId == InputIsDeliverRadio.getId()) {
                    mIsDeliver = 2;
                } else if (checkedId == InputNullRadio.getId()) {
                    mIsDeliver = 0;
                }
            }
        });
        // The fee-to-amount watcher is attached only once the fee field has taken focus, and it
        // also checks focus itself, so only typing in the fee field drives it.
        InputInsureFeeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    InputInsureFeeEdit.addTextChangedListener(InsureFeeTextWatcher);
                }
            }
        });
        InputInsureAmountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    InputInsureAmountEdit.addTextChangedListener(insureAmountTextWatcher);
                }
            }
        });
        InputInsureRateEdit.addTextChangedListener(insureAmountTextWatcher);
        // Every field that feeds the total or the cash/monthly split is registered with
        // tfFeeTextWatcher. The total and collect fields are not registered, so writing them does
        // not re-enter it.
        InputInsureFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        InputFreightEdit.addTextChangedListener(tfFeeTextWatcher);
        InputDeliverFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        InputOtherFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        InputDeliveryFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        InputFreightXFEdit.addTextChangedListener(tfFeeTextWatcher);
        InputFreightXFYJEdit.addTextChangedListener(tfFeeTextWatcher);
        // Typing a deliver fee also ticks or clears the deliver radio.
        InputDeliverFeeEdit.addTextChangedListener(DeliverMode);
        // The COD amount is mirrored into the insured amount. This copy does not recompute the
        // insurance fee, because insureAmountTextWatcher acts only while the amount or rate field
        // has focus.
        InputCodAmountEdit.addTextChangedListener(amountCode);
        // Any change to one of the five package count fields rebuilds mOrderPack and the total
        // package count.
        mInputOrderPack1Edit.addTextChangedListener(goodsNumbersTextWatcher);
        mInputOrderPack2Edit.addTextChangedListener(goodsNumbersTextWatcher);
        mInputOrderPack3Edit.addTextChangedListener(goodsNumbersTextWatcher);
        mInputOrderPack4Edit.addTextChangedListener(goodsNumbersTextWatcher);
        mInputOrderPack5Edit.addTextChangedListener(goodsNumbersTextWatcher);
    }

    private TextWatcher DeliverMode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty text other than exactly "0" counts as a deliver fee. Checking the
            // radio fires the group listener, which sets mIsDeliver to 2.
            if (InputDeliverFeeEdit.getText().length() > 0 && !InputDeliverFeeEdit.getText().toString().equals("0")) {
                InputIsDeliverRadio.setChecked(true);
            } else {
                InputIsDeliverRadio.setChecked(false);
            }
        }
    };
    /**
     * Derives the insurance fee from the insured amount and the per-thousand rate.
     */
    private TextWatcher insureAmountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The focus guard keeps programmatic writes from recomputing the fee, such as the COD
            // copy or InsureFeeTextWatcher writing the amount, so the two insurance watchers do
            // not feed each other.
            if (InputInsureAmountEdit.isFocused() || InputInsureRateEdit.isFocused()) {
                double insureRate = 0;
                if (InputInsureRateEdit.length() > 0 && !InputInsureRateEdit.equals("0")) {
                    // The rate is entered per thousand. For example, 3 becomes 0.003.
                    insureRate = Double.parseDouble(InputInsureRateEdit.getText().toString()) / 1000;
                } else {
                    InputInsureFeeEdit.setText("");
                }
                if (InputInsureAmountEdit.length() > 0) {
                    double insureAmount = Tool.stringToDouble(InputInsureAmountEdit.getText().toString());
                    double insureFee2Temp = insureAmount * insureRate;
                    // The fee is rounded half-up to a whole number but kept as a double, so it is
                    // written as "15.0". For example, amount 5000 at rate 3 gives 5000 × 0.003 =
                    // 15.
                    double insureDoubleFee = (new BigDecimal(insureFee2Temp)).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // A fee that rounds below 1 is raised to 1. For example, amount 100 at rate 3
                    // gives 0.3, which rounds to 0 and is shown as "1".
                    if (insureDoubleFee < 1.0) {
                        InputInsureFeeEdit.setText("1");
                    } else {
                        String insureFee2 = String.valueOf(insureDoubleFee);
                        InputInsureFeeEdit.setText(insureFee2);
                    }
                } else {
                    InputInsureFeeEdit.setText("");
                }
            }
        }
    };
    /**
     * Reverse direction, used while the fee field has focus: insured amount = fee ÷ (rate/1000),
     * rounded half-up. For example, fee 15 at rate 3 gives 5000.
     */
    private TextWatcher InsureFeeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            double insureAmount = 0;
            if (InputInsureFeeEdit.isFocused()) {
                double insureRate = 0;
                if (InputInsureRateEdit.length() > 0 && !InputInsureRateEdit.equals("0")) {
                    insureRate = Double.parseDouble(InputInsureRateEdit.getText().toString()) / 1000;
                }
                if (InputInsureFeeEdit.getText().length() > 0) {
                    double insureFee = Tool.stringToDouble(InputInsureFeeEdit.getText().toString());
                    insureAmount = insureRate != 0 ? new BigDecimal(insureFee / insureRate).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue() : 0;
                } else {
                    // Clearing the fee clears the insured amount.
                    InputInsureAmountEdit.setText("");
                }
                if (insureAmount > 0) {
                    InputInsureAmountEdit.setText(String.valueOf(insureAmount));
                }
            }
        }
    };
    /**
     * Total computed on the last pass of tfFeeTextWatcher, also shown in InputFreightAllEdit.
     */
    private double mFreightAll = 0;
    /**
     * COD payout code sent as CodPutMode. It stays 3 until a radio choice or the loaded pre-order
     * sets 1, 2 or 3.
     */
    private int mCodAmountT = 3;
    /**
     * Delivery mode code sent as DeliveryMode, with values 0, 1 or 2 as set by the radio group or
     * the loaded pre-order.
     */
    private int mIsDeliver = 0;
    /**
     * Rebuilds the total from the fee fields and splits it: collect = total − (cash + monthly).
     * For example, insurance 15 with no COD, freight 100, deliver fee 10 and wait-notice checked
     * give a total of 145. With cash 50 and monthly 0, collect is 95.
     */
    private TextWatcher tfFeeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            double mFreight = 0;
            mFreightAll = 0;
            // The insurance fee counts toward the total only when no COD amount is entered.
            if (InputCodAmountEdit.getText().length() == 0 && InputInsureFeeEdit.getText().length() > 0) {
                mFreightAll = Tool.stringToDouble(InputInsureFeeEdit.getText().toString());
            }
            if (InputFreightEdit.getText().length() > 0) {
                mFreight = Tool.stringToDouble(InputFreightEdit.getText().toString());
                mFreightAll = mFreightAll + mFreight;
            }
            if (InputDeliverFeeEdit.getText().length() > 0) {
                mFreight = Tool.stringToDouble(InputDeliverFeeEdit.getText().toString());
                mFreightAll = mFreightAll + mFreight;
            }
            if (InputOtherFeeEdit.getText().length() > 0) {
                mFreight = Tool.stringToDouble(InputOtherFeeEdit.getText().toString());
                mFreightAll = mFreightAll + mFreight;
            }
            if (InputDeliveryFeeEdit.getText().toString().length() > 0) {
                mFreight = Tool.stringToDouble(InputDeliveryFeeEdit.getText().toString());
                mFreightAll = mFreightAll + mFreight;
            }
            // The wait-notice surcharge is re-added from the checkbox state on every pass, so it
            // stays in the total whichever field changed.
            if (InputIsWaitNoTiceBox.isChecked()) {
                mFreight = 20;
                mFreightAll = mFreightAll + mFreight;
            }
            InputFreightAllEdit.setText(mFreightAll + "");
            double xf = 0;
            double yj = 0;
            double tf = 0;
            if (InputFreightTFEdit.length() > 0) {
                tf = Tool.stringToDouble(InputFreightTFEdit.getText().toString());
            }
            if (InputFreightXFEdit.length() > 0) {
                xf = Tool.stringToDouble(InputFreightXFEdit.getText().toString());
            }
            if (InputFreightXFYJEdit.length() > 0) {
                yj = Tool.stringToDouble(InputFreightXFYJEdit.getText().toString());
            }
            tf = mFreightAll - (xf + yj);
            // A negative total shows a warning and clears the cash field. Clearing that field is
            // itself a watched change, so this watcher runs again.
            if (mFreightAll < 0) {
                ShowToast.ShowToastMark(getApplication(), "费用不能为负数，请重新输入！", Toast.LENGTH_SHORT);
                InputFreightXFEdit.setText("");
                InputFreightXFEdit.setText("");

            }
            InputFreightTFEdit.setText(tf + "");

        }
    };
    private TextWatcher amountCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the COD text as it is, and an empty COD clears the insured amount.
            if (InputCodAmountEdit.getText().length() != 0) {
                String amountCode = InputCodAmountEdit.getText().toString();
                InputInsureAmountEdit.setText(amountCode);
            } else {
                InputInsureAmountEdit.setText("");
            }
        }
    };
    /**
     * Builds the packing description as count followed by label, in the order of fields 1 to 5,
     * and writes the sum as the package count. For example, 2 in field 1 and 1 in field 3 give the
     * count followed by the first label, then the count followed by the third label, with 3
     * packages. getgoodsPackingNo parses this same digits-then-label layout.
     */
    private TextWatcher goodsNumbersTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int goods1 = 0;
            int goods2 = 0;
            int goods3 = 0;
            int goods4 = 0;
            int goods5 = 0;
            // Reset on every change, so the description always reflects all five fields at once
            // rather than only the field that changed.
            mOrderPack = "";
            String goodsP1 = mContext.getString(R.string.Input_GoodsPak1);
            String goodsP2 = mContext.getString(R.string.Input_GoodsPak2);
            String goodsP3 = mContext.getString(R.string.Input_GoodsPak3);
            String goodsP4 = mContext.getString(R.string.Input_GoodsPak4);
            String goodsP5 = mContext.getString(R.string.Input_GoodsPak5);
            if (mInputOrderPack1Edit.getText().length() > 0 && !mInputOrderPack1Edit.getText().equals("")) {
                goods1 = Integer.parseInt(mInputOrderPack1Edit.getText().toString());
                mOrderPack = goods1 + goodsP1;
            }
            if (mInputOrderPack2Edit.getText().length() > 0) {
                goods2 = Integer.parseInt(mInputOrderPack2Edit.getText().toString());
                mOrderPack = mOrderPack + goods2 + goodsP2;
            }
            if (mInputOrderPack3Edit.getText().length() > 0) {
                goods3 = Integer.parseInt(mInputOrderPack3Edit.getText().toString());
                mOrderPack = mOrderPack + goods3 + goodsP3;
            }
            if (mInputOrderPack4Edit.getText().length() > 0) {
                goods4 = Integer.parseInt(mInputOrderPack4Edit.getText().toString());
                mOrderPack = mOrderPack + goods4 + goodsP4;
            }
            if (mInputOrderPack5Edit.getText().length() > 0) {
                goods5 = Integer.parseInt(mInputOrderPack5Edit.getText().toString());
                mOrderPack = mOrderPack + goods5 + goodsP5;
            }
            // When every count is zero or empty, the package field is cleared instead of showing
            // 0.
            if (goods1 == 0 && goods2 == 0 && goods3 == 0 && goods4 == 0 & goods5 == 0) {
                mInputGoodsPackagesEdit.setText("");
            } else {
                int goodsNumber = goods1 + goods2 + goods3 + goods4 + goods5;
                mInputGoodsPackagesEdit.setText(String.valueOf(goodsNumber));
            }

        }
    };

    /**
     * Builds the PreOrder to submit. Fields shown on the form are read from the views, and all
     * other fields are copied unchanged from mPreOrder.
     */
    private PreOrder setPreOrder() {
        //录入字段表单
        String amountCode = InputCodAmountEdit.getText().toString();
        String insureAmount = InputInsureAmountEdit.getText().toString();
        String insureRate = InputInsureRateEdit.getText().toString();
        String insureFee = InputInsureFeeEdit.getText().toString();
        String freight = InputFreightEdit.getText().toString();
        String recieveFee = InputDeliveryFeeEdit.getText().toString();
        String otherFee = InputOtherFeeEdit.getText().toString();
        String otherFeeRemark = InputOtherFeeReamrkEdit.getText().toString();
        String goodsPackages = mInputGoodsPackagesEdit.getText().toString();
        String goodsM = mInputGoodsVolumeEdit.getText().toString();
        String goodsG = mInputGoodsWeightEdit.getText().toString();
        PreOrder order = new PreOrder();
        //原料赋值
        order.setId(mPreOrder.Id);//订单id
        order.setCreateCustomerId(mPreOrder.CreateCustomerId);//当前登录人id
        order.setCreateCustomer(mPreOrder.CreateCustomer);//当前登录人名称
        order.setCurrentVipId(mPreOrder.CurrentVipId);//当前vip编号
        order.setIsOrder(mPreOrder.IsOrder);//是否已经转单
        order.setPreOrderNo(mPreOrder.PreOrderNo);//预约单号
        order.setCompanyId(mPreOrder.CompanyId);//客户公司id
        order.setCompanyName(mPreOrder.CompanyName);//客户公司名称
        order.setOrderNo(mPreOrder.OrderNo);//订单编号
        order.setOrderId(mPreOrder.OrderId);//订单id
        order.setBgnCompanyId(mPreOrder.BgnCompanyId);//起寄地公司ID
        order.setBgnCompanyName(mPreOrder.BgnCompanyName);//起寄地公司名称
        order.setBgnChildDeptName(mPreOrder.BgnChildDeptName);//起寄地子部门名称
        order.setBgnChildDeptId(mPreOrder.BgnChildDeptId);//起寄地子部门id
        order.setBgnDeptId(mPreOrder.BgnDeptId);//起寄地部门id
        order.setBgnDeptName(mPreOrder.BgnDeptName);//起寄地部门名称
        order.setEndCompanyId(mPreOrder.EndCompanyId);//目的地公司id
        order.setEndCompanyName(mPreOrder.EndCompanyName);//目的地公司名称
        order.setEndDeptId(mPreOrder.EndDeptId);//目的地网店id
        order.setEndDeptName(mPreOrder.EndDeptName);//目的地网点名称
        order.setAttachOrderNo(mPreOrder.AttachOrderNo);//附属单号
        order.setOperateMode(mPreOrder.OperateMode);//录单方式
        order.setShipper(mPreOrder.Shipper);//发货人
        order.setShipperMobile(mPreOrder.ShipperMobile);//发货人电话
        order.setShipperAddr(mPreOrder.ShipperAddr);//发货人地址
        order.setVipNo(mPreOrder.VipNo);//Vip卡信息
        order.setVipId(mPreOrder.VipId);//Vip编号
        order.setConsignee(mPreOrder.Consignee);//收货地人姓名
        order.setConsigneeMobile(mPreOrder.ConsigneeMobile);//收货人电话
        order.setConsigneeAddr(mPreOrder.ConsigneeAddr);//收货人地址
        order.setGoodsName(mPreOrder.GoodsName);//货品名称*
        order.setGoodsType(mPreOrder.GoodsType);//货品类型*
        order.setGoodsNo(mPreOrder.GoodsNo);//货品编号*
        // If no package count field was edited, this is still the packing text loaded from the
        // pre-order.
        order.setGoodsPacking(mOrderPack);//包装类型
        order.setGoodsPackages(Tool.stringToInt(goodsPackages));//订单件数
        // Checkbox states are sent as 1 or 0 flags.
        order.setIsNeedReciept(InputSignWaybillTypeBox.isChecked() ? 1 : 0);//签单回单0:不需要,1:需要
        order.setReceiptMode(mPreOrder.ReceiptMode);//回单方式
        order.setDeliveryMode(mIsDeliver);//服务模式
        order.setIsWaitNoTice(InputIsWaitNoTiceBox.isChecked() ? 1 : 0);//等通知放货
        // The fixed 20 matches the amount the checkbox listener and tfFeeTextWatcher add to the
        // total.
        order.setWaitNoTiceFee(InputIsWaitNoTiceBox.isChecked() ? 20 : 0);
        order.setInfoFee(mPreOrder.InfoFee);//介绍费
        order.setIsInfoFee(InputIntroServiceFeeBox.isChecked() ? 1 : 0);//是否收介绍费
        order.setGoodsVolume(Tool.stringToDouble(goodsM));//材积
        order.setGoodsWeight(Tool.stringToDouble(goodsG));//运送重量
        order.setIsTransferOut(mPreOrder.IsTransferOut);//是否转货外发
        order.setTransferOutFee(mPreOrder.TransferOutFee);//转货费
        order.setRecieveFee(Tool.stringToDouble(recieveFee));//需要收货人支付金额
        order.setCodAmount(Tool.stringToDouble(amountCode));//代收货款金额
        order.setCodFee(mPreOrder.CodFee);//代收货款手续费
        // Payout and delivery modes come from the fields kept in step by the radio listeners, not
        // from the pre-order.
        order.setCodPutMode(mCodAmountT);//回款方式
        order.setBankCustMobile(mPreOrder.BankCustMobile);//回款客户手机
        order.setBankName(mPreOrder.BankName);//回款银行名称
        order.setBankAccountName(mPreOrder.BankAccountName);//回款开户名
        order.setBankAccount(mPreOrder.BankAccount);//回款开户账号
        order.setInsureAmount(Tool.stringToDouble(insureAmount));//保价金额
        order.setInsureRate(Tool.stringToDouble(insureRate));//保价费率
        order.setInsureFee(Tool.stringToDouble(insureFee));//保价费
        order.setCostFee(mPreOrder.CostFee);//成本费
        order.setServiceFee(mPreOrder.ServiceFee);//服务费
        order.setDeliverFee(Tool.stringToDouble(InputDeliverFeeEdit.getText().toString()));//派送费
        order.setMinCostFee(Tool.stringToDouble(InputMinCostFeeEdit.getText().toString()));//到付件成本费
        order.setOtherFee(Tool.stringToDouble(otherFee));//其它费用
        order.setOtherFeeRemark(otherFeeRemark);//其它费用备注
        order.setClearInWeight(mPreOrder.ClearInWeight);//结算重量(公斤)
        order.setUnitPrice(mPreOrder.UnitPrice);//单价
        order.setFreight(Tool.stringToDouble(freight));//运费
        // The total and its cash, collect and monthly split are read from the displayed fields, so
        // they carry whatever the last watcher pass wrote.
        order.setTotalFee(Tool.stringToDouble(InputFreightAllEdit.getText().toString()));//合计费用
        order.setClearInCash(Tool.stringToDouble(InputFreightXFEdit.getText().toString()));//现付金额
        order.setClearInCollect(Tool.stringToDouble(InputFreightTFEdit.getText().toString()));//到付金额
        order.setClearInMonthly(Tool.stringToDouble(InputFreightXFYJEdit.getText().toString()));//月结金额
        order.setFirstPrintTime(mPreOrder.FirstPrintTime);//第一次打印时间
        order.setPrintedCount(mPreOrder.PrintedCount);//已打印标签张数
        order.setLabelCount(mPreOrder.LabelCount);//标签张数
        order.setLabelType(mPreOrder.LabelType);//标签类型
        order.setRemark(mPreOrder.Remark);//订单备注
        order.setInsTime(mPreOrder.InsTime);//新增时间
        return order;
    }

    /**
     * ButterKnife routes the order button here, and it is the only id handled.
     */
    @OnClick({R.id.Input_Order_Btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Input_Order_Btn:
                getConvertToOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 预约单转单
     */
    private void getConvertToOrder() {
        //显示请稍后提示框
        ProgressDialogShow.showWaitDialog(PreToOrderActivity.this, "提交中。。。");
        // The conversion call takes a list even for one order, so the single built order is
        // wrapped.
        List<PreOrder> list = new ArrayList<>();
        list.add(setPreOrder());
        // The list is turned into the text that httpGetConvertToOrder sends as the JSON request
        // body.
        String listMsg = httpGsonClientMap.GetHttpMessage(list);
        httpGetConvertToOrder(listMsg);
    }

    private void httpGetConvertToOrder(String msg) {
        // The request parameters are recreated for each submission, with the message as a UTF-8
        // JSON body.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), msg);
        // POSTs to the pre-order conversion path. The wait dialog shown by getConvertToOrder is
        // hidden on every outcome below.
        mHttpClient.post(mHttpUrl, HttpApi.PreOrder_ConvertToOrder, params, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // A non-empty parsed order list means the conversion succeeded.
                    List<Order> orderList = HttpClientJsonList.OrderListReturnJson(getApplication(), jsonObject);
                    if (orderList.size() > 0) {
                        // With printing requested, the first returned order is handed to the print
                        // dialog activity as a Serializable under "Order", and this screen closes.
                        if (mInputOrderPrintBox.isChecked()) {
                            Order orderModel = orderList.get(0);
                            Intent intent = new Intent(getApplication(), PrintOrderDialogActivity.class);
                            Bundle bundle = new Bundle();//把Order对象打包成一个Bundle
                            bundle.putSerializable("Order", orderModel);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        // An empty result keeps the form open so the user can resubmit.
                        ProgressDialogShow.hideWaitDialog();
                    }
                } catch (Exception e) {
                    ProgressDialogShow.hideWaitDialog();
                }
                // Runs after the try on every success path, so the dialog is hidden even when a
                // branch above already hid it or finished the activity.
                ProgressDialogShow.hideWaitDialog();

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On failure only the dialog is hidden, and the form keeps its values for another
                // attempt.
                ProgressDialogShow.hideWaitDialog();
            }
        });
    }


    /**
     * 快捷录单赋值
     *
     * @param mPreOrder
     */
    private void setPreOrderMsg(PreOrder mPreOrder) {
        PreToOrderOrderNo.setText(mPreOrder.PreOrderNo);
        InputCodAmountEdit.setText(Tool.isDecimals(mPreOrder.CodAmount + ""));
        // The group listener is not yet attached while this runs, so mCodAmountT is set here
        // alongside the radio. Codes other than 1, 2 and 3 leave both at their defaults.
        if (mPreOrder.CodPutMode == 2) {
            InputCodAmountT1Radio.setChecked(true);
            mCodAmountT = 2;
        } else if (mPreOrder.CodPutMode == 3) {
            InputCodAmountT3Radio.setChecked(true);
            mCodAmountT = 3;
        } else if (mPreOrder.CodPutMode == 1) {
            InputCodAmountT0Radio.setChecked(true);
            mCodAmountT = 1;
        }
        // Set directly for the same reason, since the radio checks in the switch below do not
        // reach the listener yet.
        mIsDeliver = mPreOrder.DeliveryMode;
        // The loaded packing text is kept, and getgoodsPackingNo spreads its counts into the five
        // fields. No watcher is attached yet, so mOrderPack and the package count keep their
        // loaded values.
        mOrderPack = mPreOrder.GoodsPacking;
        getgoodsPackingNo(mPreOrder.GoodsPacking);
        PreToOrderGoodsPackagesTex.setText(mPreOrder.GoodsName);
        InputInsureAmountEdit.setText(Tool.isDecimals(mPreOrder.InsureAmount + ""));
        InputInsureRateEdit.setText(Tool.isDecimals(mPreOrder.InsureRate + ""));
        InputInsureFeeEdit.setText(Tool.isDecimals(mPreOrder.InsureFee + ""));
        InputFreightEdit.setText(Tool.isDecimals(mPreOrder.Freight + ""));
        InputDeliverFeeEdit.setText(Tool.isDecimals(mPreOrder.DeliverFee + ""));
        InputOtherFeeEdit.setText(Tool.isDecimals(mPreOrder.OtherFee + ""));
        InputOtherFeeReamrkEdit.setText(mPreOrder.OtherFeeRemark);
        InputFreightXFEdit.setText(Tool.isDecimals(mPreOrder.ClearInCash + ""));
        InputFreightTFEdit.setText(Tool.isDecimals(mPreOrder.ClearInCollect + ""));
        InputFreightXFYJEdit.setText(Tool.isDecimals(mPreOrder.ClearInMonthly + ""));
        InputFreightAllEdit.setText(Tool.isDecimals(mPreOrder.TotalFee + ""));
        mInputGoodsVolumeEdit.setText(String.valueOf(mPreOrder.GoodsVolume));
        mInputGoodsWeightEdit.setText(String.valueOf(mPreOrder.GoodsWeight));
        // The package count comes from the pre-order and is not summed from the package fields.
        mInputGoodsPackagesEdit.setText(String.valueOf(mPreOrder.GoodsPackages));
        if (mPreOrder.IsNeedReciept == 1) {
            InputSignWaybillTypeBox.setChecked(true);
        }
        // Checking the box here does not add the 20 surcharge, because its listener is attached
        // only later in initView.
        if (mPreOrder.IsWaitNoTice == 1) {
            InputIsWaitNoTiceBox.setChecked(true);
        }
        if (mPreOrder.IsInfoFee == 1) {
            InputIntroServiceFeeBox.setChecked(true);
        }

        // Selects the radio matching the stored delivery mode, using the codes of the group
        // listener in initView. Any other value leaves the group as laid out.
        switch (mPreOrder.DeliveryMode) {
            case 0:
                InputNullRadio.setChecked(true);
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
        InputDeliveryFeeEdit.setText(Tool.isDecimals(mPreOrder.RecieveFee + ""));
        InputMinCostFeeEdit.setText(Tool.isDecimals(mPreOrder.MinCostFee + ""));
    }

    /**
     * Fills each package count field from the packing text, taking the first run of digits that
     * immediately precedes that field's label. For example, in "3" followed by the second label,
     * field 2 gets "3". Labels that are missing from the text leave their fields untouched.
     */
    private void getgoodsPackingNo(String goodsItemList) {
        Matcher m;
        String goodsP1 = getString(R.string.Input_GoodsPak1);
        String goodsP2 = getString(R.string.Input_GoodsPak2);
        String goodsP3 = getString(R.string.Input_GoodsPak3);
        String goodsP4 = getString(R.string.Input_GoodsPak4);
        String goodsP5 = getString(R.string.Input_GoodsPak5);
        // The contains check skips compiling a pattern for labels that cannot match.
        if (goodsItemList.contains(goodsP1)) {
            Pattern p;
            // The lookahead matches the digits without consuming the label, so only the count is
            // taken.
            p = Pattern.compile("\\d+(?=" + goodsP1 + ")");
            m = p.matcher(goodsItemList);
            if (m.find()) {
                String pa = m.group();
                mInputOrderPack1Edit.setText(pa);
            }
        }
        if (goodsItemList.contains(goodsP2)) {
            Pattern p;
            p = Pattern.compile("\\d+(?=" + goodsP2 + ")");
            m = p.matcher(goodsItemList);
            if (m.find()) {
                String pa = m.group();
                mInputOrderPack2Edit.setText(pa);
            }
        }
        if (goodsItemList.contains(goodsP3)) {
            Pattern p;
            p = Pattern.compile("\\d+(?=" + goodsP3 + ")");
            m = p.matcher(goodsItemList);
            if (m.find()) {
                String pa = m.group();
                mInputOrderPack3Edit.setText(pa);
            }
        }
        if (goodsItemList.contains(goodsP4)) {
            Pattern p;
            p = Pattern.compile("\\d+(?=" + goodsP4 + ")");
            m = p.matcher(goodsItemList);
            if (m.find()) {
                String pa = m.group();
                mInputOrderPack4Edit.setText(pa);
            }
        }
        if (goodsItemList.contains(goodsP5)) {
            Pattern p;
            p = Pattern.compile("\\d+(?=" + goodsP5 + ")");
            m = p.matcher(goodsItemList);
            if (m.find()) {
                String pa = m.group();
                mInputOrderPack5Edit.setText(pa);
            }
        }
    }

    int mLabelType = 1;
    /**
     * Printer is created once per activity instance from the model constant in Printer_define. jpl
     * is read from it during field initialization, so its declaration has to stay after Printer.
     */
    JQPrinter Printer = new JQPrinter(Printer_define.PRINTER_MODEL.JLP351);
    JPL jpl = Printer.jpl;
}
