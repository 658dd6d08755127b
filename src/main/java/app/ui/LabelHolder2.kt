/*
 * Wraps a single GA label string as a Marker18 value with no other behavior.
 */
package app.ui

class LabelHolder2(
    val gaLabel: String
) : Marker18
