/*
 * Mutable holder for three strings, a lawyer_id, a string and a type, readable through the public
 * fields or through the getters and setters.
 */
package com.caldalia.zhonghuei.pan.bean;

public class EventStringBean {
    public String lawyer_id;
    public String string;
    public String type;

    public String getLawyer_id() {
        return lawyer_id;
    }

    public void setLawyer_id(String lawyer_id) {
        this.lawyer_id = lawyer_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This is the only constructor, so every instance starts with all three values supplied
     * together.
     */
    public EventStringBean(String lawyer_id, String string, String type) {
        this.lawyer_id = lawyer_id;
        this.string = string;
        this.type = type;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
