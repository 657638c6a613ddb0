/*
 * Holds a transport contract's numbers, fee breakdown, error text and remark as public fields,
 * each with a getter and setter that store the value as given.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class TransportContract implements Serializable {
    public int Id;
    public String ContractNo;
    public String ContractOutNo;
    /**
     * Fees are doubles, and no method ties TotalTransFee to CashTransFee, CollectTransFee and
     * BackTransFee. A total of 100.0 with parts 60.0, 30.0 and 5.0 is stored as is, so any
     * consistency check is left to the caller.
     */
    public double TotalTransFee;
    public double CashTransFee;
    public double CollectTransFee;
    public double BackTransFee;
    /**
     * Error here is a per-instance string, unlike the static Error in TransportOrder.
     */
    public String Error;
    public String Remark;


    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public void setContractNo(String contractNo) {
        ContractNo = contractNo;
    }

    public String getContractOutNo() {
        return ContractOutNo;
    }

    public void setContractOutNo(String contractOutNo) {
        ContractOutNo = contractOutNo;
    }

    public double getTotalTransFee() {
        return TotalTransFee;
    }

    public void setTotalTransFee(double totalTransFee) {
        TotalTransFee = totalTransFee;
    }

    public double getCashTransFee() {
        return CashTransFee;
    }

    public void setCashTransFee(double cashTransFee) {
        CashTransFee = cashTransFee;
    }

    public double getBackTransFee() {
        return BackTransFee;
    }

    public void setBackTransFee(double backTransFee) {
        BackTransFee = backTransFee;
    }

    public double getCollectTransFee() {
        return CollectTransFee;
    }

    public void setCollectTransFee(double collectTransFee) {
        CollectTransFee = collectTransFee;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
}
