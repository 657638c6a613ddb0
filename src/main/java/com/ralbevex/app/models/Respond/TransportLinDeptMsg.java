/*
 * Holds one transport line (number, name, type, start department, hours) together with the details
 * of a department it reaches: ids, names, code, pinyin spellings and province, city and county.
 * Every field is public, so callers and serializers can read and fill it without the accessors.
 * The few getters and setters only copy a value in or out, with no checks.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

/**
 * 线路及其到达部门
 */
public class TransportLinDeptMsg implements Serializable {
    public String TransLineNo;
    public String LineName;
    public int LineType;
    public String BgnDeptName;
    public int EndDeptId;
    public String EndDeptName;
    public double CostHour;
    /**
     * IsActive and LineType are plain ints, not booleans or enums, so any int can be stored;
     * getIsActive returns it unchanged.
     */
    public int IsActive;
    public int CompanyId;
    public int DeptId;
    public String Name;
    public String Code;
    public String Pinyin;
    public String Jianpin;
    public String Province;
    public String City;
    public String County;

    public int getEndDeptId() {
        return EndDeptId;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public int getIsActive() {
        return IsActive;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public void setDeptId(int deptId) {
        DeptId = deptId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getPinyin() {
        return Pinyin;
    }

    public void setPinyin(String pinyin) {
        Pinyin = pinyin;
    }

    public String getJianpin() {
        return Jianpin;
    }

    public void setJianpin(String jianpin) {
        Jianpin = jianpin;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCounty(String county) {
        County = county;
    }
}
