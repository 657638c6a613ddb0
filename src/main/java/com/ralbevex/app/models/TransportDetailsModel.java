/*
 * Groups two lists of transport statistics, one marked signed and one marked not signed, behind
 * plain accessors.
 */
package com.ralbevex.app.models;

import com.ralbevex.app.models.Respond.TransportStatistics;

import java.util.List;

public class TransportDetailsModel
{
  /**
   * Both lists are null until set. The getters return the stored list reference, not a copy.
   */
  private List<TransportStatistics> SignedList;
  private List<TransportStatistics> NotSignedList;
  
  public List<TransportStatistics> getSignedList()
  {
    return SignedList;
  }
  
  public void setSignedList(List<TransportStatistics> signedList)
  {
    this.SignedList = signedList;
  }
  
  public List<TransportStatistics> getNotSignedList()
  {
    return NotSignedList;
  }
  
  public void setNotSignedList(List<TransportStatistics> notSignedList)
  {
    this.NotSignedList = notSignedList;
  }
}
