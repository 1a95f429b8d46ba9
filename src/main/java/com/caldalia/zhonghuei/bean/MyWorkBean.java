/*
 * Groups the user's cases into three lists under data: ing, complete and shening, all of the same
 * WorkBean type. Each WorkBean carries a case id, title, person name, avatar link, score and end
 * time as strings. Nothing here assigns fields, so a list missing from the payload reads null
 * rather than empty.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的案件: 进行中, 已完成, 审核中
 */
public class MyWorkBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The three lists share WorkBean, so code that renders one can render any of them. The
         * list, not a field, tells which group an entry belongs to.
         */
        private List<WorkBean> ing;
        private List<WorkBean> complete;
        private List<WorkBean> shening;

        public List<WorkBean> getIng() {
            return ing;
        }

        public List<WorkBean> getComplete() {
            return complete;
        }

        public List<WorkBean> getShening() {
            return shening;
        }

        public static class WorkBean implements Serializable {

            private String cases_id;
            private String title;
            private String name;
            private String avatar;
            /**
             * score is text here, while MyWorkInfo holds score as an int.
             */
            private String score;
            private String end_time;

            public String getCases_id() {
                return cases_id;
            }

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getScore() {
                return score;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
