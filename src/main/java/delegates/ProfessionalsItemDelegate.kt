/*
 * Gets the Professional of whichever row was tapped, one call per tap.
 */
package delegates

import com.zalnerix.common.entities.uimodel.chat.Professional

/** The callback of a professional's row: the member starts a chat with them. */
interface ProfessionalsItemDelegate {
    fun onProfessionalTapped(professional: Professional)
}
