/*
 * Display strings for an order's approval review state: pending, approved, or rejected.
 */
package com.ralbevex.app.enumtab.Status;

/**
 * 审批待提交
 */
public class ApproveState {
    public static final String UnApprove = "未审批";// 新建订单，未审核
    public static final String Certified = "已通过";// 审核通过
    public static final String Rejected = "已驳回";// 审核驳回

}
