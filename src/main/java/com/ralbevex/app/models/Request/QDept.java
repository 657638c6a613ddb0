/*
 * Serializable query object holding a version number and the Page and Size paging values, each
 * written through its own setter.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QDept implements Serializable {
    public int Version;
    public int Page;
    public int Size;

    public void setVersion(int version) {
        Version = version;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setSize(int size) {
        Size = size;
    }
}
