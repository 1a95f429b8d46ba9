/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.caldalia.zhonghuei.pan.bean;

public class LawyerCertificationBean {
}
