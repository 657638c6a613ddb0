/*
 * Wraps a list of order numbers; the setter keeps the caller's list itself, so later changes to
 * that list show here.
 */
package com.ralbevex.app.models.Request;

import java.util.List;

public class UnlockWaitOrder {
    public List<String> OrderNoList;


    public List<String> getOrderNoList() {
        return OrderNoList;
    }

    public void setOrderNoList(List<String> orderNoList) {
        OrderNoList = orderNoList;
    }
}
