/*
 * Serializable holder of a Total count and a list of PreOrder rows; only Total has a setter.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;
import java.util.List;

public class PreOrderList implements Serializable {
    public int Total;
    public List<PreOrder> Rows;

    public void setTotal(int total) {
        Total = total;
    }
}
