/*
 * Holds an API error message as a ViewItem built with 5.
 */
package app.ui

data class ApiError2(val message: String) : ViewItem(5)
