package com.rennolix.xun.network.vo;

/**
 * 咨询坐席的未读会话消息类型 (api/sys/advisory/seat/login/lawyer/{type})。
 * No caller reads a field of it.
 */
public class MessageTypeVo {
}
