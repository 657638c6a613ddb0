/*
 * Summarises a handover for one receiving department: how many waybills are pending, expected and
 * actually handed over.
 */
package com.ralbevex.app.models;

public class HandOverCheckModel {
    public String EndDeptName;  //交接部门名称
    public int OrderNoCount;  //待交接运单数量
    public int GoodsPackages;   //应交接运单数量
    /**
     * Kept apart from GoodsPackages; no method here compares the two, so callers work out any
     * difference.
     */
    public int SignGoodsCount;  //实交接运单数量

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public int getOrderNoCount() {
        return OrderNoCount;
    }

    public void setOrderNoCount(int orderNoCount) {
        OrderNoCount = orderNoCount;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public int getSignGoodsCount() {
        return SignGoodsCount;
    }

    public void setSignGoodsCount(int signGoodsCount) {
        SignGoodsCount = signGoodsCount;
    }
}
