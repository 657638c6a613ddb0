/*
 * Loads the signed-in user's identity from the private "loginUserData" preferences into static
 * fields each time a dialog built on this class is created. The fields are shared by every
 * instance, so all dialogs see the values read by whichever one was created most recently.
 */
package com.ralbevex.app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 *
 * Dailog的基类
 *
 */
public class BaseDialog extends Dialog {
	
	public BaseDialog(Context context) {
		super(context);
		// onCreate opens the preferences through mContext, so it must hold the constructor's
		// context before the dialog is shown.
		mContext = context;
	}

	Context mContext;
	
	/**
	 * Static, so one copy serves every dialog; a key missing from the preferences leaves its field
	 * as an empty string, never null.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//获取本地数据
		SharedPreferences getLoginUserDate =mContext.getSharedPreferences("loginUserData", Context.MODE_PRIVATE);
		mUserId = getLoginUserDate.getString("UserId", "");
		mUserName = getLoginUserDate.getString("UserName", "");
		mUserCompanyId = getLoginUserDate.getString("UserCompanyId", "");
		mUserCompanyName = getLoginUserDate.getString("UserCompanyName", "");
		mUserDeptId = getLoginUserDate.getString("UserDeptId", "");
		mUserDeptName = getLoginUserDate.getString("UserDeptName", "");
		mUserRoleId = getLoginUserDate.getString("UserRoleId", "");
		mUserRoleName = getLoginUserDate.getString("UserRoleName", "");
	}
}
