/*
 * Carries a company and a receiving department, each as an id and a name, all set together through
 * the one constructor and read as public fields.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class BuildOrderNo implements Serializable{
    public String CompanyId;//公司Id
    public String CompanyName;//公司名称
    public String DeptId;//收货部门ID
    public String DeptName;//收货部门名称

    public BuildOrderNo(String companyId, String companyName, String deptId, String deptName) {
        CompanyId = companyId;
        CompanyName = companyName;
        DeptId = deptId;
        DeptName = deptName;
    }
}
