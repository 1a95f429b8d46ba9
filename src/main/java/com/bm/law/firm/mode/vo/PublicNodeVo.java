/*
 * Read-only child of a public config node, holding its path and its string value.
 */
package com.bm.law.firm.mode.vo;

/**
 * 公共配置节点：path 为节点路径，data 为节点的值
 */
public class PublicNodeVo {

    private String path;
    private String data;

    public String getPath() {
        return path;
    }

    public String getData() {
        return data;
    }
}
