/*
 * Describes a combined label and the waybills it groups, each waybill held as an inner
 * HandLabelBarCode entry in BbarCodeList.
 */
package com.ralbevex.app.models;

import java.util.List;

public class HandLabelMsg {
    public int Id;   //公司内唯一的合订标签Id
    public String OrderNo;   //合订标签编号
    /**
     * Stored apart from BbarCodeList, so nothing here keeps this count equal to the list size or
     * keeps SignCount within it.
     */
    public int GoodsPackages;  //合订标签中包含的运单数量
    public List<HandLabelBarCode> BbarCodeList;  //合订标签中包含的运单列表
    public int SignCount;   //已签收运单数量

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public List<HandLabelBarCode> getBbarCodeList() {
        return BbarCodeList;
    }

    public void setBbarCodeList(List<HandLabelBarCode> bbarCodeList) {
        BbarCodeList = bbarCodeList;
    }

    public int getSignCount() {
        return SignCount;
    }

    public void setSignCount(int signCount) {
        SignCount = signCount;
    }

    // 运单列表
    public class HandLabelBarCode{
        /**
         * HandLabelBarCode is a non-static inner class, so creating one directly needs an
         * enclosing HandLabelMsg, as in msg.new HandLabelBarCode().
         */
        public String OrderNo;   //运单号
        public String BarCode;   //运单条码
        /**
         * Any other int is accepted too, and changing this value does not update SignCount on the
         * enclosing object.
         */
        public int IsSign;  //是否已签收（1.表示已签收 0.表示未签收）

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public int getIsSign() {
            return IsSign;
        }

        public void setIsSign(int isSign) {
            IsSign = isSign;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }
    }
}
