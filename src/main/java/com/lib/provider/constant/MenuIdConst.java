/*
 * Groups integer menu ids by screen into nested static classes, so a caller writes a form such as
 * MenuIdConst.Firm.DYNAMIC. The nested classes reuse member names such as DYNAMIC with different
 * values. Some values also repeat across classes, e.g. 12050, 12069 and 12105 each appear twice.
 * All are compile-time int constants, so they can serve as switch case labels and are inlined into
 * callers.
 */
package com.lib.provider.constant;

/**
 * 模块 menuId
 */
public class MenuIdConst {
    /**
     * RECOMMEND_TAB_RECOMMEND and HOME_RECOMMEND are separate literals that both equal 12528;
     * changing one leaves the other unchanged.
     */
    public static class LT_NEW {
        public static final int RECOMMEND_TAB_RECOMMEND = 12528; // 首页-->推荐
        public static final int LIFE_PLAZA_LIFE = 12801; // 首页-->广场--》人生-->列表
        public static final int HOT_ANSWER_LIFE = 12802; // 首页-->广场--》人生-->热答
        public static final int RECOMMEND_TAB_HEATH = 12529; // 首页-->推荐-->健康
        public static final int RECOMMEND_TAB_LIFE = 12530; // 首页-->推荐-->人生
        public static final int RECOMMEND_TAB_CAUSE = 12531; // 首页-->推荐-->事业
        public static final int LIFE_PLAZA_CAUSE = 12811; // 首页-->广场--》事业-->列表
        public static final int HOT_ANSWER_CAUSE = 12812; // 首页-->广场--》事业-->热答
        public static final int HOME_RECOMMEND = 12528;  // 首页-->推荐
        /**
         * Refers to LIFE_PLAZA_CAUSE instead of repeating 12811, so it always follows that
         * constant's value.
         */
        public static final int CAUSE_CAUSE_PLAZA = LIFE_PLAZA_CAUSE;    // 首页-->广场--》事业-->列表
    }

    /**
     * Recommend, topic and scenario ids run in consecutive triples: 13967–13969 and 13979–13981.
     */
    public static class LIFE_CAREER_NEW {
        public static final int LIFE_RECOMMEND = 13967; // 人生-->推荐
        public static final int LIFE_TOPIC = 13968; // 人生-->话题
        public static final int LIFE_SCENARIO = 13969; // 人生-->场景
        public static final int CAUSE_RECOMMEND = 13979; // 事业-->推荐
        public static final int CAUSE_TOPIC = 13980; // 事业-->话题
        public static final int CAUSE_SCENARIO = 13981; // 事业-->场景

    }


    /**
     * 社区
     */
    public static class COMMUNITY_NEW {
        /**
         * The four ids are not consecutive; ACTIVITY is the only one that directly follows another
         * (RECOMMEND + 1).
         */
        public static final int DYNAMIC = 13988;
        public static final int OBSERVE = 13996; //观察
        public static final int RECOMMEND = 14094;
        public static final int ACTIVITY = 14095;
    }

    /**
     * LAW_HELP_LEARNING and LEARNING_GARDEN are both 209, so in a switch they cannot both be case
     * labels.
     */
    public static class BigZhongHui {
        public static final int ORIENTATION = 208; // 新员工入职培训
        public static final int LAW_HELP_LEARNING = 209; // 乐学园
        public static final int LEARNING_GARDEN = 209; // 乐学园
        public static final int PARTY_MEMBERS_LEARNING = 211; // 党员学习
        public static final int LAWYER_COMMUNICATION = 210;  // 律师沟通
        public static final int LATEST_ANNOUNCEMENT = 169; // 最新公告
        public static final int ZHONG_HUI_DYNAMIC = 170; // 动态
        public static final int CORE_VALUES = 172; // 核心价值观
        public static final int RULES_REGULATIONS = 177; // 规章制度
        public static final int EMPLOYEES = 212; // 账务费用报销
        public static final int EMPLOYEE_BENEFITS = 213; // 商业保险
    }

    /**
     * 事务所
     */
    public static class Firm {
        /**
         * These small ids overlap nothing in BigZhongHui except by range; equal values across
         * classes are allowed because each is a separate field.
         */
        public static final int ZHONG_HUI_DYNAMIC = 83; // 动态
        public static final int STUDY_COMMUNICATION = 156; // 学习交流
        public static final int KNOWLEDGE_MANAGEMENT = 167; // 知识管理
        public static final int DYNAMIC = 39; // 律所动态
    }

    /**
     * 知产商标
     */
    public static class ZHONG_HUI_NEW {
        /**
         * CIVICS_LAWYER equals FamilyLawyer.DYNAMIC (12050), ESTATE_LAWYER equals
         * CloudBusiness.DYNAMIC (12105), and ARTICLE_LIST_LOGO equals Home.DYNAMIC (12069). These
         * are independent literals, not references.
         */
        public static final int CIVICS_LAWYER = 12050; // 家庭律师--》普法讲座
        public static final int ESTATE_LAWYER = 12105; // 家庭律师-产权专利--》律师团
        public static final int ARTICLE_LIST_LOGO = 12069; // 资讯列表新版logo
    }

    /**
     * 云端六维
     */
    public static class CloudBusiness {
        /**
         * The six category ids run consecutively from 12062 to 12067.
         */
        public static final int LABOR_EMPLOYMENT = 12062;
        public static final int CONTRACT_MANAGEMENT = 12063;
        public static final int OPERATION_MANAGEMENT = 12064;
        public static final int EQUITY_TRANSACTION = 12065;
        public static final int FINANCIAL_BUSINESS = 12066;
        public static final int INTELLECTUAL_PROPERTY_RIGHTS = 12067;
        //初创空间動態、资本运营、明星计划、人才共享列表
        public static final int DYNAMIC = 12105; // 动态
    }

    /**
     * 家庭律师
     */
    public static class FamilyLawyer {
        /**
         * DYNAMIC is 12050; the category ids after it run consecutively from 12053 to 12060.
         */
        public static final int DYNAMIC = 12050; //普法讲座
        public static final int MARRIAGE_FAMILY = 12053; //婚姻家事
        public static final int LIFE_HEALTH = 12054; //生活健康
        public static final int PROPERTY_RIGHTS = 12055; //房屋物业
        public static final int PROPERTY_RIGHTS_PROTECTION = 12056; //权益维护
        public static final int LABOR_RIGHTS_INTERESTS = 12057; //劳动权益
        public static final int PERSONAL_DIGNITY = 12058; //人格尊严
        public static final int CONSUMER_RIGHTS_INTERESTS = 12059; //消费权益
        public static final int FINANCE_INVESTMENT = 12060; //金融投资
    }

    /**
     * 首页 - 最新号
     */
    public static class Home {
        /**
         * Same value as ZHONG_HUI_NEW.ARTICLE_LIST_LOGO.
         */
        public static final int DYNAMIC = 12069;
    }

    /**
     * Ids run consecutively from 12071 to 12075.
     */
    public static class LawManage {
        public static final int LOCAL_GOVERNMENT_SPECIAL_BONDS = 12071; //地方政府专项债券
        public static final int RECEIVERSHIP = 12072;                    //破产代管
        public static final int FINANCIAL_RISK_MANAGEMENT = 12073;      //企业金融风险管理
        public static final int GOVERNMENT_RULE = 12074;                  //政府法务，公共法务，政府法务
        public static final int LABOR_LAW = 12075;                        //劳动法务，人力资源法务
    }

    /**
     * 社区
     */
    public static class PromisedCommunity {
        /**
         * LECTURE_LIST is 12440, one below CloudApp.LECTURE_LIST (12441); the two are different
         * ids.
         */
        public static final int LECTURE_LIST = 12440; // 讲座列表
        public static final int COMMUNITY_HOTSPOT = 12077;  // 社区热点
    }

    /**
     * 云端六维
     */
    public static class CloudApp {
        //初创空间動態、资本运营、明星计划、人才共享列表
        public static final int DYNAMIC = 12114; // 动态
        /**
         * The ids in this class are unordered: the 10301–10303 group sits at the end while
         * 12114–12441 come first.
         */
        public static final int SOLUTE_PLAN = 12326; // 解决方案

        public static final int LECTURE_LIST = 12441; // 讲座资讯
        public static final int PERSON_SPACE = 12367; // 我的空间
        public static final int RECOMMEND_ARTICLE_CLOUD = 12370;  // 知识库系统 → 云端六维推荐
        public static final int RECOMMEND_ARTICLE_KFLS = 12369; // 知识库系统 → 推荐
        public static final int RECOMMEND_ARTICLE_LTSQ = 12371; // 知识库系统 → 推荐
        public static final int ENTREPRENEURSHIP_TRAINING = 12135;    // 知识库系统 - 创业培训
        public static final int KNOWLEDGE_MANAGE = 10301;  //知识库管理
        public static final int STUDY_COMMUNICATE = 10302;  //学习交流
        public static final int PROFESSIONAL_COURSE = 10303;  //专业课程
    }
}
