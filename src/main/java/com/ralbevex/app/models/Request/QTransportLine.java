/*
 * Holds start and end department ids plus a line number as string criteria, each with a plain
 * getter and setter that store values as given.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QTransportLine implements Serializable {
    /**
     * Department ids are strings here, while TransportOrder and ReceiptStatisticsModel hold them
     * as int.
     */
    public String BgnDeptId;
    public String EndDeptId;
    public String TransLineNo;

    public String getTransLineNo() {
        return TransLineNo;
    }

    public void setTransLineNo(String transLineNo) {
        TransLineNo = transLineNo;
    }

    public String getBgnDeptId() {
        return BgnDeptId;
    }

    public void setBgnDeptId(String bgnDeptId) {
        BgnDeptId = bgnDeptId;
    }

    public String getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(String endDeptId) {
        EndDeptId = endDeptId;
    }
}
