/*
 * Serializable pair of strings, actName and clickEvent, stored and returned as given; either stays
 * null if never set.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

public class WebHeadStyleBean implements Serializable {

    private String actName;
    private String clickEvent;

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(String clickEvent) {
        this.clickEvent = clickEvent;
    }

}
