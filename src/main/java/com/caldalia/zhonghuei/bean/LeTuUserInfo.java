package com.caldalia.zhonghuei.bean;

import java.io.Serializable;

/**
 * 乐途用户信息 (/App/Netease/getUserProfile)
 */
public class LeTuUserInfo implements Serializable {

}
