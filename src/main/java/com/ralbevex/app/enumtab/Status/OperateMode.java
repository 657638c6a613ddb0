/*
 * Labels for the channel an order or operation came from, such as PDA, desktop, WeChat, online or
 * system-generated.
 */
package com.ralbevex.app.enumtab.Status;

/**
 * 下单方式，操作方式
 */
public class OperateMode {
    public static final String PDA = "PDA";
    public static final String PC = "电脑端";
    public static final String IOS = "IOS";
    public static final String Wechat = "微信客户端";
    public static final String Online = "网上订单";
    public static final String Systemm = "自动生成";
}
