/*
 * Holds the filter and paging inputs for an arrival statistics query: a time window as strings,
 * start and end department names, and page number and size. Its accessors only read and assign, so
 * unset strings stay null and Page and Size stay 0.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QArrivalStatisticsModel implements Serializable {
    /**
     * 开始时间
     */
    public  String BgnTime;
    /**
     * 结束时间
     */
    public String EndTime;
    /**
     * Departments are filtered by name only, with no id field alongside.
     */
    public String BgnDeptName;
    public String EndDeptName;
    /**
     * 当前页码
     */
    public  int Page;
    /**
     * 每页显示条数
     */
    public int Size;

    public String getBgnTime() {
        return BgnTime;
    }

    public void setBgnTime(String bgnTime) {
        BgnTime = bgnTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public int getPage() {
        return Page;
    }

    /**
     * Any int is stored, including 0 and negatives. Since 0 is also the default, an unset page
     * cannot be told apart from an explicit 0.
     */
    public void setPage(int page) {
        Page = page;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }
}
