/*
 * Carries the current and new password of a password change.
 */
package com.zalnerix.common.entities.api.settings

data class ChangePassword(val currentPassword: String, val newPassword: String)
