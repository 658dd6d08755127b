/*
 * Declares a single callback for switching an implementer between expanded and collapsed.
 */
package app.ui

interface Expandable {
    fun setExpanded(expanded: Boolean)
}
