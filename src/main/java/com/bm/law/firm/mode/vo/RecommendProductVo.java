/*
 * Recommended product card: a cover image plus a nested ProductDTOBean with number, name,
 * description and link list.
 */
package com.bm.law.firm.mode.vo;

import java.util.List;

/**
 * 推荐产品（专项保障卡片）
 */
public class RecommendProductVo {

    private String image;
    private ProductDTOBean productDTO;

    public String getImage() {
        return image;
    }

    public ProductDTOBean getProductDTO() {
        return productDTO;
    }

    public static class ProductDTOBean {
        private String productNo;
        private String productName;
        private String desc;
        /**
         * Each UrlBean holds a single url string. The list stays null when the response has none.
         */
        private List<UrlBean> urls;

        public String getProductNo() {
            return productNo;
        }

        public String getProductName() {
            return productName;
        }

        public String getDesc() {
            return desc;
        }

        public List<UrlBean> getUrls() {
            return urls;
        }
    }

    public static class UrlBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
