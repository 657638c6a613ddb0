/*
 * Carries one print request: the kind of document to print, the label variant, the order id, an
 * index range and a repeat count. Its accessors only read and assign. Nothing checks that
 * PrintType or LabelType is a listed code, or that EndIndex is not below StartIndex.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class PrintModel implements Serializable {
    /**
     * 打印类型(1:签收单，2:标签，3:存根，4：回单存根，5:函件，6:创单，7:派单，8:中转，9:厢箱单，10:回单,11:凭证)
     */
    public int PrintType;
    /**
     * 0:标签 1:出库标签 2:小标签
     */
    public int LabelType;
    /**
     * 订单id
     */
    public int OrderId;
    /**
     * 开始打印下标(只有标签打印需要用到)
     */
    public int StartIndex;
    /**
     * 结束打印下标
     */
    public int EndIndex;
    /**
     * 打印次数
     */
    public int PrintCount;

    public int getPrintType() {
        return PrintType;
    }

    public void setPrintType(int printType) {
        PrintType = printType;
    }

    public int getLabelType() {
        return LabelType;
    }

    public void setLabelType(int labelType) {
        LabelType = labelType;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public int getStartIndex() {
        return StartIndex;
    }

    /**
     * Indexes are stored as given; whether the range includes EndIndex is decided by the code that
     * reads them.
     */
    public void setStartIndex(int startIndex) {
        StartIndex = startIndex;
    }

    public int getEndIndex() {
        return EndIndex;
    }

    public void setEndIndex(int endIndex) {
        EndIndex = endIndex;
    }

    public int getPrintCount() {
        return PrintCount;
    }

    public void setPrintCount(int printCount) {
        PrintCount = printCount;
    }
}
