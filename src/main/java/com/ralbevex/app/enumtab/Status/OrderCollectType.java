/*
 * Integer codes for how a parcel leaves: code or QR pickup, transfer out, collector check, return,
 * or not picked up.
 */
package com.ralbevex.app.enumtab.Status;

/**
 * 取件方式
 */
public class OrderCollectType {
    public static final int Code = 1; // 验证码取件
    public static final int QrCode = 2;// 二维码取件
    public static final int TransferOut = 3; // 转出
    public static final int CollectorInfo = 4; // 提货人信息确认
    public static final int ReverseBack = 5; // 退货
    public static final int NonTaking = 6; // 未取件
}
