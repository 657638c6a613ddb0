/*
 * Carries one order's data (parties, goods, fees, routing departments, people, print counts and
 * status codes) as public fields with matching get/set methods. The class has no logic of its own.
 * Each accessor reads or writes exactly one field directly, so going through a method or through
 * the field touches the same storage, and no method validates, converts or derives anything.
 * Instances are Serializable. The static Error string belongs to the class as a whole rather than
 * to any single order.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance starts with every int at 0, every double at 0.0
 * and every String at null. Because no serialVersionUID is declared, Java computes one from the
 * class shape, so adding, removing or retyping a field makes streams written before the change
 * unreadable.
 */
public class Order  implements Serializable{
    // 基本信息
    public int Id;
    /**
     * Ids and names are stored side by side, and nothing ties CompanyId to CompanyName, so code
     * that changes one must change the other itself.
     */
    public int CompanyId;
    public String CompanyName;
    /**
     * Codes such as TransType, TransMode, OrderType and OrderMode are plain ints with no constants
     * or range checks here, so any integer is stored as given and 0 is the default.
     */
    public int TransType;
    public int TransMode;
    public String OrderNo;
    /**
     * Held as an int rather than a boolean, so values other than 0 and 1 are stored unchanged and
     * have to be interpreted by the caller.
     */
    public int IsManual;
    public int OrderType;
    public int OrderMode;
    public int IsTransferOut;
    /**
     * Money amounts are doubles, so they carry binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004. Sums built from these fields should be rounded before display or
     * equality checks.
     */
    public double TransferOutFee;
    public double RecieveFee;
    public double InfoFee;
    /**
     * Dates and times are kept as Strings with no parsing or format check. Any ordering on them is
     * text ordering, where a one-digit month written without padding sorts after a two-digit month
     * beginning with 1.
     */
    public String InsDate;
    public int CreateDeptId;
    public String CreateDeptName;

    // 机构信息
    public int BgnCompanyId;
    /**
     * Bgn and End values are set independently, and nothing checks that the two ends differ or
     * that a department belongs to the named company.
     */
    public String BgnCompanyName;
    public int BgnDeptId;
    public String BgnDeptName;
    public int EndCompanyId;
    public String EndCompanyName;
    public int EndDeptId;
    public String EndDeptName;
    /**
     * The accessors for this pair sit near getId at the top of the class instead of with the other
     * End fields, but they behave exactly like every other accessor.
     */
    public int EndBranchId;
    public String EndBranchName;

    // 中转信息
    public int TransCenterDeptId;
    public String TransCenterDeptName;
    /**
     * An unset department id reads as 0, so this class cannot tell "no transit department" apart
     * from a department whose id really is 0.
     */
    public int TransitDeptId;
    public String TransitDeptName;

    // 托运人信息
    public String Shipper;

    /**
     * Phone numbers are Strings, so leading zeros and a leading '+' survive, which an int would
     * drop. No normalisation is applied.
     */
    public String ShipperMobile;


    public String ShipperAddr;


    /**
     * The VIP number and the VIP id are separate values, and nothing keeps them pointing at the
     * same member.
     */
    public String VipNo;
    public int VipId;

    // 收货人信息
    public String Consignee;
    public String ConsigneeMobile;
    public String ConsigneeAddr;

    // 货件信息
    public String GoodsName;
    /**
     * Like the other int codes, GoodsType defaults to 0 and accepts any integer.
     */
    public int GoodsType;
    public String GoodsNo;
    public String GoodsPacking;
    /**
     * No lower bound is enforced, so zero or negative package counts are stored as given.
     */
    public int GoodsPackages;
    /**
     * Volume and weight carry no unit in this class. Whatever unit the caller uses is stored
     * unchanged.
     */
    public double GoodsVolume;
    public double GoodsWeight;
    public String GoodsRemark;

    // 代收货款
    public double CodAmount;
    public int CodPutMode;
    /**
     * CodFee is not derived from CodAmount or CodPutMode. Each of the three holds only what was
     * last written to it.
     */
    public double CodFee;
    public String BankCustMobile;
    public String BankName;
    public String BankAccountName;
    /**
     * Account numbers are Strings, which keeps leading zeros and allows digit runs longer than int
     * or long can hold.
     */
    public String BankAccount;

    // 保价与送货
    public double InsureAmount;
    /**
     * InsureFee is never computed here from InsureAmount and InsureRate. For example, setting
     * 1000.0 and 0.003 leaves InsureFee at its previous value (0.0 on a new object) until the
     * caller stores 3.0 itself.
     */
    public double InsureRate;
    public double InsureFee;
    public double DeliverFee;

    // 其他费用
    public String AttachFeeRemark;
    /**
     * The fee and its remark are independent, so a nonzero AttachFee can sit beside a null
     * AttachFeeRemark, or the reverse.
     */
    public double AttachFee;
    public double IntroFee;
    /**
     * The put type and put state are separate int codes. Changing one never moves the other.
     */
    public int IntroFeePutType;
    public int IntroFeePutState;
    public String IntroFeeAccountName;
    public String IntroFeeAccount;
    public int IntroFeeBankId;

    // 费用计算
    public double CostFee;
    public double ServiceFee;
    /**
     * Nothing here applies the minimum. With CostFee 3.0 and MinCostFee 5.0, getCostFee still
     * returns 3.0.
     */
    public double MinCostFee;
    public double OtherFee;
    public String OtherFeeRemark;
    public double ClearInWeight;
    public double UnitPrice;
    /**
     * Freight is stored, not calculated. UnitPrice 2.5 with ClearInWeight 40.0 yields Freight
     * 100.0 only if the caller sets it.
     */
    public double Freight;
    /**
     * TotalFee is not a sum of the fee fields above. It holds only the value last assigned, so it
     * can disagree with its parts.
     */
    public double TotalFee;
    /**
     * These settlement parts are independent doubles, and nothing checks that ClearInCash,
     * ClearInCollect, ClearInMonthly and ConsigneeClearInMonthly add up to TotalFee.
     */
    public double ClearInCash;
    public double ClearInCollect;
    public double ClearInMonthly;
    public double ConsigneeClearInMonthly;
    public String StorageFarmCode;

    // 回单与等通知
    public int IsNeedReciept;
    public int ReceiptMode;
    public int DeliveryMode;
    public int IsWaitNoTice;
    /**
     * The fee is kept even when IsWaitNoTice is 0. The class does not clear or ignore it.
     */
    public double WaitNoTiceFee;
    // 单号关联
    public String RefOrderNo;
    /**
     * Related order numbers are plain Strings, with no check that the referenced order exists or
     * differs from OrderNo.
     */
    public String AttachOrderNo;
    public int OperateMode;
    // 员工与状态信息
    public int SaleUserId;
    public String SaleUserName;
    public int OrderInsUserId;
    public String OrderInsUserName;
    public String OrderInsTime;
    public String ArriveTime;
    public String CollectTime;
    /**
     * DaysToStore and StoreEndDate are not derived from each other, so updating one leaves the
     * other as it was.
     */
    public int DaysToStore;
    public String StoreEndDate;
    public int CurrentDeptId;
    public String CurrentDeptName;
    /**
     * TransportId and TransportNo are set separately and may be left describing different
     * transports.
     */
    public int TransportId;
    public String TransportNo;
    public String FirstPrintTime;
    /**
     * There is no increment method, so callers must read, add and write the count back themselves.
     * FirstPrintTime does not change when the count does.
     */
    public int PrintedCount;
    public int LabelCount;
    public int LabelType;
    public int MakeupState;
    public int CashState;
    public int CollectState;
    /**
     * The status codes from MakeupState to LockState are independent ints, all 0 by default, and
     * no method enforces any transition or combination among them.
     */
    public int State;
    public int NodeState;
    public int ExpState;
    public int SignState;
    public int LossState;
    public int CodPutState;
    public int ReceiptState;
    /**
     * LockState is only a stored number. Every setter and every public field stays writable
     * whatever value it holds.
     */
    public int LockState;
    public int IsAllowCollect;
    public String Remark;

    /**
     * Static, so a single value is shared by all Order instances. Java serialization skips static
     * fields, so it is not written with an order and is not restored when one is read back.
     */
    public static String Error;

    /**
     * Returns the field as it is at call time. Because the field is also public, direct reads see
     * exactly the same value.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        // The parameter has the same name as the field and shadows it, so the "this." qualifier is
        // what makes the assignment reach the field. Without it the parameter would be assigned to
        // itself and Id would not change.
        this.Id = Id;
    }

    public int getEndBranchId() {
        return EndBranchId;
    }

    public void setEndBranchId(int endBranchId) {
        // The parameter name starts in lower case, so it does not shadow the field and the bare
        // assignment reaches EndBranchId.
        EndBranchId = endBranchId;
    }

    public String getEndBranchName() {
        return EndBranchName;
    }

    public void setEndBranchName(String endBranchName) {
        EndBranchName = endBranchName;
    }

    // Getter Methods

    public int getCompanyId() {
        // Every getter here returns its field directly. On a new object, int getters give 0,
        // double getters 0.0 and String getters null.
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
     * Returns null when no order number has been set, so callers comparing or formatting it must
     * allow for that.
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
     * Returns the stored total only. Adding Freight, fees or other charges to it is up to the
     * caller.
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

    public String getFirstPrintTime() {
        return FirstPrintTime;
    }

    /**
     * Reflects only what was last written via setPrintedCount or the field. Printing does not
     * update it here.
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
     * Static, so it can be called without an order. It returns whatever the most recent setError
     * call stored anywhere in the program, or null if none was made.
     */
    public static String getError() {
        return Error;
    }


    // Setter Methods

    public void setCompanyId(int CompanyId) {
        // Shadowing rule as in setId: dropping "this." would leave CompanyId unchanged.
        this.CompanyId = CompanyId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setTransType(int TransType) {
        this.TransType = TransType;
    }

    public void setTransMode(int TransMode) {
        this.TransMode = TransMode;
    }

    /**
     * Any String is accepted, including null and empty, with no trimming and no uniqueness check.
     */
    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public void setIsManual(int IsManual) {
        this.IsManual = IsManual;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public void setOrderMode(int OrderMode) {
        this.OrderMode = OrderMode;
    }

    public void setIsTransferOut(int IsTransferOut) {
        this.IsTransferOut = IsTransferOut;
    }

    /**
     * Negative amounts, NaN and infinities are stored unchanged. The same holds for every double
     * setter in the class.
     */
    public void setTransferOutFee(double TransferOutFee) {
        this.TransferOutFee = TransferOutFee;
    }

    public void setRecieveFee(double RecieveFee) {
        this.RecieveFee = RecieveFee;
    }

    public void setInfoFee(double InfoFee) {
        this.InfoFee = InfoFee;
    }

    /**
     * The string is stored as given, and no date parsing is done, so malformed text is kept.
     */
    public void setInsDate(String InsDate) {
        this.InsDate = InsDate;
    }

    public void setCreateDeptId(int CreateDeptId) {
        this.CreateDeptId = CreateDeptId;
    }

    public void setCreateDeptName(String CreateDeptName) {
        this.CreateDeptName = CreateDeptName;
    }

    public void setBgnCompanyId(int BgnCompanyId) {
        this.BgnCompanyId = BgnCompanyId;
    }

    public void setBgnCompanyName(String BgnCompanyName) {
        this.BgnCompanyName = BgnCompanyName;
    }

    public void setBgnDeptId(int BgnDeptId) {
        this.BgnDeptId = BgnDeptId;
    }

    public void setBgnDeptName(String BgnDeptName) {
        this.BgnDeptName = BgnDeptName;
    }

    public void setEndCompanyId(int EndCompanyId) {
        this.EndCompanyId = EndCompanyId;
    }

    public void setEndCompanyName(String EndCompanyName) {
        this.EndCompanyName = EndCompanyName;
    }

    public void setEndDeptId(int EndDeptId) {
        this.EndDeptId = EndDeptId;
    }

    public void setEndDeptName(String EndDeptName) {
        this.EndDeptName = EndDeptName;
    }

    public void setTransCenterDeptId(int TransCenterDeptId) {
        this.TransCenterDeptId = TransCenterDeptId;
    }

    public void setTransCenterDeptName(String TransCenterDeptName) {
        this.TransCenterDeptName = TransCenterDeptName;
    }

    public void setTransitDeptId(int TransitDeptId) {
        this.TransitDeptId = TransitDeptId;
    }

    public void setTransitDeptName(String TransitDeptName) {
        this.TransitDeptName = TransitDeptName;
    }

    public void setShipper(String Shipper) {
        this.Shipper = Shipper;
    }

    /**
     * No digit or length check is made. The text is stored exactly as passed.
     */
    public void setShipperMobile(String ShipperMobile) {
        this.ShipperMobile = ShipperMobile;
    }

    public void setShipperAddr(String ShipperAddr) {
        this.ShipperAddr = ShipperAddr;
    }

    public void setVipNo(String VipNo) {
        this.VipNo = VipNo;
    }

    public void setVipId(int VipId) {
        this.VipId = VipId;
    }

    public void setConsignee(String Consignee) {
        this.Consignee = Consignee;
    }

    public void setConsigneeMobile(String ConsigneeMobile) {
        this.ConsigneeMobile = ConsigneeMobile;
    }

    public void setConsigneeAddr(String ConsigneeAddr) {
        this.ConsigneeAddr = ConsigneeAddr;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public void setGoodsType(int GoodsType) {
        this.GoodsType = GoodsType;
    }

    public void setGoodsNo(String GoodsNo) {
        this.GoodsNo = GoodsNo;
    }

    public void setGoodsPacking(String GoodsPacking) {
        this.GoodsPacking = GoodsPacking;
    }

    /**
     * No range check is made, so a negative count is stored as given.
     */
    public void setGoodsPackages(int GoodsPackages) {
        this.GoodsPackages = GoodsPackages;
    }

    public void setGoodsVolume(double GoodsVolume) {
        this.GoodsVolume = GoodsVolume;
    }

    public void setGoodsWeight(double GoodsWeight) {
        this.GoodsWeight = GoodsWeight;
    }

    public void setGoodsRemark(String GoodsRemark) {
        this.GoodsRemark = GoodsRemark;
    }

    public void setCodAmount(double CodAmount) {
        this.CodAmount = CodAmount;
    }

    public void setCodPutMode(int CodPutMode) {
        this.CodPutMode = CodPutMode;
    }

    public void setCodFee(double CodFee) {
        this.CodFee = CodFee;
    }

    public void setBankCustMobile(String BankCustMobile) {
        this.BankCustMobile = BankCustMobile;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public void setBankAccountName(String BankAccountName) {
        this.BankAccountName = BankAccountName;
    }

    public void setBankAccount(String BankAccount) {
        this.BankAccount = BankAccount;
    }

    public void setInsureAmount(double InsureAmount) {
        this.InsureAmount = InsureAmount;
    }

    /**
     * Only the rate changes. InsureFee keeps its old value until setInsureFee is called.
     */
    public void setInsureRate(double InsureRate) {
        this.InsureRate = InsureRate;
    }

    public void setInsureFee(double InsureFee) {
        this.InsureFee = InsureFee;
    }

    public void setDeliverFee(double DeliverFee) {
        this.DeliverFee = DeliverFee;
    }

    public void setAttachFeeRemark(String AttachFeeRemark) {
        this.AttachFeeRemark = AttachFeeRemark;
    }

    public void setAttachFee(double AttachFee) {
        this.AttachFee = AttachFee;
    }

    public void setIntroFee(double IntroFee) {
        this.IntroFee = IntroFee;
    }

    public void setIntroFeePutType(int IntroFeePutType) {
        this.IntroFeePutType = IntroFeePutType;
    }

    public void setIntroFeePutState(int IntroFeePutState) {
        this.IntroFeePutState = IntroFeePutState;
    }

    public void setIntroFeeAccountName(String IntroFeeAccountName) {
        this.IntroFeeAccountName = IntroFeeAccountName;
    }

    public void setIntroFeeAccount(String IntroFeeAccount) {
        this.IntroFeeAccount = IntroFeeAccount;
    }

    public void setIntroFeeBankId(int IntroFeeBankId) {
        this.IntroFeeBankId = IntroFeeBankId;
    }

    public void setCostFee(double costFee) {
        // The lower-case parameter does not shadow the field, so the bare assignment writes
        // CostFee.
        CostFee = costFee;
    }

    public void setServiceFee(double ServiceFee) {
        this.ServiceFee = ServiceFee;
    }

    /**
     * Stores the minimum without adjusting CostFee in any way.
     */
    public void setMinCostFee(double MinCostFee) {
        this.MinCostFee = MinCostFee;
    }

    public void setOtherFee(double OtherFee) {
        this.OtherFee = OtherFee;
    }

    public void setOtherFeeRemark(String OtherFeeRemark) {
        this.OtherFeeRemark = OtherFeeRemark;
    }

    public void setClearInWeight(double ClearInWeight) {
        this.ClearInWeight = ClearInWeight;
    }

    public void setUnitPrice(double UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    /**
     * Does not touch TotalFee. Callers that change Freight must update the total themselves.
     */
    public void setFreight(double Freight) {
        this.Freight = Freight;
    }

    public void setTotalFee(double TotalFee) {
        this.TotalFee = TotalFee;
    }

    public void setClearInCash(double ClearInCash) {
        this.ClearInCash = ClearInCash;
    }

    public void setClearInCollect(double ClearInCollect) {
        this.ClearInCollect = ClearInCollect;
    }

    public void setClearInMonthly(double ClearInMonthly) {
        this.ClearInMonthly = ClearInMonthly;
    }

    public void setConsigneeClearInMonthly(double ConsigneeClearInMonthly) {
        this.ConsigneeClearInMonthly = ConsigneeClearInMonthly;
    }

    public void setStorageFarmCode(String StorageFarmCode) {
        this.StorageFarmCode = StorageFarmCode;
    }

    public void setIsNeedReciept(int IsNeedReciept) {
        this.IsNeedReciept = IsNeedReciept;
    }

    public void setReceiptMode(int ReceiptMode) {
        this.ReceiptMode = ReceiptMode;
    }

    public void setDeliveryMode(int DeliveryMode) {
        this.DeliveryMode = DeliveryMode;
    }

    public void setIsWaitNoTice(int IsWaitNoTice) {
        this.IsWaitNoTice = IsWaitNoTice;
    }

    public void setWaitNoTiceFee(double WaitNoTiceFee) {
        this.WaitNoTiceFee = WaitNoTiceFee;
    }

    public void setRefOrderNo(String RefOrderNo) {
        this.RefOrderNo = RefOrderNo;
    }

    public void setAttachOrderNo(String AttachOrderNo) {
        this.AttachOrderNo = AttachOrderNo;
    }

    public void setOperateMode(int OperateMode) {
        this.OperateMode = OperateMode;
    }

    public void setSaleUserId(int SaleUserId) {
        this.SaleUserId = SaleUserId;
    }

    public void setSaleUserName(String SaleUserName) {
        this.SaleUserName = SaleUserName;
    }

    public void setOrderInsUserId(int OrderInsUserId) {
        this.OrderInsUserId = OrderInsUserId;
    }

    public void setOrderInsUserName(String OrderInsUserName) {
        this.OrderInsUserName = OrderInsUserName;
    }

    public void setOrderInsTime(String OrderInsTime) {
        this.OrderInsTime = OrderInsTime;
    }

    public void setArriveTime(String ArriveTime) {
        this.ArriveTime = ArriveTime;
    }

    public void setCollectTime(String CollectTime) {
        this.CollectTime = CollectTime;
    }

    /**
     * StoreEndDate is not recalculated from the new day count.
     */
    public void setDaysToStore(int DaysToStore) {
        this.DaysToStore = DaysToStore;
    }

    public void setStoreEndDate(String StoreEndDate) {
        this.StoreEndDate = StoreEndDate;
    }

    public void setCurrentDeptId(int CurrentDeptId) {
        this.CurrentDeptId = CurrentDeptId;
    }

    public void setCurrentDeptName(String CurrentDeptName) {
        this.CurrentDeptName = CurrentDeptName;
    }

    public void setTransportId(int TransportId) {
        this.TransportId = TransportId;
    }

    public void setTransportNo(String TransportNo) {
        this.TransportNo = TransportNo;
    }

    public void setFirstPrintTime(String FirstPrintTime) {
        this.FirstPrintTime = FirstPrintTime;
    }

    /**
     * Overwrites the count outright. The caller supplies the already-incremented value.
     */
    public void setPrintedCount(int PrintedCount) {
        this.PrintedCount = PrintedCount;
    }

    public void setLabelCount(int LabelCount) {
        this.LabelCount = LabelCount;
    }

    public void setLabelType(int LabelType) {
        this.LabelType = LabelType;
    }

    public void setMakeupState(int MakeupState) {
        this.MakeupState = MakeupState;
    }

    public void setCashState(int CashState) {
        this.CashState = CashState;
    }

    public void setCollectState(int CollectState) {
        this.CollectState = CollectState;
    }

    /**
     * Any int is accepted. No check is made against the current state or against the other state
     * fields.
     */
    public void setState(int State) {
        this.State = State;
    }

    public void setNodeState(int NodeState) {
        this.NodeState = NodeState;
    }

    public void setExpState(int ExpState) {
        this.ExpState = ExpState;
    }

    public void setSignState(int SignState) {
        this.SignState = SignState;
    }

    public void setLossState(int LossState) {
        this.LossState = LossState;
    }

    public void setCodPutState(int CodPutState) {
        this.CodPutState = CodPutState;
    }

    public void setReceiptState(int ReceiptState) {
        this.ReceiptState = ReceiptState;
    }

    /**
     * Setting a lock value does not restrict later writes to this object.
     */
    public void setLockState(int LockState) {
        this.LockState = LockState;
    }

    public void setIsAllowCollect(int IsAllowCollect) {
        this.IsAllowCollect = IsAllowCollect;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public static void setError(String error) {
        // Replaces the one class-wide value, so the new text is seen by every later getError call,
        // whichever order's code made it.
        Error = error;
    }
}
