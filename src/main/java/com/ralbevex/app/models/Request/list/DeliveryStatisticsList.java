/*
 * Holds DeliveryStatisticsModel entries in Rows and a separately set count in Total, which need
 * not match Rows.size(). It extends that same model from the Respond package, so it carries the
 * model's fields too.
 */
package com.ralbevex.app.models.Request.list;

import com.ralbevex.app.models.Respond.DeliveryStatisticsModel;

import java.io.Serializable;
import java.util.List;

public class DeliveryStatisticsList extends DeliveryStatisticsModel implements Serializable {
    /**
     * Static, so one Error value is shared by all instances and threads, and Java serialization
     * does not write it.
     */
    public static String Error;
    public List<DeliveryStatisticsModel> Rows;
    public int Total;

    public List<DeliveryStatisticsModel> getRows() {
        return Rows;
    }

    public void setRows(List<DeliveryStatisticsModel> rows) {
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
