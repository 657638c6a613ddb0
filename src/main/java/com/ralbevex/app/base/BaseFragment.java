/*
 * Base fragment that wires up HTTP helpers, the cached login identity and menu permissions for
 * subclasses. onCreateView creates request params tied to this fragment's task key, the HTTP
 * clients, the server URL and the static permission database, then copies user fields from
 * "loginUserData"; onDestroyView removes the pending tasks. initData, which depends on
 * onCreateView having run, fills four permission lists from the database and builds two tables
 * keyed by menu URL: display tiles and target activity classes. The wait-dialog helpers delegate
 * to the host activity when it implements DialogControl.
 */
package com.ralbevex.app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ralbevex.app.Interf.BaseFragmentInterface;
import com.ralbevex.app.Interf.DialogControl;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.db.MyPrower;
import com.ralbevex.app.enumtab.Activitycla;
import com.ralbevex.app.enumtab.MenuUrl;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientMap;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.MainMenu;
import com.ralbevex.app.models.Request.MenuPower;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Fragment的基类
 *
 */
public class BaseFragment extends Fragment implements BaseFragmentInterface, View.OnClickListener, HttpCycleContext {

	/**
	 * getActivity() returns null while the fragment is detached, so calling this then throws, as
	 * does an application class other than AppContext.
	 */
	public AppContext getApplication() {
		return (AppContext) this.getActivity().getApplication();
	}

	protected LayoutInflater mInflater;
	/**
	 * Unique per instance through hashCode; getHttpTaskKey returns it so requests made with params
	 * can be dropped in onDestroyView.
	 */
	protected final String HTTP_TASK_KEY = "HttpTaskKey_" + this.hashCode();
	/**
	 * The default of 0 means no layout; subclasses override it to supply one.
	 */
	protected int getLayoutId() {
		return 0;
	}

	public String mHttpUrl = "";
	public RequestParams params;
	public HttpClientMap mHttpMap;
	public HttpGsonClientMap httpGsonClientMap;
	public HttpClientJsonList httpClientJsonList;
	public HttpClientOkHttpFinal mHttpClient;

	public String mImei = "";
	public ProgressDialogShow dialog = new ProgressDialogShow();

	/**
	 * Static, so every fragment of this class shares one copy, overwritten on each onCreateView;
	 * keys absent from the preferences read as "".
	 */
	public static String mUserId = "";
	public static String mUserName = "";
	public static String mUserCompanyId = "";
	public static String mUserCompanyName = "";
	public static String mUserDeptId = "";
	public static String mUserDeptName = "";
	public static String mUserRoleId = "";
	public static String mUserRoleName = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mInflater = inflater;
		View view = null;
		// The plain Fragment implementation returns null, so this method returns null unless a
		// subclass supplies its own view; calling super still performs all the setup below.
		view = super.onCreateView(inflater, container, savedInstanceState);
		params = new RequestParams(this);
		mHttpMap = new HttpClientMap(this.getActivity());
		mHttpClient = new HttpClientOkHttpFinal(params);
		mHttpUrl = getApplication().GetHttpUrl();
		httpGsonClientMap = new HttpGsonClientMap(this.getActivity());
		httpClientJsonList = new HttpClientJsonList();
		// myProwerDB is static, so this replaces the database helper for every BaseFragment.
		// getPrower reads it, so initData fails with a NullPointerException if no fragment has
		// reached this line yet.
		myProwerDB = new MyPrower(getActivity());
		//获取本地数据
		SharedPreferences getLoginUserDate = getApplication().getSharedPreferences("loginUserData", Context.MODE_PRIVATE);
		mUserId = getLoginUserDate.getString("UserId", "");
		mUserName = getLoginUserDate.getString("UserName", "");
		mUserCompanyId = getLoginUserDate.getString("UserCompanyId", "");
		mUserCompanyName = getLoginUserDate.getString("UserCompanyName", "");
		mUserDeptId = getLoginUserDate.getString("UserDeptId", "");
		mUserDeptName = getLoginUserDate.getString("UserDeptName", "");
		mUserRoleId = getLoginUserDate.getString("UserRoleId", "");
		mUserRoleName = getLoginUserDate.getString("UserRoleName", "");

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Bound to the view's lifetime rather than the fragment's: tasks filed under HTTP_TASK_KEY
		// are removed when the view is torn down, even if the fragment itself is kept.
		HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
	}

	/**
	 * Uses mInflater from onCreateView, so it only works after that call; passing a null parent
	 * means the layout root's own layout parameters are not applied.
	 */
	protected View inflateView(int resId) {
		return mInflater.inflate(resId, null);
	}

	public boolean onBackPressed() {
		return false;
	}

	protected ProgressDialog showWaitDialog() {
		// Shows the R.string.Loading text as the message.
		return showWaitDialog(R.string.Loading);
	}

	protected ProgressDialog showWaitDialog(int resid) {
		ProgressDialog dialog = null;
		FragmentActivity activity = getActivity();
		// instanceof is false for a null activity, so this returns null both when the fragment is
		// detached and when the host does not implement DialogControl; callers must handle a null
		// dialog.
		if (activity instanceof DialogControl) {
			DialogControl dc = (DialogControl) activity;
			dialog = dc.showWaitDialog(resid);
		}

		return dialog;
	}

	protected ProgressDialog showWaitDialog(String str) {
		ProgressDialog dialog = null;
		FragmentActivity activity = getActivity();
		if (activity instanceof DialogControl) {
			DialogControl dc = (DialogControl) activity;
			dialog = dc.showWaitDialog(str);
		}
		return dialog;
	}

	/**
	 * Does nothing under the same conditions that make showWaitDialog return null.
	 */
	protected void hideWaitDialog() {
		FragmentActivity activity = getActivity();
		if (activity instanceof DialogControl) {
			DialogControl dc = (DialogControl) activity;
			dc.hideWaitDialog();
		}
	}

	@Override
	public String getHttpTaskKey() {
		return HTTP_TASK_KEY;
	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void initData() {
		// getPrower runs before the tables are built. It appends to the four power lists without
		// clearing them, so calling initData twice duplicates every permission entry.
		getPrower();
		//主页菜单
		mAddMap = new LinkedHashMap<String, MainMenu>();
		MainMenu mm0 = new MainMenu(R.drawable.main_order, R.string.ToolBarTitle_InputOrder, MenuUrl.Order_Add);
		mAddMap.put(MenuUrl.Order_Add, mm0);
		MainMenu mm1 = new MainMenu(R.drawable.main_order, R.string.ToolBarTitle_Order, MenuUrl.Order_Index);
		mAddMap.put(MenuUrl.Order_Index, mm1);
		MainMenu mm2 = new MainMenu(R.drawable.main_againprint, R.string.ToolBarTitle_Patch, MenuUrl.Order_PutPrint);
		mAddMap.put(MenuUrl.Order_PutPrint, mm2);
		MainMenu mm3 = new MainMenu(R.drawable.main_transportstart, R.string.ToolBarTitle_Transport, MenuUrl.Transport_StartIndex);
		mAddMap.put(MenuUrl.Transport_StartIndex, mm3);
		MainMenu mm4 = new MainMenu(R.drawable.main_unlock, R.string.ToolBarTitle_Deblocking, MenuUrl.TransportUnlock_Index);
		mAddMap.put(MenuUrl.TransportUnlock_Index, mm4);
		MainMenu mm5 = new MainMenu(R.drawable.main_order, R.string.ToolBarTitle_EditOrderList, MenuUrl.Order_Edit);
		mAddMap.put(MenuUrl.Order_Edit, mm5);
		MainMenu mm6 = new MainMenu(R.drawable.main_arrive, R.string.ToolBarTitle_ArriveTransport, MenuUrl.TransportEnd_Index);
		mAddMap.put(MenuUrl.TransportEnd_Index, mm6);
		MainMenu mm7 = new MainMenu(R.drawable.main_sign, R.string.ToolBarTitle_SignFor, MenuUrl.Sign_LabelSignin);
		mAddMap.put(MenuUrl.Sign_LabelSignin, mm7);
		MainMenu mm9 = new MainMenu(R.drawable.main_account, R.string.ToolBarTitle_Settlement, MenuUrl.CollectSettle_Search);
		mAddMap.put(MenuUrl.CollectSettle_Search, mm9);
		MainMenu mm10 = new MainMenu(R.drawable.main_returnorder, R.string.ToolBarTitle_SalesReturn, MenuUrl.OrderReturn_Index);
		mAddMap.put(MenuUrl.OrderReturn_Index, mm10);
		MainMenu mm11 = new MainMenu(R.drawable.main_orderserach, R.string.ToolBarTitle_OrderTrack, MenuUrl.Order_Route);
		mAddMap.put(MenuUrl.Order_Route, mm11);
		MainMenu mm12 = new MainMenu(R.drawable.main_wrong, R.string.ToolBarTitle_Wrong, MenuUrl.Wrong_Index);
		mAddMap.put(MenuUrl.Wrong_Index, mm12);

		MainMenu mm13 = new MainMenu(R.drawable.main_wrong, R.string.ToolBarTitle_OrderFroms, MenuUrl.Report_OrderSta);
		mAddMap.put(MenuUrl.Report_OrderSta, mm13);
		MainMenu mm14 = new MainMenu(R.drawable.main_wrong, R.string.ToolBarTitle_EndOrderFroms, MenuUrl.Report_Arrival);
		mAddMap.put(MenuUrl.Report_Arrival, mm14);
		MainMenu mm15 = new MainMenu(R.drawable.main_wrong, R.string.ToolBarTitle_PickUpOrderFroms, MenuUrl.Report_Delivery);
		mAddMap.put(MenuUrl.Report_Delivery, mm15);
		MainMenu mm16 = new MainMenu(R.drawable.main_wrong, R.string.ToolBarTitle_InventoryFroms, MenuUrl.Report_Stock);
		mAddMap.put(MenuUrl.Report_Stock, mm16);
		MainMenu mm17 = new MainMenu(R.drawable.main_orderserach, R.string.ToolBarTitle_OrderDaily, MenuUrl.Report_OrderStaItem);
		mAddMap.put(MenuUrl.Report_OrderStaItem, mm17);

		MainMenu mm20 = new MainMenu(R.drawable.main_referral, R.string.ToolBarTitle_KSTransport, MenuUrl.Transport_HandOver);
		mAddMap.put(MenuUrl.Transport_HandOver, mm20);

		MainMenu mm21 = new MainMenu(R.drawable.transport_handoversign, R.string.ToolBarTitle_HandoverSign, MenuUrl.Transport_HandOverSign);
		mAddMap.put(MenuUrl.Transport_HandOverSign, mm21);

		MainMenu mm22 = new MainMenu(R.drawable.preorder_toorder, R.string.ToolBarTitle_PreOrderToOrder, MenuUrl.PreOrder_ToOrder);
		mAddMap.put(MenuUrl.PreOrder_ToOrder, mm22);

		MainMenu mm23 = new MainMenu(R.drawable.inventory_index, R.string.ToolBarTitle_CheckOrder, MenuUrl.Inventory_Index);
		mAddMap.put(MenuUrl.Inventory_Index, mm23);


		MainMenu mm24 = new MainMenu(R.drawable.main_referral, R.string.Transport_Departure, MenuUrl.Transport_Depart);
		mAddMap.put(MenuUrl.Transport_Depart, mm24);

		MainMenu mm25 = new MainMenu(R.drawable.main_referral, R.string.ToolBarTitle_HandOverBatch, MenuUrl.Transport_HandOverBatch);
		mAddMap.put(MenuUrl.Transport_HandOverBatch, mm25);

		// Maps the same URL keys to activity classes. It also holds keys with no tile above
		// (Dispatch_Index, Order_JyCreate, Order_ReinputIndex), so a URL can resolve to a screen
		// without appearing in mAddMap.
		mMenuMap = new HashMap<String, Class<?>>();
		mMenuMap.put(MenuUrl.Order_Add, Activitycla.Order_Add);
		mMenuMap.put(MenuUrl.Order_Index, Activitycla.Order_Index);
		mMenuMap.put(MenuUrl.Order_PutPrint, Activitycla.Order_PutPrint);
		mMenuMap.put(MenuUrl.Transport_StartIndex, Activitycla.Transport_StartIndex);
		mMenuMap.put(MenuUrl.TransportUnlock_Index, Activitycla.TransportUnlock_Index);
		mMenuMap.put(MenuUrl.Order_Edit, Activitycla.Order_Edit);
		mMenuMap.put(MenuUrl.TransportEnd_Index, Activitycla.TransportEnd_Index);
		mMenuMap.put(MenuUrl.Sign_LabelSignin, Activitycla.Sign_LabelSignin);
		mMenuMap.put(MenuUrl.Dispatch_Index, Activitycla.Dispatch_Index);
		mMenuMap.put(MenuUrl.CollectSettle_Search, Activitycla.CollectSettle_Search);
		mMenuMap.put(MenuUrl.OrderReturn_Index, Activitycla.OrderReturn_Index);
		mMenuMap.put(MenuUrl.Order_Route, Activitycla.Order_Route);
		mMenuMap.put(MenuUrl.Wrong_Index, Activitycla.Wrong_Indexs);
		mMenuMap.put(MenuUrl.Report_OrderSta, Activitycla.Report_OrderStart);
		mMenuMap.put(MenuUrl.Report_Arrival, Activitycla.Report_Arrival);
		mMenuMap.put(MenuUrl.Report_Delivery, Activitycla.Report_Delivery);
		mMenuMap.put(MenuUrl.Report_Stock, Activitycla.Report_Stock);

		mMenuMap.put(MenuUrl.Report_OrderStaItem, Activitycla.Report_OrderStartNew);

		mMenuMap.put(MenuUrl.Order_JyCreate, Activitycla.Order_OrderInputKS);
		mMenuMap.put(MenuUrl.Order_ReinputIndex, Activitycla.Order_OrderReinputIndex);
		mMenuMap.put(MenuUrl.Transport_HandOver, Activitycla.Trans_HandOverOrder);
		mMenuMap.put(MenuUrl.Transport_HandOverSign, Activitycla.Trans_HandOverSign);
		mMenuMap.put(MenuUrl.PreOrder_ToOrder, Activitycla.PreOrder_ToOrder);
		mMenuMap.put(MenuUrl.Inventory_Index, Activitycla.Inventory_Index);
		mMenuMap.put(MenuUrl.Transport_Depart, Activitycla.Transport_Depart);
		mMenuMap.put(MenuUrl.Transport_HandOverBatch, Activitycla.Transport_HandOverBatch);
	}

	@Override
	public void viewGetString() {

	}

	@Override
	public void viewSetString() {

	}

	@Override
	public boolean isEditNull() {
		return false;
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Created empty here and replaced with a fresh map by initData, so lookups find nothing until
	 * initData has run.
	 */
	public Map<String, Class<?>> mMenuMap = new HashMap<String, Class<?>>();
	public static MyPrower myProwerDB;
	/**
	 * getPrower adds rows whose decrypted parent code is "20160953" here; the three lists below
	 * take "20160952", "20161001" and "20160954".
	 */
	public List<MenuPower> mMainmenuPowerList = new ArrayList<MenuPower>();
	//末站工作台
	public List<MenuPower> mEndStationPowerList = new ArrayList<MenuPower>();
	//客服工作台
	public List<MenuPower> mServicePowerList = new ArrayList<MenuPower>();
	//系统设置
	public List<MenuPower> mSettingPowerList = new ArrayList<MenuPower>();

	/**
	 * Like mMenuMap, this is replaced wholesale by initData rather than added to.
	 */
	public LinkedHashMap<String, MainMenu> mAddMap = new LinkedHashMap<String, MainMenu>();

	/**
	 * 功能：
	 * 设置菜单权限
	 */
	public void getPrower() {
		// The readable handle is opened only so it can be closed after the cursor has been walked.
		SQLiteDatabase lDB = myProwerDB.getReadableDatabase();
		Cursor cursor = myProwerDB.serach();

		try {
			// Columns are read by position 0 through 10, so the query behind serach must return
			// them in exactly this order.
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {

					String url = cursor.getString(0);
					String showInNav = cursor.getString(1);
					String shortName = cursor.getString(2);
					// sort is the only column read as a plain int; every other value is stored
					// encrypted and passed through MD5.decryptDES before use.
					int sort = cursor.getInt(3);
					String sequenceCode = cursor.getString(4);
					String name = cursor.getString(5);
					String parentId = cursor.getString(6);
					String hit = cursor.getString(7);
					String systemId = cursor.getString(8);
					String parentCode = cursor.getString(9);
					String id = cursor.getString(10);

					// Only rows whose decrypted showInNav equals "true" become MenuPower entries,
					// and the comparison is case-sensitive. A row whose flag decrypts to "false"
					// or "True" is skipped entirely.
					if (MD5.decryptDES(showInNav).equals("true")) {

						MenuPower powerData = new MenuPower();

						powerData.setUrl(MD5.decryptDES(url));

						powerData.setShortName(MD5.decryptDES(shortName));
						powerData.setShowInNav(Tool.stringToBoolean(MD5.decryptDES(showInNav)));
						powerData.setHit(Tool.stringToInt(MD5.decryptDES(hit)));
						powerData.setId(Tool.stringToInt(MD5.decryptDES(id)));
						powerData.setParentCode(MD5.decryptDES(parentCode));
						powerData.setSequenceCode(MD5.decryptDES(sequenceCode));
						powerData.setSystemId(Tool.stringToInt(MD5.decryptDES(systemId)));
						powerData.setName(MD5.decryptDES(name));
						powerData.setSort(sort);
						powerData.setParentId(Tool.stringToInt(MD5.decryptDES(parentId)));
						// Each row is routed by its decrypted parent code. For example, a row with
						// "20160952" goes to mEndStationPowerList, while a code matching none of
						// the four is built but then discarded.
						if (MD5.decryptDES(parentCode).equals("20160953")) {
							mMainmenuPowerList.add(powerData);
						}
						else if (MD5.decryptDES(parentCode).equals("20160952")) {
							mEndStationPowerList.add(powerData);
						}
						else if (MD5.decryptDES(parentCode).equals("20161001")) {
							mServicePowerList.add(powerData);
						}
						else if (MD5.decryptDES(parentCode).equals("20160954")) {
							mSettingPowerList.add(powerData);
						}
					}

				}
			}
			lDB.close();

		}
		catch (Exception e) {
			e.printStackTrace();

		}
	}
}
