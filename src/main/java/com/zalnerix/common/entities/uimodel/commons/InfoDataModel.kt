package com.zalnerix.common.entities.uimodel.commons

/** What an information dialog shows, and whom its close is for. */
class InfoDataModel(val title: String?, val message: String?, val listener: (() -> Unit)? = null)
