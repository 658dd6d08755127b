/*
 * Callback for point swap events, with an event command, an origin code and optional parameters.
 */
package app.ui

public interface PointSwapHandler {
    public fun onPointSwap(eventCmd: Int, origin: Int, params: String?)
}
