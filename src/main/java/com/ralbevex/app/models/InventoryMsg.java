/*
 * Carries one stock-count entry with its label type, discrepancy counts and the list of scanned
 * barcodes, each barcode held as an inner InventoryBarCode. Both classes are Serializable with a
 * fixed serialVersionUID, so saved objects stay readable while that id is unchanged and the fields
 * remain compatible.
 */
package com.ralbevex.app.models;

import java.io.Serializable;
import java.util.List;

public class InventoryMsg implements Serializable {
    /**
     * Fixed at 1 so Java serialization does not compute an id from the class shape; changing it
     * makes previously serialized objects unreadable.
     */
    private static final long serialVersionUID = 1L;

    public String OrderNo;  // 盘点单号
    public int OrderId;         //盘点单号Id
    /**
     * Has no getter or setter; it is read and written only as the public field.
     */
    public String Image;    //图片地址
    public int GoodsCount;    //运单数量
    /**
     * Only 1 and 2 are described, but any other int is stored without complaint, and an unset
     * value reads 0.
     */
    public int LabelType;     // 1表示：合订 2表示：单票
    public int LessCount;    //少盘数量
    public int MoreCount;    //多盘数量
    public int DamageCount;  //损坏数量

    public List<InventoryBarCode> BbarCodeList;   //盘点条码列表
    public int SignCount;         //已签收运单总数

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public int getGoodsCount() {
        return GoodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        GoodsCount = goodsCount;
    }

    public int getLabelType() {
        return LabelType;
    }

    public void setLabelType(int labelType) {
        LabelType = labelType;
    }

    public List<InventoryBarCode> getBbarCodeList() {
        return BbarCodeList;
    }

    public void setBbarCodeList(List<InventoryBarCode> bbarCodeList) {
        BbarCodeList = bbarCodeList;
    }

    public int getSignCount() {
        return SignCount;
    }

    public void setSignCount(int signCount) {
        SignCount = signCount;
    }

    public int getMoreCount() {
        return MoreCount;
    }

    public void setMoreCount(int moreCount) {
        MoreCount = moreCount;
    }

    public int getLessCount() {
        return LessCount;
    }

    public void setLessCount(int lessCount) {
        LessCount = lessCount;
    }

    public int getDamageCount() {
        return DamageCount;
    }

    public void setDamageCount(int damageCount) {
        DamageCount = damageCount;
    }


    /**
     * As a non-static inner class it holds a hidden reference to its InventoryMsg, so serializing
     * a barcode also writes that enclosing object.
     */
    public class InventoryBarCode implements Serializable{
        private static final long serialVersionUID = 1L;

        public String  OrderNo;   //运单号
        public String BarCode ;   //运单条码
        public int IsOk;       //是否已签收 1表示：已签收 0表示：未签收
        /**
         * Three states are listed (0 for normal, 1 and 2 for the two kinds of exception), but the
         * int is not checked against them.
         */
        public int IsException;       //单号的状态（0：正常，1系统异常，2 用户异常(非系统异常即为用户异常)

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public int getIsOk() {
            return IsOk;
        }

        public void setIsOk(int isOk) {
            IsOk = isOk;
        }

        public int getIsException() {
            return IsException;
        }

        public void setIsException(int isException) {
            IsException = isException;
        }
    }
}
