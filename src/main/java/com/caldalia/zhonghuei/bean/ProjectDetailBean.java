package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 项目详情: a project's stage plan; each stage lists its trustees (承办人) by lawyer id.
 */
public class ProjectDetailBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class ProjectPlanWebStageDetailV2VO implements Serializable {

            public static class TrusteeListBean implements Serializable {

                private String trusteeLawyerId;

                public String getTrusteeLawyerId() {
                    return trusteeLawyerId;
                }
            }
        }
    }
}
