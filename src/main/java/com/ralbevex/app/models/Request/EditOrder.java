/*
 * Holds the editable attributes of one order as a flat, serializable set of public fields. The
 * fields cover identity, routing between companies and departments, shipper and consignee
 * contacts, goods measurements, cash-on-delivery and bank details, fees, handling options,
 * operators and times, and a run of integer state codes. Each field has a getter and setter that
 * read or assign it with no validation, conversion or side effect, so the accessor and the public
 * field always show the same value. Nothing here links one field to another. A new instance holds
 * 0, 0.0 or null in every field until something sets it.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

/**
 * The class implements Serializable but declares no serialVersionUID, so Java computes the stream
 * identifier from the class's members. Adding, removing, renaming or retyping any field therefore
 * makes streams written with the old shape unreadable by the new one. Every field is a primitive
 * or a String, and both are serializable, so an instance serializes without further setup.
 */
public class EditOrder implements Serializable{
    /**
     * An int defaults to 0, so code reading this object cannot tell an Id that was never set from
     * one set to 0 on purpose.
     */
    public int Id;
    /**
     * The money amounts in this class are doubles, like this one. A value such as 0.1 is held as a
     * binary approximation, so adding several of these fields can leave small rounding residue,
     * and comparing them with == may fail where decimal arithmetic would match.
     */
    public double RecieveFee;
    /**
     * Holds an integer code with no range or enum check. Any int is accepted and stored as given.
     */
    public int IntroFeePutType;
    public String IntroFeeAccountName;
    public String IntroFeeAccount;
    /**
     * Each Id/Name pair in this class is two independent fields, such as CompanyId with
     * CompanyName, the department pairs and the user pairs. Setting one never updates the other,
     * so a caller that changes an Id must also set the matching Name, or the two will disagree.
     */
    public int CompanyId;
    public String CompanyName;
    /**
     * TransType, TransMode, OrderType and OrderMode are plain int codes. The class defines no
     * allowed values and rejects none.
     */
    public int TransType;
    public int TransMode;
    public String OrderNo;
    /**
     * This is an int rather than a boolean, so setIsManual accepts any integer, not only 0 or 1. A
     * reader that tests for 1 and one that tests for non-zero can disagree on a value such as 2.
     */
    public int IsManual;
    public int OrderType;
    public int OrderMode;
    /**
     * InsDate and the other date and time fields in this class are plain Strings. No parsing,
     * format check or time-zone handling happens here, so an empty or malformed text is stored
     * unchanged.
     */
    public String InsDate;
    public int CreateDeptId;
    public String CreateDeptName;
    /**
     * The Bgn, End, TransCenter and Transit groups are separate id/name sets. No rule here
     * requires them to differ, to be filled in a given order, or to be filled at all.
     */
    public int BgnCompanyId;
    public String BgnCompanyName;
    public int BgnDeptId;
    public String BgnDeptName;
    public int EndCompanyId;
    public String EndCompanyName;
    public int EndDeptId;
    public String EndDeptName;
    public int TransCenterDeptId;
    public String TransCenterDeptName;
    public int TransitDeptId;
    public String TransitDeptName;
    /**
     * The mobile and address fields are free text with no format, length or emptiness check. A
     * null stays null.
     */
    public String Shipper;
    public String ShipperMobile;
    public String ShipperAddr;
    public String VipNo;
    public String Consignee;
    public String ConsigneeMobile;
    public String ConsigneeAddr;
    public String GoodsName;
    public String GoodsNo;
    public String GoodsPacking;
    /**
     * GoodsPackages is a plain int count. Nothing stops it from being negative or from disagreeing
     * with counts held elsewhere.
     */
    public int GoodsPackages;
    public int GoodsLength;
    public int GoodsWidth;
    public int GoodsHeight;
    /**
     * GoodsVolume is stored apart from GoodsLength, GoodsWidth and GoodsHeight, and changing a
     * dimension leaves it as it was. For example, after setting the three dimensions to 10, 20 and
     * 30 on a new instance, GoodsVolume still reads 0.0 until a caller computes and sets it.
     */
    public double GoodsVolume;
    public double GoodsWeight;
    public String GoodsRemark;
    /**
     * CodAmount, CodPutMode and CodFee are independent. Setting CodAmount does not recalculate
     * CodFee.
     */
    public double CodAmount;
    public int CodPutMode;
    public double CodFee;
    /**
     * The bank contact, name and account fields are plain Strings, stored as given without
     * trimming or checks.
     */
    public String BankCustMobile;
    public String BankName;
    public String BankAccountName;
    public String BankAccount;
    /**
     * InsureFee is not derived from InsureAmount and InsureRate here. For example, setting
     * InsureAmount to 1000 and InsureRate to 0.003 leaves InsureFee at its earlier value, which is
     * 0.0 on a new instance, not 3.
     */
    public double InsureAmount;
    public double InsureRate;
    public double InsureFee;
    public double DeliverFee;
    public double IntroFee;
    public double CostFee;
    public double ServiceFee;
    /**
     * MinCostFee is stored beside CostFee, but no code here compares them or raises CostFee to the
     * minimum.
     */
    public double MinCostFee;
    public double OtherFee;
    /**
     * OtherFeeRemark is separate from OtherFee. Either can be set without the other.
     */
    public String OtherFeeRemark;
    public double ClearInWeight;
    public double UnitPrice;
    public double Freight;
    /**
     * TotalFee is not computed from Freight or the individual fees. It holds whatever was last
     * set, so a caller that changes any fee must set the total itself to keep them in step.
     */
    public double TotalFee;
    /**
     * ClearInCash, ClearInCollect and ClearInMonthly are stored independently. Nothing checks that
     * they add up to TotalFee, and none changes when another does.
     */
    public double ClearInCash;
    public double ClearInCollect;
    public double ClearInMonthly;
    /**
     * IsNeedReciept and IsWaitNoTice are int values rather than booleans, so their setters accept
     * any integer.
     */
    public int IsNeedReciept;
    public int ReceiptMode;
    public int DeliveryMode;
    public int IsWaitNoTice;
    /**
     * RefOrderNo is free text. It is not checked against OrderNo or any other order.
     */
    public String RefOrderNo;
    public int OperateMode;
    /**
     * The sale user and order-insert user each keep an id and a name that the class never
     * reconciles.
     */
    public int SaleUserId;
    public String SaleUserName;
    public int OrderInsUserId;
    public String OrderInsUserName;
    public String OrderInsTime;
    public String ArriveTime;
    public String CollectTime;
    /**
     * DaysToStore and StoreEndDate are independent. Changing DaysToStore does not move
     * StoreEndDate, and setting the date does not change the day count.
     */
    public int DaysToStore;
    public String StoreEndDate;
    public int CurrentDeptId;
    public String CurrentDeptName;
    public int TransportId;
    public String TransportNo;
    /**
     * FirstPrintTime, PrintedCount and LabelCount change only through their setters, which replace
     * the value. Nothing here increments a count or stamps a time on printing.
     */
    public String FirstPrintTime;
    public int PrintedCount;
    public int LabelCount;
    /**
     * The eleven int state codes, from MakeupState through LockState, can each be set on their
     * own. The class enforces no combination of them and no order of transitions.
     */
    public int MakeupState;
    public int CashState;
    public int CollectState;
    public int State;
    public int NodeState;
    public int ExpState;
    public int SignState;
    public int LossState;
    public int CodPutState;
    public int ReceiptState;
    /**
     * No setter here reads LockState, so every field stays writable whatever value it holds.
     */
    public int LockState;
    /**
     * StorageFarmCode is a free-text code stored as given.
     */
    public String StorageFarmCode;
    public String Remark;
    /**
     * Error is a text slot carried with the order data. No method in this class assigns it, so it
     * stays null unless a caller sets it.
     */
    public String Error;

    /**
     * Each accessor from here on wraps exactly one field. Because the fields are public as well,
     * overriding a getter in a subclass would not change what direct field reads return.
     */
    public double getRecieveFee() {
        return RecieveFee;
    }

    /**
     * The setter parameters are lowercased, so they do not shadow the capitalized fields, and the
     * assignment reaches the field without a this. prefix.
     */
    public void setRecieveFee(double recieveFee) {
        RecieveFee = recieveFee;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getIntroFeePutType() {
        return IntroFeePutType;
    }

    public void setIntroFeePutType(int introFeePutType) {
        IntroFeePutType = introFeePutType;
    }

    public String getIntroFeeAccountName() {
        return IntroFeeAccountName;
    }

    public void setIntroFeeAccountName(String introFeeAccountName) {
        IntroFeeAccountName = introFeeAccountName;
    }

    public String getIntroFeeAccount() {
        return IntroFeeAccount;
    }

    public void setIntroFeeAccount(String introFeeAccount) {
        IntroFeeAccount = introFeeAccount;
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

    public int getTransType() {
        return TransType;
    }

    public void setTransType(int transType) {
        TransType = transType;
    }

    public int getTransMode() {
        return TransMode;
    }

    public void setTransMode(int transMode) {
        TransMode = transMode;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getIsManual() {
        return IsManual;
    }

    public void setIsManual(int isManual) {
        IsManual = isManual;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getOrderMode() {
        return OrderMode;
    }

    public void setOrderMode(int orderMode) {
        OrderMode = orderMode;
    }

    public String getInsDate() {
        return InsDate;
    }

    public void setInsDate(String insDate) {
        InsDate = insDate;
    }

    public int getCreateDeptId() {
        return CreateDeptId;
    }

    public void setCreateDeptId(int createDeptId) {
        CreateDeptId = createDeptId;
    }

    public String getCreateDeptName() {
        return CreateDeptName;
    }

    public void setCreateDeptName(String createDeptName) {
        CreateDeptName = createDeptName;
    }

    public int getBgnCompanyId() {
        return BgnCompanyId;
    }

    public void setBgnCompanyId(int bgnCompanyId) {
        BgnCompanyId = bgnCompanyId;
    }

    public String getBgnCompanyName() {
        return BgnCompanyName;
    }

    public void setBgnCompanyName(String bgnCompanyName) {
        BgnCompanyName = bgnCompanyName;
    }

    public int getBgnDeptId() {
        return BgnDeptId;
    }

    public void setBgnDeptId(int bgnDeptId) {
        BgnDeptId = bgnDeptId;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public int getEndCompanyId() {
        return EndCompanyId;
    }

    public void setEndCompanyId(int endCompanyId) {
        EndCompanyId = endCompanyId;
    }

    public String getEndCompanyName() {
        return EndCompanyName;
    }

    public void setEndCompanyName(String endCompanyName) {
        EndCompanyName = endCompanyName;
    }

    public int getEndDeptId() {
        return EndDeptId;
    }

    public void setEndDeptId(int endDeptId) {
        EndDeptId = endDeptId;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public int getTransCenterDeptId() {
        return TransCenterDeptId;
    }

    public void setTransCenterDeptId(int transCenterDeptId) {
        TransCenterDeptId = transCenterDeptId;
    }

    public String getTransCenterDeptName() {
        return TransCenterDeptName;
    }

    public void setTransCenterDeptName(String transCenterDeptName) {
        TransCenterDeptName = transCenterDeptName;
    }

    public int getTransitDeptId() {
        return TransitDeptId;
    }

    public void setTransitDeptId(int transitDeptId) {
        TransitDeptId = transitDeptId;
    }

    public String getTransitDeptName() {
        return TransitDeptName;
    }

    public void setTransitDeptName(String transitDeptName) {
        TransitDeptName = transitDeptName;
    }

    public String getShipper() {
        return Shipper;
    }

    public void setShipper(String shipper) {
        Shipper = shipper;
    }

    public String getShipperMobile() {
        return ShipperMobile;
    }

    public void setShipperMobile(String shipperMobile) {
        ShipperMobile = shipperMobile;
    }

    public String getShipperAddr() {
        return ShipperAddr;
    }

    public void setShipperAddr(String shipperAddr) {
        ShipperAddr = shipperAddr;
    }

    public String getVipNo() {
        return VipNo;
    }

    public void setVipNo(String vipNo) {
        VipNo = vipNo;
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

    public String getConsigneeAddr() {
        return ConsigneeAddr;
    }

    public void setConsigneeAddr(String consigneeAddr) {
        ConsigneeAddr = consigneeAddr;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsNo() {
        return GoodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        GoodsNo = goodsNo;
    }

    public String getGoodsPacking() {
        return GoodsPacking;
    }

    public void setGoodsPacking(String goodsPacking) {
        GoodsPacking = goodsPacking;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public int getGoodsLength() {
        return GoodsLength;
    }

    public void setGoodsLength(int goodsLength) {
        GoodsLength = goodsLength;
    }

    public int getGoodsWidth() {
        return GoodsWidth;
    }

    public void setGoodsWidth(int goodsWidth) {
        GoodsWidth = goodsWidth;
    }

    public int getGoodsHeight() {
        return GoodsHeight;
    }

    public void setGoodsHeight(int goodsHeight) {
        GoodsHeight = goodsHeight;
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

    public String getGoodsRemark() {
        return GoodsRemark;
    }

    public void setGoodsRemark(String goodsRemark) {
        GoodsRemark = goodsRemark;
    }

    public double getCodAmount() {
        return CodAmount;
    }

    public void setCodAmount(double codAmount) {
        CodAmount = codAmount;
    }

    public int getCodPutMode() {
        return CodPutMode;
    }

    public void setCodPutMode(int codPutMode) {
        CodPutMode = codPutMode;
    }

    public double getCodFee() {
        return CodFee;
    }

    public void setCodFee(double codFee) {
        CodFee = codFee;
    }

    public String getBankCustMobile() {
        return BankCustMobile;
    }

    public void setBankCustMobile(String bankCustMobile) {
        BankCustMobile = bankCustMobile;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        BankAccountName = bankAccountName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public double getInsureAmount() {
        return InsureAmount;
    }

    public void setInsureAmount(double insureAmount) {
        InsureAmount = insureAmount;
    }

    public double getInsureRate() {
        return InsureRate;
    }

    public void setInsureRate(double insureRate) {
        InsureRate = insureRate;
    }

    public double getInsureFee() {
        return InsureFee;
    }

    public void setInsureFee(double insureFee) {
        InsureFee = insureFee;
    }

    public double getDeliverFee() {
        return DeliverFee;
    }

    public void setDeliverFee(double deliverFee) {
        DeliverFee = deliverFee;
    }

    public double getIntroFee() {
        return IntroFee;
    }

    public void setIntroFee(double introFee) {
        IntroFee = introFee;
    }

    public double getCostFee() {
        return CostFee;
    }

    public void setCostFee(double costFee) {
        CostFee = costFee;
    }

    public double getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
    }

    public double getMinCostFee() {
        return MinCostFee;
    }

    public void setMinCostFee(double minCostFee) {
        MinCostFee = minCostFee;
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

    public double getClearInWeight() {
        return ClearInWeight;
    }

    public void setClearInWeight(double clearInWeight) {
        ClearInWeight = clearInWeight;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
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

    public int getIsNeedReciept() {
        return IsNeedReciept;
    }

    public void setIsNeedReciept(int isNeedReciept) {
        IsNeedReciept = isNeedReciept;
    }

    public int getReceiptMode() {
        return ReceiptMode;
    }

    public void setReceiptMode(int receiptMode) {
        ReceiptMode = receiptMode;
    }

    public int getDeliveryMode() {
        return DeliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        DeliveryMode = deliveryMode;
    }

    public int getIsWaitNoTice() {
        return IsWaitNoTice;
    }

    public void setIsWaitNoTice(int isWaitNoTice) {
        IsWaitNoTice = isWaitNoTice;
    }

    public String getRefOrderNo() {
        return RefOrderNo;
    }

    public void setRefOrderNo(String refOrderNo) {
        RefOrderNo = refOrderNo;
    }

    public int getOperateMode() {
        return OperateMode;
    }

    public void setOperateMode(int operateMode) {
        OperateMode = operateMode;
    }

    public int getSaleUserId() {
        return SaleUserId;
    }

    public void setSaleUserId(int saleUserId) {
        SaleUserId = saleUserId;
    }

    public String getSaleUserName() {
        return SaleUserName;
    }

    public void setSaleUserName(String saleUserName) {
        SaleUserName = saleUserName;
    }

    public int getOrderInsUserId() {
        return OrderInsUserId;
    }

    public void setOrderInsUserId(int orderInsUserId) {
        OrderInsUserId = orderInsUserId;
    }

    public String getOrderInsUserName() {
        return OrderInsUserName;
    }

    public void setOrderInsUserName(String orderInsUserName) {
        OrderInsUserName = orderInsUserName;
    }

    public String getOrderInsTime() {
        return OrderInsTime;
    }

    public void setOrderInsTime(String orderInsTime) {
        OrderInsTime = orderInsTime;
    }

    public String getArriveTime() {
        return ArriveTime;
    }

    public void setArriveTime(String arriveTime) {
        ArriveTime = arriveTime;
    }

    public String getCollectTime() {
        return CollectTime;
    }

    public void setCollectTime(String collectTime) {
        CollectTime = collectTime;
    }

    public int getDaysToStore() {
        return DaysToStore;
    }

    public void setDaysToStore(int daysToStore) {
        DaysToStore = daysToStore;
    }

    public String getStoreEndDate() {
        return StoreEndDate;
    }

    public void setStoreEndDate(String storeEndDate) {
        StoreEndDate = storeEndDate;
    }

    public int getCurrentDeptId() {
        return CurrentDeptId;
    }

    public void setCurrentDeptId(int currentDeptId) {
        CurrentDeptId = currentDeptId;
    }

    public String getCurrentDeptName() {
        return CurrentDeptName;
    }

    public void setCurrentDeptName(String currentDeptName) {
        CurrentDeptName = currentDeptName;
    }

    public int getTransportId() {
        return TransportId;
    }

    public void setTransportId(int transportId) {
        TransportId = transportId;
    }

    public String getTransportNo() {
        return TransportNo;
    }

    public void setTransportNo(String transportNo) {
        TransportNo = transportNo;
    }

    public String getFirstPrintTime() {
        return FirstPrintTime;
    }

    public void setFirstPrintTime(String firstPrintTime) {
        FirstPrintTime = firstPrintTime;
    }

    public int getPrintedCount() {
        return PrintedCount;
    }

    public void setPrintedCount(int printedCount) {
        PrintedCount = printedCount;
    }

    public int getLabelCount() {
        return LabelCount;
    }

    public void setLabelCount(int labelCount) {
        LabelCount = labelCount;
    }

    public int getMakeupState() {
        return MakeupState;
    }

    public void setMakeupState(int makeupState) {
        MakeupState = makeupState;
    }

    public int getCashState() {
        return CashState;
    }

    public void setCashState(int cashState) {
        CashState = cashState;
    }

    public int getCollectState() {
        return CollectState;
    }

    public void setCollectState(int collectState) {
        CollectState = collectState;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getNodeState() {
        return NodeState;
    }

    public void setNodeState(int nodeState) {
        NodeState = nodeState;
    }

    public int getExpState() {
        return ExpState;
    }

    public void setExpState(int expState) {
        ExpState = expState;
    }

    public int getSignState() {
        return SignState;
    }

    public void setSignState(int signState) {
        SignState = signState;
    }

    public int getLossState() {
        return LossState;
    }

    public void setLossState(int lossState) {
        LossState = lossState;
    }

    public int getCodPutState() {
        return CodPutState;
    }

    public void setCodPutState(int codPutState) {
        CodPutState = codPutState;
    }

    public int getReceiptState() {
        return ReceiptState;
    }

    public void setReceiptState(int receiptState) {
        ReceiptState = receiptState;
    }

    public int getLockState() {
        return LockState;
    }

    public void setLockState(int lockState) {
        LockState = lockState;
    }

    public String getStorageFarmCode() {
        return StorageFarmCode;
    }

    public void setStorageFarmCode(String storageFarmCode) {
        StorageFarmCode = storageFarmCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Returns null on a new instance, because nothing in this class fills Error.
     */
    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
}
