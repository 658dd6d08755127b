/*
 * Contract for a home tab selector: it holds an optional menu callback, takes selection, index and
 * tab changes, and reports whether its menu is shown.
 */
package app.ui

interface PaycoHomeSelector {
	val paycoHomeSelectorListener: HomeMenuCallback?

	fun setPaycoHomeSelectorListener(paycoHomeSelectorListener: HomeMenuCallback?)

	fun setMenuSelect(selected: Boolean)

	fun setIndex(index: Int)

	fun selectTab(tab: Int)

	val isMenuShown: Boolean
}
