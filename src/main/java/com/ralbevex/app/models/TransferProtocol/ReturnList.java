/*
 * Serializable paging pair whose Page and Size are held as strings.
 */
package com.ralbevex.app.models.TransferProtocol;

import java.io.Serializable;

public class ReturnList implements Serializable {
    public String Page;
    public String Size;
}
