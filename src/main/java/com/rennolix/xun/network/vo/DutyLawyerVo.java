/*
 * Holds the duty lawyer's IM user name, used to open a chat with that lawyer.
 */
package com.rennolix.xun.network.vo;

/**
 * 值班律师
 */
public class DutyLawyerVo {

    private String imUsername;

    public String getImUsername() {
        return imUsername;
    }
}
