/*
 * Lists the three button layouts a result dialog can take.
 */
package com.zalnerix.common.entities.uimodel.commons

/**
 * Which buttons a result dialog shows: two texts (yes / no), the three satisfaction answers, or
 * three numbered options.
 */
enum class TypeResultScreen {
    /**
     * ResultData's default type.
     */
    DOUBLE_BUTTON_TEXT,
    SATISFACTION,
    OPTIONS
}
