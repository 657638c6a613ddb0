/*
 * Bundles a login name, a password and a device id, all set once through the constructor.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class Login implements Serializable {
    public String LoginName;//"用户名",
    public String LoginPwd;//"密码",
    public String DeviceUUID;//"APP登录设备号"
    public Login(String loginName, String loginPwd, String deviceUUID) {
        LoginName = loginName;
        LoginPwd = loginPwd;
        DeviceUUID = deviceUUID;
    }
}
