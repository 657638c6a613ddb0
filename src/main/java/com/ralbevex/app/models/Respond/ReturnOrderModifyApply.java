/*
 * Carries OrderModifyApply rows and a stored Total on top of ReturnList.
 */
package com.ralbevex.app.models.Respond;

import com.ralbevex.app.models.TransferProtocol.ReturnList;

import java.io.Serializable;
import java.util.List;

public class ReturnOrderModifyApply extends ReturnList implements Serializable {

    /**
     * Error and its accessors are static, so one value serves the whole class, and a setError made
     * for one response stays visible to all until it is changed.
     */
    public static String Error;
    public List<OrderModifyApply> Rows;
    public int Total;


    public List<OrderModifyApply> getRows() {
        return Rows;
    }

    public void setRows(List<OrderModifyApply> rows) {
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
