/*
 * Wraps a list of HandOver rows and a stored Total while itself extending HandOver.
 */
package com.ralbevex.app.models.Respond;

import java.util.List;

public class ReturnHandOverList extends HandOver {

    /**
     * Error is static, so setError through any reference changes the value that getError returns
     * everywhere.
     */
    public static String Error;
    public List<HandOver> Rows;
    public int Total;

    public List<HandOver> getRows() {
        return Rows;
    }

    public void setRows(List<HandOver> rows) {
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
