/*
 * Callback contract with one method each for failure and success.
 */
package app.ui

interface ActivityCallback4 {
    fun onFail()
    fun onSuccess()
}
