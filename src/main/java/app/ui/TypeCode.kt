/*
 * Exposes a nullable String code that implementing types supply.
 */
package app.ui

interface TypeCode {
    val code: String?
}
