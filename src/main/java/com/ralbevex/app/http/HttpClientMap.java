/*
 * Builds request bodies for the server as JSON strings. A model is serialized with fastjson, its
 * text is passed through MD5.encryptDES into DataField, and the RequestData envelope is serialized
 * with null fields kept. Requests other than login also get a UserField built from the saved login
 * data and passed through MD5.encryptDES.
 */
package com.ralbevex.app.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ralbevex.app.models.CustInfoModel;
import com.ralbevex.app.models.CustomerModel;
import com.ralbevex.app.models.Login;
import com.ralbevex.app.models.TransferProtocol.RequestData;
import com.ralbevex.app.tool.MD5;

public class HttpClientMap {
	Context mContext;
	private MD5  md5;
	/**
	 * Replaced on every call, so it holds the envelope of the most recent request built by this
	 * instance.
	 */
	private RequestData mRequestData;
	public HttpClientMap(Context context) {
		mContext=context;
	}
	/**
	 * Only the Login model is encrypted into DataField, and no UserField is set on this envelope.
	 * Returns "" if anything throws.
	 */
	public  String postLoginMap(String userName,String password,String uID) {
		 String jsonObjectString="";
		 mRequestData=new RequestData();
		 try{
		 String jsonString=JSON.toJSONString(new Login(userName, password,uID),false);
		 mRequestData.setDataField( MD5.encryptDES(jsonString));//数据加密
		 jsonObjectString=JSON.toJSONString(mRequestData,SerializerFeature.WriteMapNullValue);//json对象转换成String
		 }catch(Exception e){
		  e.printStackTrace();
		 }
		 return jsonObjectString;
		 }
	
	public  String GetVipNoMessage(String vipNo) {
		 String jsonObjectString="";
		 mRequestData=new RequestData();
		 try{
		 String jsonString=JSON.toJSONString(new CustomerModel(vipNo),false);
		 // setRequestData replaces the envelope created just above and adds the user field.
		 jsonObjectString=JSON.toJSONString(setRequestData(jsonString),SerializerFeature.WriteMapNullValue);//json对象转换成String
		 }catch(Exception e){
		  e.printStackTrace();
		 }
		 return jsonObjectString;
		}

	public  String GetMessage(String mobile) {
		 String jsonObjectString="";
		 mRequestData=new RequestData();
		 try{
		 String jsonString=JSON.toJSONString(new CustInfoModel(mobile),false);
		 jsonObjectString=JSON.toJSONString(setRequestData(jsonString),SerializerFeature.WriteMapNullValue);//json对象转换成String
		 }catch(Exception e){
		  e.printStackTrace();
		 }
		 return jsonObjectString;
		 }
	
	
	
	public RequestData setRequestData(String DataFiled) {//构造加密的数据字段和用户字段
		mRequestData=new RequestData();
		// Mode 0 is Context.MODE_PRIVATE. Missing keys read as "", so with no saved login the user
		// field becomes "||" before encryption.
		SharedPreferences getLoginUserDate = mContext.getSharedPreferences("loginUserData",0);//读取登录用户数据
		String UserId=getLoginUserDate.getString("UserId", "");//用户ID
		String UserName=getLoginUserDate.getString("UserName", "");//用户姓名
		String UserRoleName=getLoginUserDate.getString("UserRoleName", "");//用户角色名称
		
		try{
		mRequestData.setDataField( MD5.encryptDES(DataFiled));//数据加密
		 // For example, id "12", name "ann" and role "driver" give "12|ann|driver".
		 String UserField=UserId+"|"+UserName+"|"+UserRoleName;
		 mRequestData.setUserField( MD5.encryptDES(UserField));
		}catch(Exception e){
			 e.printStackTrace();
		}
		return mRequestData;
	}
}
