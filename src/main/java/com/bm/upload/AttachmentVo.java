/*
 * Both values are set only in the constructor and have no setters, so they stay as built.
 */
package com.bm.upload;

/**
 * 上传完成的文件：文件名和访问地址
 */
public class AttachmentVo {

    private String name;
    private String src;

    public AttachmentVo(String name, String src) {
        this.name = name;
        this.src = src;
    }

    public String getName() {
        return name;
    }

    public String getSrc() {
        return src;
    }
}
