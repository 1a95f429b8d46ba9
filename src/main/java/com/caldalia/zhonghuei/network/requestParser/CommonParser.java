/*
 * Supplies a BaseParser whose parsed result is null for every payload.
 */
package com.caldalia.zhonghuei.network.requestParser;

import com.caldalia.zhonghuei.base.BaseParser;

public class CommonParser extends BaseParser {
    @Override
    protected Object parserData(Object jsonObject) {
        return null;
    }
}
