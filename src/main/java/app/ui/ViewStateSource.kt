/*
 * Contract for an object that says whether it accepts a value, is active or is loading, and
 * supplies a message.
 */
package app.ui

interface ViewStateSource {
    fun accepts(value: Any?): Boolean

    fun isActive(): Boolean

    fun isLoading(): Boolean

    fun getMessage(): String
}
