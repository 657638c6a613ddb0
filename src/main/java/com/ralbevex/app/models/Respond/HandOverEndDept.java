/*
 * Serializable id holder; its Error string is static and so shared by every instance.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class HandOverEndDept implements Serializable {
    public static String Error;
    public int Id;

    public static void setError(String error) {
        Error = error;
    }

    public int getId() {
        return Id;
    }
}
