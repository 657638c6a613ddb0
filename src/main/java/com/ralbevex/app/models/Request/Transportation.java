/*
 * Holds one transport record as public fields: the route from a begin point to an end point, the
 * vehicle, driver and co-driver, the contract, fees, times, order totals and status codes. Each
 * setter writes its argument straight into the matching field with no check or conversion, and
 * because the fields are public, callers may also assign them directly. There are no getters, so
 * values are read from the fields themselves. Nothing ties one field to another, so the object
 * holds whatever mix it is given. Implementing Serializable lets it pass through Java
 * serialization as a whole.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

/**
 * Fields never set keep Java defaults: 0 for int, 0.0 for double and null for String. A zero Id,
 * DriverId or State therefore looks the same as one never filled in. Renaming a field changes its
 * name in serialized form, so a stream written before the rename won't restore that value.
 */
public class Transportation implements Serializable{

    public int Id;
    public String TransportNo;
    public int TransportType;
    public String TransLineNo;
    public String LineName;
    public int LineType;
    /**
     * Mileage and PredictHours are plain doubles; nothing here derives PredictHours from Mileage
     * or from the time fields.
     */
    public double Mileage;
    public double PredictHours;
    /**
     * Each Id here has a Name beside it, set by a separate call, so changing one without the other
     * leaves the pair describing different departments or companies; the same holds for the begin
     * and end pairs below.
     */
    public int CreateDeptId;
    public String CreateDeptName;
    public String BgnProvince;
    public String BgnCity;
    public int BgnCompanyId;
    public String BgnCompanyName;
    public int BgnDeptId;
    public String BgnDeptName;
    public String EndProvince;
    public String EndCity;
    public int EndCompanyId;
    public String EndCompanyName;
    public int EndDeptId;
    public String EndDeptName;
    /**
     * Vehicle details are held as separate values, not as a reference to another object. Unlike
     * Vehicle in this package, VehicleType is an int and VehicleLength a double here, so moving
     * values between the two needs conversion.
     */
    public String PlateNumber;
    public int VehicleType;
    public String VehicleTypeName;
    public double VehicleLength;
    public double VehicleWidth;
    public double VehicleHeight;
    public double VehicleWeight;
    public double VehicleVolume;
    public int DriverId;
    public String DriverName;
    public String DriverMobile;
    public String DriverIDCard;
    /**
     * A co-driver that was never set shows as CoDriverId 0 with null name, mobile and ID card
     * strings.
     */
    public int CoDriverId;
    public String CoDriverName;
    public String CoDriverMobile;
    public String CoDriverIDCard;
    public String ContractNo;
    public String ContractOutNo;
    public int ContractTempleteId;
    public String ContractCentent;
    /**
     * The four fee values are stored independently, so nothing here keeps TotalTransFee equal to
     * the sum of CashTransFee, BackTransFee and CollectTransFee. As doubles, money sums can pick
     * up binary rounding error: for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double TotalTransFee;
    public double CashTransFee;
    public double BackTransFee;
    public double CollectTransFee;
    public int HandlerId;
    public String HandlerName;
    public String HandlerMobile;
    /**
     * Times are kept as Strings with no parsing. Their format, and any order among DepartTime,
     * PredictTime and ArriveTime or between SigningTime and SignedTime, depends on whoever fills
     * them.
     */
    public String DepartTime;
    public String PredictTime;
    public String ArriveTime;
    public String SigningTime;
    public String SignedTime;
    public String DelayCause;
    /**
     * Order totals are stored as given; they are not computed from any list of orders here and may
     * disagree with TotalFreight or the vehicle's weight and volume.
     */
    public int OrderTotalCount;
    public double OrderTotalVolume;
    public double OrderTotalWeight;
    public int OrderTotalPackages;
    public double TotalFreight;
    /**
     * State, IsLocked, OperateStep, LoadStep and OperateMode are plain ints with no range check,
     * so IsLocked can hold values other than 0 and 1.
     */
    public int State;
    public int IsLocked;
    public int OperateStep;
    public int LoadStep;
    public int OperateMode;
    public String Remark;

    /**
     * Like every setter in this class, it stores the argument unchanged; String setters keep null
     * as null.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setTransportNo(String TransportNo) {
        this.TransportNo = TransportNo;
    }

    public void setTransportType(int TransportType) {
        this.TransportType = TransportType;
    }

    public void setTransLineNo(String TransLineNo) {
        this.TransLineNo = TransLineNo;
    }

    public void setLineName(String LineName) {
        this.LineName = LineName;
    }

    public void setLineType(int LineType) {
        this.LineType = LineType;
    }

    public void setMileage(double Mileage) {
        this.Mileage = Mileage;
    }

    public void setPredictHours(double PredictHours) {
        this.PredictHours = PredictHours;
    }

    public void setCreateDeptId(int CreateDeptId) {
        this.CreateDeptId = CreateDeptId;
    }

    public void setCreateDeptName(String CreateDeptName) {
        this.CreateDeptName = CreateDeptName;
    }

    public void setBgnProvince(String BgnProvince) {
        this.BgnProvince = BgnProvince;
    }

    public void setBgnCity(String BgnCity) {
        this.BgnCity = BgnCity;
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

    public void setEndProvince(String EndProvince) {
        this.EndProvince = EndProvince;
    }

    public void setEndCity(String EndCity) {
        this.EndCity = EndCity;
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

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
    }

    public void setVehicleType(int VehicleType) {
        this.VehicleType = VehicleType;
    }

    public void setVehicleTypeName(String VehicleTypeName) {
        this.VehicleTypeName = VehicleTypeName;
    }

    public void setVehicleLength(double VehicleLength) {
        this.VehicleLength = VehicleLength;
    }

    public void setVehicleWidth(double VehicleWidth) {
        this.VehicleWidth = VehicleWidth;
    }

    public void setVehicleHeight(double VehicleHeight) {
        this.VehicleHeight = VehicleHeight;
    }

    public void setVehicleWeight(double VehicleWeight) {
        this.VehicleWeight = VehicleWeight;
    }

    public void setVehicleVolume(double VehicleVolume) {
        this.VehicleVolume = VehicleVolume;
    }

    public void setDriverId(int DriverId) {
        this.DriverId = DriverId;
    }

    public void setDriverName(String DriverName) {
        this.DriverName = DriverName;
    }

    public void setDriverMobile(String DriverMobile) {
        this.DriverMobile = DriverMobile;
    }

    public void setDriverIDCard(String DriverIDCard) {
        this.DriverIDCard = DriverIDCard;
    }

    public void setCoDriverId(int CoDriverId) {
        this.CoDriverId = CoDriverId;
    }

    public void setCoDriverName(String CoDriverName) {
        this.CoDriverName = CoDriverName;
    }

    public void setCoDriverMobile(String CoDriverMobile) {
        this.CoDriverMobile = CoDriverMobile;
    }

    public void setCoDriverIDCard(String CoDriverIDCard) {
        this.CoDriverIDCard = CoDriverIDCard;
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    public void setContractOutNo(String ContractOutNo) {
        this.ContractOutNo = ContractOutNo;
    }

    public void setContractTempleteId(int ContractTempleteId) {
        this.ContractTempleteId = ContractTempleteId;
    }

    public void setContractCentent(String ContractCentent) {
        this.ContractCentent = ContractCentent;
    }

    public void setTotalTransFee(double TotalTransFee) {
        this.TotalTransFee = TotalTransFee;
    }

    public void setCashTransFee(double CashTransFee) {
        this.CashTransFee = CashTransFee;
    }

    public void setBackTransFee(double BackTransFee) {
        this.BackTransFee = BackTransFee;
    }

    public void setCollectTransFee(double CollectTransFee) {
        this.CollectTransFee = CollectTransFee;
    }

    public void setHandlerId(int HandlerId) {
        this.HandlerId = HandlerId;
    }

    public void setHandlerName(String HandlerName) {
        this.HandlerName = HandlerName;
    }

    public void setHandlerMobile(String HandlerMobile) {
        this.HandlerMobile = HandlerMobile;
    }

    public void setDepartTime(String DepartTime) {
        this.DepartTime = DepartTime;
    }

    public void setPredictTime(String PredictTime) {
        this.PredictTime = PredictTime;
    }

    public void setArriveTime(String ArriveTime) {
        this.ArriveTime = ArriveTime;
    }

    public void setSigningTime(String SigningTime) {
        this.SigningTime = SigningTime;
    }

    public void setSignedTime(String SignedTime) {
        this.SignedTime = SignedTime;
    }

    public void setDelayCause(String DelayCause) {
        this.DelayCause = DelayCause;
    }

    public void setOrderTotalCount(int OrderTotalCount) {
        this.OrderTotalCount = OrderTotalCount;
    }

    public void setOrderTotalVolume(double OrderTotalVolume) {
        this.OrderTotalVolume = OrderTotalVolume;
    }

    public void setOrderTotalWeight(double OrderTotalWeight) {
        this.OrderTotalWeight = OrderTotalWeight;
    }

    public void setOrderTotalPackages(int OrderTotalPackages) {
        this.OrderTotalPackages = OrderTotalPackages;
    }

    public void setTotalFreight(double TotalFreight) {
        this.TotalFreight = TotalFreight;
    }

    /**
     * Any int is accepted, and no transition between states is enforced, including a move back to
     * an earlier value.
     */
    public void setState(int State) {
        this.State = State;
    }

    public void setIsLocked(int IsLocked) {
        this.IsLocked = IsLocked;
    }

    public void setOperateStep(int OperateStep) {
        this.OperateStep = OperateStep;
    }

    public void setLoadStep(int LoadStep) {
        this.LoadStep = LoadStep;
    }

    public void setOperateMode(int OperateMode) {
        this.OperateMode = OperateMode;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
