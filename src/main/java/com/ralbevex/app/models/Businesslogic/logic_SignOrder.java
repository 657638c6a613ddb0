/*
 * Holds one order's label-printing data (order id and number, label count and type, package count,
 * a count and a sequence) in public fields with matching accessors. Instances are ordered by
 * Sequence, so a sorted collection puts the highest Sequence first.
 */
package com.ralbevex.app.models.Businesslogic;

import java.io.Serializable;

/**
 * 打印订单实体类
 */

public class logic_SignOrder implements Serializable ,Comparable<logic_SignOrder> {
    public int OrderId;
    public String OrderNo;
    public int Labels;
    public int OrderType;
    public int GoodsPackages;
    public int Count;
    public int Sequence;
    public int LabelType;
    public int getSequence() {
        return Sequence;
    }

    public void setSequence(int sequence) {
        Sequence = sequence;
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

    public int getLabels() {
        return Labels;
    }

    public void setLabels(int labels) {
        Labels = labels;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getLabelType() {
        return LabelType;
    }

    public void setLabelType(int labelType) {
        LabelType = labelType;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    // 按Sequence降序排列
    @Override
    public int compareTo(logic_SignOrder another) {
        // Subtracting this Sequence from the other's gives descending order. With this.Sequence 3
        // and another's 5, the result is 2, so this sorts after the other. Equal Sequences return
        // 0, with no tie-break on any other field.
        return another.getSequence() - this.getSequence();
    }
}
