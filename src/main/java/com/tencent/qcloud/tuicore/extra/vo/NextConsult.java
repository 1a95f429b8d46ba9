package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 下次咨询提示 (NEXT_CONSULTATIO) 的数据，msg 中被 mark 分隔的中间一段突出显示
 */
public class NextConsult {

    private String msg;

    private String mark;

    public String getMsg() {
        return msg;
    }

    public String getMark() {
        return mark;
    }
}
