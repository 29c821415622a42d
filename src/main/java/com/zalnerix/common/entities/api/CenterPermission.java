package com.zalnerix.common.entities.api;

/**
 * The app features that the centre has enabled.
 */
public class CenterPermission {
    private boolean activeNotificationMenu;

    public boolean isActiveNotificationMenu() {
        return activeNotificationMenu;
    }
}
