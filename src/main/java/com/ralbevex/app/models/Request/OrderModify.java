/*
 * Pairs an order with a reason string; getInputOrder and setInputOrder read and write the public
 * Order field.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class OrderModify implements Serializable {
    public InputOrder Order;
    public String Reason;

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public InputOrder getInputOrder() {
        return Order;
    }

    public void setInputOrder(InputOrder inputOrder) {
        Order = inputOrder;
    }
}
