/*
 * Holds one row of a handover check: a combined order, the departments that created it and receive
 * it, its waybill counts and a selection flag. Fields are public with matching accessors, and no
 * method relates the counts to each other.
 */
package com.ralbevex.app.models;

public class HandOverCheckList {
    public String OrderNo;  //合单号
    public int GoodsPackages;  //合单下的运单数量
    /**
     * Department ids here are ints, while DeptMessage keeps its id as a String, so matching the
     * two needs a conversion.
     */
    public int CreateDeptId;  //合单创建部门Id
    public String CreateDeptName;  //合单创建部门名称
    public int OrderNoCount;  //待交接运单数量
    public int EndDeptId;   //到达部门ID
    public String EndDeptName;  //到达部门名称
    public int SignGoodsCount;
    /**
     * Defaults to false, so every new row starts unselected until setCheck is called or the field
     * is written.
     */
    public boolean isCheck;     //是否选中

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public int getCreateDeptId() {
        return CreateDeptId;
    }

    public void setCreateDeptId(int createDeptId) {
        CreateDeptId = createDeptId;
    }

    public String getCreateDeptName() {
        return CreateDeptName;
    }

    public void setCreateDeptName(String createDeptName) {
        CreateDeptName = createDeptName;
    }

    public int getOrderNoCount() {
        return OrderNoCount;
    }

    public void setOrderNoCount(int orderNoCount) {
        OrderNoCount = orderNoCount;
    }

    /**
     * Follows the JavaBeans pattern for boolean properties, so bean-based tools see a property
     * named check, read here and written by setCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(int endDeptId) {
        EndDeptId = endDeptId;
    }

    public String
    getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptname) {
        EndDeptName = endDeptname;
    }

    public int getSignGoodsCount() {
        return SignGoodsCount;
    }

    public void setSignGoodsCount(int signGoodsCount) {
        SignGoodsCount = signGoodsCount;
    }
}
