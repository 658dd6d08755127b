/*
 * A callback contract with two no-argument hooks, logStart and logEnd, for implementers to fill
 * in.
 */
package app.ui

interface DialogListener2 {
    fun logStart()

    fun logEnd()
}
