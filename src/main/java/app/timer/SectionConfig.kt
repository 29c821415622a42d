package app.timer

/** What an expandable section shows: its title, a subtitle and a description that opens below. */
data class SectionConfig(val title: String? = null, val subtitle: String? = null, val description: String? = null)
