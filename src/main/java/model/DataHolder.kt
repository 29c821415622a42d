package model

import androidx.lifecycle.MutableLiveData

/** What a tabbed health-test list's header shows, and the tab chosen in it. */
class DataHolder<T>(val title: String?, val isEmpty: Boolean, val selectedTab: MutableLiveData<T>, val onLeftClick: () -> Unit = {}, val onRightClick: () -> Unit = {})
