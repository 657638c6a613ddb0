/*
 * Wraps a single customer mobile number, set through the constructor.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class CustInfoModel implements Serializable{
    public String Mobile;//客户手机号

    public CustInfoModel(String mobile) {
        Mobile = mobile;
    }
}
