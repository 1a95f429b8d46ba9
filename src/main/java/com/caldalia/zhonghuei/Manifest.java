/*
 * Holds the two custom permission name strings as constants, grouped in a nested class called
 * permission.
 */
package com.caldalia.zhonghuei;

public final class Manifest {

  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.caldalia.zhonghuei.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG = "com.caldalia.zhonghuei.permission.RECEIVE_MSG";
  }
}
