/*
 * Joins text and value by plain string concatenation, so a null value appears as null.
 */
package com.zalnerix.training;

/**
 * The data-binding mappers' error messages: a text followed by the value it names.
 */
public final class BinderMessages {
    private BinderMessages() {
    }

    public static String withValue(String text, Object value) {
        return text + value;
    }
}
