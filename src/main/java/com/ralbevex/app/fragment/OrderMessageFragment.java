/*
 * Shows the full details of one order in a read-only form. onStart reads the order number and,
 * when it is non-empty, builds a JSON request body from an OrderModel that carries only that
 * number, then posts it asynchronously while a wait dialog is shown. The success callback parses
 * the reply into an InputOrder and passes it to setView, which maps each numeric status code to a
 * display label and writes every field into its bound TextView. Each callback branch (parsed
 * order, null result, exception, network failure) hides the dialog. The views must be bound,
 * between onCreateView and onDestroyView, for setView to fill them.
 */
package com.ralbevex.app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseFragment;
import com.ralbevex.app.enumtab.Status.CodPutOutState;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Fragmentset;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.OrderModel;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import okhttp3.Headers;
import okhttp3.MediaType;

public class OrderMessageFragment extends BaseFragment
{

	@Bind(R.id.OrderMessage_OrderNoTex)
	TextView OrderMessageOrderNoTex;
	@Bind(R.id.OrderMessage_CorrelationNoTex)
	TextView OrderMessageCorrelationNoTex;
	@Bind(R.id.OrderMessage_TransportStatusTex)
	TextView OrderMessageTransportStatusTex;
	@Bind(R.id.OrderMessage_StartDeptTex)
	TextView OrderMessageStartDeptTex;
	@Bind(R.id.OrderMessage_CurrentTex)
	TextView OrderMessageCurrentTex;
	@Bind(R.id.OrderMessage_EndDeptTex)
	TextView OrderMessageEndDeptTex;
	@Bind(R.id.OrderMessage_OrderStatusTex)
	TextView OrderMessageOrderStatusTex;
	@Bind(R.id.OrderMessage_LockTex)
	TextView OrderMessageLockTex;
	@Bind(R.id.OrderMessage_MeliveryModeTex)
	TextView OrderMessageMeliveryModeTex;
	@Bind(R.id.OrderMessage_IsIntroServiceTex)
	TextView OrderMessageIsIntroServiceTex;
	@Bind(R.id.OrderMessage_CodTypeTex)
	TextView OrderMessageCodTypeTex;
	@Bind(R.id.OrderMessage_CodStatusTex)
	TextView OrderMessageCodStatusTex;
	@Bind(R.id.OrderMessage_IsOutOrderTex)
	TextView OrderMessageIsOutOrderTex;
	@Bind(R.id.OrderMessage_TransportTypeTex)
	TextView OrderMessageTransportTypeTex;
	@Bind(R.id.OrderMessage_GoodsWeightTex)
	TextView OrderMessageGoodsWeightTex;
	@Bind(R.id.OrderMessage_GoodsVolumeTex)
	TextView OrderMessageGoodsVolumeTex;
	@Bind(R.id.OrderMessage_Shipper)
	TextView OrderMessageShipper;
	@Bind(R.id.OrderMessage_MobileTex)
	TextView OrderMessageMobileTex;
	@Bind(R.id.OrderMessage_ShipperAddTex)
	TextView OrderMessageShipperAddTex;
	@Bind(R.id.OrderMessage_ConsigneeTex)
	TextView OrderMessageConsigneeTex;
	@Bind(R.id.OrderMessage_ConsigneeMobileTex)
	TextView OrderMessageConsigneeMobileTex;
	@Bind(R.id.OrderMessage_ConsigneeAddTex)
	TextView OrderMessageConsigneeAddTex;
	@Bind(R.id.OrderMessage_GoodsNameTex)
	TextView OrderMessageGoodsNameTex;
	@Bind(R.id.OrderMessage_GoodsPackingTex)
	TextView OrderMessageGoodsPackingTex;
	@Bind(R.id.OrderMessage_InsTimeTex)
	TextView OrderMessageInsTimeTex;
	@Bind(R.id.OrderMessage_SaleUserNameTex)
	TextView OrderMessageSaleUserNameTex;
	@Bind(R.id.OrderMessage_InsModeTex)
	TextView OrderMessageInsModeTex;
	@Bind(R.id.OrderMessage_DeliverFeeTex)
	TextView OrderMessageDeliverFeeTex;
	@Bind(R.id.OrderMessage_DeliveryFeeTex)
	TextView OrderMessageDeliveryFeeTex;
	@Bind(R.id.OrderMessage_FreightTex)
	TextView OrderMessageFreightTex;
	@Bind(R.id.OrderMessage_InsureFeeTex)
	TextView OrderMessageInsureFeeTex;
	@Bind(R.id.OrderMessage_CostPriceTex)
	TextView OrderMessageCostPriceTex;
	@Bind(R.id.OrderMessage_VipNoTex)
	TextView OrderMessageVipNoTex;
	@Bind(R.id.OrderMessage_BankAccountNameTex)
	TextView OrderMessageBankAccountNameTex;
	@Bind(R.id.OrderMessage_BankNameTex)
	TextView OrderMessageBankNameTex;
	@Bind(R.id.OrderMessage_BankAccountTex)
	TextView OrderMessageBankAccountTex;
	@Bind(R.id.OrderMessage_SignWaybillTex)
	TextView OrderMessageSignWaybillTex;
	@Bind(R.id.OrderMessage_IsWaitNoTiceTex)
	TextView OrderMessageIsWaitNoTiceTex;
	@Bind(R.id.OrderMessage_ReamrkTex)
	TextView OrderMessageReamrkTex;
	@Bind(R.id.OrderMessage_CodAmountTex)
	TextView OrderMessageCodAmountTex;
	@Bind(R.id.OrderMessage_InsureAmountTex)
	TextView OrderMessageInsureAmountTex;
	@Bind(R.id.OrderMessage_InsureRatioTex)
	TextView OrderMessageInsureRatioTex;
	@Bind(R.id.OrderMessage_IsWrong)
	TextView OrderMessageIsWrong;
	@Bind(R.id.OrderMessage_PickUpTimeTex)
	TextView OrderMessagePickUpTimeTex;
	@Bind(R.id.OrderMessage_FreightXFTex)
	TextView OrderMessageFreightXFTex;
	@Bind(R.id.OrderMessage_FreightTFTex)
	TextView OrderMessageFreightTFTex;
	@Bind(R.id.OrderMessage_FreightYJTex)
	TextView OrderMessageFreightYJTex;
	@Bind(R.id.OrderMessage_FreightAllTex)
	TextView OrderMessageFreightAllTex;
	@Bind(R.id.OrderMessage_FreightTYJTex)
	TextView OrderMessageFreightTYJTex;
	@Bind(R.id.OrderMessage_IntroFeeTex)
	TextView OrderMessageIntroFeeTex;
	@Bind(R.id.OrderMessage_IntroFeeMsgTex)
	TextView OrderMessageIntroFeeMsgTex;
	@Bind(R.id.OrderMessage_IsWaitNoTiceFeeTex)
	TextView OrderMessageIsWaitNoTiceFeeTex;
	@Bind(R.id.OrderMessage_OtherFeeReamrkTex)
	TextView OrderMessageOtherFeeReamrkTex;
	@Bind(R.id.OrderMessage_OtherFeeTex)
	TextView OrderMessageOtherFeeTex;
	@Bind(R.id.OrderMessage_AddNewFeeRemarkTex)
	TextView OrderMessageAddNewFeeRemarkTex;
	@Bind(R.id.OrderMessage_AddNewFeeTex)
	TextView OrderMessageAddNewFeeTex;
	@Bind(R.id.OrderMessage_CodPutOutState)
	TextView mOrderMessageCodPutOutState;
	/**
	 * Shows the package count, which setView sets straight from GoodsPackages without the Tool
	 * helpers used for the other fields.
	 */
	@Bind(R.id.OrderMessage_GoodsCountTex)
	TextView mOrderMessageGoodsCountTex;

	/**
	 * Holds the order number read from fragmentset on every onStart; getOrderMessageEditHttp has a
	 * parameter of the same name that shadows it inside that method.
	 */
	String mOrderNo;//订单单号
	/**
	 * Created together with the fragment and read through getOrerNo in onStart to get the order to
	 * load.
	 */
	Fragmentset fragmentset = new Fragmentset();

	public OrderMessageFragment()
	{
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_ordermessage, container, false);
		// Binding has to happen before any setView call, because setView writes directly to these
		// fields.
		ButterKnife.bind(this,view);//用butterknife绑定控件
		return view;
	}

	@Override public void onDestroyView()
	{
		super.onDestroyView();
		// Unbinding after super releases the view references so the fragment does not keep the
		// destroyed layout.
		ButterKnife.unbind(this);
	}

	@Override public void onStart()
	{
		super.onStart();
		// Re-read on every start, so coming back to a stopped fragment sends a fresh request for
		// the current number.
		mOrderNo = fragmentset.getOrerNo();
		// An empty number skips the request, and the views keep whatever text the layout or an
		// earlier load gave them.
		if (mOrderNo.length()>0)
		{
			//json 请求 获取订单详情
			getOrderMessageEditHttp(mOrderNo);
		}
	}

	/**
	 * 获取订单的详细信息
	 */
	private void getOrderMessageEditHttp(String mOrderNo)
	{
		// A new HttpGsonClientMap is made for each request, tied to the current activity.
		httpGsonClientMap = new HttpGsonClientMap(getActivity());
		// This dialog is hidden only in the callbacks of httpGetOrdeMessageEdit, so every branch
		// there has to call hideWaitDialog.
		ProgressDialogShow.showWaitDialog(getActivity(),R.string.Loading);
		OrderModel orderModel = new OrderModel();
		orderModel.setOrderNo(mOrderNo);
		// The model carries only the order number, and GetHttpMessage turns it into the JSON
		// string that is posted as the body.
		String s = httpGsonClientMap.GetHttpMessage(orderModel);
		httpGetOrdeMessageEdit(s);
	}

	//获取订单的详细信息
	private void httpGetOrdeMessageEdit(String json)
	{
		// The request params are tied to this fragment and carry the JSON as a UTF-8
		// application/json body.
		params = new RequestParams(this);
		params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
		// The endpoint URL comes from the application object and is not fixed in this class.
		mHttpUrl = getApplication().GetHttpUrl();
		mHttpClient = new HttpClientOkHttpFinal(params);
		Log.e("httpUrl-->", " " + mHttpUrl);
		// Request code 9 identifies this call to HttpClientOkHttpFinal, and the response arrives
		// later in the callback below.
		mHttpClient.post(9, mHttpUrl, params, new JsonHttpRequestCallback() {

			@Override protected void onSuccess(Headers headers, JSONObject response)
			{
				super.onSuccess(headers, response);
				try
				{
					// Converts the raw response into an InputOrder with mode 1; a null result
					// means no usable order came back, so nothing is shown.
					InputOrder httpOrderUpdate = HttpClientJson.orderUpdateHttpReturnJson(getActivity(), 1, response, InputOrder.class);

					// Only a non-null order reaches setView; both branches dismiss the dialog.
					if (httpOrderUpdate!=null)
					{
						//获取到订单信息
						setView(httpOrderUpdate);
						// The dialog is hidden after setView, so it stays up while the views are
						// being filled.
						ProgressDialogShow.hideWaitDialog();
					}
					else
					{
						ProgressDialogShow.hideWaitDialog();
					}
				}
				catch (Exception e)
				{
					// Any exception from parsing or from setView is swallowed here, and only the
					// dialog is dismissed.
					ProgressDialogShow.hideWaitDialog();
				}
			}

			@Override public void onFailure(int errorCode, String msg)
			{
				super.onFailure(errorCode, msg);
				// The toast gets the numeric error code as a string and uses the application
				// context, not the activity.
				ShowToast.ShowHttpErrotToastMark(AppContext.context(), "" + errorCode, 0);
				ProgressDialogShow.hideWaitDialog();
			}
		});
	}

	/**
	 * 设置数据
	 *
	 * @param order
	 */
	private void setView(InputOrder order)
	{

		// Each label starts empty, so a code with no matching case below passes an empty label to
		// its view; for example, State 5 matches no case and the status view gets
		// Tool.isStringNull("").
		String orderStatusStr = "";//订单状态
		String orderExpStatus = "";//异常状态
		String orderLock = "";//锁定状态
		String orderDeliverMode = "";//送货方式
		String orderIntroFeeType = "";//介绍费返回类型
		String orderCodStatusT = "";//代收货款返款类型
		String orderIsWaitNoTice = "";//等通知放货
		String orderReceiptMode = "";//签单类型
		String orderTransType = "";//运输类型
		String orderOperateMode = "";//录单类型
		String orderCodPutState = "";//代收货款状态
		String OrderCodPutOutState = "";//代收货款回款状态
		// The order state codes are not contiguous: 5 to 8 have no label here.
		switch (order.State)
		{
			case 1:
				orderStatusStr = "已揽收";
				break;
			case 2:
				orderStatusStr = "运输中";
				break;
			case 3:
				orderStatusStr = "抵达终点";
				break;
			case 4:
				orderStatusStr = "派送中";
				break;
			case 9:
				orderStatusStr = "已提货";
				break;
			case 10:
				orderStatusStr = "已退货";
				break;
			case 11:
				orderStatusStr = "货物沉淀";
				break;
			case 12:
				orderStatusStr = "提交退货申请";
				break;
			case 13:
				orderStatusStr = "提交沉淀申请";
				break;
			case 14:
				orderStatusStr = "已作废";
				break;
		}
		// The exception state label is shown in the OrderMessageIsWrong view.
		switch (order.ExpState)
		{
			case 1:
				orderExpStatus = "正常";
				break;
			case 2:
				orderExpStatus = "异常挂起";
				break;
			case 3:
				orderExpStatus = "处理完成";
				break;
		}
		// Only 0 and 1 have lock labels, and any other value leaves the label empty.
		switch (order.LockState)
		{
			case 0:
				orderLock = "未锁定";
				break;
			case 1:
				orderLock = "已锁定";
				break;
		}
		switch (order.DeliveryMode)
		{
			case 1:
				orderDeliverMode = "自提";
				break;
			case 2:
				orderDeliverMode = "送货(不含上楼)";
				break;
			case 3:
				orderDeliverMode = "送货(含上楼)";
				break;
		}
		switch (order.IntroFeePutType)
		{
			case 1:
				orderIntroFeeType = "现返";
				break;
			case 2:
				orderIntroFeeType = "欠返";
				break;
		}
		// Refund mode 1 maps to T+1 and mode 2 to T+3.
		switch (order.CodPutMode)
		{
			case 1:
				orderCodStatusT = "T+1";
				break;
			case 2:
				orderCodStatusT = "T+3";
				break;
		}
		switch (order.IsWaitNoTice)
		{
			case 0:
				orderIsWaitNoTice = "否";
				break;
			case 1:
				orderIsWaitNoTice = "是";
				break;
		}
		switch (order.ReceiptMode)
		{
			case 1:
				orderReceiptMode = "原单";
				break;
			case 2:
				orderReceiptMode = "传真";
				break;
		}
		switch (order.TransType)
		{
			case 1:
				orderTransType = "省内";
				break;
			case 2:
				orderTransType = "省外";
				break;
		}
		// The entry-mode code covers six sources, 1 to 6, and the label appears in the InsMode
		// view.
		switch (order.OperateMode)
		{
			case 1:
				orderOperateMode = "电脑端";
				break;
			case 2:
				orderOperateMode = "PDA";
				break;
			case 3:
				orderOperateMode = "微信客户端";
				break;
			case 4:
				orderOperateMode = "网上订单";
				break;
			case 5:
				orderOperateMode = "自动生成";
				break;
			case 6:
				orderOperateMode = "IOS";
				break;
		}
		switch (order.CodPutState)
		{
			case 1:
				orderCodPutState = "未收";
				break;
			case 2:
				orderCodPutState = "已收未回";
				break;
			case 3:
				orderCodPutState = "已回款";
				break;
		}
		// The payout state labels come from constants in Status.CodPutOutState rather than
		// literals, and only codes 4, 9, 10 and 11 have one.
		switch (order.CodPutOutState)
		{
			case 4:
				OrderCodPutOutState = CodPutOutState.CodGivingName;
				break;
			case 9:
				OrderCodPutOutState = CodPutOutState.CodGaveName;
				break;
			case 10:
				OrderCodPutOutState = CodPutOutState.CodGaveFailName;
				break;
			case 11:
				OrderCodPutOutState = CodPutOutState.CodUnGiveName;
				break;
		}

		// If an exception is thrown partway through, the remaining assignments stop silently, and
		// the views not yet reached keep their earlier text.
		try
		{

			// The start and end department names are set without Tool.isStringNull, unlike the
			// other text fields.
			OrderMessageStartDeptTex.setText(order.CreateDeptName);//始发站

			OrderMessageEndDeptTex.setText(order.EndDeptName);//终点站

			OrderMessageOrderNoTex.setText(Tool.isStringNull(order.OrderNo)); //运单号

			OrderMessageCorrelationNoTex.setText(Tool.isStringNull(order.RefOrderNo)); //关联单号

			// The transport status is always set to an empty string; no field of order feeds it.
			OrderMessageTransportStatusTex.setText(""); //运输状态

			OrderMessageCurrentTex.setText(Tool.isStringNull(order.CurrentDeptName)); //当前网点

			OrderMessageOrderStatusTex.setText(Tool.isStringNull(orderStatusStr)); //运单状态

			OrderMessageIsWrong.setText(Tool.isStringNull(orderExpStatus));//异常挂起

			OrderMessageLockTex.setText(Tool.isStringNull(orderLock));//是否锁定

			OrderMessageMeliveryModeTex.setText(Tool.isStringNull(orderDeliverMode));//送货方式

			//发货人信息
			OrderMessageShipper.setText(Tool.isStringNull(order.Shipper));  //发货人
			OrderMessageMobileTex.setText(Tool.isStringNull(order.ShipperMobile));  //发货人联系方式
			OrderMessageShipperAddTex.setText(Tool.isStringNull(order.ShipperAddr));  //发货人地址

			//收货人信息
			OrderMessageConsigneeTex.setText(Tool.isStringNull(order.Consignee));  //收货人
			OrderMessageConsigneeMobileTex.setText(Tool.isStringNull(order.ConsigneeMobile));  //收货人联系方式
			OrderMessageConsigneeAddTex.setText(Tool.isStringNull(order.ConsigneeAddr)); //收货人地址
			OrderMessagePickUpTimeTex.setText(Tool.isStringNull(order.CollectTime)); //提货时间

			//中转费用
			OrderMessageFreightTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.Freight)));//始发运费
			// Like the freight above, each amount becomes a string by concatenation with "" and
			// then goes through Tool.isDecimals and Tool.isStringNull before display.
			OrderMessageDeliverFeeTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.DeliverFee)));//配送费
			OrderMessageCostPriceTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.MinCostFee)));//最低费用
			OrderMessageOtherFeeTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.OtherFee)));//其他费用
			OrderMessageOtherFeeReamrkTex.setText(Tool.isStringNull(order.OtherFeeRemark));//其他费用备注
			// The value-added fee and its remark always get an empty string, since no order field
			// feeds them.
			OrderMessageAddNewFeeTex.setText(Tool.isStringNull(""));//增值费用
			OrderMessageAddNewFeeRemarkTex.setText(Tool.isStringNull(""));//增值费用备注
			OrderMessageIntroFeeTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.IntroFee)));//介绍费
			OrderMessageIsWaitNoTiceFeeTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.WaitNoTiceFee)));//等通知费费用
			String orderIntroFeeMsg = "";
			// Type 1 shows only the label, as in "(现返)". Any other type, including 2, adds the
			// account name and number, as in "(欠返,name,account)". A type outside 1 and 2 leaves
			// the label part empty before the first comma.
			if (order.IntroFeePutType==1)
			{
				orderIntroFeeMsg = "(" + orderIntroFeeType + ")";
			}
			else
			{
				orderIntroFeeMsg = "(" + orderIntroFeeType + "," + order.IntroFeeAccountName + "," + order.IntroFeeAccount + ")";
			}
			OrderMessageIntroFeeMsgTex.setText(Tool.isStringNull(orderIntroFeeMsg));//介绍费返回类型

			// The four settlement amounts (cash, collect, shipper monthly, consignee monthly) and
			// the total are shown as received; none is computed from the others here.
			OrderMessageFreightXFTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.ClearInCash)));//现付
			OrderMessageFreightTFTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.ClearInCollect)));//运费到付
			OrderMessageFreightYJTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.ClearInMonthly)));//发货人月结运费
			OrderMessageFreightTYJTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.ConsigneeClearInMonthly)));//收货人月结运费
			OrderMessageFreightAllTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.TotalFee)));//始发总计

			//货物信息
			OrderMessageGoodsNameTex.setText(Tool.isStringNull(order.GoodsName));//货物名称
			OrderMessageGoodsPackingTex.setText(Tool.isStringNull(order.GoodsPacking));//包装类型
			OrderMessageGoodsWeightTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.GoodsWeight)));//重量
			OrderMessageGoodsVolumeTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.GoodsVolume)));//体积
			OrderMessageInsureAmountTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.InsureAmount)));//投保金额
			// The per-mille sign is appended after Tool.isStringNull, so it is shown even when the
			// rate string is empty.
			OrderMessageInsureRatioTex.setText((Tool.isStringNull(Tool.isDecimals(order.InsureRate + "")))+"‰");//投保比率
			OrderMessageInsureFeeTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.InsureFee)));//保险费用

			//代收货款
			OrderMessageCodAmountTex.setText(Tool.isStringNull(Tool.isDecimals("" + order.CodAmount)));//代收金额
			// The collection state and the payout state come from the CodPutState and
			// CodPutOutState switches above.
			OrderMessageCodStatusTex.setText(Tool.isStringNull(orderCodPutState));//代收状态
			mOrderMessageCodPutOutState.setText(Tool.isStringNull(OrderCodPutOutState));//代收回款状态
			// The refund-mode label comes from the CodPutMode switch, as T+1, T+3 or empty.
			OrderMessageCodTypeTex.setText(Tool.isStringNull(orderCodStatusT));//返款方式
			OrderMessageVipNoTex.setText(Tool.isStringNull(order.VipNo));//会员卡号
			OrderMessageBankAccountNameTex.setText(Tool.isStringNull(order.BankAccountName));//开户人名称
			OrderMessageBankNameTex.setText(Tool.isStringNull(order.BankName));//银行名称
			OrderMessageBankAccountTex.setText(Tool.isStringNull(order.BankAccount));//银行账号

			//其他信息
			mOrderMessageGoodsCountTex.setText(order.GoodsPackages+"");//件数
			OrderMessageIsWaitNoTiceTex.setText(Tool.isStringNull(orderIsWaitNoTice));//等通知放货
			// The receipt mode, transport type and entry mode all show the labels chosen by their
			// switches above.
			OrderMessageSignWaybillTex.setText(Tool.isStringNull(orderReceiptMode));//运单签收方式
			OrderMessageTransportTypeTex.setText(Tool.isStringNull(orderTransType));//是否省外，省内
			OrderMessageInsModeTex.setText(Tool.isStringNull(orderOperateMode));//录单方式
			// The order and pickup times are shown as the strings received, without reformatting
			// here.
			OrderMessageInsTimeTex.setText(Tool.isStringNull(order.OrderInsTime));//开单时间
			OrderMessageSaleUserNameTex.setText(Tool.isStringNull(order.SaleUserName));//业务员
			OrderMessageReamrkTex.setText(Tool.isStringNull(order.Remark));//备注

		}
		catch (Exception e)
		{

		}
	}
}
