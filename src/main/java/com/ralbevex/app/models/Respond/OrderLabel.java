/*
 * Serializable label with an order number, a barcode and an int LabelType; getError reads a static
 * Error shared by all instances.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class OrderLabel implements Serializable {
    public static String Error;
    public String OrderNo;
    public String BarCode;
    public int LabelType;

    public static String getError() {
        return Error;
    }
}
