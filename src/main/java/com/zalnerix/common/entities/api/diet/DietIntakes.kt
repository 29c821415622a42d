package com.zalnerix.common.entities.api.diet

/** The intakes of the member's diet for today, of one type (e.g. "Lunch"). */
data class DietIntakes(val type: String, val intakes: List<Intake>)
