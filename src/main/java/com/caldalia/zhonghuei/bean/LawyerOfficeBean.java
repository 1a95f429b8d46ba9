/*
 * Models the firm home page reply in two layers: top-level share fields, and a DataBean whose
 * lists feed each page section. DataBean holds seven lists of small nested types plus two plain
 * strings for the resource count and image. Every nested type is Serializable, so the whole tree
 * can be written with Java serialization. No code here assigns a field, so a section missing from
 * the payload reads null and an int reads 0. The nested types repeat field shapes from
 * KnowLedgeBean and LearnBean, but they are separate classes, so values cannot pass between them
 * without copying.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 律所首页: 分享信息 (homeUrl, title, desc, imgUrl, link) 及 data 中的各栏目
 */
public class LawyerOfficeBean implements Serializable {

    /**
     * homeUrl and link are separate strings, and this class neither relates them nor checks that
     * either is a valid address.
     */
    private String homeUrl;
    private String title;
    private String desc;
    private String imgUrl;
    private String link;
    private DataBean data;

    public String getHomeUrl() {
        return homeUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Section container. Each list getter returns null, not an empty list, when that section is
     * absent, so callers must guard before calling size() or iterating.
     */
    public static class DataBean implements Serializable {

        private List<TargetBean> target;
        /**
         * Field names mirror payload keys in snake_case. Under name-based deserialization,
         * renaming one, such as new_dynamic, would leave it null.
         */
        private List<NewDynamicBean> new_dynamic;
        private List<LearnBean> learn;
        /**
         * resources_num is text, not a number, so showing it needs no parsing but counting with it
         * does.
         */
        private String resources_num;
        private String resource_img;
        private List<KnowBean> know;
        private List<AboutZhBean> about_zh;
        private List<AddWeBean> add_we;
        private List<DynamicBean> dynamic;

        public List<TargetBean> getTarget() {
            return target;
        }

        public List<NewDynamicBean> getNew_dynamic() {
            return new_dynamic;
        }

        public List<LearnBean> getLearn() {
            return learn;
        }

        public String getResources_num() {
            return resources_num;
        }

        public String getResource_img() {
            return resource_img;
        }

        public List<KnowBean> getKnow() {
            return know;
        }

        public List<AboutZhBean> getAbout_zh() {
            return about_zh;
        }

        public List<AddWeBean> getAdd_we() {
            return add_we;
        }

        public List<DynamicBean> getDynamic() {
            return dynamic;
        }

        /**
         * One target section card: title, image, short introduction and a detail link.
         */
        public static class TargetBean implements Serializable {

            private String target_title;
            private String target_img;
            private String target_intro;
            private String info_url;

            public String getTarget_title() {
                return target_title;
            }

            public String getTarget_img() {
                return target_img;
            }

            public String getTarget_intro() {
                return target_intro;
            }

            public String getInfo_url() {
                return info_url;
            }
        }

        /**
         * A headline-only entry with just a title and its detail link, and no image.
         */
        public static class NewDynamicBean implements Serializable {

            private String dynamic_title;
            private String info_url;

            public String getDynamic_title() {
                return dynamic_title;
            }

            public String getInfo_url() {
                return info_url;
            }
        }

        /**
         * A learning event on the home page. It shares fields with LearnBean.DataBean and adds
         * learn_num, but it is a separate type.
         */
        public static class LearnBean implements Serializable {

            private String learn_id;
            private String learn_name;
            private String learn_img;
            private String learn_time;
            private String learn_num;
            private String introduction;
            private String info_url;
            /**
             * 报名状态
             */
            private int status;

            public String getLearn_id() {
                return learn_id;
            }

            public String getLearn_name() {
                return learn_name;
            }

            public String getLearn_img() {
                return learn_img;
            }

            public String getLearn_time() {
                return learn_time;
            }

            public String getLearn_num() {
                return learn_num;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getInfo_url() {
                return info_url;
            }

            /**
             * Reads 0 when absent. In LearnBean.DataBean's documented codes, 0 is the first listed
             * state, so check which code table applies before mapping this value.
             */
            public int getStatus() {
                return status;
            }
        }

        /**
         * Has the same fields as KnowLedgeBean.DataBean.KnowBean in a different order. Field order
         * does not matter to name-based mapping, but the two types are not interchangeable in
         * Java.
         */
        public static class KnowBean implements Serializable {

            private String know_title;
            private String know_img;
            private String know_tag;
            private String know_time;
            private String introduction;
            private String info_url;

            public String getKnow_title() {
                return know_title;
            }

            public String getKnow_img() {
                return know_img;
            }

            public String getKnow_tag() {
                return know_tag;
            }

            public String getKnow_time() {
                return know_time;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getInfo_url() {
                return info_url;
            }
        }

        /**
         * An about-the-firm entry that uses the add_ prefix for its title and image, as AddWeBean
         * does, but has no subtitle.
         */
        public static class AboutZhBean implements Serializable {

            private String add_title;
            private String add_img;
            private String introduction;
            private String info_url;

            public String getAdd_title() {
                return add_title;
            }

            public String getAdd_img() {
                return add_img;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getInfo_url() {
                return info_url;
            }
        }

        /**
         * A join-us entry, with add_smalltitle as its extra subtitle line.
         */
        public static class AddWeBean implements Serializable {

            private String add_title;
            private String add_smalltitle;
            private String add_img;
            private String introduction;
            private String info_url;

            public String getAdd_title() {
                return add_title;
            }

            public String getAdd_smalltitle() {
                return add_smalltitle;
            }

            public String getAdd_img() {
                return add_img;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getInfo_url() {
                return info_url;
            }
        }

        /**
         * A firm activity entry with an image, introduction, start time and detail link, which is
         * more than the title NewDynamicBean carries.
         */
        public static class DynamicBean implements Serializable {

            private String dynamic_title;
            private String dynamic_img;
            private String introduction;
            /**
             * start_time is text, and nothing here parses or validates its format.
             */
            private String start_time;
            private String info_url;

            public String getDynamic_title() {
                return dynamic_title;
            }

            public String getDynamic_img() {
                return dynamic_img;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getInfo_url() {
                return info_url;
            }
        }
    }
}
