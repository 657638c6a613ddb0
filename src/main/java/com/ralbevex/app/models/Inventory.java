/*
 * Records one stock-count sheet: who made it, for which department, its totals and whether it has
 * been submitted. Each value is a public field with a plain accessor pair, and nothing ties the
 * counts together.
 */
package com.ralbevex.app.models;

public class Inventory {
    /**
     * Numeric key of the sheet, separate from the text InventoryNo; the two can be set
     * independently.
     */
    public int Id;
    public String InventoryNo;   //盘点单号
    public int DeptId;  //部门Id
    public String DeptName; //部门名称
    public int UserId;  //用户Id
    public String UserName;  //用户名称
    public int OrderCount;   //单据总数量
    public int GoodsCount; //运单数量
    /**
     * MoreCount, LessCount and DamageCount are separate totals; nothing here derives them from
     * GoodsCount or keeps their sum within it.
     */
    public int MoreCount;  //多盘数量
    public int LessCount; //少盘数量
    public int DamageCount; //损坏数量
    /**
     * Only 0 and 1 are described, but any int is stored; a new object reads 0, the unsubmitted
     * state.
     */
    public int State;  //状态 0表示：未提交 1表示：已提交
    /**
     * Times are kept as Strings in whatever format they arrive in; nothing here parses or orders
     * them, and SubmitTime is neither set nor cleared when State changes.
     */
    public String CreateTime;   //添加时间
    public String SubmitTime;  //提交时间


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getInventoryNo() {
        return InventoryNo;
    }

    public void setInventoryNo(String inventoryNo) {
        InventoryNo = inventoryNo;
    }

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

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public int getGoodsCount() {

        return GoodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        GoodsCount = goodsCount;
    }

    public int getMoreCount() {
        return MoreCount;
    }

    public void setMoreCount(int moreCount) {
        MoreCount = moreCount;
    }

    public int getLessCount() {
        return LessCount;
    }

    public void setLessCount(int lessCount) {
        LessCount = lessCount;
    }

    public int getDamageCount() {
        return DamageCount;
    }

    public void setDamageCount(int damageCount) {
        DamageCount = damageCount;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }
}
