/*
 * Holds StockStatisticsModel entries in Rows and a count in Total, set independently, so Total
 * need not equal Rows.size(). It extends that model from the Respond package, so it carries the
 * model's fields too.
 */
package com.ralbevex.app.models.Request.list;

import com.ralbevex.app.models.Respond.StockStatisticsModel;

import java.io.Serializable;
import java.util.List;

public class StockStatisticsList extends StockStatisticsModel implements Serializable {


    /**
     * Static, so one Error value is shared by every instance and thread and is not written by Java
     * serialization.
     */
    public static String Error;
    public List<StockStatisticsModel> Rows;
    public int Total;

    public List<StockStatisticsModel> getRows() {
        return Rows;
    }

    public void setRows(List<StockStatisticsModel> rows) {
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
