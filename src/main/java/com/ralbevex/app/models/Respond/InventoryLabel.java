/*
 * Serializable label row with an order number, a barcode and two int flags, IsOk and IsException,
 * which are read as public fields.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class InventoryLabel implements Serializable {
    public String OrderNo;
    public String BarCode;
    public int IsOk;
    public int IsException;

    public String getOrderNo() {
        return OrderNo;
    }

    public String getBarCode() {
        return BarCode;
    }
}
