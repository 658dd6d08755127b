/*
 * A data class pairing a display label with a TermGroup value; it is tagged with Marker8.
 */
package app.ui

data class LabelledItem(
    val label: String,
    val value: TermGroup
) : Marker8
