/*
 * Holds one settlement record for a waybill as flat fields: order and transit ids, goods totals,
 * sender and receiver, scan and image references, fee amounts and who entered the record. Nothing
 * is computed or validated. Every method reads or writes exactly one field, and the fields are
 * also public, so direct access and the accessors share the same state. A new instance holds Java
 * defaults (0, 0.0 or null) until a caller fills it, and the Error string travels with the data so
 * one object can carry either a result or a failure message.
 */
package com.ralbevex.app.models.Respond;

/**
 * No constructor is declared, so only the implicit no-argument one exists and fields are filled
 * one at a time after creation.
 */
public class SettleOrderModel {
    /**
     * Null unless set; setting it clears nothing else, so a reader should check it before relying
     * on the other fields.
     */
    public String Error;
    //1直经2中转
    public int Type;
    //数据ID（中转充当中转运单ID）
    public int Id;
    //运单ID
    public int OrderId;
    //运单号
    public String OrderNo;
    //公司ID
    public int CompanyId;
    //公司名称
    public String CompanyName;

    //货物名称(上传用货物合集进行展示处理)
    public String GoodsName;
    //货物包装(上传用货物合集进行展示处理)
    public String GoodsPacking;
    //件数 (上传用货物合集进行展示处理)
    public int GoodsPackages;
    //体积(上传用货物合集进行展示处理)
    public double GoodsVolume;
    //重量(上传用货物合集进行展示处理)
    public double GoodsWeight;

    //VIP卡号
    public int VipId;
    /**
     * Kept beside the numeric VipId; the two are set separately and nothing here keeps them
     * consistent.
     */
    public String VipNo;
    //是否为VIP开单
    public int IsMonthly;

    //提货码
    public String TakeCode;
    //标签数量
    public int LabelCount;
    //带单编号
    public String AttachOrderNo;
    //始发部门名称
    public String BgnDeptName;
    //目的部门名称
    public String EndDeptName;
    //部门ID
    public int DeptId;
    //部门名称
    public String DeptName;
    //操作人ID
    public int OperaterId;
    //操作人名称
    public String OperaterName;
    //发件人
    public String Shipper;
    //发件人手机
    public String ShipperMobile;
    //收件人
    public String Consignee;
    //收件人手机
    public String ConsigneeMobile;
    //配送方式(0自送1配送)
    public int DeliveryMode;
    //收件人地址
    public String ConsigneeAddr;
    //回单方式（纸质、二次上传）
    public String ReceiptMode;


    //寄主录入转单
    public int TransferOutImgId;
    //寄主录入转单号
    public String TransferOutNo;


    //是否已扫描到派单
    public int ScanState;
    //是否扫描成功
    public int ScanSuccess;
    //接单操作人签名图片ID
    public int SignatureImgId;
    //操作人身份证正面照
    public int IdImgId;
    //运单打印次数
    public int PrintedCount;

    //始发仓编号
    public String StorageFarmCode;
    //代收款支付方式
    public int CodPutMode;
    //运单定义模式
    public String OrderMode;

    /**
     * Opaque text: no parsing or format check happens here, and the value is returned exactly as
     * stored.
     */
    public String TimeStamp;

    //运单总金额
    public double TotalFee;
    //垫支-中转费用清算
    public double ClearInCash;
    //垫支-月结客户清算
    public double ClearInMonthly;
    //垫支-代收货款清算
    public double ClearInCollect;
    //代收款
    public double CodAmount;
    //运费
    public double Freight;
    //送货费
    public double DeliverFee;
    //已收代收金额
    public double CollectFee;
    //未收代收金额
    public double CollectFeeNeeded;
    //保险金额
    public double InsureAmount;
    //保险费用
    public double InsureFee;
    //其他费用
    public double OtherFee;
    //其他费用备注
    public String OtherFeeRemark;
    //附加费用
    public double AttachFee;
    //附加费用备注
    public String AttachFeeRemark;
    //是否需要回单
    public int IsNeedReciept;
    //派件人
    public String Collector;
    //派件人身份证号
    public String CollectorIdcard;
    //派件时间
    public String CollectTime;
    //备注
    public String Remark;
    //回单快递单号
    public String RecieptCode;
    //运单销售人员信息
    public int InsUserId;
    /**
     * Set independently of InsUserId; the name is never looked up from the id here.
     */
    public String InsUser;
    /**
     * Entry date and time are split across InsDate and InsTime, so a full moment needs both
     * strings; neither is parsed.
     */
    public String InsDate;
    public String InsTime;
    //消费者支付方式
    public int ConsigneePayType;

    /**
     * Returns 0 until set, the int default, so an unset pay type cannot be told apart from a
     * stored 0.
     */
    public int getConsigneePayType() {
        return ConsigneePayType;
    }

    public void setConsigneePayType(int consigneePayType) {
        ConsigneePayType = consigneePayType;
    }

    /**
     * Reads the same field as isNeedReciept, so a value written through setIsNeedReciept or
     * setNeedReciept is returned by both.
     */
    public int getIsNeedReciept() {
        return IsNeedReciept;
    }

    /**
     * Stores any int with no range check; for example, after setIsNeedReciept(5) both getters
     * return 5.
     */
    public void setIsNeedReciept(int isNeedReciept) {
        IsNeedReciept = isNeedReciept;
    }

    /**
     * Separate from getOrderId and may differ from it for transit records, so code needing the
     * waybill itself should read getOrderId.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getVipId() {
        return VipId;
    }

    public void setVipId(int vipId) {
        VipId = vipId;
    }

    /**
     * Null until set; ReceiptMode and IsNeedReciept are not updated along with it.
     */
    public String getRecieptCode() {
        return RecieptCode;
    }

    public void setRecieptCode(String recieptCode) {
        RecieptCode = recieptCode;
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

    /**
     * Its setter is further down, after setCodAmount, not beside this getter.
     */
    public double getDeliverFee() {
        return DeliverFee;
    }

    /**
     * Stored, not derived: nothing here computes it from CodAmount and CollectFee, so a producer
     * setting CodAmount 100 and CollectFee 40 must also set 60 here for the three to agree.
     */
    public double getCollectFeeNeeded() {
        return CollectFeeNeeded;
    }

    public void setCollectFeeNeeded(double collectFeeNeeded) {
        CollectFeeNeeded = collectFeeNeeded;
    }

    /**
     * Kept apart from getInsureFee; changing the insured amount does not recompute the fee.
     */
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

    /**
     * The three ClearIn amounts are stored separately; nothing here sums them or checks them
     * against TotalFee.
     */
    public double getClearInCash() {
        return ClearInCash;
    }

    public void setClearInCash(double clearInCash) {
        ClearInCash = clearInCash;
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
     * Holds a count only and nothing here increments it, so a caller recording a print must read
     * it, add one and set it back.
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

    public String getOrderMode() {
        return OrderMode;
    }

    public void setOrderMode(String orderMode) {
        OrderMode = orderMode;
    }

    /**
     * An int code stored as given; CodAmount and the collect fields are not consulted.
     */
    public int getCodPutMode() {
        return CodPutMode;
    }

    public void setCodPutMode(int codPutMode) {
        CodPutMode = codPutMode;
    }

    public String getStorageFarmCode() {
        return StorageFarmCode;
    }

    public void setStorageFarmCode(String storageFarmCode) {
        StorageFarmCode = storageFarmCode;
    }

    /**
     * Stored apart from GoodsPackages; nothing ties the label count to the package count.
     */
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

    /**
     * An int code stored as given; ConsigneeAddr is kept whatever the mode.
     */
    public int getDeliveryMode() {
        return DeliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        DeliveryMode = deliveryMode;
    }

    /**
     * Not recalculated from Freight, DeliverFee, InsureFee, OtherFee or AttachFee, so after
     * changing any of them the caller must set this too if the totals should agree. Being a double
     * it rounds in binary (0.1 + 0.2 yields 0.30000000000000004), so compare sums with a small
     * tolerance.
     */
    public double getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }

    public double getClearInCollect() {
        return ClearInCollect;
    }

    public void setClearInCollect(double clearInCollect) {
        ClearInCollect = clearInCollect;
    }

    public double getCodAmount() {
        return CodAmount;
    }

    public void setCodAmount(double codAmount) {
        CodAmount = codAmount;
    }

    /**
     * Updates only DeliverFee; TotalFee keeps its old value until it is set separately.
     */
    public void setDeliverFee(double deliverFee) {
        DeliverFee = deliverFee;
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

    public void setError(String error) {
        Error = error;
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

    public double getAttachFee() {
        return AttachFee;
    }

    public void setAttachFee(double attachFee) {
        AttachFee = attachFee;
    }

    public String getAttachFeeRemark() {
        return AttachFeeRemark;
    }

    public void setAttachFeeRemark(String attachFeeRemark) {
        AttachFeeRemark = attachFeeRemark;
    }

    /**
     * Returns whatever int was stored, and no check limits it to the values listed at the field,
     * so branching code needs a default case.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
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

    public double getCollectFee() {
        return CollectFee;
    }

    public void setCollectFee(double collectFee) {
        CollectFee = collectFee;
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

    /**
     * Image references are ints, so 0 comes back when none was set.
     */
    public int getIdImgId() {
        return IdImgId;
    }

    public void setIdImgId(int idImgId) {
        IdImgId = idImgId;
    }

    public int getSignatureImgId() {
        return SignatureImgId;
    }

    public void setSignatureImgId(int signatureImgId) {
        SignatureImgId = signatureImgId;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    /**
     * ScanState and ScanSuccess are separate flags; setting one leaves the other unchanged, so
     * both must be read.
     */
    public int getScanState() {
        return ScanState;
    }

    public void setScanState(int scanState) {
        ScanState = scanState;
    }

    public int getScanSuccess() {
        return ScanSuccess;
    }

    public void setScanSuccess(int scanSuccess) {
        ScanSuccess = scanSuccess;
    }

    public String getVipNo() {
        return VipNo;
    }

    public void setVipNo(String vipNo) {
        VipNo = vipNo;
    }

    /**
     * An int flag rather than a boolean; 0 is returned until set.
     */
    public int getIsMonthly() {
        return IsMonthly;
    }

    public void setIsMonthly(int isMonthly) {
        IsMonthly = isMonthly;

    }

    public String getTakeCode() {
        return TakeCode;
    }

    public void setTakeCode(String takeCode) {
        TakeCode = takeCode;
    }

    /**
     * Image id stored separately from TransferOutNo; 0 when no image was set.
     */
    public int getTransferOutImgId() {
        return TransferOutImgId;
    }

    public void setTransferOutImgId(int transferOutImgId) {
        TransferOutImgId = transferOutImgId;
    }

    public String getTransferOutNo() {
        return TransferOutNo;
    }

    public void setTransferOutNo(String transferOutNo) {
        TransferOutNo = transferOutNo;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsPacking() {
        return GoodsPacking;
    }

    public void setGoodsPacking(String goodsPacking) {
        GoodsPacking = goodsPacking;
    }

    /**
     * One number for the whole order, not one per goods item.
     */
    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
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

    /**
     * Named like a boolean reader but returns the int field, so callers compare it with a number
     * instead of testing it directly.
     */
    public int isNeedReciept() {
        return IsNeedReciept;
    }
    /**
     * Writes the same field as setIsNeedReciept, so whichever of the two runs last decides the
     * stored value.
     */
    public void setNeedReciept(int needReciept) {
        IsNeedReciept = needReciept;
    }

    /**
     * Free text, not a code; no check limits it to particular modes.
     */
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

    /**
     * Stored apart from OrderNo; nothing here links the two numbers.
     */
    public String getAttachOrderNo() {
        return AttachOrderNo;
    }

    public void setAttachOrderNo(String attachOrderNo) {
        AttachOrderNo = attachOrderNo;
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
}
