/*
 * Carries an API error's name, code and optional message as a HomeSource value.
 */
package app.ui

class ApiError(
    val name: String,
    val code: String,
    val message: String?
) : HomeSource
