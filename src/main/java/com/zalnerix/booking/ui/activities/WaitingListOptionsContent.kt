package com.zalnerix.booking.ui.activities

import extensions.getTypedExtra
import kotlin.jvm.internal.Lambda
import m0.g_2
import app.booking.ui2.WaitingListOptionsData
import waitinglist.showQueueOptions

internal class WaitingListOptionsContent(
    private val activity: WaitingListOptionsActivity
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?) {
        val it = p1 as g_2

        // Skip recomposition when nothing changed
        if (((p2 as Number).toInt() and 0xb) == 2
            && it.r()
        ) {
            it.w()
            return
        }
        // If the config extra yields null, the activity finishes and shows nothing.
        activity
            .intent
            .getTypedExtra(
                "WAITING_LIST_OPTIONS_CONFIG_DATA_KEY",
                WaitingListOptionsData::class.java
            )?.let { config ->
                config.showQueueOptions(
                    activity.waitingListService.value.primaryColor(it),
                    activity.waitingListService.value.secondaryColor(it),
                    WaitingListOptionsResultHandler(
                        activity = activity,
                        config = config
                    ),
                    it,
                    0
                )
            } ?: run {
                activity.finish()
            }
    }
}
