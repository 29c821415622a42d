package com.zalnerix.common.entities.api;

/**
 * The member's centre as the server describes it. Java, so that callers may read its getters as
 * calls or as properties.
 */
public class CenterData {
    private CenterPermission centerPermission = new CenterPermission();

    public CenterPermission getCenterPermission() {
        return centerPermission;
    }
}
