/*
 * Holds a law-classroom entry's title and date string, both read only through getters.
 */
package com.bm.ltlq.revision.model.vo;

/**
 * 今日法律课堂
 */
public class LawClassroomVo {

    private String title;
    /**
     * 日期，yyyy-MM-dd 开头
     */
    private String dateStr;

    public String getTitle() {
        return title;
    }

    public String getDateStr() {
        return dateStr;
    }
}
