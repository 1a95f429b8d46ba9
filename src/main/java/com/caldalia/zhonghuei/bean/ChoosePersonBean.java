package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择人员: the people the server offers for a pick (users holding a permission, or users related to
 * a project). click marks a row the user picked; it is not sent by the server.
 */
public class ChoosePersonBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private long id;
        private String name;
        private boolean click;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
