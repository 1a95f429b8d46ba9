package com.lib.umeng.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of an article or a dynamic, as far as a share needs it: its title and its text and
 * picture for the share card (an article's classify and picture, a dynamic's summary and first
 * image).
 */
public class ResourceVo implements Serializable {

    private String id;
    private String title;
    private String summary;
    private String classify;
    private String pictureUrl;
    private List<String> images;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getClassify() {
        return classify;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public List<String> getImages() {
        return images;
    }
}
