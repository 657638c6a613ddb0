/*
 * Serializable item that names one order both by id and by number, together with the operating
 * department's id; all three are set through setters.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class SettleOrderItem implements Serializable {
    public int OperateDeptId;
    public String OrderNo;
    public int OrderId;

    public void setOperateDeptId(int operateDeptId) {
        OperateDeptId = operateDeptId;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }
}
