/*
 * Carries one transport line as a serializable record. It holds the line number and name, the
 * origin and destination department ids and names, mileage, a time value, pricing inputs, a sort
 * position and an active value. The fields are public with plain getters and setters; no method
 * computes a price, checks a range or keeps an id in step with its name. The static Error is
 * shared across instances and left out of serialization.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class RespondLine implements Serializable {
    public String TransLineNo;
    public String LineName;
    public int LineType;
    public int BgnDeptId;
    public String BgnDeptName;
    public int EndDeptId;
    public String EndDeptName;

    /**
     * Mileage is an int while CostHour is a double, so fractional distances are not kept.
     */
    public int Mileage;
    public double CostHour;
    /**
     * StartFee, StartWeight and PerFee are only stored; no method here combines them into a price,
     * so a fee for a given weight must be worked out by the caller.
     */
    public double StartFee;
    public double StartWeight;
    public double PerFee;
    public String Remark;
    /**
     * SortNum is stored as given; nothing here sorts by it or keeps it unique.
     */
    public int SortNum;
    /**
     * IsActive is an int, so any value is accepted and this class gives none of them a meaning.
     */
    public int IsActive;
    /**
     * Error is static, so one value is shared by every instance.
     */
    public static String Error;

    public String getTransLineNo() {
        return TransLineNo;
    }

    public void setTransLineNo(String transLineNo) {
        TransLineNo = transLineNo;
    }

    public String getLineName() {
        return LineName;
    }

    public void setLineName(String lineName) {
        LineName = lineName;
    }

    public int getLineType() {
        return LineType;
    }

    public void setLineType(int lineType) {
        LineType = lineType;
    }

    public int getBgnDeptId() {
        return BgnDeptId;
    }

    /**
     * Changes only the id; BgnDeptName keeps its old value.
     */
    public void setBgnDeptId(int bgnDeptId) {
        BgnDeptId = bgnDeptId;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public int getEndDeptId() {
        return EndDeptId;
    }

    /**
     * Changes only the id; EndDeptName keeps its old value.
     */
    public void setEndDeptId(int endDeptId) {
        EndDeptId = endDeptId;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public int getMileage() {
        return Mileage;
    }

    public void setMileage(int mileage) {
        Mileage = mileage;
    }

    public double getCostHour() {
        return CostHour;
    }

    public void setCostHour(double costHour) {
        CostHour = costHour;
    }

    public double getStartFee() {
        return StartFee;
    }

    public void setStartFee(double startFee) {
        StartFee = startFee;
    }

    public double getStartWeight() {
        return StartWeight;
    }

    public void setStartWeight(double startWeight) {
        StartWeight = startWeight;
    }

    public double getPerFee() {
        return PerFee;
    }

    public void setPerFee(double perFee) {
        PerFee = perFee;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public int getIsActive() {
        return IsActive;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public static String getError() {
        return Error;
    }

    /**
     * This is a static setter, so it replaces the Error seen through every instance.
     */
    public static void setError(String error) {
        Error = error;
    }
}
