/*
 * Carries the rows TableInfoScreen shows; the default is an empty list.
 */
package table.info

import java.util.ArrayList

data class TableInfoActivityConfig(
    val tableContent: ArrayList<TableInfoItem> = arrayListOf()
)
