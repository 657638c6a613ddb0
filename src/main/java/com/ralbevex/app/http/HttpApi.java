/*
 * Collects the relative endpoint paths of the server's HTTP API as static strings and provides one
 * helper that posts a JSON body to a base address joined with one of those paths. Callers pass a
 * base URL and a path constant to Gethttp. Gethttp builds the request with OkGo, tags it with the
 * caller's Context and runs it asynchronously, handing the response text to the supplied
 * StringCallback. The constants are public, static and not final, so any code can reassign them at
 * run time, and every later call sees the new value.
 */
package com.ralbevex.app.http;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

/**
 * Holds no instance state; every member is static, so callers use the class name directly instead
 * of creating an instance.
 */
public class HttpApi {

    /**
     * Gethttp appends each path below verbatim to a base URL. A path with a trailing slash, such
     * as this one, gives a request address ending in a slash, while paths like Order_AddOrder do
     * not, so the two forms yield different addresses.
     */
    public static String AppVersion_Version = "AppVersion/Version/";//获取app版本号

    /**
     * User paths cover sign-in and the companies and branches a user belongs to; the user's
     * permissions come later, from User_GetPower.
     */
    public static String User_Login = "User/Login/";//用户登录
    public static String User_GetDept = "User/GetDept/";//根据用户值获取该用户所有公司和营业部
    public static String Customer_QueryCustomer = "Customer/QueryCustomer/";//根据用户名获取客户名
    public static String Customer_QueryCustInfo = "Customer/QueryCustInfo/";//查找客户信息
    public static String Order_BuildOrderNo = "Order/BuildOrderNo/";//产生托运单号
    public static String Order_AddOrder = "Order/AddOrder";//开单
    public static String Order_SearchOrderList = "Order/SearchOrderList";//查询开单中的订单
    public static String Order_DeleteOrder = "Order/DeleteOrder";//删除订单
    public static String Order_SearchOrder = "Order/SearchOrder";//根据托运单号搜索
    public static String Order_UpdateOrder = "Order/UpdateOrder";//修改订单
    /**
     * Transport paths span the life of a transport document: creation and editing, loading and
     * unloading goods by label or by order number, departure, arrival and sign-in.
     */
    public static String Transport_QueryTransport = "Transport/QueryTransport";//查询运输单
    public static String Transport_AddTransport = "Transport/AddTransport";//新建运输单
    public static String Transport_UpdateTransport = "Transport/UpdateTransport";//修改运输单
    public static String Transport_QueryTransportItem = "Transport/QueryTransportItem";//获取运输单
    public static String Transport_QueryLine = "Transport/QueryLine";//获取线路
    public static String Transport_DeleteTransport = "Transport/DeleteTransport";//删除运输单
    public static String Transport_GetDriverByPlateNumber = "Transport/GetDriverByPlateNumber";//根据车牌号获取司机信息
    public static String Transport_QueryVehicleByMobile = "Transport/QueryVehicleByMobile";//根据手机号获取车辆信息
    public static String Transport_QueryLoaded = "Transport/QueryLoaded";//查询已装车并未出发列表
    public static String Transport_QueryLoadedLabelsByOrderNo = "Transport/QueryLoadedLabelsByOrderNo";//查询托运单已装货物号
    public static String Transport_QueryLabelsByOrderNo = "Transport/QueryLabelsByOrderNo";//查询托运单货物号
    public static String Transport_QueryOrderByLabel = "Transport/QueryOrderByLabel";//根据货物号获取托运单号
    public static String Transport_TransportLoading = "Transport/TransportLoading";//装车
    public static String Transport_TransportUnLoading = "Transport/TransportUnLoading";//卸车
    public static String Transport_TransportDepart = "Transport/TransportDepart";//发车
    public static String Transport_QueryLoadInfo = "Transport/QueryLoadInfo";//查询已装车并未出发列表
    public static String Transport_TransportLabelSignin = "Transport/TransportLabelSignin";//到车
    public static String Transport_TransportOrderSignin = "Transport/TransportOrderSignin";//多提单签收
    public static String Transport_TransportSignin = "Transport/TransportSignin";//单提单签收
    public static String Order_OrderSignin = "Order/OrderSignin";//签收货物
    public static String Order_LabelSignin = "Order/LabelSignin";//签收多票货物
    public static String Transport_Contract = "Transport/Contract";//合同管理
    /**
     * The text before the slash groups paths by server controller; settlement paths appear here
     * and again at Settle_SendSettleMsg at the end of the list.
     */
    public static String Settle_QueryItem = "Settle/QueryItem";//是否全部成功
    public static String Settle_SettleOrder = "Settle/SettleOrder";//点击按钮获取随机码（code字段）
    public static String Settle_Query = "Settle/Query";//结算查询（点击确定获取数据）
    public static String Order_OrderCostFee = "Order/OrderCostFee";//根据托运单号获取订单费用
    public static String Order_PrintOrder = "Order/PrintOrder";//打印托运单
    public static String Order_QueryOrderEvent = "Order/QueryOrderEvent";//查询托运单执行历史事件
    /**
     * Driver and vehicle registration paths, together with the three lookup lists for vehicle
     * type, vehicle length and driver level.
     */
    public static String VehicleDriver_AddDriver = "VehicleDriver/AddDriver";//添加司机
    public static String VehicleDriver_AddVehicle = "VehicleDriver/AddVehicle";//添加车辆
    public static String VehicleDriver_GetVehicleType = "VehicleDriver/GetVehicleType";//获取车型
    public static String VehicleDriver_GetVehicleLength = "VehicleDriver/GetVehicleLength";//获取车辆长度
    public static String VehicleDriver_GetDriverLevel = "VehicleDriver/GetDriverLevel";//获取司机等级
    /**
     * Transport unlocking: query pending items and their transport details, then unlock, decline
     * or undo an unlock.
     */
    public static String TransportUnlock_Query = "TransportUnlock/Query";//查询待解锁数据
    public static String TransportUnlock_QueryItem = "TransportUnlock/QueryItem";//获取待解锁数据-运输单明细
    public static String TransportUnlock_Add = "TransportUnlock/Add";//解锁运输单
    public static String TransportUnlock_Update = "TransportUnlock/Update";//不解锁运输单
    public static String TransportUnlock_Undo = "TransportUnlock/Undo";//取消解锁
    /**
     * Wrong_WrongRejected, Transport_TransportLoadingLabel and Transport_TransportLoaded below
     * carry no descriptive comment, so their meaning rests only on the path text.
     */
    public static String Wrong_AddWrong = "Wrong/AddWrong";//添加异常单
    public static String Wrong_QueryWrong = "Wrong/QueryWrong";//查询
    public static String Wrong_QueryWrongItem = "Wrong/QueryWrongItem";//查询
    public static String Wrong_WrongRejected = "Wrong/WrongRejected";
    public static String Transport_TransportLoadingLabel = "Transport/TransportLoadingLabel";
    public static String Transport_TransportLoaded = "Transport/TransportLoaded";
    /**
     * Order return requests: list, apply, cancel the application, fetch return types and obtain a
     * return flow number.
     */
    public static String OrderReturn_Query = "OrderReturn/Query";//查询订单回退单列表
    public static String OrderReturn_ApplyOrder = "OrderReturn/ApplyOrder";//申请退单
    public static String OrderReturn_UndoApplyOrder = "OrderReturn/UndoApplyOrder";//取消申请退单
    public static String OrderReturn_GetReverseResultModelList = "OrderReturn/GetReverseResultModelList";//获取回退类型
    public static String OrderReturn_ApplyFlowNo = "OrderReturn/ApplyFlowNo";//获取退单流水号
    public static String User_GetPower = "User/GetPower";//获取用户权限
    public static String Order_OrderModifyItems = "Order/OrderModifyItems";//获取运单可修改项目
    public static String Order_ApplyOrder = "Order/ApplyOrder";//申请修改运单
    public static String Order_QueryApplyOrder = "Order/QueryApplyOrder";//申请修改运单列表
    public static String Wrong_QueryWrongAttach = "Wrong/QueryWrongAttach";//查询已上传异常单
    public static String Report_ReceiptStatistics = "Report/ReceiptStatistics";//回单查询
    public static String Report_ArrivalStatistics = "Report/ArrivalStatistics";//到达查询
    public static String Report_DeliveryStatistics = "Report/DeliveryStatistics";//发车查询
    public static String Report_StockStatistics = "Report/StockStatistics";//库存查询
    public static String Report_ReceiptDaily = "Report/ReceiptDaily";//每日收货查询
    /**
     * Handover paths follow the same load, unload, roll-out and sign steps as the Transport paths,
     * each with a single-order and a multi-label variant, and add destination-branch lookup and
     * modification.
     */
    public static String HandOver_Query = "HandOver/Query";//交接-查询在库单
    public static String HandOver_Add = "HandOver/Add";//交接-交接单据
    public static String HandOver_LoadingOrder = "HandOver/LoadingOrder";//交接-装车
    public static String HandOver_LoadingLabel = "HandOver/LoadingLabel";//交接-装车(多票)
    public static String HandOver_QueryEndDept = "HandOver/QueryEndDept";//交接-获取业务员的下级终点营业部
    public static String HandOver_Modify = "HandOver/Modify";//交接-修改目的营业部
    public static String HandOver_QueryLoadOrder = "HandOver/QueryLoadOrder";//交接-获取已装车单信息
    public static String HandOver_QueryLoadLabel = "HandOver/QueryLoadLabel";//交接-获取已装车(多票)信息
    public static String HandOver_UnoadingOrder = "HandOver/UnoadingOrder";//交接-卸车
    public static String HandOver_Rollout = "HandOver/Rollout";//交接-发车
    public static String HandOver_UnoadingLabel = "HandOver/UnoadingLabel";//交接-卸车(多票)
    public static String HandOver_QueryNoSignLabel = "HandOver/QueryNoSignLabel";//交接-到车待领货物信息
    public static String HandOver_QuerySignOrder = "HandOver/QuerySignOrder";//交接-签收货单信息
    public static String HandOver_QuerySignLabel = "HandOver/QuerySignLabel";//交接-签收(多票)信息
    public static String HandOver_Delete = "HandOver/Delete";//交接-删除
    public static String HandOver_Unrollout = "HandOver/Unrollout";//交接-详情界面撤销
    public static String Order_UnlockWaitStatus = "Order/UnlockWaitStatus";//撤销运单
    public static String Transport_TransportArriveByEnd = "Transport/TransportArriveByEnd";//运单到达
    public static String Transport_TransportDepartByBgn = "Transport/TransportDepartByBgn";//运单发车
    public static String Transport_QuerySignList = "Transport/QuerySignList";//运单签收
    public static String PreOrder_Query = "PreOrder/Query";//预约单查询
    public static String PreOrder_ConvertToOrder = "PreOrder/ConvertToOrder";//预约单转为实体单据
    public static String Customer_VerifySettleCustomer = "Customer/VerifySettleCustomer";//客户是否是结算户
    /**
     * Stocktaking paths: create a stocktake, fetch stock orders or labels, record each item, then
     * complete or revoke the stocktake.
     */
    public static String Inventory_Query = "Inventory/Query";//盘库单查询
    public static String Inventory_Create = "Inventory/Create";//新建盘库单
    public static String Inventory_QueryOrder = "Inventory/QueryOrder";//获取库存运单
    public static String Inventory_QueryLabel = "Inventory/QueryLabel";//获取库存货物号
    public static String Inventory_InventoryLabel = "Inventory/InventoryLabel";//执行盘库
    public static String Inventory_InventoryOrder = "Inventory/InventoryOrder";//执行盘库
    public static String Inventory_Complete = "Inventory/Complete";//完成盘库
    public static String Inventory_Revoke = "Inventory/Revoke";//撤销盘库
    public static String Transport_QueryDepart = "Transport/QueryDepart";//运输单发车查询
    public static String Transport_QueryArrive = "Transport/QueryArrive";//运输单到车查询
    public static String Transport_Complete = "Transport/Complete";//运输单结算
    public static String Transport_TransportDepartOrder = "Transport/TransportDepartOrder";//多单发车
    public static String Transport_TransportReport = "Transport/TransportReport";//提交车辆检测数据
    public static String Order_QueryOrderByLabel = "Order/QueryOrderByLabel";//获取货物号对应单号
    public static String Transport_TransportReportItem = "Transport/TransportReportItem";//车辆检测运单详情
    public static String Wrong_DriverAddWrong = "Wrong/DriverAddWrong";//添加车辆检测货损单
    public static String Settle_SendSettleMsg = "Settle/SendSettleMsg";//点击按钮获取随机码（code字段）

    //post请求，提交json数据
    public static void Gethttp(Context mContext, String httpurl, String method, String json, StringCallback callback){
        // Tagging with the Context lets callers cancel every outstanding request started from that
        // Context through OkGo's tag-based cancellation, for example when an Activity is
        // destroyed.
        PostRequest request = OkGo.post(httpurl+method)
                .tag(mContext)
                .upJson(json);
        // execute runs the request asynchronously and returns at once. The response body arrives
        // as a String in the callback, and failures are reported through the callback's error
        // method instead of being thrown here.
        request.execute(callback);
    }
}
