package com.caldalia.zhonghuei.im.db;

/**
 * 环信本地数据库管理: closeDB lets the next user's login open their own conversations. This app
 * keeps no local IM database of its own (the Hyphenate stand-in holds the conversations), so there
 * is nothing to close.
 */
public class EasemobDBManager {

    private static final EasemobDBManager instance = new EasemobDBManager();

    public static EasemobDBManager getInstance() {
        return instance;
    }

    public void closeDB() {
    }
}
