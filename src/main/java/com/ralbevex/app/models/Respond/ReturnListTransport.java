/*
 * Carries RespondTransport rows and a Total on top of ReturnList. Rows is null until set, and
 * Total is not derived from Rows.size().
 */
package com.ralbevex.app.models.Respond;

import com.ralbevex.app.models.TransferProtocol.ReturnList;

import java.io.Serializable;
import java.util.List;

public class ReturnListTransport extends ReturnList implements Serializable {

    public int Total;
    public List<RespondTransport> Rows;


    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }



    public List<RespondTransport> getRows() {
        return Rows;
    }

    public void setRows(List<RespondTransport> rows) {
        Rows = rows;
    }

}
