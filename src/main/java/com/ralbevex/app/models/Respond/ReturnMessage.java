/*
 * Serializable reply holding an Error string and an Html string per instance, unlike the classes
 * here whose Error is static.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class ReturnMessage implements Serializable {
    public String Error;
    public String Html;

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getHtml() {
        return Html;
    }

    public void setHtml(String html) {
        Html = html;
    }
}
