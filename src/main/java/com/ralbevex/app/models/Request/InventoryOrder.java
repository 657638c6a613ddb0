/*
 * Holds one order line of an inventory record: the ids tying it to an inventory and an order, plus
 * int counts and flags, each reachable through public fields or plain getters and setters. Unlike
 * InputOrder, it is not Serializable.
 */
package com.ralbevex.app.models.Request;

public class InventoryOrder {

    public int InventoryId;
    public int OrderId;
    public int LabelType;
    /**
     * The counts are independent ints. Nothing checks that MoreCount or LessCount fits GoodsCount,
     * and negative values are accepted.
     */
    public int GoodsCount;
    public int MoreCount;
    public int LessCount;
    public int DamageCount;
    /**
     * IsException is not derived from the counts; a LessCount of 2 leaves it at 0 until a caller
     * sets it.
     */
    public int IsException;
    public int IsPlan;
    public String OrderNo;


    public int getInventoryId() {
        return InventoryId;
    }

    public void setInventoryId(int inventoryId) {
        InventoryId = inventoryId;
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

    public int getLabelType() {
        return LabelType;
    }

    public void setLabelType(int labelType) {
        LabelType = labelType;
    }

    public int getGoodsCount() {
        return GoodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        GoodsCount = goodsCount;
    }

    public int getMoreCount() {
        return MoreCount;
    }

    public void setMoreCount(int moreCount) {
        MoreCount = moreCount;
    }

    public int getLessCount() {
        return LessCount;
    }

    public void setLessCount(int lessCount) {
        LessCount = lessCount;
    }

    public int getDamageCount() {
        return DamageCount;
    }

    public void setDamageCount(int damageCount) {
        DamageCount = damageCount;
    }

    public int getIsException() {
        return IsException;
    }

    public void setIsException(int isException) {
        IsException = isException;
    }

    public int getIsPlan() {
        return IsPlan;
    }

    public void setIsPlan(int isPlan) {
        IsPlan = isPlan;
    }
}
