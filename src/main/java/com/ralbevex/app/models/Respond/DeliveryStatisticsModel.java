package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class DeliveryStatisticsModel implements Serializable{

    /**
     * EndDeptId : 网点
     * EndDeptName : 网点名称
     * OrderCount : 货物单数
     * GoodsVolume : 货物体积(立方)
     * GoodsWeight : 货物重量(公斤)
     * GoodsPackages : 货物件数
     * IntroFee : 营业人收取
     * PlatformFreightAmount : 平台运费
     * ShippingFreightAmount : 公司运费
     * ArrivalFreightAmount : 到付运费
     */

    public String OrderNo;
    public String EndDeptId;
    public String EndDeptName;
    public int OrderCount;
    public double GoodsVolume;
    public double GoodsWeight;
    public int GoodsPackages;
    public double IntroFee;
    public double PlatformFreightAmount;
    public double ShippingFreightAmount;
    public double ArrivalFreightAmount;
    public double Freight;
    public double CodAmount;
    public double CodFee;
    public double DeliverFee;
    public double InsureFee;
    public String OtherFee;
    public double ClearInMonthly;
    public double ClearInCollect;
    public double ClearInCash;
}
