/*
 * Callback contract with two events: a result that carries a query string, and a dismissal.
 */
package app.ui

interface StoreSearchListener {
    fun onResult(query: String)

    fun onDismiss()
}
