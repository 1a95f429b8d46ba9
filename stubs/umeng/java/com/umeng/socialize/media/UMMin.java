/* Stand-in for Umeng share (not served; share platforms are not here): a WeChat mini-program page to share. */
package com.umeng.socialize.media;

public class UMMin {

    private final String url;
    private String title;
    private String path;
    private String userName;
    private UMImage thumb;

    public UMMin(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
