/*
 * Logs a user in with two chained requests. A click sends the trimmed user name, the password and
 * the device's ANDROID_ID as request 1. The returned profile is stored in the private preferences
 * file loginUserData. Then request 61 fetches menu permissions, which replace the local permission
 * table before MainActivity opens. The wait dialog stays up across both requests. It is hidden on
 * either failure, on a rejected login, or once the permissions are saved.
 */
package com.ralbevex.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Request.MenuPower;
import com.ralbevex.app.models.UserInfo;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 登录界面
 */
public class LoginActivity extends BaseToolBarActivity implements View.OnClickListener {
    Context context = this;
    EditText LoginUserName;
    EditText LoginPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitleActivityTex(R.string.Login);
        LoginUserName = (EditText) findViewById(R.id.Login_UserName);
        LoginPassword = (EditText) findViewById(R.id.Login_Password);
        findViewById(R.id.Login_Btn).setOnClickListener(this);
    }

    @Override
    protected boolean setCurrentText() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the user name is trimmed, so spaces inside a password are sent as typed.
        String uuid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String json = mHttpMap.postLoginMap(LoginUserName.getText().toString().trim(), LoginPassword.getText().toString(), uuid);
        // params is an inherited field, so each request builds a fresh instance holding its own
        // JSON body, and getPowerHttp replaces this one later.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        dialog.showWaitDialog(context, R.string.Loading);
        mHttpClient.post(1, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                // A null user ends the flow here: nothing is saved and the permission request is
                // never made.
                UserInfo user = HttpClientJson.loginHttpReturnJson(context, jsonObject, UserInfo.class);
                if (user == null) {
                    dialog.hideWaitDialog();
                    return;
                }
                // The profile is saved before permissions are requested, so it is already stored
                // when MainActivity starts.
                saveUser(user, jsonObject);
                getPowerHttp();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
                // 0 equals Toast.LENGTH_SHORT.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
            }
        });
    }

    /**
     * 保存登录用户数据
     */
    private void saveUser(UserInfo user, JSONObject jsonObject) {
        // commit() writes synchronously and returns only afterwards, so these values are stored
        // before the permission request starts.
        getSharedPreferences("loginUserData", MODE_PRIVATE).edit()
                .putString("UserId", user.getId())
                .putString("UserName", user.getName())
                .putString("UserCompanyId", user.getCompanyId())
                .putString("UserCompanyName", user.getCompanyName())
                .putString("UserDeptId", user.getDeptId())
                .putString("UserDeptName", user.getDeptName())
                .putString("UserRoleId", user.getRoleId())
                .putString("UserRoleName", user.getRoleName())
                .commit();
        try {
            // UserInfo.SameLabelMinusCount is static, so fastjson leaves it unset: read it from the payload
            UserInfo.setSameLabelMinusCount(JSON.parseObject(MD5.decryptDES(jsonObject.getString("DataFiled")))
                    .getIntValue("SameLabelMinusCount"));
        } catch (Exception e) {
            // If DataFiled is missing or can't be decrypted or parsed, the setter is never reached
            // and the static count keeps its earlier value.
            e.printStackTrace();
        }
        // Only a positive count replaces the inherited mSameLabelMinusCount. For example, a server
        // value of 3 sets it to 3, while 0 leaves whatever value it already had.
        if (UserInfo.getSameLabelMinusCount() > 0) {
            mSameLabelMinusCount = UserInfo.getSameLabelMinusCount();
        }
    }

    /**
     * 获取菜单权限, 保存后进入主界面
     */
    private void getPowerHttp() {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), httpGsonClientMap.GetStringHttpMessage("{}"));
        mHttpClient.post(61, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                List<MenuPower> menuPowers = httpClientJsonList.GetPower(jsonObject.toString());
                // The old rows are deleted before inserting, so a previous user's menu permissions
                // don't mix with this user's.
                myProwerDB.delete();
                myProwerDB.insert(menuPowers);
                dialog.hideWaitDialog();
                startActivity(new Intent(context, MainActivity.class));
                // finish() removes the login screen from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
                // When this fails, the profile saved by saveUser stays stored while the user
                // remains on the login screen; another click repeats both requests.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
            }
        });
    }
}
