/*
 * Gives the three outcome levels a result dialog can show.
 */
package com.zalnerix.common.entities.uimodel.commons

/** How a result went: it colours the result dialogs. */
enum class LevelResultScreen {
    /**
     * Order is declaration order; SUCCESS is ResultData's default.
     */
    SUCCESS, WARNING, ERROR
}
