/*
 * Plain data holder for an order entry: id, order number, goods package count, a separate Count
 * and a list of barcode strings. Every field has a setter but only Count has a getter, so the
 * other values are read from the public fields.
 */
package com.ralbevex.app.models;

import java.util.List;

public class HandOrderMsg {
    public int Id;
    public String OrderNo;
    public int GoodsPackages;
    public int Count;
    public List<String> BarCodeList;

    public void setId(int id) {
        Id = id;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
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

    public void setBarCodeList(List<String> barCodeList) {
        BarCodeList = barCodeList;
    }
}
