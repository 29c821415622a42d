package com.zalnerix.common.entities.api.training.sessions

/**
 * Summary of a session; no caller reads its fields yet.
 */
class SessionResume
