/*
 * Read-only carrier for one H5 call: it has only getters, so values reach it only by filling its
 * private fields when the JSON is parsed. It holds ids, a title and a URL, IM and meeting details,
 * picker limits, share text and images, and tracking data. Each getter returns its field
 * unchanged.
 */
package com.caldalia.zhonghuei.newapp.model.vo;

/**
 * H5页面调用 App 时传来的参数 (the JSON string each LeTuJSPlugin method receives). Each method
 * reads only the fields it needs; a field the page leaves out is null (0/false for numbers and flags).
 */
public class H5EntityVo {

    private String id;
    private String userId;
    private String userRole;
    private String type;
    private String title;
    private String url;
    private String mobilePhone;
    private String imuserName;
    private String meetingNum;
    private String meetingPassword;
    private String fileUrl;
    /**
     * A number, so it reads 0 when the page omits it.
     */
    private int tabIndex;
    /**
     * false when omitted, so the previous page stays open unless the page asks to close it.
     */
    private boolean finishPrePage;
    /**
     * 最多可选图片/视频数
     */
    private int limit;
    /**
     * 原样回传给H5, 区分是哪次选择
     */
    private String tag;
    private String path;
    private String articleType;
    private String msg;
    private String image;
    /**
     * A single string, kept apart from image.
     */
    private String images;
    private String desc;
    /**
     * Typed as Object, so it keeps whatever JSON shape the page sends.
     */
    private Object discountCoupon;
    /**
     * 埋点数据, 页面关闭时上报
     */
    private String h5Data;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getImuserName() {
        return imuserName;
    }

    public String getMeetingNum() {
        return meetingNum;
    }

    public String getMeetingPassword() {
        return meetingPassword;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean isFinishPrePage() {
        return finishPrePage;
    }

    public int getLimit() {
        return limit;
    }

    public String getTag() {
        return tag;
    }

    public String getPath() {
        return path;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getMsg() {
        return msg;
    }

    public String getImage() {
        return image;
    }

    public String getImages() {
        return images;
    }

    public String getDesc() {
        return desc;
    }

    public Object getDiscountCoupon() {
        return discountCoupon;
    }

    public String getH5Data() {
        return h5Data;
    }
}
