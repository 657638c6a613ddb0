/*
 * Carries query criteria for return applications in the same shape as the order query: public
 * fields with matching getters and setters that store values unchecked.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QOrderReturn implements Serializable {
    public String OrderNo;
    public int ApplyStatus;
    /**
     * BgnTime and EndTime are kept as strings and never parsed, so their format, and whether
     * BgnTime comes before EndTime, rest on whoever builds and reads the object.
     */
    public String BgnTime;
    public String EndTime;
    /**
     * Each int code here, like ApplyStatus above and StoredDays and ApplyReason below, reads 0
     * when never set, which cannot be told apart from a deliberate 0.
     */
    public int ApproveStatus;
    public String FlowNo;
    public int StoredDays;
    public int ApplyReason;
    public int Page;
    public int Size;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getApplyStatus() {
        return ApplyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        ApplyStatus = applyStatus;
    }

    public String getBgnTime() {
        return BgnTime;
    }

    public void setBgnTime(String bgnTime) {
        BgnTime = bgnTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getApproveStatus() {
        return ApproveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        ApproveStatus = approveStatus;
    }

    public String getFlowNo() {
        return FlowNo;
    }

    public void setFlowNo(String flowNo) {
        FlowNo = flowNo;
    }

    public int getStoredDays() {
        return StoredDays;
    }

    public void setStoredDays(int storedDays) {
        StoredDays = storedDays;
    }

    public int getApplyReason() {
        return ApplyReason;
    }

    public void setApplyReason(int applyReason) {
        ApplyReason = applyReason;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }
}
