/*
 * Returns a menu item's code, or an empty string when it is null.
 */
package app.ui

object TitleExtractor : (MenuItem) -> String {
    override fun invoke(item: MenuItem): String {
        return item.code ?: ""
    }
}
