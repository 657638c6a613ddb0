/*
 * Only a static Error string, shared by all instances and written through setError.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class DictionaryModel implements Serializable {
    public static String Error;

    public static void setError(String error) {
        Error = error;
    }
}
