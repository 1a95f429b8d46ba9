package com.lib.base.vo;

import java.io.Serializable;

/**
 * An enum-like value sent by the server, e.g. {"code":..,"name":..,"desc":..,"value":..}. The same
 * object is also a selectable option (typeName, checked) in option grids.
 */
public class TypeDescVo implements Serializable {

    private String code;
    private String name;
    private String desc;
    private String msg;
    private String value;
    private String typeName;
    private boolean checked;

    public TypeDescVo() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getMsg() {
        return msg;
    }

    public String getValue() {
        return value;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
