/*
 * Groups blood-pressure results into a value list, three averages and an optional table.
 */
package com.zalnerix.common.entities.uimodel.healthtest

/** A member's blood-pressure tests: one value per test, the averages and the reference table. */
data class BloodPressureInfo(
    val values: List<Value>,
    val averageSystoticPressure: Int,
    val averageDiastoticPressure: Int,
    val averagePulsePressure: Int,
    val tableData: TableData?
) {
    /**
     * One test: its date and its fcr reading.
     */
    data class Value(val date: String, val fcr: Int)

    /**
     * The table's headers and its rows.
     */
    data class TableData(val headers: List<String>, val columns: List<Row>)

    /**
     * One row's cell texts, in header order.
     */
    data class Row(val values: List<String>)
}
