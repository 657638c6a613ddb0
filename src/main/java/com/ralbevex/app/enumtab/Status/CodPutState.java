/*
 * Display strings for collected cash: not collected, collected but not remitted, and remitted.
 */
package com.ralbevex.app.enumtab.Status;

/**
 * 回款/上交
 */
public class CodPutState {
    public static final String Uncommit = "未收";
    public static final String Commited = "已收未回";
    public static final String CodUnGive = "已回款";
}
