/*
 * Raw BaseParser subclass whose parserData returns null, so parse passes null to setData.
 */
package com.caldalia.zhonghuei.util;

public class CommonParser extends BaseParser {
    @Override
    protected Object parserData(Object jsonObject) {

        return null;
    }
}
