/*
 * Serializable record of one label's barcode, its order number and a signed flag held as an int,
 * with a getter and setter for each; the public fields can also be read directly.
 */
package com.ralbevex.app.models.Businesslogic;

import java.io.Serializable;

public class logic_SignLabel implements Serializable {
    public String OrderNo;
    public String BarCode;
    public int IsSigned;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public int getIsSigned() {
        return IsSigned;
    }

    public void setIsSigned(int isSigned) {
        IsSigned = isSigned;
    }
}
