/*
 * Holds two string lists of modification items, one of candidates and one of chosen entries, plus
 * an Error value.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;
import java.util.List;

public class OrderModifyItems implements Serializable {

    /**
     * ModifyItems : 待选择的修改项
     * ApplyItems : 已选择的修改项
     * Error : 1=成功
     */

    public List<String> ModifyItems;
    public List<String> ApplyItems;
    /**
     * Error is static while its getter and setter are instance methods, so setError on any
     * instance changes what all instances return.
     */
    public static String Error;

    public List<String> getModifyItems() {
        return ModifyItems;
    }

    public void setModifyItems(List<String> modifyItems) {
        ModifyItems = modifyItems;
    }

    public List<String> getApplyItems() {
        return ApplyItems;
    }

    public void setApplyItems(List<String> applyItems) {
        ApplyItems = applyItems;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
}
