/*
 * Detail record for one seek item. It pairs the seeking lawyer's name, firm, uid and head image
 * URL with the same four fields for the offering lawyer, plus the resource text, score, status and
 * tip. It holds data only: each field has a plain getter and setter and nothing is computed.
 * Unlike the seek-list bean in PlatformResInfo, it does not implement Serializable, so Java
 * serialization can't write it as it stands.
 */
package com.caldalia.zhonghuei.bean;

public class PlatformResSeekDetailInfo {

    private String id;
    private String resource;
    private int score;
    /**
     * Integer flags rather than booleans; together with isMine they read 0 when never set, and
     * nothing here gives particular values a meaning.
     */
    private int canProvideResource;
    private int isMine;
    /**
     * Offer-side fields that were never set read back as null, so callers that show them must
     * handle null.
     */
    private String offerLawyerFirm;
    private String offerLawyerHeadImgUrl;
    private String offerLawyerName;
    private String offerLawyerUid;
    private String seekLawyerFirm;
    private String seekLawyerHeadImgUrl;
    private String seekLawyerName;
    private String seekLawyerUid;
    /**
     * Status is text here, while UserCenterManageBean keeps its status as an int, so values from
     * the two can't be compared directly.
     */
    private String status;
    private String tip;

    public int getCanProvideResource() {
        return canProvideResource;
    }

    public void setCanProvideResource(int canProvideResource) {
        this.canProvideResource = canProvideResource;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public int getIsMine() {
        return isMine;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

    public String getOfferLawyerFirm() {
        return offerLawyerFirm;
    }

    public void setOfferLawyerFirm(String offerLawyerFirm) {
        this.offerLawyerFirm = offerLawyerFirm;
    }

    public String getOfferLawyerHeadImgUrl() {
        return offerLawyerHeadImgUrl;
    }

    public void setOfferLawyerHeadImgUrl(String offerLawyerHeadImgUrl) {
        this.offerLawyerHeadImgUrl = offerLawyerHeadImgUrl;
    }

    public String getOfferLawyerName() {
        return offerLawyerName;
    }

    public void setOfferLawyerName(String offerLawyerName) {
        this.offerLawyerName = offerLawyerName;
    }

    public String getOfferLawyerUid() {
        return offerLawyerUid;
    }

    public void setOfferLawyerUid(String offerLawyerUid) {
        this.offerLawyerUid = offerLawyerUid;
    }


    public String getSeekLawyerFirm() {
        return seekLawyerFirm;
    }

    public void setSeekLawyerFirm(String seekLawyerFirm) {
        this.seekLawyerFirm = seekLawyerFirm;
    }

    public String getSeekLawyerHeadImgUrl() {
        return seekLawyerHeadImgUrl;
    }

    public void setSeekLawyerHeadImgUrl(String seekLawyerHeadImgUrl) {
        this.seekLawyerHeadImgUrl = seekLawyerHeadImgUrl;
    }

    public String getSeekLawyerName() {
        return seekLawyerName;
    }

    public void setSeekLawyerName(String seekLawyerName) {
        this.seekLawyerName = seekLawyerName;
    }

    public String getSeekLawyerUid() {
        return seekLawyerUid;
    }

    public void setSeekLawyerUid(String seekLawyerUid) {
        this.seekLawyerUid = seekLawyerUid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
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
