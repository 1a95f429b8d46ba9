/*
 * Holds mutable static strings that any code can read or assign.
 */
package com.caldalia.zhonghuei.common;

public class GlobalParams {
    public static String  id;
    public static String  pasd;
    public static String  phone;
}
