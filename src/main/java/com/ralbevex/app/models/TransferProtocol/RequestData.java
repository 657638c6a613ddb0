/*
 * Request envelope carrying a data string, a user string and the app version as an int, each set
 * through its own setter.
 */
package com.ralbevex.app.models.TransferProtocol;

public class RequestData {
    public String DataField;
    public String UserField;
    public int AppVersion;

    public void setDataField(String dataField) {
        DataField = dataField;
    }

    public void setUserField(String userField) {
        UserField = userField;
    }

    public void setAppVersion(int appVersion) {
        AppVersion = appVersion;
    }
}
