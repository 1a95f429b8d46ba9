/*
 * Serializable aggregate of resource statistics and two lists: entries of a seek list and pairs of
 * a type name and number. The four counts are kept as Strings, so callers must parse them before
 * doing arithmetic and must handle null when a value was never set. Both nested bean classes
 * implement Serializable themselves, which Java serialization needs in order to write the list
 * elements along with the outer object. The lists are stored and returned by reference without
 * copying, so changes made through a getter's result show up in this instance.
 */
package com.caldalia.zhonghuei.bean;

import java.io.Serializable;
import java.util.List;

public class PlatformResInfo implements Serializable {

    private String resourceCount;
    private String resourceMonthNewCount;
    private String resourceSeekCount;
    private String resourceWeekNewCount;
    /**
     * Null until set; no empty list is created by default, so callers that iterate it must check
     * for null first.
     */
    private List<ResourceSeekListBean> resourceSeekList;
    private List<ResourceTypeBean> resourceType;

    public String getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(String resourceCount) {
        this.resourceCount = resourceCount;
    }

    public String getResourceMonthNewCount() {
        return resourceMonthNewCount;
    }

    public void setResourceMonthNewCount(String resourceMonthNewCount) {
        this.resourceMonthNewCount = resourceMonthNewCount;
    }

    public String getResourceSeekCount() {
        return resourceSeekCount;
    }

    public void setResourceSeekCount(String resourceSeekCount) {
        this.resourceSeekCount = resourceSeekCount;
    }

    public String getResourceWeekNewCount() {
        return resourceWeekNewCount;
    }

    public void setResourceWeekNewCount(String resourceWeekNewCount) {
        this.resourceWeekNewCount = resourceWeekNewCount;
    }

    public List<ResourceSeekListBean> getResourceSeekList() {
        return resourceSeekList;
    }

    public void setResourceSeekList(List<ResourceSeekListBean> resourceSeekList) {
        this.resourceSeekList = resourceSeekList;
    }

    public List<ResourceTypeBean> getResourceType() {
        return resourceType;
    }

    public void setResourceType(List<ResourceTypeBean> resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * One seek-list entry: an id, the lawyer's name, uid and head image URL, the resource text,
     * and an integer score that reads 0 when never set.
     */
    public static class ResourceSeekListBean implements Serializable{

        private String id;
        private String lawyerHeadImgUrl;
        private String lawyerName;
        private String lawyerUid;
        private String resource;
        private int score;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLawyerHeadImgUrl() {
            return lawyerHeadImgUrl;
        }

        public void setLawyerHeadImgUrl(String lawyerHeadImgUrl) {
            this.lawyerHeadImgUrl = lawyerHeadImgUrl;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public String getLawyerUid() {
            return lawyerUid;
        }

        public void setLawyerUid(String lawyerUid) {
            this.lawyerUid = lawyerUid;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }

    /**
     * A name paired with an integer type code; type defaults to 0, so an entry whose type was
     * never set can't be told apart from one set to 0.
     */
    public static class ResourceTypeBean implements Serializable{

        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
