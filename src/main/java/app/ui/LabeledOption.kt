/*
 * A display label paired with a filter code and its selection state.
 */
package app.ui

data class LabeledOption(val displayLabel: String, val filterCode: String, val isSelected: Boolean)
