/*
 * Case detail response. data holds the case's own text and times plus four nested parts: the
 * publisher (ResBean), the assigned lawyer (AssignedInfoBean), a list of invited lawyers
 * (CasesLawyerInfoBean) and a list of work log entries (LawyerCaseInfoBean). Every value is a
 * String and every member is read-only, so the object is filled only through construction or
 * deserialization.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 案件详情 (myWorkList)
 */
public class WorkDetailListBean implements Serializable {

    /**
     * Null when the response carried no data object, so callers check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String content;
        private String address;
        /**
         * 考核标准
         */
        private String criteria;
        /**
         * Read together with type: type "1" with score "50" means 50 points, while type "2" with
         * score "50" means an amount of 50.
         */
        private String score;
        /**
         * Both times are strings and are neither parsed nor compared here.
         */
        private String start_time;
        private String end_time;
        /**
         * "1" 积分, "2" 金额
         */
        private String type;
        private String type_name;
        /**
         * A single nested object, null if absent, unlike the two lists below.
         */
        private ResBean res;
        /**
         * One assigned lawyer at most, held as an object rather than a list.
         */
        private AssignedInfoBean assigned_info;
        /**
         * Both lists are returned directly and are null when absent, so iterate only after a null
         * check.
         */
        private List<CasesLawyerInfoBean> cases_lawyer_info;
        private List<LawyerCaseInfoBean> lawyer_case_info;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }

        public String getCriteria() {
            return criteria;
        }

        public String getScore() {
            return score;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public ResBean getRes() {
            return res;
        }

        public AssignedInfoBean getAssigned_info() {
            return assigned_info;
        }

        public List<CasesLawyerInfoBean> getCases_lawyer_info() {
            return cases_lawyer_info;
        }

        public List<LawyerCaseInfoBean> getLawyer_case_info() {
            return lawyer_case_info;
        }

        /**
         * 发布人
         */
        public static class ResBean implements Serializable {

            /**
             * Only a display name and an avatar are held; no publisher id is kept.
             */
            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * 指定律师
         */
        public static class AssignedInfoBean implements Serializable {

            /**
             * The only nested type here that carries a lawyer id; invited lawyers in
             * CasesLawyerInfoBean have none.
             */
            private String lawyer_id;
            private String name;
            private String avatar;
            /**
             * status and case_status are kept apart, so code reads each separately rather than one
             * combined state.
             */
            private String status;
            private String case_status;
            private String company_name;
            /**
             * mobile and telephone are separate numbers, and either may be empty.
             */
            private String mobile;
            private String telephone;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getStatus() {
                return status;
            }

            public String getCase_status() {
                return case_status;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getLawyer_id() {
                return lawyer_id;
            }
        }

        /**
         * 受邀律师
         */
        public static class CasesLawyerInfoBean implements Serializable {

            /**
             * Same status and case_status pair as the assigned lawyer, but without id, company or
             * contact numbers.
             */
            private String name;
            private String avatar;
            private String status;
            private String case_status;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getStatus() {
                return status;
            }

            public String getCase_status() {
                return case_status;
            }
        }

        /**
         * 工作日志
         */
        public static class LawyerCaseInfoBean implements Serializable {

            /**
             * A log entry keeps only its text and a start time; it has no end time, unlike the
             * case itself.
             */
            private String content;
            private String start_time;

            public String getContent() {
                return content;
            }

            public String getStart_time() {
                return start_time;
            }
        }
    }
}
