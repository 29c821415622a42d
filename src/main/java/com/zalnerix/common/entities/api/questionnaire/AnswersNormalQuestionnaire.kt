package com.zalnerix.common.entities.api.questionnaire

/**
 * Answers of a questionnaire, fetched and sent with the same shape; no caller reads its fields yet.
 */
class AnswersNormalQuestionnaire
