/*
 * Links a transport id and a department id to a signed flag. Unlike the other models here, it does
 * not implement Serializable.
 */
package com.ralbevex.app.models.Request;

public class QTransportReportItem {
    public int TransportId;
    public int DeptId;
    /**
     * IsSigned is an int, not a boolean, so any int value is accepted, and it reads 0 when unset.
     */
    public int IsSigned;

    public int getTransportId() {
        return TransportId;
    }

    public void setTransportId(int transportId) {
        TransportId = transportId;
    }

    public int getDeptId() {
        return DeptId;
    }

    public void setDeptId(int deptId) {
        DeptId = deptId;
    }

    public int getIsSigned() {
        return IsSigned;
    }

    public void setIsSigned(int isSigned) {
        IsSigned = isSigned;
    }
}
