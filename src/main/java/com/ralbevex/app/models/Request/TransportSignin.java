/*
 * Groups the data for signing in a transport: its id and number, a string data list, sign counts
 * per order and sign and exception counts per label. SignOrder and SignLabel are non-static inner
 * classes, so each of their instances is created through an enclosing TransportSignin.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;
import java.util.List;

public class TransportSignin implements Serializable {
    public int TransportId;
    public String TransportNo;
    /**
     * The setters store all three lists by reference, and each list may be null until set.
     */
    public List<String> DataList;
    public List<SignOrder> OrderList;
    public List<SignLabel> LabelList;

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

    public List<String> getDataList() {
        return DataList;
    }

    public void setDataList(List<String> dataList) {
        DataList = dataList;
    }

    public List<SignOrder> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<SignOrder> orderList) {
        OrderList = orderList;
    }

    public List<SignLabel> getLabelList() {
        return LabelList;
    }

    public void setLabelList(List<SignLabel> labelList) {
        LabelList = labelList;
    }

    /**
     * As an inner class, SignOrder holds a hidden reference to its enclosing TransportSignin, so
     * outside the outer class it must be created as outer.new SignOrder().
     */
    public class SignOrder {
        public String OrderNo;
        public int SignCount;

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public int getSignCount() {
            return SignCount;
        }

        public void setSignCount(int signCount) {
            SignCount = signCount;
        }
    }

    /**
     * SignLabel keeps IsException as an int rather than a boolean, and ExceptionCount is tied
     * neither to it nor to SignCount, so a label with IsException 0 and ExceptionCount 2 is stored
     * as given.
     */
    public class SignLabel {
        public String BarCode;
        public int SignCount;
        public int IsException;
        public int ExceptionCount;

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public int getSignCount() {
            return SignCount;
        }

        public void setSignCount(int signCount) {
            SignCount = signCount;
        }

        public int getIsException() {
            return IsException;
        }

        public void setIsException(int isException) {
            IsException = isException;
        }

        public int getExceptionCount() {
            return ExceptionCount;
        }

        public void setExceptionCount(int exceptionCount) {
            ExceptionCount = exceptionCount;
        }
    }
}
