package com.caldalia.zhonghuei.system;

/**电话信息json数据对象*/
public class PhoneInfo {
    /**电话号码*/
    public String _phone = "";
    /**电话类型*/
    public String _type = "";
}
