/*
 * Serializable query object with the Page and Size paging values and a State value, written
 * through setters and read as public fields.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QInventory implements Serializable {
    public int Page;
    public int Size;
    public int State;

    public void setPage(int page) {
        Page = page;
    }

    public void setSize(int size) {
        Size = size;
    }

    public void setState(int state) {
        State = state;
    }
}
