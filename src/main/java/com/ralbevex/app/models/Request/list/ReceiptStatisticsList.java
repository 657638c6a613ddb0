/*
 * Holds ReceiptStatisticsModel entries in Rows and a count in Total that is set separately, so the
 * two can differ. Because it extends ReceiptStatisticsModel, it also carries that model's own
 * fields.
 */
package com.ralbevex.app.models.Request.list;

import com.ralbevex.app.models.Request.ReceiptStatisticsModel;

import java.io.Serializable;
import java.util.List;

//承运受理统计
public class ReceiptStatisticsList extends ReceiptStatisticsModel implements Serializable {
    /**
     * Error is static, so writing it from one result changes it for all, and Java serialization
     * skips it.
     */
    public static String Error;
    public List<ReceiptStatisticsModel> Rows;
    public int Total;

    public List<ReceiptStatisticsModel> getRows() {
        return Rows;
    }

    public void setRows(List<ReceiptStatisticsModel> rows) {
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
