package com.caldalia.zhonghuei.pan.bean;

import java.io.Serializable;

/**
 * 头像上传结果 (index.php?r=test/img): data is the new avatar address
 */
public class UpAvatarBean implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
