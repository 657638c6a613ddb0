/*
 * Carries order query criteria: department ids, order number, remark, state filters, paging values
 * and a creation-date range. They are exposed both as public fields and through plain getters and
 * setters that copy values without validation.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class OrderModel implements Serializable {
    public int CurrentDeptId;
    public int BgnDeptId;
    public int EndDeptId;
    public String OrderNo;
    public String Remark;
    /**
     * Page and Size are plain ints with no bounds check here, so a request that never sets them
     * leaves both at 0.
     */
    public int Page;
    public int Size;
    public int OrderState;
    /**
     * The date bounds are kept as raw Strings; nothing in this class parses them or checks that
     * InsDateBgn comes before InsDateEnd.
     */
    public String InsDateBgn;
    public String InsDateEnd;

    public String getInsDateBgn() {
        return InsDateBgn;
    }

    public void setInsDateBgn(String insDateBgn) {
        InsDateBgn = insDateBgn;
    }

    public String getInsDateEnd() {
        return InsDateEnd;
    }

    public void setInsDateEnd(String insDateEnd) {
        InsDateEnd = insDateEnd;
    }

    /**
     * NodeState is declared after the date accessors but is an ordinary instance field like the
     * others, defaulting to 0.
     */
    public int NodeState;
    public int getCurrentDeptId() {
        return CurrentDeptId;
    }

    public void setCurrentDeptId(int currentDeptId) {
        CurrentDeptId = currentDeptId;
    }

    public int getBgnDeptId() {
        return BgnDeptId;
    }

    public void setBgnDeptId(int bgnDeptId) {
        BgnDeptId = bgnDeptId;
    }

    public int getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(int endDeptId) {
        EndDeptId = endDeptId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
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

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int orderState) {
        OrderState = orderState;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getNodeState() {
        return NodeState;
    }

    public void setNodeState(int nodeState) {
        NodeState = nodeState;
    }
}
