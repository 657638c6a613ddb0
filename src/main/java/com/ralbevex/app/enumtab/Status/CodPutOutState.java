/*
 * Cash-on-delivery payout states, as numeric codes and display names paired by order, such as code
 * 9 with 已放款.
 */
package com.ralbevex.app.enumtab.Status;

/**
 * 代收货款放款状态
 */
public class CodPutOutState {

    public static int CodGiving = 4;  // 放款中
    public static int CodGave = 9;  // 已放款
    public static int CodGaveFail = 10;  // 放款失败
    public static int CodUnGive = 11; // 未放款

    public static String  CodGivingName = "放款中";
    public static String  CodGaveName = "已放款";
    public static String  CodGaveFailName = "放款失败";
    public static String  CodUnGiveName = "未放款";
}
