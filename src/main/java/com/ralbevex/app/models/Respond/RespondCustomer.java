/*
 * Carries a customer's name, contact details, goods name and destination as a serializable record.
 * Most fields are public strings with matching getters and setters, so both routes reach the same
 * state. The static Error is shared by every instance and, being static, is left out of each
 * serialized copy.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class RespondCustomer implements Serializable {

    public String Name;
    public String Mobile;
    public String Address;
    /**
     * Frequency is a string, so no numeric check or ordering applies to it.
     */
    public String Frequency;
    public String GoodsName;
    /**
     * EndDeptId is a string while EndBranchId is an int, so the two ids cannot be compared without
     * conversion.
     */
    public String EndDeptId;
    public String EndDeptName;
    public int EndBranchId;//目的地部门ID
    public String EndBranchName;//目的地部门名称

    /**
     * Error is static, so one assignment is seen through every instance.
     */
    public static String Error;

    /**
     * Mode is a free-form string with no validation.
     */
    public String Mode;

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(String endDeptId) {
        EndDeptId = endDeptId;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getFrequency() {
        return Frequency;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }


    /**
     * The static accessors read and write the one shared Error value.
     */
    public static String getError() {
        return Error;
    }

    public static void setError(String error) {
        Error = error;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public int getEndBranchId() {
        return EndBranchId;
    }

    public void setEndBranchId(int endBranchId) {
        EndBranchId = endBranchId;
    }

    public String getEndBranchName() {
        return EndBranchName;
    }

    public void setEndBranchName(String endBranchName) {
        EndBranchName = endBranchName;
    }
}
