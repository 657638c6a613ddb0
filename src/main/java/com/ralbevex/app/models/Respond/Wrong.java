/*
 * Describes one discrepancy on a waybill: the order and department, its type and reason, the count
 * and labels of the goods involved, contact details, how it was handled, and whether a claim or
 * unlock applies. Fields are public and each accessor reads or writes one of them with no checks.
 * The claim and unlock flags each appear twice, as a boolean and as an int, held in separate
 * fields that are never synced here. It implements Serializable.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;
import java.util.List;

/**
 * 差异信息
 */

public class Wrong implements Serializable {
    public String Error;
    public String FlowNo;
    public int CompanyId;
    public int DeptId;
    public int OrderId;
    public String OrderNo;
    //0：运单 1：漏货 2：虚假运单
    public int Type;
    public String Reason;
    /**
     * OperateTime and ManageTime are unparsed strings in whatever format the producer writes.
     */
    public String OperateTime;
    /**
     * Stored apart from Labels, and nothing here checks it against the list size; a count of 3
     * with two labels is kept as is.
     */
    public int WrongGoodsCount;
    public List<String> Labels;
    public String ContactMobile;
    public String ContactName;
    public String ManageTime;
    /**
     * Handling side: company, department and user ids plus the user name, filled separately from
     * the reporting CompanyId and DeptId above.
     */
    public int ManageCompanyId;
    public int ManageDeptId;
    public int ManageUserId;
    public String ManageUserName;
    /**
     * An int code stored as given; nothing here limits its values.
     */
    public int ApproveState;
    public String ManageRecommend;
    public String InsUser;
    /**
     * NeedClaim and IsNeedClaim are separate fields, and setting one leaves the other unchanged,
     * so producers must set the one their readers use.
     */
    public boolean NeedClaim;
    public int IsNeedClaim;
    /**
     * Likewise, Unlock and IsUnLock are independent; writing true to one leaves the other at its
     * old value, 0 for a fresh object.
     */
    public boolean Unlock;
    public int IsUnLock;
    public int Id;

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getFlowNo() {
        return FlowNo;
    }

    public void setFlowNo(String flowNo) {
        FlowNo = flowNo;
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

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getOperateTime() {
        return OperateTime;
    }

    public void setOperateTime(String operateTime) {
        OperateTime = operateTime;
    }

    public int getWrongGoodsCount() {
        return WrongGoodsCount;
    }

    public void setWrongGoodsCount(int wrongGoodsCount) {
        WrongGoodsCount = wrongGoodsCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this object; null until set.
     */
    public List<String> getLabels() {
        return Labels;
    }

    /**
     * Keeps the caller's list by reference, so later changes by the caller are visible here.
     */
    public void setLabels(List<String> labels) {
        Labels = labels;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public void setContactMobile(String contactMobile) {
        ContactMobile = contactMobile;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public int getManageCompanyId() {
        return ManageCompanyId;
    }

    public void setManageCompanyId(int manageCompanyId) {
        ManageCompanyId = manageCompanyId;
    }

    public int getManageDeptId() {
        return ManageDeptId;
    }

    public void setManageDeptId(int manageDeptId) {
        ManageDeptId = manageDeptId;
    }

    public int getManageUserId() {
        return ManageUserId;
    }

    public void setManageUserId(int manageUserId) {
        ManageUserId = manageUserId;
    }

    public String getManageUserName() {
        return ManageUserName;
    }

    public void setManageUserName(String manageUserName) {
        ManageUserName = manageUserName;
    }

    public String getManageTime() {
        return ManageTime;
    }

    public void setManageTime(String manageTime) {
        ManageTime = manageTime;
    }

    public boolean isNeedClaim() {
        return NeedClaim;
    }

    public void setNeedClaim(boolean needClaim) {
        NeedClaim = needClaim;
    }

    public int getIsNeedClaim() {
        return IsNeedClaim;
    }

    public void setIsNeedClaim(int isNeedClaim) {
        IsNeedClaim = isNeedClaim;
    }

    public boolean isUnlock() {
        return Unlock;
    }

    public void setUnlock(boolean unlock) {
        Unlock = unlock;
    }

    public int getIsUnLock() {
        return IsUnLock;
    }

    public void setIsUnLock(int isUnLock) {
        IsUnLock = isUnLock;
    }

    public String getManageRecommend() {
        return ManageRecommend;
    }

    public void setManageRecommend(String manageRecommend) {
        ManageRecommend = manageRecommend;
    }

    public int getApproveState() {
        return ApproveState;
    }

    public void setApproveState(int approveState) {
        ApproveState = approveState;
    }

    public String getInsUser() {
        return InsUser;
    }

    public void setInsUser(String insUser) {
        InsUser = insUser;
    }
}
