package com.zalnerix.common.entities.uimodel.questionnaires

/**
 * Holds the shape of the answers posted back for a form.
 */
class FormMapper {
    /**
     * One answer of the posted list; no caller reads its fields yet.
     */
    class FormResponse
}
