/*
 * Read-only carrier for one page burial point. It has no setter or constructor, so each field
 * keeps its default (0 for pagePointType, null for the strings) unless it is filled from outside,
 * such as when the data is parsed.
 */
package com.bm.burial.point;

/**
 * H5 页面退出时交给原生上报的页面埋点
 * pagePointType 1 enters a page; 2 leaves it and needs the pid returned on entering.
 */
public class PagePointVo {

    private int pagePointType;
    private String pid;
    private String pointCode;
    private String pointName;
    private String caseType;
    private String caseId;
    private String caseName;

    public int getPagePointType() {
        return pagePointType;
    }

    public String getPid() {
        return pid;
    }

    public String getPointCode() {
        return pointCode;
    }

    public String getPointName() {
        return pointName;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseName() {
        return caseName;
    }
}
