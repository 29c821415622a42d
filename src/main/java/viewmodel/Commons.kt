/*
 * Wraps the member's session store and reads the current user from it.
 */
package viewmodel

/** What every settings view model shares: the member's session. */
class Commons(val store: UserSession) {
    fun getCurrentUser() = store.getUser()
}
