/*
 * Holds the filter for a handover query: start and end departments, a handover number, a state
 * code, send and receive time ranges, and paging. Every field is public and has a get/set pair
 * that only reads or assigns it. The time strings are meant to follow the pattern in their
 * comments but are never parsed here, so a malformed value is passed on unchanged.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QHandOver implements Serializable {
    /**
     * 起始网点id
     */
    public  int BgnDeptId;
    /**
     * 起始网点名称
     */
    public  String BgnDeptName;
    /**
     * 到达网点
     */
    public int EndDeptId;
    /**
     * Handover number to match. It is null when unset, like every String field here.
     */
    public String HandOverNo;
    /**
     * The end department name is set independently of EndDeptId, so the two can disagree if only
     * one is changed.
     */
    public String EndDeptName;
    /**
     *交接状态 0全部 1未发出 2已发出 3未接收 4部分接收 5全部接收 6已完成
     */
    public int State;
    /**
     * 发出时间开始 yyyy-MM-dd HH:mm:ss
     */
    public String RolloutTimeBgn;
    /**
     * 发出时间结束 yyyy-MM-dd HH:mm:ss
     */
    public String RolloutTimeEnd;
    /**
     * 接收时间开始 yyyy-MM-dd HH:mm:ss
     */
    public String ReceiptTimeBgn;
    /**
     * 接收时间结束 yyyy-MM-dd HH:mm:ss
     */
    public String ReceiptTimeEnd;
    /**
     * 当前页码
     */
    public  int Page;
    /**
     * 每页显示条数
     */
    public  int Size;

    public int getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(int endDeptId) {
        EndDeptId = endDeptId;
    }

    public String getHandOverNo() {
        return HandOverNo;
    }

    public void setHandOverNo(String handOverNo) {
        HandOverNo = handOverNo;
    }

    public String getRolloutTimeBgn() {
        return RolloutTimeBgn;
    }

    /**
     * The string is stored verbatim. A begin time later than the end time is not rejected here.
     */
    public void setRolloutTimeBgn(String rolloutTimeBgn) {
        RolloutTimeBgn = rolloutTimeBgn;
    }

    public String getRolloutTimeEnd() {
        return RolloutTimeEnd;
    }

    public void setRolloutTimeEnd(String rolloutTimeEnd) {
        RolloutTimeEnd = rolloutTimeEnd;
    }

    public String getReceiptTimeBgn() {
        return ReceiptTimeBgn;
    }

    public void setReceiptTimeBgn(String receiptTimeBgn) {
        ReceiptTimeBgn = receiptTimeBgn;
    }

    public String getReceiptTimeEnd() {
        return ReceiptTimeEnd;
    }

    public void setReceiptTimeEnd(String receiptTimeEnd) {
        ReceiptTimeEnd = receiptTimeEnd;
    }

    public int getBgnDeptId() {
        return BgnDeptId;
    }

    public void setBgnDeptId(int bgnDeptId) {
        BgnDeptId = bgnDeptId;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public int getState() {
        return State;
    }

    /**
     * Any int is stored. An unset State holds 0, the same value the field comment lists for all
     * states, so leaving it unset and asking for every state send the same code.
     */
    public void setState(int state) {
        State = state;
    }

    public int getPage() {
        return Page;
    }

    /**
     * Page and Size default to 0 and accept any int; no minimum is enforced here.
     */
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
