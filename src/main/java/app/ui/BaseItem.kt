/*
 * List item base carrying a view type, 0 by default, fixed at construction.
 */
package app.ui

open class BaseItem(private val viewType: Int = 0) {
    fun getViewType(): Int = viewType
}
