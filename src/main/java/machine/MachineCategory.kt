/*
 * Pairs each machine kind's id with its icon; OTHER has id 0.
 */
package machine

import com.proyecto.sportium.R

/** The kind of machine at a place of a room's map, with its icon; OTHER when none matches. */
enum class MachineCategory(val id: Int, val iconRes: Int) {
    OTHER(0, R.drawable.ic_other_material)
}
