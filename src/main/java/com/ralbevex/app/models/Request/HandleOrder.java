/*
 * Records one order by Id and OrderNo together with three int counts: MoreCount, LessCount and
 * DamageCount. The accessors store and return them unchecked, so negative or mutually inconsistent
 * counts are accepted.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the set of fields changes the computed stream
 * identity.
 */
public class HandleOrder implements Serializable {
    public int Id;
    public String OrderNo;
    public int MoreCount;
    public int LessCount;
    public int DamageCount;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public int getMoreCount() {
        return MoreCount;
    }

    public void setMoreCount(int MoreCount) {
        this.MoreCount = MoreCount;
    }

    public int getLessCount() {
        return LessCount;
    }

    public void setLessCount(int LessCount) {
        this.LessCount = LessCount;
    }

    public int getDamageCount() {
        return DamageCount;
    }

    public void setDamageCount(int DamageCount) {
        this.DamageCount = DamageCount;
    }
}
