package xl

/** What a health-test list's header shows: the section's title. */
class DataHolder(val title: String?)
