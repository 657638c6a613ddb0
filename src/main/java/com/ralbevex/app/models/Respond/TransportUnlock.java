/*
 * Holds one request to unlock a transport run: the transport, its start and end departments and
 * driver, who applied and why, who approved and with what remark, and the outcome state. The
 * fields are public and each getter or setter touches exactly one of them, so there is no
 * validation or derived value. A record begins with 0 and null everywhere; the applicant and
 * approver groups are filled independently, and Error can carry a failure message beside the data.
 * It implements Serializable, so instances can pass through Java serialization.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

/**
 * No constructor is declared, so instances start empty from the implicit no-argument constructor.
 */
public class TransportUnlock implements Serializable {
    /**
     * Null unless set; setting it leaves the other fields as they were.
     */
    public String Error;
    public int Id;
    public String ApplyNo;
    /**
     * The numeric id and text number of the transport are stored separately; nothing here keeps
     * them in step.
     */
    public int TransportId;
    public String TransportNo;
    public int BgnDeptId;
    public String BgnDeptName;
    public int EndDeptId;
    public String EndDeptName;
    /**
     * Driver id, name and plate are stored as plain values, not looked up from the id.
     */
    public int DriverId;
    public String DriverName;
    public String PlateNumber;

    /**
     * Applicant side: company, department and user are each held as an id plus a name, set
     * separately.
     */
    public int ApplyCompanyId;
    public String ApplyCompanyName;
    public int ApplyDeptId;
    public String ApplyDeptName;
    public int ApplyUserId;
    public String ApplyUserName;
    /**
     * Time as an unparsed string; its format is whatever the producer writes.
     */
    public String ApplyTime;
    public String ApplyCause;

    /**
     * The approver side mirrors the applicant fields and stays at 0 or null until a caller fills
     * it.
     */
    public int ApproveCompanyId;
    public String ApproveCompanyName;
    public int ApproveDeptId;
    public String ApproveDeptName;
    public int ApproveUserId;
    public String ApproveUserName;
    public String ApproveTime;
    public String ApproveRemark;
    //1同意 2不同意
    public int State;
    //状态说明
    public String StateRemark;

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Text request number, separate from the numeric Id.
     */
    public String getApplyNo() {
        return ApplyNo;
    }

    public void setApplyNo(String applyNo) {
        ApplyNo = applyNo;
    }

    public int getTransportId() {
        return TransportId;
    }

    public void setTransportId(int transportId) {
        TransportId = transportId;
    }

    public String getTransportNo() {
        return TransportNo;
    }

    public void setTransportNo(String transportNo) {
        TransportNo = transportNo;
    }

    /**
     * Start and end departments each have an id and a name, set separately.
     */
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

    public int getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(int endDeptId) {
        EndDeptId = endDeptId;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public int getDriverId() {
        return DriverId;
    }

    public void setDriverId(int driverId) {
        DriverId = driverId;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public int getApplyCompanyId() {
        return ApplyCompanyId;
    }

    public void setApplyCompanyId(int applyCompanyId) {
        ApplyCompanyId = applyCompanyId;
    }

    public String getApplyCompanyName() {
        return ApplyCompanyName;
    }

    public void setApplyCompanyName(String applyCompanyName) {
        ApplyCompanyName = applyCompanyName;
    }

    public int getApplyDeptId() {
        return ApplyDeptId;
    }

    public void setApplyDeptId(int applyDeptId) {
        ApplyDeptId = applyDeptId;
    }

    public String getApplyDeptName() {
        return ApplyDeptName;
    }

    public void setApplyDeptName(String applyDeptName) {
        ApplyDeptName = applyDeptName;
    }

    public int getApplyUserId() {
        return ApplyUserId;
    }

    public void setApplyUserId(int applyUserId) {
        ApplyUserId = applyUserId;
    }

    public String getApplyUserName() {
        return ApplyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        ApplyUserName = applyUserName;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String applyTime) {
        ApplyTime = applyTime;
    }

    public String getApplyCause() {
        return ApplyCause;
    }

    public void setApplyCause(String applyCause) {
        ApplyCause = applyCause;
    }

    public int getApproveCompanyId() {
        return ApproveCompanyId;
    }

    public void setApproveCompanyId(int approveCompanyId) {
        ApproveCompanyId = approveCompanyId;
    }

    public String getApproveCompanyName() {
        return ApproveCompanyName;
    }

    public void setApproveCompanyName(String approveCompanyName) {
        ApproveCompanyName = approveCompanyName;
    }

    public int getApproveDeptId() {
        return ApproveDeptId;
    }

    public void setApproveDeptId(int approveDeptId) {
        ApproveDeptId = approveDeptId;
    }

    public String getApproveDeptName() {
        return ApproveDeptName;
    }

    public void setApproveDeptName(String approveDeptName) {
        ApproveDeptName = approveDeptName;
    }

    public int getApproveUserId() {
        return ApproveUserId;
    }

    public void setApproveUserId(int approveUserId) {
        ApproveUserId = approveUserId;
    }

    public String getApproveUserName() {
        return ApproveUserName;
    }

    public void setApproveUserName(String approveUserName) {
        ApproveUserName = approveUserName;
    }

    public String getApproveTime() {
        return ApproveTime;
    }

    /**
     * Not filled in automatically when State changes.
     */
    public void setApproveTime(String approveTime) {
        ApproveTime = approveTime;
    }

    public String getApproveRemark() {
        return ApproveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        ApproveRemark = approveRemark;
    }

    /**
     * Returns 0 until set, which is neither of the values listed at the field, so a fresh record
     * reads as neither agreed nor refused.
     */
    public int getState() {
        return State;
    }

    /**
     * Stores any int without a check; StateRemark is not updated with it and must be set on its
     * own.
     */
    public void setState(int state) {
        State = state;
    }

    public String getStateRemark() {
        return StateRemark;
    }

    public void setStateRemark(String stateRemark) {
        StateRemark = stateRemark;
    }
}
