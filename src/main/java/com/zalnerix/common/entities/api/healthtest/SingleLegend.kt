package com.zalnerix.common.entities.api.healthtest

/** A test's categories: the column headings and, by result range, the category's name. */
data class SingleLegend(val identifiers: List<String>, val categories: Map<String, String>)
