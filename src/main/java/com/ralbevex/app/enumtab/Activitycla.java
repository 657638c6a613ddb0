package com.ralbevex.app.enumtab;

import android.CaptureActivity;

import com.ralbevex.app.ui.main.AgainPrintActivity;
import com.ralbevex.app.ui.main.CheckOrderActivity;
import com.ralbevex.app.ui.main.EditOrderListActivity;
import com.ralbevex.app.ui.main.HandOverOrderActivity;
import com.ralbevex.app.ui.main.HandOverOrderBathActivity;
import com.ralbevex.app.ui.main.Input_KS_Order_Activity;
import com.ralbevex.app.ui.main.Input_Order_Activity;
import com.ralbevex.app.ui.main.New_PreOrder_List_Activity;
import com.ralbevex.app.ui.main.OrderReinputIndexActivity;
import com.ralbevex.app.ui.main.OrderTrackActivity;
import com.ralbevex.app.ui.main.Order_Activity;
import com.ralbevex.app.ui.main.Order_Settlement_List_Activity;
import com.ralbevex.app.ui.main.PreOrder_List_Activity;
import com.ralbevex.app.ui.main.SalesReturn_Activity;
import com.ralbevex.app.ui.main.SignFor_Activity;
import com.ralbevex.app.ui.main.TransportDriveActivity;
import com.ralbevex.app.ui.main.TransportUnlock_Activity;
import com.ralbevex.app.ui.main.Transport_Activity;
import com.ralbevex.app.ui.main.Wrong_List_Activity;
import com.ralbevex.app.ui.report.ArrivalStatisticsActivity;
import com.ralbevex.app.ui.report.DeliveryStatisticsActivity;
import com.ralbevex.app.ui.report.ReceiptStatisticsActivity;
import com.ralbevex.app.ui.report.ReceiptStatisticsNewActivity;
import com.ralbevex.app.ui.report.StockStatisticsActivity;
import com.ralbevex.app.ui.toolbarmenu.HandOver_Add_Activity;
import com.ralbevex.app.ui.toolbarmenu.Handover_CheckOrder_List;
import com.ralbevex.app.ui.toolbarmenu.Handover_SignOrder_Activity;
import com.ralbevex.app.ui.toolbarmenu.Transport_Start_Activity;

/**
 * Description: 程序模块访问地址
 */
public class Activitycla {

    /**
     * void 开单
     */
    public static Class<?> Order_Add = Input_Order_Activity.class;
    /**
     * void 开单列表
     */
    public static Class<?> Order_Index = Order_Activity.class;
    /**
     * void 凭证重打
     */
    public static Class<?> Order_PutPrint = AgainPrintActivity.class;
    /**
     * void 运输中心(上下车、取消提货)
     */
    public static Class<?> Transport_StartIndex = Transport_Activity.class;
    /**
     * void 解封车
     */
    public static Class<?> TransportUnlock_Index = TransportUnlock_Activity.class;
    /**
     * void 修改开单
     */
    public static Class<?> Order_Edit = EditOrderListActivity.class;
    /**
     * void 运输中心(到货签收、终点代签、应急签收、正常开单签收)
     */
    public static Class<?> TransportEnd_Index = Transport_Activity.class;
    /**
     * void 签收录单
     */
    public static Class<?> Sign_LabelSignin = SignFor_Activity.class;
    /**
     * void 运输中心(上下车)
     */
    public static Class<?> Dispatch_Index = Transport_Activity.class;
    /**
     * void 运费代收
     */
    public static Class<?> CollectSettle_Search = Order_Settlement_List_Activity.class;
    /**
     * void 退货开单
     */
    public static Class<?> OrderReturn_Index = SalesReturn_Activity.class;
    /**
     * void 订单轨迹
     */
    public static Class<?> Order_Route = OrderTrackActivity.class;
    /**
     * void 异常列表
     */
    public static Class<?> Wrong_Indexs = Wrong_List_Activity.class;
    /**
     * void 运输发车
     */
    public static Class<?> KSTRANSPORT = Transport_Start_Activity.class;
    /**
     * void 扫码
     */
    public static Class<?> FRAGMENTORDER = CaptureActivity.class;
    /**
     * void 运输发车
     */
    public static Class<?> DEPART = Transport_Start_Activity.class;

    /**
     * void 收货统计
     */
    public static Class<?> Report_OrderStart = ReceiptStatisticsActivity.class;
	/**
	 * void 到货统计
	 */
	public static Class<?> Report_Arrival = ArrivalStatisticsActivity.class;
	/**
	 * void 派送统计
	 */
	public static Class<?> Report_Delivery = DeliveryStatisticsActivity.class;
	/**
	 * void 库存统计
	 */
	public static Class<?> Report_Stock = StockStatisticsActivity.class;
	/**
	 * void 收货统计
	 */
	public static Class<?> Report_OrderStartNew = ReceiptStatisticsNewActivity.class;
	/**
	 * void 开单
	 */
	public static Class<?> Order_OrderInputKS = Input_KS_Order_Activity.class;
	/**
	 * void 开单复核
	 */
	public static Class<?> Order_OrderReinputIndex = OrderReinputIndexActivity.class;
	/**
	 * void 交接开单
	 */
	public static Class<?> Trans_HandOverOrder = HandOverOrderActivity.class;
	/**
	 * void 交接单签收
	 */
	public static Class<?> Trans_HandOverSign = HandOverOrderActivity.class;
	/**
	 * void 新增交接单
	 */
	public static Class<?> HandOver_Add = HandOver_Add_Activity.class;
	/**
	 * void 交接单签收
	 */
	public static Class<?> HandOver_Sign = Handover_SignOrder_Activity.class;
	/**
	 * void 代开单
	 */
	public static Class<?> PreOrder_ToOrder = PreOrder_List_Activity.class;
	/**
	 * void 盘点任务
	 */
	public static Class<?> Inventory_Index = CheckOrderActivity.class;
	/**
	 * void 发车
	 */
	public static Class<?> Transport_Depart = TransportDriveActivity.class;
	/**
	 * void 交接单核对
	 */
	public static Class<?> HandOver_CheckOrder = Handover_CheckOrder_List.class;
	/**
	 * void 批量交接
	 */
	public static Class<?> Transport_HandOverBatch = HandOverOrderBathActivity.class;
	/**
	 * void 代开单
	 */
	public static Class<?> PreOrder_NewToOrder = New_PreOrder_List_Activity.class;
}
