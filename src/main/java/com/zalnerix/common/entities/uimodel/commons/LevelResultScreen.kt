package com.zalnerix.common.entities.uimodel.commons

enum class LevelResultScreen { SUCCESS, ERROR }
