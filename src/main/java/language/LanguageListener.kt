/*
 * A single-method callback that receives the code of the language tapped.
 */
package language

/** Told of the language code tapped (ClickActionListener case 7). */
fun interface LanguageListener {
    fun onLanguageSelected(code: String)
}
