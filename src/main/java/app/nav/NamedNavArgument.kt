package app.nav

/**
 * A named argument of a route with the type that reads and writes it.
 */
class NamedNavArgument(val name: String, val type: NavArgType<*>)
