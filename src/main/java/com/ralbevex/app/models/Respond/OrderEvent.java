/*
 * Serializable order event holding its operate time, name and detail as strings; the Error string
 * is static and shared through its static getter and setter.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class OrderEvent implements Serializable {
    public static String Error;
    public String OperateTime;
    public String EventName;
    public String EventDetail;

    public static String getError() {
        return Error;
    }

    public static void setError(String error) {
        Error = error;
    }
}
