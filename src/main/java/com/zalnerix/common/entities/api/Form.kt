package com.zalnerix.common.entities.api

/**
 * A questionnaire form as the server sends it; no caller reads its fields yet.
 */
class Form
