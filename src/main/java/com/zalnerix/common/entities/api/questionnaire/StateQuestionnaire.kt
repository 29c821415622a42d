package com.zalnerix.common.entities.api.questionnaire

/**
 * State of the user's questionnaire; no caller reads its fields yet.
 */
class StateQuestionnaire
