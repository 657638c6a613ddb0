/*
 * Keeps the current user's id, name, company, department, role and an error message, plus a count,
 * in static fields. Every UserInfo instance therefore reads and writes one shared copy for the
 * whole process.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

/**
 * 用户信息实体类
 */

public class UserInfo implements Serializable {

    /**
     * Java serialization skips static fields, so serializing a UserInfo carries none of these
     * values.
     */
    public static int SameLabelMinusCount;

    public static String Id;
    public static String Name;
    public static String CompanyId;
    public static String CompanyName;
    public static String DeptId;
    public static String DeptName;
    public static String RoleId;
    public static String RoleName;
    public static String Error;

    /**
     * These instance getters and setters touch the static fields, so calling setName on one
     * instance changes what getName returns on every other instance.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setError(String error){Error=error;}
    public String getError(){return Error;}

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }
    /**
     * Only this pair is declared static, so it can be used without an instance.
     */
    public static int getSameLabelMinusCount() {
        return SameLabelMinusCount;
    }

    public static void setSameLabelMinusCount(int sameLabelMinusCount) {
        SameLabelMinusCount = sameLabelMinusCount;
    }
}
