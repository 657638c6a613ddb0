/*
 * Carries a list of DeptMessage rows and a Total on top of ReturnList; Total is assigned
 * separately and is not derived from Rows.size().
 */
package com.ralbevex.app.models.Respond;

import com.ralbevex.app.models.DeptMessage;
import com.ralbevex.app.models.TransferProtocol.ReturnList;

import java.io.Serializable;
import java.util.List;

public class ReturnListDept extends ReturnList implements Serializable {

    public int Total;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<DeptMessage> Rows ;

    public List<DeptMessage> getRows() {
        return Rows;
    }

    public void setRows(List<DeptMessage> rows) {
        Rows = rows;
    }

}
