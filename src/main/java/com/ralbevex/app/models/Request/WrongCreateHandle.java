/*
 * Serializable request describing an order discrepancy: the order by id and number, a Type code,
 * how many goods are affected, a reason text, a contact name and mobile number, and a list of
 * strings in Lbs. Every field has a setter and none has a getter.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;
import java.util.List;

public class WrongCreateHandle implements Serializable {
    public int OrderId;
    public String OrderNo;
    public int Type;//1少货 2货损 3多货
    public int WrongGoodsCount;
    public String Reason;
    public String ContactName;
    public String ContactMobile;
    public List<String> Lbs;

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * The count of goods that the Type case covers, e.g. 2 together with Type 1 for two missing
     * items.
     */
    public void setWrongGoodsCount(int wrongGoodsCount) {
        WrongGoodsCount = wrongGoodsCount;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContactMobile(String contactMobile) {
        ContactMobile = contactMobile;
    }

    public void setLbs(List<String> lbs) {
        Lbs = lbs;
    }
}
