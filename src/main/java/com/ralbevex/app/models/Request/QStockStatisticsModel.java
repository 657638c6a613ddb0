/*
 * Serializable holder of time-range, department-name and paging criteria, with public fields only
 * and no accessors.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QStockStatisticsModel implements Serializable {
    public String BgnTime;
    public String EndTime;
    public String BgnDeptName;
    public String EndDeptName;
    public int Page;
    public int Size;
}
