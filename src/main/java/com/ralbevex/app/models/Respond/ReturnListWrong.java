/*
 * Holds Wrong rows and a stored Total, and unlike the other list wrappers it extends no class.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;
import java.util.List;

public class ReturnListWrong implements Serializable {

    /**
     * The instance getError and setError use this static field, so every instance shares one
     * value.
     */
    public static String Error;
    public List<Wrong> Rows;
    public int Total;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<Wrong> getRows() {
        return Rows;
    }

    public void setRows(List<Wrong> rows) {
        Rows = rows;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
}
