/*
 * Serializable per-department row holding an order count and a goods count.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class DeptOrderStatistics implements Serializable {
    public String DeptName;
    public int OrderCount;
    public int GoodsCount;
}
