/*
 * Holds one order number, readable through its public field or through the accessors.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class SignOrder implements Serializable {


  public String OrderNo;

  public String getOrderNo() {
    return OrderNo;
  }

  public void setOrderNo(String orderNo) {
    OrderNo = orderNo;
  }
}
