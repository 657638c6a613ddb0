/*
 * Base activity that prepares per-screen HTTP helpers and the cached login identity before
 * subclass code runs. onCreate registers the activity with AppManager and reads the server address
 * from the AppContext application. It then builds request params bound to this activity, wraps
 * them in the OkHttpFinal client, and copies the user fields out of "loginUserData". onDestroy
 * removes any tasks filed under this instance's key, so subclasses that override it must still
 * call super.
 */
package com.ralbevex.app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientMap;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.tool.AppManager;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;

/**
 * 作用:dialog的基类
 */
public class BaseDialogActivity extends BaseToolBarActivity implements HttpCycleContext {

	@Override
	protected boolean setCurrentText() {
		return false;
	}

	Context _Context = this;

	public String mHttpUrl = "";
	public RequestParams params;
	public HttpClientMap mHttpMap;
	public AppContext appContext;
	public HttpGsonClientMap httpGsonClientMap;
	public HttpClientJson httpClientJson;
	public HttpClientJsonList httpClientJsonList;
	/**
	 * Built from hashCode, so each activity instance gets its own key. RequestParams(this) ties
	 * requests to the key returned by getHttpTaskKey, and onDestroy uses the same key to drop
	 * them.
	 */
	protected final String HTTP_TASK_KEY = "HttpTaskKey_" + this.hashCode();
	public HttpClientOkHttpFinal mHttpClient;

	public int mSize=10;
	public ReturnMessage returnMessage;

	/**
	 * Static and overwritten on every onCreate, so these values are shared across screens of this
	 * class and reflect the last one created; absent keys read as "".
	 */
	public static String mUserId = "";
	public static String mUserName = "";
	public static String mUserCompanyId = "";
	public static String mUserCompanyName = "";
	public static String mUserDeptId = "";
	public static String mUserDeptName = "";
	public static String mUserRoleId = "";
	public static String mUserRoleName = "";
	public Toolbar toolbar;

	public ProgressDialogShow dialog = new ProgressDialogShow();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		// The application object must be an AppContext or this cast throws, and it has to be
		// assigned before mHttpUrl is read from it two lines below.
		appContext = (AppContext) getApplication();
		params = new RequestParams(this);
		mHttpMap = new HttpClientMap(_Context);
		mHttpUrl = appContext.GetHttpUrl();
		// Needs params to exist first because the client wraps that object.
		mHttpClient = new HttpClientOkHttpFinal(params);
		httpGsonClientMap = new HttpGsonClientMap(_Context);
		httpClientJsonList = new HttpClientJsonList();
		//获取本地数据
		SharedPreferences getLoginUserDate =getSharedPreferences("loginUserData", Context.MODE_PRIVATE);
		mUserId = getLoginUserDate.getString("UserId", "");
		mUserName = getLoginUserDate.getString("UserName", "");
		mUserCompanyId = getLoginUserDate.getString("UserCompanyId", "");
		mUserCompanyName = getLoginUserDate.getString("UserCompanyName", "");
		mUserDeptId = getLoginUserDate.getString("UserDeptId", "");
		mUserDeptName = getLoginUserDate.getString("UserDeptName", "");
		mUserRoleId = getLoginUserDate.getString("UserRoleId", "");
		mUserRoleName = getLoginUserDate.getString("UserRoleName", "");
		dialog._isVisible = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
	}

	@Override
	public String getHttpTaskKey() {
		return HTTP_TASK_KEY;
	}
}
