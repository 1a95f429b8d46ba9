package com.lib.provider.vo;

/**
 * @Description: 标签页 (e.g. the office tab's cycle tabs; id "" stands for all)
 */
public class TabVo {

    private String id;

    private String name;

    private boolean checked;

    public TabVo(String id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
