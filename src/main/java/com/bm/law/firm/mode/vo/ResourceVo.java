/*
 * Banner set looked up by code: a list of DetailBean pictures, each with an image url, a click
 * target and a title.
 */
package com.bm.law.firm.mode.vo;

import java.util.List;

/**
 * 按编码查询的广告位（轮播图），detail 为其中的每一张图
 */
public class ResourceVo {

    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * The only setter in this file, so callers can replace the picture list after loading.
     */
    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * 图片地址
         */
        private String url;
        /**
         * 点击跳转的地址
         */
        private String action;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getAction() {
            return action;
        }

        public String getTitle() {
            return title;
        }
    }
}
