/*
 * Pairs a HandOverId with a list of order numbers. setOrderNoList keeps the caller's list
 * reference itself, so changes made to it afterwards are visible here.
 */
package com.ralbevex.app.models.Request;

import java.util.List;

public class HandOverLoadingOrder {
    public int HandOverId;
    public List<String> OrderNoList;

    public int getHandOverId() {
        return HandOverId;
    }

    public void setHandOverId(int HandOverId) {
        this.HandOverId = HandOverId;
    }

    public List<String> getOrderNoList() {
        return OrderNoList;
    }

    public void setOrderNoList(List<String> OrderNoList) {
        this.OrderNoList = OrderNoList;
    }
}
