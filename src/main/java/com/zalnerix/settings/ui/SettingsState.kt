/*
 * Abstract rather than sealed, so a when over these states needs an else branch. Only the two
 * message-carrying states are classes; the rest are singletons.
 */
package com.zalnerix.settings.ui

/** What a settings request is doing: the settings' fragments observe it. */
abstract class SettingsState

object Loading : SettingsState()

object Builded : SettingsState()

/** Done; the screen tells the member with its own text. */
object BuildedWithDefaultMessage : SettingsState()

/** Done; the server's message is shown. */
class BuildedWithMessage(val message: String) : SettingsState()

class Failure(val message: String?) : SettingsState()
