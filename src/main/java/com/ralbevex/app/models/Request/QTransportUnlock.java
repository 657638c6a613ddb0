/*
 * Carries query criteria for unlock applications: identifiers, an apply type, department and
 * driver names, two time windows, a state code and paging. Every field is public and all but
 * IsUnlockApply have a getter and setter; no method checks or transforms its input.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QTransportUnlock implements Serializable {
    public String UnlockNo;
    public String TransportNo;
    public int ApplyType;
    public String ApplyDeptName;
    /**
     * The apply window and the approve window below are each a Bgn and End string pair kept
     * unparsed, so their format and order are left to the caller.
     */
    public String ApplyTimeBgn;
    public String ApplyTimeEnd;
    public String ApproveDeptName;
    public String DriverName;
    public String ApproveTimeBgn;
    public String ApproveTimeEnd;
    /**
     * State, ApplyType, Page and Size are ints that read 0 until set.
     */
    public int State;
    public int Page;
    public int Size;

    /**
     * This flag has no accessor, so code that works only through getters and setters never sees
     * it. It must be set on the field directly and reads false otherwise.
     */
    public boolean IsUnlockApply;

    public String getUnlockNo() {
        return UnlockNo;
    }

    public void setUnlockNo(String unlockNo) {
        UnlockNo = unlockNo;
    }

    public String getTransportNo() {
        return TransportNo;
    }

    public void setTransportNo(String transportNo) {
        TransportNo = transportNo;
    }

    public int getApplyType() {
        return ApplyType;
    }

    public void setApplyType(int applyType) {
        ApplyType = applyType;
    }

    public String getApplyDeptName() {
        return ApplyDeptName;
    }

    public void setApplyDeptName(String applyDeptName) {
        ApplyDeptName = applyDeptName;
    }

    public String getApplyTimeBgn() {
        return ApplyTimeBgn;
    }

    public void setApplyTimeBgn(String applyTimeBgn) {
        ApplyTimeBgn = applyTimeBgn;
    }

    public String getApplyTimeEnd() {
        return ApplyTimeEnd;
    }

    public void setApplyTimeEnd(String applyTimeEnd) {
        ApplyTimeEnd = applyTimeEnd;
    }

    public String getApproveDeptName() {
        return ApproveDeptName;
    }

    public void setApproveDeptName(String approveDeptName) {
        ApproveDeptName = approveDeptName;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getApproveTimeBgn() {
        return ApproveTimeBgn;
    }

    public void setApproveTimeBgn(String approveTimeBgn) {
        ApproveTimeBgn = approveTimeBgn;
    }

    public String getApproveTimeEnd() {
        return ApproveTimeEnd;
    }

    public void setApproveTimeEnd(String approveTimeEnd) {
        ApproveTimeEnd = approveTimeEnd;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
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
