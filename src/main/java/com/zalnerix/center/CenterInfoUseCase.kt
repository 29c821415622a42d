/*
 * A function object: each call reads the centre from CenterPreferences again, keeping no copy of
 * its own.
 */
package com.zalnerix.center

import app.preferences.CenterPreferences
import com.zalnerix.common.entities.api.CenterData

/**
 * Gives the member's centre as last read from the server.
 */
class CenterInfoUseCase(private val centerPreferences: CenterPreferences) : () -> CenterData {
    override fun invoke(): CenterData = centerPreferences.getCenterData()
}
