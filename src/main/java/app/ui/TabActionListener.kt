/*
 * Callback contract for tab switches and tab visibility changes on a TabPager.
 */
package app.ui

interface TabActionListener {
	fun onTabChanged(newTabUrl: String, previousTabUrl: String, tabType: TabPager.TabType)
	fun onTabVisibilityChanged(visible: Boolean, tabType: TabPager.TabType)

	fun dispatch(i: Int, vararg os: Any?): Any?
}
