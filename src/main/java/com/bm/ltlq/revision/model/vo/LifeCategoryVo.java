/*
 * Holds a life category's id and name plus two flags, checked and top; the name and both flags can
 * be changed through setters after loading.
 */
package com.bm.ltlq.revision.model.vo;

/**
 * 生活分类
 */
public class LifeCategoryVo {

    private String id;
    private String name;
    private boolean checked;
    /**
     * The accessors are isTop() and setTop(), so by JavaBeans naming they describe a property
     * called top, while the field itself is named isTop.
     */
    private boolean isTop;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
