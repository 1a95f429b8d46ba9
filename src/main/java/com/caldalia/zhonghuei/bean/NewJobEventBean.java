package com.caldalia.zhonghuei.bean;

/**
 * 选择人员结果: the picker's type and the picked people's ids and names, each comma separated.
 */
public class NewJobEventBean {

    private final int type;
    private final String ids;
    private final String names;

    public NewJobEventBean(int type, String ids, String names) {
        this.type = type;
        this.ids = ids;
        this.names = names;
    }

    public int getType() {
        return type;
    }

    public String getIds() {
        return ids;
    }

    public String getNames() {
        return names;
    }
}
