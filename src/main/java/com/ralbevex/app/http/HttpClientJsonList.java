/*
 * Turns server responses into model objects and lists. Most methods parse a ResponseData envelope,
 * and only when its Code equals "00" do they pass its DataFiled through MD5.decryptDES and map the
 * decoded text with Gson; for other codes they return their starting value, which is an empty
 * object, an empty list or null. The static gson and mRequestData fields are shared by every
 * method and overwritten by most calls, and ReportListHttpJson reads the envelope stored by
 * whichever method ran before it. A second group takes a Context and a JSONObject, gets the data
 * string from HttpClientJson.RequestDataStr, returns null when that is null, and shows a no-data
 * toast when decoding or mapping throws. Every method prints and swallows its exceptions instead
 * of passing them to the caller.
 */
package com.ralbevex.app.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.Order;
import com.ralbevex.app.models.Request.AttachFile;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.InventoryOrder;
import com.ralbevex.app.models.Request.MenuPower;
import com.ralbevex.app.models.Request.TransportOrder;
import com.ralbevex.app.models.Request.list.OrderReturnList;
import com.ralbevex.app.models.Request.list.ReceiptStatisticsList;
import com.ralbevex.app.models.Respond.DictionaryModel;
import com.ralbevex.app.models.Respond.HandOverEndDept;
import com.ralbevex.app.models.Respond.InventoryLabel;
import com.ralbevex.app.models.Respond.InventoryList;
import com.ralbevex.app.models.Respond.ItemsObject;
import com.ralbevex.app.models.Respond.OrderEvent;
import com.ralbevex.app.models.Respond.OrderLabel;
import com.ralbevex.app.models.Respond.OrderModifyItems;
import com.ralbevex.app.models.Respond.OrderStatistics;
import com.ralbevex.app.models.Respond.PreOrderList;
import com.ralbevex.app.models.Respond.RespondCustomer;
import com.ralbevex.app.models.Respond.RespondDriver;
import com.ralbevex.app.models.Respond.RespondLine;
import com.ralbevex.app.models.Respond.RespondOrder;
import com.ralbevex.app.models.Respond.RespondTransport;
import com.ralbevex.app.models.Respond.ReturnHandOverList;
import com.ralbevex.app.models.Respond.ReturnListDept;
import com.ralbevex.app.models.Respond.ReturnListOrder;
import com.ralbevex.app.models.Respond.ReturnListSettle;
import com.ralbevex.app.models.Respond.ReturnListTransport;
import com.ralbevex.app.models.Respond.ReturnListTransportUnlock;
import com.ralbevex.app.models.Respond.ReturnListWrong;
import com.ralbevex.app.models.Respond.ReturnOrderModifyApply;
import com.ralbevex.app.models.Respond.ReturnTransportOrders;
import com.ralbevex.app.models.Respond.TransportLinDeptMsg;
import com.ralbevex.app.models.Respond.TransportStatistics;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.models.TransportDetailsModel;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.List;

public class HttpClientJsonList {
    /**
     * Shared Gson instance. Most methods assign a new one on entry, but the Context-based static
     * methods and getWrongImage only read it. An earlier call must therefore have set it, or their
     * mapping throws inside the try and they fall into their catch block.
     */
    static Gson gson;
	private static DeptMessageDB db;
    /**
     * Envelope from the most recent parse, written by most methods before their Code check.
     * ReportListHttpJson reads it without parsing anything, so whatever response was parsed last
     * decides whether that method decodes.
     */
    private static ResponseData mRequestData;

	/**
	 * 返回JSON数据格式封装
	 */
	public static ResponseData getmRequestData(String jsonObject){

		// Starts as an empty envelope, so a parse that throws still returns an object rather than
		// null.
		ResponseData mRequstData = new ResponseData();
		try {
			// Uses fastjson here, while several other methods parse the envelope with Gson; both
			// fill the same ResponseData fields.
			mRequstData =JSON.parseObject(jsonObject, ResponseData.class);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return mRequstData;
	}

    /**
     * 报表通用封装方法
     * 使用上一次解析得到的响应状态判断是否成功
     */
    public static <T> T ReportListHttpJson(String jsonObject, Class<T> cla) {
        gson = new Gson();
        T list = null;
        try {
            String jsonDataFiled = null;
            // Precondition: an envelope-parsing method must have run first, because mRequestData
            // is only read here. If it is still null, this check throws, and the method returns
            // null.
            if (mRequestData.Code.equals("00")) {
                // Here jsonObject is the encrypted payload itself, not a full envelope. It is
                // decoded and mapped straight to cla, and any failure leaves the result null.
                jsonDataFiled = MD5.decryptDES(jsonObject);
                list = gson.fromJson(jsonDataFiled, cla);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }


	/**
	 * 返回机构列表
	 */
	public ReturnListDept DeptListReturnJson(String jsonObject) {
		gson = new Gson();
		ReturnListDept returnListDept = new ReturnListDept();
		ResponseData mRequstData;
		try {

			// Parsed with Gson and then copied into the shared field, so a later
			// ReportListHttpJson call sees this response's Code.
			mRequstData = gson.fromJson(jsonObject, ResponseData.class);
			mRequestData = mRequstData;
			if (mRequstData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequstData.DataFiled);
				// On success the decoded payload replaces the empty ReturnListDept created above.
				// For any other Code, or after an exception, that empty instance is what the
				// caller gets.
				returnListDept = gson.fromJson(jsonDataFiled,
						ReturnListDept.class);
				int total = returnListDept.Total;
				returnListDept.setTotal(total);

                DeptMessage m =new DeptMessage();
                m.setError(mRequstData.Message.toString());

			} else {
                DeptMessage m =new DeptMessage();
                m.setError(mRequstData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnListDept;

	}

	/**
	 * 返回Tb_Sr_Order 列表
	 * 机构专用
	 */
	public static ReturnListOrder orderListHttpReturnJson(String jsonObject,
			Class<RespondOrder> respondOrderClass) {
		gson = new Gson();
		ReturnListOrder returnListOrder = new ReturnListOrder();
		try {
			// Goes through getmRequestData, so the envelope is read with fastjson and also kept in
			// the shared field.
			mRequestData = getmRequestData(jsonObject);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				returnListOrder = gson.fromJson(jsonDataFiled,
						ReturnListOrder.class);
				int total = returnListOrder.Total;
				returnListOrder.setTotal(total);
				// The server Message is set on the returned object on both branches, so callers
				// can show it even when Code is not "00" and the list was never filled.
				returnListOrder.setError(mRequestData.Message);
			} else {
				returnListOrder.setError(mRequestData.Message);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnListOrder;
	}

	/**
	 * 返回运输单列表
	 */
	public ReturnListTransport transListHttpReturnJson(String jsonObject,
			Class<RespondTransport> respondOrderClass) {
		gson = new Gson();
		ReturnListTransport returnListOrder = new ReturnListTransport();
		ResponseData mRequstData;
		try {

			mRequstData = gson.fromJson(jsonObject, ResponseData.class);
			mRequestData = mRequstData;
			if (mRequstData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequstData.DataFiled);
				// Only this assignment reaches the caller. For any other Code the empty
				// ReturnListTransport from above is returned.
				returnListOrder = gson.fromJson(jsonDataFiled,
						ReturnListTransport.class);
				int total = returnListOrder.Total;
				returnListOrder.setTotal(total);
				RespondTransport orderList = new RespondTransport();
				orderList.setError(mRequstData.Message.toString());
			} else {
				RespondTransport orderList = new RespondTransport();
				orderList.setError(mRequstData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnListOrder;
	}

	/**
	 * 返回服务站列表
	 */
	public List<TransportLinDeptMsg> lineHttpReturnJson(String jsonObject) {

		List<TransportLinDeptMsg> respondLineArrayList = new ArrayList<TransportLinDeptMsg>();
		gson = new Gson();
		try {
			mRequestData = gson.fromJson(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				// The TypeToken carries the element type, so Gson builds TransportLinDeptMsg
				// objects rather than generic maps. A non-"00" Code returns the empty list created
				// above.
				respondLineArrayList = gson.fromJson(jsonDataFiled,
						new TypeToken<List<TransportLinDeptMsg>>() {
						}.getType());
				RespondLine respondLine = new RespondLine();
				respondLine.setError(mRequestData.Message.toString());

			} else {
				RespondLine respondLine = new RespondLine();
				respondLine.setError(mRequestData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return respondLineArrayList;

	}

    public List<RespondCustomer> RespondCustomerListHttpJson(
            String jsonObject) {

        List<RespondCustomer> respondDriverList = new ArrayList<RespondCustomer>();
        RespondCustomer respondDriver = new RespondCustomer();
        gson = new Gson();
        try {
            mRequestData = gson.fromJson(jsonObject, ResponseData.class);
            if (mRequestData.Code.equals("00")) {
                String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
                // Same flow as lineHttpReturnJson, with RespondCustomer elements. If the decoded
                // string is blank, Gson returns null, and that null is returned as it is.
                respondDriverList = gson.fromJson(jsonDataFiled,
                        new TypeToken<List<RespondCustomer>>() {
                        }.getType());
                respondDriver = new RespondCustomer();
                respondDriver.setError(mRequestData.Message.toString());

            } else {
                respondDriver.setError(mRequestData.Message.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return respondDriverList;

    }

	/**
	 * 返回司机列表
	 */
	public List<RespondDriver> driverHttpReturnJson(String jsonObject) {

		List<RespondDriver> respondDriverList = new ArrayList<RespondDriver>();
		RespondDriver respondDriver = new RespondDriver();
		gson = new Gson();
		try {
			mRequestData = gson.fromJson(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				// Decoded into RespondDriver elements. Any other Code, or a failure before this
				// line, returns the empty list.
				respondDriverList = gson.fromJson(jsonDataFiled,
						new TypeToken<List<RespondDriver>>() {
						}.getType());
				respondDriver.setError(mRequestData.Message.toString());

			} else {
				respondDriver.setError(mRequestData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return respondDriverList;

	}

	/**
	 * 返回signList子录列表 ，用来确定 //返回list列表
	 */
	public List<TransportOrder> TransportOrderHttpReturnListJson(
			String jsonObject) {
		List<TransportOrder> transportOrderList = new ArrayList<TransportOrder>();
		TransportOrder transportOrder = new TransportOrder();
		gson = new Gson();
		try {
			mRequestData = gson.fromJson(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				// Maps the decoded array into TransportOrder elements. The empty list from above
				// remains the result for other codes.
				transportOrderList = gson.fromJson(jsonDataFiled,
						new TypeToken<List<TransportOrder>>() {
						}.getType());
				transportOrder.setError(mRequestData.Message.toString());

			} else {
				transportOrder.setError(mRequestData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return transportOrderList;

	}

	/**
	 * 返回对账结果列表
	 * 机构专用
	 */
	public static ReturnListSettle SettleListHttpReturnListJson(String jsonObject) {
		gson = new Gson();
		ReturnListSettle returnListOrder = new ReturnListSettle();

		try {
			mRequestData = getmRequestData(jsonObject);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				// Same path as orderListHttpReturnJson, but for ReturnListSettle. Message is set
				// on whichever object ends up being returned.
				returnListOrder = gson.fromJson(jsonDataFiled,
						ReturnListSettle.class);
				int total = returnListOrder.Total;
				returnListOrder.setTotal(total);
				returnListOrder.setError(mRequestData.Message.toString());
			} else {
				returnListOrder.setError(mRequestData.Message.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return returnListOrder;
	}

	/**
	 * 返回 aranglesign提交成功返回JSON值
	 */
	public ReturnTransportOrders queryLoadInfoReturnJson(String jsonObject) {
		gson = new Gson();
		ReturnTransportOrders returnTransportOrders = new ReturnTransportOrders();
		try {
			ResponseData mRequstData2 = gson.fromJson(jsonObject,
					ResponseData.class);

			// Stored in the shared field before the Code check, so even a failed response becomes
			// the state that ReportListHttpJson reads next.
			mRequestData = mRequstData2;

			// 判断获取参数值
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				returnTransportOrders = gson.fromJson(jsonDataFiled,
						ReturnTransportOrders.class);
				// Message is attached to the returned ReturnTransportOrders on both branches,
				// whether decoding happened or not.
				returnTransportOrders.setError(mRequestData.Message.toString());
			} else {
				returnTransportOrders.setError(mRequestData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnTransportOrders;
	}


	public static  List<ItemsObject> itemsObject(String jsonObject){
		List<ItemsObject> itemsObjectList = new ArrayList<ItemsObject>();
		gson = new Gson();
		try {
			// Unlike the instance list methods, this static method parses the envelope with
			// fastjson directly and then maps the payload with Gson.
			mRequestData =JSON.parseObject(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
                String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				itemsObjectList = gson.fromJson(jsonDataFiled,
						new TypeToken<List<ItemsObject>>() {
						}.getType());
				ItemsObject itemsObject = new ItemsObject();
				itemsObject.setError(mRequestData.Message.toString());

			} else {
				ItemsObject itemsObject = new ItemsObject();
				itemsObject.setError(mRequestData.Message.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return itemsObjectList;

	}

	public static  String[] VehicleLength(String jsonObject){
		// Starts as a zero-length array, which is what callers get for any non-"00" Code or any
		// exception.
		String[] str=new String[]{};
		try {
			mRequestData =JSON.parseObject(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
                String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				// 去掉首尾括号后按逗号拆分
				String  Datafield=jsonDataFiled.substring(1,jsonDataFiled.length()-1);
				 // Only the first and last characters are removed, whatever they are. Spaces or
				 // quotes inside the payload stay on the split items.
				 str=Datafield.split("\\,");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;

	}

    /**
     * 返回Tb_Sr_transport 解锁的列表
     */
    public static ReturnListTransportUnlock TransportUnlockReturnJson(String jsonObject) {
        gson = new Gson();
        // The result starts as null and is only replaced in the "00" branch, so callers get null
        // for any other Code or for any failure.
        ReturnListTransportUnlock returnListSrOrder = null;
        try {
            mRequestData = getmRequestData(jsonObject);

            if (mRequestData.Code.equals("00")) {
                String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
                returnListSrOrder = gson.fromJson(jsonDataFiled, ReturnListTransportUnlock.class);
                int total = returnListSrOrder.Total;
                returnListSrOrder.setTotal(total);
                returnListSrOrder.setError(mRequestData.Message.toString());
            } else {
                returnListSrOrder.setError(mRequestData.Message.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnListSrOrder;
    }

    public List<OrderEvent> OrderEventHttpReturnListJson(String jsonObject) {

		List<OrderEvent> orderEvents = new ArrayList<OrderEvent>();
		OrderEvent orderEvent = new OrderEvent();
		gson = new Gson();
		try {
			mRequestData = gson.fromJson(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				// Maps the decoded array into OrderEvent elements. For other codes the empty list
				// from above is returned.
				orderEvents = gson.fromJson(jsonDataFiled,
						new TypeToken<List<OrderEvent>>() {
						}.getType());
				orderEvent.setError(mRequestData.Message.toString());

			} else {
				orderEvent.setError(mRequestData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return orderEvents;

	}

    /**
     * 差错查询
     */
	public static ReturnListWrong wrongHttpReturnList(String jsonObject) {
		gson = new Gson();
		// Same null-start pattern as TransportUnlockReturnJson. Only a "00" response with a
		// payload that parses returns an object.
		ReturnListWrong returnListWrong = null;
		try {
			mRequestData = getmRequestData(jsonObject);

			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				returnListWrong = gson.fromJson(jsonDataFiled,ReturnListWrong.class);
				int total = returnListWrong.Total;
				returnListWrong.setTotal(total);
				returnListWrong.setError(mRequestData.Message.toString());
			} else {
				returnListWrong.setError(mRequestData.Message.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnListWrong;

	}

    /**
     * 返回拒收接口
     */
	public static OrderReturnList OrderReturnHttpReturnJson(String jsonObject) {
		gson = new Gson();
		OrderReturnList orderReturnLists = null;
		try {
			mRequestData = getmRequestData(jsonObject);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				orderReturnLists = gson.fromJson(jsonDataFiled,OrderReturnList.class);
				int total = orderReturnLists.Total;
				orderReturnLists.setTotal(total);
				// setError is called on the OrderReturnList class itself, so the message is stored
				// at class level rather than on the returned instance.
				OrderReturnList.setError(mRequestData.Message.toString());
			} else {
				OrderReturnList.setError(mRequestData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return orderReturnLists;

	}

    public List<InputOrder> OrderReturnListJson(String jsonObject) {

		List<InputOrder> orderList = new ArrayList<InputOrder>();
		InputOrder orderReturnList = new InputOrder();
		gson = new Gson();
		try {
			mRequestData = gson.fromJson(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				orderList = gson.fromJson(jsonDataFiled,
						new TypeToken<List<InputOrder>>() {
						}.getType());
				orderReturnList.setError(mRequestData.Message.toString());

			} else {
				orderReturnList.setError(mRequestData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return orderList;

	}

	/**
	 * 从服务器返回列表列表
	 */
	public List<OrderLabel> OrderLabelReturnListJson(Context Cx,
			JSONObject jsonObject) {
		List<OrderLabel> OrderLabels = new ArrayList<OrderLabel>();
		OrderLabel orderLabel = new OrderLabel();
		gson = new Gson();
		try {
			// The envelope is handled inside HttpClientJson.RequestDataStr. When it yields null,
			// this method returns null, so callers must tell that case apart from an empty list.
			String DataFiled = HttpClientJson.RequestDataStr(Cx, jsonObject);
			if (DataFiled != null) {
				String jsonDataFiled = MD5.decryptDES(DataFiled);
				OrderLabels = gson.fromJson(jsonDataFiled,
						new TypeToken<List<OrderLabel>>() {
						}.getType());
				
			}else {
				return null;
			}


		} catch (Exception e) {
			  e.printStackTrace();
			// After a decode or mapping failure the user sees the no-data toast, and the method
			// still returns the empty list started above.
			ShowToast.ShowToastMark(Cx, "未查询到数据！", 0);
		}
		return OrderLabels;

	}

	/*
	 * 获取权限信息
	 */
	public List<MenuPower> GetPower(String jsonObject) {
		List<MenuPower> menuPowers = new ArrayList<MenuPower>();
		MenuPower menuPower = new MenuPower();
		gson = new Gson();
		try {
			mRequestData = gson.fromJson(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				// Maps the decoded array into MenuPower elements. For any other Code the empty
				// list is returned.
				menuPowers = gson.fromJson(jsonDataFiled,
						new TypeToken<List<MenuPower>>() {
						}.getType());
				menuPower.setError(mRequestData.Message.toString());
			} else {
				menuPower.setError(mRequestData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return menuPowers;

	}

	public List<MenuPower> GetPowerList(String jsonObject) {
		List<MenuPower> menuPowers = new ArrayList<MenuPower>();
		gson = new Gson();
		try {
			// Takes the encrypted payload directly, with no envelope and no Code check, and leaves
			// mRequestData untouched. Any failure returns the empty list.
			String jsonDataFiled = MD5.decryptDES(jsonObject);
			menuPowers = gson.fromJson(jsonDataFiled,
					new TypeToken<List<MenuPower>>() {
					}.getType());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return menuPowers;

	}

    /**
     * 返回订单修改详情
     */
	public OrderModifyItems getOrderModifyItems(String jsonObject) {
		OrderModifyItems orderModifyItems = new OrderModifyItems();
		gson = new Gson();
		try {
			// Envelope read through getmRequestData. Message is set on the returned
			// OrderModifyItems on both branches.
			mRequestData = getmRequestData(jsonObject);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				orderModifyItems = gson.fromJson(jsonDataFiled,OrderModifyItems.class);
				orderModifyItems.setError(mRequestData.Message.toString());
			} else {
				orderModifyItems.setError(mRequestData.Message.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return orderModifyItems;

	}

	/**
	 * 返回订单修改申请列表 提交成功返回JSON值
	 */
	public ReturnOrderModifyApply returnOrderModifyApply(String jsonObject) {
		gson = new Gson();
		ReturnOrderModifyApply returnListOrder = new ReturnOrderModifyApply();

		try {
			// Same envelope-and-total flow as DeptListReturnJson, but with the envelope kept in
			// the shared field and Message attached to the returned ReturnOrderModifyApply.
			mRequestData = gson.fromJson(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				returnListOrder = gson.fromJson(jsonDataFiled,
						ReturnOrderModifyApply.class);
				int total = returnListOrder.Total;
				returnListOrder.setTotal(total);
				returnListOrder.setError(mRequestData.Message.toString());
			} else {
				returnListOrder.setError(mRequestData.Message.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return returnListOrder;
	}

    public List<AttachFile> getWrongImage(String jsonObject) {
		List<AttachFile> attachFiles =new ArrayList<AttachFile>();
    	AttachFile attachFile=new AttachFile();
	  	try {
			// No Gson instance is created here, so this relies on gson being set by an earlier
			// call. If it is still null, the call throws inside the try and the empty list is
			// returned.
			mRequestData = gson.fromJson(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				attachFiles=gson.fromJson(jsonDataFiled,
						new TypeToken<List<AttachFile>>() {
						}.getType());
				attachFile.setError(mRequestData.Message.toString());
				
			}else {
				attachFile.setError(mRequestData.Message.toString());
				
			}
		} catch (Exception e) {	
			e.printStackTrace();
	   }
	    return attachFiles;

    }
    /**
     * 回单统计
     */
    public static ReceiptStatisticsList ReceiptStatisticsHttpJson(String jsonObject) {
        gson = new Gson();
        // Returns null unless Code is "00" and decoding succeeds.
        ReceiptStatisticsList reportList = null;
        try {
            mRequestData = getmRequestData(jsonObject);
            if (mRequestData.Code.equals("00")) {
                String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
                reportList = gson.fromJson(jsonDataFiled,ReceiptStatisticsList.class);
                int total = reportList.Total;
                reportList.setTotal(total);
                // The message goes to ReceiptStatisticsList through a class-level setError, not
                // onto the returned report.
                ReceiptStatisticsList.setError(mRequestData.Message.toString());
            } else {
                ReceiptStatisticsList.setError(mRequestData.Message.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return reportList;

    }

    /**
     * 返回字典项Enum列表
     */
    public List<DictionaryModel> DictionaryModelListHttpJson(String jsonObject) {

        List<DictionaryModel> dictionaryModels = new ArrayList<DictionaryModel>();
        DictionaryModel dictionaryModel = new DictionaryModel();
        gson = new Gson();
        try {
            mRequestData = gson.fromJson(jsonObject, ResponseData.class);
            if (mRequestData.Code.equals("00")) {
                String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
                // Maps the decoded array into DictionaryModel elements. Other codes return the
                // empty list.
                dictionaryModels = gson.fromJson(jsonDataFiled,
                        new TypeToken<List<DictionaryModel>>() {
                        }.getType());
                dictionaryModel = new DictionaryModel();
                dictionaryModel.setError(mRequestData.Message.toString());

            } else {
                dictionaryModel.setError(mRequestData.Message.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dictionaryModels;

    }

    /**
     * 返回交接列表类型
     */
    public static ReturnHandOverList returnHandOverList(String jsonObject) {
        gson = new Gson();
        // Uses the same null-start pattern as the other envelope-to-object statics, so a non-"00"
        // Code returns null.
        ReturnHandOverList returnHandOverList = null;
        try {
            mRequestData = getmRequestData(jsonObject);

            if (mRequestData.Code.equals("00")) {
                String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
                returnHandOverList=gson.fromJson(jsonDataFiled,ReturnHandOverList.class);
                int total = returnHandOverList.Total;
                returnHandOverList.setTotal(total);
                // Message is handed to ReturnHandOverList's class-level setError without
                // toString(), unlike most other methods.
                ReturnHandOverList.setError(mRequestData.Message);

            } else {
                ReturnHandOverList.setError(mRequestData.Message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnHandOverList;

    }

	public List<HandOverEndDept> HandOverEndDeptson(String jsonObject) {

		List<HandOverEndDept> respondLineArrayList = new ArrayList<HandOverEndDept>();
		gson = new Gson();
		try {
			mRequestData = gson.fromJson(jsonObject, ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				// Maps the decoded array into HandOverEndDept elements. The empty list is kept for
				// other codes.
				respondLineArrayList = gson.fromJson(jsonDataFiled,
						new TypeToken<List<HandOverEndDept>>() {
						}.getType());
				 HandOverEndDept respondLine = new  HandOverEndDept();
				respondLine.setError(mRequestData.Message.toString());

			} else {
				HandOverEndDept respondLine = new HandOverEndDept();
				respondLine.setError(mRequestData.Message.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return respondLineArrayList;

	}

    /**
     * 获取待提货列表
     * @param context
     * @param jsonObject
     * @return
     */
    public PreOrderList getPreOrderList(Context context, String jsonObject) {
        gson = new Gson();
        PreOrderList returnPreOrderList = new PreOrderList();
        try {
            // Gson parse of the envelope, kept in the shared field before the Code is checked.
            mRequestData = gson.fromJson(jsonObject, ResponseData.class);
            if (mRequestData.Code.equals("00")) {
                if (mRequestData.Code.equals("00")) {
                    String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);

                    returnPreOrderList = gson.fromJson(jsonDataFiled,
                            PreOrderList.class);
                    int total = returnPreOrderList.Total;
                    returnPreOrderList.setTotal(total);

                }
            } else {

                // For any Code other than "00", the server Message is shown to the user and null
                // is returned, so callers must check for null.
                ShowToast.ShowToastMark(context, mRequestData.Message, 0);
                returnPreOrderList = null;

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return returnPreOrderList;
    }

    /**
     * 盘点 获取盘点单信息类表
     **/
    public static List<InventoryOrder> InventoryOrderReturnJson(Context Cx, JSONObject jsonObject, Class<InventoryOrder> InventoryOrderClass) {
        // Starts as null and reuses the shared gson without creating it. The element type comes
        // from the TypeToken.
        List<InventoryOrder> inventoryOrderList = null;
        try {
            String DataFiled = HttpClientJson.RequestDataStr(Cx, jsonObject);
            if (DataFiled != null) {
                String jsonDataFiled = MD5.decryptDES(DataFiled);
                inventoryOrderList = gson.fromJson(jsonDataFiled,
                        new TypeToken<List<InventoryOrder>>() {
                        }.getType());
            } else {
                // A null data string returns null directly, without showing the toast.
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any decode or mapping failure, including a gson that is still null, shows the
            // no-data toast and returns null.
            ShowToast.ShowToastMark(Cx, "未查询到数据！", 0);
        }
        return inventoryOrderList;

    }

    /**
     * 盘点 标签列表
     **/
    public static List<InventoryLabel> InventoryLabelReturnJson(Context Cx, JSONObject jsonObject, Class<InventoryLabel> InventoryLabelClass) {
        List<InventoryLabel> InventoryLabelList = null;
        try {
            String DataFiled = HttpClientJson.RequestDataStr(Cx, jsonObject);
            if (DataFiled != null) {
                String jsonDataFiled = MD5.decryptDES(DataFiled);
                // Same flow as InventoryOrderReturnJson, with InventoryLabel elements. The result
                // is null after a failure or for a null data string.
                InventoryLabelList = gson.fromJson(jsonDataFiled,
                        new TypeToken<List<InventoryLabel>>() {
                        }.getType());
            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ShowToast.ShowToastMark(Cx, "未查询到数据！", 0);
        }
        return InventoryLabelList;

    }


    /**
     * 盘点 列表
     **/
    public static InventoryList InventoryListReturnJson(Context context, JSONObject jsonObject, Class<InventoryList> inventoryListClass) {
        InventoryList list = new InventoryList();
        try {
            String DataFiled = HttpClientJson.RequestDataStr(context, jsonObject);
            if (DataFiled != null) {
                String jsonDataFiled = MD5.decryptDES(DataFiled);
                // Unlike the list methods, this one maps with the Class argument it receives and
                // returns as soon as that succeeds.
                list = gson.fromJson(jsonDataFiled, inventoryListClass);
                return list;
            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // After a failure, the fresh InventoryList created above is returned, not null, so
            // callers get an empty object along with the toast.
            ShowToast.ShowToastMark(context, "未查询到数据！", 0);
        }
        return list;

    }

	/**
	 * 收货差错 获取订单
	 */
	public static List<Order> OrderListReturnJson(Context Cx , JSONObject jsonObject) {
        List<Order> lists = null;
		try {
			String DataFiled = HttpClientJson.RequestDataStr(Cx, jsonObject);
			if (DataFiled != null) {
				String jsonDataFiled = MD5.decryptDES(DataFiled);
                // Maps into Order elements. The result is null for a null data string or after any
                // failure, since it starts as null.
                lists = gson.fromJson(jsonDataFiled, new TypeToken<List<Order>>() {
                }.getType());
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowToast.ShowToastMark(Cx, "未查询到数据！", 0);
        }
        return lists;

    }

	public static List<TransportStatistics> getTransportStatistics(Context context, JSONObject jsonObject){
		// Starts with an empty list, so a failure returns that empty list with the toast, while a
		// null data string returns null.
		List<TransportStatistics> transportStatisticsList= new ArrayList<>();

		try {
			String DataFiled = HttpClientJson.RequestDataStr(context, jsonObject);
			if (DataFiled != null) {
				String jsonDataFiled = MD5.decryptDES(DataFiled);
				transportStatisticsList=gson.fromJson(jsonDataFiled, new TypeToken<List<TransportStatistics>>() {}.getType());
			}else {
				return null;
			}
		}catch (Exception e){
			e.printStackTrace();
			ShowToast.ShowToastMark(context, "未查询到数据！", 0);
		}
		return transportStatisticsList;
	}

	public static TransportDetailsModel getTransportDetailsModel(Context context, JSONObject jsonObject){
		// After a decode or mapping failure, the fresh TransportDetailsModel created here is
		// returned along with the toast. A null data string returns null.
		TransportDetailsModel transportDetailsModel=new TransportDetailsModel();

		try {
			String DataFiled =HttpClientJson.RequestDataStr(context,jsonObject);
			if (DataFiled != null) {
				String jsonDataFiled = MD5.decryptDES(DataFiled);
				transportDetailsModel=gson.fromJson(jsonDataFiled,TransportDetailsModel.class);
			}else {
				return null;
			}
		}catch (Exception e){
			e.printStackTrace();
			ShowToast.ShowToastMark(context, "未查询到数据！", 0);
		}
		return transportDetailsModel;
	}

	public static List<OrderStatistics> getOrderStatistics(Context context, JSONObject jsonObject){
		// Same flow as getTransportStatistics, with OrderStatistics elements. Failures return the
		// empty list, and a null data string returns null.
		List<OrderStatistics> orderStatisticsList = new ArrayList<>();

		try {
			String DataFiled = HttpClientJson.RequestDataStr(context, jsonObject);
			if (DataFiled != null) {
				String jsonDataFiled = MD5.decryptDES(DataFiled);
				orderStatisticsList=gson.fromJson(jsonDataFiled, new TypeToken<List<OrderStatistics>>() {}.getType());
			}else {
				return null;
			}
		}catch (Exception e){
			e.printStackTrace();
			ShowToast.ShowToastMark(context, "未查询到数据！", 0);
		}
		return orderStatisticsList;
	}
}
