/*
 * Total holds a count; the static Error is shared by every instance.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class ReportList implements Serializable {

    public int Total;
    public static String Error;
}
