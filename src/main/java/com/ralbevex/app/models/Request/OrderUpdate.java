/*
 * Holds one waybill as a flat, serializable record: its routing between companies and departments,
 * the shipper and consignee, goods measures, fees and collection amounts, and many workflow state
 * codes. Every field is public and also has a get/set pair that only reads or assigns it, with no
 * validation, conversion or derived calculation. Totals, item sums, paired id/name values and
 * state codes therefore stay consistent only if the code filling the object sets them so. Unset
 * fields keep Java defaults: 0 for int, 0.0 for double, null for String.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the stream version
 * from the class shape. Adding, removing or retyping a field changes that version, and objects
 * serialized under the old shape no longer read back.
 */
public class OrderUpdate implements Serializable {
    /**
     * 公司ID
     */
    public int CompanyId;
    /**
     * 公司名称
     */
    public String CompanyName;
    /**
     * 时效类型[ExpressageTypes]
     */
    public int TransType;
    /**
     * 运输方式[ExpressageTransModes]
     */
    public int TransMode;
    /**
     * 运单号码
     */
    public String OrderNo;
    /**
     * 是否手工录入[ExUnctionIsState]
     */
    public int IsManual;
    /**
     * 单据类型：1:正常，2:异常[ExpressageOrderTypes]
     */
    public int OrderType;
    /**
     * 单据模式：3:草稿，4:正式[ExpressageOrderModes]
     */
    public int OrderMode;
    /**
     * 制单时间，由开单组件自动填充（时分秒由服务器填充）
     */
    public String InsDate;
    /**
     * 创建单据所在部门（服务端赋值）
     */
    public int CreateDeptId;
    /**
     * 创建单据所在部门（服务端赋值）
     */
    public String CreateDeptName;
    /**
     * 制单公司ID，由网点指定（部优、直营系统则预设）
     */
    public int BgnCompanyId;
    /**
     * 制单公司名称，由网点指定（部优、直营系统则预设）
     */
    public String BgnCompanyName;
    /**
     * 制单网点ID，由网点指定（部优、直营系统则预设）
     */
    public int BgnDeptId;
    /**
     * 制单网点名称，由网点指定（部优、直营系统则预设）
     */
    public String BgnDeptName;
    /**
     * 到达公司ID，由个性组件导入
     */
    public int EndCompanyId;
    /**
     * 到达公司名称，由个性组件导入
     */
    public String EndCompanyName;
    /**
     * 到达网点ID，由个性组件导入
     */
    public int EndDeptId;
    /**
     * 到达网点名称，由个性组件导入
     */
    public String EndDeptName;
    /**
     * 始发转运中心ID[DeptOrder]
     */
    public int TransCenterDeptId;
    /**
     * 始发转运中心名称[DeptOrder]
     */
    public String TransCenterDeptName;
    /**
     * 车辆目的站(中转网点ID)[DeptOrder]
     */
    public int TransitDeptId;
    /**
     * 车辆目的站(中转网点名称)[DeptOrder]
     */
    public String TransitDeptName;
    /**
     * 寄件方
     */
    public String Shipper;
    /**
     * 寄件方电话
     */
    public String ShipperMobile;
    /**
     * 寄件方地址
     */
    public String ShipperAddr;
    /**
     * 寄件人VIP编号
     */
    public String VipNo;
    /**
     * 收件方
     */
    public String Consignee;
    /**
     * 收件方电话
     */
    public String ConsigneeMobile;
    /**
     * 收件方地址
     */
    public String ConsigneeAddr;
    /**
     * 货物名称
     */
    public String GoodsName;
    /**
     * 商品货号
     */
    public String GoodsNo;
    /**
     * 包装方式
     */
    public String GoodsPacking;
    /**
     * 货物件数（从Item中取件数）
     */
    public int GoodsPackages;
    /**
     * 货物长度（Item中的取值之和）
     */
    public int GoodsLength;
    /**
     * 货物宽度（Item中的取值之和）
     */
    public int GoodsWidth;
    /**
     * 货物高度（Item中的取值之和）
     */
    public int GoodsHeight;
    /**
     * 货物体积（Item中的取值之和）
     */
    public double GoodsVolume;
    /**
     * 货物重量（Item中的取值之和）
     */
    public double GoodsWeight;
    /**
     * 货物备注
     */
    public String GoodsRemark;
    /**
     * 代收货款
     */
    public double CodAmount;
    /**
     * 代收款类型[CodTypes]
     */
    public int CodPutMode;
    /**
     * 代收款手续费
     */
    public double CodFee;
    /**
     * 代收款客户电话
     */
    public String BankCustMobile;
    /**
     * 银行名称
     */
    public String BankName;
    /**
     * 银行账户名
     */
    public String BankAccountName;
    /**
     * 银行账户
     */
    public String BankAccount;
    /**
     * 货物保值
     */
    public double InsureAmount;
    /**
     * 货物保值比例
     */
    public double InsureRate;
    /**
     * 货物保价费用（可以由系统计算，也可以由开单员自己录入）
     */
    public double InsureFee;
    /**
     * 送货费
     */
    public double DeliverFee;
    /**
     * 介绍费
     */
    public double IntroFee;
    /**
     * 货物运费
     */
    public double CostFee;
    /**
     * 服务费
     */
    public double ServiceFee;
    /**
     * 始发提货费（最低运费）
     */
    public double MinCostFee;
    /**
     * 其他费用
     */
    public double OtherFee;
    /**
     * 其他费用备注
     */
    public String OtherFeeRemark;
    /**
     * 票面计费重量（系统计算，仅供参考）
     */
    public double ClearInWeight;
    /**
     * 重量单价[ExpressageUnitPrices]
     */
    public double UnitPrice;
    /**
     * 里程费单价[ExpressageFreights]
     */
    public double Freight;
    /**
     * 费用合计（要与分项费用相符）
     */
    public double TotalFee;
    /**
     * 现金清单（结清）
     */
    public double ClearInCash;
    /**
     * 到付清单（到付）
     */
    public double ClearInCollect;
    /**
     * 回单产生的费用，回收单才输入值
     */
    public double ClearInMonthly;
    /**
     * 是否需要回单[ExUnctionIsState]
     */
    public int IsNeedReciept;
    /**
     * 回单方式[ExpressageReceiptModes]
     */
    public int ReceiptMode;
    /**
     * 交货方式[ExpressageDeliveryModes]
     */
    public int DeliveryMode;
    /**
     *  等通知派送[ExUnctionIsState]
     */
    public int IsWaitNoTice;
    /**
     * 被参考单号（删除云仓参考单号，但是本地要使用，所以存放被参考单号，防止误删）供id使用工单对应的单号，中转对应的订单编号，退货对应的单号
     */
    public String RefOrderNo;
    /**
     * 业务模式[ExpressageOperateModes]
     */
    public int OperateMode;
    /**
     * 业务人员ID
     */
    public int SaleUserId;
    /**
     * 业务人员名
     */
    public String SaleUserName;
    /**
     * 开单人ID（客户输单为预设系统用户卢例：admin等）
     */
    public int OrderInsUserId;
    /**
     * 开单人名
     */
    public String OrderInsUserName;
    /**
     * 开单时间
     */
    public String OrderInsTime;
    /**
     * 到达时间
     */
    public String ArriveTime;
    /**
     * 提货时间
     */
    public String CollectTime;
    /**
     * 理论存储天数
     */
    public int DaysToStore;
    /**
     * 理论截仓日期
     */
    public String StoreEndDate;
    /**
     * 当前所在部门ID（最新）
     */
    public int CurrentDeptId;
    /**
     * 当前所在部门名称
     */
    public String CurrentDeptName;
    /**
     * 运输任务ID（当分配了库区储位，并且进入内部转运环节以后，才填充值）
     */
    public int TransportId;
    /**
     * 运输任务号（当分配了库区储位，并且进入内部转运环节以后，才填充值）
     */
    public String TransportNo;
    /**
     * 首次打印时间（决定调整等行为）
     */
    public String FirstPrintTime;
    /**
     * 已打印次数（决定调整等行为）
     */
    public int PrintedCount;
    /**
     * 标签打印数量（原则上等于件数，适应异形件和特殊需求件）
     */
    public int LabelCount;
    /**
     * 是否已改单[ExUnctionIsState]
     */
    public int MakeupState;
    /**
     * 对账状态[ExUnctionIsState]
     */
    public int CashState;
    /**
     * 是否已提货[ExUnctionIsState]
     */
    public int CollectState;
    /**
     * 运单状态[ExpressageStates]
     */
    public int State;
    /**
     * 运单附加状态（提取、到达、出库、中转、配载、签收异常）[ExpressageNodeStates]
     */
    public int NodeState;
    /**
     * 货物状态（完好、损坏、部分损坏、丢失、部分丢失）[ExpressageExpStates]
     */
    public int ExpState;
    /** 签收状态（未签收、准签收、已签收）,[ExpressageSignStates] */
    public int SignState;
    /**
     * 丢失状态[ExUnctionIsState]
     */
    public int LossState;
    /**
     * 代收款货款状态[CodStates]
     */
    public int CodPutState;
    /**
     * 回单存根函状态[ExpressageReceiptStates]
     */
    public int ReceiptState;
    /**
     * 改单、置废等状态[ExUnctionIsState]
     */
    public int LockState;
    /**
     * 运单备注说明
     */
    public String Remark;
    /**
     * 仓储订单号（只有对接存储系统才有）
     */
    public String StorageFarmCode;
    /**
     * 错误、异常提示
     */
    public String Error;

    /**
     * Accessors mirror the public fields one for one. Reading or writing the field directly has
     * the same effect as going through its getter or setter, since neither copies nor transforms
     * the value.
     */
    public int getCompanyId() {
        return CompanyId;
    }

    /**
     * Any int is stored, including 0 or negatives, and CompanyName is not looked up or checked
     * against it.
     */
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

    /**
     * Stores the reference as given, whether null, empty or a duplicate of another waybill's
     * number; nothing here checks format or uniqueness.
     */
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

    /**
     * Any int is accepted, not only the two codes listed on the field, so the range is kept by the
     * caller.
     */
    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getOrderMode() {
        return OrderMode;
    }

    /**
     * As with OrderType, values outside the listed codes are stored without complaint.
     */
    public void setOrderMode(int orderMode) {
        OrderMode = orderMode;
    }

    public String getInsDate() {
        return InsDate;
    }

    /**
     * The date string is kept verbatim and never parsed, so its format is whatever the producer
     * and consumer agree on.
     */
    public void setInsDate(String insDate) {
        InsDate = insDate;
    }

    public int getCreateDeptId() {
        return CreateDeptId;
    }

    /**
     * The department id and CreateDeptName are set separately, and changing one leaves the other
     * as it was.
     */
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

    /**
     * The start company and department ids and names are four separate fields. Moving an order to
     * another start department means setting all four, or the id and name can disagree.
     */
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

    /**
     * Like the start side, the end company and department id/name pairs are updated one field at a
     * time.
     */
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

    /**
     * The transfer center and the transit department are separate pairs; setting one does not fill
     * the other.
     */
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

    /**
     * GoodsPackages and LabelCount are independent. Setting 3 packages leaves LabelCount at its
     * old value until it is set too.
     */
    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public int getGoodsLength() {
        return GoodsLength;
    }

    /**
     * Dimensions are int, so a fractional measure must be converted before this call. GoodsVolume
     * is not recomputed: setting length 10, width 20 and height 30 leaves GoodsVolume at whatever
     * it held before.
     */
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

    /**
     * Weight is a double and ClearInWeight is not derived from it here, so a new weight needs a
     * separate call for the charged weight.
     */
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

    /**
     * Money amounts are binary doubles. For example, 0.1 + 0.2 gives 0.30000000000000004, so sums
     * of these fields should be rounded before they are compared.
     */
    public void setCodAmount(double codAmount) {
        CodAmount = codAmount;
    }

    public int getCodPutMode() {
        return CodPutMode;
    }

    /**
     * The collection mode code is stored apart from CodAmount and CodFee, and none of the three is
     * checked against the others.
     */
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

    /**
     * Bank details are four free strings with no format check on the account value.
     */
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

    /**
     * Setting InsureAmount and InsureRate does not touch InsureFee; the fee keeps its previous
     * value until setInsureFee is called.
     */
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

    /**
     * TotalFee is not summed from CostFee, DeliverFee, InsureFee, ServiceFee, OtherFee or the
     * rest. Whoever fills the object adds them, with rounding as in the CodAmount example.
     */
    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }

    public double getClearInCash() {
        return ClearInCash;
    }

    /**
     * ClearInCash, ClearInCollect and ClearInMonthly are stored apart from each other and from
     * TotalFee; nothing here splits or checks them.
     */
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

    /**
     * IsNeedReciept, ReceiptMode and ReceiptState are three independent ints, so turning off the
     * need for a receipt does not reset the other two.
     */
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

    /**
     * The referenced number is only a string; no link to another order object is kept.
     */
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

    /**
     * StoreEndDate is not recalculated when DaysToStore changes, so both must be set together.
     */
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

    /**
     * TransportId and TransportNo are independent; clearing one leaves the other.
     */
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

    /**
     * Assigns an absolute count rather than incrementing. A third print must pass 3, and passing 1
     * again overwrites the earlier count.
     */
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

    /**
     * State codes are plain ints. Because 0 is also the value of any state never set, a code of 0
     * cannot be told apart from an untouched field.
     */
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

    /**
     * ExpState, SignState, LossState and the other status fields are each assigned alone; setting
     * one never moves another.
     */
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

    /**
     * LockState is only stored; no setter here refuses changes while it is set.
     */
    public void setLockState(int lockState) {
        LockState = lockState;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getStorageFarmCode() {
        return StorageFarmCode;
    }

    public void setStorageFarmCode(String storageFarmCode) {
        StorageFarmCode = storageFarmCode;
    }

    public String getError() {
        return Error;
    }

    /**
     * The message is stored as given, with null meaning nothing was reported.
     */
    public void setError(String error) {
        Error = error;
    }
}
