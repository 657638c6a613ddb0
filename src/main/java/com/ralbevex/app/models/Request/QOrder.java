/*
 * Holds order query criteria as a serializable bean whose public fields can also be reached
 * through plain getter and setter pairs, so a caller may read or write either way and see the same
 * value. No method checks or converts its input.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QOrder implements Serializable{
    /**
     * Strings start as null and the int fields start as 0 until set, so an unset OrderType,
     * CollectState, Page or Size looks the same as an explicit 0.
     */
    public String OrderNo;
    public int OrderType;
    public String Shipper;
    public String ShipperMobile;
    public String Consignee;
    public String ConsigneeMobile;
    public String GoodsNo;
    /**
     * Its accessor uses the usual boolean form, isSingleDirectCollect, and the field reads false
     * until set.
     */
    public boolean SingleDirectCollect;
    public int CollectState;
    /**
     * Page and Size are stored as given with no bound enforced, so zero or negative values pass
     * through unchanged.
     */
    public int Page;
    public int Size;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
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

    public String getGoodsNo() {
        return GoodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        GoodsNo = goodsNo;
    }

    public boolean isSingleDirectCollect() {
        return SingleDirectCollect;
    }

    public void setSingleDirectCollect(boolean singleDirectCollect) {
        SingleDirectCollect = singleDirectCollect;
    }

    public int getCollectState() {
        return CollectState;
    }

    public void setCollectState(int collectState) {
        CollectState = collectState;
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
