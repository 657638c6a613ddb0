/*
 * Describes one department as a set of String fields, from ids and location text to yes/no
 * capability flags, with a getter and setter for every instance field. The nine-argument
 * constructor fills search and location fields, and the no-argument one fills none, leaving the
 * rest to setters or direct field writes. The error text differs from all the others: it lives in
 * a static field, so every instance sees one shared value.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class DeptMessage implements Serializable {
    /**
     * All ids here, including CompanyId and ParentId, are Strings, so comparing them by content
     * needs equals rather than ==.
     */
    public String Id;// 部门ID
    public String CompanyId;// 公司
    public String SortCenterId;// 所属分拣中心Id
    public String AreaId;// 所属区域Id
    public String DeptType;// 部门类型
    public String RunMode;// 经营模式
    public String Code;// 部门编码
    public String Name;// 部门名称
    /**
     * Pinyin and Jianpin are filled by the nine-argument constructor along with the name, so a
     * department built that way carries all three.
     */
    public String Pinyin;// 拼音
    public String Jianpin;// 简拼
    public String Tel;// 电话
    public String Address;// 地址
    /**
     * Has its own getter and setter apart from City; the nine-argument constructor sets City but
     * leaves this field null.
     */
    public String PrStringName;// 城市名称
    public String Province;// 省份
    public String City;// 城市
    public String County;// 县
    /**
     * Coordinates are kept as text; nothing here parses them, so a malformed or empty value is
     * stored as given.
     */
    public String YLng;// 经度
    public String XLat;// 纬度
    public String PreGoodsNo;// 运单号前缀
    /**
     * Each Is... flag is a String whose accepted values are neither checked nor defined in this
     * class.
     */
    public String IsAllowMonthlySettle;// 是否允许月结
    public String IsAllowReciept;// 是否允许回单付
    public String IsAllowReceive;// 允许直接到件
    public String IsAllowArival;// 允许到货
    public String IsAllowInfoExpence;// 是否允许信息费
    public String IsNonTaking;// 是否不取货
    public String IsException;// 是否仓库异常处理部门
    public String IsReturn;// 是否退货处理部门
    public String IsLine;// 是否干线部门
    public String IsVirtual;// 是否虚拟部门
    public String IsBusiness;// 是否业务部门
    public String IsActive;// 是否启用
    public String ParentId;// 上部部门
    public String OperationType;// 操作类型
    public String Version;// 版本
    /**
     * Static, so it belongs to the class rather than to an object: setError on any department
     * changes what getError returns on every other one. Java serialization also skips static
     * fields, so this value is not written out with a serialized department.
     */
    public static String Error;

    /**
     * Sets only the nine given fields; every other field, such as Tel, Address, SortCenterId and
     * all the flags, stays null until set later. The parameter order differs from the field order
     * (id comes fifth), so positional arguments must follow this signature.
     */
    public DeptMessage(String companyId, String code, String name, String city, String id, String province, String county,String pinyin,String jianpin) {
        CompanyId = companyId;
        Code = code;
        Name = name;
        City = city;
        Id = id;
        Province = province;
        County = county;
        Pinyin = pinyin;
        Jianpin = jianpin;
    }

    /**
     * Leaves every instance field null, for callers that fill the object through setters or direct
     * field writes.
     */
    public DeptMessage() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Writes the shared static field even though it is called on an instance, so the last caller's
     * value applies to all departments.
     */
    public void setError(String error) {
        Error = error;
    }

    public String getError() {
        return Error;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getSortCenterId() {
        return SortCenterId;
    }

    public void setSortCenterId(String sortCenterId) {
        SortCenterId = sortCenterId;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getRunMode() {
        return RunMode;
    }

    public void setRunMode(String runMode) {
        RunMode = runMode;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPinyin() {
        return Pinyin;
    }

    public void setPinyin(String pinyin) {
        Pinyin = pinyin;
    }

    public String getJianpin() {
        return Jianpin;
    }

    public void setJianpin(String jianpin) {
        Jianpin = jianpin;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPrStringName() {
        return PrStringName;
    }

    public void setPrStringName(String prStringName) {
        PrStringName = prStringName;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public String getYLng() {
        return YLng;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is needed to assign the
     * field rather than the parameter itself; setXLat works the same way.
     */
    public void setYLng(String YLng) {
        this.YLng = YLng;
    }

    public String getXLat() {
        return XLat;
    }

    public void setXLat(String XLat) {
        this.XLat = XLat;
    }

    public String getPreGoodsNo() {
        return PreGoodsNo;
    }

    public void setPreGoodsNo(String preGoodsNo) {
        PreGoodsNo = preGoodsNo;
    }

    public String getIsAllowMonthlySettle() {
        return IsAllowMonthlySettle;
    }

    public void setIsAllowMonthlySettle(String isAllowMonthlySettle) {
        IsAllowMonthlySettle = isAllowMonthlySettle;
    }

    public String getIsAllowReciept() {
        return IsAllowReciept;
    }

    public void setIsAllowReciept(String isAllowReciept) {
        IsAllowReciept = isAllowReciept;
    }

    public String getIsAllowReceive() {
        return IsAllowReceive;
    }

    public void setIsAllowReceive(String isAllowReceive) {
        IsAllowReceive = isAllowReceive;
    }

    public String getIsAllowArival() {
        return IsAllowArival;
    }

    public void setIsAllowArival(String isAllowArival) {
        IsAllowArival = isAllowArival;
    }

    public String getIsAllowInfoExpence() {
        return IsAllowInfoExpence;
    }

    public void setIsAllowInfoExpence(String isAllowInfoExpence) {
        IsAllowInfoExpence = isAllowInfoExpence;
    }

    public String getIsNonTaking() {
        return IsNonTaking;
    }

    public void setIsNonTaking(String isNonTaking) {
        IsNonTaking = isNonTaking;
    }

    public String getIsException() {
        return IsException;
    }

    public void setIsException(String isException) {
        IsException = isException;
    }

    public String getIsReturn() {
        return IsReturn;
    }

    public void setIsReturn(String isReturn) {
        IsReturn = isReturn;
    }

    public String getIsLine() {
        return IsLine;
    }

    public void setIsLine(String isLine) {
        IsLine = isLine;
    }

    public String getIsVirtual() {
        return IsVirtual;
    }

    public void setIsVirtual(String isVirtual) {
        IsVirtual = isVirtual;
    }

    public String getIsBusiness() {
        return IsBusiness;
    }

    public void setIsBusiness(String isBusiness) {
        IsBusiness = isBusiness;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getOperationType() {
        return OperationType;
    }

    public void setOperationType(String operationType) {
        OperationType = operationType;
    }

    public String getDeptType() {
        return DeptType;
    }

    public void setDeptType(String deptType) {
        DeptType = deptType;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
