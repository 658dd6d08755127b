/*
 * Integer codes for the three result states: success, loading and error.
 */
package app.ui

object ResultState {
    const val SUCCESS = 0
    const val LOADING = 1
    const val ERROR = 2
}
