/*
 * Pairs a HandOverId with a list of bar code strings. setBarCodeList stores the caller's list
 * reference, so later changes to that list show through this object.
 */
package com.ralbevex.app.models.Request;

import java.util.List;

public class HandOverLoadingLabel {
    public int HandOverId;
    public List<String> BarCodeList;

    public int getHandOverId() {
        return HandOverId;
    }

    public void setHandOverId(int HandOverId) {
        this.HandOverId = HandOverId;
    }

    public List<String> getBarCodeList() {
        return BarCodeList;
    }

    public void setBarCodeList(List<String> BarCodeList) {
        this.BarCodeList = BarCodeList;
    }
}
