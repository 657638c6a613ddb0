/*
 * Carries one application record about a goods order: the applicant side, the auditing side, the
 * order's shipper and consignee, and insert and update stamps. Every field is public and is also
 * reachable through a getter and setter pair that stores or returns the value unchanged, with no
 * validation or conversion. Because it implements Serializable, an instance can be passed as a
 * whole through Java serialization.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class ApplyOrderReturn implements Serializable {
    /**
     * Numeric ids default to 0 and String fields to null until set, so a caller cannot tell an
     * unset id from an id of 0.
     */
    public int Id;//ID
    public String ApplyFlowNum;//流水号
    public int ApplyCompanyId;//申请人单位ID
    /**
     * ApplyStatus and AuditStatus are separate ints. No values are defined for them here, so their
     * meaning comes from whatever code fills them.
     */
    public int ApplyStatus;//申请状态
    public String ApplyCompanyName;//申请人单位名称
    /**
     * The audit side mirrors the apply side at company, department and user level. Each level is
     * an int id plus a String name, set independently and never checked against each other.
     */
    public int AuditCompanyId;//审核人单位ID
    public String AuditCompanyName;//审核人单位名称
    /**
     * OrderId and OrderNo both name the order, and nothing here keeps the two consistent.
     */
    public int OrderId;//货单ID
    public String OrderNo;//货单号
    /**
     * Shipper and consignee contacts are free text, and mobile numbers are neither parsed nor
     * validated.
     */
    public String Shipper;//发件人
    public String ShipperMobile;//发件人电话
    public String Consignee;//收件人
    public String ConsigneeMobile;//收件人电话
    public String BgnDeptName;//始发部门名称
    public String EndDeptName;//目的部门名称
    /**
     * StoredDays is a String, so any arithmetic on it needs a parse by the caller, and that parse
     * fails on null or non-numeric text.
     */
    public String StoredDays;//已存储天数
    public String ApplyReason;//申请原因
    /**
     * The applicant's department and user are recorded apart from ApplyCompanyId, so a record can
     * carry any combination of the three.
     */
    public int ApplyDeptId;//申请部门ID
    public String ApplyDeptName;//申请部门名称
    public int ApplyUserId;//申请人ID
    public String ApplyUserName;//申请人姓名
    public int AuditDeptId;//审批部门ID
    public String AuditDeptName;//审批部门名称
    public int AuditUserId;//审批人ID
    public String AuditUserName;//审批人姓名
    public int AuditStatus;//审批状态
    public String AuditResultRemark;//审批结果说明
    /**
     * AuditTime and the insert and update times are Strings with no fixed format here. Sorting
     * them as text matches time order only if every value uses the same zero-padded layout.
     */
    public String AuditTime;//审批时间
    public String InsTime;//创建时间
    /**
     * InsUser and UpdUser are held as text, unlike the int user ids above.
     */
    public String InsUser;//创建人
    public String UpdTime;//修改时间
    public String UpdUser;//修改人

    /**
     * Each accessor reads or writes the same-named public field directly, so a write through the
     * field cannot be told apart from one through the setter.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getApplyFlowNum() {
        return ApplyFlowNum;
    }

    public void setApplyFlowNum(String applyFlowNum) {
        ApplyFlowNum = applyFlowNum;
    }

    public int getApplyCompanyId() {
        return ApplyCompanyId;
    }

    public void setApplyCompanyId(int applyCompanyId) {
        ApplyCompanyId = applyCompanyId;
    }

    public int getApplyStatus() {
        return ApplyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        ApplyStatus = applyStatus;
    }

    public String getApplyCompanyName() {
        return ApplyCompanyName;
    }

    public void setApplyCompanyName(String applyCompanyName) {
        ApplyCompanyName = applyCompanyName;
    }

    public int getAuditCompanyId() {
        return AuditCompanyId;
    }

    public void setAuditCompanyId(int auditCompanyId) {
        AuditCompanyId = auditCompanyId;
    }

    public String getAuditCompanyName() {
        return AuditCompanyName;
    }

    public void setAuditCompanyName(String auditCompanyName) {
        AuditCompanyName = auditCompanyName;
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

    public String getShipper() {
        return Shipper;
    }

    public void setShipper(String shipper) {
        Shipper = shipper;
    }

    public String getShipperMobile() {
        return ShipperMobile;
    }

    public void setShipperMobile(String shipperMobile) {
        ShipperMobile = shipperMobile;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getConsigneeMobile() {
        return ConsigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        ConsigneeMobile = consigneeMobile;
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

    public String getStoredDays() {
        return StoredDays;
    }

    public void setStoredDays(String storedDays) {
        StoredDays = storedDays;
    }

    public String getApplyReason() {
        return ApplyReason;
    }

    public void setApplyReason(String applyReason) {
        ApplyReason = applyReason;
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

    public int getAuditDeptId() {
        return AuditDeptId;
    }

    public void setAuditDeptId(int auditDeptId) {
        AuditDeptId = auditDeptId;
    }

    public String getAuditDeptName() {
        return AuditDeptName;
    }

    public void setAuditDeptName(String auditDeptName) {
        AuditDeptName = auditDeptName;
    }

    public int getAuditUserId() {
        return AuditUserId;
    }

    public void setAuditUserId(int auditUserId) {
        AuditUserId = auditUserId;
    }

    public String getAuditUserName() {
        return AuditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        AuditUserName = auditUserName;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getAuditResultRemark() {
        return AuditResultRemark;
    }

    public void setAuditResultRemark(String auditResultRemark) {
        AuditResultRemark = auditResultRemark;
    }

    /**
     * There is no setter logic linking AuditTime to AuditStatus, or the update stamps to any other
     * change.
     */
    public String getInsTime() {
        return InsTime;
    }

    public void setInsTime(String insTime) {
        InsTime = insTime;
    }

    public String getInsUser() {
        return InsUser;
    }

    public void setInsUser(String insUser) {
        InsUser = insUser;
    }

    public String getUpdUser() {
        return UpdUser;
    }

    public void setUpdUser(String updUser) {
        UpdUser = updUser;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public String getUpdTime() {
        return UpdTime;
    }

    public void setUpdTime(String updTime) {
        UpdTime = updTime;
    }
}
