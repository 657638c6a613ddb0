/*
 * Shares one order number and one OrderEvent list across every instance through static fields; the
 * instance methods getmTitle and setmTitle still read and replace that single shared list.
 */
package com.ralbevex.app.models;

import com.ralbevex.app.models.Respond.OrderEvent;

import java.io.Serializable;
import java.util.List;

public class Fragmentset implements Serializable{
    public static  List<OrderEvent> mTitle;
    public static String OrerNo;

    public static String getOrerNo() {
        return OrerNo;
    }

    public static void setOrerNo(String orerNo) {
        OrerNo = orerNo;
    }

    public List<OrderEvent> getmTitle() {
        return mTitle;
    }

    public void setmTitle(List<OrderEvent> title) {
        mTitle = title;
    }
}
