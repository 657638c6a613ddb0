/*
 * Carries one vehicle and its driver as a serializable record: plate, type, size, driver name,
 * mobile number and id card. The public fields and their getters and setters reach the same state,
 * and no method validates or links any values. The static Error is shared by all instances and is
 * not part of the serialized form.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class RespondDriver implements Serializable {
    public int VehicleId;
    public String PlateNumber;
    /**
     * Stored apart from PlateNumber; setting one does not update the other.
     */
    public String PlateNumberPinyin;
    /**
     * VehicleType and VehicleTypeName are independent, so keeping them consistent is up to the
     * caller.
     */
    public int VehicleType;
    public String VehicleTypeName;
    /**
     * Length and weight are doubles with no unit or bound set here.
     */
    public double VehicleLength;
    public double VehicleWeight;
    public int DriverId;
    public String DriverName;
    public String DriverMobile;
    public String IdCard;
    /**
     * Error is static, so every instance sees the same value.
     */
    public static String Error;

    public int getVehicleId() {
        return VehicleId;
    }

    public void setVehicleId(int vehicleId) {
        VehicleId = vehicleId;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getPlateNumberPinyin() {
        return PlateNumberPinyin;
    }

    public void setPlateNumberPinyin(String plateNumberPinyin) {
        PlateNumberPinyin = plateNumberPinyin;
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

    public double getVehicleWeight() {
        return VehicleWeight;
    }

    public void setVehicleWeight(double vehicleWeight) {
        VehicleWeight = vehicleWeight;
    }

    public int getDriverId() {
        return DriverId;
    }

    public void setDriverId(int driverId) {
        DriverId = driverId;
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

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    /**
     * This is an instance method, yet it returns the static field, so each instance reports the
     * last Error set through any of them.
     */
    public String getError() {
        return Error;
    }

    /**
     * Writing through one instance changes Error for every instance.
     */
    public void setError(String error) {
        Error = error;
    }
}
