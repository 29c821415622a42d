/*
 * Home navigation destinations implement this, and each is identified by its route string.
 */
package yn

/**
 * A destination of the home navigation, named by its route.
 */
interface Screen {
    val route: String
}
