package com.zalnerix.common.entities.uimodel.commons

/** How a result went: it sets the colour of a result dialog's header. */
enum class LevelResultScreen {
    SUCCESS,
    WARNING,
    ERROR
}
