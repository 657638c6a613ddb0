/*
 * Holds stock totals as public fields only, with no accessors or logic: order and package counts,
 * goods volume and weight, and several fee sums. It implements Serializable; OtherFee and
 * EndDeptId are text while the other figures are numeric.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class StockStatisticsModel implements Serializable {

    public String OrderNo;

    public int OrderCount;

    public int GoodsPackages;

    public double GoodsVolume;

    public double GoodsWeight;

    public String OtherFee;

    public double DeliverFee;

    public double Freight;

    public double CodAmount;

    public double CodFee;

    public double InsureFee;

    public double IntroFee;

    public double ArrivalFreightAmount;

    public double ShippingFreightAmount;

    public double PlatformFreightAmount;

    public String EndDeptId;

    public String EndDeptName;

    public double ClearInMonthly;

    public double ClearInCash;

    public double ClearInCollect;


}
