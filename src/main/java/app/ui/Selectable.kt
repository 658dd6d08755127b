/*
 * Declares a read-only selection flag for types that can be marked as selected.
 */
package app.ui

interface Selectable {
    val isSelected: Boolean
}
