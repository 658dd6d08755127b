/*
 * Pairs an integer error code with the callback to run on click.
 */
package app.ui

data class ErrorAction(val commonErrorCode: Int, val onClick: () -> Unit)
