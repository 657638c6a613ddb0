/*
 * Describes one order within a transport: ids and names for the start, end and current company or
 * department, label and package counts, and state codes. Instance fields are public with matching
 * accessors, while Error is a static field that every instance shares through static accessors.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class TransportOrder implements Serializable {
    /**
     * Ints default to 0 and strings to null, so an order built without setters has Id 0 and no
     * OrderNo.
     */
    public int Id;
    public String OrderNo;
    public int OrderType;
    public String InsDate;
    public int BgnCompanyId;
    public String BgnCompanyName;
    public int BgnDeptId;
    public String BgnDeptName;
    public int EndCompanyId;
    public String EndCompanyName;
    public int EndDeptId;
    public String EndDeptName;
    /**
     * CurrentDeptId and CurrentDeptName are separate fields, and setting one does not update the
     * other, so callers must keep the pair consistent.
     */
    public int CurrentDeptId;
    public String CurrentDeptName;
    /**
     * LabelCount and LoadLabelCount are independent ints. Nothing here keeps LoadLabelCount at or
     * below LabelCount, so with LabelCount 5 a LoadLabelCount of 7 is stored unchanged.
     */
    public int LabelCount;
    public int LoadLabelCount;
    public int GoodsPackages;
    public int State;
    public int NodeState;
    public int LabelType;

    /**
     * The static accessors read and write the single class-wide Error, so a value set while
     * handling one order is what every other TransportOrder reports until it is overwritten.
     */
    public static String getError() {
        return Error;
    }

    public static void setError(String error) {
        Error = error;
    }

    /**
     * Because Error is static, it belongs to the class rather than to any instance, and Java
     * serialization of a TransportOrder does not carry it.
     */
    public static String Error;

    public int getId() {
        return Id;
    }

    /**
     * Setter parameters share the field names, so this. is needed to assign the field rather than
     * the parameter.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public String getInsDate() {
        return InsDate;
    }

    public void setInsDate(String InsDate) {
        this.InsDate = InsDate;
    }

    public int getBgnCompanyId() {
        return BgnCompanyId;
    }

    public void setBgnCompanyId(int BgnCompanyId) {
        this.BgnCompanyId = BgnCompanyId;
    }

    public String getBgnCompanyName() {
        return BgnCompanyName;
    }

    public void setBgnCompanyName(String BgnCompanyName) {
        this.BgnCompanyName = BgnCompanyName;
    }

    public int getBgnDeptId() {
        return BgnDeptId;
    }

    public void setBgnDeptId(int BgnDeptId) {
        this.BgnDeptId = BgnDeptId;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String BgnDeptName) {
        this.BgnDeptName = BgnDeptName;
    }

    public int getEndCompanyId() {
        return EndCompanyId;
    }

    public void setEndCompanyId(int EndCompanyId) {
        this.EndCompanyId = EndCompanyId;
    }

    public String getEndCompanyName() {
        return EndCompanyName;
    }

    public void setEndCompanyName(String EndCompanyName) {
        this.EndCompanyName = EndCompanyName;
    }

    public int getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(int EndDeptId) {
        this.EndDeptId = EndDeptId;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String EndDeptName) {
        this.EndDeptName = EndDeptName;
    }

    public int getCurrentDeptId() {
        return CurrentDeptId;
    }

    public void setCurrentDeptId(int CurrentDeptId) {
        this.CurrentDeptId = CurrentDeptId;
    }

    public String getCurrentDeptName() {
        return CurrentDeptName;
    }

    public void setCurrentDeptName(String CurrentDeptName) {
        this.CurrentDeptName = CurrentDeptName;
    }

    public int getLabelCount() {
        return LabelCount;
    }

    public void setLabelCount(int LabelCount) {
        this.LabelCount = LabelCount;
    }

    public int getLoadLabelCount() {
        return LoadLabelCount;
    }

    public void setLoadLabelCount(int LoadLabelCount) {
        this.LoadLabelCount = LoadLabelCount;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getNodeState() {
        return NodeState;
    }

    public void setNodeState(int NodeState) {
        this.NodeState = NodeState;
    }

    public int getLabelType() {
        return LabelType;
    }

    /**
     * The last two setters use lower camel case parameter names, so they assign without the this.
     * qualifier.
     */
    public void setLabelType(int labelType) {
        LabelType = labelType;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }
}
