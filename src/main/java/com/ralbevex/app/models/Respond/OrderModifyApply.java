/*
 * Describes one request to change an order, from the applying side (company, department, user,
 * date, cause, ApplyState) to the approval side (approver ids, state, date, remark, suggestion).
 * Every field is public with a plain getter and setter and no validation, so a record not yet
 * approved keeps 0 in the approve ids and null in the approve strings. Unlike HandOver and
 * OrderModifyItems, Error here is an instance field, so each application carries its own value.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class OrderModifyApply implements Serializable{


    /**
     * FlowNo : 申请流水号
     * OrderId : 订单编号
     * OrderNo : 订单号码
     * OrderType : 订单类型
     * CompanyId : 申请公司
     * DeptId : 申请部门
     * ApplyUserId : 申请人
     * ApplyDate : 申请时间
     * ApplyState : 申请状态 审批中，审批通过，审批驳回
     * ChangeCause : 变更原因
     * Error : 1=成功
     * ApproveState : 审批状态
     * ApproveCompanyId : 审批公司
     * ApproveDeptId : 审批单位
     * ApproveUserId : 审批人
     * ApproveDate : 审批时间
     * Remark : 审批备注
     * ApproveSuggestion : 审批意见
     */

    public String FlowNo;
    /**
     * OrderId and OrderNo are stored separately; nothing checks that they refer to the same order.
     */
    public int OrderId;
    public String OrderNo;
    public int OrderType;
    public int CompanyId;
    public int DeptId;
    public int ApplyUserId;
    /**
     * ApplyDate and ApproveDate are unparsed Strings, so any text is accepted and comparing them
     * as times needs parsing by the caller.
     */
    public String ApplyDate;
    /**
     * ApplyState and ApproveState are independent ints; setting one never changes the other, and
     * nothing here keeps them consistent.
     */
    public int ApplyState;
    public String ChangeCause;
    /**
     * Error defaults to null and belongs to this instance only, so setError on one application
     * leaves the others untouched.
     */
    public String Error;
    public int ApproveState;
    /**
     * ApproveUser is a String kept beside the numeric ApproveUserId; neither is derived from the
     * other, so setting only one leaves the other at null or 0.
     */
    public String ApproveUser;
    public int ApproveCompanyId;
    public int ApproveDeptId;
    public int ApproveUserId;
    public String ApproveDate;
    public String Remark;
    public String ApproveSuggestion;

    public String getFlowNo() {
        return FlowNo;
    }

    public void setFlowNo(String flowNo) {
        FlowNo = flowNo;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getDeptId() {
        return DeptId;
    }

    public void setDeptId(int deptId) {
        DeptId = deptId;
    }

    public int getApplyUserId() {
        return ApplyUserId;
    }

    public void setApplyUserId(int applyUserId) {
        ApplyUserId = applyUserId;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public void setApplyDate(String applyDate) {
        ApplyDate = applyDate;
    }

    public int getApplyState() {
        return ApplyState;
    }

    public void setApplyState(int applyState) {
        ApplyState = applyState;
    }

    public String getChangeCause() {
        return ChangeCause;
    }

    public void setChangeCause(String changeCause) {
        ChangeCause = changeCause;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public int getApproveState() {
        return ApproveState;
    }

    public void setApproveState(int approveState) {
        ApproveState = approveState;
    }

    public String getApproveUser() {
        return ApproveUser;
    }

    public void setApproveUser(String approveUser) {
        ApproveUser = approveUser;
    }

    public int getApproveCompanyId() {
        return ApproveCompanyId;
    }

    public void setApproveCompanyId(int approveCompanyId) {
        ApproveCompanyId = approveCompanyId;
    }

    public int getApproveDeptId() {
        return ApproveDeptId;
    }

    public void setApproveDeptId(int approveDeptId) {
        ApproveDeptId = approveDeptId;
    }

    public int getApproveUserId() {
        return ApproveUserId;
    }

    public void setApproveUserId(int approveUserId) {
        ApproveUserId = approveUserId;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    public void setApproveDate(String approveDate) {
        ApproveDate = approveDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getApproveSuggestion() {
        return ApproveSuggestion;
    }

    public void setApproveSuggestion(String approveSuggestion) {
        ApproveSuggestion = approveSuggestion;
    }
}
