/*
 * Serializable pair of an id and a barcode, filled through setters and read through its public
 * fields.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class HandleLabel implements Serializable {
    public int Id;
    public String BarCode;

    public void setId(int id) {
        Id = id;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }
}
