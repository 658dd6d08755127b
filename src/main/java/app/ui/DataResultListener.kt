/*
 * Declares a single callback that receives a result as a string.
 */
package app.ui

interface DataResultListener {
    fun onDataReceived(result: String)
}
