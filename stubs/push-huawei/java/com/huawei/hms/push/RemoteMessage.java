/* Stand-in for Huawei HMS push (not served; HMS Core is not here): a pushed message, its data and its
   notification. */
package com.huawei.hms.push;

public class RemoteMessage {

    private final String data;
    private final Notification notification;

    public RemoteMessage(String data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public String getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
