/*
 * Loads one existing waybill by the order number passed in the launching Intent, shows it in an
 * editable form, and posts a modified copy together with a required reason. onCreate binds the
 * views. The first onStart sends two server requests, one for the lists of changed and applied
 * field names and one for the order itself, then attaches every listener in initView. Because the
 * responses arrive later, the setText calls in setView run the TextWatchers, which recompute
 * packing text, label count, insurance fee, total and collect amount into shared fields. On
 * submit, isEditNull validates the form, and setMsg merges form values with the loaded order
 * before editOrderHttp sends it.
 */
package com.ralbevex.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Customer;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.Order;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.OrderModel;
import com.ralbevex.app.models.Request.OrderModify;
import com.ralbevex.app.models.Respond.OrderModifyItems;
import com.ralbevex.app.models.Respond.RespondCustomer;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Edit_Order_Activity extends BaseToolBarActivity implements View.OnClickListener {
    @Bind(R.id.scrollView)          ScrollView scrollView;
    @Bind(R.id.Edit_root_rl)    RelativeLayout EditRootRl;
    /**
     * Used by the watchers and the anonymous HTTP callbacks, where a bare this would refer to the
     * inner object, to load string resources and show toasts.
     */
    Context mContext = this;

    /**1.初始控件—————————————————————————————————————————————————————————————————————————————————*/
    @Bind(R.id.Edit_Order_Edit)                 AppCompatEditText EditOrderEdit;//单号
    @Bind(R.id.Edit_Message_InsTime_Text)       TextView EditMessageInsTimeText;//开单时间
    @Bind(R.id.Edit_Order_Tex)                  TextView EditOrderTex;

    @Bind(R.id.Edit_OrderLabel_Start_Edit)      AppCompatEditText EditOrderLabelStartEdit;//打印标签起始单号
    /**
     * Holds the label count. goodsNumbersTextWatcher writes it, the label-type radio listener
     * clears it for tail printing, setView restores it for full printing, and isEditNull checks it
     * against mOrderPacks.
     */
    @Bind(R.id.Edit_OrderLabel_End_Edit)        AppCompatEditText EditOrderLabelEndEdit;//标签数量
    /**
     * Written only by setView from the loaded GoodsPackages. Editing the per-package counts does
     * not update it; the recomputed total goes to EditOrderLabelEndEdit and mOrderPacks instead.
     */
    @Bind(R.id.Edit_GoodsPackages_Edit)         TextView mEditGoodsPackagesEdit;//总件数

    @Bind(R.id.Edit_VipNoText)                  TextView EditVipNoText;//VIP编号
    @Bind(R.id.Edit_VipNo)                      AppCompatEditText  EditVipNo;//VIP编号
    @Bind(R.id.Edit_Input_SaleUserName_Edit)    AppCompatEditText  EditInputSaleUserNameEdit;//业务员

    @Bind(R.id.Edit_ConsigneeMobileText)        TextView EditConsigneeMobileText;//收货人电话
    @Bind(R.id.Edit_ConsigneeMobile_Edit)       AppCompatEditText EditConsigneeMobileEdit;//收货人电话
    @Bind(R.id.Edit_ConsigneeText)              TextView EditConsigneeText;//收货人
    @Bind(R.id.Edit_Consignee_Edit)             AppCompatEditText EditConsigneeEdit;//收货人

    @Bind(R.id.Edit_ShipperMobileText)          TextView EditShipperMobileText;//托运人电话
    @Bind(R.id.Edit_ShipperMobile_Edit)         AppCompatEditText EditShipperMobileEdit;//托运人电话
    @Bind(R.id.Edit_ShipperText)                TextView EditShipperText;//托运人
    @Bind(R.id.Edit_Shipper_Edit)               AppCompatEditText EditShipperEdit;//托运人

    @Bind(R.id.Edit_GoodsNameText)              TextView EditGoodsNameText;//货物名称
    @Bind(R.id.Edit_GoodsName_Edit)             AppCompatEditText EditGoodsNameEdit;//货物名称
    @Bind(R.id.Edit_OrderPack1Text)             TextView EditOrderPack1Text;//件数1
    @Bind(R.id.Edit_OrderPack1_Edit)            AppCompatEditText EditOrderPack1Edit;//件数1
    @Bind(R.id.Edit_OrderPack2Text)             TextView EditOrderPack2Text;//件数2
    @Bind(R.id.Edit_OrderPack2_Edit)            AppCompatEditText EditOrderPack2Edit;//件数2
    @Bind(R.id.Edit_OrderPack3Text)             TextView EditOrderPack3Text;//件数3
    @Bind(R.id.Edit_OrderPack3_Edit)            AppCompatEditText EditOrderPack3Edit;//件数3
    @Bind(R.id.Edit_OrderPack4Text)             TextView EditOrderPack4Text;//件数4
    @Bind(R.id.Edit_OrderPack4_Edit)            AppCompatEditText EditOrderPack4Edit;//件数4
    @Bind(R.id.Edit_OrderPack5Text)             TextView EditOrderPack5Text;//件数5
    @Bind(R.id.Edit_OrderPack5_Edit)            AppCompatEditText EditOrderPack5Edit;//件数5

    @Bind(R.id.Edit_GoodsWeightTex)             TextView EditGoodsWeightTex;//重(体)量
    @Bind(R.id.Edit_GoodsWeight_Edit)           AppCompatEditText EditGoodsWeightEdit;//重量
    @Bind(R.id.Edit_GoodsVolumeTex)             TextView EditGoodsVolumeTex;//体量
    @Bind(R.id.Edit_GoodsVolume_Edit)           AppCompatEditText EditGoodsVolumeEdit;//体量
    @Bind(R.id.Edit_FreightText)                TextView EditFreightText;//运费
    @Bind(R.id.Edit_Freight_Edit)               AppCompatEditText EditFreightEdit;//运费

    @Bind(R.id.Edit_ShipperAddr_Edit)           AppCompatEditText EditShipperAddrEdit;//托运人地址
    @Bind(R.id.Edit_EndDeptNameText)            TextView EditEndDeptNameText;//目的站
    @Bind(R.id.Edit_EndDeptName_Edit)           AutoCompleteTextView EditEndDeptNameEdit;//目的站

    @Bind(R.id.Input_ConsigneeAddr_Edit)        AppCompatEditText InputConsigneeAddrEdit;//收货地址
    @Bind(R.id.Edit_DeliverFeeText)             TextView EditDeliverFeeText;//送货费
    @Bind(R.id.Edit_DeliverFee_Edit)            AppCompatEditText EditDeliverFeeEdit;//送货费
    @Bind(R.id.Edit_OtherFeeText)               TextView EditOtherFeeText;//其他费用
    @Bind(R.id.Edit_OtherFee_Edit)              AppCompatEditText EditOtherFeeEdit;//其他费用
    @Bind(R.id.Edit_OutOrderFeeTex)             TextView EditOutOrderFeeTex;//代单费
    @Bind(R.id.Edit_OrderOutFee_Edit)           AppCompatEditText EditOrderOutFeeEdit;//代单费
    @Bind(R.id.Edit_RecieveFeeTex)              TextView EditRecieveFeeTex;//回单费
    @Bind(R.id.Edit_DeliveryFee_Edit)           AppCompatEditText EditDeliveryFeeEdit;//回单费
    @Bind(R.id.Edit_OtherFeeReamrk_Edit)        AppCompatEditText EditOtherFeeReamrkEdit;//其他费备注
    /**
     * Filled from the MinCostFee of the last cost-fee response, and read back by setMsg as the
     * MinCostFee of the submitted order.
     */
    @Bind(R.id.Edit_MinCostFee_Edit)            TextView EditMinCostFeeEdit;//最低成本费

    /**
     * Shows the total that tfFeeTextWatcher computes. The wait-notice checkbox listener also adds
     * or subtracts 20 here. It has no watcher of its own, so writing to it never starts another
     * recalculation.
     */
    @Bind(R.id.Edit_FreightAll_Edit)            TextView EditFreightAllEdit;//总费用
    @Bind(R.id.Edit_FreightXFText)              TextView EditFreightXFText;//现付
    @Bind(R.id.Edit_FreightXF_Edit)             AppCompatEditText EditFreightXFEdit;//现付
    @Bind(R.id.Edit_FreightTFText)              TextView EditFreightTFText;//到付
    /**
     * Disabled in initView because its value is derived: total minus cash minus monthly. It has no
     * watcher attached, so the writes from tfFeeTextWatcher do not loop.
     */
    @Bind(R.id.Edit_FreightTF_Edit)             AppCompatEditText EditFreightTFEdit;//到付
    @Bind(R.id.Edit_FreightYJText)              TextView EditFreightYJText;//月结
    /**
     * Monthly payment becomes editable only after a VIP lookup succeeds, which sets mIsFreightYJ.
     * vipNoTextWatcher clears and disables it again when that condition no longer holds.
     */
    @Bind(R.id.Edit_FreightYJ_Edit)             AppCompatEditText EditFreightYJEdit;//月结

    @Bind(R.id.Edit_IntroServiceFee_Box)        CheckBox EditIntroServiceFeeBox;//信息费
    @Bind(R.id.Edit_InsureFee_Edit)             AppCompatEditText EditInsureFeeEdit;//保价费
    @Bind(R.id.Edit_InsureRate_Edit)            AppCompatEditText EditInsureRateEdit;//保价率
    @Bind(R.id.Edit_InsureAmount_Edit)          AppCompatEditText EditInsureAmountEdit;//声明价值
    @Bind(R.id.Edit_IsWaitNoTice_Box)           CheckBox EditIsWaitNoTiceBox;//等通知
    @Bind(R.id.Edit_SignWaybill_Type_Box)       CheckBox EditSignWaybillTypeBox;//签收单返回
    @Bind(R.id.Edit_IsOrderOut_Box)             CheckBox EditIsOrderOutBox;//代单
    @Bind(R.id.Edit_OrderPrintTab_Box)          CheckBox EditOrderPrintTabBox;//拒收返回
    @Bind(R.id.Edit_OrderPrint_Box)             CheckBox EditOrderPrintBox;//打印条码
    @Bind(R.id.Edit_null_Radio)                 RadioButton EditNullRadio;//空跑
    @Bind(R.id.Edit_IsDeliver_Radio)            RadioButton EditIsDeliverRadio;//送货
    @Bind(R.id.Edit_SelfHelpCollect_Radio)      RadioButton EditSelfHelpCollectRadio;//自提
    @Bind(R.id.Edit_DeliverMode_Radio)          RadioGroup EditDeliverModeRadio;//送货方式
    @Bind(R.id.Edit_PrintLabel_All_Radio)       RadioButton EditPrintLabelAllRadio;//全部
    @Bind(R.id.Edit_PrintLabel_End_Radio)       RadioButton EditPrintLabelEndRadio;//尾单
    @Bind(R.id.Edit_PrintLabel_Radio)           RadioGroup EditPrintLabelRadio;//打印尾单还是全单

    @Bind(R.id.Edit_BankAccountName_Edit)       TextView EditBankAccountNameEdit;//账户名称
    @Bind(R.id.Edit_BankAccount_Edit)           TextView EditBankAccountEdit;//账户
    @Bind(R.id.Edit_CodAmountText)              TextView EditCodAmountText;//代收货款
    @Bind(R.id.Edit_CodAmount_Edit)             AppCompatEditText EditCodAmountEdit;//代收货款
    @Bind(R.id.Edit_CodAmountT_Radio)           RadioGroup EditCodAmountTRadio;//货款点返
    @Bind(R.id.Edit_CodAmountT0_Radio)          RadioButton EditCodAmountT0Radio;//不点返
    @Bind(R.id.Edit_CodAmountT1_Radio)          RadioButton EditCodAmountT1Radio;//点返给托运人
    @Bind(R.id.Edit_CodAmountT3_Radio)          RadioButton EditCodAmountT3Radio;//点返给发货人

    @Bind(R.id.Edit_Remark_Edit)                AppCompatEditText EditRemarkEdit;//备注

    @Bind(R.id.Edit_Correlation_Layout)         LinearLayout EditCorrelationLayout;
    @Bind(R.id.Edit_CorrelationOrderText)       TextView EditCorrelationOrderText;
    /**
     * Filled from RefOrderNo in setView and sent back as RefOrderNo by setMsg.
     */
    @Bind(R.id.Edit_CorrelationOrder_Edit)      AppCompatEditText EditCorrelationOrderEdit;
    /**
     * The modification reason. isEditNull rejects the form when it is empty, and editOrderHttp
     * sends it as the OrderModify reason next to the order.
     */
    @Bind(R.id.Edit_OrderEditRemark_Edit)       AppCompatEditText EditOrderEditRemarkEdit;

    @Bind(R.id.Edit_Order_Btn)                  Button EditOrderBtn;

    /**
     * Destination suggestions, one map per local department row, keyed CompanyId, Name, City,
     * Code, DeptId, Province, County, Pinyin and Jianpin. getDeptMessage rebuilds it and hands it
     * to the autocomplete adapter. The item-click listener indexes it by the clicked position, so
     * the list and the adapter must stay in step.
     */
    ArrayList<Map<String, Object>> mEndDeptlist = new ArrayList<>();
    List<DeptMessage> deptMessageList;
    /**
     * Keys are the field names the server returns in the modify and apply lists. The two colouring
     * methods skip any name that has no entry here.
     */
    HashMap<String, TextView> mTextMap = new HashMap<>();/**字段名:操作句柄*/
    /**
     * Both lists are replaced with new empty lists each time httpGetOrderModifyItems starts a
     * request.
     */
    List<String> mModifyItemsList = new ArrayList<>();
    List<String> mApplyItemsList = new ArrayList<>();
    /**2.数据类型值*/
    private String mEndDeptCompanyId;
    private String mEndDeptId;
    private String mOrder;
    /**
     * Packing text built by goodsNumbersTextWatcher, a count followed by its package name for each
     * filled field, for example 3 then pack1 then 2 then pack3. It is sent as GoodsPacking, and
     * getgoodsPackingNo parses the same format back into the fields.
     */
    private String mOrderPack;
    /**
     * Total package count as text. It is assigned only when at least one count is non-zero, so it
     * keeps its last value when every count returns to zero. isEditNull compares the label count
     * with it.
     */
    private String mOrderPacks;
    private int mIsDeliver = 1;/**送货方式：1空跑 2提货 3送货*/
    private double mFreightAll = 0;/**总费用：保价、运费、送货费、其他费、代单费、回单费、等通知*/
    private int mCodAmountT;/**代收货款点返方式：1不点返 2点返给托运人 3点返给发货人*/
    private int mIntroServiceFee;
    private int mSignWaybill;/**签收单类型*/
    /**
     * Set to 20 while the wait-notice box is checked and to 0 when it is unchecked.
     */
    private double mIsWaitNoTiceFee;
    /**
     * isEditNull resets these four and fills them on every call to compare the payment split
     * against the total.
     */
    double XF = 0, TF = 0, YJ = 0, ZYF = 0;/**现付、到付、月结、总费用*/
    /**
     * Set to true only by a successful VIP lookup. vipNoTextWatcher resets it to false whenever it
     * disables monthly payment.
     */
    boolean mIsFreightYJ = false;
    int mLabelType = 1;/**标签类型LabelType, 1全2尾*/
    /**
     * Starts as an empty InputOrder. If the cost-fee watcher runs before the order has loaded,
     * setMsg reads this empty object. After a successful load it holds the server copy, whose
     * untouched fields setMsg copies into each request.
     */
    InputOrder mInputOrder = new InputOrder();

    /**代收货款同步到声明价值*/
    private TextWatcher amountCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty cash-on-delivery amount is copied verbatim into the insured amount.
            // That write fires insureAmountTextWatcher again, so the insurance fee follows the new
            // value. An empty amount clears the insured amount, which then clears the fee.
            if (EditCodAmountEdit.getText().length() != 0) {
                String amountCode = EditCodAmountEdit.getText().toString();
                EditInsureAmountEdit.setText(amountCode);
            } else {
                EditInsureAmountEdit.setText("");
            }
        }
    };
    /**有送货费时选中送货*/
    private TextWatcher DeliverMode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the exact text "0" counts as no fee. "0.0" or "00" still checks the delivery
            // radio. Because this watcher is attached after the delivery-mode radios are set in
            // setView, a loaded delivery fee can override the loaded delivery mode.
            if (EditDeliverFeeEdit.getText().length() > 0 && !EditDeliverFeeEdit.getText().toString().equals("0")) {
                EditIsDeliverRadio.setChecked(true);
            } else {
                EditIsDeliverRadio.setChecked(false);
            }
        }
    };
    /**有代单费时选中代单*/
    private TextWatcher OutOrderFee = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Unchecking the box runs the listener in initView, which clears this fee. That
            // re-enters this watcher with empty text and leaves the box unchecked, so the two
            // never loop.
            if (EditOrderOutFeeEdit.getText().length() > 0 && !EditOrderOutFeeEdit.getText().toString().equals("0")) {
                EditIsOrderOutBox.setChecked(true);
            } else {
                EditIsOrderOutBox.setChecked(false);
            }
        }
    };
    /**目的站、重量、体量改变后查询最低成本费*/
    private TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Requests the minimum cost only when a destination is present and both weight and
            // volume pass Tool.isOrderStrdouble. Each qualifying keystroke in any of the three
            // fields sends a new request.
            if (EditEndDeptNameEdit.getText().length() > 0 && Tool.isOrderStrdouble(EditGoodsWeightEdit)
                    && Tool.isOrderStrdouble(EditGoodsVolumeEdit)) {
                // setMsg builds the whole order from the current form and mInputOrder, so the cost
                // request sees every current value, not just the three fields that fire this
                // watcher.
                String json = httpGsonClientMap.GetHttpMessage(setMsg());
                httpClientCostFee(json);
            }
        }
    };
    /**保价费 = 声明价值 * 保价率(千分比)，不足1按1*/
    private TextWatcher insureAmountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The rate is per thousand, and the fee is rounded up to one decimal with a floor of
            // 1. Example: amount 1234 and rate 3 give 1234 × 0.003 = 3.702, shown as 3.8. Amount
            // 200 and rate 3 give 0.6, shown as 1.
            double insureRate = 0;
            String insureDoubleFee = "";
            if (EditInsureRateEdit.length() > 0 && !EditInsureRateEdit.equals("0")) {
                // Divides by 1000 because the rate field holds a per-thousand value; a rate of 3
                // becomes 0.003.
                insureRate = Double.parseDouble(EditInsureRateEdit.getText().toString()) / 1000;
            } else {
                // With no rate, insureRate stays 0. Any amount then yields a fee of 0, and the
                // final step below leaves the fee field empty.
                EditInsureFeeEdit.setText("");
            }
            if (EditInsureAmountEdit.length() > 0) {
                double insureAmount = Tool.stringToDouble(EditInsureAmountEdit.getText().toString());
                // The same watcher is also attached to the rate and cash-on-delivery fields, so a
                // change in any of them recomputes the fee from the current insured amount.
                double insureFee = insureAmount * insureRate;
                NumberFormat nf = NumberFormat.getNumberInstance();
                nf.setMaximumFractionDigits(1);
                // RoundingMode.UP always rounds away from zero, so any remainder beyond one
                // decimal raises the fee. For example, 3.701 becomes 3.8.
                nf.setRoundingMode(RoundingMode.UP);
                // The default-locale format can insert grouping commas, for example 1,234.5. They
                // are removed so that Tool.stringToDouble and the fee field receive a plain
                // number.
                insureDoubleFee = nf.format(insureFee).replace(",", "");
                if (Tool.stringToDouble(insureDoubleFee) > 0) {
                    if (Tool.stringToDouble(insureDoubleFee) < 1) {
                        insureDoubleFee = "1";
                    }
                    EditInsureFeeEdit.setText(insureDoubleFee);
                }
            } else {
                EditInsureFeeEdit.setText("");
            }
            // The final write decides what the field shows. A fee of 0, whether from an empty
            // amount, an empty rate or a zero product, leaves it empty. A positive fee under 1 is
            // shown as 1. The fee field feeds tfFeeTextWatcher, so the total updates as well.
            if (Tool.stringToDouble(insureDoubleFee) > 0) {
                if (Tool.stringToDouble(insureDoubleFee) < 1) {
                    insureDoubleFee = "1";
                }
                EditInsureFeeEdit.setText(insureDoubleFee);
            } else {
                EditInsureFeeEdit.setText("");
            }
        }
    };
    /**VIP编号改变时控制月结输入*/
    private TextWatcher vipNoTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // This runs before the change, so it sees the old text. Editing a VIP number that has
            // already passed a lookup keeps monthly payment enabled. Typing into an empty field,
            // or any edit before a successful lookup, clears and disables it.
            if (EditVipNo.getText().length() > 0 && mIsFreightYJ) {
                EditFreightYJEdit.setEnabled(true);
            } else {
                mIsFreightYJ = false;
                EditFreightYJEdit.setText("");
                EditFreightYJEdit.setEnabled(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**计算总费用和到付*/
    private TextWatcher tfFeeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The total is rebuilt from zero on every change, so the order of edits does not
            // matter. It is the sum of insurance (only when the cash-on-delivery amount is empty),
            // freight, delivery, other, order-out and receipt fees, plus 20 when wait-notice is
            // checked.
            mFreightAll = 0;
            // The insurance fee counts toward the total only when no cash-on-delivery amount is
            // entered.
            if (EditCodAmountEdit.getText().length() == 0 && EditInsureFeeEdit.getText().length() > 0) {
                mFreightAll = Tool.stringToDouble(EditInsureFeeEdit.getText().toString());
            }
            if (EditFreightEdit.getText().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(EditFreightEdit.getText().toString());
            }
            if (EditDeliverFeeEdit.getText().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(EditDeliverFeeEdit.getText().toString());
            }
            if (EditOtherFeeEdit.getText().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(EditOtherFeeEdit.getText().toString());
            }
            if (EditOrderOutFeeEdit.getText().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(EditOrderOutFeeEdit.getText().toString());
            }
            if (EditDeliveryFeeEdit.getText().toString().length() > 0) {
                mFreightAll = mFreightAll + Tool.stringToDouble(EditDeliveryFeeEdit.getText().toString());
            }
            // Cash and monthly are read from their fields. Collect is then whatever remains of the
            // total after both.
            double xf = 0;
            double yj = 0;
            if (EditFreightAllEdit.getText().length() > 0) {
                Tool.stringToDouble(EditFreightAllEdit.getText().toString());
            }
            if (EditFreightXFEdit.getText().length() > 0) {
                xf = Tool.stringToDouble(EditFreightXFEdit.getText().toString());
            }
            if (EditFreightYJEdit.getText().length() > 0) {
                yj = Tool.stringToDouble(EditFreightYJEdit.getText().toString());
            }
            // Example: freight 100, delivery 20, insurance 5 with no cash-on-delivery amount, and
            // wait-notice checked give a total of 145. With cash 100 and monthly 0, collect is 45.
            if (EditIsWaitNoTiceBox.isChecked()) {
                mFreightAll = mFreightAll + 20;
            }
            // The total is written as a Java double string, for example "145.0". isEditNull parses
            // it back for the balance check.
            EditFreightAllEdit.setText("" + mFreightAll);
            double tf = mFreightAll - (xf + yj);
            // A negative total, which needs a negative fee entry, clears cash and monthly. Both
            // fields carry this watcher, so it runs again with the cleared values.
            if (mFreightAll < 0) {
                ShowToast.ShowToastMark(mContext, "费用不能为负数，请重新输入！", Toast.LENGTH_SHORT);
                EditFreightXFEdit.setText("");
                EditFreightYJEdit.setText("");
            }
            // When cash plus monthly exceeds the total, collect shows 0 instead of a negative
            // value. For example, a total of 100 with cash 120 shows collect 0, and isEditNull
            // then rejects the form because 120 + 0 does not equal 100.
            if (tf < 0) {
                ShowToast.ShowToastMark(mContext, "提付不能为负数，请重新输入！", Toast.LENGTH_SHORT);
                EditFreightTFEdit.setText("0");
            } else {
                EditFreightTFEdit.setText("" + tf);
            }
        }
    };
    /**计算包装件数和标签数量*/
    private TextWatcher goodsNumbersTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //目的站输入两个字以上时查询本地目的站
            if (EditEndDeptNameEdit.getText().length() > 1) {
                // This runs for edits to the five count fields as well as the destination field,
                // so any count change re-queries the local destination table whenever the
                // destination holds two or more characters.
                getDeptMessage(EditEndDeptNameEdit.getText().toString());
            } else if (mEndDeptlist.size() > 0) {
                // Fewer than two destination characters empties the suggestion list without
                // querying.
                mEndDeptlist.clear();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change re-derives the packing text, the total and the label mode from all five
            // fields, starting from empty, so clearing a field drops its part.
            int goods1 = 0;
            int goods2 = 0;
            int goods3 = 0;
            int goods4 = 0;
            int goods5 = 0;
            mOrderPack = "";
            String pack1 = mContext.getString(R.string.Input_GoodsPak1);
            String pack2 = mContext.getString(R.string.Input_GoodsPak2);
            String pack3 = mContext.getString(R.string.Input_GoodsPak3);
            String pack4 = mContext.getString(R.string.Input_GoodsPak4);
            String pack5 = mContext.getString(R.string.Input_GoodsPak5);
            int goodsNumber = 0;
            if (EditOrderPack1Edit.getText().length() > 0 && !EditOrderPack1Edit.getText().equals("")) {
                goods1 = Integer.parseInt(EditOrderPack1Edit.getText().toString());
                // Each filled field appends its count and then its package name. Example: pack1
                // with 3 and pack3 with 2 give 3 pack1 2 pack3 and a total of 5.
                mOrderPack = goods1 + pack1;
            }
            if (EditOrderPack2Edit.getText().length() > 0) {
                goods2 = Integer.parseInt(EditOrderPack2Edit.getText().toString());
                mOrderPack = mOrderPack + goods2 + pack2;
            }
            if (EditOrderPack3Edit.getText().length() > 0) {
                goods3 = Integer.parseInt(EditOrderPack3Edit.getText().toString());
                mOrderPack = mOrderPack + goods3 + pack3;
            }
            if (EditOrderPack4Edit.getText().length() > 0) {
                goods4 = Integer.parseInt(EditOrderPack4Edit.getText().toString());
                mOrderPack = mOrderPack + goods4 + pack4;
            }
            if (EditOrderPack5Edit.getText().length() > 0) {
                goods5 = Integer.parseInt(EditOrderPack5Edit.getText().toString());
                mOrderPack = mOrderPack + goods5 + pack5;
            }
            // If every count is zero or empty, the label count is cleared and mOrderPacks keeps
            // its earlier value.
            if (goods1 == 0 && goods2 == 0 && goods3 == 0 && goods4 == 0 && goods5 == 0) {
                EditOrderLabelEndEdit.setText("");
            } else {
                goodsNumber = goods1 + goods2 + goods3 + goods4 + goods5;
                mOrderPacks = "" + goodsNumber;
                EditOrderLabelEndEdit.setText("" + goodsNumber);
            }
            // More than 10 packages selects full labels, and the label count stays equal to the
            // total; 12 gives 12 labels. Ten or fewer selects tail printing and clears the label
            // count, as does the radio listener in initView.
            if (goodsNumber > 10) {
                EditPrintLabelAllRadio.setChecked(true);
            } else {
                EditPrintLabelEndRadio.setChecked(true);
                EditOrderLabelEndEdit.setText("");
            }
        }
    };

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    private boolean mViewInited = false;
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the activity returns to the foreground. The flag keeps the
        // loading and listener setup to the first start, so listeners are not added twice and
        // entered edits are not reloaded.
        if (!mViewInited) {
            mViewInited = true;
            // Both requests are only started here. Their callbacks run after addTextViewMap and
            // initView, so the field map and all listeners are in place when setView and the
            // colouring methods run.
            getOrderModifyItems(mOrderNo);
            getOrderMessageEditHttp(mOrderNo);
            addTextViewMap();
            initView();
        }
    }

    SharedPreferences preferences;
    String mMac;
    String mOrderNo, mOrderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView because it looks the bound views up in the
        // inflated layout. mOrderNo has to be read here, before onStart uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_order);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mOrderNo = intent.getStringExtra("orderNo");
        mOrderId = intent.getStringExtra("orderId");
        Tool.errorLog("--->",mOrderNo);
        setTitleActivityTex(R.string.ToolBarTitle_EditOrder);
    }
    @Override
    @OnClick({ R.id.Edit_Order_Btn  })
    public void onClick(View v) {
        // The edit button submits only when every check in isEditNull passes; otherwise the errors
        // and toasts from those checks are shown.
        switch (v.getId()) {
            case R.id.Edit_Order_Btn://修改
                if (isEditNull()) {
                    editOrderHttp();
                }
                break;
        }
    }
    public void initView() {
        // The printer address is read from the "MAC" preferences under key "Mac", defaulting to
        // "0". An empty value or "0" only shows a reminder toast and does not block editing.
        preferences = getSharedPreferences("MAC", Context.MODE_PRIVATE);
        mMac = preferences.getString("Mac", "0");
        if (mMac.length()==0||mMac.equals("0")){
            ShowToast.ShowToastMark(AppContext.context(),"未绑定打印机，如需要打印，请绑定打印机!", Toast.LENGTH_SHORT);
        }
        EditOrderBtn.setOnClickListener(this);
        // Collect is derived by tfFeeTextWatcher, so the user cannot type into it.
        EditFreightTFEdit.setEnabled(false);
        // The label numbering always starts at 1 on this screen.
        EditOrderLabelStartEdit.setText(1 + "");
        EditInputSaleUserNameEdit.setText(mUserName);
        EditOrderEdit.setFocusable(true);
        // These radios are checked before their group listener is attached below, so the listener
        // does not fire. mCodAmountT is set by hand to the value that listener would give for T1.
        EditCodAmountT1Radio.setChecked(true);
        mCodAmountT = 2;
        // The full-label radio is also checked before its group listener exists, so mLabelType
        // keeps its default of 1, which matches full printing.
        EditOrderPrintBox.setChecked(true);
        EditPrintLabelAllRadio.setChecked(true);
        /***vip帐号改变输入框*/
        EditVipNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // There is no hasFocus check, so the lookup runs both when the VIP field gains
                // focus and when it loses focus, as long as it has text. An empty field clears the
                // account fields and monthly payment.
                if (EditVipNo.getText().length() > 0 ) {
                    GetVipNoMessageHttp();
                } else {
                    EditBankAccountEdit.setText("");/**账户*/
                    EditBankAccountNameEdit.setText("");/**账户名称*/
                    EditFreightYJEdit.setText("");
                }
            }
        });
        /**托运人手机焦点改变*/
        EditShipperMobileEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The customer lookup by shipper mobile runs only when the field loses focus with
                // text in it. Type 1 tells the response handler to fill the shipper fields.
                if(!hasFocus){
                    if (EditShipperMobileEdit.getText().length() > 0 ) {
                        GetMessageHttp(1);
                    }
                }
            }
        });
        /**收货人手机焦点改变*/
        EditConsigneeMobileEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    if (EditConsigneeMobileEdit.getText().length() > 0 ) {
                        GetMessageHttp(2);
                    }
                }
            }
        });
        /**目的站监听*/
        EditEndDeptNameEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ids are stored before setText, because setText runs mobileTextWatcher, whose
                // cost request reads them through setMsg.
                mEndDeptCompanyId = mEndDeptlist.get(position).get("CompanyId").toString();
                mEndDeptId = mEndDeptlist.get(position).get("DeptId").toString();
                // Setting the chosen name also runs goodsNumbersTextWatcher, which re-queries the
                // local table with the full name and rebuilds the list. The clear that follows
                // then empties it.
                EditEndDeptNameEdit.setText(mEndDeptlist.get(position).get("Name").toString());
                if (mEndDeptlist.size() > 0) {
                    mEndDeptlist.clear();
                }
            }
        });
        /**计算保险费*///声明价值　保险费rate
        EditInsureAmountEdit.addTextChangedListener(insureAmountTextWatcher);
        // One watcher serves the amount, the rate and the cash-on-delivery field, so a change in
        // any of them recomputes the insurance fee.
        EditInsureRateEdit.addTextChangedListener(insureAmountTextWatcher);
        EditCodAmountEdit.addTextChangedListener(insureAmountTextWatcher);
        /**计算标签数量*/
        EditOrderPack1Edit.addTextChangedListener(goodsNumbersTextWatcher);
        // One watcher serves all five count fields plus the destination; the destination part
        // handles autocomplete.
        EditOrderPack2Edit.addTextChangedListener(goodsNumbersTextWatcher);
        EditOrderPack3Edit.addTextChangedListener(goodsNumbersTextWatcher);
        EditOrderPack4Edit.addTextChangedListener(goodsNumbersTextWatcher);
        EditOrderPack5Edit.addTextChangedListener(goodsNumbersTextWatcher);
        EditEndDeptNameEdit.addTextChangedListener(goodsNumbersTextWatcher);
        /**代收货款同步到声明价值*/
        EditCodAmountEdit.addTextChangedListener(amountCode);
        /**计算成本费用*/
        EditEndDeptNameEdit.addTextChangedListener(mobileTextWatcher);
        // Destination, weight and volume together decide whether a cost-fee request is sent.
        EditGoodsWeightEdit.addTextChangedListener(mobileTextWatcher);
        EditGoodsVolumeEdit.addTextChangedListener(mobileTextWatcher);
        /**计算所有费用*/
        EditInsureFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        // The fee and payment fields share one total watcher. Collect and the total are left out,
        // so the watcher's own writes to them do not re-enter it.
        EditFreightEdit.addTextChangedListener(tfFeeTextWatcher);
        EditDeliverFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        EditOtherFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        EditOrderOutFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        EditDeliveryFeeEdit.addTextChangedListener(tfFeeTextWatcher);
        EditFreightXFEdit.addTextChangedListener(tfFeeTextWatcher);
        EditFreightYJEdit.addTextChangedListener(tfFeeTextWatcher);
        EditVipNo.addTextChangedListener(vipNoTextWatcher);
        EditDeliverFeeEdit.addTextChangedListener(DeliverMode);
        EditOrderOutFeeEdit.addTextChangedListener(OutOrderFee);
        // Full printing enables the label count and sets mLabelType to 1. Tail printing disables
        // and clears it and sets 2.
        EditPrintLabelRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == EditPrintLabelAllRadio.getId()) {
                    EditOrderLabelEndEdit.setEnabled(true);
                    mLabelType = 1;
                } else if (checkedId == EditPrintLabelEndRadio.getId()) {
                    EditOrderLabelEndEdit.setEnabled(false);
                    EditOrderLabelEndEdit.setText("");
                    mLabelType = 2;
                }
            }
        });
        /******货款点返radio*************************************************************/
        EditCodAmountTRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // T1 maps to 2, T3 to 3 and T0 to 1. setView checks radios with the same mapping,
                // so loading an order sets mCodAmountT through this listener.
                if (checkedId == EditCodAmountT1Radio.getId()) {//点返给托运人
                    mCodAmountT = 2;
                } else if (checkedId == EditCodAmountT3Radio.getId()) {//点返给发货人
                    mCodAmountT = 3;
                } else if (checkedId == EditCodAmountT0Radio.getId()) {//不点返
                    mCodAmountT = 1;
                }
            }
        });
        /******等通知改变：现付和总费用（选中）+20，(取消)-20**********************/
        EditIsWaitNoTiceBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: cash 100 and total 145 before checking. Setting cash to 120 runs
                // tfFeeTextWatcher, which recomputes the total as 165 with the 20 included and
                // leaves collect unchanged. The following write of 145 + 20 to the total agrees
                // with it.
                double xfFee = Tool.stringToDouble(EditFreightXFEdit.getText().toString());
                double allFee = Tool.stringToDouble(EditFreightAllEdit.getText().toString());
                mIsWaitNoTiceFee = 0;
                // The 20 is added to cash as well as to the total, so the extra fee is paid up
                // front. isEditNull then requires cash of at least 20.
                if (isChecked) {//选中
                    mIsWaitNoTiceFee = 20;
                    EditFreightXFEdit.setText("" + (mIsWaitNoTiceFee + xfFee));
                    EditFreightAllEdit.setText("" + (allFee + 20));
                } else {
                    // Unchecking subtracts 20 from both cash and total. The cash write runs
                    // tfFeeTextWatcher, which rebuilds the total without the 20.
                    EditFreightXFEdit.setText("" + (xfFee - 20));
                    EditFreightAllEdit.setText("" + (allFee - 20));
                    mIsWaitNoTiceFee = 0;
                }
            }
        });
        /*******送货方式*******************************************************************/
        EditDeliverModeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Self pickup maps to 2, delivery to 3 and empty run to 1, matching the
                // DeliveryMode cases in setView.
                if (checkedId == EditSelfHelpCollectRadio.getId()) {//自提
                    mIsDeliver = 2;
                } else if (checkedId == EditIsDeliverRadio.getId()) {//送货
                    mIsDeliver = 3;
                } else if (checkedId == EditNullRadio.getId()) {//空跑
                    mIsDeliver = 1;
                }
            }
        });
        /**代单状态***********************/
        EditIsOrderOutBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking order-out clears its fee, which drops it from the total through
                // tfFeeTextWatcher.
                if (!isChecked) {
                    EditOrderOutFeeEdit.setText("");
                }
            }
        });
        // Each call passes a hint text and the value 12 to Tool.editHitSize for the named field.
        Tool.editHitSize("手机号",12,EditShipperMobileEdit);//电话
        Tool.editHitSize("手机号",12,EditConsigneeMobileEdit);//电话
        Tool.editHitSize("托运人",12,EditShipperEdit);//托运人
        Tool.editHitSize("收货人",12,EditConsigneeEdit);//收货人
        Tool.editHitSize("总重量",12,EditGoodsWeightEdit);//总重量
        Tool.editHitSize("总体积",12,EditGoodsVolumeEdit);//总体积
        Tool.editHitSize("其他费备注",12,EditOtherFeeReamrkEdit);//其它费备注
        Tool.editHitSize("声明价值",12,EditInsureAmountEdit);//声明价值
        Tool.editHitSize("其他",12,EditOrderPack4Edit);//其他
        Tool.editHitSize("保价费",12,EditInsureFeeEdit);//保价费
    }

    //获取修改项从服务器*****************************************************************************************************
    private void getOrderModifyItems(String orderNo) {
        // The wait dialog is hidden in the success callback of httpGetOrderModifyItems.
        dialog.showWaitDialog(mContext, R.string.Loading);
        List<String> list = new ArrayList<>();
        list.add(orderNo);
        // The request body is built from the order number alone.
        String json = httpGsonClientMap.GetStringHttpMessage(orderNo);
        httpGetOrderModifyItems(json);
    }
    OrderModifyItems orderModifyItems = new OrderModifyItems();
    /**查询修改*******************************************************************************************************/
    private void httpGetOrderModifyItems(final String jsonString) {
        orderModifyItems = new OrderModifyItems();
        mModifyItemsList = new ArrayList<>();
        mApplyItemsList = new ArrayList<>();
        // A new RequestParams is created for each request, because params is shared by every
        // request method here.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // Each response replaces orderModifyItems and decides the label colours.
        mHttpClient.post(mHttpUrl, HttpApi.Order_OrderModifyItems, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String json = jsonObject.toString();
                orderModifyItems = httpClientJsonList.getOrderModifyItems(json);
                // Only the literal "SUCCESS" in Error counts as success. Any other value is shown
                // as a toast.
                if (orderModifyItems.Error.equals("SUCCESS")) {
                    // Modified names are coloured first and applied names second, so a field in
                    // both lists ends with the applied colour.
                    getModifyItemsTextColor(orderModifyItems.getModifyItems());/**修改项改变文字颜色*/
                    getApplyItemsTextColor(orderModifyItems.getApplyItems());/**申请项改变文字颜色*/
                } else {
                    ShowToast.ShowToastMark(mContext, orderModifyItems.Error.toString(), Toast.LENGTH_SHORT);
                }
                // Runs after either branch, so the dialog closes whether or not the result was
                // "SUCCESS".
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
//    获取Edit数据从服务器*******************************************************************/
private void getOrderMessageEditHttp(String TmpOrderNo) {
    dialog.showWaitDialog(mContext, R.string.Loading);
    // The request carries only the order number, wrapped in an OrderModel.
    OrderModel orderModel = new OrderModel();
    orderModel.setOrderNo(TmpOrderNo);
    String json = httpGsonClientMap.GetHttpMessage(orderModel);
    httpGetOrderMessageEdit(json);
}
    /***(1)查询订单*********************************************/
    private void httpGetOrderMessageEdit(final String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // The loaded order replaces mInputOrder, which setMsg later uses for every field that the
        // form does not edit.
        mHttpClient.post(9, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // If parsing throws or returns null, the form stays unfilled and mInputOrder
                    // holds whatever the call left, which may be null.
                    mInputOrder = HttpClientJson.orderUpdateHttpReturnJson(mContext, 1, jsonObject, InputOrder.class);
                    // setView runs only for a parsed order. Its setText calls run all watchers
                    // attached in initView.
                    if (mInputOrder != null) {
                        setView(mInputOrder);
                    } else {
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {
                    dialog.hideWaitDialog();
                }
                // This runs on every success path, including after the catch, so the dialog always
                // closes after a response.
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", Toast.LENGTH_SHORT);
                dialog.hideWaitDialog();
            }
        });
    }

//获取信息从服务器*********************************************************************************
    //判断type是托运人还是收货人1托运人2收货人 ****************/
    private void GetMessageHttp(int type) {
        String json;
        // Type 1 looks up by shipper mobile; any other value looks up by consignee mobile.
        if (type == 1){
            json = mHttpMap.GetMessage(EditShipperMobileEdit.getText().toString());
        }else {
            json = mHttpMap.GetMessage(EditConsigneeMobileEdit.getText().toString());
        }
        // The type is passed through so the callback knows which group of fields to fill.
        httpGetMessage(json,type);
    }
    /***(1)根据手机号查询客户信息*********************************************/
    private void httpGetMessage(final String jsonString, final int typeMobile) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(5, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                // A null customer leaves every field unchanged.
                RespondCustomer customer = HttpClientJson.RespondCustomerHttpJson(mContext,
                        jsonObject, RespondCustomer.class);
                if (customer != null) {
                    // A shipper match also fills the goods name. A consignee match fills only
                    // mobile and name.
                    if (typeMobile == 1){
                        EditShipperMobileEdit.setText(customer.Mobile);
                        EditShipperEdit.setText(customer.Name);
                        EditGoodsNameEdit.setText(customer.GoodsName);
                    }else{
                        EditConsigneeMobileEdit.setText(customer.Mobile);
                        EditConsigneeEdit.setText(customer.Name);
                    }
                }
                dialog.hideWaitDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
    //获取VIP信息从服务器***************************************************
    private void GetVipNoMessageHttp() {
        // The lookup key is the current VIP field text.
        String json = mHttpMap.GetVipNoMessage(EditVipNo.getText().toString());
        httpGetVipNoMessage(json);
    }
    /***(1)根据VIPNO查询客户信息*********************************************/
    private void httpGetVipNoMessage(final String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(3,mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // On success the shipper name and mobile are overwritten with the VIP
                    // customer's, and monthly payment is enabled. A null result or an exception
                    // changes nothing.
                    Customer customer = HttpClientJson.CustomerHttpReturnJson(mContext, jsonObject, Customer.class);
                    if (customer != null) {
                        //查询成功操作
                        EditBankAccountEdit.setText(customer.BankAccount);/**账户*/
                        EditBankAccountNameEdit.setText(customer.CustomerName);/**账户名称*/
                        EditShipperEdit.setText(customer.CustomerName);
                        EditShipperMobileEdit.setText(customer.Mobile);
                        // Enabling monthly here and setting mIsFreightYJ lets vipNoTextWatcher
                        // keep it enabled during later edits of a non-empty VIP number.
                        EditFreightYJEdit.setEnabled(true);
                        mIsFreightYJ = true;
                        dialog.hideWaitDialog();
                    }
                } catch (Exception e) {

                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", Toast.LENGTH_SHORT);
                dialog.hideWaitDialog();
            }
        });
    }
//查询最低成本费用*********************************************************************************
    Order orderModel = new Order();
    /**
     * Called by mobileTextWatcher on each qualifying change, so several requests can be in flight.
     * The last response to arrive sets the shown minimum cost.
     */
    private void httpClientCostFee(final String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(36, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    // A null result or an exception leaves the previous minimum cost shown.
                    orderModel = HttpClientJson.orderHttpReturnJson(mContext, 1, jsonObject, Order.class);
                    if (orderModel != null) {
                        EditMinCostFeeEdit.setText(""+orderModel.MinCostFee);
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
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", Toast.LENGTH_SHORT);
                dialog.hideWaitDialog();
            }
        });
    }

    private InputOrder setMsg() {
        // Builds a fresh order from two sources. Identity, route, state and audit fields come from
        // mInputOrder. The editable values come from the form and the state fields the watchers
        // keep.
        InputOrder editOrder = new InputOrder();
        editOrder.setId(mInputOrder.Id);
        editOrder.setCompanyId(mInputOrder.CompanyId);
        editOrder.setCompanyName(mInputOrder.CompanyName);
        editOrder.setTransType(mInputOrder.TransType);
        editOrder.setTransMode(mInputOrder.TransMode);
        editOrder.setOrderNo(mInputOrder.OrderNo);
        editOrder.setIsManual(mInputOrder.IsManual);
        editOrder.setOrderType(mInputOrder.OrderType);
        editOrder.setOrderMode(mInputOrder.OrderMode);
        editOrder.setInsDate(mInputOrder.InsDate);
        editOrder.setCreateDeptId(mInputOrder.CreateDeptId);
        editOrder.setCreateDeptName(mInputOrder.CreateDeptName);
        editOrder.setBgnCompanyId(mInputOrder.BgnCompanyId);
        editOrder.setBgnCompanyName(mInputOrder.BgnCompanyName);
        editOrder.setBgnDeptId(mInputOrder.BgnDeptId);
        editOrder.setBgnDeptName(mInputOrder.BgnDeptName);
        // The destination ids come from mEndDeptCompanyId and mEndDeptId, not from mInputOrder, so
        // an autocomplete pick changes them. The name always comes from the text box.
        editOrder.setEndCompanyId(Tool.stringToInt(mEndDeptCompanyId));
        editOrder.setEndCompanyName(mInputOrder.EndCompanyName);
        editOrder.setEndDeptId(Tool.stringToInt(mEndDeptId));
        editOrder.setEndDeptName(EditEndDeptNameEdit.getText().toString());
        editOrder.setTransCenterDeptId(mInputOrder.TransCenterDeptId);
        editOrder.setTransCenterDeptName(mInputOrder.TransCenterDeptName);
        editOrder.setTransitDeptId(mInputOrder.TransitDeptId);
        editOrder.setTransitDeptName(mInputOrder.TransitDeptName);
        editOrder.setShipper(EditShipperEdit.getText().toString());
        editOrder.setShipperMobile(EditShipperMobileEdit.getText().toString());
        // Shipper and consignee addresses are copied from the loaded order, so text in the two
        // address fields is not part of the request.
        editOrder.setShipperAddr(mInputOrder.ShipperAddr);
        editOrder.setVipNo(EditVipNo.getText().toString());
        editOrder.setConsignee(EditConsigneeEdit.getText().toString());
        editOrder.setConsigneeMobile(EditConsigneeMobileEdit.getText().toString());
        editOrder.setConsigneeAddr(mInputOrder.ConsigneeAddr);
        editOrder.setGoodsName(EditGoodsNameEdit.getText().toString());
        editOrder.setGoodsNo(mInputOrder.GoodsNo);
        // Packing text and total count come from goodsNumbersTextWatcher, not from the visible
        // total-count field.
        editOrder.setGoodsPacking(mOrderPack);
        editOrder.setGoodsPackages(Tool.stringToInt(mOrderPacks));
        editOrder.setGoodsVolume(Tool.stringToDouble(EditGoodsVolumeEdit.getText().toString()));
        editOrder.setGoodsWeight(Tool.stringToDouble(EditGoodsWeightEdit.getText().toString()));
        editOrder.setGoodsRemark(mInputOrder.GoodsRemark);
        // Every numeric field goes through Tool.stringToDouble, so the watchers' string forms such
        // as "145.0" are parsed back here.
        editOrder.setCodAmount(Tool.stringToDouble(EditCodAmountEdit.getText().toString()));
        editOrder.setCodPutMode(mCodAmountT);
        editOrder.setCodFee(mInputOrder.CodFee);
        // The bank contact mobile is taken from the shipper mobile field.
        editOrder.setBankCustMobile(EditShipperMobileEdit.getText().toString());
        editOrder.setBankName(mInputOrder.BankName);
        editOrder.setBankAccountName(EditBankAccountNameEdit.getText().toString());//账户名称
        editOrder.setBankAccount(EditBankAccountEdit.getText().toString());//账户
        editOrder.setInsureAmount(Tool.stringToDouble(EditInsureAmountEdit.getText().toString()));
        editOrder.setInsureRate(Tool.stringToDouble(EditInsureRateEdit.getText().toString()));
        editOrder.setInsureFee(Tool.stringToDouble(EditInsureFeeEdit.getText().toString()));
        editOrder.setDeliverFee(Tool.stringToDouble(EditDeliverFeeEdit.getText().toString()));
        editOrder.setRecieveFee(Tool.stringToDouble(EditDeliveryFeeEdit.getText().toString()));
        editOrder.setCostFee(mInputOrder.CostFee);
        editOrder.setServiceFee(mInputOrder.ServiceFee);
        editOrder.setMinCostFee(Tool.stringToDouble(EditMinCostFeeEdit.getText().toString()));
        editOrder.setOtherFee(Tool.stringToDouble(EditOtherFeeEdit.getText().toString()));
        editOrder.setOtherFeeRemark(EditOtherFeeReamrkEdit.getText().toString());
        editOrder.setClearInWeight(mInputOrder.ClearInWeight);
        editOrder.setUnitPrice(mInputOrder.UnitPrice);
        editOrder.setFreight(Tool.stringToDouble(EditFreightEdit.getText().toString()));
        editOrder.setTotalFee(Tool.stringToDouble(EditFreightAllEdit.getText().toString()));
        // Cash, collect and monthly are sent as shown. isEditNull has already checked that they
        // add up to the total.
        editOrder.setClearInCash(Tool.stringToDouble(EditFreightXFEdit.getText().toString()));
        editOrder.setClearInCollect(Tool.stringToDouble(EditFreightTFEdit.getText().toString()));
        editOrder.setClearInMonthly(Tool.stringToDouble(EditFreightYJEdit.getText().toString()));
        editOrder.setIsNeedReciept(EditSignWaybillTypeBox.isChecked()?1:0);//签单类型
        editOrder.setReceiptMode(mSignWaybill);//签单类型
        editOrder.setDeliveryMode(mIsDeliver);
        editOrder.setIsWaitNoTice(EditIsWaitNoTiceBox.isChecked()? 1 : 0);
        editOrder.setRefOrderNo(EditCorrelationOrderEdit.getText().toString());
        // 2 marks a modification; the existing comment gives 1 as new input.
        editOrder.setOperateMode(2);/**1新单输入2修改单*/
        editOrder.setSaleUserId(mInputOrder.SaleUserId);
        editOrder.setSaleUserName(EditInputSaleUserNameEdit.getText().toString());
        // The operator fields come from the current user values, not from the loaded order.
        editOrder.setOrderInsUserId(Tool.stringToInt(mUserId));
        editOrder.setOrderInsUserName(mUserName);
        editOrder.setOrderInsTime(mInputOrder.OrderInsTime);
        editOrder.setCurrentDeptId(Tool.stringToInt(mUserDeptId));
        editOrder.setCurrentDeptName(mUserDeptName);
        editOrder.setPrintedCount(mInputOrder.PrintedCount);
        editOrder.setLabelCount(mInputOrder.LabelCount);
        editOrder.setMakeupState(mInputOrder.MakeupState);
        editOrder.setCashState(mInputOrder.CashState);
        editOrder.setCollectState(mInputOrder.CollectState);
        editOrder.setState(mInputOrder.State);
        editOrder.setNodeState(mInputOrder.NodeState);
        editOrder.setExpState(mInputOrder.ExpState);
        editOrder.setSignState(mInputOrder.SignState);
        editOrder.setLossState(mInputOrder.LossState);
        editOrder.setCodPutState(mInputOrder.CodPutState);
        editOrder.setReceiptState(mInputOrder.ReceiptState);
        editOrder.setLockState(mInputOrder.LockState);
        editOrder.setRemark(EditRemarkEdit.getText().toString());
        return editOrder;
    }

    /**修改保存数据*******************************************************************************/
    private void editOrderHttp() {
        dialog.showWaitDialog(mContext, "修改中。。。。");
        // The request wraps the reason and a fresh setMsg snapshot in one OrderModify, so it
        // reflects the form at the moment of submit.
        OrderModify orderModify = new OrderModify();
        orderModify.setReason(EditOrderEditRemarkEdit.getText().toString());
        orderModify.setInputOrder(setMsg());
        String json = httpGsonClientMap.GetHttpMessage(orderModify);
        httpEditOrder(json);
    }
    private void httpEditOrder(final String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // An empty string from RequestDataStr closes the screen. Any other result, or an
        // exception, only hides the dialog, so the user stays on the form with their edits.
        mHttpClient.post(63,mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    String str = httpClientJson.RequestDataStr(mContext, jsonObject);
                    if (str.equals("")) {
                        //编辑成功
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
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", Toast.LENGTH_SHORT);
                dialog.hideWaitDialog();
            }
        });
    }
    /***有修改内容改变颜色*/
    private void getModifyItemsTextColor(List<String> list) {
        // Colours the label for each server field name in the modify list. Names with no entry in
        // mTextMap are skipped.
        for (String str : list) {
            if (mTextMap.containsKey(str)) {
                TextView textView = mTextMap.get(str);
                if (str == "GoodsPacking"){/**包装改变后件数一起改变颜色*/
                    EditOrderPack1Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    EditOrderPack2Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    EditOrderPack3Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    EditOrderPack4Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                    EditOrderPack5Text.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
                }
                // Each matched label gets the bg_TextView colour.
                textView.setTextColor(ContextCompat.getColor(this, R.color.bg_TextView));
            }
        }
    }
    private void getApplyItemsTextColor(List<String> list) {
        for (String str : list) {
            // Same lookup as getModifyItemsTextColor, but with colorAccent. It runs second, so it
            // wins for names in both lists.
            if (mTextMap.containsKey(str)) {
                TextView textView = mTextMap.get(str);
                if (str == "GoodsPacking"){/**包装改变后件数一起改变颜色*/
                    EditOrderPack1Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    EditOrderPack2Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    EditOrderPack3Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    EditOrderPack4Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    EditOrderPack5Text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                }
                textView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            }
        }
    }

    //设置输出从获取的数据
    private void setView(InputOrder order) {
        // Fields are filled one by one while every watcher is attached, so derived values are
        // recomputed along the way. Where a derived field is set by hand later, the later write
        // decides what is shown.
        EditOrderEdit.setText(order.OrderNo);
        EditCorrelationOrderEdit.setText(order.RefOrderNo);
        // The ids are stored as text so that setMsg sends them back unchanged unless the user
        // picks a new destination.
        mEndDeptCompanyId = order.EndCompanyId + "";
        mEndDeptId = order.EndDeptId + "";
        // Setting the destination runs the local autocomplete query and, once weight and volume
        // are valid, a cost-fee request.
        EditEndDeptNameEdit.setText(order.EndDeptName);
        // Setting the VIP text runs vipNoTextWatcher while mIsFreightYJ is still false, which
        // clears and disables monthly payment. The monthly value is written again further down
        // while the field stays disabled.
        EditVipNo.setText(order.VipNo);
        EditBankAccountNameEdit.setText(order.BankAccountName);
        EditBankAccountEdit.setText(order.BankAccount);
        // This copies the amount into the insured amount through amountCode. Setting the insured
        // amount from the order later in this method overwrites that copy.
        EditCodAmountEdit.setText(Tool.isDecimals(order.CodAmount + ""));
        EditShipperAddrEdit.setText(order.ShipperAddr);
        InputConsigneeAddrEdit.setText(order.ConsigneeAddr);
        // Checking a radio runs the group listener in initView, which sets mCodAmountT to the same
        // code.
        if (order.CodPutMode == 2) {//点返给托运人
            EditCodAmountT1Radio.setChecked(true);
        }else if (order.CodPutMode == 3){//点返给发货人
            EditCodAmountT3Radio.setChecked(true);
        }else if (order.CodPutMode == 1){//不点返
            EditCodAmountT0Radio.setChecked(true);
        }

        EditShipperMobileEdit.setText(order.ShipperMobile);
        EditShipperEdit.setText(order.Shipper);
        EditConsigneeMobileEdit.setText(order.ConsigneeMobile);
        // Parsing the packing text fills the count fields. Their watcher rebuilds mOrderPack and
        // mOrderPacks and chooses the label mode.
        getgoodsPackingNo(order.GoodsPacking);
        EditConsigneeEdit.setText(order.Consignee);
        EditGoodsNameEdit.setText(order.GoodsName);
        // Set after the cash-on-delivery amount, so the loaded insured amount replaces the copy
        // from amountCode.
        EditInsureAmountEdit.setText(Tool.isDecimals(order.InsureAmount + ""));
        // The amount and rate writes each recompute the fee. Setting the loaded fee next
        // overwrites that result, and no later line here triggers the insurance watcher.
        EditInsureRateEdit.setText(Tool.isDecimals(order.InsureRate + ""));
        EditInsureFeeEdit.setText(Tool.isDecimals(order.InsureFee + ""));
        EditGoodsWeightEdit.setText(Tool.isDecimals(order.GoodsWeight + ""));
        EditGoodsVolumeEdit.setText(Tool.isDecimals(order.GoodsVolume + ""));

        // Checking a radio sets mIsDeliver through the group listener. The delivery-fee write
        // below can still check or uncheck the delivery radio.
        switch (order.DeliveryMode) {
            case 1://空跑
                EditNullRadio.setChecked(true);
                break;
            case 2://自提
                EditSelfHelpCollectRadio.setChecked(true);
                break;
            case 3://送货
                EditIsDeliverRadio.setChecked(true);
                break;
        }
        // Each fee write runs tfFeeTextWatcher, so the total and collect are recomputed from the
        // fields filled so far.
        EditFreightEdit.setText(Tool.isDecimals(order.Freight + ""));
        EditDeliverFeeEdit.setText(Tool.isDecimals(order.DeliverFee + ""));
        EditOtherFeeEdit.setText(Tool.isDecimals(order.OtherFee + ""));
        EditOtherFeeReamrkEdit.setText(order.OtherFeeRemark);//其他费备注
        // The stored collect value is overwritten by the next watcher run, for example from the
        // order-out fee write, with total minus cash minus monthly.
        EditFreightTFEdit.setText(Tool.isDecimals(order.ClearInCollect + ""));
        EditFreightYJEdit.setText(Tool.isDecimals(order.ClearInMonthly + ""));
        // Only this field shows the stored package total. The recomputed total lives in
        // mOrderPacks.
        mEditGoodsPackagesEdit.setText(order.GoodsPackages+"");//总数量
        // The saved label mode hides the other radio, so it cannot be picked by hand. The
        // full-label case also restores the saved label count over the one the count watcher
        // produced.
        if (order.LabelType == 1){
            EditPrintLabelAllRadio.setChecked(true);
            EditOrderLabelEndEdit.setText(order.LabelCount+"");//标签数量
            EditPrintLabelEndRadio.setVisibility(View.GONE);
        }else if (order.LabelType == 2){
            EditPrintLabelEndRadio.setChecked(true);
            EditPrintLabelAllRadio.setVisibility(View.GONE);
        }
        if (order.IsNeedReciept == 1){
            EditSignWaybillTypeBox.setChecked(true);
        }
        EditInputSaleUserNameEdit.setText(order.SaleUserName);
        // Checking the box runs its listener, which adds 20 to cash and total. The cash write that
        // follows replaces that. For example, ClearInCash 20 shows 20 and ClearInCash 50 shows 70.
        if (order.IsWaitNoTice==1) {
            EditIsWaitNoTiceBox.setChecked(true);
            double waitFee = 20;
            if (order.ClearInCash - waitFee == 0){
                EditFreightXFEdit.setText(Tool.isDecimals(order.ClearInCash+""));
            }else{
                EditFreightXFEdit.setText(Tool.isDecimals((order.ClearInCash+20)+""));
            }
        }else{
            EditFreightXFEdit.setText(Tool.isDecimals(order.ClearInCash+""));
        }
        EditRemarkEdit.setText(order.Remark);
        if (order.IsInfoFee == 1) {
            EditIntroServiceFeeBox.setChecked(true);
        }
        // A fee text other than "0" checks the order-out box through the OutOrderFee watcher.
        EditOrderOutFeeEdit.setText(Tool.isDecimals(order.TransferOutFee+""));//代单费
        EditDeliveryFeeEdit.setText(Tool.isDecimals(order.RecieveFee+""));//回单费
        EditMessageInsTimeText.setText(order.OrderInsTime);
    }

    /**从包装文字中解析各包装件数*/
    private void getgoodsPackingNo(String packing){
        // Each package name is looked up in turn. A name that does not appear leaves its field
        // unchanged.
        String goodsItemList = packing;
        String pack1 = mContext.getString(R.string.Input_GoodsPak1);
        String pack2 = mContext.getString(R.string.Input_GoodsPak2);
        String pack3 = mContext.getString(R.string.Input_GoodsPak3);
        String pack4 = mContext.getString(R.string.Input_GoodsPak4);//其他
        String pack5 = mContext.getString(R.string.Input_GoodsPak5);
        if (goodsItemList.contains(pack1)) {
            // The pattern takes the digits immediately before the package name. In the text 3
            // pack1 12 pack2, pack1 gets "3" and pack2 gets "12". Only the first match for each
            // name is used.
            Pattern pattern = Pattern.compile("\\d+(?=" + pack1 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {
                String pa1 = m.group();
                EditOrderPack1Edit.setText(pa1);
            }
        }
        if (goodsItemList.contains(pack2)) {
            Pattern pattern = Pattern.compile("\\d+(?=" + pack2 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {
                String pa2 = m.group();
                EditOrderPack2Edit.setText(pa2);
            }
        }
        if (goodsItemList.contains(pack3)) {
            Pattern pattern = Pattern.compile("\\d+(?=" + pack3 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {
                String pa3 = m.group();
                EditOrderPack3Edit.setText(pa3);
            }
        }
        if (goodsItemList.contains(pack4)) {
            Pattern pattern = Pattern.compile("\\d+(?=" + pack4 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {
                String pa4 = m.group();
                EditOrderPack4Edit.setText(pa4);//其它
            }
        }
        if (goodsItemList.contains(pack5)) {
            Pattern pattern = Pattern.compile("\\d+(?=" + pack5 + ")");
            Matcher m = pattern.matcher(goodsItemList);
            if (m.find()) {
                String pa5 = m.group();
                EditOrderPack5Edit.setText(pa5);
            }
        }
    }

    boolean isOrderNull = true;
    public boolean isEditNull() {
        // Every check runs, even after an earlier failure, so every bad field gets its error. Each
        // failure calls requestFocus, so focus ends on the last failing field in this order.
        isOrderNull = true;
        // Normally one radio is always checked after initView. This guards against neither being
        // selected.
        if (!EditPrintLabelAllRadio.isChecked()&&!EditPrintLabelEndRadio.isChecked()) {
            ShowToast.ShowToastMark(mContext, "请选择标签打印方式！", Toast.LENGTH_SHORT);
            isOrderNull = false;
        }
        // Full-label printing needs an explicit label count.
        if (EditPrintLabelAllRadio.isChecked()&&EditOrderLabelEndEdit.length() == 0) {//全单必须有件数
            EditOrderLabelEndEdit.setError("请输入打印多少个统单标签！");
            EditOrderLabelEndEdit.requestFocus();
            isOrderNull = false;
        }
        if (EditEndDeptNameEdit.length() == 0) {//目的站
            EditEndDeptNameEdit.setError("请输入目的站");
            EditEndDeptNameEdit.requestFocus();
            isOrderNull = false;
        }
        if (EditShipperEdit.length() == 0) {//托运人
            EditShipperEdit.setError("请输入托运人");
            EditShipperEdit.requestFocus();
            isOrderNull = false;
        }
        // The shipper phone must be empty-free and 7, 8, 11 or 12 characters long; any other
        // length fails. The consignee phone uses the same lengths.
        if (EditShipperMobileEdit.length() == 0) {//托运人电话
            EditShipperMobileEdit.setError("请输入托运人电话");
            EditShipperMobileEdit.requestFocus();
            isOrderNull = false;
        } else if (EditShipperMobileEdit.length() != 7 && EditShipperMobileEdit.length() != 8 && EditShipperMobileEdit.length() != 11 && EditShipperMobileEdit.length() != 12) {
            EditShipperMobileEdit.setError("托运人电话错误");
            EditShipperMobileEdit.requestFocus();
            isOrderNull = false;
        }
        if (EditConsigneeEdit.length() == 0) {//收货人
            EditConsigneeEdit.setError("请输入收货人");
            EditConsigneeEdit.requestFocus();
            isOrderNull = false;
        }
        if (EditConsigneeMobileEdit.length() == 0) {//收货人电话
            EditConsigneeMobileEdit.setError("请输入发货人电话");
            EditConsigneeMobileEdit.requestFocus();
            isOrderNull = false;
        } else if (EditConsigneeMobileEdit.length() != 7 && EditConsigneeMobileEdit.length() != 8 && EditConsigneeMobileEdit.length() != 11 && EditConsigneeMobileEdit.length() != 12) {
            EditConsigneeMobileEdit.setError("发货人电话错误");
            EditConsigneeMobileEdit.requestFocus();
            isOrderNull = false;
        }
        if (EditGoodsNameEdit.length() == 0) {//货物名称
            EditGoodsNameEdit.setError("请输入货物品名");
            EditGoodsNameEdit.requestFocus();
            isOrderNull = false;
        }
        // At least one of the five count fields must hold text.
        if (EditOrderPack1Edit.length() == 0 && EditOrderPack2Edit.length() == 0 && EditOrderPack3Edit.length() == 0 && EditOrderPack4Edit.length() == 0 && EditOrderPack5Edit.length() == 0) {//件数必须有一个
            ShowToast.ShowToastMark(AppContext.context(), "请至少输入一种货物件数！", Toast.LENGTH_SHORT);
            isOrderNull = false;
        }
        // Weight must pass Tool.isOrderStrdouble; volume is not checked here.
        if (!(Tool.isOrderStrdouble(EditGoodsWeightEdit))) {//重量
            EditGoodsWeightEdit.setError("请输入货物重量");
            EditGoodsWeightEdit.requestFocus();
            isOrderNull = false;
        }
        if (EditFreightEdit.length() == 0) {//运费
            EditFreightEdit.setError("请输入运费");
            EditFreightEdit.requestFocus();
            isOrderNull = false;
        }
        // Fails only when all three payment fields are empty. A collect value of 0 set by the
        // watcher counts as filled.
        if (EditFreightXFEdit.length() == 0 && EditFreightTFEdit.length() == 0 && EditFreightYJEdit.length() == 0) {//付款方式
            ShowToast.ShowToastMark(AppContext.context(), "请至少输入提付、现付、月结一种费用类型！", Toast.LENGTH_SHORT);
            isOrderNull = false;
        }
        // Each payment value is taken only if its field passes Tool.isOrderStrdouble; otherwise it
        // stays 0.
        XF = 0.0;
        TF = 0.0;
        YJ = 0.0;
        ZYF = 0.0;
        if (Tool.isOrderStrdouble(EditFreightXFEdit)) {
            XF = Tool.stringToDouble(EditFreightXFEdit.getText().toString());
        }
        if (Tool.isOrderStrdouble(EditFreightTFEdit)) {
            TF = Tool.stringToDouble(EditFreightTFEdit.getText().toString());
        }
        if (Tool.isOrderStrdouble(EditFreightYJEdit)) {
            YJ = Tool.stringToDouble(EditFreightYJEdit.getText().toString());
        }
        if (EditFreightAllEdit.length() > 0 && !EditFreightAllEdit.equals("0")) {
            ZYF = Tool.stringToDouble(EditFreightAllEdit.getText().toString());
        }
        // When wait-notice is checked, cash must cover the 20 fee. Cash of 15 fails this check.
        if (EditIsWaitNoTiceBox.isChecked()) {
            if (XF - 20 < 0) {
                ShowToast.ShowToastMark(AppContext.context(), "控货费20元需要发付", Toast.LENGTH_SHORT);
                isOrderNull = false;
            }
        }
        // The parts must match the total within 0.001. Cash 100, collect 45 and monthly 0 against
        // 145 pass; against 144.9 they fail.
        if (Math.abs(XF + TF + YJ - ZYF) > 0.001) {//付款方式加起来必须等于总费用
            ShowToast.ShowToastMark(AppContext.context(), "发付、到付、发方月结总金额不等于总费用！", Toast.LENGTH_SHORT);
            isOrderNull = false;
        }
        // The label count may not exceed the package total. For example, 12 labels for 10 packages
        // fails.
        if (Tool.isOrderStrdouble(EditOrderLabelEndEdit)) {//标签数量不能大于总件数
            int endLabel = Tool.stringToInt(EditOrderLabelEndEdit.getText().toString());
            if (endLabel > Tool.stringToInt(mOrderPacks)) {
                ShowToast.ShowToastMark(mContext, "标签数量不能大于总件数！", Toast.LENGTH_SHORT);
                isOrderNull = false;
            }
        }
        // Fails when Tool.isOrderStrNull returns false for the reason field, which ensures a
        // modification reason is sent.
        if (!Tool.isOrderStrNull(EditOrderEditRemarkEdit)) {//修改备注必须填写
            ShowToast.ShowToastMark(mContext, "请输入修改原因！", Toast.LENGTH_SHORT);
            isOrderNull = false;
        }
        // Returns true only when no check above set the flag to false.
        return isOrderNull;
    }

    /***从本地数据库查询目的站*******************************************************/
    private void getDeptMessage(String data) {
        // db.select(0, data) runs the query. The handle from getReadableDatabase is closed after
        // the rows are read.
        SQLiteDatabase lDB = db.getReadableDatabase();
        Cursor cursor = db.select(0, data);
        deptMessageList = new ArrayList<DeptMessage>();
        // The old suggestions are cleared only when the new query returns rows. A query with no
        // rows keeps the previous suggestions.
        if (cursor.getCount() > 0 && mEndDeptlist.size() > 0&&mEndDeptlist.size()>0) {
            mEndDeptlist.clear();
        }
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Columns are read by position: 0 company id, 1 code, 2 name, 3 province, 4 city,
                // 5 department id, 6 county, 7 pinyin, 8 jianpin.
                String companyId = cursor.getString(0);
                String code = cursor.getString(1);
                String name = cursor.getString(2);
                String province = cursor.getString(3);
                String city = cursor.getString(4);
                String deptId = cursor.getString(5);
                String county = cursor.getString(6);
                String pingyin = cursor.getString(7);
                String jianping = cursor.getString(8);
                // The constructor takes city and department id before province, which differs from
                // the column order.
                DeptMessage deptMessage = new DeptMessage(companyId, code, name, city, deptId, province, county, pingyin, jianping);
                deptMessageList.add(deptMessage);
            }
        }
        lDB.close();
        for (DeptMessage deptMessage : deptMessageList) {
            // The map keys must match those read by the item-click listener: CompanyId, DeptId and
            // Name.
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
        // A new adapter is installed on every query so the dropdown shows the rebuilt list.
        EditEndDeptNameEdit.setAdapter(new InputAutoCompleteAdapter(0, mContext, mEndDeptlist));
    }

    /**
     * 初始化字段名与控件的对应表
     */
    private void addTextViewMap() {
        // Replaces the field map with a new empty map. The colouring methods read whatever entries
        // it holds when the modify-items response arrives.
        mTextMap = new HashMap<String, TextView>();
    }
}
