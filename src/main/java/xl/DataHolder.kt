package xl

/** What a health-test list's header shows: the section's title, whether it has no results, and its arrows' actions. */
class DataHolder(val title: String?, val noData: Boolean = false, val onLeftClick: () -> Unit = {}, val onRightClick: () -> Unit = {})
