/*
 * Menu permission keys in Controller.Action form. Each key is upper-cased once when the class
 * initializes, so the stored values already meet the all-caps rule in the class comment.
 */
package com.ralbevex.app.enumtab;

/**
 * Description: 菜单URL   注意：url 必须大写
 */
public class MenuUrl {
	/**
	 * This becomes "ORDER.ADD". Any key compared against these must be upper-cased too, because an
	 * equals check against "Order.Add" would fail.
	 */
	public static String Order_Add = "Order.Add".toUpperCase();
	public static String Order_Index = "Order.Index".toUpperCase();
	public static String Order_PutPrint = "Order.PutPrint".toUpperCase();
	/**
	 * Transport, TransportUnlock and TransportEnd are separate prefixes, so TRANSPORT.STARTINDEX,
	 * TRANSPORTUNLOCK.INDEX and TRANSPORTEND.INDEX are distinct keys.
	 */
	public static String Transport_StartIndex = "Transport.StartIndex".toUpperCase();
	public static String TransportUnlock_Index = "TransportUnlock.Index".toUpperCase();
	public static String Order_Edit = "Order.Edit".toUpperCase();
	public static String TransportEnd_Index = "TransportEnd.Index".toUpperCase();
	public static String Sign_LabelSignin = "Sign.LabelSignin".toUpperCase();
	public static String Dispatch_Index = "Dispatch.Index".toUpperCase();
	public static String CollectSettle_Search = "CollectSettle.Search".toUpperCase();
	public static String OrderReturn_Index = "OrderReturn.Index".toUpperCase();
	public static String Order_Route = "Order.Route".toUpperCase();
	public static String Wrong_Index = "Wrong.Index".toUpperCase();
	public static String Report_OrderSta = "Report.OrderSta".toUpperCase();
	public static String Report_Arrival = "Report.Arrival".toUpperCase();
	public static String Report_Delivery = "Report.Delivery".toUpperCase();
	public static String Report_Stock = "Report.Stock".toUpperCase();
	/**
	 * This is a key of its own, REPORT.ORDERSTAITEM, separate from REPORT.ORDERSTA.
	 */
	public static String Report_OrderStaItem = "Report.OrderStaItem".toUpperCase();
	public static String Order_ReinputIndex = "Order.ReinputIndex".toUpperCase();
	public static String Order_JyCreate = "Order.JyCreate".toUpperCase();
	public static String Transport_HandOver = "Transport.HandOver".toUpperCase();
	public static String Transport_HandOverSign = "Transport.HandOverSign".toUpperCase();
	public static String Transport_Stowage = "Transport.Stowage".toUpperCase();
	public static String Transport_Depart = "Transport.Depart".toUpperCase();
	public static String PreOrder_ToOrder = "PreOrder.ToOrder".toUpperCase();
	public static String Inventory_Index = "Inventory.Index".toUpperCase();
	/**
	 * The field is named Transport, but its value is HANDOVER.HANDOVERBATCH, under the HandOver
	 * prefix.
	 */
	public static String Transport_HandOverBatch = "HandOver.HandOverBatch".toUpperCase();
}
