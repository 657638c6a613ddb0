/*
 * Carries SettleList rows with a Total that is stored, not computed from Rows.
 */
package com.ralbevex.app.models.Respond;

import com.ralbevex.app.models.TransferProtocol.ReturnList;

import java.io.Serializable;
import java.util.List;

public class ReturnListSettle extends ReturnList implements Serializable {
    /**
     * Static Error is one value for the whole class, and the static getError and setError read and
     * write it without any instance.
     */
    public static String Error;
    public static String getError() {
        return Error;
    }

    public static void setError(String error) {
        Error = error;
    }

    public int Total;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<SettleList> Rows;

    public List<SettleList> getRows() {
        return Rows;
    }

    public void setRows(List<SettleList> rows) {
        Rows = rows;
    }

}
