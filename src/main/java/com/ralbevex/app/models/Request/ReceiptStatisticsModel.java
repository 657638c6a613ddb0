/*
 * Serializable holder of receipt figures tied to a start department and order number: counts,
 * weight, volume, fees, amounts and settlement splits, held as public fields with no accessors.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class ReceiptStatisticsModel  implements Serializable {
    public String BgnDeptName;
    public String OrderNo;
    public String BgnTimep;
    public int BgnDeptId;
    /**
     * OrderCount is a String, while GoodsPackages is an int and every fee, weight and volume field
     * is a double, so arithmetic on this field needs a parse first.
     */
    public String OrderCount;
    public int GoodsPackages;
    public double GoodsWeight;
    public double GoodsVolume;
    public double Freight;
    public double InsureFee;
    public double CodFee;
    public double DeliverFee;
    public double IntroFee;
    public double OtherFee;
    public double CodAmount;
    public double PlatformFreightAmount;
    public double ShippingFreightAmount;
    public double ArrivalFreightAmount;
    public double ClearInCash;
    public double ClearInMonthly;
    public double ClearInCollect;
    public String InsDate;
}
