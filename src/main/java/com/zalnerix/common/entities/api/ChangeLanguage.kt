package com.zalnerix.common.entities.api

/**
 * Body of a language change; no caller sets its fields yet.
 */
class ChangeLanguage
