/*
 * Getters only: nothing in the class sets the strings, so each one is null until it is filled from
 * outside. centerPermission starts as a fresh CenterPermission, so a centre whose permissions are
 * never set reports every feature as off rather than null.
 */
package com.zalnerix.common.entities.api;

/**
 * The member's centre as the server describes it. Java, so that callers may read its getters as
 * calls or as properties.
 */
public class CenterData {
    private CenterPermission centerPermission = new CenterPermission();
    /** The centre's details, shown on the contact tab; null when the server gives none. */
    private String name;
    private String address;
    private String phone;
    private String email;
    private String schedule;

    public CenterPermission getCenterPermission() {
        return centerPermission;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getSchedule() {
        return schedule;
    }
}
