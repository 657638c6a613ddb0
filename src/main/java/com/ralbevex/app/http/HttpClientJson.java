/*
 * Turns server replies, each wrapped in a ResponseData envelope with Code, Message and DataFiled,
 * into model objects. Some methods check Code "00" themselves, while others call RequestDataStr,
 * which also requires Message "SUCCESS" and returns the raw DataFiled, the sentinel "Error", or an
 * empty string. An accepted DataFiled is run through MD5.decryptDES and the resulting text is
 * parsed by fastjson into the requested class. Failures appear either as a toast on the given
 * Context or as a model whose error field holds Message. Exceptions are printed and swallowed, so
 * callers must expect null.
 */
package com.ralbevex.app.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.models.Customer;
import com.ralbevex.app.models.Inventory;
import com.ralbevex.app.models.Order;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.TransportOrder;
import com.ralbevex.app.models.Respond.AppVersion;
import com.ralbevex.app.models.Respond.DepartOrderStatistics;
import com.ralbevex.app.models.Respond.HandOver;
import com.ralbevex.app.models.Respond.OrderEvent;
import com.ralbevex.app.models.Respond.RespondCustomer;
import com.ralbevex.app.models.Respond.RespondLine;
import com.ralbevex.app.models.Respond.RespondTransport;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.models.Respond.SettleModels;
import com.ralbevex.app.models.Respond.SettleOrderModel;
import com.ralbevex.app.models.Respond.TransportUnlock;
import com.ralbevex.app.models.Respond.Wrong;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.models.UserInfo;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.ShowToast;

public class HttpClientJson {
	/**
	 * Parses the envelope itself and accepts any Code "00" without looking at Message. A "00"
	 * reply with no DataFiled yields null and shows no toast; any other Code shows Message as a
	 * toast and also yields null.
	 */
	public static AppVersion appVersionHttpReturnJson(Context context,
			JSONObject json, Class<AppVersion> cla) {
		AppVersion data = null;
		try{
		ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
				ResponseData.class);
		if (mRequestData.Code.equals("00")) {
		if (mRequestData.DataFiled != null) {
			String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
			data = JSON.parseObject(jsonDataFiled, cla);
		 }
		 } else {
		ShowToast.ShowToastMark(context, mRequestData.Message, 0);
			}
		 } catch (Exception e) {
			 e.printStackTrace();
		 }
		 return data;
	}
	
	/**
	 * Goes through RequestDataStr, so null comes back when it returned "Error" (a toast has
	 * already been shown) or when anything throws. An empty string from RequestDataStr is not
	 * filtered here and reaches decryptDES; anything thrown there is caught and leaves user null.
	 */
	public static UserInfo loginHttpReturnJson(Context context,
			JSONObject json, Class<UserInfo> cla) {
		UserInfo user = null;
		try {
			String dataFiled = RequestDataStr(context, json);
			if (dataFiled != null && !dataFiled.equals("Error")) {
				String jsonDataFiled = MD5.decryptDES(dataFiled);
				user = JSON.parseObject(jsonDataFiled, cla);
			} else {
				user = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}

	public static Customer CustomerHttpReturnJson(Context context,
			JSONObject json, Class<Customer> cla) {
		Customer user = null;
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				if (mRequestData.DataFiled != null) {
					String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
					// The decrypted text is passed to Tool.errorLog before it is parsed.
					Tool.errorLog("-->", jsonDataFiled);
					user = JSON.parseObject(jsonDataFiled, cla);
				}
			} else {
				ShowToast.ShowToastMark(context, mRequestData.Message, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return user;
	}

	/**
	 * Uses the same flow as loginHttpReturnJson: RequestDataStr, then decryptDES, then a parse
	 * into RespondCustomer.
	 */
	public static RespondCustomer RespondCustomerHttpJson(Context context,
			JSONObject json, Class<RespondCustomer> cla) {
		RespondCustomer cus = null;
		try {
			String dataFiled = RequestDataStr(context, json);
			if (dataFiled != null && !dataFiled.equals("Error")) {
				String jsonDataFiled = MD5.decryptDES(dataFiled);
				cus = JSON.parseObject(jsonDataFiled, cla);
			} else {
				cus = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cus;
	}

	/**
	 * Uses the same RequestDataStr, decrypt and parse flow, producing an Order, or null on "Error"
	 * or any exception.
	 */
	public static Order orderHttpReturnJson(Context context, int type,
			JSONObject json, Class<Order> cla) {
		Order order = null;
		try {
			String dataFiled = RequestDataStr(context, json);
			if (dataFiled != null && !dataFiled.equals("Error")) {
				String jsonDataFiled = MD5.decryptDES(dataFiled);
				order = JSON.parseObject(jsonDataFiled, cla);
			} else {
				order = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return order;
	}

	public static InputOrder orderUpdateHttpReturnJson(Context context,
			int type, JSONObject json, Class<InputOrder> cla) {
		InputOrder order = null;
		try {
			String dataFiled = RequestDataStr(context, json);
			if (dataFiled != null && !dataFiled.equals("Error")) {
				String jsonDataFiled = MD5.decryptDES(dataFiled);
				order = JSON.parseObject(jsonDataFiled, cla);
			} else {
				order = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return order;
	}

	public static RespondLine QueryLineHttpReturnJson(Context context,
			int type, JSONObject json, Class<RespondLine> cla) {
		RespondLine queryRespondLine = null;
		try {
			String dataFiled = RequestDataStr(context, json);
			if (dataFiled != null && !dataFiled.equals("Error")) {
				// Only type 1 decrypts and parses. With any other type the method returns null
				// even when RequestDataStr accepted the reply; for example, type 2 with Code "00"
				// and Message "SUCCESS" still gives null.
				if (type == 1) {// 动态json String
					String jsonDataFiled = MD5.decryptDES(dataFiled);
					queryRespondLine = JSON.parseObject(jsonDataFiled, cla);
				}
			} else {
				queryRespondLine = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return queryRespondLine;
	}

	public static RespondTransport TransportMsgHttpReturnJson(Context context,
			int type, JSONObject json, Class<RespondTransport> cla) {
		RespondTransport queryRespondTransport = null;
		try {
			String dataFiled = RequestDataStr(context, json);
			if (dataFiled != null && !dataFiled.equals("Error")) {
				// As in QueryLineHttpReturnJson, only type 1 produces a RespondTransport; any
				// other type returns null.
				if (type == 1) {// 动态json String
					String jsonDataFiled = MD5.decryptDES(dataFiled);
					queryRespondTransport = JSON.parseObject(jsonDataFiled, cla);
				}
			} else {
				queryRespondTransport = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return queryRespondTransport;
	}

	public static TransportOrder TransportOrderHttpReturnJson(Context context,
			int type, JSONObject json, Class<TransportOrder> cla) {
		TransportOrder queryRespondTransport = null;
		try {
			String dataFiled = RequestDataStr(context, json);
			if (dataFiled != null && !dataFiled.equals("Error")) {
				// Only type 1 produces a TransportOrder; any other type returns null.
				if (type == 1) {// 动态json String
					String jsonDataFiled = MD5.decryptDES(dataFiled);
					queryRespondTransport = JSON.parseObject(jsonDataFiled, cla);
				}
			} else {
				queryRespondTransport = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return queryRespondTransport;
	}

	// 回复信息

	public static ReturnMessage ReturnMessageHttpReturnJson(Context context,
			JSONObject json) {
		// Stays null only if parsing or a field access throws. In every other case a new
		// ReturnMessage is built, and no toast is shown by this method.
		ReturnMessage returnMessage = null;
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				returnMessage = new ReturnMessage();
				if (mRequestData.Message.length() == 0) {// 成功返回00，Massage为空
					returnMessage.setError("SUCCESS");
				} else {
					returnMessage.setError(mRequestData.Message);
				}
			} else {
				// For a non-"00" reply, Message is stored unchanged as the error text.
				returnMessage = new ReturnMessage();
				returnMessage.setError(mRequestData.Message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnMessage;
	}

	public static ReturnMessage HttpReturnJson(JSONObject json) {
		// Created before the try, so the result is never null. If an exception occurs, it holds
		// whatever fields were set before the throw.
		ReturnMessage returnMessage = new ReturnMessage();
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				// The decrypted DataFiled goes into the html field and Message goes into error.
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				returnMessage.setHtml(jsonDataFiled);
				returnMessage.setError(mRequestData.Message);
			} else {
				returnMessage.setError(mRequestData.Message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnMessage;
	}

	public static SettleModels SettleHttpReturnJson(int type, JSONObject json,
			Class<SettleModels> cla) {
		SettleModels order = null;
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				// For any type other than 1, this empty SettleModels is returned carrying only
				// Message. For type 1 it is replaced by the parsed object, which then receives
				// Message as its error.
				order = new SettleModels();
				if (type == 1) {// 动态json String
					String jsonDataFiled = MD5
							.decryptDES(mRequestData.DataFiled);
					order = JSON.parseObject(jsonDataFiled, cla);
				}
				order.setError(mRequestData.Message);
			} else {
				order = new SettleModels();
				order.setError(mRequestData.Message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return order;
	}

	/**
	 * Same shape as SettleHttpReturnJson, producing a SettleOrderModel.
	 */
	public static SettleOrderModel NewSettleHttpReturnJson(int type,
			JSONObject json, Class<SettleOrderModel> cla) {
		SettleOrderModel order = null;
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				order = new SettleOrderModel();
				if (type == 1) {// 动态json String
					String jsonDataFiled = MD5
							.decryptDES(mRequestData.DataFiled);
					order = JSON.parseObject(jsonDataFiled, cla);
				}
				order.setError(mRequestData.Message);
			} else {
				order = new SettleOrderModel();
				order.setError(mRequestData.Message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return order;
	}

	/**
	 * A "00" reply always decrypts DataFiled and parses it, and the parsed object then receives
	 * Message as its error. Any other Code yields a fresh OrderEvent holding only Message.
	 */
	public static OrderEvent OrderEventHttpReturnJson(JSONObject json) {
		OrderEvent order = null;
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				order = new OrderEvent();
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				order = JSON.parseObject(jsonDataFiled, OrderEvent.class);
				order.setError(mRequestData.Message);
			} else {
				order = new OrderEvent();
				order.setError(mRequestData.Message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return order;
	}

	/**
	 * Same decrypt, parse and setError flow as OrderEventHttpReturnJson, producing a Wrong.
	 */
	public static Wrong WrongHttpReturnJson(JSONObject json) {
		Wrong wrong = null;
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				wrong = new Wrong();
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				wrong = JSON.parseObject(jsonDataFiled, Wrong.class);
				wrong.setError(mRequestData.Message);
			} else {
				wrong = new Wrong();
				wrong.setError(mRequestData.Message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return wrong;
	}
	/**
	 * Same decrypt, parse and setError flow as OrderEventHttpReturnJson, producing a
	 * TransportUnlock.
	 */
	public static TransportUnlock TransportUnlockHttpReturnJson(JSONObject json) {
		TransportUnlock transportUnlock = null;
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				transportUnlock = new TransportUnlock();
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				transportUnlock = JSON.parseObject(jsonDataFiled, TransportUnlock.class);
				transportUnlock.setError(mRequestData.Message);
			} else {
				transportUnlock = new TransportUnlock();
				transportUnlock.setError(mRequestData.Message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return transportUnlock;
	}
	/**
	 * Same decrypt and parse flow, producing a HandOver; the error text is passed to
	 * HandOver.setError.
	 */
	public static com.ralbevex.app.models.Respond.HandOver handOverHttpReturnJson(
			JSONObject json, Class<HandOver> cla) {
		HandOver handOver = null;
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")) {
				handOver = new HandOver();
				String jsonDataFiled = MD5.decryptDES(mRequestData.DataFiled);
				handOver = JSON.parseObject(jsonDataFiled, cla);
				HandOver.setError(mRequestData.Message);
			} else {
				handOver = new HandOver();
				HandOver.setError(mRequestData.Message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return handOver;
	}

	/**
	 * Works like loginHttpReturnJson, but an exception also shows a fixed "no data found!" toast.
	 */
	public static Inventory InventoryHttpReturnJson(Context context,
			JSONObject json, Class<Inventory> cla) {//返回库存管理数据
		Inventory inventory = null;
		try {
			String dataFiled = RequestDataStr(context, json);
			if (dataFiled != null && !dataFiled.equals("Error")) {
				String jsonDataFiled = MD5.decryptDES(dataFiled);
				inventory = JSON.parseObject(jsonDataFiled, cla);
			} else {
				inventory = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			ShowToast.ShowToastMark(context, "未查询到数据！", 0);
		}
		return inventory;
	}
	
	/**
	 * Same as InventoryHttpReturnJson but produces a DepartOrderStatistics, including the toast on
	 * exception.
	 */
	public static DepartOrderStatistics RequestDepartOrderStatistics(Context context,
			JSONObject json, Class<DepartOrderStatistics> cla) {//返回订单统计数据
		DepartOrderStatistics inventory = null;
		try {
			String dataFiled = RequestDataStr(context, json);
			if (dataFiled != null && !dataFiled.equals("Error")) {
				String jsonDataFiled = MD5.decryptDES(dataFiled);
				inventory = JSON.parseObject(jsonDataFiled, cla);
			} else {
				inventory = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			ShowToast.ShowToastMark(context, "未查询到数据！", 0);
		}
		return inventory;
	}

	// 返回请求的数据
	public static String RequestDataStr(Context context, JSONObject json) {
		// Returns DataFiled only when Code is "00" and Message is exactly "SUCCESS", and a null
		// DataFiled gives "". If the check fails, it shows Message, or a fixed "operation error"
		// toast when Message is null, and returns "Error". An exception leaves "". For example,
		// Code "00" with Message "OK" counts as a failure and returns "Error".
		String string = "";
		try {
			ResponseData mRequestData = JSON.parseObject(json.toJSONString(),
					ResponseData.class);
			if (mRequestData.Code.equals("00")
					&& mRequestData.Message.equals("SUCCESS")) {
				if (mRequestData.DataFiled != null)
					string = mRequestData.DataFiled;
				else
					string = "";
			} else {
				if (mRequestData.Message == null) {
					ShowToast.ShowToastMark(context, "操作错误！", 0);
				} else {
					ShowToast.ShowToastMark(context, mRequestData.Message, 0);
				}
				string = "Error";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return string;
	}

	/**
	 * Overload that parses the envelope from a raw JSON string instead of a JSONObject; its checks
	 * and return values match the JSONObject version.
	 */
	public static String RequestDataStr(Context context, String jsonObject) {
		String string = "";
		try {
			ResponseData mRequestData = JSON.parseObject(jsonObject,
					ResponseData.class);
			if (mRequestData.Code.equals("00")
					&& mRequestData.Message.equals("SUCCESS")) {
				if (mRequestData.DataFiled != null)
					string = mRequestData.DataFiled;
				else
					string = "";
			} else {
				if (mRequestData.Message == null) {
					ShowToast.ShowToastMark(context, "操作错误！", 0);
				} else {
					ShowToast.ShowToastMark(context, mRequestData.Message, 0);
				}
				string = "Error";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return string;
	}

}
