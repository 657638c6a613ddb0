/*
 * Describes one transport line by its number, its name, and the department ids and names at its
 * start and end, all stored as plain public fields with one-field accessors.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class TransLineModel implements Serializable
{
  public String TransLineNo;
  
  public String LineName;
  
  /**
   * Ids and names are stored separately, and nothing ties BgnDeptId to BgnDeptName or requires the
   * start and end departments to differ.
   */
  public int BgnDeptId;
  
  public String BgnDeptName;
  
  public int EndDeptId;
  
  public String EndDeptName;
  
  public String getTransLineNo()
  {
    return this.TransLineNo;
  }
  
  /**
   * Any value is stored as given, including null or empty, with no uniqueness check.
   */
  public void setTransLineNo(String transLineNo) {this.TransLineNo = transLineNo;}
  
  public String getLineName()
  {
    return this.LineName;
  }
  
  public void setLineName(String lineName) {this.LineName = lineName;}
  
  public int getBgnDeptId()
  {
    return this.BgnDeptId;
  }
  
  public void setBgnDeptId(int bgnDeptId) {this.BgnDeptId = bgnDeptId;}
  
  public String getBgnDeptName()
  {
    return this.BgnDeptName;
  }
  
  public void setBgnDeptName(String bgnDeptName) {this.BgnDeptName = bgnDeptName;}
  
  public int getEndDeptId()
  {
    return this.EndDeptId;
  }
  
  public void setEndDeptId(int endDeptId) {this.EndDeptId = endDeptId;}
  
  public String getEndDeptName()
  {
    return this.EndDeptName;
  }
  
  public void setEndDeptName(String endDeptName) {this.EndDeptName = endDeptName;}
}
