/*
 * Holds one order as a flat, mutable record of public int, double and String fields, with paired
 * getters and setters that only read or write a field, with no checks, conversion or side effects.
 * Callers can use either the setters or the public fields directly, since both reach the same
 * storage, and no call order is required. A new instance starts with ints at 0, doubles at 0.0 and
 * Strings at null. Related values such as fees, totals, ids and names are stored side by side, but
 * the class never derives one from another. The one piece of state shared across instances is the
 * static Error string.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

/**
 * Java serialization writes the instance fields but skips the static Error, so a deserialized copy
 * sees whatever Error the receiving program currently holds.
 */
public class InputOrder implements Serializable {
    /**
     * Id : 0
     * CompanyId : 0
     * CompanyName :null
     * TransType : 0
     * TransMode : 0
     * OrderNo :null
     * IsManual : 0
     * OrderType : 0
     * OrderMode : 0
     * IsTransferOut : 0
     * TransferOutFee : 0
     * RecieveFee : 0
     * InfoFee : 0
     * CreateDeptId : 0
     * CreateDeptName :null
     * BgnCompanyId : 0
     * BgnCompanyName :null
     * BgnDeptId : 0
     * BgnDeptName :null
     * EndCompanyId : 0
     * EndCompanyName :null
     * EndDeptId : 0
     * EndDeptName :null
     * TransCenterDeptId : 0
     * TransCenterDeptName :null
     * TransitDeptId : 0
     * TransitDeptName :null
     * Shipper :null
     * ShipperMobile :null
     * ShipperAddr :null
     * VipNo :null
     * VipId : 0
     * Consignee :null
     * ConsigneeMobile :null
     * ConsigneeAddr :null
     * GoodsName :null
     * GoodsType : 0
     * GoodsNo :null
     * GoodsPacking :null
     * GoodsPackages : 0
     * GoodsVolume : 0
     * GoodsWeight : 0
     * GoodsRemark :null
     * CodAmount : 0
     * CodPutMode : 0
     * CodFee : 0
     * BankCustMobile :null
     * BankName :null
     * BankAccountName :null
     * BankAccount :null
     * InsureAmount : 0
     * InsureRate : 0
     * InsureFee : 0
     * DeliverFee : 0
     * AttachFeeRemark :null
     * AttachFee : 0
     * IntroFee : 0
     * IntroFeePutType : 0
     * IntroFeePutState : 0
     * IntroFeeAccountName :null
     * IntroFeeAccount :null
     * IntroFeeBankId : 0
     * CostFee : 0
     * ServiceFee : 0
     * MinCostFee : 0
     * OtherFee : 0
     * OtherFeeRemark :null
     * ClearInWeight : 0
     * UnitPrice : 0
     * Freight : 0
     * TotalFee : 0
     * ClearInCash : 0
     * ClearInCollect : 0
     * ClearInMonthly : 0
     * ConsigneeClearInMonthly : 0
     * StorageFarmCode :null
     * IsNeedReciept : 0
     * ReceiptMode : 0
     * DeliveryMode : 0
     * IsWaitNoTice : 0
     * WaitNoTiceFee : 0
     * RefOrderNo :null
     * AttachOrderNo :null
     * OperateMode : 0
     * SaleUserId : 0
     * SaleUserName :null
     * OrderInsUserId : 0
     * OrderInsUserName :null
     * OrderInsTime :null
     * ArriveTime :null
     * CollectTime :null
     * DaysToStore : 0
     * StoreEndDate :null
     * CurrentDeptId : 0
     * CurrentDeptName :null
     * TransportId : 0
     * TransportNo :null
     * PrintedCount : 0
     * LabelCount : 0
     * LabelType : 0
     * MakeupState : 0
     * CashState : 0
     * CollectState : 0
     * State : 0
     * NodeState : 0
     * ExpState : 0
     * SignState : 0
     * LossState : 0
     * CodPutState : 0
     * ReceiptState : 0
     * LockState : 0
     * IsAllowCollect : 0
     * Remark :null
     * Error :null
     */

    public int Id;
    /**
     * Id and name pairs such as CompanyId and CompanyName are kept consistent only by position; a
     * caller that changes one must set the other too, because nothing here looks either up.
     */
    public int CompanyId;
    public String CompanyName;
    public int TransType;
    public int TransMode;
    /**
     * OrderNo starts as null, and the setter accepts null too, so code that compares or prints it
     * must handle null.
     */
    public String OrderNo;
    /**
     * The Is-prefixed flags are ints, not booleans, so any int value is stored as given. A fresh
     * object holds 0.
     */
    public int IsManual;
    public int OrderType;
    public int OrderMode;
    public int IsTransferOut;
    /**
     * Fee and measure fields are double and are stored exactly as passed. Negative values, NaN and
     * infinities are accepted, because no setter checks the range.
     */
    public double TransferOutFee;
    public double RecieveFee;
    public double InfoFee;
    /**
     * Date and time values such as InsDate are plain Strings with no parsing. Their format is
     * whatever the caller supplies, and null means the value was never set.
     */
    public String InsDate;
    public int CreateDeptId;
    public String CreateDeptName;
    /**
     * The Bgn, End, TransCenter and Transit groups each repeat the id-plus-name shape. An id of 0
     * is both the default and a value a caller can set on purpose, so the two cases look the same.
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
     * EndBranchId and EndBranchName start at 0 and null like the other fields. The default list
     * above does not include them.
     */
    public int EndBranchId;
    public String EndBranchName;
    public String Shipper;
    public String ShipperMobile;
    public String ShipperAddr;
    public String VipNo;
    /**
     * VipNo and VipId are stored separately, so setting one leaves the other unchanged.
     */
    public int VipId;
    public String Consignee;
    public String ConsigneeMobile;
    public String ConsigneeAddr;
    public String GoodsName;
    public int GoodsType;
    public String GoodsNo;
    public String GoodsPacking;
    /**
     * GoodsPackages is an int count and cannot hold a fraction. Volume and weight below are
     * doubles.
     */
    public int GoodsPackages;
    public double GoodsVolume;
    public double GoodsWeight;
    public String GoodsRemark;
    /**
     * CodAmount and CodFee are independent fields; changing the amount does not recompute the fee.
     */
    public double CodAmount;
    public int CodPutMode;
    public double CodFee;
    public String BankCustMobile;
    public String BankName;
    public String BankAccountName;
    public String BankAccount;
    /**
     * InsureAmount, InsureRate and InsureFee are not linked. For example, with an amount of 1000
     * and a rate of 0.003, InsureFee stays at its last stored value until a caller sets it to 3.
     */
    public double InsureAmount;
    public double InsureRate;
    public double InsureFee;
    public double DeliverFee;
    public String AttachFeeRemark;
    public double AttachFee;
    public double IntroFee;
    public int IntroFeePutType;
    public int IntroFeePutState;
    public String IntroFeeAccountName;
    public String IntroFeeAccount;
    public int IntroFeeBankId;
    /**
     * MinCostFee is never applied to CostFee here. A CostFee of 5 with a MinCostFee of 10 stays 5
     * unless a caller raises it.
     */
    public double CostFee;
    public double ServiceFee;
    public double MinCostFee;
    public double OtherFee;
    public String OtherFeeRemark;
    public double ClearInWeight;
    /**
     * UnitPrice, ClearInWeight and Freight are not connected. With a unit price of 2.5 and a
     * weight of 40, Freight keeps its stored value instead of becoming 100.
     */
    public double UnitPrice;
    public double Freight;
    /**
     * TotalFee is a stored number, not a sum of the fee fields, so it matches them only if the
     * caller keeps it in step.
     */
    public double TotalFee;
    /**
     * The ClearIn amounts are separate doubles. Nothing checks that they add up to TotalFee, or
     * that only one of them is nonzero.
     */
    public double ClearInCash;
    public double ClearInCollect;
    public double ClearInMonthly;
    public double ConsigneeClearInMonthly;
    public String StorageFarmCode;
    public int IsNeedReciept;
    public int ReceiptMode;
    public int DeliveryMode;
    /**
     * IsWaitNoTice and WaitNoTiceFee are independent, so a fee can be stored while the flag is 0.
     */
    public int IsWaitNoTice;
    public double WaitNoTiceFee;
    public String RefOrderNo;
    public String AttachOrderNo;
    public int OperateMode;
    public int SaleUserId;
    public String SaleUserName;
    public int OrderInsUserId;
    public String OrderInsUserName;
    public String OrderInsTime;
    public String ArriveTime;
    public String CollectTime;
    /**
     * DaysToStore is not used to derive StoreEndDate. A value of 7 leaves StoreEndDate null until
     * someone sets it.
     */
    public int DaysToStore;
    public String StoreEndDate;
    public int CurrentDeptId;
    public String CurrentDeptName;
    public int TransportId;
    public String TransportNo;
    public String FirstPrintTime;
    /**
     * PrintedCount and LabelCount change only through their setters or direct writes; printing
     * does not increment them here.
     */
    public int PrintedCount;
    public int LabelCount;
    public int LabelType;
    /**
     * The State fields are plain ints with no transitions enforced, so one call can replace any
     * value with any other.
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
    public int LockState;
    public int IsAllowCollect;
    public String Remark;
    /**
     * Error is static, so the class holds a single copy. Any write to it replaces the value that
     * every InputOrder reads through getError, and serialization leaves it out.
     */
    public static String Error;
    /**
     * IsInfoFee is kept apart from InfoFee; setting either one leaves the other as it was.
     */
    public int IsInfoFee;
    /**
     * CodPutOutState is a separate field from CodPutState, and the two are never synchronized.
     */
    public int CodPutOutState;

    /**
     * Returns the stored branch id, or 0 if it was never assigned.
     */
    public int getEndBranchId() {
        return EndBranchId;
    }

    /**
     * Stores the id as given and does not update EndBranchName.
     */
    public void setEndBranchId(int endBranchId) {
        EndBranchId = endBranchId;
    }

    public String getEndBranchName() {
        return EndBranchName;
    }

    public void setEndBranchName(String endBranchName) {
        EndBranchName = endBranchName;
    }

    /**
     * Returns Id as stored. A fresh object returns 0, which cannot be told apart from an assigned
     * 0.
     */
    public int getId() {
        return Id;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public int getTransType() {
        return TransType;
    }

    public int getTransMode() {
        return TransMode;
    }

    /**
     * May return null when no order number has been set.
     */
    public String getOrderNo() {
        return OrderNo;
    }

    public int getIsManual() {
        return IsManual;
    }

    public int getOrderType() {
        return OrderType;
    }

    public int getOrderMode() {
        return OrderMode;
    }

    public int getIsTransferOut() {
        return IsTransferOut;
    }

    public double getTransferOutFee() {
        return TransferOutFee;
    }

    public double getRecieveFee() {
        return RecieveFee;
    }

    public double getInfoFee() {
        return InfoFee;
    }

    /**
     * Returns the raw string, so any date formatting or validation is up to the caller.
     */
    public String getInsDate() {
        return InsDate;
    }

    public int getCreateDeptId() {
        return CreateDeptId;
    }

    public String getCreateDeptName() {
        return CreateDeptName;
    }

    public int getBgnCompanyId() {
        return BgnCompanyId;
    }

    public String getBgnCompanyName() {
        return BgnCompanyName;
    }

    public int getBgnDeptId() {
        return BgnDeptId;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public int getEndCompanyId() {
        return EndCompanyId;
    }

    public String getEndCompanyName() {
        return EndCompanyName;
    }

    public int getEndDeptId() {
        return EndDeptId;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public int getTransCenterDeptId() {
        return TransCenterDeptId;
    }

    public String getTransCenterDeptName() {
        return TransCenterDeptName;
    }

    public int getTransitDeptId() {
        return TransitDeptId;
    }

    public String getTransitDeptName() {
        return TransitDeptName;
    }

    public String getShipper() {
        return Shipper;
    }

    public String getShipperMobile() {
        return ShipperMobile;
    }

    public String getShipperAddr() {
        return ShipperAddr;
    }

    public String getVipNo() {
        return VipNo;
    }

    public int getVipId() {
        return VipId;
    }

    public String getConsignee() {
        return Consignee;
    }

    public String getConsigneeMobile() {
        return ConsigneeMobile;
    }

    /**
     * Returns whatever string was last assigned, including null or an empty string.
     */
    public String getConsigneeAddr() {
        return ConsigneeAddr;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public int getGoodsType() {
        return GoodsType;
    }

    public String getGoodsNo() {
        return GoodsNo;
    }

    public String getGoodsPacking() {
        return GoodsPacking;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    /**
     * Returns a double, so values read here can carry binary fraction noise from the caller's own
     * arithmetic.
     */
    public double getGoodsVolume() {
        return GoodsVolume;
    }

    public double getGoodsWeight() {
        return GoodsWeight;
    }

    public String getGoodsRemark() {
        return GoodsRemark;
    }

    public double getCodAmount() {
        return CodAmount;
    }

    public int getCodPutMode() {
        return CodPutMode;
    }

    public double getCodFee() {
        return CodFee;
    }

    public String getBankCustMobile() {
        return BankCustMobile;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public double getInsureAmount() {
        return InsureAmount;
    }

    /**
     * Returns the stored rate only. The class never multiplies it by InsureAmount.
     */
    public double getInsureRate() {
        return InsureRate;
    }

    public double getInsureFee() {
        return InsureFee;
    }

    public double getDeliverFee() {
        return DeliverFee;
    }

    public String getAttachFeeRemark() {
        return AttachFeeRemark;
    }

    public double getAttachFee() {
        return AttachFee;
    }

    public double getIntroFee() {
        return IntroFee;
    }

    public int getIntroFeePutType() {
        return IntroFeePutType;
    }

    public int getIntroFeePutState() {
        return IntroFeePutState;
    }

    public String getIntroFeeAccountName() {
        return IntroFeeAccountName;
    }

    public String getIntroFeeAccount() {
        return IntroFeeAccount;
    }

    public int getIntroFeeBankId() {
        return IntroFeeBankId;
    }

    public double getCostFee() {
        return CostFee;
    }

    public double getServiceFee() {
        return ServiceFee;
    }

    public double getMinCostFee() {
        return MinCostFee;
    }

    public double getOtherFee() {
        return OtherFee;
    }

    public String getOtherFeeRemark() {
        return OtherFeeRemark;
    }

    public double getClearInWeight() {
        return ClearInWeight;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public double getFreight() {
        return Freight;
    }

    /**
     * Returns the stored total without recomputing it from the other fee fields.
     */
    public double getTotalFee() {
        return TotalFee;
    }

    public double getClearInCash() {
        return ClearInCash;
    }

    public double getClearInCollect() {
        return ClearInCollect;
    }

    public double getClearInMonthly() {
        return ClearInMonthly;
    }

    public double getConsigneeClearInMonthly() {
        return ConsigneeClearInMonthly;
    }

    public String getStorageFarmCode() {
        return StorageFarmCode;
    }

    public int getIsNeedReciept() {
        return IsNeedReciept;
    }

    public int getReceiptMode() {
        return ReceiptMode;
    }

    public int getDeliveryMode() {
        return DeliveryMode;
    }

    public int getIsWaitNoTice() {
        return IsWaitNoTice;
    }

    public double getWaitNoTiceFee() {
        return WaitNoTiceFee;
    }

    public String getRefOrderNo() {
        return RefOrderNo;
    }

    public String getAttachOrderNo() {
        return AttachOrderNo;
    }

    public int getOperateMode() {
        return OperateMode;
    }

    public int getSaleUserId() {
        return SaleUserId;
    }

    public String getSaleUserName() {
        return SaleUserName;
    }

    public int getOrderInsUserId() {
        return OrderInsUserId;
    }

    public String getOrderInsUserName() {
        return OrderInsUserName;
    }

    public String getOrderInsTime() {
        return OrderInsTime;
    }

    /**
     * The time is returned as text, so comparing two of these values compares strings, not
     * instants.
     */
    public String getArriveTime() {
        return ArriveTime;
    }

    public String getCollectTime() {
        return CollectTime;
    }

    public int getDaysToStore() {
        return DaysToStore;
    }

    public String getStoreEndDate() {
        return StoreEndDate;
    }

    public int getCurrentDeptId() {
        return CurrentDeptId;
    }

    public String getCurrentDeptName() {
        return CurrentDeptName;
    }

    public int getTransportId() {
        return TransportId;
    }

    public String getTransportNo() {
        return TransportNo;
    }

    /**
     * Returns null until setFirstPrintTime or a direct write supplies a value.
     */
    public String getFirstPrintTime() {
        return FirstPrintTime;
    }

    /**
     * Returns the stored count, or 0 for a fresh object.
     */
    public int getPrintedCount() {
        return PrintedCount;
    }

    public int getLabelCount() {
        return LabelCount;
    }

    public int getLabelType() {
        return LabelType;
    }

    public int getMakeupState() {
        return MakeupState;
    }

    public int getCashState() {
        return CashState;
    }

    public int getCollectState() {
        return CollectState;
    }

    /**
     * Returns the raw int, and nothing maps it to named values here.
     */
    public int getState() {
        return State;
    }

    public int getNodeState() {
        return NodeState;
    }

    public int getExpState() {
        return ExpState;
    }

    public int getSignState() {
        return SignState;
    }

    public int getLossState() {
        return LossState;
    }

    public int getCodPutState() {
        return CodPutState;
    }

    public int getReceiptState() {
        return ReceiptState;
    }

    public int getLockState() {
        return LockState;
    }

    public int getIsAllowCollect() {
        return IsAllowCollect;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * A static read that returns the last value any code passed to setError or wrote to Error, or
     * null if it was never set.
     */
    public static String getError() {
        return Error;
    }

    public int getIsInfoFee() {
        return IsInfoFee;
    }

    public void setIsInfoFee(int isInfoFee) {
        IsInfoFee = isInfoFee;
    }

    /**
     * Assigns the field directly with no validation. Because Id is public, code that writes the
     * field itself skips this setter, so checks added here would not cover those writes.
     */
    public void setId(int id) {
        Id = id;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setTransType(int transType) {
        TransType = transType;
    }

    public void setTransMode(int transMode) {
        TransMode = transMode;
    }

    /**
     * Accepts null and empty strings unchanged.
     */
    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setIsManual(int isManual) {
        IsManual = isManual;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public void setOrderMode(int orderMode) {
        OrderMode = orderMode;
    }

    public void setIsTransferOut(int isTransferOut) {
        IsTransferOut = isTransferOut;
    }

    public void setTransferOutFee(double transferOutFee) {
        TransferOutFee = transferOutFee;
    }

    public void setRecieveFee(double recieveFee) {
        RecieveFee = recieveFee;
    }

    public void setInfoFee(double infoFee) {
        InfoFee = infoFee;
    }

    public void setInsDate(String insDate) {
        InsDate = insDate;
    }

    public void setCreateDeptId(int createDeptId) {
        CreateDeptId = createDeptId;
    }

    public void setCreateDeptName(String createDeptName) {
        CreateDeptName = createDeptName;
    }

    public void setBgnCompanyId(int bgnCompanyId) {
        BgnCompanyId = bgnCompanyId;
    }

    public void setBgnCompanyName(String bgnCompanyName) {
        BgnCompanyName = bgnCompanyName;
    }

    public void setBgnDeptId(int bgnDeptId) {
        BgnDeptId = bgnDeptId;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public void setEndCompanyId(int endCompanyId) {
        EndCompanyId = endCompanyId;
    }

    public void setEndCompanyName(String endCompanyName) {
        EndCompanyName = endCompanyName;
    }

    public void setEndDeptId(int endDeptId) {
        EndDeptId = endDeptId;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    public void setTransCenterDeptId(int transCenterDeptId) {
        TransCenterDeptId = transCenterDeptId;
    }

    public void setTransCenterDeptName(String transCenterDeptName) {
        TransCenterDeptName = transCenterDeptName;
    }

    public void setTransitDeptId(int transitDeptId) {
        TransitDeptId = transitDeptId;
    }

    public void setTransitDeptName(String transitDeptName) {
        TransitDeptName = transitDeptName;
    }

    public void setShipper(String shipper) {
        Shipper = shipper;
    }

    public void setShipperMobile(String shipperMobile) {
        ShipperMobile = shipperMobile;
    }

    public void setShipperAddr(String shipperAddr) {
        ShipperAddr = shipperAddr;
    }

    public void setVipNo(String vipNo) {
        VipNo = vipNo;
    }

    public void setVipId(int vipId) {
        VipId = vipId;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        ConsigneeMobile = consigneeMobile;
    }

    public void setConsigneeAddr(String consigneeAddr) {
        ConsigneeAddr = consigneeAddr;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public void setGoodsType(int goodsType) {
        GoodsType = goodsType;
    }

    public void setGoodsNo(String goodsNo) {
        GoodsNo = goodsNo;
    }

    public void setGoodsPacking(String goodsPacking) {
        GoodsPacking = goodsPacking;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public void setGoodsVolume(double goodsVolume) {
        GoodsVolume = goodsVolume;
    }

    public void setGoodsWeight(double goodsWeight) {
        GoodsWeight = goodsWeight;
    }

    public void setGoodsRemark(String goodsRemark) {
        GoodsRemark = goodsRemark;
    }

    /**
     * Replaces the amount without touching CodFee or any COD state field.
     */
    public void setCodAmount(double codAmount) {
        CodAmount = codAmount;
    }

    public void setCodPutMode(int codPutMode) {
        CodPutMode = codPutMode;
    }

    public void setCodFee(double codFee) {
        CodFee = codFee;
    }

    public void setBankCustMobile(String bankCustMobile) {
        BankCustMobile = bankCustMobile;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setBankAccountName(String bankAccountName) {
        BankAccountName = bankAccountName;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public void setInsureAmount(double insureAmount) {
        InsureAmount = insureAmount;
    }

    public void setInsureRate(double insureRate) {
        InsureRate = insureRate;
    }

    /**
     * The fee is taken as given. It is not checked against InsureAmount times InsureRate.
     */
    public void setInsureFee(double insureFee) {
        InsureFee = insureFee;
    }

    public void setDeliverFee(double deliverFee) {
        DeliverFee = deliverFee;
    }

    public void setAttachFeeRemark(String attachFeeRemark) {
        AttachFeeRemark = attachFeeRemark;
    }

    public void setAttachFee(double attachFee) {
        AttachFee = attachFee;
    }

    public void setIntroFee(double introFee) {
        IntroFee = introFee;
    }

    public void setIntroFeePutType(int introFeePutType) {
        IntroFeePutType = introFeePutType;
    }

    public void setIntroFeePutState(int introFeePutState) {
        IntroFeePutState = introFeePutState;
    }

    public void setIntroFeeAccountName(String introFeeAccountName) {
        IntroFeeAccountName = introFeeAccountName;
    }

    public void setIntroFeeAccount(String introFeeAccount) {
        IntroFeeAccount = introFeeAccount;
    }

    public void setIntroFeeBankId(int introFeeBankId) {
        IntroFeeBankId = introFeeBankId;
    }

    public void setCostFee(double costFee) {
        CostFee = costFee;
    }

    public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
    }

    public void setMinCostFee(double minCostFee) {
        MinCostFee = minCostFee;
    }

    public void setOtherFee(double otherFee) {
        OtherFee = otherFee;
    }

    public void setOtherFeeRemark(String otherFeeRemark) {
        OtherFeeRemark = otherFeeRemark;
    }

    public void setClearInWeight(double clearInWeight) {
        ClearInWeight = clearInWeight;
    }

    /**
     * Does not update Freight, so a caller changing the price must also set Freight.
     */
    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public void setFreight(double freight) {
        Freight = freight;
    }

    /**
     * Call this after setting the fee fields, because later changes to them do not refresh the
     * total.
     */
    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }

    public void setClearInCash(double clearInCash) {
        ClearInCash = clearInCash;
    }

    public void setClearInCollect(double clearInCollect) {
        ClearInCollect = clearInCollect;
    }

    public void setClearInMonthly(double clearInMonthly) {
        ClearInMonthly = clearInMonthly;
    }

    public void setConsigneeClearInMonthly(double consigneeClearInMonthly) {
        ConsigneeClearInMonthly = consigneeClearInMonthly;
    }

    public void setStorageFarmCode(String storageFarmCode) {
        StorageFarmCode = storageFarmCode;
    }

    public void setIsNeedReciept(int isNeedReciept) {
        IsNeedReciept = isNeedReciept;
    }

    public void setReceiptMode(int receiptMode) {
        ReceiptMode = receiptMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        DeliveryMode = deliveryMode;
    }

    public void setIsWaitNoTice(int isWaitNoTice) {
        IsWaitNoTice = isWaitNoTice;
    }

    public void setWaitNoTiceFee(double waitNoTiceFee) {
        WaitNoTiceFee = waitNoTiceFee;
    }

    public void setRefOrderNo(String refOrderNo) {
        RefOrderNo = refOrderNo;
    }

    public void setAttachOrderNo(String attachOrderNo) {
        AttachOrderNo = attachOrderNo;
    }

    public void setOperateMode(int operateMode) {
        OperateMode = operateMode;
    }

    public void setSaleUserId(int saleUserId) {
        SaleUserId = saleUserId;
    }

    public void setSaleUserName(String saleUserName) {
        SaleUserName = saleUserName;
    }

    public void setOrderInsUserId(int orderInsUserId) {
        OrderInsUserId = orderInsUserId;
    }

    public void setOrderInsUserName(String orderInsUserName) {
        OrderInsUserName = orderInsUserName;
    }

    public void setOrderInsTime(String orderInsTime) {
        OrderInsTime = orderInsTime;
    }

    public void setArriveTime(String arriveTime) {
        ArriveTime = arriveTime;
    }

    public void setCollectTime(String collectTime) {
        CollectTime = collectTime;
    }

    /**
     * Leaves StoreEndDate as it was, so the two can disagree unless both are set.
     */
    public void setDaysToStore(int daysToStore) {
        DaysToStore = daysToStore;
    }

    public void setStoreEndDate(String storeEndDate) {
        StoreEndDate = storeEndDate;
    }

    public void setCurrentDeptId(int currentDeptId) {
        CurrentDeptId = currentDeptId;
    }

    public void setCurrentDeptName(String currentDeptName) {
        CurrentDeptName = currentDeptName;
    }

    public void setTransportId(int transportId) {
        TransportId = transportId;
    }

    public void setTransportNo(String transportNo) {
        TransportNo = transportNo;
    }

    /**
     * Overwrites any earlier value, so nothing here keeps the first time once a later one is
     * written.
     */
    public void setFirstPrintTime(String firstPrintTime) {
        FirstPrintTime = firstPrintTime;
    }

    /**
     * Takes any int, including negatives. Nothing increments this count on its own.
     */
    public void setPrintedCount(int printedCount) {
        PrintedCount = printedCount;
    }

    public void setLabelCount(int labelCount) {
        LabelCount = labelCount;
    }

    public void setLabelType(int labelType) {
        LabelType = labelType;
    }

    public void setMakeupState(int makeupState) {
        MakeupState = makeupState;
    }

    public void setCashState(int cashState) {
        CashState = cashState;
    }

    public void setCollectState(int collectState) {
        CollectState = collectState;
    }

    /**
     * Replaces the state in one step with no transition check.
     */
    public void setState(int state) {
        State = state;
    }

    public void setNodeState(int nodeState) {
        NodeState = nodeState;
    }

    public void setExpState(int expState) {
        ExpState = expState;
    }

    public void setSignState(int signState) {
        SignState = signState;
    }

    public void setLossState(int lossState) {
        LossState = lossState;
    }

    public void setCodPutState(int codPutState) {
        CodPutState = codPutState;
    }

    public void setReceiptState(int receiptState) {
        ReceiptState = receiptState;
    }

    public void setLockState(int lockState) {
        LockState = lockState;
    }

    public void setIsAllowCollect(int isAllowCollect) {
        IsAllowCollect = isAllowCollect;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Writes the class-wide field and so affects every InputOrder. It can be called as
     * InputOrder.setError, since it uses no instance.
     */
    public static void setError(String error) {
        Error = error;
    }

    public int getCodPutOutState() {
        return CodPutOutState;
    }

    /**
     * Sets only CodPutOutState, leaving CodPutState as it was.
     */
    public void setCodPutOutState(int codPutOutState) {
        CodPutOutState = codPutOutState;
    }
}
