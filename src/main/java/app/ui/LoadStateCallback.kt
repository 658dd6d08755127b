/*
 * Lets a caller be told when a load begins and when it ends.
 */
package app.ui

interface LoadStateCallback {
    fun onLoadStarted()

    fun onLoadFinished()
}
