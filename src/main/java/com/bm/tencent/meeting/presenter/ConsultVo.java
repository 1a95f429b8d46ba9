/*
 * Carries the seconds returned by the consult-duration request; there is only a getter.
 */
package com.bm.tencent.meeting.presenter;

/**
 * 咨询剩余时长，second 大于 0 表示仍在咨询中
 */
public class ConsultVo {

    private long second;

    public long getSecond() {
        return second;
    }
}
