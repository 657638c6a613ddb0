/*
 * Serializable record of one order's full settlement detail: goods, fee breakdown, payment split,
 * collection and pickup details, departments, operator and creating user, receipt needs, and an
 * error message. Every field is public and has a get and set pair (is and set for the boolean)
 * that only reads or replaces it, with no checks or derived values, so no total is computed or
 * cross-checked here. Unset fields keep Java defaults: 0, 0.0, false or null.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class SettleModels implements Serializable {

    /**
     * With no serialVersionUID declared, the runtime derives one from the class shape, so adding,
     * removing or retyping any field makes bytes written before the change fail to deserialize.
     */
    public int OrderId;
    public String OrderNo;
    public String GoodsName;
    /**
     * InsDate, CollectTime and InsTime are plain strings; nothing here parses them, so their
     * format is set by whoever fills the object.
     */
    public String InsDate;
    public int PrintedCount;   //打印次数

    /**
     * An int count here, while SettleList holds the same-named field as a string.
     */
    public int GoodsPackages;
    public String  GoodsPacking;
    /**
     * Volume and weight are doubles with no unit stated in this class.
     */
    public double  GoodsVolume;
    public double	GoodsWeight;

    /**
     * All monetary amounts are binary doubles, so sums are inexact; for example, 0.1 plus 0.2
     * yields 0.30000000000000004 rather than 0.3.
     */
    public double  CodAmount;
    public double InsureAmount;
    public double InsureFee;

    public double  OtherFee;
    public String OtherFeeRemark;
    /**
     * TotalFee is stored as given; nothing in this class checks it against Freight, InsureFee,
     * OtherFee or the other parts.
     */
    public double TotalFee;

    public double Freight;
    /**
     * These are three independent amounts; the class does not require them to sum to TotalFee or
     * to any other field.
     */
    public double  ClearInCash;
    public double  ClearInCollect;
    public double ClearInMonthly;

    /**
     * CodPutMode and DeliveryMode are bare int codes; no constants or range checks here limit
     * their values, and 0 is also what an unset field reads.
     */
    public int CodPutMode;
    public int DeliveryMode;
    /**
     * LabelCount is stored independently of GoodsPackages, accepts any int including negatives,
     * and is never checked against the package count.
     */
    public int LabelCount;
    public String StorageFarmCode;

    public String DeptName;
    public String Consignee;
    public String ConsigneeMobile;
    public String ConsigneeAddr;

    public String BgnDeptName;
    public String EndDeptName;
    /**
     * Being a string, an absent number reads as null rather than 0.
     */
    public String VipNo;

    public int OperaterId;
    public String OperaterName;
    public int CompanyId;
    public String CompanyName;
    public double DeliverFee;
    /**
     * Three collect-fee amounts are kept side by side, with no relation enforced between the
     * needed, set and charged values.
     */
    public double CollectFeeNeeded;
    public double CollectFee;
    public double CollectFeeCharged;
    public String Collector;
    /**
     * CollectorIdcard and AgentIdcard are free strings; no format or length check is applied.
     */
    public String CollectorIdcard;
    public String Agent;
    public String AgentIdcard;
    public String CollectTime;
    public String Remark;

    /**
     * OrderMode is a string while CodPutMode and DeliveryMode are ints, so its values are compared
     * with equals and theirs with ==.
     */
    public String OrderMode;
    public int DeptId;

    /**
     * InsUserId and InsUser are set independently, so nothing keeps the id and name in step; the
     * same holds for OperaterId and OperaterName, DeptId and DeptName, and CompanyId and
     * CompanyName.
     */
    public int	InsUserId;
    public String InsUser;
    public String InsTime;

    /**
     * This boolean is exposed as isNeedReciept and setNeedReciept, so bean-style tools name the
     * property needReciept rather than IsNeedReciept; it is false when never set.
     */
    public boolean IsNeedReciept;
    public String ReceiptMode;

    /**
     * Per-instance error text, null unless set; setting it changes no other field.
     */
    public String Error;
    public String getGoodsPacking() {
        return GoodsPacking;
    }

    public void setGoodsPacking(String goodsPacking) {
        GoodsPacking = goodsPacking;
    }

    public double getGoodsVolume() {
        return GoodsVolume;
    }

    public void setGoodsVolume(double goodsVolume) {
        GoodsVolume = goodsVolume;
    }

    public double getGoodsWeight() {
        return GoodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        GoodsWeight = goodsWeight;
    }

    public double getCodAmount() {
        return CodAmount;
    }

    public void setCodAmount(double codAmount) {
        CodAmount = codAmount;
    }

    public double getInsureAmount() {
        return InsureAmount;
    }

    public void setInsureAmount(double insureAmount) {
        InsureAmount = insureAmount;
    }

    public double getInsureFee() {
        return InsureFee;
    }

    public void setInsureFee(double insureFee) {
        InsureFee = insureFee;
    }

    public double getOtherFee() {
        return OtherFee;
    }

    public void setOtherFee(double otherFee) {
        OtherFee = otherFee;
    }

    public String getOtherFeeRemark() {
        return OtherFeeRemark;
    }

    public void setOtherFeeRemark(String otherFeeRemark) {
        OtherFeeRemark = otherFeeRemark;
    }

    public double getFreight() {
        return Freight;
    }

    public void setFreight(double freight) {
        Freight = freight;
    }

    public double getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }


    public double getClearInCash() {
        return ClearInCash;
    }

    public void setClearInCash(double clearInCash) {
        ClearInCash = clearInCash;
    }

    public double getClearInCollect() {
        return ClearInCollect;
    }

    public void setClearInCollect(double clearInCollect) {
        ClearInCollect = clearInCollect;
    }

    public double getClearInMonthly() {
        return ClearInMonthly;
    }

    public void setClearInMonthly(double clearInMonthly) {
        ClearInMonthly = clearInMonthly;
    }

    public String getInsDate() {
        return InsDate;
    }

    public void setInsDate(String insDate) {
        InsDate = insDate;
    }

    /**
     * Returned as stored; this class never increments the count.
     */
    public int getPrintedCount() {
        return PrintedCount;
    }

    public void setPrintedCount(int printedCount) {
        PrintedCount = printedCount;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public String getVipNo() {
        return VipNo;
    }

    public void setVipNo(String vipNo) {
        VipNo = vipNo;
    }

    public String getOrderMode() {
        return OrderMode;
    }

    public void setOrderMode(String orderMode) {
        OrderMode = orderMode;
    }

    public int getCodPutMode() {
        return CodPutMode;
    }

    public void setCodPutMode(int codPutMode) {
        CodPutMode = codPutMode;
    }

    public int getDeliveryMode() {
        return DeliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        DeliveryMode = deliveryMode;
    }

    public String getStorageFarmCode() {
        return StorageFarmCode;
    }

    public void setStorageFarmCode(String storageFarmCode) {
        StorageFarmCode = storageFarmCode;
    }

    public int getLabelCount() {
        return LabelCount;
    }

    public void setLabelCount(int labelCount) {
        LabelCount = labelCount;
    }

    public String getConsigneeAddr() {
        return ConsigneeAddr;
    }

    public void setConsigneeAddr(String consigneeAddr) {
        ConsigneeAddr = consigneeAddr;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public double getDeliverFee() {
        return DeliverFee;
    }

    public void setDeliverFee(double deliverFee) {
        DeliverFee = deliverFee;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    /**
     * Returns the int count; 0 covers both no packages and a value never set.
     */
    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public boolean isNeedReciept() {
        return IsNeedReciept;
    }

    public void setNeedReciept(boolean needReciept) {
        IsNeedReciept = needReciept;
    }

    public String getReceiptMode() {
        return ReceiptMode;
    }

    public void setReceiptMode(String receiptMode) {
        ReceiptMode = receiptMode;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getConsigneeMobile() {
        return ConsigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        ConsigneeMobile = consigneeMobile;
    }

    public double getCollectFeeNeeded() {
        return CollectFeeNeeded;
    }

    public void setCollectFeeNeeded(double collectFeeNeeded) {
        CollectFeeNeeded = collectFeeNeeded;
    }

    public double getCollectFee() {
        return CollectFee;
    }

    public void setCollectFee(double collectFee) {
        CollectFee = collectFee;
    }

    public double getCollectFeeCharged() {
        return CollectFeeCharged;
    }

    public void setCollectFeeCharged(double collectFeeCharged) {
        CollectFeeCharged = collectFeeCharged;
    }

    public String getCollector() {
        return Collector;
    }

    public void setCollector(String collector) {
        Collector = collector;
    }

    public String getCollectorIdcard() {
        return CollectorIdcard;
    }

    public void setCollectorIdcard(String collectorIdcard) {
        CollectorIdcard = collectorIdcard;
    }

    public String getAgent() {
        return Agent;
    }

    public void setAgent(String agent) {
        Agent = agent;
    }

    public String getAgentIdcard() {
        return AgentIdcard;
    }

    public void setAgentIdcard(String agentIdcard) {
        AgentIdcard = agentIdcard;
    }

    public String getCollectTime() {
        return CollectTime;
    }

    public void setCollectTime(String collectTime) {
        CollectTime = collectTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getDeptId() {
        return DeptId;
    }

    public void setDeptId(int deptId) {
        DeptId = deptId;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public int getOperaterId() {
        return OperaterId;
    }

    public void setOperaterId(int operaterId) {
        OperaterId = operaterId;
    }

    public String getOperaterName() {
        return OperaterName;
    }

    public void setOperaterName(String operaterName) {
        OperaterName = operaterName;
    }

    public int getInsUserId() {
        return InsUserId;
    }

    public void setInsUserId(int insUserId) {
        InsUserId = insUserId;
    }

    public String getInsUser() {
        return InsUser;
    }

    public void setInsUser(String insUser) {
        InsUser = insUser;
    }

    public String getInsTime() {
        return InsTime;
    }

    public void setInsTime(String insTime) {
        InsTime = insTime;
    }

    public String getError() {
        return Error;
    }

    /**
     * Replaces the message on this instance only; other SettleModels objects keep their own.
     */
    public void setError(String error) {
        Error = error;
    }



}
