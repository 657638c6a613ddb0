/*
 * Wraps a single customer code, fixed at construction as a public field.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class CustomerModel implements Serializable{
    public String CustomerCode;//客户编码

    public CustomerModel(String customerCode) {
        CustomerCode = customerCode;
    }
}
