@file:JvmName("LineBreakTag")

package app.ui

private val LINE_BREAK_TAG = Regex("<br\\s*/?>", RegexOption.IGNORE_CASE)

/** Turns the `<br>` tags of a server or resource text into line breaks. */
fun String.replaceLineBreakTag(): String = replace(LINE_BREAK_TAG, "\n")
