/*
 * Holds one driver's record for a company and department: name, gender, mobile, identity card
 * number, driver number, level, remark, sort number and an active flag. All of these are exposed
 * through public fields and plain getters and setters.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

/**
 * 司机实体类
 */

public class Driver implements Serializable {

    public int CompanyId;
    public int DeptId;
    public String DriverName;
    /**
     * Gender, DriverLevel and IsActive are ints with no values defined here, and IsActive reads 0
     * when not set.
     */
    public int Gender;
    public String DriverMobile;
    /**
     * IdCard and DriverNo are held as text, so leading zeros and letters are kept.
     */
    public String IdCard;
    public String DriverNo;
    public int DriverLevel;
    public String Remark;
    /**
     * SortNum is only stored; nothing here sorts by it, because the class implements no
     * Comparable.
     */
    public int SortNum;
    public int IsActive;

    /**
     * Every accessor passes its value through unchanged.
     */
    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getDeptId() {
        return DeptId;
    }

    public void setDeptId(int deptId) {
        DeptId = deptId;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getDriverMobile() {
        return DriverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        DriverMobile = driverMobile;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public String getDriverNo() {
        return DriverNo;
    }

    public void setDriverNo(String driverNo) {
        DriverNo = driverNo;
    }

    public int getDriverLevel() {
        return DriverLevel;
    }

    public void setDriverLevel(int driverLevel) {
        DriverLevel = driverLevel;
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
}
