/*
 * Holds one order row as a serializable record in which every public field has a getter and setter
 * that only return or assign it, so direct field access and the accessors see the same value.
 * Nothing here computes, converts or checks a value, so Strings stay null, ints 0 and the boolean
 * false until set. Most ids and amounts are Strings, while CreateDeptId, SaleUserId,
 * OrderInsUserId, IsWaitNoTice and NodeState are int, so callers must pass the matching type.
 * ReturnListOrder carries lists of these records. No serialVersionUID is declared, so the computed
 * stream identity changes when members are added or removed.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class RespondOrder implements Serializable {

    /**
     * InsDate is kept as text and nothing in this class parses it, so it keeps whatever format the
     * setter was given.
     */
    public String InsDate;
    /**
     * The Bgn and End groups each pair an id with a name, both as Strings. RespondTransport keeps
     * the same ids as int, so copying between the two needs Integer.parseInt, which throws on null
     * or empty text.
     */
    public String BgnCompanyId;
    public String BgnCompanyName;
    public String BgnDeptId;
    public String BgnDeptName;
    public String EndCompanyId;
    public String EndCompanyName;
    public String EndDeptId;
    public String EndDeptName;
    /**
     * Consignee, ConsigneeMobile and ConsigneeAddr take any text, and no format or length is
     * checked for the mobile number.
     */
    public String Consignee;
    public String ConsigneeMobile;
    public String ConsigneeAddr;
    /**
     * CurrentDeptId and CurrentDeptName are held apart from the Bgn and End fields, so updating
     * the current department means setting both the id and the name.
     */
    public String CurrentDeptId;
    public String CurrentDeptName;
    /**
     * State is a String here, separate from the int NodeState below, and changing one leaves the
     * other as it was.
     */
    public String State;

    public String getInsDate() {
        return InsDate;
    }

    public void setInsDate(String insDate) {
        InsDate = insDate;
    }

    public String getBgnCompanyId() {
        return BgnCompanyId;
    }

    public void setBgnCompanyId(String bgnCompanyId) {
        BgnCompanyId = bgnCompanyId;
    }

    public String getBgnCompanyName() {
        return BgnCompanyName;
    }

    public void setBgnCompanyName(String bgnCompanyName) {
        BgnCompanyName = bgnCompanyName;
    }

    public String getBgnDeptId() {
        return BgnDeptId;
    }

    public void setBgnDeptId(String bgnDeptId) {
        BgnDeptId = bgnDeptId;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public String getEndCompanyId() {
        return EndCompanyId;
    }

    public void setEndCompanyId(String endCompanyId) {
        EndCompanyId = endCompanyId;
    }

    public String getEndCompanyName() {
        return EndCompanyName;
    }

    public void setEndCompanyName(String endCompanyName) {
        EndCompanyName = endCompanyName;
    }

    public String getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(String endDeptId) {
        EndDeptId = endDeptId;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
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

    public String getConsigneeAddr() {
        return ConsigneeAddr;
    }

    public void setConsigneeAddr(String consigneeAddr) {
        ConsigneeAddr = consigneeAddr;
    }

    public String getCurrentDeptId() {
        return CurrentDeptId;
    }

    public void setCurrentDeptId(String currentDeptId) {
        CurrentDeptId = currentDeptId;
    }

    public String getCurrentDeptName() {
        return CurrentDeptName;
    }

    public void setCurrentDeptName(String currentDeptName) {
        CurrentDeptName = currentDeptName;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String Id;
    //运单号
    public String OrderNo;
    //运单类型
    public String OrderType;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }
    /**
     * Error is an instance field, null until set, unlike the static Error in list wrappers such as
     * ReturnListOrder.
     */
    public String Error;

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
    /**
     * PrintedCount, Freight and GoodsPackages are text, so arithmetic needs parsing first. Freight
     * values "10" and "2.5" give 12.5 only after Double.parseDouble on each, and parsing null or
     * empty text throws.
     */
    public String PrintedCount;
    //运费
    public String Freight;
    public String GoodsPackages;

    public String getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(String goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getPrintedCount() {
        return PrintedCount;
    }

    public void setPrintedCount(String printedCount) {
        PrintedCount = printedCount;
    }

    public int getIsWaitNoTice() {
        return IsWaitNoTice;
    }

    public void setIsWaitNoTice(int isWaitNoTice) {
        IsWaitNoTice = isWaitNoTice;
    }

    /**
     * IsWaitNoTice is an int that defaults to 0. Its getter and setter sit above it, which Java
     * allows for fields.
     */
    public int IsWaitNoTice;

    /**
     * NodeState defaults to 0, so an unset value reads the same as an explicit 0.
     */
    public int NodeState;

    public int getNodeState() {
        return NodeState;
    }

    public void setNodeState(int nodeState) {
        NodeState = nodeState;
    }

    /**
     * 制单单位ID
     */
    public int CreateDeptId;
    /**
     * 制单单位
     */
    public String CreateDeptName;

    /**
     * Returns the int CreateDeptId, which defaults to 0, while CurrentDeptId and the Bgn and End
     * ids are Strings.
     */
    public int getCreateDeptId() {
        return CreateDeptId;
    }

    public void setCreateDeptId(int createDeptId) {
        CreateDeptId = createDeptId;
    }

    public String getCreateDeptName() {
        return CreateDeptName;
    }

    public void setCreateDeptName(String createDeptName) {
        CreateDeptName = createDeptName;
    }

    /**
     * 是否被选中
     */
    public boolean isCheck;

    /**
     * isCheck and setCheck expose the flag as the bean property check. The field is not transient,
     * so the selection is written out with the rest of the object.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
    /**
     * User ids are int and names are String, set separately, so a name is never looked up from its
     * id here.
     */
    public int SaleUserId;
    public String SaleUserName;
    public int OrderInsUserId;
    public String OrderInsUserName;

    public int getSaleUserId() {
        return SaleUserId;
    }

    public void setSaleUserId(int saleUserId) {
        SaleUserId = saleUserId;
    }

    public String getSaleUserName() {
        return SaleUserName;
    }

    public void setSaleUserName(String saleUserName) {
        SaleUserName = saleUserName;
    }

    public int getOrderInsUserId() {
        return OrderInsUserId;
    }

    public void setOrderInsUserId(int orderInsUserId) {
        OrderInsUserId = orderInsUserId;
    }

    public String getOrderInsUserName() {
        return OrderInsUserName;
    }

    public void setOrderInsUserName(String orderInsUserName) {
        OrderInsUserName = orderInsUserName;
    }

    /**
     * The shipper fields mirror the consignee fields and are likewise free text with no checks.
     */
    public String Shipper;
    public String ShipperMobile;

    public String ShipperAddr;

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

    public String getShipperAddr() {
        return ShipperAddr;
    }

    public void setShipperAddr(String shipperAddr) {
        ShipperAddr = shipperAddr;
    }
}
