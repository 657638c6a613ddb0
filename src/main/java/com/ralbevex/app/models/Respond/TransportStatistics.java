/*
 * Carries transport counts for one department (orders, signed, exception and label counts) as
 * public fields with plain getters and setters over the same fields; nothing is computed or
 * checked.
 */
package com.ralbevex.app.models.Respond;

public class TransportStatistics {
    public int DeptId;
    /**
     * Counts are ints starting at 0, so a department with no data reads as zero rather than
     * missing.
     */
    public int OrderCount;
    public int SignCount;
    public String DeptName;
    public int ExceptionCount;
    public int LabelCount;

    public int getDeptId() {
        return DeptId;
    }

    public void setDeptId(int deptId) {
        DeptId = deptId;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public int getSignCount() {
        return SignCount;
    }

    public void setSignCount(int signCount) {
        SignCount = signCount;
    }

    public int getExceptionCount() {
        return ExceptionCount;
    }

    public void setExceptionCount(int exceptionCount) {
        ExceptionCount = exceptionCount;
    }

    public int getLabelCount() {
        return LabelCount;
    }

    public void setLabelCount(int labelCount) {
        LabelCount = labelCount;
    }
}
