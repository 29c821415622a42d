/*
 * Maps each health-tab section kind to the drawable it shows as its icon.
 */
package com.zalnerix.common.entities.uimodel.customapp

import androidx.annotation.DrawableRes
import com.proyecto.sportium.R

/** The kinds of section the profile's health tab can show, each with its icon. */
enum class ProfileTabCustomizationType(@DrawableRes val resourceIcon: Int) {
    /**
     * Only this kind uses the graphic icon.
     */
    WEIGING_HISTORY(R.drawable.ic_graphic),
    /**
     * Only this kind uses the heart icon.
     */
    GOOGLE_FIT(R.drawable.ic_heart_fit),
    /**
     * This kind and every kind after it share the health-test icon.
     */
    BLOOD_PRESSURE(R.drawable.ic_health_test),
    COOPER_TEST(R.drawable.ic_health_test),
    ROCKPORT_TEST(R.drawable.ic_health_test),
    PAR_Q(R.drawable.ic_health_test),
    DOWNLOADS(R.drawable.ic_health_test),
    MEASUREMENTS(R.drawable.ic_health_test)
}
