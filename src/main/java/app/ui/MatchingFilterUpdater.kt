/*
 * Maps a menu item to its copy with isSelected true only when its name equals the filter key,
 * false otherwise.
 */
package app.ui

class MatchingFilterUpdater(private val filterKey: String) : (MenuItem) -> MenuItem {
    override fun invoke(data: MenuItem): MenuItem {
        return if (data.name == filterKey) {
            data.copy(isSelected = true)
        } else {
            data.copy(isSelected = false)
        }
    }
}
