/*
 * Maps each induction assistant action status to a numeric id, an icon, a label string and an
 * optional color resource used to render it.
 */
package com.zalnerix.common.entities.uimodel.inductionAssistant

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.proyecto.sportium.R

enum class InductionAssistantActionType(val id:Int,@DrawableRes val resourceImage: Int,
                                        @StringRes val resourceString: Int,@ColorRes val resourceColor: Int ?= null) {
    /**
     * Pending passes no color, so its resourceColor is null.
     */
    ACTION_PENDING(id = 0, resourceImage = R.drawable.ic_round, resourceString = R.string.txt_status_pending),
    /**
     * Assigned and performed share the check-circle icon, so only their label and color set them
     * apart.
     */
    ACTION_ASSIGNED(id = 1, resourceImage = R.drawable.ic_check_circle, resourceString = R.string.txt_status_assigned, resourceColor= R.color.color_assignment_orange),
    ACTION_PERFORMED(id = 2, resourceImage = R.drawable.ic_check_circle, resourceString = R.string.txt_status_performed, resourceColor= R.color.status_green)
}
