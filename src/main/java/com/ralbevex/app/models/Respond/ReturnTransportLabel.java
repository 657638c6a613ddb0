/*
 * Serializable holder pairing one bar code string with an integer signed flag.
 */
package com.ralbevex.app.models.Respond;

import java.io.Serializable;

/**
 * 返回实体类 途中对象 标签信息
 */
public class ReturnTransportLabel implements Serializable {
    public String BarCode;
    public int IsSigned;
}
