/*
 * Pairs an int Type with an int Version in a serializable request, with plain get/set accessors;
 * both default to 0 when unset.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class QAppVersion implements Serializable {
    public int Type;
    public int Version;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }
}
