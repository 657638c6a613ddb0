/*
 * Holds one menu entry's attributes as public fields, each paired with a getter and setter that
 * read or write it directly with no checks, so callers may use either path. The Error field is
 * static: it is shared by every instance and by getError/setError, so setting it on one object
 * changes what all others return, and Java serialization does not write it.
 */
package com.ralbevex.app.models.Request;

import java.io.Serializable;

public class MenuPower implements Serializable {
    /**
     * Static, so there is one value for the whole class, and it stays null until setError runs.
     */
    public static String Error;
    public  String Name;
    public  int ParentId;
    public  String Url;
    public  boolean ShowInNav;
    public  int Hit;
    public  int SystemId;
    public  String ShortName;
    public  String Icon;
    public  int Sort;
    public  String ParentCode;
    public  String SequenceCode;
    public  String Remark;
    /**
     * Int fields such as Id, ParentId, Sort and Hit default to 0, and String fields default to
     * null, so an entry that was never filled in reports 0 and null.
     */
    public  int Id;

    public String getError() {
        return Error;
    }
    public void setError(String error) {
        // Writes the static field through this, so the new value is seen through every MenuPower
        // object, not only this one.
        this.Error = error;
    }

    public String getName() {
        return Name;
    }
    public void setName(String Name) {
        this.Name = Name;
    }

    public int getParentId() {
        return ParentId;
    }
    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public String getUrl() {
        return Url;
    }
    public void setUrl(String Url) {
        this.Url = Url;
    }

    public boolean isShowInNav() {
        return ShowInNav;
    }
    public void setShowInNav(boolean ShowInNav) {
        this.ShowInNav = ShowInNav;
    }

    public int getHit() {
        return Hit;
    }
    public void setHit(int Hit) {
        this.Hit = Hit;
    }

    public int getSystemId() {
        return SystemId;
    }
    public void setSystemId(int SystemId) {
        this.SystemId = SystemId;
    }

    public String getShortName() {
        return ShortName;
    }
    public void setShortName(String ShortName) {
        this.ShortName = ShortName;
    }

    public String getIcon() {
        return Icon;
    }
    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public int getSort() {
        return Sort;
    }
    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getParentCode() {
        return ParentCode;
    }
    public void setParentCode(String ParentCode) {
        this.ParentCode = ParentCode;
    }

    public String getSequenceCode() {
        return SequenceCode;
    }
    public void setSequenceCode(String SequenceCode) {
        this.SequenceCode = SequenceCode;
    }

    public String getRemark() {
        return Remark;
    }
    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getId() {
        return Id;
    }
    public void setId(int Id) {
        this.Id = Id;
    }
}
