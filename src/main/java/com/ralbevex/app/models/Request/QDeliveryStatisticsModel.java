/*
 * Carries a time window, start and end department names, and page number and size for a delivery
 * statistics query, exposed only as public fields with no accessors.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QDeliveryStatisticsModel implements Serializable {
    /**
     * 开始时间
     */
    public String BgnTime;
    /**
     * 结束时间
     */
    public String EndTime;
    public String BgnDeptName;
    public String EndDeptName;
    public  int Page;
    public int Size;
}
