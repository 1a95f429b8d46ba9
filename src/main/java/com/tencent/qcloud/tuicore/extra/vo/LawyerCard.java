/*
 * Read-only lawyer card data: id, name, avatar, province, city and a list of professional names.
 */
package com.tencent.qcloud.tuicore.extra.vo;

import java.util.List;

/**
 * 律师名片消息 (LAWYER_CARD) 的数据
 */
public class LawyerCard {

    private String lawyerId;

    private String name;

    private String avatar;

    private String province;

    private String city;

    /**
     * This is null rather than empty when the data has no such list, so check it before iterating.
     */
    private List<String> professionalName;

    public String getLawyerId() {
        return lawyerId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public List<String> getProfessionalName() {
        return professionalName;
    }
}
