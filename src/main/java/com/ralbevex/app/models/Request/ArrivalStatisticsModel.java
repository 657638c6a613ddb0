/*
 * Holds one row of arrival statistics: a destination department, an order count, totals of
 * packages, weight and volume, a set of fee amounts, and amounts split by settlement method and by
 * freight side. The class computes nothing. Each field is filled by the caller and read back
 * through public fields or getters and setters that store values unchanged.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

/**
 * 到货统计
 */

public class ArrivalStatisticsModel implements Serializable {
    /**
     * OrderNo sits beside the aggregate OrderCount, and nothing here ties the count to the number.
     */
    public String OrderNo;
    // 终端部门ID
    public String EndDeptId;
    public String EndDeptName;
    // 订单总数
    public int OrderCount;
    /**
     * Packages is a whole-number int total, while weight and volume are doubles that keep
     * fractions.
     */
    public int GoodsPackages;
    public double GoodsWeight;//重量
    public double GoodsVolume;//体积
    /**
     * Freight through CodFee are separate fee totals. No field here holds their sum, so a caller
     * that wants a total must add them.
     */
    public double Freight;
    public double IntroFee;
    public double DeliverFee;
    /**
     * OtherFee is a String, unlike the other fees, so it must be parsed before being added to
     * them, and null or non-numeric text will not parse.
     */
    public String OtherFee;
    public double InsureFee;
    public double CodAmount;
    public double CodFee;
    // 现金
    public double ClearInCash;
    // 到付
    public double ClearInCollect;
    // 月结
    public double ClearInMonthly;
    // 发货运费
    public double ShippingFreightAmount;
    // 到货运费
    public double ArrivalFreightAmount;
    // 平台运费
    public double PlatformFreightAmount;

    /**
     * Accessors read and write the public fields directly with no conversion. Unset doubles read
     * as 0.0 and unset Strings as null.
     */
    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(String endDeptId) {
        EndDeptId = endDeptId;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public double getGoodsWeight() {
        return GoodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        GoodsWeight = goodsWeight;
    }

    public double getGoodsVolume() {
        return GoodsVolume;
    }

    public void setGoodsVolume(double goodsVolume) {
        GoodsVolume = goodsVolume;
    }

    public double getFreight() {
        return Freight;
    }

    public void setFreight(double freight) {
        Freight = freight;
    }

    public double getIntroFee() {
        return IntroFee;
    }

    public void setIntroFee(double introFee) {
        IntroFee = introFee;
    }

    public double getDeliverFee() {
        return DeliverFee;
    }

    public void setDeliverFee(double deliverFee) {
        DeliverFee = deliverFee;
    }

    public String getOtherFee() {
        return OtherFee;
    }

    public void setOtherFee(String otherFee) {
        OtherFee = otherFee;
    }

    public double getInsureFee() {
        return InsureFee;
    }

    public void setInsureFee(double insureFee) {
        InsureFee = insureFee;
    }

    public double getCodAmount() {
        return CodAmount;
    }

    public void setCodAmount(double codAmount) {
        CodAmount = codAmount;
    }

    public double getCodFee() {
        return CodFee;
    }

    public void setCodFee(double codFee) {
        CodFee = codFee;
    }

    public double getClearInCash() {
        return ClearInCash;
    }

    public void setClearInCash(double clearInCash) {
        ClearInCash = clearInCash;
    }

    public double getClearInCollect() {
        return ClearInCollect;
    }

    public void setClearInCollect(double clearInCollect) {
        ClearInCollect = clearInCollect;
    }

    public double getClearInMonthly() {
        return ClearInMonthly;
    }

    public void setClearInMonthly(double clearInMonthly) {
        ClearInMonthly = clearInMonthly;
    }

    public double getShippingFreightAmount() {
        return ShippingFreightAmount;
    }

    public void setShippingFreightAmount(double shippingFreightAmount) {
        ShippingFreightAmount = shippingFreightAmount;
    }

    public double getArrivalFreightAmount() {
        return ArrivalFreightAmount;
    }

    public void setArrivalFreightAmount(double arrivalFreightAmount) {
        ArrivalFreightAmount = arrivalFreightAmount;
    }

    public double getPlatformFreightAmount() {
        return PlatformFreightAmount;
    }

    public void setPlatformFreightAmount(double platformFreightAmount) {
        PlatformFreightAmount = platformFreightAmount;
    }
}
