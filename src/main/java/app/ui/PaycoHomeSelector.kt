package app.ui

interface PaycoHomeSelector {
	val paycoHomeSelectorListener: PaycoHomeSelectorListener?

	fun setPaycoHomeSelectorListener(paycoHomeSelectorListener: PaycoHomeSelectorListener?)

	fun setMenuSelect(selected: Boolean)

	fun setIndex(index: Int)

	fun selectTab(tab: Int)

	val isMenuShown: Boolean
}
