/*
 * Carries a FlowNo and a Remark as a Serializable pair, each reachable through its getter and
 * setter or directly, since both fields are public.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class UndoApply implements Serializable {

    public String FlowNo;
    public String Remark;

    public String getFlowNo() {
        return FlowNo;
    }

    public void setFlowNo(String FlowNo) {
        this.FlowNo = FlowNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
