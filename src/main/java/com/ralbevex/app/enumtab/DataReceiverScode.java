/*
 * Broadcast action strings that scan receivers match, one for each handheld device type.
 */
package com.ralbevex.app.enumtab;

/**
 * 
 * 扫描枪的接收器，这里两种设备是有区别的：IData 和 SPO
 * 
 * */
public class DataReceiverScode {
 // IData 手持机扫码接收器
   public static final String  IDATA_SCAN_CUST_ACTION_SCODE="android.intent.action.SCANRESULT";
   // SPO 手持机扫码接收器
   public static final String  SUPOIN_SCN_CUST_ACTION_SCODE="com.android.server.scannerservice.broadcast";
   /**
    * Extra key under which the SPO broadcast carries the scanned data.
    */
   public static final String SUPOIN_SCN_CUST_EX_SCODE="scannerdata";
}
