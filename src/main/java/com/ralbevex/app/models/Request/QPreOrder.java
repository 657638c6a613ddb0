/*
 * Serializable query object carrying a pre-order number, a barcode and a customer code together
 * with Page and Size for paging. It has setters only, so the fields are read directly.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QPreOrder implements Serializable {
    public String PreOrderNo;
    public String BarCode;
    public String CustomerCode;
    public int Page;
    public int Size;

    public void setPreOrderNo(String preOrderNo) {
        PreOrderNo = preOrderNo;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setSize(int size) {
        Size = size;
    }
}
