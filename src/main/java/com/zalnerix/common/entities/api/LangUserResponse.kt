/*
 * appearance is read as a property, while the regional configuration is read only through
 * getRegionalConfig. Appearance keeps its three values as they arrive.
 */
package com.zalnerix.common.entities.api

/** The member's language settings: the app's appearance and the units and formats of their region. */
class LangUserResponse(val appearance: Appearance, private val regionalConfiguration: RegionalConfigurationDataSettings) {
    class Appearance(val mainAccentColor: Int, val alertDialogTextOption: Int, val relDense: Boolean)

    fun getRegionalConfig() = regionalConfiguration
}
