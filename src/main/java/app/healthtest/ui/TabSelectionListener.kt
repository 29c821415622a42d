/*
 * Maps a selected tab's position back to the measurements' tab list and stores that entry as the
 * header data's selected tab; reselecting or unselecting a tab does nothing.
 */
package app.healthtest.ui

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val adapter: MeasurementsAdapter): TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            adapter.measurements?.let { measurements ->
                val items = measurements.tabs
                adapter.headerData.selectedTab.value = items[tab.position]
            }
        }
    }
}
