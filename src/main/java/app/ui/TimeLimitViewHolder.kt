/*
 * Declares a marker-based dispatch entry point plus start and stop callbacks.
 */
package app.ui

public interface TimeLimitViewHolder {

    public fun dispatch(marker: Int,vararg params: Any?): Any?

    public fun onStart()

    public fun onStop()

}
