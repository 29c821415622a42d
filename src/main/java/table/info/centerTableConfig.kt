package table.info

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.CenterData

/** The contact tab's table: one row for each of the centre's details. */
fun centerTableConfig(centerData: CenterData) = TableInfoActivityConfig(
    arrayListOf(
        TableInfoItem(R.drawable.ic_center_name, R.string.txt_center_name, centerData.name),
        TableInfoItem(R.drawable.ic_center_address, R.string.txt_center_address, centerData.address),
        TableInfoItem(R.drawable.ic_center_phone, R.string.txt_center_phone, centerData.phone),
        TableInfoItem(R.drawable.ic_center_email, R.string.txt_center_email, centerData.email),
        TableInfoItem(R.drawable.ic_center_schedule, R.string.txt_center_schedule, centerData.schedule)
    )
)
