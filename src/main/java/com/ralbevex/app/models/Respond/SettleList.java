/*
 * Plain holder for one settlement list row: order number, goods name and packing, total fee,
 * state, arrival and storage end times as text, begin and end department names, sender and
 * receiver contact details, and a per-instance error message. Unlike the other response classes
 * beside it, it does not implement Serializable, so it cannot pass through Java object streams.
 * The accessors only read or replace the public fields.
 */
package com.ralbevex.app.models.Respond;

public class SettleList {

    public String OrderNo;
    public String GoodsName;
    /**
     * The fee is a binary double, so sums of such values are inexact; for example, 0.1 plus 0.2
     * gives 0.30000000000000004.
     */
    public double TotalFee;
    /**
     * The package count is text here, whereas SettleModels and ReturnTransportOrder store it as an
     * int, so converting between them needs parsing.
     */
    public String GoodsPackages;
    public String  GoodsPacking;
    /**
     * Times and dates are kept as strings with no parsing or validation here, so their format is
     * whatever the caller supplies.
     */
    public String  ArriveTime;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int State;
    public String StoreEndDate;
    public String Remark;

    public String EndDeptName;
    public String BgnDeptName;

    public String Shipper;      // 发件人
    public String ShipperMobile; //发件人电话
    public String ShipperAddr;  //发件人地址

    public String Consignee;   //收件人
    public String ConsigneeMobile; //收件人电话
    public String ConsigneeAddr;   //收件人地址

    /**
     * Unlike the static Error in ReturnTransportOrder and ReturnTransportOrders, this belongs to
     * each instance and is null when never set.
     */
    public String Error;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public double getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }

    public String getGoodsPacking() {
        return GoodsPacking;
    }

    public void setGoodsPacking(String goodsPacking) {
        GoodsPacking = goodsPacking;
    }

    public String getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(String goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public String getStoreEndDate() {
        return StoreEndDate;
    }

    public void setStoreEndDate(String storeEndDate) {
        StoreEndDate = storeEndDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getArriveTime() {
        return ArriveTime;
    }

    public void setArriveTime(String arriveTime) {
        ArriveTime = arriveTime;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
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

    public String getShipperAddr() {
        return ShipperAddr;
    }

    public void setShipperAddr(String shipperAddr) {
        ShipperAddr = shipperAddr;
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
}
