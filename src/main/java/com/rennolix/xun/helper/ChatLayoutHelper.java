/*
 * Callback contract for two custom chat actions: sending a coupon and sharing a card.
 */
package com.rennolix.xun.helper;

public class ChatLayoutHelper {
    /**
     * 自定义 Action 的点击回调
     */
    public interface IClickEvent {

        /**
         * 回调发送优惠券事件
         */
        void clickSendCoupon();
        /**
         * 回调发送律师名片事件
         */
        void clickShareCard();
    }
}
