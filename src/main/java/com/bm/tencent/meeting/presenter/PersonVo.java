package com.bm.tencent.meeting.presenter;

import java.io.Serializable;

/**
 * 可邀请参会的人员；checked 为列表中的勾选状态
 * Serializable because the selection is passed to the schedule screen as an intent extra.
 */
public class PersonVo implements Serializable {

    private String id;
    private String name;
    private boolean checked;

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
