/*
 * Serializable query object carrying an apply state, an order number and the Page and Size paging
 * values; it has setters only, so readers use the public fields.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QOrderModify implements Serializable {
    public int ApplyState;
    public String OrderNo;
    public int Page;
    public int Size;

    public void setApplyState(int applyState) {
        ApplyState = applyState;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setSize(int size) {
        Size = size;
    }
}
