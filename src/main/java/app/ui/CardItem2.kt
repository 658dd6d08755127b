/*
 * Immutable pair of label and text; as a data class it gets value equality, hashCode, toString and
 * copy.
 */
package app.ui

data class CardItem2(
    val label: String,
    val text: String,
)
