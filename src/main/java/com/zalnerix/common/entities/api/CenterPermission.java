/*
 * Three flags with getters only. Each one is false until assigned from outside, so a fresh
 * instance reports every feature as off.
 */
package com.zalnerix.common.entities.api;

/**
 * The app features that the centre has enabled.
 */
public class CenterPermission {
    private boolean activeNotificationMenu;
    private boolean activeBtScale;
    private boolean activeScaleManual;

    public boolean isActiveNotificationMenu() {
        return activeNotificationMenu;
    }

    public boolean isActiveBtScale() {
        return activeBtScale;
    }

    public boolean isActiveScaleManual() {
        return activeScaleManual;
    }
}
