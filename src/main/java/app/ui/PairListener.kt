/*
 * Callback contract for item clicks that carry a nullable key and value.
 */
package app.ui

interface PairListener {
    fun onItemClick(key: String?, value: String?)
}
