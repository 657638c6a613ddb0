/*
 * Carries RespondOrder rows and a stored Total on top of ReturnList.
 */
package com.ralbevex.app.models.Respond;

import com.ralbevex.app.models.TransferProtocol.ReturnList;

import java.io.Serializable;
import java.util.List;

public class ReturnListOrder extends ReturnList implements Serializable {

    public int Total;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<RespondOrder> Rows ;

    public List<RespondOrder> getRows() {
        return Rows;
    }

    public void setRows(List<RespondOrder> rows) {
        Rows = rows;
    }
    /**
     * Error is static although its accessors are instance methods, so setError on one response
     * changes what getError returns for every instance.
     */
    public static String Error;

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
}
