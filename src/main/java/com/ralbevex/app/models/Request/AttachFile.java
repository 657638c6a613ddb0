/*
 * Holds a file name per instance; Error is static, so setError changes it for every AttachFile.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class AttachFile implements Serializable {
    public static String Error;
    public String Name;

    public static void setError(String error) {
        Error = error;
    }

    public String getName() {
        return Name;
    }
}
