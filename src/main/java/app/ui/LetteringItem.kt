/*
 * Immutable display data pairing a Lottie resource id with a title and description.
 */
package app.ui

data class LetteringItem(
    val lottieRes: Int,
    val contentTitle: String,
    val contentDesc: String
)
