/*
 * Holds one customer record as public fields with a plain getter and setter for each, so writing a
 * field directly or through its setter has the same effect. The default delivery branch and
 * department ids are ints, while the other ids and the yes/no flags are Strings. No method checks
 * one field against another, such as an id against its matching name.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class Customer implements Serializable{
    public String Name;// 真实姓名
    public String CustomerCode;// 客户编码
    public String CustomerName;// 客户名称
    public String CustomerIDCard;// 客户身份证号码
    /**
     * Reads 0 when never set, since an int field defaults to 0; no method updates it together with
     * DefaultSendBranchName.
     */
    public int DefaultSendBranchId;// 默认派送网点Id
    public int DefaultSendDeptId;// 默认派送部门Id
    public String DeptId;// 开发人部门Id
    public String Mobile;// 手机号码
    public String Address;// 地址
    public String BankName;// 银行名称
    public String BankAccountName;// 银行账户名
    public String BankAccount;// 银行账号
    /**
     * These three flags are Strings, so their allowed values come from whoever fills them; nothing
     * here parses or limits them.
     */
    public String IsAllowMonthlySettle;// 是否允许月结
    public String IsAllowReciept;// 是否允许回单付
    public String IsActive;// 是否启用
    /**
     * Stored as a double with no range check; a value never set reads as 0.0.
     */
    public double InsureRate;//保价费费率
    public String DefaultSendBranchName;// 默认派送网点
    public String DefaultSendDeptName;// 默认派送部门
    /**
     * Not restricted to 1 or 2 here; a customer whose type was never set reads 0, which matches
     * neither listed type.
     */
    public int Type;//   客户类型    1、标准　2、零担
    /**
     * Has no declared meaning in this class; it is a String with its own accessors and stays null
     * until set.
     */
    public String Error;

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public Object getCustomerIDCard() {
        return CustomerIDCard;
    }

    public void setCustomerIDCard(String customerIDCard) {
        CustomerIDCard = customerIDCard;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        BankAccountName = bankAccountName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getIsAllowMonthlySettle() {
        return IsAllowMonthlySettle;
    }

    public void setIsAllowMonthlySettle(String isAllowMonthlySettle) {
        IsAllowMonthlySettle = isAllowMonthlySettle;
    }

    public String getIsAllowReciept() {
        return IsAllowReciept;
    }

    public void setIsAllowReciept(String isAllowReciept) {
        IsAllowReciept = isAllowReciept;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public int getDefaultSendBranchId() {
        return DefaultSendBranchId;
    }

    public void setDefaultSendBranchId(int defaultSendBranchId) {
        DefaultSendBranchId = defaultSendBranchId;
    }

    public String getDefaultSendBranchName() {
        return DefaultSendBranchName;
    }

    public void setDefaultSendBranchName(String defaultSendBranchName) {
        DefaultSendBranchName = defaultSendBranchName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getDefaultSendDeptId() {
        return DefaultSendDeptId;
    }

    public void setDefaultSendDeptId(int defaultSendDeptId) {
        DefaultSendDeptId = defaultSendDeptId;
    }

    public String getDefaultSendDeptName() {
        return DefaultSendDeptName;
    }

    public void setDefaultSendDeptName(String defaultSendDeptName) {
        DefaultSendDeptName = defaultSendDeptName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public double getInsureRate() {
        return InsureRate;
    }

    /**
     * Stores the rate as given; nothing in this class computes a fee from it.
     */
    public void setInsureRate(double insureRate) {
        InsureRate = insureRate;
    }
}
