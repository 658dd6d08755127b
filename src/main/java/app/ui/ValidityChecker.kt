/*
 * Requires implementers to report validity and to accept selector-based dispatch calls.
 */
package app.ui

interface ValidityChecker {
    fun isValid(): Boolean

    fun dispatch(selector: Int, vararg args: Any?): Any?
}
