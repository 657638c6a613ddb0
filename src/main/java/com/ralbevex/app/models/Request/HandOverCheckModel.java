/*
 * Carries an OrderNo with three int counts, OrderCount, GoodsPackages and SignGoodsCount, behind
 * accessors that store and return them unchecked. No rule ties SignGoodsCount to GoodsPackages.
 */
package com.ralbevex.app.models.Request;

public class HandOverCheckModel {
    public String OrderNo;
    public int OrderCount;
    public int GoodsPackages;
    public int SignGoodsCount;

    public String getOrderNo() {
        return OrderNo;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field rather than the parameter.
     */
    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int GoodsPackages) {
        this.GoodsPackages = GoodsPackages;
    }

    public int getSignGoodsCount() {
        return SignGoodsCount;
    }

    public void setSignGoodsCount(int SignGoodsCount) {
        this.SignGoodsCount = SignGoodsCount;
    }
}
