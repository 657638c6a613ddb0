/*
 * Serializable response record for one transport order: ids, numbers, type codes, a package count,
 * begin and end department names, and a list of label entries. Every field is public, so callers
 * may use the fields or the plain get and set pairs, which add no checks. Error is static, so one
 * value is shared by every instance, and a static field is left out of the serialized form.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;
import java.util.List;

public class ReturnTransportOrder implements Serializable {
    public int TransportId;
    public int LabelType;
    public String TransportNo;
    public int OrderId;
    public String OrderNo;
    public int OrderType;
    /**
     * Because it is static, setError on any instance replaces what getError returns on all of
     * them; this field is separate from the static Error in ReturnTransportOrders.
     */
    public static String Error;
    /**
     * Inside this class the simple name resolves to the nested ReturnTransportLabel below, not the
     * package-level class of the same name, so each entry also carries an OrderNo.
     */
    public List<ReturnTransportLabel> Labels;
    public int GoodsPackages;
    public String BgnDeptName;
    public String  EndDeptName;

    public int getTransportId() {
        return TransportId;
    }

    public void setTransportId(int transportId) {
        TransportId = transportId;
    }

    public String getTransportNo() {
        return TransportNo;
    }

    public void setTransportNo(String transportNo) {
        TransportNo = transportNo;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public List<ReturnTransportLabel> getLabels() {
        return Labels;
    }

    public void setLabels(List<ReturnTransportLabel> labels) {
        Labels = labels;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        this.Error = error;
    }

    public int getGoodsPackages() {
        return GoodsPackages;
    }

    public void setGoodsPackages(int goodsPackages) {
        GoodsPackages = goodsPackages;
    }

    public int getLabelType() {
        return LabelType;
    }

    public void setLabelType(int labelType) {
        LabelType = labelType;
    }

    public String getBgnDeptName() {
        return BgnDeptName;
    }

    public void setBgnDeptName(String bgnDeptName) {
        BgnDeptName = bgnDeptName;
    }

    public String getEndDeptName() {
        return EndDeptName;
    }

    public void setEndDeptName(String endDeptName) {
        EndDeptName = endDeptName;
    }

    /**
     * 返回实体类 途中对象 标签信息
     */
    public static class ReturnTransportLabel implements Serializable {
        /**
         * Nested label holder; it adds OrderNo to the bar code and signed flag, and gives each
         * field accessors.
         */
        public String BarCode;
        public String OrderNo;
        public int IsSigned;

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public int getIsSigned() {
            return IsSigned;
        }

        /**
         * Stores any int; this class gives no meaning to particular values.
         */
        public void setIsSigned(int isSigned) {
            IsSigned = isSigned;
        }
    }
}
