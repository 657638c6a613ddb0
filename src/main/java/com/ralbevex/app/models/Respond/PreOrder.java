/*
 * Holds one pre-order record as a plain serializable data carrier. It groups identifiers and names
 * for the company and the origin and destination company and departments, sender and receiver
 * contact details, a goods description, fee and amount values, collection bank details, and print
 * and label counters. Every field is public and also has a getter and a setter, so callers can
 * write through either route and both reach the same state. No method computes, validates or
 * cross-checks anything: each setter stores its argument as given and each getter returns the
 * stored value.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class structure. Adding, removing or retyping a field changes that value, and instances
 * serialized before the change can then no longer be read back.
 */
public class PreOrder implements Serializable {
    /**
     * Defaults to 0 like every int field here, so a record whose Id was never assigned cannot be
     * told apart from one assigned 0.
     */
    public int Id;
    public String PreOrderNo;//业务单号
    public int CreateCustomerId;
    public String CreateCustomer;
    public int CurrentVipId;
    /**
     * Held as an int rather than a boolean, so the setter accepts any value and this class gives
     * none of them a meaning. The same holds for the other Is-prefixed fields and for the mode and
     * type fields below.
     */
    public int IsOrder;

    public int CompanyId;//公司ID
    public String CompanyName;//公司名称
    public String OrderNo;//运单号
    public int OrderId;//运单ID

    /**
     * Each origin and destination id is stored apart from its name. Setting an id does not update
     * the matching name, so callers must keep each pair consistent themselves.
     */
    public int BgnCompanyId;//本地公司ID
    public String BgnCompanyName;//本地公司名称
    public String BgnChildDeptName;//本地子部门名称
    public int BgnChildDeptId;//本地子部门ID
    public int BgnDeptId;//本地部门ID
    public String BgnDeptName;//本地部门名称
    public int EndCompanyId;//目的地公司ID
    public String EndCompanyName;//目的地公司名称
    public int EndDeptId;//目的地部门ID
    public String EndDeptName;//目的地部门名称
    /**
     * Stored as an independent string with no link to OrderNo or PreOrderNo. It stays null until
     * set.
     */
    public String AttachOrderNo;

    public int OperateMode;//操作方式

    /**
     * The contact strings take any text: no format, length or emptiness check is applied to names,
     * phone numbers or addresses.
     */
    public String Shipper;//发货人
    public String ShipperMobile;//发货人电话
    public String ShipperAddr;//发货人地址

    public String VipNo;//会员号
    public int VipId;//会员ID

    public String Consignee;//收货人
    public String ConsigneeMobile;//收货人电话
    public String ConsigneeAddr;//收货人地址

    public String GoodsName;//货物名称
    public int GoodsType;//货物类型
    public String GoodsNo;
    public String GoodsPacking;//包装规格

    /**
     * No lower bound is enforced, so zero or negative counts are stored as given.
     */
    public int GoodsPackages;//件数
    public int IsNeedReciept;//是否需要回单
    public int ReceiptMode;//回单方式

    public int DeliveryMode;//送货方式
    public int IsWaitNoTice;//是否等通知
    /**
     * Every fee, amount, rate, weight and volume here is a double. Decimal values such as 0.1 are
     * therefore held approximately, and a sum of parts can differ from a stored total in its last
     * digits.
     */
    public double WaitNoTiceFee;//等通知费
    public double InfoFee;//信息费
    public int IsInfoFee;//是否收取信息费
    public double GoodsVolume;//货物体积
    public double GoodsWeight;//货物重量

    public int IsTransferOut;//是否转出
    public double TransferOutFee;//转出费
    public double RecieveFee;//提货费
    public double CodAmount;//代收货款金额
    public double CodFee;//代收货款手续费
    public int CodPutMode;//代收货款付款方式
    /**
     * The bank details are plain strings held in a Serializable object, so they travel inside any
     * serialized copy of the record.
     */
    public String BankCustMobile;//开户手机
    public String BankName;//银行名称
    public String BankAccountName;//银行户名
    public String BankAccount;//银行账号

    /**
     * The three insurance values are independent, and no method derives InsureFee from the other
     * two. For example, setting InsureAmount to 1000 and InsureRate to 0.003 leaves InsureFee at 0
     * until setInsureFee is called.
     */
    public double InsureAmount;//投保金额
    public double InsureRate;//保率
    public double InsureFee;//保金
    public double CostFee;//费用
    public double ServiceFee;//工本费
    public double DeliverFee;//送货费

    /**
     * Nothing here applies this minimum to CostFee or any other fee; it is only stored.
     */
    public double MinCostFee;//最小消费
    public double OtherFee;//其他费用
    public String OtherFeeRemark;//其他费用备注
    /**
     * Freight is not computed from UnitPrice and ClearInWeight. With UnitPrice 2.5 and
     * ClearInWeight 40, Freight keeps whatever was last set, not 100.
     */
    public double ClearInWeight;//结算重货
    public double UnitPrice;//单价
    public double Freight;//运费


    /**
     * Nothing enforces that ClearInCash, ClearInCollect and ClearInMonthly add up to TotalFee.
     * Because these are doubles, compare any such sum against the total with a tolerance rather
     * than with ==.
     */
    public double TotalFee;//总费用
    public double ClearInCash;//现金费用
    public double ClearInCollect;//到付费用
    public double ClearInMonthly;//月结费用

    /**
     * Time values are kept as strings with no parsing and no format imposed. PrintedCount is never
     * incremented here; it changes only through the public field or setPrintedCount.
     */
    public String FirstPrintTime;
    public int PrintedCount;
    public int LabelCount;//标贴数量
    public int LabelType;//标贴类型
    public String Remark;
    public String InsTime;
    /**
     * The field and its getter share the name isCheck, which Java allows. Bean-style tools see a
     * boolean property named check through isCheck() and setCheck(). It defaults to false.
     */
    public boolean isCheck;

    /**
     * Getters return the stored value directly, which for string fields is the same reference the
     * field holds.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCreateCustomerId() {
        return CreateCustomerId;
    }

    public String getCreateCustomer() {
        return CreateCustomer;
    }

    public int getCurrentVipId() {
        return CurrentVipId;
    }

    /**
     * Returns the raw int, so callers decide which values count as set.
     */
    public int getIsOrder() {
        return IsOrder;
    }

    public String getPreOrderNo() {
        return PreOrderNo;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public int getOrderId() {
        return OrderId;
    }

    public int getBgnCompanyId() {
        return BgnCompanyId;
    }

    public String getBgnCompanyName() {
        return BgnCompanyName;
    }

    public String getBgnChildDeptName() {
        return BgnChildDeptName;
    }

    public int getBgnChildDeptId() {
        return BgnChildDeptId;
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

    public String getAttachOrderNo() {
        return AttachOrderNo;
    }

    public int getOperateMode() {
        return OperateMode;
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

    public double getInfoFee() {
        return InfoFee;
    }

    public int getIsInfoFee() {
        return IsInfoFee;
    }

    public double getGoodsVolume() {
        return GoodsVolume;
    }

    public double getGoodsWeight() {
        return GoodsWeight;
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

    public double getCodAmount() {
        return CodAmount;
    }

    public double getCodFee() {
        return CodFee;
    }

    public int getCodPutMode() {
        return CodPutMode;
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

    public double getInsureRate() {
        return InsureRate;
    }

    public double getInsureFee() {
        return InsureFee;
    }

    public double getCostFee() {
        return CostFee;
    }

    public double getServiceFee() {
        return ServiceFee;
    }

    public double getDeliverFee() {
        return DeliverFee;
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

    public String getFirstPrintTime() {
        return FirstPrintTime;
    }

    public int getPrintedCount() {
        return PrintedCount;
    }

    public int getLabelCount() {
        return LabelCount;
    }

    public int getLabelType() {
        return LabelType;
    }

    public String getRemark() {
        return Remark;
    }

    public String getInsTime() {
        return InsTime;
    }

    /**
     * The setters from here on only assign. None of them trims, validates or rejects input, so
     * null strings and negative numbers are stored as given.
     */
    public void setCreateCustomerId(int createCustomerId) {
        CreateCustomerId = createCustomerId;
    }

    public void setCreateCustomer(String createCustomer) {
        CreateCustomer = createCustomer;
    }

    public void setCurrentVipId(int currentVipId) {
        CurrentVipId = currentVipId;
    }

    public void setIsOrder(int isOrder) {
        IsOrder = isOrder;
    }

    public void setPreOrderNo(String preOrderNo) {
        PreOrderNo = preOrderNo;
    }

    /**
     * Changes only CompanyId and leaves CompanyName as it was.
     */
    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    /**
     * Changes only the origin company id; BgnCompanyName keeps its old value.
     */
    public void setBgnCompanyId(int bgnCompanyId) {
        BgnCompanyId = bgnCompanyId;
    }

    public void setBgnCompanyName(String bgnCompanyName) {
        BgnCompanyName = bgnCompanyName;
    }

    public void setBgnChildDeptName(String bgnChildDeptName) {
        BgnChildDeptName = bgnChildDeptName;
    }

    public void setBgnChildDeptId(int bgnChildDeptId) {
        BgnChildDeptId = bgnChildDeptId;
    }

    public void setBgnDeptId(int bgnDeptId) {
        BgnDeptId = bgnDeptId;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    /**
     * Changes only the destination company id; EndCompanyName keeps its old value.
     */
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

    public void setAttachOrderNo(String attachOrderNo) {
        AttachOrderNo = attachOrderNo;
    }

    public void setOperateMode(int operateMode) {
        OperateMode = operateMode;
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

    /**
     * Stores the fee whatever IsWaitNoTice holds; the two are not linked.
     */
    public void setWaitNoTiceFee(double waitNoTiceFee) {
        WaitNoTiceFee = waitNoTiceFee;
    }

    /**
     * Stores the fee whatever IsInfoFee holds; the two are not linked.
     */
    public void setInfoFee(double infoFee) {
        InfoFee = infoFee;
    }

    public void setIsInfoFee(int isInfoFee) {
        IsInfoFee = isInfoFee;
    }

    public void setGoodsVolume(double goodsVolume) {
        GoodsVolume = goodsVolume;
    }

    public void setGoodsWeight(double goodsWeight) {
        GoodsWeight = goodsWeight;
    }

    public void setIsTransferOut(int isTransferOut) {
        IsTransferOut = isTransferOut;
    }

    /**
     * Stores the fee whatever IsTransferOut holds; the two are not linked.
     */
    public void setTransferOutFee(double transferOutFee) {
        TransferOutFee = transferOutFee;
    }

    public void setRecieveFee(double recieveFee) {
        RecieveFee = recieveFee;
    }

    /**
     * Does not recompute CodFee from the new amount.
     */
    public void setCodAmount(double codAmount) {
        CodAmount = codAmount;
    }

    public void setCodFee(double codFee) {
        CodFee = codFee;
    }

    public void setCodPutMode(int codPutMode) {
        CodPutMode = codPutMode;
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

    /**
     * Does not recompute InsureFee from the new amount.
     */
    public void setInsureAmount(double insureAmount) {
        InsureAmount = insureAmount;
    }

    public void setInsureRate(double insureRate) {
        InsureRate = insureRate;
    }

    public void setInsureFee(double insureFee) {
        InsureFee = insureFee;
    }

    public void setCostFee(double costFee) {
        CostFee = costFee;
    }

    public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
    }

    public void setDeliverFee(double deliverFee) {
        DeliverFee = deliverFee;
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

    /**
     * Does not recompute Freight from the new weight.
     */
    public void setClearInWeight(double clearInWeight) {
        ClearInWeight = clearInWeight;
    }

    /**
     * Does not recompute Freight from the new unit price.
     */
    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public void setFreight(double freight) {
        Freight = freight;
    }

    /**
     * Does not check the new total against the fees or the ClearIn split.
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

    public void setFirstPrintTime(String firstPrintTime) {
        FirstPrintTime = firstPrintTime;
    }

    /**
     * Overwrites the count rather than adding to it, and leaves FirstPrintTime unchanged.
     */
    public void setPrintedCount(int printedCount) {
        PrintedCount = printedCount;
    }

    /**
     * Accepts any int, including zero or negative counts.
     */
    public void setLabelCount(int labelCount) {
        LabelCount = labelCount;
    }

    public void setLabelType(int labelType) {
        LabelType = labelType;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Stores the text as given; no time is generated here.
     */
    public void setInsTime(String insTime) {
        InsTime = insTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Sets the property that bean tools expose as check.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
