/*
 * Holds transport query criteria as public fields with getter and setter pairs: department ids and
 * names, time windows, vehicle and driver details, a state code and paging. Nothing is validated
 * or derived, and each setter simply overwrites its field.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QTransport implements Serializable {
    public String BgnDeptId;
    public String EndDeptId;
    public String TransportNo;
    public String BgnDeptName;
    public String EndDeptName;
    /**
     * The departure window and the creation window below are both unparsed string pairs, so
     * neither the format nor the order of their Bgn and End ends is checked.
     */
    public String DepartTimeBgn;
    public String DepartTimeEnd;
    public String CreateTimeBgn;
    public String CreateTimeEnd;
    public int State;
    public String PlateNumber;
    public String DriverName;
    public String DriverMobile;
    /**
     * The explicit false matches Java's default for boolean fields, so an instance starts with
     * this flag off either way. State, Page and Size likewise read 0 until set.
     */
    public boolean IsUnlockApply = false;
    public int Page;
    public int Size;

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

    public String getTransportNo() {
        return TransportNo;
    }

    public void setTransportNo(String transportNo) {
        TransportNo = transportNo;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public String getDepartTimeBgn() {
        return DepartTimeBgn;
    }

    public void setDepartTimeBgn(String departTimeBgn) {
        DepartTimeBgn = departTimeBgn;
    }

    public String getDepartTimeEnd() {
        return DepartTimeEnd;
    }

    public void setDepartTimeEnd(String departTimeEnd) {
        DepartTimeEnd = departTimeEnd;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getDriverMobile() {
        return DriverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        DriverMobile = driverMobile;
    }

    /**
     * The accessors drop the Is prefix, so a bean-style reader sees the property as unlockApply,
     * while direct field access uses IsUnlockApply.
     */
    public boolean isUnlockApply() {
        return IsUnlockApply;
    }

    public void setUnlockApply(boolean unlockApply) {
        IsUnlockApply = unlockApply;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    /**
     * CreateTimeBgn and CreateTimeEnd get their accessors here, after Page and Size, and behave
     * like the departure-time pair.
     */
    public String getCreateTimeBgn() {
        return CreateTimeBgn;
    }

    public void setCreateTimeBgn(String createTimeBgn) {
        CreateTimeBgn = createTimeBgn;
    }

    public String getCreateTimeEnd() {
        return CreateTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        CreateTimeEnd = createTimeEnd;
    }
}
