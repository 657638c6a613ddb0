/*
 * Serializable wrapper around a list of ReturnTransportOrder results, with a static Error read and
 * written through static accessors, so one message is shared process-wide and never serialized.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;
import java.util.List;

public class ReturnTransportOrders implements Serializable {
    public static String Error;
    public List<ReturnTransportOrder> Orders;

    public List<ReturnTransportOrder> getOrders() {
        return Orders;
    }

    public static String getError() {
        return Error;
    }

    public static void setError(String error) {
        ReturnTransportOrders.Error = error;
    }

    public void setOrders(List<ReturnTransportOrder> orders) {
        this.Orders = orders;
    }
}
