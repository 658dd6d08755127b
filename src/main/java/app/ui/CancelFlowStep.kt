/*
 * Fun interface, so a lambda can supply the state-clearing action.
 */
package app.ui

fun interface CancelFlowStep {

    fun clearState()
}
