/*
 * Holds one return application record: the order and its parties, the departments involved, the
 * applicant and application details, and the audit outcome fields. Every field is public and
 * mirrored by a getter and setter that copy the value without checks, so reading Id directly or
 * through getId gives the same result. The class implements Serializable without declaring a
 * serialVersionUID, so the runtime derives one from the class shape, and adding or removing a
 * field changes it.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class OrderReturn implements Serializable {
    /**
     * Id is an int and reads 0 when no value was ever set.
     */
    public int Id;
    public String ApplyReason;
    public String OrderNo;
    public String Shipper;
    public String ShipperMobile;
    public String Consignee;
    public String ConsigneeMobile;
    public String GoodsName;
    public String GoodsNo;
    public String BgnDeptName;
    public String CurrentDeptName;
    public String EndDeptName;
    public String ApplyFlowNo;
    public String BatchFlowNo;
    public String ApplyName;
    /**
     * ApplyDate is a plain String, and no date format is parsed or enforced in this class.
     */
    public String ApplyDate;
    public String ApplyDeptName;
    /**
     * The three state codes AuditState, MakeupState and ApplyStatus are raw ints. This class
     * attaches no meaning to their values and leaves each at 0 until it is set.
     */
    public int AuditState;
    public int MakeupState;
    public int ApplyStatus;
    /**
     * AuditTime is stored as text like ApplyDate, and the audit fields are independent of
     * AuditState here: nothing keeps them consistent with each other.
     */
    public String AuditTime;
    public String AuditUserName;
    public String AuditDeptName;
    public String AuditResultRemark;

    /**
     * Each accessor below touches only its own field, so the setters can be called in any order.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getApplyReason() {
        return ApplyReason;
    }

    public void setApplyReason(String applyReason) {
        ApplyReason = applyReason;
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

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsNo() {
        return GoodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        GoodsNo = goodsNo;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public String getCurrentDeptName() {
        return CurrentDeptName;
    }

    public void setCurrentDeptName(String currentDeptName) {
        CurrentDeptName = currentDeptName;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public String getApplyFlowNo() {
        return ApplyFlowNo;
    }

    public void setApplyFlowNo(String applyFlowNo) {
        ApplyFlowNo = applyFlowNo;
    }

    public String getBatchFlowNo() {
        return BatchFlowNo;
    }

    public void setBatchFlowNo(String batchFlowNo) {
        BatchFlowNo = batchFlowNo;
    }

    public String getApplyName() {
        return ApplyName;
    }

    public void setApplyName(String applyName) {
        ApplyName = applyName;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public void setApplyDate(String applyDate) {
        ApplyDate = applyDate;
    }

    public String getApplyDeptName() {
        return ApplyDeptName;
    }

    public void setApplyDeptName(String applyDeptName) {
        ApplyDeptName = applyDeptName;
    }

    public int getAuditState() {
        return AuditState;
    }

    public void setAuditState(int auditState) {
        AuditState = auditState;
    }

    public int getMakeupState() {
        return MakeupState;
    }

    public void setMakeupState(int makeupState) {
        MakeupState = makeupState;
    }

    public int getApplyStatus() {
        return ApplyStatus;
    }

    /**
     * Stores the argument directly, so any int value, including a negative one, is accepted.
     */
    public void setApplyStatus(int applyStatus) {
        ApplyStatus = applyStatus;
    }
}
