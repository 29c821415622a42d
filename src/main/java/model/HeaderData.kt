package model

import com.zalnerix.charts.LineData

/** What a charted health-test list's header shows, and its arrows' actions. */
class HeaderData(val title: String?, val isEmpty: Boolean, val chartData: LineData?, val onLeftClick: () -> Unit = {}, val onRightClick: () -> Unit = {})
