/*
 * Holds a set of arrival statistics: Rows holds ArrivalStatisticsModel entries and Total holds a
 * count. Total is set separately, so it need not equal Rows.size(). Because the class also extends
 * ArrivalStatisticsModel, it carries that model's own fields as well.
 */
package com.ralbevex.app.models.Request.list;

import com.ralbevex.app.models.Request.ArrivalStatisticsModel;

import java.io.Serializable;
import java.util.List;

//到货統計
public class ArrivalStatisticsList extends ArrivalStatisticsModel implements Serializable {
    /**
     * Error is static, so one value is shared by every instance and thread; setting it for one
     * result changes what all others read. Being static, it is also left out of Java
     * serialization.
     */
    public static String Error;
    public List<ArrivalStatisticsModel> Rows;
    public int Total;

    public List<ArrivalStatisticsModel> getRows() {
        return Rows;
    }

    public void setRows(List<ArrivalStatisticsModel> rows) {
        Rows = rows;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public static String getError() {
        return Error;
    }

    public static void setError(String error) {
        Error = error;
    }
}
