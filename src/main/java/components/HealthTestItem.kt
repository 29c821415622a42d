package components

/** One value of the weigh-in block: its label, the value and its unit. */
data class HealthTestItem(val label: String, val value: String, val kilogramsText: String)
