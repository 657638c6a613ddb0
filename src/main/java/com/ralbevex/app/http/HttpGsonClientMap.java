/*
 * Builds the JSON bodies sent to the server. A payload is serialized with Gson, keeping null
 * fields, then placed in a RequestData envelope whose data field goes through MD5.encryptDES.
 * setRequestData also fills in the app version from Tool and a user field built from login values
 * in the "loginUserData" preferences. The Gson instance and the last envelope are held in fields
 * and replaced on every call.
 */
package com.ralbevex.app.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralbevex.app.models.TransferProtocol.RequestData;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.Tool;

public class HttpGsonClientMap {
    GsonBuilder builder;
    Gson gson;
    private RequestData mRequestData;
    private MD5 md5;
    Context mContext;
    public HttpGsonClientMap(Context context){
        mContext=context;
    }
    //HTTP请求组包发送
    public String GetHttpMessage(Object Obj) {
        // serializeNulls makes every unset field of Obj appear as an explicit null in the output.
        builder = new GsonBuilder().serializeNulls();
        gson = builder.create();
        String jsonObjectString = gson.toJson(Obj);
        Log.e("-GetHttpMessage->",jsonObjectString);
        // The serialized text, not Obj itself, is wrapped, so the envelope carries the payload as
        // one encrypted string. The envelope is then serialized with the same Gson.
        String JsonObject=gson.toJson(setRequestData(jsonObjectString));

        return JsonObject;

    }
    //上传升级地址
    public String GetHttpApkMessage(Object Obj) {
        // Unlike setRequestData, this path sets only the data field, with no app version or user
        // field.
        mRequestData=new RequestData();
        try {
            builder = new GsonBuilder().serializeNulls();
            gson = builder.create();
            String jsonObjectString = gson.toJson(Obj);
            String dataField= MD5.encryptDES(jsonObjectString);
            mRequestData.setDataField(dataField);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs even if the try block failed, producing an envelope whose data field was never set.
        String JsonObject=gson.toJson(mRequestData);
        return JsonObject;

    }
    //订单Json组包
    public String GetOrderMessage(String strData) {
        String jsonObjectString="";
        builder = new GsonBuilder().serializeNulls();
        gson = builder.create();
        return jsonObjectString;
    }
    //直接组包发送
    public String GetStringHttpMessage(String strData) {
        builder = new GsonBuilder().serializeNulls();
        gson = builder.create();
        // strData is wrapped as given, with no Gson pass of its own.
        String JsonObject=gson.toJson(setRequestData(strData));
        Log.e("-GetHttpMessage->",JsonObject);
        return JsonObject;

    }
    public RequestData setRequestData(String strData){
        /**封装TranferProtocol协议头数据
         * */
        mRequestData=new RequestData();
        SharedPreferences getLoginUserDate = mContext.getSharedPreferences(
                "loginUserData", Context.MODE_PRIVATE);
        // Missing keys default to empty strings, so without a saved login the user field is built
        // from "||".
        String UserId = getLoginUserDate.getString("UserId", "");
        String UserName = getLoginUserDate.getString("UserName", "");
        String UserRoleName=getLoginUserDate.getString("UserRoleName", "");
        try {
            //DataField
            mRequestData.setDataField(MD5.encryptDES(strData));
            //AppVersion
            mRequestData.setAppVersion(Tool.getVersionCode(mContext));
            Log.e("-AppVersion->",""+Tool.getVersionCode(mContext));

            //UserField
            String lUserField = UserId +"|"+ UserName +"|"+ UserRoleName;
            //userId|userName|userRoleName
            mRequestData.setUserField(MD5.encryptDES(lUserField));

        }catch (Exception e){
            // Failures are only printed. The partly filled envelope is still returned, so any
            // field after the failing step stays unset.
            e.printStackTrace();
        }
        return mRequestData;
    }
}
