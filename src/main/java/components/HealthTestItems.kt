package components

/** The weigh-in block's three values. */
data class HealthTestItems(val weightItem: HealthTestItem, val greaseItem: HealthTestItem, val muscleItem: HealthTestItem)
