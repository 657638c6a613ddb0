/*
 * Turns a numeric request type into a server endpoint path, appends it to a caller-supplied base
 * URL and hands the result to the okhttpfinal HttpRequest helper. HttpRequest sends the request
 * with the given parameters and reports back through a JsonHttpRequestCallback. Most paths come
 * from static string fields, while the later ones are written inline in the switch. A second post
 * overload skips the table and appends whatever path the caller names. getUrl sends a GET to a
 * full URL unchanged. Each call builds its URL only from its own arguments.
 */
package com.ralbevex.app.http;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

public class HttpClientOkHttpFinal {
    /**http请求地址*/
    private static String HTTP_UPDATE = "AppVersion/Version/";
    /**
     * The first six paths, from update through order number, end with a slash and serve types 0 to
     * 5. Every later path has no trailing slash, so the final URL differs in that character.
     */
    private static String HTTP_LOGIN = "User/Login/";
    private static String HTTP_DEPT = "User/GetDept/";
    private static String HTTP_VIP_NO = "Customer/QueryCustomer/";
    private static String HTTP_MESSAGE = "Customer/QueryCustInfo/";
    private static String HTTP_ORDER_NO = "Order/BuildOrderNo/";
    private static String HTTP_ORDER = "Order/AddOrder";
    private static String HTTP_LIST_ORDER = "Order/SearchOrderList";
    private static String HTTP_DELETE_ORDER = "Order/DeleteOrder";
    private static String HTTP_SERACH_ORDER = "Order/SearchOrder";
    private static String HTTP_UPDATE_ORDER = "Order/UpdateOrder";
    /**
     * HTTP_TRANSPORT and HTTP_TRANSPORT_NO hold the same path, so types 11 and 12 resolve to the
     * same URL.
     */
    private static String HTTP_TRANSPORT = "Transport/QueryTransport";
    private static String HTTP_TRANSPORT_NO = "Transport/QueryTransport";
    private static String HTTP_TRANSPORT_ADD = "Transport/AddTransport";
    private static String HTTP_TRANSPORT_UPD = "Transport/UpdateTransport";
    private static String HTTP_TRANSPORT_MSG = "Transport/QueryTransportItem";
    private static String HTTP_TRANSPORT_LINE = "Transport/QueryLine";
    private static String HTTP_TRANSPORT_DELETE = "Transport/DeleteTransport";
    private static String HTTP_DRIVER_PLATE = "Transport/GetDriverByPlateNumber";
    private static String HTTP_VEHICLE_MOBILE = "Transport/QueryVehicleByMobile";
    private static String HTTP_QUERY_LOADED = "Transport/QueryLoaded";
    private static String QUERY_LOADED_LABELS = "Transport/QueryLoadedLabelsByOrderNo";
    private static String QUERY_LABELS_BYORDERNO = "Transport/QueryLabelsByOrderNo";
    private static String QUERY_ORDER_BYLABEL =  "Transport/QueryOrderByLabel";
    private static String QUERY_TRANSPORT_LOADING =  "Transport/TransportLoading";
    private static String QUERY_TRANSPORT_UNLOADING =  "Transport/TransportUnLoading";
    private static String QUERY_TRANSPORT_DEPART =  "Transport/TransportDepart";
    private static String QUERY_LOAD_INFO =  "Transport/QueryLoadInfo"; //配载信息查询
    private static String TRANSPORT_LABEL_SIGNIN =  "Transport/TransportLabelSignin"; //标签签收配载
    private static String TRANSPORT_ORDER_SIGNIN =  "Transport/TransportOrderSignin"; //开单单号签收配载
    private static String TRANSPORT_SIGNIN =  "Transport/TransportSignin"; //整车签收配载
    private static String HTTP_ORDER_SIGNORDER =  "Order/OrderSignin"; //单据签收运单
    private static String HTTP_ORDER_SIGNLABEL =  "Order/LabelSignin"; //标签签收运单
    private static String HTTP_TRANSPORT_CONTRACT =  "Transport/Contract"; //配载合同
    private static String HTTP_SETTLE_ITEM = "Settle/QueryItem"; //账目查询
    private static String HTTP_SETTLE_ORDER = "Settle/SettleOrder"; //差异费用结账
    /**
     * Numbering does not follow declaration order here: HTTP_ORDER_COSTFEE is type 36 and
     * HTTP_SETTLE_ORDER_LIST is type 37.
     */
    private static String HTTP_SETTLE_ORDER_LIST = "Settle/Query"; //差异费用结账查询
    private static String HTTP_ORDER_COSTFEE = "Order/OrderCostFee"; //差异费用查询
    private static String HTTP_ORDER_PRINT = "Order/PrintOrder"; //打印
    /**
     * Set once by the constructor. Both post overloads take their own RequestParams argument and
     * send that one instead.
     */
    RequestParams requestParams;
    /**创建HttpClientOkHttpFinal 实例*/
    public HttpClientOkHttpFinal(RequestParams requestParams){
        this.requestParams = requestParams;
    }

    /**
     * Get方法请求
     * @param url
     *
     * @param handler
     */
    public void getUrl(String url,JsonHttpRequestCallback handler){
        // url is passed through untouched, so it must already be complete, including any query
        // string. The outcome is delivered only through handler, and nothing is returned.
        HttpRequest.get(url, handler);
    }
    /**
     * 按类型Post方法请求，type 为请求类型编号，决定拼接到 url 后的接口路径
     * @param type,url,RequestParams,JsonHttpRequestCallback
     */
    public void post(int type, String url, RequestParams requestParams, JsonHttpRequestCallback handler){
        // Stays null unless one of the cases 0 to 69 matches. An unlisted type therefore reaches
        // HttpRequest.post with a null URL.
        String urlString=null;
        // Each case appends one endpoint path to the base url by plain concatenation, so url must
        // already end with the separator the path expects. For example, a base ending in '/' with
        // type 1 gives base + 'User/Login/', and type 6 gives base + 'Order/AddOrder'. The numbers
        // act as a contract with callers: renumbering or reusing a case sends those requests to a
        // different endpoint without any error.
        switch (type) {
            case 0:
                urlString = url+HTTP_UPDATE;
                break;
            case 1:
                urlString = url+HTTP_LOGIN;
                break;
            case 2:
                urlString = url+HTTP_DEPT;
                break;
            case 3:
                urlString = url+HTTP_VIP_NO;
                break;
            case 4:
                // Type 4 maps to the order-number path and type 5 to the customer-info path, the
                // reverse of the fields' declaration order.
                urlString = url+HTTP_ORDER_NO;
                break;
            case 5:
                urlString = url+HTTP_MESSAGE;
                break;
            case 6:
                urlString = url+HTTP_ORDER;
                break;
            case 7:
                urlString = url+HTTP_LIST_ORDER;
                break;
            case 8:
                urlString = url+HTTP_DELETE_ORDER;
                break;
            case 9:
                urlString = url+HTTP_SERACH_ORDER;
                break;
            case 10:
                urlString = url+HTTP_UPDATE_ORDER;
                break;
            case 11:
                urlString = url+HTTP_TRANSPORT;
                break;
            case 12:
                // Same path as type 11, because both fields hold "Transport/QueryTransport".
                urlString = url+HTTP_TRANSPORT_NO;
                break;
            case 13:
                urlString = url+HTTP_TRANSPORT_ADD;
                break;
            case 14:
                urlString = url+HTTP_TRANSPORT_MSG;
                break;
            case 15:
                urlString = url+HTTP_TRANSPORT_LINE;
                break;
            case 16:
                urlString = url+HTTP_DRIVER_PLATE;
                break;
            case 17:
                urlString = url+HTTP_VEHICLE_MOBILE;
                break;
            case 18:
                urlString = url+HTTP_TRANSPORT_DELETE;
                break;
            case 19:
                urlString = url+HTTP_TRANSPORT_UPD;
                break;
            case 20:
                urlString = url+ HTTP_QUERY_LOADED;
                break;
            case 21:
                urlString = url+ QUERY_LOADED_LABELS;
                break;
            case 22:
                urlString = url+ QUERY_LABELS_BYORDERNO;
                break;
            case 23:
                urlString = url+ QUERY_ORDER_BYLABEL;
                break;
            case 24:
                urlString = url+ QUERY_TRANSPORT_LOADING;
                break;
            case 25:
                urlString = url+ QUERY_TRANSPORT_UNLOADING;
                break;
            case 26:
                urlString = url+ QUERY_TRANSPORT_DEPART;
                break;
            case 27:
                urlString = url+ QUERY_LOAD_INFO;
                break;
            case 28:
                urlString = url+ TRANSPORT_LABEL_SIGNIN;
                break;
            case 29:
                urlString = url+ TRANSPORT_ORDER_SIGNIN;
                break;
            case 30:
                urlString = url+ TRANSPORT_SIGNIN;
                break;
            case 31:
                urlString = url+ HTTP_ORDER_SIGNORDER;
                break;
            case 32:
                urlString = url+ HTTP_ORDER_SIGNLABEL;
                break;
            case 33:
                urlString = url+ HTTP_TRANSPORT_CONTRACT;
                break;
            case 34:
                urlString = url+ HTTP_SETTLE_ITEM;
                break;
            case 35:
                urlString = url+ HTTP_SETTLE_ORDER;
                break;
            case 36:
                urlString = url+ HTTP_ORDER_COSTFEE;
                break;
            case 37:
                urlString = url+ HTTP_SETTLE_ORDER_LIST;
                break;
            case 38:
                urlString = url+ HTTP_ORDER_PRINT;
                break;
            case 39:
                // From type 39 on, paths are inline literals rather than fields, but they are
                // appended to url in exactly the same way.
                urlString = url+ "VehicleDriver/AddDriver";
                break;
            case 40:
                urlString = url+ "VehicleDriver/AddVehicle";
                break;
            case 41:
                urlString = url+ "VehicleDriver/GetVehicleType";
                break;
            case 42:
                urlString = url+ "VehicleDriver/GetVehicleLength";
                break;
            case 43:
                urlString = url+ "VehicleDriver/GetDriverLevel";
                break;

            case 44:
                urlString = url+ "TransportUnlock/Query";
                break;
            case 45:
                urlString = url+ "TransportUnlock/QueryItem";
                break;
            case 46:
                urlString = url+ "TransportUnlock/Add";
                break;
            case 47:
                urlString = url+ "TransportUnlock/Update";
                break;
            case 48:
                urlString = url+ "TransportUnlock/Undo";
                break;

            case 49:
                urlString = url+ "Order/QueryOrderEvent";
                break;
            case 50:
                urlString = url+ "Wrong/AddWrong";
                break;
            case 51:
                urlString = url+ "Wrong/QueryWrong";
                break;
            case 52:
                urlString = url+ "Wrong/QueryWrongItem";
                break;
            case 53:
                urlString = url+ "Wrong/CancelApply";
                break;

            case 54:
                urlString = url+ "Transport/TransportLoadingLabel";
                break;
            case 55:
                urlString = url+ "Transport/TransportLoaded";
                break;
            case 56:
                urlString = url+ "OrderReturn/Query";
                break;
            case 57:
                urlString = url+ "OrderReturn/ApplyOrder";
                break;
            case 58:
                urlString = url+ "OrderReturn/UndoApplyOrder";
                break;
            case 59:
                urlString = url+ "OrderReturn/GetReverseResultModelList";
                break;
            case 60:
                urlString = url+ "OrderReturn/ApplyFlowNo";
                break;
            case 61:
                urlString = url+ "User/GetPower";
                break;
            case 62:
                urlString = url+ "Order/OrderModifyItems";
                break;
            case 63:
                urlString = url+ "Order/ApplyOrder";
                break;
            case 64:
                urlString = url+ "Order/QueryApplyOrder";
                break;
            case 65:
                urlString = url+ "Wrong/QueryWrongAttach";
                break;
            case 66:
                urlString = url+ "Report/ReceiptStatistics";
                break;
            case 67:
                urlString = url+ "Report/ArrivalStatistics";
                break;
            case 68:
                urlString = url+ "Settle/OrdersCollect";
                break;
            // Type 69 is the highest mapped value. A new endpoint needs a new case number here and
            // the same number at the call site.
            case 69:
                urlString = url+ "Settle/OrdersCollectItem";
                break;
        }
        // Posts requestParams to the composed URL. Results come back only through handler, so this
        // method returns before any response is known.
        HttpRequest.post(urlString, requestParams, handler);
    }
    /**
     * Post 外部方法请求
     * @param url,urlName,RequestParams,JsonHttpRequestCallback
     */
    public void post(String url,String urlName, RequestParams requestParams, JsonHttpRequestCallback handler){
        // Same concatenation as the typed overload, but with a caller-chosen path. For example,
        // post(base, "Order/AddOrder", p, h) targets the same URL as post(6, base, p, h). urlName
        // is not checked, so by Java string concatenation a null becomes the text "null" in the
        // URL.
        String urlHttp=url+urlName;
        HttpRequest.post(urlHttp, requestParams, handler);
    }
}
