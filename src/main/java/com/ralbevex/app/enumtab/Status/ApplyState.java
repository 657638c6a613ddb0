/*
 * Display strings for an order's submission state: not submitted, submitted, or withdrawn.
 */
package com.ralbevex.app.enumtab.Status;

/**
 * 提交待审批
 */
public class ApplyState {
    public static final String UnCommited = "未提交"; // 未提交新订单
    public static final String Commited = "已提交"; // 提交新订单
    public static final String Canceled = "已撤销"; // 撤消已提交的订单
}
