package com.caldalia.zhonghuei.system;

/**
 * 手机屏幕信息
 * */
public class ScreenInfo {
    /**屏幕宽度*/
    public int _width;
    /**屏幕高度*/
    public int _height;
    /**屏幕dpi*/
    public int _dpi;
}
