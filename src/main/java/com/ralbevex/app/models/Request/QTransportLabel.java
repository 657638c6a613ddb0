/*
 * Pairs one transport id with a list of order numbers in a serializable holder.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;
import java.util.List;

public class QTransportLabel implements Serializable {
    public int TransportId;
    public List<String> OrderNoList;

    public int getTransportId() {
        return TransportId;
    }

    public void setTransportId(int transportId) {
        TransportId = transportId;
    }

    public List<String> getOrderNoList() {
        return OrderNoList;
    }

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * the getter.
     */
    public void setOrderNoList(List<String> orderNoList) {
        OrderNoList = orderNoList;
    }
}
