/*
 * Holds one transport record as a serializable bean in which every public field has a getter and
 * setter that only return or assign it, with no conversion, check or derived value. Id, company
 * and department ids, line and vehicle types, state, lock flag and order counts are int.
 * Distances, hours, fees, vehicle length and order volume and weight are double, while times, the
 * other vehicle dimensions and the remaining ids are Strings. Related fields are stored apart, so
 * keeping pairs consistent is the caller's job, and ReturnListTransport carries lists of these
 * records. No serialVersionUID is declared, so the computed stream identity changes when members
 * are added or removed.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class RespondTransport implements Serializable {

    /**
     * Id is an int, so an unset record reads 0 rather than null and cannot be told apart from an
     * id of 0.
     */
    public int Id;
    public String TransportNo;
    /**
     * Each of the Bgn and End groups carries province, city, company and department. The ids are
     * int here, whereas RespondOrder holds the same ids as Strings.
     */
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
     * TransLineNo, LineName and LineType describe the line. LineId further down is a separate
     * String, and no setter keeps it in step with TransLineNo.
     */
    public String TransLineNo;
    public String LineName;
    public int LineType;
    /**
     * Mileage and PredictHours are stored as given with no unit conversion, and PredictTime is not
     * derived from them. Setting DepartTime and a PredictHours of 5.5 leaves PredictTime null
     * until it is set itself.
     */
    public double Mileage;
    public double PredictHours;
    public String PlateNumber;
    /**
     * VehicleType is an int beside the text VehicleTypeName, and setting one does not change the
     * other.
     */
    public int VehicleType;
    public String VehicleTypeName;
    /**
     * VehicleLength is a double, while VehicleWidth, VehicleHeight, VehicleWeight and
     * VehicleVolume below are Strings. Comparing dimensions therefore means parsing those first,
     * and Double.parseDouble throws on null and on empty text.
     */
    public double VehicleLength;
    /**
     * Driver and co-driver details are free text, and DriverId and CoDriverId below are Strings
     * kept apart from these fields.
     */
    public String DriverName;
    public String DriverMobile;
    public String DriverIDCard;
    public String CoDriverName;
    public String CoDriverMobile;
    public String CoDriverIDCard;
    /**
     * ContractNo, ContractOutNo and ContractCentent below are separate strings, and none is
     * generated or checked here.
     */
    public String ContractNo;
    public String ContractOutNo;
    /**
     * The four fee fields are independent doubles, and nothing here ties TotalTransFee to the
     * others. Any sum a caller checks runs in binary floating point, where 0.1 + 0.2 gives
     * 0.30000000000000004, so compare with a tolerance or round first.
     */
    public double TotalTransFee;
    public double CashTransFee;
    public double BackTransFee;
    public double CollectTransFee;
    /**
     * CreateDeptId and CurrentDeptId are int with 0 as the unset value, while CreateTime is text.
     */
    public int CreateDeptId;
    public String CreateDeptName;
    public String CreateTime;
    public int CurrentDeptId;
    public String CurrentDeptName;
    /**
     * DepartTime, PredictTime, SignedTime and ArriveTime are all Strings with no parsing or
     * ordering check, so a SignedTime earlier than DepartTime is stored as given.
     */
    public String DepartTime;
    public String PredictTime;
    public String SignedTime;
    public String DelayCause;
    /**
     * State is an int and StateName a separate String. setState does not refresh StateName, so a
     * caller changing State must also set the name.
     */
    public int State;
    /**
     * IsLocked is an int rather than a boolean and defaults to 0.
     */
    public int IsLocked;
    public String Remark;
    /**
     * The order totals are stored values, not computed from any order list, so they can differ
     * from the orders a caller holds. Matching TotalFreight against RespondOrder.Freight means
     * parsing each text freight first; for example, "10" and "2.5" sum to 12.5.
     */
    public int OrderTotalCount;
    public double OrderTotalVolume;
    public double OrderTotalWeight;
    public int OrderTotalPackages;
    public double TotalFreight;
    public  String StateName;

    /**
     * HandlerId is a String, unlike the int department and company ids above.
     */
    public String HandlerId;
    public String HandlerName;
    public String ArriveTime;

    public String VehicleWidth;
    public String VehicleHeight;
    public String VehicleWeight;
    public String VehicleVolume;

    /**
     * OperateMode, OperateStep and LoadStep are free text, and this class defines no allowed
     * values for them.
     */
    public String OperateMode;
    public String OperateStep;
    public String LoadStep;

    public String getVehicleWidth() {
        return VehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        VehicleWidth = vehicleWidth;
    }

    public String getVehicleHeight() {
        return VehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        VehicleHeight = vehicleHeight;
    }

    public String getVehicleWeight() {
        return VehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        VehicleWeight = vehicleWeight;
    }

    public String getVehicleVolume() {
        return VehicleVolume;
    }

    public void setVehicleVolume(String vehicleVolume) {
        VehicleVolume = vehicleVolume;
    }

    /**
     * DriverId and CoDriverId are Strings, so an unset value is null rather than the 0 that Id
     * reads.
     */
    public String DriverId;
    public String CoDriverId;

    public String getDriverId() {
        return DriverId;
    }

    public void setDriverId(String driverId) {
        DriverId = driverId;
    }

    public String getCoDriverId() {
        return CoDriverId;
    }

    public void setCoDriverId(String coDriverId) {
        CoDriverId = coDriverId;
    }

    public String ContractCentent;

    public String getContractCentent() {
        return ContractCentent;
    }

    public void setContractCentent(String contractCentent) {
        ContractCentent = contractCentent;
    }

    /**
     * getLineId reads LineId, which is declared just below. Java allows a method to use a field
     * declared later in the class.
     */
    public String getLineId() {
        return LineId;
    }

    public void setLineId(String lineId) {
        LineId = lineId;
    }

    public String LineId;

    public String getHandlerId() {
        return HandlerId;
    }

    public void setHandlerId(String handlerId) {
        HandlerId = handlerId;
    }

    public String getHandlerName() {
        return HandlerName;
    }

    public void setHandlerName(String handlerName) {
        HandlerName = handlerName;
    }

    public String getArriveTime() {
        return ArriveTime;
    }

    public void setArriveTime(String arriveTime) {
        ArriveTime = arriveTime;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getOperateStep() {
        return OperateStep;
    }

    public void setOperateStep(String operateStep) {
        OperateStep = operateStep;
    }

    public String getLoadStep() {
        return LoadStep;
    }

    public void setLoadStep(String loadStep) {
        LoadStep = loadStep;
    }

    public String getOperateMode() {
        return OperateMode;
    }

    public void setOperateMode(String operateMode) {
        OperateMode = operateMode;
    }

    /**
     * Error is a per-instance String, null until set, unlike the static Error fields in list
     * wrappers such as ReturnListTransportUnlock.
     */
    public String Error;

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public int getId() {
        return Id;
    }

    /**
     * setId takes an int, so the String ids used in RespondOrder must be parsed before they can be
     * passed here.
     */
    public void setId(int id) {
        Id = id;
    }

    public String getTransportNo() {
        return TransportNo;
    }

    public void setTransportNo(String transportNo) {
        TransportNo = transportNo;
    }

    public String getBgnProvince() {
        return BgnProvince;
    }

    public void setBgnProvince(String bgnProvince) {
        BgnProvince = bgnProvince;
    }

    public String getBgnCity() {
        return BgnCity;
    }

    public void setBgnCity(String bgnCity) {
        BgnCity = bgnCity;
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

    public String getEndProvince() {
        return EndProvince;
    }

    public void setEndProvince(String endProvince) {
        EndProvince = endProvince;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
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

    public String getTransLineNo() {
        return TransLineNo;
    }

    public void setTransLineNo(String transLineNo) {
        TransLineNo = transLineNo;
    }

    public String getLineName() {
        return LineName;
    }

    public void setLineName(String lineName) {
        LineName = lineName;
    }

    public int getLineType() {
        return LineType;
    }

    public void setLineType(int lineType) {
        LineType = lineType;
    }

    public double getMileage() {
        return Mileage;
    }

    public void setMileage(double mileage) {
        Mileage = mileage;
    }

    public double getPredictHours() {
        return PredictHours;
    }

    public void setPredictHours(double predictHours) {
        PredictHours = predictHours;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public int getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(int vehicleType) {
        VehicleType = vehicleType;
    }

    public String getVehicleTypeName() {
        return VehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        VehicleTypeName = vehicleTypeName;
    }

    public double getVehicleLength() {
        return VehicleLength;
    }

    public void setVehicleLength(double vehicleLength) {
        VehicleLength = vehicleLength;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getDriverMobile() {
        return DriverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        DriverMobile = driverMobile;
    }

    public String getDriverIDCard() {
        return DriverIDCard;
    }

    public void setDriverIDCard(String driverIDCard) {
        DriverIDCard = driverIDCard;
    }

    public String getCoDriverName() {
        return CoDriverName;
    }

    public void setCoDriverName(String coDriverName) {
        CoDriverName = coDriverName;
    }

    public String getCoDriverMobile() {
        return CoDriverMobile;
    }

    public void setCoDriverMobile(String coDriverMobile) {
        CoDriverMobile = coDriverMobile;
    }

    public String getCoDriverIDCard() {
        return CoDriverIDCard;
    }

    public void setCoDriverIDCard(String coDriverIDCard) {
        CoDriverIDCard = coDriverIDCard;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String contractNo) {
        ContractNo = contractNo;
    }

    public String getContractOutNo() {
        return ContractOutNo;
    }

    public void setContractOutNo(String contractOutNo) {
        ContractOutNo = contractOutNo;
    }

    public double getTotalTransFee() {
        return TotalTransFee;
    }

    public void setTotalTransFee(double totalTransFee) {
        TotalTransFee = totalTransFee;
    }

    public double getCashTransFee() {
        return CashTransFee;
    }

    public void setCashTransFee(double cashTransFee) {
        CashTransFee = cashTransFee;
    }

    public double getBackTransFee() {
        return BackTransFee;
    }

    public void setBackTransFee(double backTransFee) {
        BackTransFee = backTransFee;
    }

    public double getCollectTransFee() {
        return CollectTransFee;
    }

    public void setCollectTransFee(double collectTransFee) {
        CollectTransFee = collectTransFee;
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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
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

    public String getDepartTime() {
        return DepartTime;
    }

    public void setDepartTime(String departTime) {
        DepartTime = departTime;
    }

    public String getPredictTime() {
        return PredictTime;
    }

    public void setPredictTime(String predictTime) {
        PredictTime = predictTime;
    }

    public String getSignedTime() {
        return SignedTime;
    }

    public void setSignedTime(String signedTime) {
        SignedTime = signedTime;
    }

    public String getDelayCause() {
        return DelayCause;
    }

    public void setDelayCause(String delayCause) {
        DelayCause = delayCause;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getIsLocked() {
        return IsLocked;
    }

    public void setIsLocked(int isLocked) {
        IsLocked = isLocked;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getOrderTotalCount() {
        return OrderTotalCount;
    }

    public void setOrderTotalCount(int orderTotalCount) {
        OrderTotalCount = orderTotalCount;
    }

    public double getOrderTotalVolume() {
        return OrderTotalVolume;
    }

    public void setOrderTotalVolume(double orderTotalVolume) {
        OrderTotalVolume = orderTotalVolume;
    }

    public double getOrderTotalWeight() {
        return OrderTotalWeight;
    }

    public void setOrderTotalWeight(double orderTotalWeight) {
        OrderTotalWeight = orderTotalWeight;
    }

    public int getOrderTotalPackages() {
        return OrderTotalPackages;
    }

    public void setOrderTotalPackages(int orderTotalPackages) {
        OrderTotalPackages = orderTotalPackages;
    }

    public double getTotalFreight() {
        return TotalFreight;
    }

    /**
     * Stores the given double as it is, without adding to it or checking it against any order
     * freight.
     */
    public void setTotalFreight(double totalFreight) {
        TotalFreight = totalFreight;
    }
}
