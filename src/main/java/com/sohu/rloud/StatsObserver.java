/*
 * Callback interface that receives an array of StatsReport results through onComplete.
 */
package com.sohu.rloud;

public interface StatsObserver {
  public void onComplete(StatsReport[] reports);
}
