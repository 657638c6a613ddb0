/*
 * Links a transport id to a list of integer data and a list of label codes.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;
import java.util.List;

public class TransportLoading implements Serializable {
    public int TransportId;
    public List<Integer> DataList;
    /**
     * Unlike the other two fields this one is private, so code outside the class reaches it only
     * through getLabelCodeList and setLabelCodeList.
     */
    private List<String> LabelCodeList;

    public int getTransportId() {
        return TransportId;
    }

    public void setTransportId(int transportId) {
        TransportId = transportId;
    }

    public List<Integer> getDataList() {
        return DataList;
    }

    public void setDataList(List<Integer> dataList) {
        DataList = dataList;
    }

    public List<String> getLabelCodeList() {
        return LabelCodeList;
    }

    public void setLabelCodeList(List<String> labelCodeList) {
        LabelCodeList = labelCodeList;
    }
}
