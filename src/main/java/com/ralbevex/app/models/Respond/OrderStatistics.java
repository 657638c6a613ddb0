package com.ralbevex.app.models.Respond;

/**
 * Holds per-order counts: an order number, a goods count and a signed count, each stored as given.
 */
public class OrderStatistics {

    /**
     * OrderNo : 订单号
     * GoodsCount : 货物数量
     * SignedCount : 已签收的货物
     */

    public String OrderNo;
    public int GoodsCount;
    public int SignedCount;

    /**
     * Setters accept any int, so SignedCount 7 with GoodsCount 5 is kept as is; nothing bounds one
     * by the other.
     */
    public int getSignedCount() {
        return SignedCount;
    }

    public void setSignedCount(int signedCount) {
        SignedCount = signedCount;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getGoodsCount() {
        return GoodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        GoodsCount = goodsCount;
    }
}
