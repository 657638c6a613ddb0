/*
 * Holds one vehicle's company, department, plate number fields, type, length, weight, driving
 * licence, sort number and active flag as public fields, with a getter and setter for each. The
 * accessors only read or write the field, so no value is checked, trimmed or converted. CompanyId,
 * DeptId, VehicleType and VehicleLength are Strings, while VehicleWeight, SortNum and IsActive are
 * ints.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class Vehicle implements Serializable {

    public String CompanyId;
    public String DeptId;
    public String PlateNumber;
    public String PlateNumberPinyin;
    public String VehicleType;
    /**
     * VehicleLength is text, so comparing or sorting lengths needs parsing first; as strings,
     * "12.5" sorts before "9.6".
     */
    public String VehicleLength;
    public int VehicleWeight;
    public String DrivingLicence;
    public int SortNum;
    /**
     * IsActive is an int, not a boolean, so any value can be stored; when unset it reads 0.
     */
    public int IsActive;

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String DeptId) {
        this.DeptId = DeptId;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
    }

    public String getPlateNumberPinyin() {
        return PlateNumberPinyin;
    }

    public void setPlateNumberPinyin(String PlateNumberPinyin) {
        this.PlateNumberPinyin = PlateNumberPinyin;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String VehicleType) {
        this.VehicleType = VehicleType;
    }

    public String getVehicleLength() {
        return VehicleLength;
    }

    public void setVehicleLength(String VehicleLength) {
        this.VehicleLength = VehicleLength;
    }

    public int getVehicleWeight() {
        return VehicleWeight;
    }

    public void setVehicleWeight(int VehicleWeight) {
        this.VehicleWeight = VehicleWeight;
    }

    public String getDrivingLicence() {
        return DrivingLicence;
    }

    public void setDrivingLicence(String DrivingLicence) {
        this.DrivingLicence = DrivingLicence;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int SortNum) {
        this.SortNum = SortNum;
    }

    public int getIsActive() {
        return IsActive;
    }

    public void setIsActive(int IsActive) {
        this.IsActive = IsActive;
    }
}
