/*
 * Holds one hand-over record between departments: ids and names of the creating, starting and
 * ending departments, the handler, a State code, four times kept as Strings, and goods totals.
 * Every value sits in a public field with a matching accessor and no checks, so any int, double or
 * String is stored exactly as given. Error is the exception: it is static, so one value is shared
 * by all HandOver objects rather than held per record.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class HandOver implements Serializable{
    /**
     * HandOverNo : 交接单号
     * CreateDeptName : 创建部门
     * BgnDeptId : 1开单 3发件网点
     * BgnDeptName : 开单/发件网点名称
     * EndDeptId : 到件/收件网点
     * EndDeptName : 到件/收件网点名称
     * Handler : 经办人
     * HandlerMobile : 经办人手机
     * State : 状态
     * CreateTime : 创建时间
     * RolloutTime : 货物发出时间
     * ReceiptTime : 货物接收时间
     * FinishTime : 交接完成时间
     * OrderCount : 交接单描述：货物单数
     * GoodsVolume : 货物体积(立方)
     * GoodsWeight : 货物重量(公斤)
     * GoodsPackages : 货物件数
     * Freight : 运费(返)
     * OperateStep : 仅集客平台
     */

    public int Id;
    /**
     * Because Error is static, setting it while handling one hand-over changes what every other
     * instance reports through getError. Java serialization also skips static fields, so a
     * deserialized HandOver brings no Error value with it.
     */
    public static String Error;
    public String HandOverNo;
    public int CreateDeptId;
    public String CreateDeptName;
    /**
     * BgnDeptId and EndDeptId are plain ints with no tie to BgnDeptName or EndDeptName; keeping
     * each id and name in step is left to the code that fills them.
     */
    public int BgnDeptId;
    public String BgnDeptName;
    public int EndDeptId;
    public String EndDeptName;
    public String Handler;
    public String HandlerMobile;
    public int State;
    /**
     * The four times are unparsed Strings, so any text or null passes through, and ordering events
     * by time needs parsing outside this class.
     */
    public String CreateTime;
    public String RolloutTime;
    public String ReceiptTime;
    public String FinishTime;
    public int OrderCount;
    /**
     * Volume, weight and freight are doubles, so summing many records can show binary rounding,
     * e.g. 0.1 + 0.2 yields 0.30000000000000004.
     */
    public double GoodsVolume;
    public double GoodsWeight;
    public int GoodsPackages;
    public double Freight;
    public int OperateStep;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Static, so it can be called without an instance and always reads the single shared Error
     * value.
     */
    public static String getError() {
        return Error;
    }

    /**
     * Writes the shared Error for the whole class; the last call wins for every instance.
     */
    public static void setError(String error) {
        Error = error;
    }

    public String getHandOverNo() {
        return HandOverNo;
    }

    public void setHandOverNo(String handOverNo) {
        HandOverNo = handOverNo;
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

    public String getHandler() {
        return Handler;
    }

    public void setHandler(String handler) {
        Handler = handler;
    }

    public String getHandlerMobile() {
        return HandlerMobile;
    }

    public void setHandlerMobile(String handlerMobile) {
        HandlerMobile = handlerMobile;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getRolloutTime() {
        return RolloutTime;
    }

    public void setRolloutTime(String rolloutTime) {
        RolloutTime = rolloutTime;
    }

    public String getReceiptTime() {
        return ReceiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        ReceiptTime = receiptTime;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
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

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public double getFreight() {
        return Freight;
    }

    public void setFreight(double freight) {
        Freight = freight;
    }

    public int getOperateStep() {
        return OperateStep;
    }

    public void setOperateStep(int operateStep) {
        OperateStep = operateStep;
    }
}
