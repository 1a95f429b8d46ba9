package com.caldalia.zhonghuei.im.bean;

/**
 * 视频文件封装对象
 * ClassName:VideoEntity <br/>
 * Function:视频文件封装对象
 */
public class VideoEntity {
    
    /**
     * Public fields with no validation; ints default to 0 and filePath to null until set.
     */
    public int ID;// 视频id
    
    public String title;// 视频标题
    
    public int duration;// 视频时长
    
    public int size;// 视频大小
    
    public String filePath;// 视频播放地址
    
}
