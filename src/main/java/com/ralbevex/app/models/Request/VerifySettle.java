/*
 * Bundles a CustomerCode, a DeptId and a Mobile with getters and setters. An unset DeptId reads 0
 * and unset Strings read null, and no accessor checks the value it handles.
 */
package com.ralbevex.app.models.Request;

public class VerifySettle {

    public String CustomerCode;
    public int DeptId;
    public String Mobile;

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String CustomerCode) {
        this.CustomerCode = CustomerCode;
    }

    public int getDeptId() {
        return DeptId;
    }

    public void setDeptId(int DeptId) {
        this.DeptId = DeptId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }
}
