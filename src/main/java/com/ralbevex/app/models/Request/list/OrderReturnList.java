/*
 * Holds OrderReturn entries in Rows beside a Total that is set on its own and need not equal
 * Rows.size(). Extending OrderReturn gives it that model's fields as well.
 */
package com.ralbevex.app.models.Request.list;

import com.ralbevex.app.models.Request.OrderReturn;

import java.io.Serializable;
import java.util.List;

//回单统计
public class OrderReturnList extends OrderReturn implements Serializable {
    /**
     * One static Error is shared by every instance and thread, and Java serialization does not
     * write it.
     */
    public static String Error;
    public List<OrderReturn> Rows;
    public int Total;

    public List<OrderReturn> getRows() {
        return Rows;
    }

    public void setRows(List<OrderReturn> rows) {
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
