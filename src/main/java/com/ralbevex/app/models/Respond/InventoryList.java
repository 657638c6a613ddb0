/*
 * Serializable holder of a Total count and a list of Inventory rows; getRows returns that list
 * itself.
 */
package com.ralbevex.app.models.Respond;

import com.ralbevex.app.models.Inventory;

import java.io.Serializable;
import java.util.List;

public class InventoryList implements Serializable {
    public int Total;
    public List<Inventory> Rows;

    public List<Inventory> getRows() {
        return Rows;
    }
}
