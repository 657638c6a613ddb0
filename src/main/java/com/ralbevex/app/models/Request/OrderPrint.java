/*
 * Describes a print request: a single order, a list of orders, flags for printing the order and
 * labels, and a label type and count. All of these are public and passed through the accessors
 * unchanged.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;
import java.util.List;

public class OrderPrint implements Serializable {
    public InputOrder Order;
    public List<InputOrder> OrderList;
    public boolean IsPrintOrder;
    public boolean IsPrintLabel;
    public int LabelType;
    public int LabelCount;

    public InputOrder getInputOrder() {
        return Order;
    }

    public void setInputOrder(InputOrder inputOrder) {
        Order = inputOrder;
    }

    public List<InputOrder> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<InputOrder> orderList) {
        OrderList = orderList;
    }

    /**
     * The getIsPrint/setIsPrint pair reads and writes IsPrintOrder, not a field named IsPrint.
     */
    public boolean getIsPrint() {
        return IsPrintOrder;
    }

    public void setIsPrint(boolean isPrint) {
        IsPrintOrder = isPrint;
    }

    public boolean getIsPrintLabel() {
        return IsPrintLabel;
    }

    public void setIsPrintLabel(boolean isPrintLabel) {
        IsPrintLabel = isPrintLabel;
    }

    public int getLabelType() {
        return LabelType;
    }

    /**
     * The argument is stored in LabelType as given, and setLabelCount likewise stores its argument
     * in LabelCount.
     */
    public void setLabelType(int startLabelIndex) {
        LabelType = startLabelIndex;
    }

    public int getLabelCount() {
        return LabelCount;
    }

    public void setLabelCount(int endLabelIndex) {
        LabelCount = endLabelIndex;
    }
}
