/*
 * Carries one app-version record as public fields, each also reachable through a getter and
 * setter, so both routes read and write the same state; it is Serializable, so an instance can
 * travel whole through Java serialization.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

public class AppVersion implements Serializable {
    /**
     *1=仅移动端,2=仅平台端,3=全部
     */
    public int IsNew;
      /**
     *1=Android,2=IOS
     */
    public int Type;
    /**
     * Version is an int and VersionCode a String, and nothing here links the two, so each must be
     * set on its own.
     */
    public int Version;
    public String VersionCode;
    /**
     *1=非手动升级，2=手动升级
     */
    public int IsNecessary;
    public String AppUrl;
    public String Changelog;
    /**
     * Error stays null until set, while the int codes above default to 0, a value outside every
     * code their comments list.
     */
    public String Error;


    public int getIsNew() {
        return IsNew;
    }

    public void setIsNew(int isNew) {
        IsNew = isNew;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public String getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(String versionCode) {
        VersionCode = versionCode;
    }

    public int getIsNecessary() {
        return IsNecessary;
    }

    public void setIsNecessary(int isNecessary) {
        IsNecessary = isNecessary;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public void setAppUrl(String appUrl) {
        AppUrl = appUrl;
    }

    public String getChangelog() {
        return Changelog;
    }

    public void setChangelog(String changelog) {
        Changelog = changelog;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
}
