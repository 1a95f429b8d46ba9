/*
 * Serializable tree for one home page reply, with one field per page section. Banners, join
 * entries, about items and office tools are lists; the news, learning exchange, platform resource,
 * knowledge, lawyer team and second news sections are single objects. No nested class has setters,
 * so every value comes from the parsed reply, and a section missing there stays null. Several
 * sections repeat the same image-and-link or title-and-link shape in separate classes, so a change
 * to one shape does not carry over to the others.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 事务所首页 (/App/Sws/home)
 */
public class AffairOfficeBean implements Serializable {

    /**
     * Like every list here, this is null rather than empty when the section is missing, so check
     * it before iterating.
     */
    private List<BannerBean> banner;
    private LatestNewsBean latestNews;
    private List<JoinUsBean> joinUs;
    private LearningExchangeBean learningExchange;
    /**
     * A single object rather than a list: one image and one count.
     */
    private PlatformResourceBean platformResource;
    private KnowledgeManageBean knowledgeManage;
    private LawyerTeamBean lawyerTeam;
    private List<AboutZHBean> aboutZH;
    private List<OfficeManageBean> officeManage;
    /**
     * Carries only a category id, with no entries or links, unlike the other news section.
     */
    private ZhNewsBean zhNews;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public LatestNewsBean getLatestNews() {
        return latestNews;
    }

    public List<JoinUsBean> getJoinUs() {
        return joinUs;
    }

    public LearningExchangeBean getLearningExchange() {
        return learningExchange;
    }

    public PlatformResourceBean getPlatformResource() {
        return platformResource;
    }

    public KnowledgeManageBean getKnowledgeManage() {
        return knowledgeManage;
    }

    public LawyerTeamBean getLawyerTeam() {
        return lawyerTeam;
    }

    public List<AboutZHBean> getAboutZH() {
        return aboutZH;
    }

    public List<OfficeManageBean> getOfficeManage() {
        return officeManage;
    }

    public ZhNewsBean getZhNews() {
        return zhNews;
    }

    public static class BannerBean implements Serializable {

        private String imgUrl;
        private String linkUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    public static class LatestNewsBean implements Serializable {

        /**
         * The category id is a String, so it compares as text: "07" and "7" are different ids.
         */
        private String catid;
        private List<ContentListBean> contentList;

        public String getCatid() {
            return catid;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        /**
         * Title and link of one entry; either may be null.
         */
        public static class ContentListBean implements Serializable {

            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class JoinUsBean implements Serializable {

        private String imgUrl;
        private String linkUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    public static class LearningExchangeBean implements Serializable {

        private String imgUrl;
        private List<ContentListBeanX> contentList;

        public String getImgUrl() {
            return imgUrl;
        }

        public List<ContentListBeanX> getContentList() {
            return contentList;
        }

        /**
         * One learning event. Its id, title, start time and count limit all arrive as strings, so
         * a countLimit of "30" must be parsed before any numeric comparison.
         */
        public static class ContentListBeanX implements Serializable {

            private String id;
            private String title;
            private String startTime;
            private String countLimit;
            private String url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getCountLimit() {
                return countLimit;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class PlatformResourceBean implements Serializable {

        private String imgUrl;
        /**
         * The count is a String; parse it before doing arithmetic, and expect null when it is
         * absent.
         */
        private String resourceCount;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getResourceCount() {
            return resourceCount;
        }
    }

    public static class KnowledgeManageBean implements Serializable {

        private String catid;
        private List<ContentListBeanXX> contentList;

        public String getCatid() {
            return catid;
        }

        public List<ContentListBeanXX> getContentList() {
            return contentList;
        }

        /**
         * Has the same fields as ColumnListBean.ContentListBean but is a separate type, so values
         * move between the two only by copying.
         */
        public static class ContentListBeanXX implements Serializable {

            private String title;
            private String titleImg;
            private String time;
            private String tag;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getTitleImg() {
                return titleImg;
            }

            public String getTime() {
                return time;
            }

            public String getTag() {
                return tag;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class LawyerTeamBean implements Serializable {

        private String imgUrl;
        private String linkUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    /**
     * Same three fields as OfficeManageBean, but the two types are separate.
     */
    public static class AboutZHBean implements Serializable {

        private String name;
        private String imgUrl;
        private String linkUrl;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    public static class OfficeManageBean implements Serializable {

        private String name;
        private String imgUrl;
        private String linkUrl;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    public static class ZhNewsBean implements Serializable {

        /**
         * Holds only a category id.
         */
        private String catid;

        public String getCatid() {
            return catid;
        }
    }
}
