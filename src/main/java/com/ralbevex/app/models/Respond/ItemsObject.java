/*
 * Serializable text/value pair; Error is static, so one setError call applies to all instances.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class ItemsObject implements Serializable {
    public static String Error;
    public String Text;
    public String Value;

    public static void setError(String error) {
        Error = error;
    }
}
