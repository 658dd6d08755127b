/*
 * Declares three read-only text values that an implementer must supply.
 */
package app.ui

interface ConfigTextSource {
    val primaryText: String
    val secondaryText: String
    val tertiaryText: String
}
