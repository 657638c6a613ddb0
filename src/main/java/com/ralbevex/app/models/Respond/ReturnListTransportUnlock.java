/*
 * Pairs a list of TransportUnlock rows and a Total while itself extending TransportUnlock.
 */
package com.ralbevex.app.models.Respond;

import java.util.List;

public class ReturnListTransportUnlock extends TransportUnlock {

    public static String Error;
    public List<TransportUnlock> Rows;
    public int Total;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<TransportUnlock> getRows() {
        return Rows;
    }

    public void setRows(List<TransportUnlock> rows) {
        Rows = rows;
    }

    /**
     * These overrides route the inherited Error accessors to the static field declared here, which
     * every instance shares.
     */
    @Override
    public String getError() {
        return Error;
    }

    @Override
    public void setError(String error) {
        Error = error;
    }
}
