package app.ui

/**
 * Describes an item that pairs a display title with an integer value.
 */
interface LabelItem {
    val title: String
    val value: Int
}
