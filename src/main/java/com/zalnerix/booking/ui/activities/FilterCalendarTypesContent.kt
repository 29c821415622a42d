package com.zalnerix.booking.ui.activities

import a5.m_2
import f0.l4
import kotlin.jvm.internal.Lambda
import m0.g_2

/**
 * Composable body for the filter screen, run with the g_2 host and an integer flag argument.
 */
internal class FilterCalendarTypesContent(
    private val activity: FilterCalendarTypesActivity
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
        // Read once and passed to both the dialog and the screen content, so both see the same
        // dialog state.
        val openClearFilterDialog = m_2.B(
            activity.getViewModel().openClearFilterDialog,
            it
        )
        // Both colours are resolved once per run and shared by the dialog and the screen content.
        val primaryColor = activity.getViewModel().appConfig.colors.primaryColor(it)
        val secondaryColor = activity.getViewModel().appConfig.colors.secondaryColor(it)

        // Only three content slots are filled; each is wrapped with its own fixed integer key, and
        // the remaining arguments are null, zero or false.
        l4.a(
            null,
            null,
            m_2.F(
                it,
                -245387874,
                FilterCalendarContent(activity = activity)
            ),
            m_2.F(
                it,
                -2050891169,
                ClearFilterDialogContent(
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    openClearFilterDialog = openClearFilterDialog,
                    activity = activity
                )
            ),
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            m_2.F(
                it,
                965824599,
                FilterScreenContent(
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    openClearFilterDialog = openClearFilterDialog,
                    activity = activity
                )
            ),
            it,
            3456,
            12582912,
            131059
        )
    }
}
