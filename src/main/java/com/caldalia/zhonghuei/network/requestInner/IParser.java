/*
 * Turns a response string into an object of type T.
 */
package com.caldalia.zhonghuei.network.requestInner;

/**
 * Description: 封装Json数据
 */

public interface IParser<T> {

    T parse(String msg);
}
