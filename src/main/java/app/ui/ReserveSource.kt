/*
 * A contract for objects that can supply an IntentProvider through getSource.
 */
package app.ui

interface ReserveSource {
    fun getSource(): IntentProvider
}
