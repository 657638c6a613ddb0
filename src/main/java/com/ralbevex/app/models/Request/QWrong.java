/*
 * Holds query criteria keyed by order number and flow number, with a type code, an approve-state
 * code, a time window and paging, exposed as public fields and plain accessors that store values
 * unchecked.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QWrong implements Serializable {
    public String OrderNo;
    public int Type;
    public String FlowNo;
    /**
     * BgnTime and EndTime are unparsed strings. Type, ApproveState, Page and Size read 0 when
     * unset.
     */
    public String BgnTime;
    public String EndTime;
    public int ApproveState;
    public int Page;
    public int Size;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getFlowNo() {
        return FlowNo;
    }

    public void setFlowNo(String flowNo) {
        FlowNo = flowNo;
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

    public int getApproveState() {
        return ApproveState;
    }

    public void setApproveState(int approveState) {
        ApproveState = approveState;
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
